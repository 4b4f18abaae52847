/*
 * Shows a paged list of withdrawal entries filtered by audit value 1, with their total in a label.
 * initViews seeds the adapter with an empty placeholder and registers for EventBus and refresh
 * callbacks, then calls init, which may load the first page. initData(true) resets paging,
 * refetches the total and replaces the adapter data; initData(false) advances a page and adds to
 * it. Placeholder rows with view type 0 (empty) or -1 (end footer) are mixed in with the real
 * entries.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class WithdrawalWaitingPayOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.combined)
    TextView combined;
    /**
     * Compared with RefreshEvent.text in onGetMessage; read from the "tag" argument in init and
     * null until then.
     */
    private String tag;
    private MultiTypeAdapter adapter;
    /**
     * Supplies pageNum and pageSize for each list request; a page with fewer rows than pageSize is
     * what triggers the end footer.
     */
    private PagingState paging = new PagingState();

    /**
     * Initial adapter data, which initViews clears and seeds with one view type 0 row so the empty
     * placeholder shows before any page loads.
     */
    private List<WithdrawlEntry> items = new ArrayList<WithdrawlEntry>();

    private boolean autoLoad;
    private String initKey = "isInit";


    /**
     * Fetches the total for the same audit filter as the list and writes it into the combined
     * label; only a refresh calls it.
     */
    private void loadTotal() {
        FindProductReq product = new FindProductReq();
        product.setAudit("1");
        WidgetApi.getWithdrawalCount(product).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(final StringTmpResp resp) {
                android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // unbind in the view binding sets combined to null, so the label is
                        // written only while it is still bound.
                        if (combined != null) {
                            combined.setText("合计￥" + resp.getData());
                        }
                    }
                });
            }

            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter("" + apiException.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withrawal;
    }


    /**
     * getArguments must be non-null here, so the fragment has to be created with the Bundle
     * constructor or have its arguments set before its views are built.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean(initKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");


        // Only an auto-loading instance fetches on creation; others wait for a pull-to-refresh or
        // a matching RefreshEvent.
        if (autoLoad) {

            initData(true);
            autoLoad = false;
        }

    }

    @Override
    protected void initData(final boolean refresh) {
        super.initData(refresh);
        showLoading(smartRefreshLayout);
        if (refresh) {
            paging.resetPage();
            loadTotal();
        } else {
            paging.nextPage();
        }
        FindProductReq product = new FindProductReq();
        product.setPageNumber(paging.pageNum + "");
        product.setPageSize(paging.pageSize + "");
        product.setAudit("1");


        WidgetApi.getWithdrawlList(product).subscribe(new ISubscriber<WithdrawListTmpResp>(WithdrawListTmpResp.class) {
            @Override
            protected void onSuccess(WithdrawListTmpResp resp) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // Rows are copied into a new list so placeholders can be added to it; a null
                // response or null data leaves it empty.
                List list = new ArrayList<WithdrawlEntry>();
                if (resp != null && resp.getData() != null) {
                    list.addAll(resp.getData().getRows());
                }
                if (refresh) {
                    if (list.size() == 0) {
                        // empty placeholder
                        WithdrawlEntry baseEntity = new WithdrawlEntry();
                        baseEntity.setViewType(0);
                        list.add(baseEntity);
                    } else {
                        // A short first page means there are no more pages: with a pageSize of 10,
                        // a refresh that returns 4 rows shows 5 items, the 4 rows plus the footer.
                        if (list.size() < paging.pageSize) {
                            // bottom footer
                            WithdrawlEntry baseEntity = new WithdrawlEntry();
                            baseEntity.setViewType(-1);
                            list.add(baseEntity);
                        }
                    }
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {

                    // A footer is added only when the adapter's last row is a real entry; if that
                    // row is the footer (-1) or the empty placeholder (0), nothing is added. For
                    // example, after 10 rows, a load-more that returns 3 rows adds those 3 rows
                    // plus one footer.
                    if (list.size() < paging.pageSize) {
                        List<Object> lastDataAs = adapter.getDataArrayList();
                        if (lastDataAs != null && lastDataAs.size() > 0) {
                            WithdrawlEntry lastData = (WithdrawlEntry) lastDataAs.get(lastDataAs.size() - 1);
                            if (lastData != null && lastData.getViewType() != -1 && lastData.getViewType() != 0) {
                                WithdrawlEntry baseEntity = new WithdrawlEntry();
                                baseEntity.setViewType(-1);

                                list.add(baseEntity);
                            }
                        } else {//起初就没有数据添加底部布局
                            WithdrawlEntry baseEntity = new WithdrawlEntry();
                            baseEntity.setViewType(-1);
                            list.add(baseEntity);
                        }

                    }
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();


                }


            }

            @Override
            protected void onError(ApiException apiException) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A failed load-more steps pageNum back by one so the same page is requested next
                // time; a refresh needs no rollback because it resets paging.
                if (!refresh) {
                    paging.pageNum--;
                }
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy; onGetMessage runs on the main thread.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        items.clear();
        WithdrawlEntry withdrawlEntry = new WithdrawlEntry();
        withdrawlEntry.setViewType(0);
        items.add(withdrawlEntry);


        // Registers the entry delegate plus two placeholder delegates, whose texts suit the empty
        // state and the end of the list.
        adapter = new MultiTypeAdapter(getActivity(), items);
        WithdrawalOrderItemDelegate productItemDelagate = new WithdrawalOrderItemDelegate();

        adapter.addItemDelegate(productItemDelagate);
        adapter.addItemDelegate(new EmptyBase3Delagate(false, "暂无数据"));
        adapter.addItemDelegate(new EmptyBase2Delagate("没有更多了"));
        recyclerView.setAdapter(adapter);
        init();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public WithdrawalWaitingPayOrderListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so this constructor
     * must stay.
     */
    public WithdrawalWaitingPayOrderListFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // Only an event whose text equals this fragment's tag triggers a full refresh, so several
        // list fragments can share one event type.
        if (refreshEvent.text.equals(tag)) {
            initData(true);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }
}
