/*
 * Shows a pull-to-refresh list of invoice application records and opens a detail screen when an
 * item with an order number is tapped. initViews sets up the refresh layout, the adapter and a
 * WalletRecordsModel, then calls init, which reads the arguments and may load at once. Later loads
 * come from pull-to-refresh, the retry button, or a RefreshEvent whose text matches this
 * fragment's tag. Every load goes through initData, which hands the adapter to the model and uses
 * SaleListCallback to end the refresh animation and switch the page state.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.homepage.EmptyItemDelegate;
import com.galdelio.module_mine.ui.wallet.InvoiceDetailsActivity;
import com.galdelio.module_mine.ui.wallet.WalletRecordsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplicationRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Backing list given to the adapter. initViews clears it and seeds one placeholder OrderDetail
     * with view type 0 before any data arrives.
     */
    List<OrderDetail> items = new ArrayList<>();

    private WalletRecordsModel model;
    /**
     * True while a matching RefreshEvent may still trigger a load. onGetMessage clears it after
     * one load, so later events with the same tag are ignored.
     */
    private boolean initFlag;
    private boolean autoLoad;
    private String tag;

    /**
     * Stores the bundle as the arguments that init reads. Android uses the empty constructor below
     * when it recreates the fragment.
     */
    public ApplicationRecordFragment(Bundle args) {
        setArguments(args);
    }

    public ApplicationRecordFragment() {
    }


    /**
     * Expects arguments holding the booleans isInit and auto and the string tag; missing booleans
     * read as false. It must run after initViews has created model and adapter, because an auto
     * load uses both.
     */
    private void init(){
        Bundle bd = getArguments();
        initFlag = bd.getBoolean("isInit");
        autoLoad = bd.getBoolean("auto");
        tag = bd.getString("tag");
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
    public void initData(boolean isRefresh) {
        showLoading(smartRefreshLayout);
        // The adapter and the paging flag are both handed to the model. This callback only updates
        // the refresh layout and the loading, content and empty states.
        model.loadInvoiceRecords(isRefresh, adapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                // For a refresh, the animations are stopped and the content view is shown. A
                // load-more that comes back empty shows the empty state instead.
                if (isRefresh) {
                    if (smartRefreshLayout != null){
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } else {
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List items, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                setLoop(isRefresh);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        setLoadMore(recyclerView);
        // Only pull-to-refresh is active here, because load-more is switched off on the layout.
        smartRefreshLayout.setEnableLoadMore(false);
        model = new WalletRecordsModel();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        OrderDetail type = new OrderDetail();
        type.setViewType(0);
        items.clear();
        items.add(type);
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new EmptyItemDelegate<OrderDetail>());
        adapter.addItemDelegate(new InvoiceApplyAdapter());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the invoice detail only for items with a non-empty order number. The
                // item's number is passed on under the key serialNumber.
                OrderDetail detail = (OrderDetail) adapter.getDataArrayList().get(position);
                if (detail != null && !TextUtils.isEmpty(detail.getOrderNumber())) {

                    Intent it = new Intent(getActivity(), InvoiceDetailsActivity.class);
                    it.putExtra("serialNumber", detail.getNumber());
                    startActivity(it);
                }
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // A refresh happens only when the event text equals tag and initFlag is still set.
        // event.text must not be null, since equals is called on it.
        if (event.text.equals(tag) && initFlag) {
            initData(true);
            initFlag = false;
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
        initData(true);
    }

}
