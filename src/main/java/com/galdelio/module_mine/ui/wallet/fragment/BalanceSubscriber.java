/*
 * Receives the balance income reply for IncomeBillBalanceFragment and passes it to showBills,
 * together with the refresh flag of the request that created this subscriber. On an API error it
 * logs the message and reads a cached DisburseDetailsTmpResp instead, so the list can still show
 * data. With no cache it stops the indicators and shows the empty state.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

import io.reactivex.functions.Consumer;

class BalanceSubscriber extends ISubscriber<DisburseDetailsTmpResp> {

    final IncomeBillBalanceFragment fragment;
    final boolean refresh;

    /**
     * One instance per request; refresh decides whether showBills replaces or appends.
     */
    BalanceSubscriber(IncomeBillBalanceFragment fragment, Class clazz, boolean refresh) {
        super(clazz);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    protected void onSuccess(DisburseDetailsTmpResp entry) {
        fragment.showBills(entry, refresh);
    }

    @Override
    protected void onError(ApiException e) {
        LoggerUtil.e(e.getDisplayMessage());
        // The cache key is the response class name, the same key BillSubscriber reads, so both
        // fragments fall back on one shared entry.
        RxCacheNetWork.getInstance().get(DisburseDetailsTmpResp.class.getName(), false, DisburseDetailsTmpResp.class).subscribe(new CacheFallbackConsumer(this, e));
    }

    /**
     * 请求失败后读取缓存的处理类
     */
    class CacheFallbackConsumer implements Consumer<CacheResponse<DisburseDetailsTmpResp>> {
        final BalanceSubscriber subscriber;
        final ApiException exception;

        CacheFallbackConsumer(BalanceSubscriber subscriber, ApiException e) {
            this.subscriber = subscriber;
            this.exception = e;
        }

        @Override
        public void accept(CacheResponse<DisburseDetailsTmpResp> cacheResponse) throws Exception {
            // A non-null cache response is shown like a live one; its data may still be null,
            // which showBills handles.
            if (cacheResponse != null) {
                DisburseDetailsTmpResp data = cacheResponse.getData();
                subscriber.fragment.showBills(data, subscriber.refresh);
            } else {
                // Without a cache the empty state replaces the loading view; if that fails, the
                // original API error message is logged.
                try {
                    if (subscriber.fragment.smartRefreshLayout != null) {
                        subscriber.fragment.smartRefreshLayout.finishRefresh();
                        subscriber.fragment.smartRefreshLayout.finishLoadMore();
                        subscriber.fragment.showEmpty(subscriber.fragment.smartRefreshLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.i(exception.getDisplayMessage());
                }
            }
        }
    }
}
