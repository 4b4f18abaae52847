/*
 * Lists the user's orders for the type "40" request as a paged, pull-to-refresh list and opens an
 * order's detail screen on tap. The loading happens in the initData override, which the refresh,
 * load-more, resume and retry paths call. initData requests type "40" and appends the converted
 * records to items, the same list the adapter was built over. The flow matches
 * GoodsOrdersFragment. One difference is that a null data block still passes through setData and
 * notifyDataSetChanged here. Another is that the refresh branch checks adapter for null before
 * notifying.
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

public class PendingCommentsAllOrdersFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    TextView countView;

    /**
     * Passed to the OrderItemDelegate created in initViews.
     */
    private OrderActions divider;

    private MultiTypeAdapter adapter;
    /**
     * The adapter is built over this list, so changes made in initData show after
     * notifyDataSetChanged.
     */
    private List<OrderDetail> items = new ArrayList<>();
    /**
     * Reset on refresh, advanced on load-more and stepped back after a failed load-more.
     */
    private PagingState pager = new PagingState();
    /**
     * Compared with RefreshEvent.text in onGetMessage.
     */
    private String orderType = "pendingComments";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pending_comments;
    }


    @Override
    protected void initData(final boolean refresh) {
        super.initData(refresh);
        if (refresh) {
            items.clear();
            // Only this pre-request notify checks whether the adapter exists yet; the response
            // callback uses it directly.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // setLoop(true) undoes the setLoop(false) made when a load-more page came back empty.
            setLoop(true);
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        PayManager.pendingPayReq = null;
        OrderListReq orderListReq = new OrderListReq();
        orderListReq.setPageNum(pager.pageNum + "");
        orderListReq.setPageSize(pager.pageSize + "");
        // The request differs from GoodsOrdersFragment's only in this type value, "40" here and
        // "0" there.
        orderListReq.setType("40");
        MineApi.getOrderList(orderListReq).subscribe(new ISubscriber<GoodsTmp>(GoodsTmp.class) {
            @Override
            protected void onSuccess(GoodsTmp goodsResp) {
                // Exceptions from the state and refresh-indicator calls are swallowed so the list
                // update below still runs.
                try {
                    showSuccess();
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                }
                // An empty first page shows the empty state.
                if (pager.pageNum == 1
                        && goodsResp.getData() != null
                        && goodsResp.getData().getRecords().size() == 0
                        && smartRefreshLayout != null) {
                    showEmpty(smartRefreshLayout);
                }
                // Cleared again because another response may have appended rows since this request
                // went out.
                if (refresh) {
                    items.clear();
                }
                // A null data block adds nothing, but the adapter is still refreshed below, so
                // after a refresh it shows an empty list.
                if (goodsResp.getData() != null) {
                    items.addAll(convertGoods(goodsResp.getData().getRecords()));
                }
                adapter.setData(items);
                adapter.notifyDataSetChanged();
                // An empty page on load-more marks the end: a toast is shown and setLoop(false) is
                // called.
                if (goodsResp.getData() != null && goodsResp.getData().getRecords().size() == 0 && !refresh) {
                    ToastUtils.showToastCenter("没有更多数据了");
                    setLoop(false);
                }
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
                    // Steps pageNum back after a failed load-more, offsetting the nextPage call
                    // made before the request.
                    pager.pageNum--;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Same ImmersionBar setup as GoodsOrdersFragment, except that the navigation bar uses the
        // bg color.
        ImmersionBar.with(this).statusBarView(R.id.statusBarView).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.bg).navigationBarDarkIcon(true).keyboardEnable(false).init();
        divider = new OrderActions();
        //注册事件
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        // The SmartRefreshLayout's own load-more is off and pull-to-refresh stays on; the
        // RecyclerView is handed to setLoadMore.
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter<OrderDetail>(getActivity(), items);
        OrderItemDelegate typeOneItem = new OrderItemDelegate(divider);
        adapter.addItemDelegate(typeOneItem);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is used without a size check, so items must still hold that row
                // when the tap arrives.
                String orderNumber = items.get(position).getId();
                boolean isRefund = items.get(position).getRefund();
                if (!TextUtils.isEmpty(orderNumber)) {
                    ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", isRefund).withString("orderNumber", orderNumber).navigation();
                } else {
                    ToastUtils.showToastCenter("订单异常");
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


    public PendingCommentsAllOrdersFragment() {
    }

    public PendingCommentsAllOrdersFragment(Bundle bundle) {
        // Arguments go through setArguments so Android can restore them when it recreates the
        // fragment with the no-argument constructor.
        setArguments(bundle);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initViews; EventBus throws on a second registration of the same
        // subscriber.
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
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment resumes.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state again before the fresh request.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Uses the same JSON round trip as GoodsOrdersFragment.convertGoods: one OrderDetail of view
     * type 20 per order, with one child in its goods list for each orderitemVoList entry. Unlike
     * that copy, refundStatus, anchorId and productId are not set explicitly, so they hold only
     * what the JSON mapping copies.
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
            item.setCreateDate(goodsResp.getCreateTime() + "");
            item.setShopsTotal(goodsResp.getShopsTotal());
            item.setRefund(goodsResp.isIsRefund());
            item.setFreight(goodsResp.getFreight());
            item.setOrderType(goodsResp.getOrderType());
            item.setPaymentType(goodsResp.getPaymentType());
            List<OrderDetail> dataList = new ArrayList<>();
            for (int j = 0; j < goodsResp.getOrderitemVoList().size(); j++) {
                GoodsResp.OrderitemVoListBean goodsResp1 = goodsResp.getOrderitemVoList().get(j);
                OrderDetail item1 = GsonUtils.stringToObject(GsonUtils.objectToString(goodsResp1), OrderDetail.class);
                item1.setImage(goodsResp1.getProductImage());
                item1.setSpecName(goodsResp1.getSpecName());
                item1.setGoodsName(goodsResp1.getProductName());
                item1.setOrderNumber(goodsResp1.getQuantity());
                item1.setId(goodsResp1.getId() + "");
                // Each child copies the parent order's refund flag, moneyTotal and shopsTotal.
                item1.setRefund(goodsResp.isIsRefund());
                item1.setMoneyTotal(goodsResp.getMoneyTotal());
                item1.setShopsTotal(goodsResp.getShopsTotal());
                dataList.add(item1);
            }
            item.setGoods(dataList);
            item.setRefundType(goodsResp.getRefundType());
            datas.add(item);
        }
        return datas;
    }
}
