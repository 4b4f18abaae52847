/*
 * Receives the disburse-details reply for BeanSpendingFragment and passes it to showRecords with
 * the refresh flag chosen when the request was made. On an API error it logs the message and falls
 * back to the cached reply through CacheFallbackConsumer.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

class RecordsSubscriber extends ISubscriber<DisburseDetailsTmpResp> {
     final BeanSpendingFragment fragment;
     final boolean refresh;

    RecordsSubscriber(BeanSpendingFragment fragment, Class<DisburseDetailsTmpResp> clazz, boolean refresh) {
        super(clazz);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    protected void onSuccess(DisburseDetailsTmpResp response) {
        fragment.showRecords(response, refresh);
    }

    /**
     * The cache key is the response class name, so whatever reply is cached under that name is
     * shown, whatever month or page it came from.
     */
    @Override
    protected void onError(ApiException e) {
        LoggerUtil.e(e.getDisplayMessage());
        RxCacheNetWork.getInstance().get(DisburseDetailsTmpResp.class.getName(),false,DisburseDetailsTmpResp.class)
                .subscribe(new CacheFallbackConsumer(this,e));
    }
}
