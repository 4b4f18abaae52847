/*
 * Shows the cart as one grouped row in a RecyclerView, tracks which goods are selected with a
 * running total, and starts order creation for the selected goods. Every load (on resume,
 * pull-to-refresh or retry) fetches the whole cart. Each load rebuilds cartItems as a single
 * type-3 root whose goods are shops, each holding its line items, or as a single type -1 row when
 * there is nothing to show. Selection changes, from the select-all button or from
 * CartShopDelegate, recompute totalPrice. Checkout copies the selected items, attaches the default
 * address from cache or the network, and routes to order creation with the cart as JSON.
 */
package com.galdelio.module_mall.arouter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.CartShopDelegate;
import com.galdelio.module_mall.adapter2.EmptyItemDelegate;
import com.galdelio.module_mall.adapter2.RecommendItemDelegate;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.data.PagingState;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.entries.CartEntry;
import com.galdelio.module_mall.http.resp.bean.AddressTmpResp;
import com.galdelio.module_mall.http.resp.bean.CartTmp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter, so other modules open this screen by this path string.
 */
@Route(path = "/module_mall/shopCart")
public class ShoppingCartActivity extends BaseActivity {

    /**
     * The binding fields are package-visible because ShoppingCartActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.selectAll)
    TextView selectAll;
    @BindView(R2.id.totalCost)
    TextView totalCost;
    @BindView(R2.id.discount)
    TextView discount;
    @BindView(R2.id.billPlease)
    TextView billPlease;

    //是否全选
    private boolean allSelected = false;


    //数据
    private List<OrderItem> cartItems = new ArrayList<>();
    /**
     * Created in initViews over the same cartItems list. initData's callbacks use it, so initViews
     * must run before the first load.
     */
    private MultiTypeAdapter adapter;

    /*分页*/
    private PagingState cartLoader = new PagingState();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * The paging state is reset or advanced, but the cart request takes no page argument, so every
     * call replaces the whole cart.
     */
    @Override
    public void initData(boolean forRefresh) {
        if (forRefresh) {
            cartLoader.resetPage();
        } else {
            cartLoader.nextPage();
        }
               /*加载信息*/
        MallApi.getShoppingTrolley()
                .subscribe(new ISubscriber<CartTmp>(CartTmp.class) {
                    @Override
                    protected void onSuccess(CartTmp cartTmp) {
                        // A fresh cart has nothing selected, so the select-all flag, its icon and
                        // the total are all reset before the rows are rebuilt.
                        smartRefreshLayout.finishRefresh();
                        cartItems.clear();
                        allSelected = false;
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_in_select_default);
                        // setCompoundDrawables draws using the drawable's current bounds, so the
                        // bounds are set to its intrinsic minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        selectAll.setCompoundDrawables(drawable, null, null, null);
                        totalPrice = 0.0;
                        totalCost.setText(MoneyTrans.changeF2Y("" + totalPrice));
                        showSuccess();
                        if (cartTmp.getData() != null && cartTmp.getData().size() != 0) {
                            List<OrderItem> shops = new ArrayList<>();
                            for (int i = 0; i < cartTmp.getData().size(); i++) {
                                CartEntry entry = cartTmp.getData().get(i);
                                OrderItem shopItem = new OrderItem();
                                shopItem.setShopName(entry.getShopName());
                                // The shop row takes its shopId from the shop's first line item.
                                // An entry with an empty list would throw here.
                                shopItem.setShopId(entry.getList().get(0).getShopId());
                                shops.add(shopItem);
                                List<OrderItem> cardItems = new ArrayList<>();
                                for (int j = 0; j < entry.getList().size(); j++) {
                                    CartEntry.ListDTO listDTO = entry.getList().get(j);
                                    OrderItem orderItem = new OrderItem();
                                    // Fields are stored as strings via "" +. calculateTotal and
                                    // selectAllGoods later parse price and quantity back with
                                    // Double.parseDouble, so both must hold numeric text.
                                    orderItem.setId("" + listDTO.getId());
                                    orderItem.setShopId("" + listDTO.getShopId());
                                    orderItem.setProductId("" + listDTO.getProductId());
                                    orderItem.setGoodsName("" + listDTO.getProductName());
                                    orderItem.setGoodsType(listDTO.getSkuName());
                                    orderItem.setSkuId("" + listDTO.getSkuId());
                                    orderItem.setImage(listDTO.getProductImage());
                                    orderItem.setOrderNumber("" + listDTO.getQuantity());
                                    orderItem.setShopName(entry.getShopName());
                                    orderItem.setPrice("" + listDTO.getSalesPrice());
                                    orderItem.setAnchorId(listDTO.getAnchorId());
                                    cardItems.add(orderItem);
                                }
                                shopItem.setGoods(cardItems);
                            }
                            // All shops sit under one root, so cartItems always has exactly one
                            // element after a load. The click handler relies on this when it reads
                            // index 0.
                            OrderItem parent = new OrderItem();
                            parent.setType(3);
                            parent.setGoods(shops);
                            cartItems.add(parent);

                            adapter.setData(cartItems);
                            adapter.notifyDataSetChanged();
                        } else {
                        /*为空*/
                            OrderItem parent = new OrderItem();
                            // The empty case still stores one row, so cartItems.get(0) stays
                            // valid. That row has no goods, which the checkout guard and
                            // selectAllGoods both check for.
                            parent.setType(-1);
                            cartItems.add(parent);
                            adapter.setData(cartItems);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // On failure the cart is shown as the empty row. Unlike success, the
                        // select-all flag and the total are not reset here.
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                        smartRefreshLayout.finishRefresh();
                        showSuccess();
                        cartItems.clear();
                        OrderItem parent = new OrderItem();
                        parent.setType(-1);
                        cartItems.add(parent);
                        adapter.setData(cartItems);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (R.id.selectAll == id) {
                allSelected = !allSelected;
                if (allSelected) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_in_select_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    selectAll.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_in_select_default);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    selectAll.setCompoundDrawables(drawable, null, null, null);
                }
                // selectAllGoods mutates the root in place and rebuilds totalPrice. Only adapter
                // position 0 needs refreshing, because the whole cart is that one row.
                OrderItem item = cartItems.get(0);
                item = selectAllGoods(item, allSelected);
                cartItems.set(0, item);
                adapter.setData(cartItems);
                adapter.notifyItemChanged(0);
                totalCost.setText(MoneyTrans.changeF2Y("" + totalPrice));
            } else if (R.id.totalCost == id) {
            } else if (R.id.discount == id) {
            } else if (R.id.billPlease == id) {  //立即结算
                // The empty-cart row has null goods, so this check stops checkout before
                // copySelectedGoods would dereference them.
                if (cartItems == null || cartItems.size() == 0 || cartItems.get(0).getGoods() == null) {
                    ToastUtils.showToastCenter("购物车空空如也");
                    return;
                }
                // A one-element array lets the anonymous observer reach the copy from inside its
                // callbacks. The copy keeps every shop, even a shop with no selected items.
                final OrderItem[] items = {copySelectedGoods(cartItems.get(0))};
                // Tries the cached address response first. If reading the cache fails, onError
                // falls back to fetching addresses over the network.
                RxCacheNetWork.getInstance().get(AddressTmpResp.class.getName(), false, AddressTmpResp.class)
                        .subscribe(new Observer<CacheResponse<AddressTmpResp>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(CacheResponse<AddressTmpResp> addressTmpResp) {
                                // The first address with isDefault == 1 becomes the order address.
                                // If none has it, no address is set.
                                for (AddressItem addressItem : addressTmpResp.getData().getData()) {
                                    if (addressItem.getIsDefault() == 1) {
                                        LoggerUtil.i(addressItem.toString());
                                        items[0].setAddressEntry(addressItem);
                                        break;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                List<OrderItem> shops = new ArrayList<>();
                                // Shops with no selected goods are dropped, and each kept shop
                                // takes its id and name from its first selected item. For example,
                                // if shop A has two selected items and shop B has none, one shop
                                // holding two items is sent.
                                for (OrderItem orderItem : items[0].getGoods()) {
                                    OrderItem shopItem = new OrderItem();
                                    List<OrderItem> cardItems = new ArrayList<>();
                                    for (OrderItem value : orderItem.getGoods()) {
                                        if (value != null) {
                                            cardItems.add(value);
                                        }
                                    }
                                    if (cardItems.size() > 0) {
                                        shopItem.setGoods(cardItems);
                                        shopItem.setShopId(cardItems.get(0).getShopId());
                                        shopItem.setShopName(cardItems.get(0).getShopName());
                                        shops.add(shopItem);
                                    }

                                }
                                items[0].setGoods(shops);
                                // The trimmed copy is sent as a JSON string under "cart". The
                                // shopId extra is read from the copy's root.
                                bundle.putString("cart", GsonUtils.objectToString(items[0]));
                                ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                                        .withString("shopId", items[0].getShopId())
                                        .with(bundle)
                                        .navigation();
                            }

                            @Override
                            public void onError(Throwable e) {
                                //缓存读取失败时从接口获取地址
                                proceedToOrder(items[0]);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    };

    //方式二
    private void proceedToOrder(OrderItem copy) {
        MallApi.getShippingAddressList()
                .subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
                    @Override
                    protected void onSuccess(AddressTmpResp data) {
                        for (AddressItem addressItem : data.getData()) {
                            if (addressItem.getIsDefault() == 1) {
                                LoggerUtil.i(addressItem.toString());
                                copy.setAddressEntry(addressItem);
                                break;
                            }
                        }
                        Bundle bundle = new Bundle();
                        List<OrderItem> shops = new ArrayList<>();
                        for (OrderItem orderItem : copy.getGoods()) {
                            OrderItem shopItem = new OrderItem();
                            List<OrderItem> cardItems = new ArrayList<>();
                            for (OrderItem value : orderItem.getGoods()) {
                                if (value != null) {
                                    cardItems.add(value);
                                }
                            }
                            if (cardItems.size() > 0) {
                                shopItem.setGoods(cardItems);
                                shopItem.setShopId(cardItems.get(0).getShopId());
                                shopItem.setShopName(cardItems.get(0).getShopName());
                                shops.add(shopItem);
                            }

                        }
                        copy.setGoods(shops);
                        bundle.putString("cart", GsonUtils.objectToString(copy));
                        ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                                .withString("shopId", copy.getShopId())
                                .with(bundle)
                                .navigation();
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // A network failure only shows a toast, so the user stays on the cart.
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
    }

    //复制选择的商品
    public OrderItem copySelectedGoods(OrderItem item) {
        OrderItem source = new OrderItem();
        List<OrderItem> shops = new ArrayList<>();
        for (int i = 0; i < item.getGoods().size(); i++) {
            OrderItem shopItem = item.getGoods().get(i);
            OrderItem item1 = new OrderItem();

            List<OrderItem> orderItems = new ArrayList<>();
            for (int j = 0; j < shopItem.getGoods().size(); j++) {
                OrderItem childItem = shopItem.getGoods().get(j);
                if (childItem.isSelectAll()) {   //只算选中的
                    orderItems.add(childItem);
                }
            }
            item1.setGoods(orderItems);
            shops.add(item1);
        }
        source.setGoods(shops);
        return source;
    }

    /**
     * Shared by initData, selectAllGoods and calculateTotal, and each of them resets it to 0
     * before summing.
     */
    private double totalPrice;

    //计算总和
    public void calculateTotal(OrderItem item) {
        totalPrice = 0.0;
        for (int i = 0; i < item.getGoods().size(); i++) {
            OrderItem shopItem = item.getGoods().get(i);
            for (int j = 0; j < shopItem.getGoods().size(); j++) {
                OrderItem childItem = shopItem.getGoods().get(j);
                if (childItem.isSelectAll()) {
                    // Each selected item adds its price, passed through MoneyTrans.mul, multiplied
                    // by its quantity. Unselected items add nothing.
                    double orderTotal = MoneyTrans.mul(Double.parseDouble(childItem.getPrice()));
                    orderTotal = MoneyTrans.mul(orderTotal, Double.parseDouble(childItem.getOrderNumber()));
                    totalPrice = MoneyTrans.add(totalPrice, orderTotal);
                }
            }
        }
        // The label update is posted to the UI thread, so the delegate's listener can trigger this
        // from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                totalCost.setText(MoneyTrans.changeF2Y("" + totalPrice));
            }
        });
    }

    //全选
    public OrderItem selectAllGoods(OrderItem item, boolean isSelect) {
        // Sets the flag on the root, every shop and every item. The total is summed only when
        // selecting, so deselecting leaves it at 0.
        totalPrice = 0.0;
        item.setSelectAll(isSelect);
        if (item.getGoods() != null) {
            for (int i = 0; i < item.getGoods().size(); i++) {
                OrderItem shopItem = item.getGoods().get(i);
                shopItem.setSelectAll(isSelect);
                for (int j = 0; j < shopItem.getGoods().size(); j++) {
                    OrderItem childItem = shopItem.getGoods().get(j);
                    childItem.setSelectAll(isSelect);
                    if (isSelect) {
                        double orderTotal = MoneyTrans.mul(Double.parseDouble(childItem.getPrice()));
                        orderTotal = MoneyTrans.mul(orderTotal, Double.parseDouble(childItem.getOrderNumber()));
                        totalPrice = MoneyTrans.add(totalPrice, orderTotal);
                    }
                }
            }
        }
        return item;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("购物车");
        //设置点击事件
        selectAll.setOnClickListener(clickListener);
        totalCost.setOnClickListener(clickListener);
        discount.setOnClickListener(clickListener);
        billPlease.setOnClickListener(clickListener);
        showLoading();
        // Pull-to-refresh and the empty row's retry both reload through initData(true).
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData(true);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the cartItems list itself. initData clears and refills that list, then
        // calls setData and notifies the adapter.
        adapter = new MultiTypeAdapter(this, cartItems);

        CartShopDelegate cartShopDelegate = new CartShopDelegate();
        adapter.addItemDelegate(cartShopDelegate);
        adapter.addItemDelegate(new RecommendItemDelegate());

        EmptyItemDelegate emptyItemDelegate = new EmptyItemDelegate();
        adapter.addItemDelegate(emptyItemDelegate);
        mRecyclerView.setAdapter(adapter);
        // Per-shop or per-item selection changes inside the cart row report the root here, and the
        // total is recomputed from all selected items.
        cartShopDelegate.setListener(new CartShopDelegate.OnShopChangedListener() {
            @Override
            public void onShopChanged(OrderItem item) {
                calculateTotal(item);
            }
        });
        emptyItemDelegate.setRetryListener(new EmptyItemDelegate.RetryListener() {
            @Override
            public void call() {
                showLoading();
                initData(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, for example after returning from order creation, resets the
        // selection and total to a fresh cart.
        initData(true);
    }
}
