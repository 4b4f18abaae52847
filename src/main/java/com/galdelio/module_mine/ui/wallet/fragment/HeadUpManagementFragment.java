/*
 * Manages invoice titles: lists them through WalletRecordsModel and lets the user add, edit,
 * delete or mark one as default. Adding and editing open FillInvoiceActivity. Deleting and setting
 * a default call the model, and on success reload the first page through initData. The list also
 * refreshes on pull-to-refresh, load-more, retry, an InvoiceEvent2 with the add action, and a
 * RefreshEvent matching tag while initRequested holds. initViews creates the model and adapter
 * before calling init, because init may load at once.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.InvoiceTitleAdapter;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.InvoiceEvent2;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.InvoiceTitleEntry;
import com.galdelio.module_mine.http.req.AddInvoiceTitleReq;
import com.galdelio.module_mine.http.req.InvoiceTitleIdReq;
import com.galdelio.module_mine.ui.wallet.FillInvoiceActivity;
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
 * 抬头管理
 */
public class HeadUpManagementFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private WalletRecordsModel presenter;
    @BindView(10307)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.addShippingAddress)
    TextView addShippingAddress;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    private String tag;
    private boolean autoLoad, initRequested;

    /**
     * Backing list given to the adapter when initViews builds it.
     */
    List<InvoiceTitleEntry.RecordsBean> invoiceTitles = new ArrayList<>();

    public HeadUpManagementFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public HeadUpManagementFragment() {
    }

    /**
     * Reads launch flags from the arguments, which must be set. auto starts one refresh at once
     * and is then cleared. isInit allows one later refresh from a matching RefreshEvent.
     */
    private void init() {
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
    protected int getLayoutId() {
        return R.layout.head_up_management;
    }

    @Override
    public void initData(final boolean isRefresh) {
        showLoading(smartRefreshLayout);
        presenter.loadInvoiceTitles(isRefresh, adapter, new SaleListCallback() {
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
                showSuccess();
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

        // Paging is driven through setLoadMore on the RecyclerView, and the refresh layout's own
        // load-more is switched off.
        setLoadMore(recyclerView);
        smartRefreshLayout.setEnableLoadMore(false);
        addShippingAddress.setOnClickListener(addClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), invoiceTitles);
        InvoiceTitleAdapter itemDelegate = new InvoiceTitleAdapter();
        itemDelegate.setOnInvoiceClickListener(invoiceListener);
        adapter.addItemDelegate(itemDelegate);
        recyclerView.setAdapter(adapter);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus chooses between the two onGetMessage methods by event type. This one refreshes once
     * for a RefreshEvent whose text matches tag.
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
        initData(true);
    }

    OnClickDoubeListener addClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.addShippingAddress) {
                // Opens the invoice form with type 2 and no bean, unlike onEdit, which also passes
                // the selected record.
                Intent intent = new Intent(getActivity(), FillInvoiceActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }
    };

    InvoiceTitleAdapter.OnInvoiceClickListener invoiceListener = new InvoiceTitleAdapter.OnInvoiceClickListener() {
        @Override
        public void onEdit(InvoiceTitleEntry.RecordsBean bean) {
            // Same screen and type as adding, plus the selected record under the key bean.
            Intent intent = new Intent(getActivity(), FillInvoiceActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("bean", bean);
            startActivity(intent);
        }

        @Override
        public void onDelete(InvoiceTitleEntry.RecordsBean bean) {
            // Deletes by id only. An onEmpty result shows its message as a toast and leaves the
            // list as it is; success reloads the first page.
            InvoiceTitleIdReq req = new InvoiceTitleIdReq();
            req.setInvoiceTitleId(bean.getId());
            presenter.deleteInvoiceTitle(req, new SaleListCallback() {
                @Override
                public void onEmpty(String msg, boolean isRefresh) {
                    ToastUtils.showToastCenter(msg);
                }

                @Override
                public void onSuccess(List data, boolean hasMore) {
                    initData(true);
                }
            });
        }

        @Override
        public void onSetDefault(InvoiceTitleEntry.RecordsBean bean) {
            // Sends only the id and ifDefault set to "1" through addInvoiceTitle. A toast reports
            // success or the failure message, and success reloads the list.
            AddInvoiceTitleReq req = new AddInvoiceTitleReq();
            req.setId(bean.getId());
            req.setIfDefault("1");
            presenter.addInvoiceTitle(req, new SaleListCallback() {
                @Override
                public void onEmpty(String msg, boolean isRefresh) {
                    ToastUtils.showToastCenter("设置失败：" + msg);
                }

                @Override
                public void onSuccess(List data, boolean hasMore) {
                    ToastUtils.showToastCenter("设置成功");
                    initData(true);
                }
            });
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(InvoiceEvent2 event) {
        // Only an InvoiceEvent2 whose action equals ADD_INVOICE_ACTION triggers a refresh; other
        // actions are ignored.
        if (event.action.equals(InvoiceEvent2.ADD_INVOICE_ACTION)) {
            initData(true);
        }
    }
}
