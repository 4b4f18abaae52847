/*
 * Lists group coupon orders requested with payment status "50" in a paged, pull-to-refresh
 * RecyclerView, and routes a tapped order row to an order screen. initViews seeds the adapter with
 * one placeholder row. Every resume, pull-to-refresh, retry or load-more calls initData, which
 * moves the shared PagingState, sends the request, and then replaces or extends the adapter data.
 * Orders become view type 20 rows, an empty first page becomes one view type 0 row, and a page
 * shorter than pageSize receives a -1 marker row. initViews registers the fragment with EventBus
 * and onDestroy unregisters it.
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
import com.galdelio.library_widget.api.BaseEntity;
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
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for both SmartRefreshLayout gestures itself, and each gesture ends in initData.
 */
public class CouponWaitingUseOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * The binding class assigns this field and nulls it on unbind, so the response callbacks guard
     * against null.
     */
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page cursor used by every request: refresh resets it, load-more moves it forward, and a
     * failed load-more moves pageNum back by one.
     */
    private PagingState paging = new PagingState();
    /**
     * Given to the adapter at construction; the click listener reassigns it from
     * adapter.getDataArrayList() to follow the adapter's current rows.
     */
    private List<OrderDetail> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Filled from the "tag" argument and compared with RefreshEvent text.
     */
    private String tag;


    private String isInitKey = "isInit";

    @Override
    protected int getLayoutId() {


        return R.layout.fragment_coupon_all_order;
    }

    /**
     * Requires arguments set beforehand, for example through the Bundle constructor; if
     * getArguments() returns null, the first getBoolean call throws.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean(isInitKey);
        bundle.getBoolean("auto");
        tag = bundle.getString("tag");
    }

    public CouponWaitingUseOrderListFragment() {
    }

    /**
     * Saves the bundle as the fragment arguments, which init reads at the end of initViews.
     */
    public CouponWaitingUseOrderListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Fetches one page. refresh=true goes back to the first page and later replaces all rows;
     * refresh=false moves one page forward and appends. The page number and size are sent as
     * strings.
     */
    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);

        showLoading(smartRefreshLayout);
        if (refresh) {
            paging.resetPage();
        } else {
            paging.nextPage();
        }

        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setPageNumber(paging.pageNum + "");
        findProductReq.setPageSize(paging.pageSize + "");
        findProductReq.setPaymentStaus("50");
        WidgetApi.getGroupCouponOrderList(findProductReq)
                .subscribe(new ISubscriber<GroupCouponOrderListTmpResp>(GroupCouponOrderListTmpResp.class) {
                    @Override
                    protected void onSuccess(GroupCouponOrderListTmpResp data) {
                        // Runs on success and on error, pairing with the showLoading call made
                        // before the request.
                        showSuccess();
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            // Both are ended because either gesture, or neither, may have
                            // triggered this request.
                            smartRefreshLayout.finishRefresh();
                        }
                        // Declared as BaseEntity so that placeholder and marker entries can be
                        // added next to order rows.
                        List<BaseEntity> list = new ArrayList<>();
                        // With a null response or null data the list stays empty and is handled
                        // below as an empty page.
                        if (data != null && data.getData() != null) {
                            for (GroupCouponOrderListEntry.RecordsBean recordsBean : data.getData().getRecords()) {
                                OrderDetail detail = new OrderDetail();
                                // View type 20 identifies an order row, which is the only type the
                                // click listener navigates from.
                                detail.setViewType(20);
                                detail.setId(recordsBean.getId());
                                detail.setActivityOfflineId(recordsBean.getActivityOfflineId());
                                detail.setAnchorId(recordsBean.getUserId());
                                detail.setOrderId(recordsBean.getPayOrderNo());
                                detail.setCouponCode(recordsBean.getCouponCode());//券码
                                detail.setShopName(recordsBean.getShopName());
                                // codeX is what the click listener sends as the "code" route
                                // parameter.
                                detail.setCodeX(recordsBean.getCode());
                                detail.setCreateDate(recordsBean.getCreateTime());
                                detail.setPaymentType(recordsBean.getPaymentType());
                                detail.setImage(recordsBean.getActivityOfflineImage());
                                detail.setGoodsName(recordsBean.getActivityOfflineName());
                                // The same payMoney value feeds both the total cost and the
                                // payment amount.
                                detail.setTotalCost(recordsBean.getPayMoney());
                                detail.setPaymentAmount(recordsBean.getPayMoney());
                                detail.setStatus(recordsBean.getPaymentStatus());
                                list.add(detail);
                            }
                        }
                        if (refresh) {

                            // Example with pageSize 10: 0 records become one view type 0 entry, 7
                            // records become 7 rows plus a -1 marker, and 10 records get no extra
                            // entry.
                            if (list.size() == 0) {
                                BaseEntity baseEntity = new OrderDetail();
                                baseEntity.setViewType(0);
                                list.add(baseEntity);
                            } else if (list.size() < paging.pageSize) {
                                BaseEntity baseEntity = new OrderDetail();
                                baseEntity.setViewType(-1);
                                list.add(baseEntity);
                            }
                            // Replaces all previous rows, the initial placeholder included.
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On load-more, a short page appends a -1 marker unless the adapter's
                            // last row already is one. For example, a page of 2 records and then a
                            // page of 0 leave a single marker.
                            if (list.size() < paging.pageSize) {
                                List<OrderDetail> arrayList = adapter.getDataArrayList();
                                if (arrayList != null && arrayList.size() > 0) {
                                    OrderDetail bean = arrayList.get(arrayList.size() - 1);
                                    if (bean != null && bean.getViewType() != -1) {
                                        BaseEntity baseEntity = new OrderDetail();
                                        baseEntity.setViewType(-1);
                                        list.add(baseEntity);
                                    }
                                } else {
                                    BaseEntity baseEntity = new OrderDetail();
                                    baseEntity.setViewType(-1);
                                    list.add(baseEntity);
                                }
                            }
                            // Adds the new rows after the pages already shown.
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        showSuccess();
                        // A failed load-more had already advanced the page, so pageNum goes back
                        // and the next load-more asks for the same page; a refresh resets the page
                        // anyway.
                        if (!refresh) {
                            paging.pageNum--;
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
        // Paired with the unregister call in onDestroy, so events arrive only while the fragment
        // lives between the two.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with one view type 0 entry so the adapter has a row before any response. The raw
        // List cast lets an entity declared as BaseEntity go into the OrderDetail list.
        items.clear();
        BaseEntity baseEntity = new OrderDetail();
        baseEntity.setViewType(0);
        ((List) items).add(baseEntity);
        adapter = new MultiTypeAdapter(getActivity(), items);
        // The retry row's callback reloads from the first page.
        RetryDelegate retryDelegate = new RetryDelegate();
        retryDelegate.setOnEventListener(new RetryDelegate.OnRetryListener() {
            @Override
            public void onRetry() {
                initData(true);
            }
        });
        adapter.addItemDelegate(retryDelegate);
        adapter.addItemDelegate(new EmptyBase3Delagate(false, "暂无数据"));
        adapter.addItemDelegate(new EmptyBase2Delagate("暂无数据"));
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View v, RecyclerView.ViewHolder holder, int position, boolean isLongClick) {

                // Reads the adapter's present list so the bounds check and lookup use the current
                // rows.
                items = adapter.getDataArrayList();
                // A position beyond the last row is ignored.
                if (position >= items.size()) {
                    return;
                }
                OrderDetail bean = items.get(position);
                int viewType = bean.getViewType();
                // Only order rows react; placeholder and marker rows return here.
                if (viewType != 20) {
                    return;
                }

                // Status 80 goes to the refund details route and any other status to the
                // confirm-order route, each carrying codeX as "code".
                if (80 == bean.getStatus()) {
                    ARouter.getInstance().build("/module_pay_order/detailsRefund")
                            .withSerializable("code", bean.getCodeX())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder")
                            .withSerializable("code", bean.getCodeX())
                            .navigation();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Called after the views and adapter are set up, to load tag from the arguments.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {

        event.text.equals(tag);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Fetches page one again on every resume, so the list is renewed each time the fragment
     * returns to view.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

}
