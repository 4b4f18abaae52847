/*
 * Runnable posted by StatisticsCallback that writes the statistics total into its TextView through
 * NumberFormatUtils.onBigDecimal with 2, without the 乐米 suffix that the balance updaters add.
 */
package com.galdelio.module_home.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;

class StatisticsTextUpdater implements Runnable {
    final StatisticsCallback callback;
    final NowBalanceStatisticsTmpResp resp;

    StatisticsTextUpdater(StatisticsCallback callback, NowBalanceStatisticsTmpResp responseInfo) {
        this.callback = callback;
        resp = responseInfo;
    }

    @Override
    public void run() {
        callback.businessView.setText(NumberFormatUtils.onBigDecimal((resp.getData()).getTotal(), 2));
    }
}
