/*
 * Receives the result of a balance request and shows its total in a TextView. On success, it posts
 * a BalanceRespUpdater to the current activity's UI thread. On error, it logs the message and
 * reads a cached NowBalanceTmpResp through RxCacheNetWork, which CacheFallbackConsumer then
 * displays.
 */
package com.galdelio.module_home.widget;

import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_home.http.resp.bean.NowBalanceTmpResp;

class BalanceCallback extends ISubscriber<NowBalanceTmpResp> {
    final TextView businessView;

    BalanceCallback(BalancePayDelegate balancePayDelegate, Class<NowBalanceTmpResp> nowBalanceTmpRespClass, TextView businessView1) {
        super(nowBalanceTmpRespClass);
        businessView = businessView1;
    }

    @Override
    protected void onSuccess(NowBalanceTmpResp responseInfo) {
        // Nothing is posted when the response, its data or the target view is null, so the view
        // keeps whatever text it had.
        if (responseInfo != null && responseInfo.getData() != null && businessView != null) {
            AppManager.getAppManager().currentActivity().runOnUiThread(new BalanceRespUpdater(this, responseInfo));
        }
    }

    @Override
    protected void onError(ApiException e) {
        LoggerUtil.e(e.getDisplayMessage());
        RxCacheNetWork.getInstance().get(NowBalanceTmpResp.class.getName(), false, NowBalanceTmpResp.class).subscribe(new CacheFallbackConsumer(this));
    }
}
