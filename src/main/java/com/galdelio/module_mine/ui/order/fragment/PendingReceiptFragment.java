/*
 * Shows a paged, pull-to-refresh list of orders requested with order type "30", one row per order
 * with its item lines nested inside. initViews sets up the status bar, the refresh layout and a
 * MultiTypeAdapter over goodsList, and registers for EventBus events. onResume, pull-to-refresh
 * and retry call initData(true) to start again from the first page, and load-more calls
 * initData(false) to fetch the next page. A successful reply is converted by convertGoodsToItems,
 * added to goodsList and pushed to the adapter. Tapping a row opens the goodsOrder route with that
 * order's id and refund flag.
 */
package com.galdelio.module_mine.ui.order.fragment;

import com.galdelio.module_mine.R;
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

import app.common.event.CourseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingReceiptFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the total row count after each successful load, but only when it is set.
     */
    TextView countView;

    /**
     * Rows shown by the list; handed to the adapter at construction and through setData, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<OrderDetail> goodsList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private OrderActions helper;
    /**
     * Paging state for the requests: refresh resets it, load-more advances it, and a failed
     * load-more decrements pageNum so that page is requested again.
     */
    private PagingState paging = new PagingState();
    /**
     * Compared with RefreshEvent.text to select the refresh events meant for this tab.
     */
    private String messageType = "pendingReceipt";

    public PendingReceiptFragment() {
    }

    /**
     * Keeps the bundle as fragment arguments; the no-argument constructor remains for the platform
     * to recreate the fragment.
     */
    public PendingReceiptFragment(Bundle bundle) {
        this.setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pending_receipt;
    }

    /**
     * True reloads from the first page and false fetches the next one; the request callback
     * captures the flag to tell the two cases apart.
     */
    @Override
    protected void initData(boolean isLoadMoreOrRefresh) {
        super.initData(isLoadMoreOrRefresh);
        if (isLoadMoreOrRefresh) {
            // The old rows are removed and the adapter notified before the request goes out, so
            // they are not shown during the reload.
            goodsList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Re-enables what setLoop(false) turned off after an earlier empty load-more.
            setLoop(true);
            paging.resetPage();

        } else {
            paging.nextPage();
        }
        // Clears the static request held by PayManager on every load.
        PayManager.pendingPayReq = null;
        OrderListReq orderListReq = new OrderListReq();
        orderListReq.setPageNum(paging.pageNum + "");
        orderListReq.setPageSize(paging.pageSize + "");
        // "30" is the type filter this tab sends with the page number and size.
        orderListReq.setType("30");
        MineApi.getOrderList(orderListReq).subscribe(new ISubscriber<GoodsTmp>(GoodsTmp.class) {
            @Override
            protected void onSuccess(GoodsTmp goodsTmp) {
                // Failures while switching the state views are ignored so the list still updates.
                try {
                    showSuccess();
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception ignored) {
                }
                /* 显示空数据页面 */
                if (null != goodsTmp.getData() && paging.pageNum == 1 && goodsTmp.getData().getRecords().size() == 0) {
                    // Only an empty first page shows the empty view; an empty later page instead
                    // ends in the no-more-data toast.
                    if (smartRefreshLayout != null) {

                        showEmpty(smartRefreshLayout);

                    }
                }


                // On refresh the list is cleared before the null check, so a refresh whose data is
                // null leaves the list empty.
                if (isLoadMoreOrRefresh) {
                    goodsList.clear();
                }

                if (goodsTmp.getData() == null) {
                    return;
                }
                goodsList.addAll(convertGoodsToItems(goodsTmp.getData().getRecords()));
                adapter.setData(goodsList);
                adapter.notifyDataSetChanged();
                // An empty load-more page means the end was reached: with pages of 10, two full
                // pages then an empty third keep 20 rows, show the toast and call setLoop(false).
                if (goodsTmp.getData().getRecords().size() == 0 && !isLoadMoreOrRefresh) {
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
                // The server's display message is shown for every failed request.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A failed first page shows the empty view.
                if (paging.pageNum == 1) {

                    showEmpty(smartRefreshLayout);

                }
                if (!isLoadMoreOrRefresh) {
                    // Undoes nextPage after a failed load-more: if page 2 fails, pageNum goes back
                    // to 1 and the next load-more asks for page 2 again.
                    paging.pageNum--;
                }
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView)

                .fitsSystemWindows(false)

                .statusBarDarkFont(true)

                .navigationBarColor(R.color.bg)

                .navigationBarDarkIcon(true)

                .keyboardEnable(false)

                .init();
        // This OrderActions instance is given to OrderItemDelegate, which renders each order row.
        helper = new OrderActions();
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(manager);

        // The adapter is built over goodsList, so the positions reported by the click listener
        // index straight into goodsList.
        adapter = new MultiTypeAdapter(this.getActivity(), goodsList);

        adapter.addItemDelegate(new OrderItemDelegate(helper));
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
                String orderNumber = goodsList.get(position).getId(); //订单id
                boolean isRefund =  goodsList.get(position).getRefund();



                // An empty order id gives an error toast instead of navigation.
                if (!TextUtils.isEmpty(orderNumber)) {
                    ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund",isRefund).withString("orderNumber", orderNumber).navigation();
                } else {
                    ToastUtils.showToastCenter("订单异常");
                }


            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CourseEvent courseEvent) {

        if (courseEvent.message.equals("update_init")) {


        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {

        if (event.text.equals(messageType)) {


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
        // Each resume reloads from the first page, the first display after initViews included.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading view again before reloading page one.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * 将数据转成OrderDetail类型
     */
    public List<OrderDetail> convertGoodsToItems(List<GoodsResp> items) {
        // Turns each GoodsResp into one OrderDetail through a Gson round trip for the fields with
        // matching names, then uses setters for the ones that differ; item lines become nested
        // OrderDetail entries the same way, and an empty input gives an empty list.
        List<OrderDetail> orderDetailList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            GoodsResp goodsResp = items.get(i);
            OrderDetail orderDetail;
            String json = GsonUtils.objectToString(goodsResp);
            orderDetail = GsonUtils.stringToObject(json, OrderDetail.class);
            // Every order row is given view type 20.
            orderDetail.setViewType(20);
            orderDetail.setMoneyTotal(goodsResp.getMoneyTotal());
            orderDetail.setCodeX(goodsResp.getCode());
            orderDetail.setId(goodsResp.getId());
            orderDetail.setCreateDate(goodsResp.getCreateTime() + "");
            orderDetail.setShopsTotal(goodsResp.getShopsTotal());
            orderDetail.setRefund(goodsResp.isIsRefund());
            orderDetail.setFreight(goodsResp.getFreight());
            orderDetail.setOrderType(goodsResp.getOrderType());
            orderDetail.setPaymentType(goodsResp.getPaymentType());
            // A local list that shadows the field and holds only this order's item lines.
            List<OrderDetail> goodsList = new ArrayList<>();

            for (int j = 0; j < goodsResp.getOrderitemVoList().size(); j++) {
                GoodsResp.OrderitemVoListBean orderitemVoListBeans = goodsResp.getOrderitemVoList().get(j);
                OrderDetail temp;

                String json1 = GsonUtils.objectToString(orderitemVoListBeans);
                temp = GsonUtils.stringToObject(json1, OrderDetail.class);


                temp.setImage(orderitemVoListBeans.getProductImage());
                temp.setSpecName(orderitemVoListBeans.getSpecName());
                temp.setGoodsName(orderitemVoListBeans.getProductName());
                temp.setOrderNumber(orderitemVoListBeans.getQuantity());
                temp.setId(orderitemVoListBeans.getId() + "");
                // Item lines copy the order's refund flag and totals.
                temp.setRefund(goodsResp.isIsRefund());
                temp.setMoneyTotal(goodsResp.getMoneyTotal());
                temp.setShopsTotal(goodsResp.getShopsTotal());


                goodsList.add(temp);
            }
            orderDetail.setGoods(goodsList);
            orderDetail.setRefundType(goodsResp.getRefundType());


            orderDetailList.add(orderDetail);
        }
        return orderDetailList;
    }
}
