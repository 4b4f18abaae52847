/*
 * Consumes the cached balance response that BalanceCallback asks for after a failed network call.
 * When that response holds data, it posts a BalanceEntryUpdater to the current activity's UI
 * thread to show the cached total.
 */
package com.galdelio.module_home.widget;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_home.http.entries.NowBalanceEntry;
import com.galdelio.module_home.http.resp.bean.NowBalanceTmpResp;

class CacheFallbackConsumer implements io.reactivex.functions.Consumer<CacheResponse<NowBalanceTmpResp>> {
    final BalanceCallback callback;

    CacheFallbackConsumer(BalanceCallback balanceCallback) {
        callback = balanceCallback;
    }

    @Override
    public void accept(final CacheResponse<NowBalanceTmpResp> resp) throws Exception {
        // The cache wrapper, the inner response, its data and the target view are all checked for
        // null, so an empty cache leaves the text as it was.
        if (resp != null && resp.getData() != null) {
            NowBalanceTmpResp nowBalanceTmpResp = resp.getData();
            if (nowBalanceTmpResp != null && nowBalanceTmpResp.getData() != null && callback.businessView != null) {
                NowBalanceEntry entry = nowBalanceTmpResp.getData();
                AppManager.getAppManager().currentActivity().runOnUiThread(new BalanceEntryUpdater(this, entry));
            }
        }
    }
}
