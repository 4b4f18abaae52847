/*
 * Handles the account balance statistics response for the password sheet when payType is 0. On
 * success it checks the response, its data, the total and the target view, then posts a
 * SetBalanceTextTask to the current activity's UI thread. On error it shows the server's display
 * message as a centered toast.
 */
package com.galdelio.module_mine.ui.order.widget;

import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;

class BalanceSubscriber extends ISubscriber<NowBalanceStatisticsTmpResp> {
    final TextView businessView;

    BalanceSubscriber(PwdSheetAdapter adapter, Class aClass, TextView businessView) {
        super(aClass);
        this.businessView = businessView;
    }

    @Override
    protected void onSuccess(NowBalanceStatisticsTmpResp nowBalanceStatisticsTmpResp) {
        // The total is checked here because SetBalanceTextTask formats it without any null check
        // of its own.
        if (nowBalanceStatisticsTmpResp != null && nowBalanceStatisticsTmpResp.getData() != null && nowBalanceStatisticsTmpResp.getData().getTotal() != null && businessView != null) {
            AppManager.getAppManager().currentActivity().runOnUiThread(new SetBalanceTextTask(this, nowBalanceStatisticsTmpResp));
        }
    }

    @Override
    protected void onError(ApiException e) {
        // Unlike UserBalanceSubscriber, there is no cached fallback, so after an error the balance
        // view keeps its layout text.
        ToastUtils.showToastCenter(e.getDisplayMessage());

    }
}
