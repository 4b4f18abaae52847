/*
 * Shows rebate records from WalletRecordsModel.loadFrozenRegionalRebates in a list whose first
 * item is a header RebateRecord. initViews creates the model, the adapter and the header,
 * registers with EventBus and calls init. init loads at once when the "auto" argument is set, or
 * else waits for a RefreshEvent matching the "tag" argument. Refresh, load-more and retry all call
 * initData, and the callback stops the spinners, chooses between the empty and normal views, and
 * passes the has-more flag to setLoop.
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
import com.galdelio.module_mine.adapter.RebateAdapter;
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

public class RegionalAgentFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private String tag;
    private boolean autoLoad;
    private MultiTypeAdapter adapter;
    private WalletRecordsModel presenter;
    private boolean isInit;
    /**
     * Backing list for the adapter; initViews appends the view-type-0 header before the adapter is
     * built.
     */
    private List<RebateRecord> agentList = new ArrayList();

    public RegionalAgentFragment(Bundle args) {
        setArguments(args);
    }

    public RegionalAgentFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frozen_funds;
    }

    /**
     * Reads the Bundle without a null check, so arguments must have been set, as the Bundle
     * constructor does.
     */
    public void init() {
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        // No paging state is kept here; the model receives only the refresh flag and the adapter.
        presenter.loadFrozenRegionalRebates(refresh, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean refresh) {
                // This refresh is the callback's parameter, which hides initData's argument of the
                // same name.
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showSuccess();
                } else {
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List data, boolean hasMore) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A non-null empty first page shows the empty state; a null list or an empty later
                // page is treated as success.
                if (refresh && data != null && data.size() == 0) {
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
        // SmartRefreshLayout's own load-more is off; setLoadMore from the base class gets the
        // recycler view instead.
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RebateRecord head = new RebateRecord();
        head.setViewType(0);
        agentList.add(head);
        adapter = new MultiTypeAdapter(getActivity(), agentList);
        adapter.addItemDelegate(new RebateAdapter());
        recyclerView.setAdapter(adapter);
        init();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // Only the first matching event loads, because isInit is cleared afterward.
        if (refreshEvent.text.equals(tag) && isInit) {
            initData(true);
            isInit = false;
        }
    }
}
