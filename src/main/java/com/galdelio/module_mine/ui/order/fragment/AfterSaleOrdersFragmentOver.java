/*
 * Shows a paged list of completed after-sale orders, fetched from MineApi.getOrderAfterSaleList
 * and drawn through a MultiTypeAdapter. initViews prepares the status bar, the list, the adapter,
 * click routing and the EventBus subscription, and only then does init read the type and isInit
 * arguments. initData performs every load and is called from onResume, pull-to-refresh, load-more,
 * the retry button and a RefreshEvent carrying "finished". Each response is converted and appended
 * to the items list, which the adapter and the click handler share. A refresh empties that list
 * only when its own response comes back.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.OrderSaleResponse;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.OrderSaleEntry;
import com.galdelio.module_mine.http.req.OrderListReq;
import com.galdelio.module_mine.ui.order.adapter.AllGoodsOrdersAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后订单：已完成
 */
public class AfterSaleOrdersFragmentOver extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled by AfterSaleOrdersFragmentOver_ViewBinding and set to null again by its unbind, so
     * the network callbacks must check smartRefreshLayout before using it.
     */
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Given to the AllGoodsOrdersAdapter delegate in initViews; it has no other use here.
     */
    private OrderActions decoration;
    /**
     * Request type for every page, taken from the "type" argument when init() runs at the end of
     * initViews.
     */
    private String type;
    /**
     * Rows shown by the adapter. New pages are appended, and onItemClick looks rows up by adapter
     * position.
     */
    private List<OrderDetail> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Set from the "isInit" argument. It allows one refresh from onGetMessage and is then reset.
     */
    private boolean isInitArg;
    /**
     * Page state shared by all requests. It is reset on refresh, advanced on load-more, and moved
     * back by onError after a failed load-more.
     */
    private PagingState pager = new PagingState();
    /**
     * Event text this list answers to.
     */
    private String statusValue = "finished";

    public AfterSaleOrdersFragmentOver() {
    }

    /**
     * Keeps the bundle as fragment arguments. init() reads them without a null check, so the
     * no-argument constructor relies on the caller to set them.
     */
    public AfterSaleOrdersFragmentOver(Bundle bundle) {
        setArguments(bundle);
    }

    private void init() {
        Bundle arguments = getArguments();
        isInitArg = arguments.getBoolean("isInit");
        type = arguments.getString("type");
        arguments.getBoolean("auto");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected void initData(final boolean isRefresh) {
        super.initData(isRefresh);

        // A refresh returns to the first page and calls setLoop(true), while a load-more advances
        // the page; this must happen before the request fields are filled.
        if (isRefresh) {
            setLoop(true);
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        OrderListReq orderListReq = new OrderListReq();
        orderListReq.setPageNum(pager.pageNum + "");
        orderListReq.setPageSize(pager.pageSize + "");
        orderListReq.setType(type);
        // isRefresh is captured by the callback, so the response is handled in the mode that
        // requested it.
        MineApi.getOrderAfterSaleList(orderListReq).subscribe(new ISubscriber<OrderSaleResponse>(OrderSaleResponse.class) {
            @Override
            protected void onSuccess(OrderSaleResponse response) {
                // Guards against the view having been unbound before the response arrives. Both
                // spinners stop because either a refresh or a load-more may be running.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // The previous rows are cleared only when the refresh result is in.
                if (isRefresh) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // An empty first page shows the empty view and stops. An empty later page goes on
                // to the "no more data" toast.
                if (pager.pageNum == 1 && (response.getData() == null || response.getData().size() == 0)) {

                    showEmpty(smartRefreshLayout);
                    return;
                }
                // A full page keeps paging open. For example, with pageSize 10, ten entries are
                // appended and loading continues, while three entries are appended through the
                // else branch and setLoop(false) follows. getData() must be an ArrayList for the
                // casts.
                if (response.getData() != null && pager.pageSize <= response.getData().size()) {
                    showSuccess();
                    if (isRefresh) {
                        items.addAll(convertToItems((ArrayList<OrderSaleEntry>) response.getData()));
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        items.addAll(convertToItems((ArrayList<OrderSaleEntry>) response.getData()));
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.getData() != null && response.getData().size() > 0) {
                        showSuccess();
                        setLoop(false);
                        items.addAll(convertToItems((ArrayList<OrderSaleEntry>) response.getData()));
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Toast text means "no more data".
                        ToastUtils.showToastCenter("没有更多数据了");
                    }

                    // Runs for both short and empty later pages, so paging ends either way.
                    setLoop(false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the server's display message is shown first, and then the spinners
                // stop. A first page that fails falls back to the empty view.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                if (pager.pageNum == 1) {
                    showEmpty(smartRefreshLayout);
                }
                // Moves pageNum back by one after a failed load-more, reversing this request's
                // nextPage.
                if (!isRefresh) {
                    pager.pageNum--;
                }

            }
        });

    }


    @Override
    protected void initViews() {
        super.initViews();
        // Status bar and navigation bar look for this screen, applied by init().
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        decoration = new OrderActions();
        // Must stay paired with the unregister in onDestroyView, because EventBus refuses a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading view remains until a response calls showSuccess or showEmpty.
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the items list that initData appends to.
        adapter = new MultiTypeAdapter(getActivity(), items);
        adapter.addItemDelegate(new AllGoodsOrdersAdapter(decoration));
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Routes to after-sale details by applyitemId, which exists only through the Gson
                // copy in convertToItems. If the id is empty, an "order error" toast is shown
                // instead.
                String orderNumber = items.get(position).getApplyitemId();
                if (!TextUtils.isEmpty(orderNumber)) {
                    Postcard postcard = ARouter.getInstance().build("/module_pay_order/AfterSalesDetails").withString("orderNumber", orderNumber);
                    postcard.navigation();
                } else {
                    ToastUtils.showToastCenter("订单异常");
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // Arguments are read after the list is set up, so type and isInitArg hold their defaults
        // until this line.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Only a matching event text triggers a reload, and only once while isInitArg is true;
        // event.text must not be null.
        if (event.text.equals(statusValue)) {
            if (isInitArg) {
                initData(true);
                isInitArg = false;
            }

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page, so changes made on the details screen show on
        // return.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading view again before restarting from the first page.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Turns each entry into a header OrderDetail copied through GsonUtils, then overwrites its key
     * fields. Each header gets a goods list holding a single item made from the product name, sku,
     * image and quantity. The result is a fresh list, and an empty input yields an empty list.
     */
    public List<OrderDetail> convertToItems(ArrayList<OrderSaleEntry> orderList) {
        List<OrderDetail> items = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            OrderSaleEntry orderEntry = orderList.get(i);
            OrderDetail orderDetail = GsonUtils.stringToObject(GsonUtils.objectToString(orderEntry), OrderDetail.class);
            orderDetail.setViewType(20);
            orderDetail.setMoneyTotal(orderEntry.getMoneyTotal() + "");
            orderDetail.setCodeX(orderEntry.getCode());
            orderDetail.setId(orderEntry.getId() + "");
            orderDetail.setOrderId(orderEntry.getOrderId() + "");
            // On the header, goodsNumber carries orderitemId; on the goods item it carries
            // quantity.
            orderDetail.setGoodsNumber(orderEntry.getOrderitemId() + "");
            orderDetail.setCreateDate(orderEntry.getCreateTime());
            orderDetail.setShopsTotal(orderEntry.getShopsTotal() + "");
            // price holds moneyTotal as returned, while moneyTotal is stored as text.
            orderDetail.setPrice(orderEntry.getMoneyTotal());
            List<OrderDetail> orderShopItem = new ArrayList<>();
            OrderDetail shopItem = new OrderDetail();
            {
                shopItem.setSpecName(orderEntry.getSkuName());
                shopItem.setGoodsName(orderEntry.getProductName());
            }
            shopItem.setViewType(20);
            shopItem.setOrderId(orderEntry.getOrderId() + "");
            shopItem.setGoodsNumber(orderEntry.getQuantity() + "");
            shopItem.setCodeX(orderEntry.getCode());
            shopItem.setImage(orderEntry.getProductImage());
            shopItem.setId(orderEntry.getId() + "");
            shopItem.setMoneyTotal(orderEntry.getMoneyTotal() + "");
            shopItem.setPrice(orderEntry.getMoneyTotal());
            shopItem.setCreateDate(orderEntry.getCreateTime());
            shopItem.setShopsTotal(orderEntry.getShopsTotal() + "");
            orderShopItem.add(shopItem);
            orderDetail.setGoods(orderShopItem);

            items.add(orderDetail);

        }

        return items;
    }
}
