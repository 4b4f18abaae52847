/*
 * Consumes the cached NowBalanceTmpResp that BalanceSubscriber requests after a network error,
 * unwraps its NowBalanceEntry and posts a BalanceEntryUpdater to the UI thread so the last stored
 * balance is shown instead.
 */
package com.galdelio.module_pay_order.widget;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_pay_order.http.entries.NowBalanceEntry;
import com.galdelio.module_pay_order.http.resp.NowBalanceTmpResp;

import io.reactivex.functions.Consumer;

class CacheBalanceConsumer implements Consumer<CacheResponse<NowBalanceTmpResp>> {
    final BalanceSubscriber outer;

    CacheBalanceConsumer(BalanceSubscriber outer) {
        this.outer = outer;
    }

    @Override
    public void accept(CacheResponse<NowBalanceTmpResp> response) throws Exception {
        // The cache wrapper, the cached response, its data and the outer subscriber's view must
        // all be non-null; any missing link, such as an empty cache, leaves the text untouched.
        if((response != null) && (response.getData() != null)) {
            BaseResponse nowBalanceTmpResp = (BaseResponse) response.getData();
            if((((NowBalanceTmpResp) nowBalanceTmpResp) != null) && (((NowBalanceTmpResp) nowBalanceTmpResp).getData() != null) && (this.outer.business != null)) {
                NowBalanceEntry entry = (NowBalanceEntry) ((NowBalanceTmpResp) nowBalanceTmpResp).getData();
                AppManager.getAppManager().currentActivity().runOnUiThread(new BalanceEntryUpdater(this, entry));
            }
        }
    }
}
