/*
 * Delivers a cached feed page, read after a "500" error on a later page, to the fragment's
 * handleResponse with the refresh flag of the request that failed.
 */
package com.galdelio.module_home.video.main;

import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_home.http.resp.bean.TheLatestNewsTmpResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CacheObserver implements Observer<CacheResponse<TheLatestNewsTmpResp>>{
    final RecommListSubscriber subscriber;
    CacheObserver(RecommListSubscriber subscriber){
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(
            CacheResponse<TheLatestNewsTmpResp> cacheResponse) {
        TheLatestNewsTmpResp newsList = cacheResponse.getData();
        // An entry with no data is dropped, and subscription, errors and completion are ignored,
        // so a failed or empty cache read leaves the list as it was.
        if (newsList != null) {
            subscriber.fragment.handleResponse(newsList,subscriber.isRefresh);
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
