/*
 * Paged list of rebate records that WalletRecordsModel.loadFrozenGroupRebates loads into a
 * MultiTypeAdapter with a single RebateItemDelegate. Refresh, load-more and retry all call
 * initData, which passes the refresh flag straight to the loader; unlike AllOrdersFragment, it
 * keeps no page counter. The success callback chooses between the empty view and the list
 * depending on whether a refreshed page came back empty. EventBus registration happens in
 * initViews and is undone in onDestroyView rather than onDestroy.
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

/**
 * List of frozen anchor rebates. It uses the same "auto", "tag" and "isInit" arguments as
 * AllOrdersFragment to decide when it first loads.
 */
public class AnchorSingleFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Bound to R2.id.smartRefreshLayouts, with a trailing s, not to smartRefreshLayout.
     */
    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private WalletRecordsModel loader;
    private MultiTypeAdapter adapter;
    /**
     * Starts with one placeholder RebateRecord of view type 0, added in initViews.
     */
    private List<RebateRecord> items = new ArrayList<>();
    private boolean isInit;
    private boolean autoLoad;
    private String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frozen_funds;
    }

    /**
     * The bundle must carry "isInit", "auto" and "tag" before initViews runs, because init() reads
     * it without a null check.
     */
    public AnchorSingleFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public AnchorSingleFragment() {
    }

    /**
     * Public here, unlike AllOrdersFragment's. A second call re-reads the bundle and loads again
     * if "auto" is true there, since only the field autoLoad is cleared.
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
        // No page state is kept here; refresh is forwarded unchanged and the loader reports back
        // only through the callback.
        loader.loadFrozenGroupRebates(refresh, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean noMore) {
                // With noMore only the spinners stop; otherwise the empty view replaces the list
                // and the spinners are left running.
                if (noMore) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } else {
                    if (smartRefreshLayout != null) {
                        showEmpty(smartRefreshLayout);
                    }
                }
            }

            @Override
            public void onSuccess(List items, boolean canLoop) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // An empty first page shows the empty view, while a null list or an empty later
                // page falls through to showSuccess.
                if(refresh && items != null && items.size()==0){
                    if (smartRefreshLayout != null) {
                        showEmpty(smartRefreshLayout);
                    }
                }else{
                    showSuccess();
                }
                // canLoop is forwarded after either branch, so an empty first page still sets it.
                setLoop(canLoop);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        loader = new WalletRecordsModel();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading view goes up before any request, so the first callback replaces it with
        // either the list or the empty view.
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts with this one RebateRecord of view type 0, and RebateItemDelegate is the
        // only delegate registered.
        RebateRecord rebateRecord = new RebateRecord();
        rebateRecord.setViewType(0);
        items.add(rebateRecord);
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new RebateItemDelegate());
        recyclerView.setAdapter(adapter);
        // init() runs last because an immediate load needs loader and adapter.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initViews, so a recreated view registers again without
        // EventBus rejecting a duplicate registration.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Only the first RefreshEvent whose text matches tag loads, and only if "isInit" was set.
        if (event.text.equals(tag) && isInit) {
            this.initData(true);
            isInit = false;
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
