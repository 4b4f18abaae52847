/*
 * Hands cached study-tour details to the ListCallback of the StudyToursSubscriber that created
 * this observer, after that subscriber's network request failed. When the cache holds a response,
 * its entry goes to onSuccess as a one-element list. When the cache read itself fails, the
 * callback receives onEmpty with the earlier network error's display message.
 */
package com.galdelio.module_home.learn.activites;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_home.http.entries.StudyToursEntry;
import com.galdelio.module_home.http.resp.bean.StudyToursTmpResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class StudyToursCacheObserver implements Observer<CacheResponse<StudyToursTmpResp>> {

    final StudyToursSubscriber subscriber;
    /**
     * Network failure passed in by StudyToursSubscriber.onError and kept for the cache-failure
     * path below.
     */
    final ApiException error;

    StudyToursCacheObserver(StudyToursSubscriber subscriber, ApiException error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CacheResponse<StudyToursTmpResp> cache) {
        // With no cached response this branch calls nothing, so the callback receives neither
        // onSuccess nor onEmpty from this path.
        if (cache.getData() != null) {
            StudyToursEntry studyToursEntry = cache.getData().getData();
            if (subscriber.callback != null) {
                List<StudyToursEntry> ts = new ArrayList<>();
                ts.add(studyToursEntry);
                // ListCallback takes a List, so the single entry is wrapped; false is the
                // isLoading flag, the same value the network success path passes.
                subscriber.callback.onSuccess(ts, false);
            }
        }
    }

    // Reports the original network error, not the cache error.
    @Override
    public void onError(Throwable e) {
            if(subscriber.callback!=null)
            {
                subscriber.callback.onEmpty(error.getDisplayMessage(),false);
            }
    }

    @Override
    public void onComplete() {

    }
}
