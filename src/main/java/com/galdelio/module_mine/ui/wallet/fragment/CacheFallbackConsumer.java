/*
 * Handles the cached reply read after a failed disburse-details request, passing it to the
 * fragment through the subscriber that made the request. A non-null cache response goes to
 * showRecords with the original refresh flag; a null one stops the indicators and shows the empty
 * state.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

import io.reactivex.functions.Consumer;

class CacheFallbackConsumer implements Consumer<CacheResponse<DisburseDetailsTmpResp>> {
     /**
      * Supplies both the target fragment and the refresh flag that the cached data is shown with.
      */
     final RecordsSubscriber subscriber;
     /**
      * Kept only so its display message can be logged if showing the empty state throws.
      */
     final ApiException error;

    CacheFallbackConsumer(RecordsSubscriber subscriber, ApiException e) {
        this.subscriber = subscriber;
        this.error = e;
    }

    /**
     * When showRecords gets the cached data, it decides whether to replace or append based on
     * subscriber.refresh, just as it would for a live reply.
     */
    @Override
    public void accept(CacheResponse<DisburseDetailsTmpResp> response) throws Exception {

        if (response != null) {
            DisburseDetailsTmpResp tmpResp = response.getData();
            subscriber.fragment.showRecords(tmpResp, subscriber.refresh);
        } else {
            //无缓存时显示空状态
            try {
                if (subscriber.fragment.smartRefreshLayout != null) {
                    subscriber.fragment.smartRefreshLayout.finishRefresh();
                    subscriber.fragment.smartRefreshLayout.finishLoadMore();
                    subscriber.fragment.showEmpty(subscriber.fragment.smartRefreshLayout);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.i(error.getDisplayMessage());
            }
        }
    }
}
