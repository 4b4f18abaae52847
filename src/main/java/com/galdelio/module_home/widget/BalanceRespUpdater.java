/*
 * Runnable that BalanceCallback posts to the UI thread to write a fresh response's total into its
 * TextView, formatted by NumberFormatUtils.onBigDecimal with 2 and followed by 乐米; BalanceCallback
 * checks the data for null before posting it.
 */
package com.galdelio.module_home.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_home.http.entries.NowBalanceEntry;
import com.galdelio.module_home.http.resp.bean.NowBalanceTmpResp;

class BalanceRespUpdater implements Runnable {
    final BalanceCallback callback;
    final NowBalanceTmpResp resp;

    BalanceRespUpdater(BalanceCallback callback, NowBalanceTmpResp responseInfo) {
        this.callback = callback;
        resp = responseInfo;
    }

    @Override
    public void run() {
        NowBalanceEntry data = (resp.getData());
        callback.businessView.setText(NumberFormatUtils.onBigDecimal(data.getTotal(), 2) + "乐米");
    }
}
