/*
 * Makes the mall shop's network calls through MallApi and reports each result to an optional
 * ListCallback: the user's own shop record, pages of on-sale products, and taking a product off
 * the shelf. Only the product list is paged. It keeps a zero-based page cursor in one PageImpl
 * across calls, moves the cursor before each request and rolls it back when a load-more request
 * fails. Product entries are mapped to type-3 list beans. When an adapter is passed, these beans
 * replace the adapter's data on refresh or are appended to it on load-more.
 */
package com.galdelio.module_mall.arouter;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.http.entries.MyShopEntry;
import com.galdelio.module_mall.http.entries.OnSaleListEntry;
import com.galdelio.module_mall.http.req.InquireReq;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.module_mall.http.resp.MyCommodityOrderListResp;
import com.galdelio.module_mall.http.resp.bean.MyShopTmpResp;
import com.galdelio.module_mall.http.resp.bean.OnSaleListTmpResp;
import com.galdelio.module_mall.http.resp.bean.StringTmpResp;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsPresenter {

    /**
     * Page cursor shared by every loadOnSaleList call; zeroPage and size are copied into each
     * request as strings.
     */
    private PageImpl pager = new PageImpl();


    public ShopGoodsPresenter() {
        new Handler();
    }

    //加载我的店铺
    public void loadMyShop(ListCallback callback) {
        MallApi.getMyShop().subscribe(new ISubscriber<MyShopTmpResp>(MyShopTmpResp.class) {
            @Override
            protected void onSuccess(MyShopTmpResp data) {
                MyShopEntry myShopEntry = data.getData();
                // The single shop record is wrapped in a one-element list so it fits the
                // list-shaped callback. Errors go to onEmpty with the server's display message.
                List<Object> mine = new ArrayList<>();
                mine.add(myShopEntry);

                if (callback != null) {
                    callback.onSuccess(mine, false);
                }
            }

            @Override
            protected void onError(ApiException exception) {
                if (callback != null) {
                    callback.onEmpty(exception.getDisplayMessage(), false);
                }
            }
        });
    }

    //加载商品
    public void loadOnSaleList(boolean forRefresh, MultiTypeAdapter adapter, ListCallback callback) {

        // previousPage lets a failed load-more restore the cursor, and requestedPage records which
        // page this request moved the cursor to.
        final int previousPage = pager.zeroPage;
        if (forRefresh) {
            pager.resetZero();
        } else {
            pager.nextZeroPage();
        }
        final int requestedPage = pager.zeroPage;

        InquireReq req = new InquireReq();
        req.setPageNumber("" + pager.zeroPage);
        req.setPageSize("" + pager.size);
        MallApi.getProductsOnSaleList(req).subscribe(new ISubscriber<OnSaleListTmpResp>(OnSaleListTmpResp.class) {
            @Override
            protected void onError(ApiException exception) {
                // Rolls back only for load-more, and only if no later call has moved the cursor
                // since. For example, the cursor moves from 2 to 3 and the request fails: the
                // cursor still reads 3, so it goes back to 2. If another load-more has already
                // moved it to 4, it is left alone.
                if (!forRefresh && pager.zeroPage == requestedPage) {
                    pager.zeroPage = previousPage;
                }
                if (callback != null) {
                    callback.onEmpty(exception.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(OnSaleListTmpResp resp) {
                List<OnSaleListEntry> entryList = resp.getData();
                List<MyCommodityOrderListResp.GoodsCategoryListBean> list = new ArrayList<>();
                if (entryList != null && entryList.size() > 0) {
                    for (OnSaleListEntry item : entryList) {
                        MyCommodityOrderListResp.GoodsCategoryListBean bean = new MyCommodityOrderListResp.GoodsCategoryListBean();
                        // Every mapped product becomes a type-3 row; type 0 is used only for the
                        // placeholder row added below.
                        bean.setType(3);
                        bean.setGoodsCategoryImg(item.getDimage());
                        bean.setGoodsCategoryName(item.getProductName());
                        bean.setTitle(item.getSynopsis());
                        bean.setPrice(item.getSalesPrice());
                        bean.setOldprice(item.getMarketPrice());
                        bean.setSale(item.getSales());
                        bean.setId(item.getId());
                        bean.setGoodsTypeId(item.getCategoryId());
                        bean.setCode(item.getCode());
                        bean.setExamineStatus(item.getExamineStatus());
                        list.add(bean);
                    }
                }
                if (adapter != null) {
                    if (forRefresh) {
                        // A refresh that returns no products still gives the adapter one type-0
                        // row. That row is also in the list handed to the callback, so the
                        // callback sees size 1, not 0.
                        if (list.size() == 0) {
                            MyCommodityOrderListResp.GoodsCategoryListBean parent = new MyCommodityOrderListResp.GoodsCategoryListBean();
                            parent.setType(0);
                            list.add(parent);
                        }
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The flag is true when a full page arrived. With size 10, ten rows give true and
                // seven give false. An empty refresh gives false unless size is 1 or less.
                boolean emptyLoadMore = false;
                if (pager.size <= list.size()) {
                    emptyLoadMore = true;
                }
                if (callback != null) {
                    callback.onSuccess(list, emptyLoadMore);
                }
            }
        });
    }

    //商品下架
    public void takeOffShelf(OffTheShelfReq offTheShelfReq, ListCallback callback) {
        MallApi.offTheShelf(offTheShelfReq)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp data) {
                        if (callback != null) {
                            // Success carries no data, so the callback receives a null list.
                            callback.onSuccess(null, false);
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        if (callback != null) {
                            callback.onEmpty(exception.getDisplayMessage(), false);
                        }
                    }
                });
    }
}
