/*
 * Receives the result of one feed page request and reports it back to the fragment with the
 * refresh flag it was created with. Success goes straight to handleResponse. Errors show a toast
 * and clear the fragment's isLoading, then either show the empty view for the first page or try to
 * recover for later pages.
 */
package com.galdelio.module_home.video.main;

import android.view.View;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_home.http.resp.bean.TheLatestNewsTmpResp;

class RecommListSubscriber extends ISubscriber<TheLatestNewsTmpResp> {
    /**
     * Package-private so that CacheObserver can reach the same fragment and flag when it delivers
     * a cached page.
     */
    final RecommVideoListFragementNew fragment;
    final boolean isRefresh;
    RecommListSubscriber(RecommVideoListFragementNew fragment,Class cls,boolean isRefresh) {
        super(cls);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    protected void onSuccess(TheLatestNewsTmpResp data) {
        fragment.handleResponse(data,isRefresh);
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
        fragment.isLoading = false;
        // Failures on page 1 never read the cache: the empty view replaces the player and the
        // method returns.
        if(fragment.paging.pageNo==1) {
            if(fragment.ll_empty!=null){
                fragment.ll_empty.setVisibility(View.VISIBLE);
            }
            if(fragment.videoPlayFrameLayout!=null){
                fragment.videoPlayFrameLayout.setVisibility(View.GONE);
            }
            return ;
        }
        // fall back to the cached list on server errors; any other failure steps the page back
        if(e.getErrorCode().equals("500")) {
            RxCacheNetWork.getInstance()
                    .get(TheLatestNewsTmpResp.class.getName(),
                            false,
                            TheLatestNewsTmpResp.class)
                    .subscribe(new CacheObserver(this));
        } else {
            // Undoes the advance made in requestVideoList, so pageNo again names the last page
            // that loaded and a later load-more asks for the failed page again.
            fragment.paging.pageNo--;
        }
    }
}
