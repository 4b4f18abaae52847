/*
 * Handles the beans balance request made when payType is 1. On success, with data and a target
 * view present, it posts SetUserBalanceTask to the UI thread. On error it logs the message and
 * reads the last cached NowBalanceTmpResp through BalanceCacheCallback, so the view can still show
 * the most recently stored value instead of staying blank.
 */
package com.galdelio.module_mine.ui.order.widget;

import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_mine.http.resp.bean.NowBalanceTmpResp;

class UserBalanceSubscriber extends ISubscriber<NowBalanceTmpResp> {
    /**
     * BalanceCacheCallback and both balance tasks read this field directly to reach the view they
     * update.
     */
    final TextView businessView;

    UserBalanceSubscriber(PwdSheetAdapter adapter, Class aClass, TextView businessView) {
        super(aClass);
        this.businessView = businessView;
    }

    @Override
    protected void onSuccess(NowBalanceTmpResp nowBalanceTmpResp) {
        if (nowBalanceTmpResp != null && nowBalanceTmpResp.getData() != null && businessView != null) {
            AppManager.getAppManager().currentActivity().runOnUiThread(new SetUserBalanceTask(this, nowBalanceTmpResp));
        }
    }

    @Override
    protected void onError(ApiException e) {
        LoggerUtil.e(e.getDisplayMessage());
        // The cache is looked up under the fully qualified class name of NowBalanceTmpResp, and
        // the result is unwrapped by BalanceCacheCallback.
        RxCacheNetWork.getInstance().get(NowBalanceTmpResp.class.getName(), false, NowBalanceTmpResp.class)
                .subscribe(new BalanceCacheCallback(this));
    }
}
