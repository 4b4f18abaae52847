/*
 * Runnable that writes the statistics total into the business TextView on the UI thread, formatted
 * with a scale argument of 2 and, unlike the bean-balance updaters, with no unit suffix.
 */
package com.galdelio.module_pay_order.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;

class BalanceTotalTask implements Runnable {
    final BalanceStatisticsSubscriber outer;
    final NowBalanceStatisticsTmpResp resp;

    BalanceTotalTask(BalanceStatisticsSubscriber outer, NowBalanceStatisticsTmpResp resp) {
        this.outer = outer;
        this.resp = resp;
    }

    @Override
    public void run() {
        this.outer.business.setText(NumberFormatUtils.onBigDecimal(this.resp.getData().getTotal(), 2));
    }
}
