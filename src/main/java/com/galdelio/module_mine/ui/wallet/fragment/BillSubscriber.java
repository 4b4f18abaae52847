/*
 * Receives the 乐米 earnings reply for IncomeBillFragment and passes it to showBills, along with the
 * refresh flag of its request. On an API error it logs the message and tries a cached
 * DisburseDetailsTmpResp, so the list can still show data. If there is no cache, it stops both
 * indicators and shows the empty state.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;

import io.reactivex.functions.Consumer;

class BillSubscriber extends ISubscriber<DisburseDetailsTmpResp> {

    final IncomeBillFragment fragment;
    final boolean refresh;

    /**
     * Created once per request; refresh tells showBills whether to replace or append.
     */
    BillSubscriber(IncomeBillFragment fragment, Class clazz, boolean refresh) {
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
        // Reads the cache under the response class name, the same key BalanceSubscriber uses, so
        // both fragments share one fallback entry.
        RxCacheNetWork.getInstance().get(DisburseDetailsTmpResp.class.getName(), false, DisburseDetailsTmpResp.class).subscribe(new CacheFallbackConsumer(this, e));
    }

    /**
     * 请求失败后读取缓存的处理类
     */
    class CacheFallbackConsumer implements Consumer<CacheResponse<DisburseDetailsTmpResp>> {
        final BillSubscriber subscriber;
        final ApiException exception;

        CacheFallbackConsumer(BillSubscriber subscriber, ApiException e) {
            this.subscriber = subscriber;
            this.exception = e;
        }

        @Override
        public void accept(CacheResponse<DisburseDetailsTmpResp> cacheResponse) throws Exception {
            // A cache hit is shown exactly like a live reply; null data inside it is handled by
            // showBills.
            if (cacheResponse != null) {
                DisburseDetailsTmpResp data = cacheResponse.getData();
                subscriber.fragment.showBills(data, subscriber.refresh);
            } else {
                // With no cache, the empty state replaces the loading view; if that fails, the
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
