/*
 * Shows the user's paged list of "Le+ on hot" orders with pull-to-refresh and load-more. Refresh
 * and load-more both call initData, which moves the shared PageCounter, requests one page from
 * WidgetApi, converts each returned record into an OrderRecord with view type 41, and either
 * replaces or appends the adapter's data. Placeholder records with view type 0 (empty list) or -1
 * (end of list) are added so the adapter can show its empty and no-more-content rows. The list
 * also reloads from the first page every time the activity resumes.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.library_widget.model.ItemEntity;
import com.galdelio.library_widget.model.OrderRecord;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.http.entries.GetAppOrderPageEntry;
import com.galdelio.module_mine.http.resp.GetAppOrderPageTmpResp;
import com.galdelio.module_mine.ui.order.adapter.LeOnHotOrdersAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import common.event.appEvents.TabIndexEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Le+上热门订单列表
 */
@Route(path = "/module_mine/leOnHotOrderList")

public class LeOnHotOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.back)
    LinearLayout back;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds real order rows plus at most one placeholder row at the end of each loaded batch.
     */
    private MultiTypeAdapter<OrderRecord> adapter;
    /**
     * Passed to the adapter at creation; later updates go through adapter.setData and
     * adapter.addAll.
     */
    private List<OrderRecord> dataList = new ArrayList<>();
    /**
     * Shared by every load: its pageNumber decides which page is requested, and its pageSize
     * decides whether a short page means the end of the list.
     */
    private PageCounter pageHelper = new PageCounter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_le_on_hot_order_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        title_tv.setText("Le+上热门订单");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Layout manager must be set before the adapter so rows can be laid out as soon as data
        // arrives.
        adapter = new MultiTypeAdapter<OrderRecord>(this, dataList);
        adapter.addItemDelegate(new LeOnHotOrdersAdapter());

        // 当没有数据的时候，显示空的布局
        adapter.addItemDelegate(new EmptyBase3Delagate<>(false, "暂无数据"));
        // Footer delegate shown when the list has no more content to load.
        adapter.addItemDelegate(new EmptyBase2Delagate<>("暂无更多内容"));
        recyclerView.setAdapter(adapter);
        initEvent();
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading();
        // Saved before moving the counter so that a failed load-more can put the page number back.
        final int previousPageNumber = pageHelper.pageNumber;
        // Refresh restarts from the first page; load-more advances by one page, so calls must not
        // overlap or the counter skips pages.
        if (isRefresh) {
            pageHelper.reset();
        } else {
            pageHelper.nextPage();
        }

        OffTheShelfReq req = new OffTheShelfReq();
        // The request takes page number and size as strings, so both are converted by
        // concatenation.
        req.setPageNumber("" + pageHelper.pageNumber);
        req.setPageSize("" + pageHelper.pageSize);
        WidgetApi.getAppOrderPage(req).subscribe(new ISubscriber<GetAppOrderPageTmpResp>(GetAppOrderPageTmpResp.class) {
            @Override
            protected void onSuccess(GetAppOrderPageTmpResp resp) {
                showSuccess();
                // The response can arrive after the views were unbound, so the layout is checked
                // before stopping its animations.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

                List<OrderRecord> orderRecordList = new ArrayList<>();
                if (null != resp && null != resp.getData()) {
                    for (GetAppOrderPageEntry.RecordsBean recordsBean : resp.getData().getRecords()) {
                        OrderRecord record = new OrderRecord();
                        // 41 marks a normal order row, as opposed to the 0 and -1 placeholders
                        // added below.
                        record.setViewType(41);

                        record.setCover(recordsBean.getProductImage());
                        record.setTitle(recordsBean.getShopsName());
                        // shopsType maps "1" to comments and "2" to likes; "3", any other value
                        // and null all fall back to play count.
                        String hotType = "播放量";
                        if ("1".equals(recordsBean.getShopsType())) {
                            hotType = "评论";
                        } else if ("2".equals(recordsBean.getShopsType())) {
                            hotType = "点赞";
                        } else if ("3".equals(recordsBean.getShopsType())) {
                            hotType = "播放量";
                        }
                        record.setLeOnHotType(hotType);
                        record.setPrice(recordsBean.getMoneyTotal());
                        record.setCreateTime(recordsBean.getCreateTime());
                        record.setViewCount(recordsBean.getPlayNum());
                        record.setLikeCount(recordsBean.getLikeNum());
                        record.setCommentCount(recordsBean.getCommentNum());
                        record.setStatus(recordsBean.getStatus());
                        record.setTaskStatus(recordsBean.getTaskStatus());
                        record.setOrderId(recordsBean.getId());
                        orderRecordList.add(record);
                    }
                }
                // Refresh replaces the whole list. An empty page becomes one placeholder of type
                // 0; a short page gets a type -1 footer. With pageSize 10 and 4 records, 5 items
                // are shown.
                if (isRefresh) {
                    if (orderRecordList.size() == 0) {
                        BaseEntity animatorRecord = new OrderRecord();
                        animatorRecord.setViewType(0);
                        orderRecordList.add((OrderRecord) animatorRecord);
                    } else if (orderRecordList.size() < pageHelper.pageSize) {
                        BaseEntity animatorRecord = new OrderRecord();
                        animatorRecord.setViewType(-1);
                        orderRecordList.add((OrderRecord) animatorRecord);
                    }
                    adapter.setData(orderRecordList);
                    adapter.notifyDataSetChanged();
                } else {
                    // A short page on load-more means the list has ended. If the current last item
                    // is already a -1 footer, none is added, which avoids a second footer on
                    // repeated load-more.
                    if (orderRecordList.size() < pageHelper.pageSize) {
                        List<OrderRecord> orderRecords = adapter.getDataArrayList();
                        if (null != orderRecords && orderRecords.size() > 0) {
                            BaseEntity animatorRecord = (ItemEntity) orderRecords.get(orderRecords.size() - 1);
                            if (null != animatorRecord) {
                                if (animatorRecord.getViewType() != -1) {
                                    animatorRecord = new OrderRecord();
                                    animatorRecord.setViewType(-1);
                                    orderRecordList.add((OrderRecord) animatorRecord);
                                }
                            }
                        } else {
                            BaseEntity animatorRecord = new OrderRecord();
                            animatorRecord.setViewType(-1);
                            orderRecordList.add((OrderRecord) animatorRecord);
                        }
                    }
                    // Appends the new page, plus any footer, after the rows already shown.
                    adapter.addAll(orderRecordList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
                // Only load-more moved forward past a known page, so only it rolls back; a failed
                // refresh stays reset to the first page.
                if (!isRefresh) {
                    pageHelper.pageNumber = previousPageNumber;
                }
                // Loading and refresh animations are cleared on failure too, so the screen does
                // not stay in a loading state.
                showSuccess();
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 初始化监听事件
     */
    private void initEvent() {
        // The click listener filters double clicks and also requires login before acting.
        back.setOnClickListener(backClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * 返回按钮点击事件
     */
    OnClickDoubeListener backClickListener = new OnClickDoubeListener() {
        // Back leaves the screen only for a logged-in user; otherwise checkLoginOrRedirect handles
        // it and the activity stays open.
        @Override
        public void onNoDoubleClick(View view) {
            if (!LoginHelper.checkLoginOrRedirect())
                return;

            if (view.getId() == R.id.back) {
                // Opens the home route, then posts a TabIndexEvent with index 4 for listeners that
                // switch tabs, and closes this screen.
                ARouter.getInstance().build("/module_home/Home").navigation();
                EventBus.getDefault().post(new TabIndexEvent("", 4, -1));
                finish();
            }
        }
    };

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page.
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more requests the page after the current one.
        initData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list always restarts
        // from the first page and drops pages loaded earlier.
        initData(true);
    }
}
