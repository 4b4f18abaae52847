/*
 * Shows rebate records page by page in a pull-to-refresh list, loaded through
 * WalletRecordsModel.loadGroupRebateDetails into the shared adapter. initViews sets up the views,
 * model and adapter, then calls init, which reads the arguments and may start the first load.
 * Pull-to-refresh, load-more, the retry button and one matching RefreshEvent all reload through
 * initData. Its callback ends the refresh layout's animations and chooses between the success and
 * empty views.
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

public class TeamRebateFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private WalletRecordsModel model;
    private List<RebateRecord> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * When true, the next RefreshEvent whose text equals tag reloads the first page and then
     * clears the flag, so later matching events are ignored.
     */
    private boolean pendingReload;
    /**
     * Read from the "auto" argument; when true, init loads the first page immediately and resets
     * the flag.
     */
    private boolean autoLoad;private String tag;

    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public TeamRebateFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public TeamRebateFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frozen_funds;
    }
    /**
     * Needs arguments set, as the Bundle constructor does, and needs model and adapter already
     * created, because initData uses both.
     */
    public void init(){
        Bundle arguments = getArguments();
        pendingReload = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        model.loadGroupRebateDetails(isRefresh, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                // This isRefresh is the callback's own argument. An empty refresh stops both
                // animations and shows content, while an empty later page shows the empty view.
                if (isRefresh) {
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
            public void onSuccess(List list, boolean hasMore) {
                if(smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A null list is treated as success. Only an empty first page shows the empty view.
                if (isRefresh && list != null && list.size() == 0) {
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
        model = new WalletRecordsModel();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Shows the loading view over the refresh layout until data arrives and disables the
        // layout's own load-more.
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Puts one placeholder record of view type 0 in the list, so the adapter begins with a
        // single row.
        RebateRecord empty = new RebateRecord();
        empty.setViewType(0);
        items.add(empty);
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new RebateItemDelegate());
        recyclerView.setAdapter(adapter);
        // Called last because init may call initData, which uses model and adapter.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initViews, keeping one subscription per view lifetime.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // Example: with tag "t" and pendingReload true, an event with text "t" reloads. A repeat
        // "t" event or a "u" event does nothing.
        if (refreshEvent.text.equals(tag) && pendingReload) {
            initData(true);
            pendingReload = false;
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
