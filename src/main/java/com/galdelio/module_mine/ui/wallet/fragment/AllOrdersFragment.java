/*
 * Paged list of completed orders that shows a loading view, then has WalletRecordsModel fill a
 * MultiTypeAdapter, and stops the SmartRefreshLayout spinners when results arrive. The first load
 * comes either straight from initViews when the "auto" argument is true, or later from a
 * RefreshEvent whose text matches "tag" while "isInit" is still true. Pull-to-refresh, load-more
 * and the retry button all go through initData, which moves pageState before calling the loader.
 * EventBus registration happens in initViews and is undone in onDestroy.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.InvoiceApplyAdapter;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.homepage.EmptyItemDelegate;
import com.galdelio.module_mine.ui.wallet.WalletRecordsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrdersFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private WalletRecordsModel loader;
    /**
     * Reset on refresh and advanced on load-more; it is not passed to loadCompletedOrders in this
     * class.
     */
    private PagingState pageState = new PagingState();
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; initViews empties it and adds one placeholder entry of
     * view type 0.
     */
    List<OrderDetail> items = new ArrayList<>();
    /**
     * isInit lets only the first matching RefreshEvent trigger a load; autoLoad is cleared after
     * its single immediate load.
     */
    private boolean isInit;
    private boolean autoLoad;
    private String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.all_orders;
    }

    /**
     * The bundle must hold "isInit", "auto" and "tag"; init() reads it with no null check, so
     * arguments have to be set before initViews runs.
     */
    public AllOrdersFragment(Bundle bundle) {
        this.setArguments(bundle);
    }

    public AllOrdersFragment() {
    }

    private void init() {
        Bundle bundle = getArguments();
        // Bundle.getBoolean returns false for a missing key, so without "auto" nothing loads until
        // a matching RefreshEvent arrives.
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }

    }


    @Override
    public void initData(boolean refresh) {
        if (refresh) {
            pageState.resetPage();
        } else {
            pageState.nextPage();
        }
        // The second argument is true on every call from this fragment, and only the callback's
        // results reach this class.
        loader.loadCompletedOrders(refresh, true, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean noMore) {
                // With noMore the existing list stays and only the spinners stop; without it the
                // empty view is shown and the spinners are not finished.
                if (noMore) {
                    // These null checks cover a callback that arrives after the binding has
                    // cleared the view fields.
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
                showSuccess();
                setLoop(canLoop);
            }
        });

    }


    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        setLoadMore(recyclerView);
        showLoading(smartRefreshLayout);
        loader = new WalletRecordsModel();
        // Load-more is switched off on the layout itself, yet onLoadMore still routes to
        // initData(false) if it is called.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clearing first means running initViews again on the same instance leaves exactly one
        // placeholder row.
        items.clear();

        // baseEntity is declared as BaseEntity while items holds OrderDetail, which is why the raw
        // List cast is needed for the add below.
        BaseEntity baseEntity = new OrderDetail();
        baseEntity.setViewType(0);
        ((List) items).add(baseEntity);
        adapter = new MultiTypeAdapter<>(getActivity(), items);

        adapter.addItemDelegate(new InvoiceApplyAdapter());
        adapter.addItemDelegate(new EmptyItemDelegate<>());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);

        // init() comes last because an immediate load needs loader and adapter, both created
        // above.
        init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Only the first event whose text equals this fragment's tag triggers a load, and only if
        // "isInit" was true in the arguments.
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
        // Retry always restarts from the first page behind a fresh loading view.
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
