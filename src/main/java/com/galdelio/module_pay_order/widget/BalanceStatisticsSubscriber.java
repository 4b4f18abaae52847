/*
 * Receives the balance-statistics response and, when it carries a total and a target TextView
 * exists, posts a BalanceTotalTask to the current activity's UI thread so the view is only touched
 * on the main thread; errors are shown as a centered toast.
 */
package com.galdelio.module_pay_order.widget;

import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;

class BalanceStatisticsSubscriber extends ISubscriber<NowBalanceStatisticsTmpResp> {
    final TextView business;

    BalanceStatisticsSubscriber(PayTypeItemDelegate delegate, Class responseClass, TextView business) {
        super(responseClass);
        this.business = business;
    }

    @Override
    protected void onSuccess(NowBalanceStatisticsTmpResp response) {
        // Any null link among response, data, total or view skips the update and leaves the text
        // as it was.
        if((response != null) && (response.getData() != null) && (response.getData().getTotal() != null) && (this.business != null)) {
            AppManager.getAppManager().currentActivity().runOnUiThread(new BalanceTotalTask(this, response));
        }
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}
