/*
 * Shows the user's goods orders as a paged, pull-to-refresh list and opens an order's detail
 * screen when a row is tapped. onResume, pull-to-refresh and the retry button call
 * loadOrders(true), and onLoadMore calls loadOrders(false). loadOrders expects initViews to have
 * built the adapter already. loadOrders moves the shared PagingState, sends an OrderListReq
 * through MineApi, and in the response callback converts each GoodsResp record with convertGoods
 * and appends it to items. The adapter is built over that same items list, and each change to it
 * is followed by notifyDataSetChanged.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.req.OrderListReq;
import com.galdelio.module_mine.http.resp.GoodsResp;
import com.galdelio.module_mine.http.resp.bean.GoodsTmp;
import com.galdelio.module_mine.ui.order.adapter.OrderItemDelegate;
import com.galdelio.module_mine.ui.order.widget.PayManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.event.CourseEvent;

public class GoodsOrdersFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    TextView countView;

    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter: the adapter is built over this instance, so loadOrders
     * changes it in place and then notifies.
     */
    private List<OrderDetail> items = new ArrayList<>();
    /**
     * Page counter for requests. It is reset on refresh, advanced on load-more and stepped back
     * after a failed load-more.
     */
    private PagingState pager = new PagingState();
    /**
     * Compared against RefreshEvent.text in onGetMessage.
     */
    private String orderType = "allOrder";
    /**
     * Handed to the single OrderItemDelegate registered in initViews.
     */
    private OrderActions divider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // ImmersionBar styles the bars: the layout's statusBarView takes the status-bar space,
        // status icons are dark and the navigation bar uses the main color.
        ImmersionBar.with(this).statusBarView(R.id.statusBarView).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.main).navigationBarDarkIcon(true).keyboardEnable(false).init();
        // The EventBus registration below is paired with unregister in onDestroyView. EventBus
        // throws if the same subscriber registers twice, so both calls have to follow the view
        // lifecycle together.
        divider = new OrderActions();
        //注册事件
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        // Turns off the SmartRefreshLayout's own load-more and keeps pull-to-refresh; the
        // RecyclerView is handed to the base class's setLoadMore instead.
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Built over the items field itself, so rows added or cleared in loadOrders show after
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter<OrderDetail>(getActivity(), items);
        OrderItemDelegate typeOneItem = new OrderItemDelegate(divider);
        adapter.addItemDelegate(typeOneItem);
        //设置事件监听
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores taps on positions the list no longer holds, for example after a refresh
                // has cleared items while old rows were still on screen.
                if (items.size() > 0 && position < items.size()) {
                    // The order's id is sent as orderNumber to the detail route, together with the
                    // order's refund flag.
                    String orderNumber = items.get(position).getId();
                    boolean isRefund = items.get(position).getRefund();
                    // An empty id cannot open the detail screen, so a centered toast is shown
                    // instead.
                    if (!TextUtils.isEmpty(orderNumber)) {
                        ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", isRefund).withString("orderNumber", orderNumber).navigation();
                    } else {
                        ToastUtils.showToastCenter("订单异常");
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public GoodsOrdersFragment() {
    }

    public GoodsOrdersFragment(Bundle bundle) {
        // Arguments go through setArguments so Android can restore them when it recreates the
        // fragment with the no-argument constructor.
        setArguments(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initViews, so a recreated view can register again without an
        // error.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CourseEvent event) {
        if (event.message.equals("update_init")) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(orderType)) {
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadOrders(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadOrders(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment resumes, including the first time it
        // is shown.
        loadOrders(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state again before the fresh request goes out.
        showLoading(smartRefreshLayout);
        loadOrders(true);
    }

    /**
     * Turns each server order into one OrderDetail row. The GoodsResp is serialized to JSON and
     * parsed back as OrderDetail so that fields with matching names carry over, and then setters
     * fill in the fields whose names differ. For example, an order with two orderitemVoList
     * entries yields one row of view type 20 whose goods list holds two child OrderDetails. An
     * empty input gives an empty list.
     */
    public List<OrderDetail> convertGoods(List<GoodsResp> goodsList) {
        List<OrderDetail> datas = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            GoodsResp goodsResp = goodsList.get(i);
            OrderDetail item = GsonUtils.stringToObject(GsonUtils.objectToString(goodsResp), OrderDetail.class);
            item.setViewType(20);
            item.setMoneyTotal(goodsResp.getMoneyTotal());
            item.setCodeX(goodsResp.getCode());
            item.setId(goodsResp.getId());
            // createTime becomes a string through concatenation.
            item.setCreateDate(goodsResp.getCreateTime() + "");
            item.setShopsTotal(goodsResp.getShopsTotal());
            item.setRefund(goodsResp.isIsRefund());
            item.setFreight(goodsResp.getFreight());
            item.setOrderType(goodsResp.getOrderType());
            item.setPaymentType(goodsResp.getPaymentType());
            item.setRefundStatus(goodsResp.getRefundStatus());
            List<OrderDetail> dataList = new ArrayList<>();
            for (int j = 0; j < goodsResp.getOrderitemVoList().size(); j++) {
                GoodsResp.OrderitemVoListBean goodsResp1 = goodsResp.getOrderitemVoList().get(j);
                OrderDetail item1 = GsonUtils.stringToObject(GsonUtils.objectToString(goodsResp1), OrderDetail.class);
                item1.setImage(goodsResp1.getProductImage());
                item1.setSpecName(goodsResp1.getSpecName());
                item1.setGoodsName(goodsResp1.getProductName());
                item1.setOrderNumber(goodsResp1.getQuantity());
                item1.setId(goodsResp1.getId() + "");
                // Each child copies the parent order's refund flag, moneyTotal and shopsTotal, so
                // a goods row carries order-level values.
                item1.setRefund(goodsResp.isIsRefund());
                item1.setMoneyTotal(goodsResp.getMoneyTotal());
                item1.setAnchorId(goodsResp1.getAnchorId()+"");
                item1.setShopsTotal(goodsResp.getShopsTotal());
                item1.setProductId(goodsResp1.getProductId());
                dataList.add(item1);
            }
            item.setGoods(dataList);
            item.setRefundType(goodsResp.getRefundType());
            datas.add(item);
        }
        return datas;
    }

    /**
     * With refresh true, loading restarts from the first page and the list empties at once; with
     * false, it asks for the next page and keeps the rows already loaded. A failure while building
     * or sending the request is caught and printed, not thrown.
     */
    protected void loadOrders(final boolean refresh) {
        try {
            if (refresh) {
                items.clear();
                adapter.notifyDataSetChanged();
                // setLoop(true) undoes the setLoop(false) made when a load-more page came back
                // empty.
                setLoop(true);
                pager.resetPage();
            } else {
                pager.nextPage();
            }
            PayManager.pendingPayReq = null;
            OrderListReq orderListReq = new OrderListReq();
            orderListReq.setPageNum(pager.pageNum + "");
            orderListReq.setPageSize(pager.pageSize + "");
            // The request differs from PendingCommentsAllOrdersFragment's only in this type value,
            // "0" here and "40" there.
            orderListReq.setType("0");
            MineApi.getOrderList(orderListReq).subscribe(new ISubscriber<GoodsTmp>(GoodsTmp.class) {
                @Override
                protected void onSuccess(GoodsTmp goodsResp) {
                    // Exceptions from the state and refresh-indicator calls are swallowed so the
                    // list update below still runs.
                    try {
                        showSuccess();
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (Exception e) {
                    }
                    // An empty first page shows the empty state; a response with a null data block
                    // never reaches this branch.
                    if (pager.pageNum == 1
                            && goodsResp.getData() != null
                            && goodsResp.getData().getRecords().size() == 0
                            && smartRefreshLayout != null) {
                        showEmpty(smartRefreshLayout);
                    }
                    // With no data block the list is left as it is. On a refresh it was already
                    // cleared before the request.
                    if (goodsResp.getData() == null) {
                        return;
                    }
                    // Cleared again because another response may have appended rows since this
                    // request went out; this limits a refresh result to its own page.
                    if (refresh) {
                        items.clear();
                    }
                    items.addAll(convertGoods(goodsResp.getData().getRecords()));
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                    // An empty page on load-more marks the end: a toast is shown and
                    // setLoop(false) is called. An empty refresh is handled by the empty state
                    // above instead.
                    if (goodsResp.getData().getRecords().size() == 0 && !refresh) {
                        ToastUtils.showToastCenter("没有更多数据了");
                        setLoop(false);
                    }
                    // countView shows the adapter's item count when that view is set.
                    if (countView != null) {
                        countView.setText(adapter.getDataArrayList().size() + "");
                        countView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    // A failed first-page request ends in the empty state.
                    if (pager.pageNum == 1) {
                        showEmpty(smartRefreshLayout);
                    }
                    if (!refresh) {
                        // Steps pageNum back after a failed load-more, offsetting the nextPage
                        // call made before the request, so the next load-more asks for the same
                        // page.
                        pager.pageNum--;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
