/*
 * Lists group rebate summaries under a fixed header row. WalletRecordsModel does the loading, and
 * this fragment reacts to its callback. initViews creates the model, turns off the refresh
 * layout's own load-more, inserts the header and builds the adapter. It then calls init, which may
 * start the first refresh. Refresh, load-more, retry and a matching RefreshEvent all go through
 * initData. initData passes the adapter and a callback to the model; the callback stops the
 * spinners, picks the empty or content state and passes hasMore to setLoop.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.RebateItemDelegate;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.model.RebateRecord;
import com.galdelio.module_mine.ui.wallet.WalletRecordsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupRebateFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Created in initViews before init runs, so it exists by the time any load starts.
     */
    private WalletRecordsModel presenter;
    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    private String tag;
    private boolean autoLoad, initRequested;

    /**
     * Backing list for the adapter; its first entry is the header record with view type 0.
     */
    private List<RebateRecord> items = new ArrayList<>();

    public GroupRebateFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public GroupRebateFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frozen_funds;
    }

    /**
     * Reads launch flags from the arguments, which must be set. auto starts one refresh at once
     * and is then cleared. isInit allows one later refresh from a RefreshEvent whose text matches
     * tag.
     */
    public void init() {
        Bundle bundle = getArguments();
        initRequested = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        presenter.loadGroupRebateSummaries(isRefresh, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                if (isRefresh) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } else {
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List data, boolean hasMore) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A null list counts as success. Only a refresh whose list is present and empty
                // shows the empty state; an empty later page keeps the rows shown.
                if (isRefresh && data != null && data.size() == 0) {
                    showEmpty(smartRefreshLayout);
                } else {
                    showSuccess();
                }
                setLoop(hasMore);
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        presenter = new WalletRecordsModel();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        // The layout's own load-more is off; the RecyclerView is handed to setLoadMore instead,
        // and setLoop receives hasMore after each page.
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header is added before the adapter is built, so it is row 0 from the start.
        RebateRecord header = new RebateRecord();
        header.setViewType(0);
        items.add(header);
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new RebateItemDelegate());
        recyclerView.setAdapter(adapter);

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A matching tag refreshes only while initRequested is true, and the
     * flag is cleared after the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(tag) && initRequested) {
            initData(true);
            initRequested = false;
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
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
