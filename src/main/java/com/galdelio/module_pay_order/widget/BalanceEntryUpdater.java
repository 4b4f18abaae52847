/*
 * Runnable posted to the UI thread by CacheBalanceConsumer that writes a cached balance total into
 * the business TextView, formatted with a scale argument of 2 and suffixed 乐米.
 */
package com.galdelio.module_pay_order.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_pay_order.http.entries.NowBalanceEntry;

class BalanceEntryUpdater implements Runnable {
    final CacheBalanceConsumer consumer;
    final NowBalanceEntry entry;

    BalanceEntryUpdater(CacheBalanceConsumer consumer, NowBalanceEntry entry) {
        this.consumer = consumer;
        this.entry = entry;
    }

    @Override
    public void run() {
        this.consumer.outer.business.setText(NumberFormatUtils.onBigDecimal(this.entry.getTotal(), 2) + "乐米");
    }
}
