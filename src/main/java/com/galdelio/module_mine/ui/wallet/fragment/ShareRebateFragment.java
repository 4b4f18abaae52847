/*
 * Shows rebate records page by page in a pull-to-refresh list, loaded through
 * WalletRecordsModel.loadGroupRebatesPaged into the shared adapter. initViews sets up the views,
 * model and adapter, then calls init, which reads the arguments and may start the first load.
 * Pull-to-refresh, load-more, the retry button and one matching RefreshEvent all reload through
 * initData. Its callback stops the refresh layout's animations and switches between the success
 * and empty views.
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

public class ShareRebateFragment extends BaseFragment implements OnRefreshLoadMoreListener  {

    private WalletRecordsModel model;
    private List<RebateRecord> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * When true, the next RefreshEvent carrying this fragment's tag reloads the first page and
     * then clears the flag, so only one such event has any effect.
     */
    private boolean pendingReload;private String tag;
    /**
     * Taken from the "auto" argument; when true, init loads the first page at once and then clears
     * the flag.
     */
    private boolean autoLoad;

    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public ShareRebateFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public ShareRebateFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frozen_funds;
    }

    /**
     * Needs arguments set, as the Bundle constructor does, and needs model and adapter to exist
     * already, because initData uses both.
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

        model.loadGroupRebatesPaged(isRefresh, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                // This isRefresh is the callback's own argument. A refresh with nothing stops both
                // animations and shows content, while a later page with nothing shows the empty
                // view.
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
                // A null list counts as success. Only a zero-size first page shows the empty view.
                if (isRefresh && list!= null && list.size() == 0) {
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
        // Shows the loading view over the refresh layout before any data arrives and turns off the
        // layout's own load-more.
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Seeds the list with one placeholder record of view type 0, so the adapter starts with a
        // single row.
        RebateRecord empty = new RebateRecord();
        empty.setViewType(0);
        items.add(empty);
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new RebateItemDelegate());
        recyclerView.setAdapter(adapter);
        // Runs last because init may call initData, which needs model and adapter.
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
        // Pairs with the register call in initViews, giving one subscription per view lifetime.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // Example: with tag "a" and pendingReload true, an event with text "a" reloads. A second
        // "a" event does nothing, and neither does a "b" event.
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
