/*
 * Same paged, pull-to-refresh withdrawal list and combined total as the all-records list, but both
 * the total request and every page request carry status "3", so the figure and the rows cover the
 * same filtered set. initViews builds the adapter with an empty placeholder and then calls init,
 * which may start the first load from the arguments. initData(true) resets, reloads the total and
 * replaces the rows. initData(false) appends the next page. A RefreshEvent whose text equals the
 * fragment's tag forces a full reload. The adapter must exist before initData runs, so init comes
 * last in initViews.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.WithdrawlEntry;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.http.resp.bean.WithdrawListTmpResp;
import com.galdelio.module_mine.ui.order.adapter.WithdrawalOrderItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalHasBeenUsedOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.combined)
    TextView combined;
    /**
     * Filled from the "tag" argument in init; matched against RefreshEvent.text, and null until
     * then.
     */
    private String tag;

    /**
     * Page cursor for all loads: reset on refresh, advanced on load-more, and moved back one when
     * a load-more fails.
     */
    private PagingState pager = new PagingState();
    private MultiTypeAdapter adapter;
    /**
     * Starts as one viewType 0 entry so the empty placeholder shows before the first response.
     */
    private List<WithdrawlEntry> entries = new ArrayList<>();
    /**
     * Holds the "auto" argument until the first automatic load, then false.
     */
    private boolean autoLoad;
    private String initKey = "isInit";

    public WithdrawalHasBeenUsedOrderListFragment() {

    }

    /**
     * The bundle must supply "auto" and "tag", and getArguments() must be non-null when initViews
     * runs.
     */
    public WithdrawalHasBeenUsedOrderListFragment(Bundle bundle) {
        super();
        setArguments(bundle);
    }

    private void loadCombinedTotal() {
        FindProductReq req = new FindProductReq();
        // Same status as the list request, so the total matches the rows shown.
        req.setStatus("3");
        WidgetApi.getWithdrawalCount(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp data) {
                // A response arriving after detach finds no activity; returning skips the UI
                // update.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // combined is cleared by the binding's unbind().
                        if (combined != null) {
                            combined.setText("合计￥" + data.getData());
                        }
                    }
                });
            }

            @Override
            protected void onError(ApiException exception) {
                // "" + message shows "null" instead of passing null when no message exists.
                ToastUtils.showToastCenter("" + exception.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withrawal;
    }

    /**
     * Called last in initViews, after the adapter is built.
     */
    public void init() {
        Bundle bundle = getArguments();
        // 是否已经初始化
        boolean isInit = bundle.getBoolean(initKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");

        // Without "auto", the first load waits for a pull gesture or a matching RefreshEvent.
        if (autoLoad) {
            // 自动加载
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Single entry point for loading: it moves the pager, sends the filtered page request and, on
     * response, replaces or appends rows.
     */
    @Override
    protected void initData(final boolean refresh) {
        super.initData(refresh);
        // Cleared by showSuccess in both callbacks.
        showLoading(smartRefreshLayout);
        if (refresh) {
            pager.resetPage();
            loadCombinedTotal();
        } else {
            pager.nextPage();
        }
        FindProductReq req = new FindProductReq();
        req.setPageNumber("" + pager.pageNum);
        req.setPageSize("" + pager.pageSize);
        // Only records with this status are listed.
        req.setStatus("3");
        WidgetApi.getWithdrawlList(req).subscribe(new ISubscriber<WithdrawListTmpResp>(WithdrawListTmpResp.class) {
            @Override
            protected void onSuccess(WithdrawListTmpResp data) {
                showSuccess();

                // Finishes whichever gesture started this load; the layout is null after unbind.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                List<WithdrawlEntry> rows = new ArrayList<>();
                // A null response or null data is handled as an empty page.
                if (data != null && data.getData() != null) {
                    rows.addAll(data.getData().getRows());
                }

                // Refresh replaces the list. With pageSize 10: 0 rows shows only the placeholder,
                // 7 rows shows 7 records plus a footer, and 10 rows shows no footer.
                if (refresh) {
                    if (rows.size() == 0) {
                        // viewType 0: 空数据占位, -1: 列表尾部
                        WithdrawlEntry withdrawlEntry = new WithdrawlEntry();
                        withdrawlEntry.setViewType(0);
                        rows.add(withdrawlEntry);
                    } else {
                        if (rows.size() < pager.pageSize) {
                            WithdrawlEntry withdrawlEntry = new WithdrawlEntry();
                            withdrawlEntry.setViewType(-1);
                            rows.add(withdrawlEntry);
                        }
                    }
                    adapter.setData(rows);
                    adapter.notifyDataSetChanged();
                } else {
                    // On a short appended page, a footer is added only when the current last item
                    // is a real record, so markers never stack.
                    if (rows.size() < pager.pageSize) {
                        List<WithdrawlEntry> olds = adapter.getDataArrayList();
                        if (olds != null && olds.size() > 0) {
                            WithdrawlEntry last = olds.get(olds.size() - 1);
                            if (last != null && last.getViewType() != -1 && last.getViewType() != 0) {
                                WithdrawlEntry withdrawlEntry = new WithdrawlEntry();
                                withdrawlEntry.setViewType(-1);
                                rows.add(withdrawlEntry);
                            }
                        } else {
                            // An adapter with no items still gets a footer after a short page.
                            WithdrawlEntry withdrawlEntry = new WithdrawlEntry();
                            withdrawlEntry.setViewType(-1);
                            rows.add(withdrawlEntry);
                        }
                    }
                    adapter.addAll(rows);
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            protected void onError(ApiException exception) {
                showSuccess();
                if (!refresh) {
                    // Rolls the page back so retrying load-more requests the same page.
                    pager.pageNum--;
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Unregistered in onDestroy; EventBus refuses to register the same object twice.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        entries.clear();
        // 初始为空数据占位条目
        WithdrawlEntry withdrawlEntry = new WithdrawlEntry();
        withdrawlEntry.setViewType(0);
        entries.add(withdrawlEntry);
        // The adapter starts from entries, showing the placeholder.
        adapter = new MultiTypeAdapter<WithdrawlEntry>(getActivity(), entries);
        WithdrawalOrderItemDelegate withdrawalOrderItemDelegate = new WithdrawalOrderItemDelegate();
        adapter.addItemDelegate(withdrawalOrderItemDelegate);
        // Marker row texts: "暂无数据" for no data and "没有更多了" for no more.
        adapter.addItemDelegate(new EmptyBase3Delagate<>(false, "暂无数据"));
        adapter.addItemDelegate(new EmptyBase2Delagate<>("没有更多了"));
        recyclerView.setAdapter(adapter);
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reloads the list and total only for events carrying this
     * fragment's tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent messageEvent) {
        if (messageEvent.text.equals(tag)) {
            initData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull-up appends the next filtered page.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reloads page one and the total.
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
