/*
 * Shows a paged list of group-coupon orders, filtered to payment status "60", in a pull-to-refresh
 * RecyclerView. initViews sets up the refresh listener, adapter delegates, click routing and
 * EventBus registration, then reads the arguments through init. Every load goes through initData:
 * true (resume, pull-down, retry) resets the PagingState and replaces the rows, and false
 * (pull-up) advances it and appends. Each record becomes an OrderDetail of view type 20, with a
 * type 0 or -1 row added as the page result requires. Tapping an order row opens the refund screen
 * for status 80, or the confirm-order screen otherwise.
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

public class CouponHasBeenUsedOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared page counter: resetPage on refresh, nextPage on load-more, and pageNum minus one
     * after a failed load-more.
     */
    private PagingState pager = new PagingState();
    private MultiTypeAdapter adapter;
    /**
     * Holds the seeded placeholder at first; each click reassigns it to the adapter's current
     * list.
     */
    private List<OrderDetail> items = new ArrayList<>();


    private String initFlagKey = "isInit";
    /**
     * Assigned by init from the "tag" argument; null before init or when that key is missing.
     */
    private String tag;

    public CouponHasBeenUsedOrderListFragment() {
    }

    /**
     * The bundle becomes the fragment arguments that init reads.
     */
    public CouponHasBeenUsedOrderListFragment(Bundle data) {
        setArguments(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_all_order;
    }


    /**
     * Runs last in initViews and requires arguments: with none set, getArguments returns null and
     * the first getBoolean call throws NullPointerException.
     */
    public void init() {
        Bundle data = getArguments();
        data.getBoolean(initFlagKey);
        data.getBoolean("auto");
        tag = data.getString("tag");
    }

    /**
     * The callback below captures refresh: true replaces the adapter data, false appends to it.
     */
    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        // Cleared by showSuccess on both the success and the error path.
        showLoading(smartRefreshLayout);
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        FindProductReq li = new FindProductReq();
        // Paging values are sent as strings.
        li.setPageNumber(pager.pageNum + "");
        li.setPageSize(pager.pageSize + "");
        //已使用订单状态60
        li.setPaymentStaus("60");

        WidgetApi.getGroupCouponOrderList(li).subscribe(new ISubscriber<GroupCouponOrderListTmpResp>(GroupCouponOrderListTmpResp.class) {
            @Override
            protected void onSuccess(GroupCouponOrderListTmpResp data) {
                showSuccess();
                // The views become null after the view binding is cleared, so a late response must
                // not touch them. Both finish calls run regardless of which gesture started the
                // load.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

                List<OrderDetail> list = new ArrayList<>();
                // With a null response or null data, no rows are mapped.
                if (null != data && null != data.getData()) {
                    for (GroupCouponOrderListEntry.RecordsBean tmp : data.getData().getRecords()) {
                        OrderDetail li = new OrderDetail();
                        // Type 20 is the only type the click handler opens.
                        li.setViewType(20);
                        li.setId(tmp.getId());
                        li.setActivityOfflineId(tmp.getActivityOfflineId());
                        li.setAnchorId(tmp.getUserId());
                        li.setOrderId(tmp.getPayOrderNo());
                        li.setCouponCode(tmp.getCouponCode());
                        li.setShopName(tmp.getShopName());
                        li.setCodeX(tmp.getCode());
                        li.setCreateDate(tmp.getCreateTime());
                        li.setPaymentType(tmp.getPaymentType());
                        li.setImage(tmp.getActivityOfflineImage());
                        li.setGoodsName(tmp.getActivityOfflineName());
                        // One amount, PayMoney, is used for both total cost and payment amount.
                        li.setTotalCost(tmp.getPayMoney());
                        li.setPaymentAmount(tmp.getPayMoney());
                        // Status 80 sends a click to the refund detail route.
                        li.setStatus(tmp.getPaymentStatus());
                        list.add(li);
                    }
                }

                // With a page size of 10 as an example: an empty refresh shows one type 0 row; 4
                // records show 4 rows plus a type -1 row; 10 records show just the 10 rows.
                if (refresh) {
                    if (list.size() == 0) {
                        //没有数据
                        OrderDetail temp = new OrderDetail();
                        temp.setViewType(0);
                        list.add(temp);
                    } else if (list.size() < pager.pageSize) {
                        // 这页数据没有满
                        OrderDetail temp = new OrderDetail();
                        temp.setViewType(-1);
                        list.add(temp);
                    }
                    // Replaces all rows, including the initial type 0 row.
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // A full page gets no extra row. A short page adds a type -1 row unless the
                    // list already ends with one, so an empty load-more right after a short page
                    // appends nothing.
                    if (list.size() < pager.pageSize) {
                        // 这页数据没有满
                        List<OrderDetail> tmpList = adapter.getDataArrayList();
                        // A null or empty adapter list is treated as having no type -1 row at the
                        // end.
                        if (null == tmpList || tmpList.size() <= 0) {
                            OrderDetail temp = new OrderDetail();
                            temp.setViewType(-1);
                            list.add(temp);
                        } else {
                            OrderDetail lastItem = tmpList.get(tmpList.size() - 1);
                            if (null != lastItem && lastItem.getViewType() != -1) {
                                OrderDetail temp = new OrderDetail();
                                temp.setViewType(-1);
                                list.add(temp);
                            }
                        }
                    }
                    // Appends after the rows already shown.
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                showSuccess();
                // On a failed load-more pageNum goes back by one; a failed refresh keeps the reset
                // value.
                if (!refresh) {
                    pager.pageNum--;
                }
                if (null != smartRefreshLayout) {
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

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // 设置上拉刷新数据
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // 设置具体展示样式
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置适配器
        items.clear();


        // Placeholder row shown until the first response replaces it.
        OrderDetail temp = new OrderDetail();
        temp.setViewType(0);
        items.add(temp);

        adapter = new MultiTypeAdapter(getActivity(), items);
        RetryDelegate retryDelegate = new RetryDelegate();
        // Retry reloads the first page.
        retryDelegate.setOnEventListener(new RetryDelegate.OnRetryListener() {
            @Override
            public void onRetry() {
                initData(true);
            }
        });
        adapter.addItemDelegate(retryDelegate);
        adapter.addItemDelegate(new EmptyBase3Delagate<OrderDetail>(false, "暂无数据"));
        adapter.addItemDelegate(new EmptyBase2Delagate<OrderDetail>("暂无数据"));
        // 设置点击事件
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View v, RecyclerView.ViewHolder holderBase, int position, boolean isClickLongClick) {
                //总数据源更新
                items = adapter.getDataArrayList();

                // Skips positions past the end of the current rows.
                if (position >= items.size()) {
                    return;
                }
                OrderDetail li = items.get(position);
                //只处理订单条目的点击
                if (li.getViewType() != 20) {
                    return;
                }
                //订单状态80进入退款详情
                if (80 == li.getStatus()) {
                    ARouter.getInstance()
                            .build("/module_pay_order/detailsRefund")
                            .withSerializable("code", li.getCodeX())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder")
                            .withSerializable("code", li.getCodeX())
                            .navigation();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // 初始化数据
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread while the fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        event.text.equals(tag);
    }

    /**
     * Every resume triggers a first-page reload that replaces the current list.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载,刷新
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        initData(true);
    }
}
