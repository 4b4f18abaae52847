/*
 * Handles the cached popular-search response that is read after the live request fails, rebuilding
 * the same two-row list that PopularSearchesSubscriber builds on success: a header row followed by
 * one row holding every keyword as a tag. It fills the owning subscriber's adapter and then
 * reports through that subscriber's callback using the original network error's message. The
 * boolean passed to onEmpty is true only when cached data was found and shown.
 */
package com.galdelio.module_home.search;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.module_home.http.entries.PopularSearchesEntry;
import com.galdelio.module_home.http.resp.bean.PopularSearchesTmpResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class CacheFallbackObserver implements Observer<CacheResponse<PopularSearchesTmpResp>> {

    /**
     * Owning subscriber; its adapter receives the rebuilt rows and its callback, which may be
     * null, receives the outcome.
     */
    final PopularSearchesSubscriber subscriber;
    /**
     * Network failure that triggered the cache read; its display message is reported in every
     * outcome, even a cache hit.
     */
    final ApiException error;

    CacheFallbackObserver(PopularSearchesSubscriber subscriber, ApiException error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(CacheResponse<PopularSearchesTmpResp> cacheResponse) {
        PopularSearchesTmpResp data = cacheResponse.getData();
        // A cache response without data counts as a miss: the adapter is left as it was and
        // onEmpty gets false.
        if (data != null) {
            List<PopularSearchesEntry> datas = data.getData();
            List<BaseEntity> dataLists = new ArrayList<>();
            ContentItem item = new ContentItem();

            item.setName("热门搜索");
            item.setViewType(-2);

            dataLists.add(item);

            ContentItem item2 = new ContentItem();
            item2.setViewType(9);
            List<String> keywoeds = new ArrayList<>();
            for(PopularSearchesEntry mdata:datas){
                keywoeds.add(mdata.getKeyWord());
            }
            item2.setTags(keywoeds);

            dataLists.add(item2);
            subscriber.adapter.setData(dataLists);
            subscriber.adapter.notifyDataSetChanged();
            // Even when cached rows are shown, onEmpty is the callback used, so the caller still
            // learns of the network failure.
            if(subscriber.callback!=null) {
                subscriber.callback.onEmpty(error.getDisplayMessage(),true);
            }
        } else {
            if(subscriber.callback!=null)
                subscriber.callback.onEmpty(error.getDisplayMessage(),false);
        }
    }

    /**
     * A failed cache read ends the same way as a cache response without data.
     */
    @Override
    public void onError(Throwable e) {
        if(subscriber.callback!=null)
            subscriber.callback.onEmpty(error.getDisplayMessage(), false);
    }

    @Override
    public void onComplete() {}
}
