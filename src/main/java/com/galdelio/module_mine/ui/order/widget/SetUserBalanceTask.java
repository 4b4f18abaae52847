/*
 * A Runnable that UserBalanceSubscriber posts to the UI thread to show a live beans balance. It
 * formats the entry's total with scale argument 2 and appends "乐米", the same format as
 * SetCacheBalanceTask, so live and cached values look alike.
 */
package com.galdelio.module_mine.ui.order.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_mine.http.entries.NowBalanceEntry;
import com.galdelio.module_mine.http.resp.bean.NowBalanceTmpResp;

class SetUserBalanceTask implements Runnable { final UserBalanceSubscriber subscriber;
    final NowBalanceTmpResp resp;

    SetUserBalanceTask(UserBalanceSubscriber subscriber, NowBalanceTmpResp resp) {
        this.subscriber = subscriber;
        this.resp = resp;
    }

    @Override
    public void run() {
        // The data is not checked for null here because UserBalanceSubscriber already checks it
        // before posting this task.
        NowBalanceEntry entry = resp.getData();
        subscriber.businessView.setText(NumberFormatUtils.onBigDecimal(entry.getTotal(), 2) + "乐米");
    }
}
