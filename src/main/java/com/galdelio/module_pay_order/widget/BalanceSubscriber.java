/*
 * Handles the per-user bean balance response. Success posts a BalanceTextUpdater to the UI thread,
 * and failure falls back to the cached copy of the same response type, read through
 * CacheBalanceConsumer.
 */
package com.galdelio.module_pay_order.widget;

import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_pay_order.http.resp.NowBalanceTmpResp;

class BalanceSubscriber extends ISubscriber<NowBalanceTmpResp> {
    final TextView business;

    BalanceSubscriber(PayTypeItemDelegate delegate, Class responseClass, TextView business) {
        super(responseClass);
        this.business = business;
    }

    @Override
    protected void onSuccess(NowBalanceTmpResp response) {
        // Requires non-null data and a target view; otherwise the balance text is left as the
        // layout set it.
        if((response != null) && (response.getData() != null) && (this.business != null)) {
            AppManager.getAppManager().currentActivity().runOnUiThread(new BalanceTextUpdater(this, response));
        }
    }

    @Override
    protected void onError(ApiException e) {
        // On this path the error is only logged; no toast is shown.
        LoggerUtil.e(e.getDisplayMessage());
        // fall back to the cached balance
        RxCacheNetWork.getInstance().get(NowBalanceTmpResp.class.getName(), false, NowBalanceTmpResp.class).subscribe(new CacheBalanceConsumer(this));
    }
}
