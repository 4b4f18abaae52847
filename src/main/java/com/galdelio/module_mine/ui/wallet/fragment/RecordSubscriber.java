/*
 * Receives the income-details response for one BeanIncomeFragment request and passes it to
 * showRecords, together with whether the request was a refresh.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

class RecordSubscriber extends ISubscriber<DisburseDetailsTmpResp> {

    final BeanIncomeFragment fragment;
    final boolean refresh;

    RecordSubscriber(BeanIncomeFragment fragment, Class<DisburseDetailsTmpResp> type, boolean isRefresh) {
        super(type);
        this.fragment = fragment;
        this.refresh = isRefresh;
    }

    @Override
    protected void onSuccess(DisburseDetailsTmpResp resp) {
        fragment.showRecords(resp, refresh);
    }

    /**
     * On error, the cached response keyed by the response class's full name is read and handed to
     * a CacheConsumer along with this error.
     */
    @Override
    protected void onError(ApiException e) {
        //请求失败时从缓存读取
        RxCacheNetWork.getInstance().get(DisburseDetailsTmpResp.class.getName(), false, DisburseDetailsTmpResp.class).subscribe(new CacheConsumer(this, e));
    }


}
