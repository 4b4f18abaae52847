/*
 * A Runnable that BalanceSubscriber posts to the UI thread. It formats the balance total with
 * NumberFormatUtils using scale argument 2 and sets the result on the subscriber's text view.
 * BalanceSubscriber checks the total and the view for null before posting.
 */
package com.galdelio.module_mine.ui.order.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.http.resp.NowBalanceStatisticsTmpResp;

class SetBalanceTextTask implements Runnable { final BalanceSubscriber subscriber;
    final NowBalanceStatisticsTmpResp resp;

    SetBalanceTextTask(BalanceSubscriber subscriber, NowBalanceStatisticsTmpResp resp) {
        this.subscriber = subscriber;
        this.resp = resp;
    }

    @Override
    public void run() {
        subscriber.businessView.setText(NumberFormatUtils.onBigDecimal(resp.getData().getTotal(), 2));
    }
}
