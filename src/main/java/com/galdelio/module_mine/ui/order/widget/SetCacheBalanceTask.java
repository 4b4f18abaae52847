/*
 * A Runnable that BalanceCacheCallback posts to the UI thread. It formats a cached balance total
 * with scale argument 2, appends "乐米", and sets the result on the text view it reaches through the
 * callback's subscriber.
 */
package com.galdelio.module_mine.ui.order.widget;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.module_mine.http.entries.NowBalanceEntry;

class SetCacheBalanceTask implements Runnable { final BalanceCacheCallback callback;
final NowBalanceEntry entry;

SetCacheBalanceTask(BalanceCacheCallback callback, NowBalanceEntry entry) {
        this.callback = callback;
        this.entry = entry;
        }

@Override
public void run() {
        callback.subscriber.businessView
        .setText(NumberFormatUtils.onBigDecimal(entry.getTotal(), 2) + "乐米");
        }
        }
