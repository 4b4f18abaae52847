/*
 * Runnable that runs on the UI thread and shows the fresh bean balance: it casts the response data
 * to NowBalanceEntry and writes its total, formatted with a scale argument of 2 plus the 乐米
 * suffix, into the business view.
 */
package com.galdelio.module_pay_order.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_pay_order.http.entries.NowBalanceEntry;
import com.galdelio.module_pay_order.http.resp.NowBalanceTmpResp;

class BalanceTextUpdater implements Runnable {
    final BalanceSubscriber outer;
    final NowBalanceTmpResp resp;

    BalanceTextUpdater(BalanceSubscriber outer, NowBalanceTmpResp resp) {
        this.outer = outer;
        this.resp = resp;
    }

    @Override
    public void run() {
        NowBalanceEntry entity = (NowBalanceEntry) this.resp.getData();
        this.outer.business.setText(NumberFormatUtils.onBigDecimal(entity.getTotal(), 2) + "乐米");
    }

}
