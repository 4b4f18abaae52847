/*
 * Handles the registered study-tour response. On success it maps each entry to a view-type 3
 * GoodsItem with raw time fields and a joined address, then replaces the adapter contents. On
 * failure it reads the last cached response and hands it to StudyToursCacheObserver. The adapter
 * and ListCallback are kept as package-private fields so that observer can reach them.
 */
package com.galdelio.module_home.learn.mycourse;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.RegisteredStudyToursEntry;
import com.galdelio.module_home.http.resp.bean.RegisteredStudyToursTmpResp;

import java.util.ArrayList;
import java.util.List;

class StudyToursSubscriber extends ISubscriber<RegisteredStudyToursTmpResp> {
    /**
     * Used without a null check on both the network and cache success paths, so callers must pass
     * a non-null adapter.
     */
    final MultiTypeAdapter adapter;
    /**
     * Optional; only the cache observer's error path uses it, never a successful network response.
     */
    final ListCallback listCallback;

    /**
     * clazz goes to the ISubscriber constructor; loadStudyTours passes
     * RegisteredStudyToursTmpResp.class.
     */
    StudyToursSubscriber(MyCoursePresenter presenter, Class clazz, MultiTypeAdapter adapter, ListCallback listCallback) {
        super(clazz);
        this.adapter = adapter;
        this.listCallback = listCallback;
    }

    @Override
    protected void onSuccess(RegisteredStudyToursTmpResp resp) {
        List<RegisteredStudyToursEntry> data = resp.getData();
        if (data != null) {
            List<GoodsItem> items = new ArrayList<>();
            if (data.size() > 0) {
                for (RegisteredStudyToursEntry entry : data) {
                    GoodsItem item = new GoodsItem();
                    item.setViewType(3);
                    item.setAvatar(entry.getCoverUrl());
                    item.setName(entry.getName());
                    // Province, city, area and detailed address are joined with no separator.
                    item.setAddress(entry.getProvince() + entry.getCity() + entry.getArea() + entry.getDetailedAddress());
                    item.setHoldStartTime(entry.getHoldStartTime());
                    item.setHoldEndTime(entry.getHoldEndTime());
                    item.setSignUpStartTime(entry.getSignUpStartTime());
                    item.setSignUpEndTime(entry.getSignUpEndTime());
                    item.setId(entry.getId());
                    item.setSign(entry.isSign());
                    items.add(item);
                }
                // Only a non-empty list replaces the adapter data; a null or empty list keeps what
                // was shown.
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The cache key is the response class's name, so the fallback finds data only if a response
     * was stored under that same key.
     */
    @Override
    protected void onError(ApiException e) {
        // Fall back to the cached tour list when the request fails
        RxCacheNetWork.getInstance()
                .get(RegisteredStudyToursTmpResp.class.getName(), false, RegisteredStudyToursTmpResp.class)
                .subscribe(new StudyToursCacheObserver(this));
    }
}
