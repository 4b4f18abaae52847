/*
 * Lists after-sale orders page by page in a pull-to-refresh RecyclerView. initData requests a page
 * from MineApi.getOrderAfterSaleList. On success it converts each OrderSaleEntry into an
 * OrderDetail with one nested good and appends it to the items list the adapter draws. Refresh,
 * resume, retry and the first matching RefreshEvent all restart at the first page, while load-more
 * moves to the next page. Tapping a row opens the after-sale details route.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class AfterSaleOrdersFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Raw-typed adapter created in initViews over the same items list, so changes to items appear
     * after notifyDataSetChanged.
     */
    private MultiTypeAdapter adapter;
    private OrderActions itemListener;
    /**
     * Shared row list: cleared on refresh, appended to on each successful page, and read by
     * position in the click listener.
     */
    private List<OrderDetail> items = new ArrayList<>();
    /**
     * Holds pageNum and pageSize for requests; initData resets or advances it before each call.
     */
    private PagingState pagination = new PagingState();
    /**
     * Read from the isInit argument. When true, the first matching RefreshEvent triggers one load
     * and then clears it.
     */
    private boolean initFlag;
    /**
     * Never reassigned in this class, so only RefreshEvents whose text is "all" are acted on.
     */
    private String statusFilter = "all";
    private String orderType;

    public AfterSaleOrdersFragment(Bundle args) {
        setArguments(args);
    }

    public AfterSaleOrdersFragment() {
    }


    /**
     * getArguments is null when the no-argument constructor is used without setArguments, and this
     * method then throws a NullPointerException. orderType stays null if the type key is absent.
     */
    private void init() {
        Bundle arguments = getArguments();
        initFlag = arguments.getBoolean("isInit");
        orderType = arguments.getString("type");
        boolean auto = arguments.getBoolean("auto");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected void initData(final boolean refresh) {
        // A refresh starts over: looping is re-enabled and paging goes back to the first page. A
        // load-more moves to the next page before the request is built.
        super.initData(refresh);
        if (refresh) {
            setLoop(true);
            pagination.resetPage();
        } else {
            pagination.nextPage();
        }
        OrderListReq req = new OrderListReq();
        req.setPageNum(pagination.pageNum + "");
        req.setPageSize(pagination.pageSize + "");
        req.setType(orderType);
        MineApi.getOrderAfterSaleList(req).subscribe(new ISubscriber<OrderSaleResponse>(OrderSaleResponse.class) {
            @Override
            protected void onSuccess(OrderSaleResponse data) {
                // Both the refresh and load-more indicators are finished, whichever one started
                // the call. The null check covers a response that arrives when the bound view is
                // no longer set.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // On refresh the old rows are removed before the result is examined, so an empty
                // first page leaves an empty list instead of stale rows.
                if (refresh) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // Take pageSize 10 as an example. An empty or null first page shows the empty
                // state, and a null later page stops looping. With 10 or more rows they are
                // appended and looping stays on; with 1 to 9 they are appended and looping stops.
                // With 0 rows on a later page only the toast is shown and looping stops.
                if (pagination.pageNum == 1 && (data.getData() == null || data.getData().size() == 0)) {
                    showEmpty(smartRefreshLayout);
                } else if (data.getData() == null) {
                    ToastUtils.showToastCenter("没有更多数据了");
                    setLoop(false);
                } else {
                    if (pagination.pageSize <= data.getData().size()) {
                        showSuccess();
                        if (refresh) {
                            // The cast requires getData to return an ArrayList; any other List
                            // type throws a ClassCastException here.
                            items.addAll(convertToItems((ArrayList<OrderSaleEntry>) data.getData()));
                            adapter.setData(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            items.addAll(convertToItems((ArrayList<OrderSaleEntry>) data.getData()));
                            adapter.setData(items);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (data.getData().size() > 0) {
                            showSuccess();
                            setLoop(false);
                            items.addAll(convertToItems((ArrayList<OrderSaleEntry>) data.getData()));
                            adapter.setData(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastCenter("没有更多数据了");
                        }
                        setLoop(false);
                    }
                }
            }

            // On failure the indicators are finished and the error's display message is shown. The
            // empty state appears only when the failed page is the first.
            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
                if (pagination.pageNum == 1) {
                    showEmpty(smartRefreshLayout);
                }
                // A failed load-more decrements pageNum, so the failed page is not counted as
                // loaded.
                if (!refresh) {
                    pagination.pageNum--;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        itemListener = new OrderActions();
        // The fragment registers here and unregisters in onDestroyView. EventBus throws if the
        // same object is registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the items list, and its only delegate, AllGoodsOrdersAdapter,
        // receives itemListener.
        adapter = new MultiTypeAdapter<OrderDetail>(getActivity(), items);
        adapter.addItemDelegate(new AllGoodsOrdersAdapter(itemListener));

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OrderDetail orderDetail = items.get(position);
                String applyitemId = orderDetail.getApplyitemId();
                // An empty or null apply item id shows an error toast instead of navigating.
                // Otherwise the id is passed as orderNumber to the details route.
                if(!TextUtils.isEmpty(applyitemId)) {
                    ARouter
                            .getInstance()
                            .build("/module_pay_order/AfterSalesDetails")
                            .withString("orderNumber", applyitemId)
                            .navigation();
                }else{
                    ToastUtils.showToastCenter("订单异常");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // Arguments are read last, after the listeners and adapter are set up. orderType and
        // initFlag keep their defaults until this runs.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // refreshEvent.text must be non-null because equals is called on it. The load runs at most
        // once per isInit flag, after which the flag is cleared.
        if (refreshEvent.text.equals(statusFilter)) {
            if (initFlag) {
                initData(true);
                initFlag = false;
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
        // Each resume reloads from the first page, replacing the rows that were loaded before.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }


    /**
     * Builds one OrderDetail per entry, in input order; an empty input returns an empty list.
     */
    public List<OrderDetail> convertToItems(ArrayList<OrderSaleEntry> array) {
        List<OrderDetail> tmpItems = new ArrayList<>();

        for (int i = 0; i < array.size(); i++) {
            OrderSaleEntry item = array.get(i);
            // A JSON round trip through GsonUtils copies the fields whose names match between
            // OrderSaleEntry and OrderDetail. The setters below then set fields explicitly, most
            // of them as strings built with +"".
            OrderDetail itemx = GsonUtils.stringToObject(GsonUtils.objectToString(item), OrderDetail.class);
            itemx.setViewType(20);
            itemx.setMoneyTotal(item.getMoneyTotal()+"");
            itemx.setCodeX(item.getCode());
            itemx.setId(item.getId()+"");
            itemx.setOrderId(item.getOrderId()+"");
            // On the order itself goodsNumber holds orderitemId, while the nested good below
            // stores the quantity in goodsNumber.
            itemx.setGoodsNumber(item.getOrderitemId()+"");
            itemx.setCreateDate(item.getCreateTime());
            itemx.setShopsTotal(item.getShopsTotal()+"");
            itemx.setPrice(item.getMoneyTotal());
            itemx.setQuantity(item.getQuantity()+"");

            // Each order carries exactly one nested good built from the same entry, with view type
            // 20 like its parent.
            List<OrderDetail> goods = new ArrayList<>();
            {
                OrderDetail good = new OrderDetail();
                good.setSpecName(item.getSkuName());
                good.setGoodsName(item.getProductName());
                good.setViewType(20);
                good.setOrderId(item.getOrderId()+"");
                good.setGoodsNumber(item.getQuantity()+"");
                good.setCodeX(item.getCode());
                good.setImage(item.getProductImage());
                good.setId(item.getId()+"");
                good.setMoneyTotal(item.getMoneyTotal()+"");
                good.setPrice(item.getMoneyTotal());
                good.setCreateDate(item.getCreateTime());
                good.setShopsTotal(item.getShopsTotal()+"");
                good.setQuantity(item.getQuantity()+"");
                goods.add(good);
            }

            itemx.setGoods(goods);
            tmpItems.add(itemx);
        }
        return tmpItems;
    }
}
