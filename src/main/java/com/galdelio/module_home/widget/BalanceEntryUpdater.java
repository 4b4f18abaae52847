/*
 * Runnable posted by CacheFallbackConsumer that writes a cached entry's total into the callback's
 * TextView, formatted by NumberFormatUtils.onBigDecimal with 2 and followed by 乐米.
 */
package com.galdelio.module_home.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_home.http.entries.NowBalanceEntry;

class BalanceEntryUpdater implements Runnable {
    final CacheFallbackConsumer consumer;
    final NowBalanceEntry entry;

    BalanceEntryUpdater(CacheFallbackConsumer cacheFallbackConsumer, NowBalanceEntry entry1) {
        consumer = cacheFallbackConsumer;
        entry = entry1;
    }

    @Override
    public void run() {
        consumer.callback.businessView.setText(NumberFormatUtils.onBigDecimal(entry.getTotal(), 2) + "乐米");
    }
}
