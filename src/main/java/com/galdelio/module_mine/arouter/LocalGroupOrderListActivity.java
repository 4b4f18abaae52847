/*
 * Shows group-coupon orders as a paged, pull-to-refresh list and sends taps to either order
 * confirmation or coupon details. Refresh and load-more both go through initData. It moves the
 * shared PageCounter, requests one page, turns each record into an OrderDetail row of view type
 * 20, and then either replaces or extends the adapter's data. Rows of view type 0 and -1 are added
 * next to the real rows when a page is empty or short. onResume reloads from the first page every
 * time the screen is shown, so the list reflects changes made on the screens it opens.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.http.entries.GroupCouponOrderListEntry;
import com.galdelio.module_mine.http.resp.bean.GroupCouponOrderListTmpResp;
import com.galdelio.module_mine.ui.order.adapter.CouponsOrdersAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so other modules can open the screen through ARouter by path instead
 * of by class.
 */
@Route(path = "/module_mine/groupCouponOrderList")
public class LocalGroupOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list given to the adapter in initViews. The click listener later points it at the
     * adapter's current list so that click positions match what is on screen.
     */
    private  List<OrderDetail> items  = new ArrayList<>();
    /**
     * Shared page cursor. A refresh resets it and a load-more advances it before the request is
     * sent. Its pageSize also decides whether a returned page counts as short.
     */
    private PageCounter pager = new PageCounter();
    private MultiTypeAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_group_order_list;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading();
        // The pager is moved before the request is built, so pageNumber already names the page
        // being fetched.
        if(isRefresh){
            pager.reset();
        }else {
            pager.nextPage();
        }
        FindProductReq req = new FindProductReq();
        req.setPageNumber(""+pager.pageNumber);
        req.setPageSize(""+pager.pageSize);
        WidgetApi.getGroupCouponOrderList(req)
                .subscribe(new ISubscriber<GroupCouponOrderListTmpResp>(GroupCouponOrderListTmpResp.class) {
                    @Override
                    protected void onSuccess(GroupCouponOrderListTmpResp entry) {

                        showSuccess();
                        // Null-checked because the view binding clears this field on unbind, and a
                        // response can arrive after that. Both finish calls are made, so one
                        // handler serves refresh, load-more and the onResume reload.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }


                        // A new list is built for each response. It shadows the items field, so
                        // the field is not changed here.
                        List<OrderDetail> items = new ArrayList<>();
                       if (entry != null && entry.getData() != null) {
                           GroupCouponOrderListEntry groupInfoEntry = entry.getData();
                           // Each record becomes one type-20 order row. The paid amount fills both
                           // the total cost and the payment amount.
                           for (GroupCouponOrderListEntry.RecordsBean orderListEntry : groupInfoEntry.getRecords()) {
                               OrderDetail value = new OrderDetail();
                               value.setViewType(20);
                               value.setId(orderListEntry.getId());
                               value.setOrderId(orderListEntry.getPayOrderNo());
                               value.setCouponCode(orderListEntry.getCouponCode());
                               value.setShopName(orderListEntry.getShopName());
                               value.setCodeX(orderListEntry.getCode());
                               value.setCreateDate(orderListEntry.getCreateTime());
                               value.setPaymentType(orderListEntry.getPaymentType());
                               value.setImage(orderListEntry.getActivityOfflineImage());
                               value.setGoodsName(orderListEntry.getActivityOfflineName());
                               value.setTotalCost(orderListEntry.getPayMoney());
                               value.setPaymentAmount(orderListEntry.getPayMoney());
                               value.setStatus(orderListEntry.getPaymentStatus());
                               items.add(value);
                           }
                       }

                        // On refresh the page replaces everything. An empty page becomes a single
                        // type-0 row, and a page shorter than pageSize gets a trailing -1 row. For
                        // example, with a pageSize of 10 and 7 records, the adapter shows 7 order
                        // rows plus one -1 row; with exactly 10 records, no extra row is added.
                        if (isRefresh) {
                            if (items.size() == 0) {
                                OrderDetail orderDetail = new OrderDetail();
                                orderDetail.setViewType(0);
                                items.add(orderDetail);
                            }else if(items.size() < pager.pageSize){
                                OrderDetail orderDetail = new OrderDetail();
                                orderDetail.setViewType(-1);
                                items.add(orderDetail);
                            }

                            adapter.setData(items);
                            adapter.notifyDataSetChanged();

                        } else {
                            // On load-more, a short page gets a -1 row only if the rows already
                            // shown do not end in one, so repeated short loads add no second
                            // marker. If the adapter list is empty, the -1 row is always added.
                            if(items.size() < pager.pageSize){
                                List<OrderDetail> lateList = adapter.getDataArrayList();
                                if(lateList != null && lateList.size() > 0){
                                    OrderDetail orderDetail = lateList.get(lateList.size()-1);

                                    if(orderDetail != null && orderDetail.getViewType() != -1){
                                        OrderDetail orderDetail1 = new OrderDetail();
                                        orderDetail1.setViewType(-1);
                                        items.add(orderDetail1);
                                    }
                                }else {
                                    OrderDetail orderDetail = new OrderDetail();
                                    orderDetail.setViewType(-1);
                                    items.add(orderDetail);
                                }
                            }
                            adapter.addAll(items);
                            adapter.notifyDataSetChanged();

                        }
                    }

                    // On failure the loading state and both refresh gestures are still finished,
                    // and the server's display message is shown in a toast.
                    @Override
                    protected void onError(ApiException e) {
                        showSuccess();
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });


    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        items.clear();
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setViewType(0);
        items.add(orderDetail);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, items);
        CouponsOrdersAdapter couponsOrdersAdapter = new CouponsOrdersAdapter();
        adapter.addItemDelegate(couponsOrdersAdapter);
        EmptyBase2Delagate emptyBase2Delagate = new EmptyBase2Delagate<>("");
        adapter.addItemDelegate(emptyBase2Delagate);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View v, RecyclerView.ViewHolder holder, int pos) {
                // Reads the adapter's current list, because setData and addAll replace or extend
                // what the adapter holds. The bounds check ignores positions past its end.
                items = adapter.getDataArrayList();
                if(pos >= items.size()){
                    return;
                }
                OrderDetail item = items.get(pos);
                // Only type-20 order rows react to a tap. Status 40 opens the confirm-order route
                // with the row's code; any other status opens coupon details by coupon code.
                switch (item.getViewType()) {
                    case 20:
                        if(40 == item.getStatus()){
                                ARouter.getInstance().build("/module_pay_order/LocalGroupConfirmOrder")
                                    .withSerializable("code",item.getCodeX())

                                .navigation();
                        }else {
                            ARouter.getInstance().build("/module_mine/groupCouponsDetails")
                                    .withString("couponsCode", item.getCouponCode()).navigation();
                        }

                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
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
    protected void onResume() {
        super.onResume();
        initData(true);
    }
}
