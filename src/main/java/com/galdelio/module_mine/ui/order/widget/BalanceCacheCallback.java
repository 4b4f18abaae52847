/*
 * Serves as the fallback path for the beans balance. When UserBalanceSubscriber's live request
 * fails, this consumer receives the cached NowBalanceTmpResp and unwraps it. If both data layers
 * and the subscriber's text view are present, it posts a SetCacheBalanceTask to the current
 * activity's UI thread.
 */
package com.galdelio.module_mine.ui.order.widget;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_mine.http.entries.NowBalanceEntry;
import com.galdelio.module_mine.http.resp.bean.NowBalanceTmpResp;

import io.reactivex.functions.Consumer;

class BalanceCacheCallback implements Consumer<CacheResponse<NowBalanceTmpResp>> { final UserBalanceSubscriber subscriber;

    BalanceCacheCallback(UserBalanceSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(CacheResponse<NowBalanceTmpResp> response) throws Exception {
        // Both the cache wrapper and the inner response can carry null data, for example on a
        // cache miss. In that case nothing is posted and the view keeps its current text.
        if (response != null && response.getData() != null) {
            NowBalanceTmpResp nowBalanceTmpResp = response.getData();
            if (nowBalanceTmpResp != null && nowBalanceTmpResp.getData() != null
                    && subscriber.businessView != null) {
                NowBalanceEntry entry = nowBalanceTmpResp.getData();
                // The view is updated through runOnUiThread because Android views may only be
                // touched on the main thread.
                AppManager.getAppManager().currentActivity().runOnUiThread(new SetCacheBalanceTask(this, entry));
            }
        }
    }
}
