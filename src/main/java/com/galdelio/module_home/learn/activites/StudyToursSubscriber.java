package com.galdelio.module_home.learn.activites;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.StudyToursEntry;
import com.galdelio.module_home.http.resp.bean.StudyToursTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts a single-entry response to ListCallback by wrapping the entry in a one-element list.
 */
class StudyToursSubscriber extends ISubscriber<StudyToursTmpResp> {

    final ListCallback callback;
    final String id;

    StudyToursSubscriber(Class<StudyToursTmpResp> clazz, String id, ListCallback callback) {
        super(clazz);
        this.id = id;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(StudyToursTmpResp result) {
        StudyToursEntry studyToursEntry = result.getData();
        RxCacheNetWork.getInstance().put(StudyToursTmpResp.class.getName() + id, result, Long.valueOf(7 * 24 * 60 * 60));
        // A null entry or a null callback reports nothing at all: neither onSuccess nor onEmpty is
        // called.
        if (studyToursEntry != null && callback != null) {
            List<StudyToursEntry> items = new ArrayList<>();
            items.add(studyToursEntry);
            callback.onSuccess(items, false);
        }
    }

    // On a network error, fall back to the cached response.
    @Override
    protected void onError(ApiException e) {
        // The lookup key is the response class name with the request id, so only this tour's own
        // cached details are shown.
        RxCacheNetWork.getInstance().get(StudyToursTmpResp.class.getName() + id, false, StudyToursTmpResp.class)
                .subscribe(new StudyToursCacheObserver(this,e));
    }
}
