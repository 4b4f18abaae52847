/*
 * Receives the spending-bill response for LedouSpendingBillFragment and passes it to showBills.
 * When the request fails, it logs the error's display message and reads the response cached under
 * DisburseDetailsTmpResp's class name, without forcing a refresh. It hands that cache read to
 * LedouCacheFallbackConsumer.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

class LedouBillSubscriber extends ISubscriber<DisburseDetailsTmpResp> {
    final LedouSpendingBillFragment fragment;
    /**
     * Passed unchanged to showBills on both the network path and the cached-response path.
     */
    final boolean refresh;

    LedouBillSubscriber(LedouSpendingBillFragment fragment, Class<DisburseDetailsTmpResp> dataType, boolean refresh) {
        super(dataType);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    protected void onSuccess(DisburseDetailsTmpResp resp) {
        fragment.showBills(resp, refresh);
    }

    @Override
    protected void onError(ApiException e) {
        LoggerUtil.e(e.getDisplayMessage());
        // Fall back to the cached response when the request fails.
        RxCacheNetWork.getInstance()
                .get(DisburseDetailsTmpResp.class.getName(), false,
                        DisburseDetailsTmpResp.class)
                .subscribe(new LedouCacheFallbackConsumer(this, e));
    }
}
