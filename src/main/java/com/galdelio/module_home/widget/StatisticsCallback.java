/*
 * Receives the balance-statistics result and, when it carries a total, posts a
 * StatisticsTextUpdater to the current activity's UI thread to show it in businessView. An error
 * is shown as a centered toast, with no cache fallback.
 */
package com.galdelio.module_home.widget;

import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;

class StatisticsCallback extends ISubscriber<NowBalanceStatisticsTmpResp> {
    final TextView businessView;

    StatisticsCallback(BalancePayDelegate balancePayDelegate, Class<NowBalanceStatisticsTmpResp> nowBalanceStatisticsTmpRespClass, TextView businessView1) {
        super(nowBalanceStatisticsTmpRespClass);
        businessView = businessView1;
    }

    @Override
    protected void onSuccess(NowBalanceStatisticsTmpResp responseInfo) {
        // The total itself is checked for null here, so StatisticsTextUpdater can format it
        // without a check of its own.
        if (responseInfo != null && responseInfo.getData() != null && responseInfo.getData().getTotal() != null) {
            if (businessView != null) {
                AppManager.getAppManager().currentActivity().runOnUiThread(new StatisticsTextUpdater(this, responseInfo));
            }
        }
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}
