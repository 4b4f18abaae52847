/*
 * Ends a failed bill request from LedouBillSubscriber using the cached response read after the
 * error. A non-null cache answer goes to the fragment's showBills with the subscriber's refresh
 * flag. A null answer stops both the refresh and load-more indicators of smartRefreshLayout and
 * then shows the empty view over that layout.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

import io.reactivex.functions.Consumer;

class LedouCacheFallbackConsumer implements Consumer<CacheResponse<DisburseDetailsTmpResp>> {
    final LedouBillSubscriber subscriber;
    final ApiException error;

    LedouCacheFallbackConsumer(LedouBillSubscriber subscriber, ApiException error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void accept(CacheResponse<DisburseDetailsTmpResp> disburseDetailsTmpRespCacheResponse) throws Exception {
        if (disburseDetailsTmpRespCacheResponse != null) {
            DisburseDetailsTmpResp item = disburseDetailsTmpRespCacheResponse.getData();
            subscriber.fragment.showBills(item, subscriber.refresh);
        } else {
            // Any exception while updating the layout is printed, then the original request
            // error's message is logged at info level, so it does not propagate out of accept.
            try {
                subscriber.fragment.smartRefreshLayout.finishRefresh();
                subscriber.fragment.smartRefreshLayout.finishLoadMore();
                subscriber.fragment.showEmpty(subscriber.fragment.smartRefreshLayout);
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.i(error.getDisplayMessage());
            }
        }
    }
}
