/*
 * Receives the cached study-tour response that StudyToursSubscriber requests after a network
 * failure and fills that subscriber's adapter from it. Each entry becomes a view-type 3 row whose
 * sign-up and hold times are formatted into display strings, while the network path passes the raw
 * values through. Errors from the cache read go to the subscriber's ListCallback.
 */
package com.galdelio.module_home.learn.mycourse;

import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.module_home.http.entries.RegisteredStudyToursEntry;
import com.galdelio.module_home.http.resp.bean.RegisteredStudyToursTmpResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class StudyToursCacheObserver implements Observer<CacheResponse<RegisteredStudyToursTmpResp>> {
    /**
     * Source of the adapter and ListCallback; the observer keeps no other state.
     */
    final StudyToursSubscriber subscriber;

    StudyToursCacheObserver(StudyToursSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CacheResponse<RegisteredStudyToursTmpResp> tmp) {
        // A missing payload, a null list or an empty list leaves the adapter unchanged and calls
        // nothing.
        if (tmp.getData() != null) {
            List<RegisteredStudyToursEntry> data = tmp.getData().getData();
            if (data != null) {
                List<GoodsItem> items = new ArrayList<>();
                if (data.size() > 0) {
                    for (RegisteredStudyToursEntry entry : data) {
                        GoodsItem item = new GoodsItem();
                        item.setViewType(3);
                        item.setAvatar(entry.getCoverUrl());
                        item.setName(entry.getName());
                        item.setAddress(entry.getDetailedAddress());
                        // Dates use a month-day pattern and the hold end keeps only hours and
                        // minutes, so the hold text reads as start date and time, a dash, then end
                        // time.
                        String startDate = TimeUitls.dateFormat(Long.valueOf(entry.getSignUpEndTime()), "MM月dd日");
                        String endDate = TimeUitls.dateFormat(Long.valueOf(entry.getSignUpStartTime()), "MM月dd日");
                        String endTime = TimeUitls.dateFormat(Long.valueOf(entry.getHoldEndTime()), "HH:mm");
                        String startTime = TimeUitls.dateFormat(Long.valueOf(entry.getHoldStartTime()), "MM月dd日 HH:mm");
                        // The sign-up text is the formatted sign-up start date, a dash, then the
                        // sign-up end date.
                        item.setSignUpEndTime(endDate + "-" + startDate);
                        item.setHoldStartTime(startTime + "-" + endTime);
                        item.setId(entry.getId());
                        items.add(item);
                    }
                    // Replaces rather than appends, because the tour list is not paged.
                    subscriber.adapter.setData(items);
                    subscriber.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Passes the raw Throwable message, which may be null.
        if (subscriber.listCallback != null) {
            subscriber.listCallback.onEmpty(e.getMessage(), false);
        }
    }

    @Override
    public void onComplete() {

    }
}
