/*
 * Lists group-coupon orders page by page in a RecyclerView inside a SmartRefreshLayout, fetched
 * from WidgetApi.getGroupCouponOrderList with the payment status filter fixed at "80". Each record
 * becomes an OrderDetail row of view type 20. Placeholder rows of view type 0 (no data) and -1
 * ("bottom") are added so the adapter's delegates can draw those states. A refresh replaces the
 * adapter's rows and a load-more appends to them. Pull, resume and the retry row all restart from
 * the first page. Tapping an order row routes by its status to a refund page or a confirm-order
 * page.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.GroupCouponOrderListEntry;
import com.galdelio.module_mine.http.resp.bean.GroupCouponOrderListTmpResp;
import com.galdelio.module_mine.ui.order.adapter.RetryDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponAfterSalesOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Refreshes replace its rows through setData and load-mores append through addAll, which is
     * why the click handler re-reads getDataArrayList instead of relying on items.
     */
    private MultiTypeAdapter adapter;

    /**
     * Read from the "tag" argument in init.
     */
    private String tag;

    private String initKey = "isInit";
    /**
     * Supplies pageNum and pageSize for the request. pageNum is stepped back when a load-more
     * fails.
     */
    private PagingState pager = new PagingState();
    private List<OrderDetail> items = new ArrayList<>();

    public CouponAfterSalesOrderListFragment(Bundle bundle) {
        setArguments(bundle);
    }
    public CouponAfterSalesOrderListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_all_order;
    }

    /**
     * Requires arguments to be set. Otherwise getArguments returns null and getBoolean throws.
     * Only tag is kept in a field.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(initKey);
        boolean autoEmpty = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // The loading state is shown for load-more as well as refresh. Both callbacks call
        // showSuccess to clear it.
        showLoading(smartRefreshLayout);
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        FindProductReq req = new FindProductReq();
        req.setPageNumber(pager.pageNum + "");
        req.setPageSize(pager.pageSize + "");
        // The click handler below opens the refund page for rows whose status is 80.
        req.setPaymentStaus("80");
        WidgetApi.getGroupCouponOrderList(req).subscribe(new ISubscriber<GroupCouponOrderListTmpResp>(GroupCouponOrderListTmpResp.class) {
            @Override
            protected void onSuccess(GroupCouponOrderListTmpResp resp) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                List<OrderDetail> orderItems = new ArrayList<>();
                // A null response or data body yields an empty page, which a refresh turns into
                // the no-data row.
                if (resp != null && resp.getData() != null) {
                    // Each record becomes one view-type-20 row. The pay money fills both the total
                    // cost and the payment amount, and the payment status becomes the row status.
                    for (GroupCouponOrderListEntry.RecordsBean entry : resp.getData().getRecords()) {
                        OrderDetail or = new OrderDetail();
                        or.setViewType(20);
                        or.setId(entry.getId());
                        or.setActivityOfflineId(entry.getActivityOfflineId());
                        or.setAnchorId(entry.getUserId());
                        or.setOrderId(entry.getPayOrderNo());
                        or.setCouponCode(entry.getCouponCode());
                        or.setShopName(entry.getShopName());
                        or.setCodeX(entry.getCode());
                        or.setCreateDate(entry.getCreateTime());
                        or.setPaymentType(entry.getPaymentType());
                        or.setImage(entry.getActivityOfflineImage());
                        or.setGoodsName(entry.getActivityOfflineName());
                        or.setTotalCost(entry.getPayMoney());
                        or.setPaymentAmount(entry.getPayMoney());
                        or.setStatus(entry.getPaymentStatus());
                        orderItems.add(or);
                    }
                }

                // A refresh replaces all rows. No records gives a single view-type-0 row. Fewer
                // than pageSize adds a view-type -1 row. A full page adds nothing, so paging can
                // continue. With pageSize 10 and 4 records, the adapter gets 5 rows.
                if (isRefresh) {
                    if (orderItems.size() == 0) {
                        OrderDetail noData = new OrderDetail();
                        noData.setViewType(0);
                        orderItems.add(noData);
                    } else if (orderItems.size() < pager.pageSize) {
                        OrderDetail bottom = new OrderDetail();
                        bottom.setViewType(-1);
                        orderItems.add(bottom);
                    }
                    adapter.setData(orderItems);
                    adapter.notifyDataSetChanged();
                } else {
                    // On a short load-more page, a -1 row is added only if the current last row is
                    // not already one, so repeated load-mores after the end do not stack them. For
                    // example, rows ending in a -1 row plus 0 new records add nothing. An empty or
                    // null current list always gets one.
                    if (orderItems.size() < pager.pageSize) {
                        List<OrderDetail> list = adapter.getDataArrayList();
                        if (list != null && list.size() > 0) {
                            OrderDetail temp = list.get(list.size() - 1);
                            if (temp != null) {
                                if (temp.getViewType() != -1) {
                                    OrderDetail bottom = new OrderDetail();
                                    bottom.setViewType(-1);
                                    orderItems.add(bottom);
                                }
                            }
                        } else {
                            OrderDetail bottom = new OrderDetail();
                            bottom.setViewType(-1);
                            orderItems.add(bottom);
                        }
                    }
                    adapter.addAll(orderItems);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            protected void onError(ApiException e) {
                // showSuccess drops the loading state even on failure, so the existing rows stay
                // on screen while the toast shows the error.
                showSuccess();
                // Undoes the nextPage advance so the next load-more retries the same page.
                if (!isRefresh) {
                    pager.pageNum--;
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        //订阅事件
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts with a single view-type-0 row, which stays until the first response
        // replaces the adapter's data.
        items.clear();
        OrderDetail noData = new OrderDetail();
        noData.setViewType(0);
        items.add(noData);
        adapter = new MultiTypeAdapter<OrderDetail>(getActivity(), items);
        // 重试
        RetryDelegate retryDelegate = new RetryDelegate();
        // The retry row restarts paging from the first page.
        retryDelegate.setOnEventListener(new RetryDelegate.OnRetryListener() {
            @Override
            public void onRetry() {
                initData(true);
            }
        });
        adapter.addItemDelegate(retryDelegate);
        // 空
        adapter.addItemDelegate(new EmptyBase3Delagate<OrderDetail>(false, "暂无数据"));
        // 空
        adapter.addItemDelegate(new EmptyBase2Delagate<OrderDetail>("暂无数据"));

        // The same routing runs for taps and long taps, since isLongClick is not checked.
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position, boolean isLongClick) {
                items = adapter.getDataArrayList();
                // Positions past the end of the adapter's current list are ignored.
                if (position >= items.size()) {
                    return;
                } else {
                    OrderDetail entity = items.get(position);
                    // Only order rows (view type 20) navigate. The no-data and -1 placeholder rows
                    // do nothing.
                    if (entity.getViewType() != 20) {
                        return;
                    }
                    // Status 80 opens the refund detail page, and any other status opens the
                    // confirm-order page. Both receive the row's code under the key "code".
                    if (80 == entity.getStatus()){
                        ARouter.getInstance().build("/module_pay_order/detailsRefund")
                                .withSerializable("code",entity.getCodeX())
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder")
                                .withSerializable("code",entity.getCodeX())
                                .navigation();
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy pairs with the registration made in initViews.
        super.onDestroy();
        //取消订阅事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent mString) {
        mString.text.equals(tag);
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
        // Reloads from the first page on every resume, showing the loading state each time.
        initData(true);
    }
}
