/*
 * Loads mall data from MallApi (categories, commodity pages, shop info, shop goods pages and order
 * pages) and sends shelf requests. Each response is turned into list items and reported through
 * ListCallback, and failures go to onEmpty with the exception's display message. The three paged
 * loaders share one PageImpl cursor. Each call moves the cursor before building its request, and a
 * failed load-more moves it back, so paging two different lists on one instance mixes their page
 * numbers. Paged results are written straight into the given MultiTypeAdapter before the callback
 * fires: refresh replaces the adapter's data and any other call appends.
 */
package com.galdelio.module_mall.fragment;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.Product;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.entries.GoodsEntry;
import com.galdelio.module_mall.http.entries.MyShopEntry;
import com.galdelio.module_mall.http.entries.QueryOrderEntry;
import com.galdelio.module_mall.http.req.CategoryReq;
import com.galdelio.module_mall.http.req.CommodityListReq;
import com.galdelio.module_mall.http.req.InquireReq;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.module_mall.http.req.ShopGoodsReq;
import com.galdelio.module_mall.http.resp.bean.CategoryTmpResp;
import com.galdelio.module_mall.http.resp.bean.CommodityTmpResp;
import com.galdelio.module_mall.http.resp.bean.GoodsTmpResp;
import com.galdelio.module_mall.http.resp.bean.MyShopTmpResp;
import com.galdelio.module_mall.http.resp.bean.QueryOrderTmpResp;
import com.galdelio.module_mall.http.resp.bean.StringTmpResp;

import java.util.ArrayList;
import java.util.List;

public class MallDataLoader {
    /**
     * Shared page cursor for loadCommodities, loadShopGoods and loadOrders; its zeroPage and size
     * are sent as strings in each paged request.
     */
    private PageImpl page = new PageImpl();

    public MallDataLoader() {
        new Handler();
    }


    /**
     * Requests categories with type 3 and hands them to the callback as Product objects; the
     * second callback argument is always false here.
     */
    public void loadCategories(ListCallback callback) {
        CategoryReq req = new CategoryReq();
        req.setType(3);
        MallApi.getCategoryType(req).subscribe(new ISubscriber<CategoryTmpResp>(CategoryTmpResp.class) {
            @Override
            protected void onSuccess(CategoryTmpResp data) {
                List<Product> products = null;
                // Null or empty data leaves products null, so the callback receives null rather
                // than an empty list.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    // Converts by round-tripping the response items through a JSON string into
                    // Product objects.
                    products = GsonUtils.stringToList(GsonUtils.objectToString(data.getData()), Product.class);
                }
                if (callback != null) {
                    callback.onSuccess(products, false);
                }
            }

            // The onEmpty flag is false in every method of this class.
            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

    /**
     * Loads one page of commodities into the adapter; every loaded item gets select set to the
     * selected flag and type 1, and the callback's second argument is always false for this list.
     */
    public void loadCommodities(boolean refresh, CommodityListReq req, final MultiTypeAdapter adapter, final boolean selected, final ListCallback callback) {
        // Refresh resets the cursor. Any other call advances it before the request is built, so
        // the request always carries the updated page; a failed load-more steps it back.
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        // Page number and size become strings by concatenation, e.g. a zeroPage of 2 is sent as
        // "2".
        req.setPageNum("" + page.zeroPage);
        req.setPageSize("" + page.size);
        MallApi.getCommodityList(req).subscribe(new ISubscriber<CommodityTmpResp>(CommodityTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (!refresh) {
                    // Undoes the advance made before the request so the next load-more asks for
                    // the same page again; a failed refresh leaves the reset cursor in place.
                    page.zeroPage--;
                }
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(CommodityTmpResp resp) {
                List<Product> products = null;
                if (resp != null && resp.getData() != null) {
                    products = GsonUtils.stringToList(GsonUtils.objectToString(resp.getData()), Product.class);
                    if (products != null && products.size() > 0) {
                        for (int i = 0; i < products.size(); i++) {
                            products.get(i).setSelect(selected);
                            products.get(i).setType(1);
                        }
                    }
                }
                if (refresh) {
                    // On refresh a null conversion result is replaced by an empty list so the
                    // placeholder can be added below.
                    if (products == null) {
                        products = new ArrayList<>();
                    }
                    // an empty first page gets a single placeholder item
                    if (products.size() == 0) {
                        Product product = new Product();
                        product.setType(0);
                        products.add(product);
                    }
                    adapter.setData(products);
                    adapter.notifyDataSetChanged();
                } else {
                    // Load-more passes products as they are, so when the response has no data this
                    // call receives null.
                    adapter.addAll(products);
                    adapter.notifyDataSetChanged();
                }
                if (callback != null) {
                    // The callback receives the same list the adapter was given, including the
                    // placeholder after an empty refresh.
                    callback.onSuccess(products, false);
                }
            }
        });
    }

    /**
     * Fetches shop info and delivers its MyShopEntry as the single element of a list; the second
     * callback argument is false.
     */
    public void loadMyShop(final ListCallback callback) {
        MallApi.getMyShop().subscribe(new ISubscriber<MyShopTmpResp>(MyShopTmpResp.class) {
            @Override
            protected void onSuccess(MyShopTmpResp data) {
                MyShopEntry entry = data.getData();
                List<Object> products = new ArrayList<>();
                products.add(entry);
                if (callback != null) {
                    callback.onSuccess(products, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

    /**
     * Loads a page of shop goods, maps each GoodsEntry into a type-10 Product, then fills the
     * adapter as loadCommodities does, but only when an adapter is given.
     */
    public void loadShopGoods(final boolean refresh, ShopGoodsReq req, final MultiTypeAdapter adapter, final ListCallback callback) {
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        req.setPageNumber("" + page.zeroPage);
        req.setPageSize("" + page.size);
        MallApi.getPlatformProducts(req).subscribe(new ISubscriber<GoodsTmpResp>(GoodsTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (!refresh) {
                    page.zeroPage--;
                }
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(GoodsTmpResp data) {
                List<GoodsEntry> entries = data.getData();
                List<Product> products = new ArrayList<>();
                if (entries != null && entries.size() > 0) {
                    for (GoodsEntry entry : entries) {
                        Product product = new Product();
                        // Only the fields set below are copied; any other GoodsEntry data is
                        // dropped.
                        product.setType(10);
                        product.setProductName(entry.getProductName());
                        product.setSynopsis(entry.getSynopsis());
                        // Sales and market prices reach Product as strings through concatenation
                        // with an empty string.
                        product.setSalesPrice(entry.getSalesPrice() + "");
                        product.setMarketPrice(entry.getMarketPrice() + "");
                        product.setSales(entry.getSales());
                        product.setDimage(entry.getDimage());
                        product.setId(entry.getId());
                        products.add(product);
                    }
                }
                // With a null adapter the items are still built and passed to the callback.
                if (adapter != null) {
                    if (refresh) {
                        // an empty first page gets a single placeholder item
                        if (products.size() == 0) {
                            Product product = new Product();
                            product.setType(0);
                            products.add(product);
                        }
                        adapter.setData(products);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(products);
                        adapter.notifyDataSetChanged();
                    }
                }

                // over is true when this response holds at least page.size items: with a size of
                // 10, ten items give true and nine give false. After an empty refresh the single
                // placeholder counts as one item.
                boolean over = false;
                if (page.size <= products.size()) {
                    over = true;
                }
                if (callback != null) {
                    callback.onSuccess(products, over);
                }
            }
        });
    }

    /**
     * Loads a page of orders, building one type-3 OrderItem per order with a nested list of goods
     * items. It then fills the adapter and computes over the same way loadShopGoods does.
     */
    public void loadOrders(boolean refresh, InquireReq req, final MultiTypeAdapter adapter, final ListCallback callback) {
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        req.setPageNumber("" + page.zeroPage);
        req.setPageSize("" + page.size);

        MallApi.getOrderList(req).subscribe(new ISubscriber<QueryOrderTmpResp>(QueryOrderTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (!refresh) {
                    page.zeroPage--;
                }
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(QueryOrderTmpResp tmpResp) {
                // A null or empty data list yields no orders, which on refresh becomes the single
                // placeholder below.
                List<QueryOrderEntry> entries = tmpResp.getData();
                List<OrderItem> items = new ArrayList<>();
                if (entries != null && entries.size() > 0) {

                    for (QueryOrderEntry entry : entries) {
                        OrderItem item = new OrderItem();
                        item.setType(3);
                        item.setShopName(entry.getShopName());
                        item.setCode(entry.getCode());
                        item.setCreateDate(entry.getCreateTime() + "");
                        item.setMoneyTotal(entry.getMoneyTotal() + "");
                        // A numeric status is stored as its int value, e.g. "2" gives 2; text that
                        // does not parse gives -1, and an empty or null status leaves the item's
                        // status unset.
                        if (!TextUtils.isEmpty(entry.getStatus())) {
                            try {
                                item.setStatus(Integer.valueOf(entry.getStatus()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                item.setStatus(-1);
                            }
                        }
                        // Each order gets a goods list, empty when the response has no order item
                        // entries.
                        List<OrderItem> goods = new ArrayList<>();
                        if (entry.getOrderitemVoList() != null && entry.getOrderitemVoList().size() > 0) {
                            for (QueryOrderEntry.OrderitemVoListBean bean : entry.getOrderitemVoList()) {
                                OrderItem subItem = new OrderItem();
                                subItem.setImage(bean.getProductImage());
                                subItem.setPaymentAmount(bean.getPrice() + "");
                                subItem.setGoodsNumber(bean.getQuantity());
                                subItem.setSpecName(bean.getSpecName());
                                subItem.setGoodsName(bean.getProductName());
                                subItem.setId(bean.getProductId());
                                goods.add(subItem);
                            }
                        }
                        item.setGoods(goods);
                        // Overwrites the create date set earlier with the creation time, read as a
                        // long and formatted as yyyy-MM-dd HH:mm:ss.
                        item.setCreateDate(TimeUitls.dateFormat(Long.valueOf(entry.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                        items.add(item);
                    }
                }
                if (adapter != null) {
                    if (refresh) {
                        // an empty first page gets a single placeholder item
                        if (items.size() == 0) {
                            OrderItem orderItem = new OrderItem();
                            orderItem.setType(0);
                            items.add(orderItem);
                        }
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Same fullness rule as in loadShopGoods, counted on orders rather than on their
                // goods.
                boolean over = false;
                if (page.size <= items.size()) {
                    over = true;
                }
                if (callback != null) {
                    callback.onSuccess(items, over);
                }
            }
        });
    }

    /**
     * Sends the off-the-shelf request; success is reported with a null list because the response
     * body is not read.
     */
    public void takeOffShelf(OffTheShelfReq req, final ListCallback callback) {
        MallApi.offTheShelf(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp data) {
                if (callback != null) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

    /**
     * Sends the request through MallApi.updateShopName; success is reported with a null list and
     * errors go through onEmpty.
     */
    public void putOnShelf(OffTheShelfReq req, final ListCallback callback) {
        MallApi.updateShopName(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp data) {
                if (callback != null) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

}
