/*
 * Handles the cached income reply that RecordSubscriber reads after a failed request. It either
 * shows that reply through the fragment or falls back to the empty state.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

import io.reactivex.functions.Consumer;

class CacheConsumer implements Consumer<CacheResponse<DisburseDetailsTmpResp>> {

    final RecordSubscriber subscriber;
    /**
     * The API error that led to the cache read, kept only for logging.
     */
    final ApiException error;

    CacheConsumer(RecordSubscriber subscriber, ApiException error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void accept(CacheResponse<DisburseDetailsTmpResp> response) throws Exception {
        // A non-null wrapper may still hold null data, which showRecords treats as no records. The
        // original refresh flag decides whether the data replaces or is appended.
        if (response != null) {
            DisburseDetailsTmpResp data = response.getData();
            subscriber.fragment.showRecords(data, subscriber.refresh);
        } else {
            try {
                //网络连接失败,取缓存也没有
                if (subscriber.fragment.smartRefreshLayout != null) {
                    subscriber.fragment.smartRefreshLayout.finishRefresh();
                    subscriber.fragment.smartRefreshLayout.finishLoadMore();
                }
                subscriber.fragment.showEmpty(subscriber.fragment.smartRefreshLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.i(error.getDisplayMessage());
            }
        }

    }
}
