/*
 * Receives the live popular-search response, turns its keyword entries into a header row plus one
 * tag row, pushes that list into the adapter and reports success. On failure it reports nothing
 * itself; it reads the cached response stored under the response class name and hands that, with
 * the error, to CacheFallbackObserver, which fills the adapter from the cache and then notifies
 * the callback.
 */
package com.galdelio.module_home.search;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.PopularSearchesEntry;
import com.galdelio.module_home.http.resp.bean.PopularSearchesTmpResp;

import java.util.ArrayList;
import java.util.List;

class PopularSearchesSubscriber extends ISubscriber<PopularSearchesTmpResp> {

    final MultiTypeAdapter adapter;
    final ListCallback callback;

    PopularSearchesSubscriber(SearchListPresenter presenter, Class mResponseClazz, MultiTypeAdapter adapter, ListCallback callback) {
        super(mResponseClazz);
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(PopularSearchesTmpResp response) {
        List<PopularSearchesEntry> datas = response.getData();
        List<BaseEntity> dataLists = new ArrayList<>();
        ContentItem item = new ContentItem();

        item.setName("热门搜索");
        item.setViewType(-2);

        dataLists.add(item);

        ContentItem item2 = new ContentItem();
        item2.setViewType(9);
        List<String> keywoeds = new ArrayList<>();
        // Each entry contributes only its keyword, in server order, to the tag row.
        for(PopularSearchesEntry data:datas){
            keywoeds.add(data.getKeyWord());
        }
        item2.setTags(keywoeds);

        dataLists.add(item2);
        adapter.setData(dataLists);
        adapter.notifyDataSetChanged();
        // hasMore is always false here because popular searches come as one unpaged list.
        if(callback!=null)
            callback.onSuccess(dataLists,false);

    }


    /**
     * The cache key is the fully qualified response class name, so the fallback finds only data
     * stored under that same key.
     */
    @Override
    protected void onError(ApiException throwable) {
        // 请求失败时改读缓存
        RxCacheNetWork.getInstance().get(
                PopularSearchesTmpResp.class.getName(),
                false,
                PopularSearchesTmpResp.class)
                .subscribe(new CacheFallbackObserver(this, throwable));
    }
}
