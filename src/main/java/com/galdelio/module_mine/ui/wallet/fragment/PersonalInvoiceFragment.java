/*
 * Lists completed orders for invoicing, loaded through WalletRecordsModel.loadCompletedOrders into
 * a MultiTypeAdapter whose first item is a header row. initViews sets up the list, creates the
 * model and adapter, registers with EventBus and calls init. init loads at once when the "auto"
 * argument is set, or else waits for a RefreshEvent matching the "tag" argument. Refresh,
 * load-more and retry all go through initData, whose callback stops the spinners and passes the
 * refresh flag on to setLoop.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.InvoiceApplyAdapter;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.wallet.WalletRecordsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInvoiceFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private String tag;
    private boolean autoLoad;
    private boolean isInit;

    private MultiTypeAdapter adapter;
    private WalletRecordsModel presenter;
    private PagingState pager = new PagingState();
    /**
     * Backing list for the adapter; initViews puts the header item at index 0.
     */
    List<OrderDetail> invoiceList = new ArrayList<>();

    public PersonalInvoiceFragment(Bundle args) {
        setArguments(args);
    }

    public PersonalInvoiceFragment() {
    }

    /**
     * Reads the Bundle without a null check, so arguments must have been set, as the Bundle
     * constructor does.
     */
    private void init() {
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
    protected int getLayoutId() {
        return R.layout.all_orders;
    }

    @Override
    public void initData(boolean refresh) {
        // The pager is reset or advanced here; the model call receives the refresh flag and the
        // adapter.
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        presenter.loadCompletedOrders(refresh, false, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean refresh) {
                // An empty first page stops both spinners and shows the normal view with its
                // header row. An empty later page switches to the empty view and leaves the
                // spinners as they are.
                if (refresh) {
                    // The bound field can be null if the reply arrives after the binding's unbind
                    // has cleared it.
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
            public void onSuccess(List data, boolean refresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                setLoop(refresh);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // SmartRefreshLayout's own load-more is switched off, and the base class's setLoadMore is
        // given the recycler view instead.
        setLoadMore(recyclerView);
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        presenter = new WalletRecordsModel();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is cleared before the view-type-0 header is added, so a rebuilt view starts
        // with exactly one header.
        OrderDetail headC = new OrderDetail();
        headC.setViewType(0);
        invoiceList.clear();
        invoiceList.add(headC);
        adapter = new MultiTypeAdapter(getActivity(), invoiceList);
        adapter.addItemDelegate(new InvoiceApplyAdapter());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the fragment itself is destroyed, not when its view is.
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
