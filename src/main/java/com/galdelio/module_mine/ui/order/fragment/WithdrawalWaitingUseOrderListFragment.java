/*
 * Shows a paged list of withdrawal entries filtered by status value 2, with their total in a
 * label. Setup registers for EventBus and refresh callbacks, seeds an empty-placeholder row, and
 * then lets init load the first page when the "auto" argument is set. A refresh resets paging,
 * reloads the total and replaces the adapter contents; a load-more advances the page and adds to
 * the contents. View type 0 marks the empty placeholder and -1 marks the end footer.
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

public class WithdrawalWaitingUseOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.combined)
    TextView combined;
    /**
     * Set from the "tag" argument; a RefreshEvent carrying this text triggers a refresh.
     */
    private String tag;
    private MultiTypeAdapter adapter;
    /**
     * Its pageSize is also the threshold below which a page counts as the last one.
     */
    private PagingState paging = new PagingState();

    private List<WithdrawlEntry> items = new ArrayList<WithdrawlEntry>();

    private boolean autoLoad;
    private String initKey = "isInit";

    /**
     * Requests the total for status 2, matching the list filter; only a refresh calls it.
     */
    private void loadTotal() {
        FindProductReq product = new FindProductReq();
        product.setStatus("2");
        WidgetApi.getWithdrawalCount(product).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(final StringTmpResp resp) {
                // A detached fragment has no activity to post to, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
     * Expects non-null arguments; the discarded isInit read has no effect on what follows.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean(initKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");


        // The flag is cleared after the first load, so a later call to init does not fetch again.
        if (autoLoad) {

            initData(true);
            autoLoad = false;
        }

    }

    /**
     * Each call sends one request; the boolean picks between replacing and adding to the adapter
     * contents.
     */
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
        product.setStatus("2");


        WidgetApi.getWithdrawlList(product).subscribe(new ISubscriber<WithdrawListTmpResp>(WithdrawListTmpResp.class) {
            @Override
            protected void onSuccess(WithdrawListTmpResp resp) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A null response or null data leaves the list empty, which on refresh becomes the
                // single empty placeholder.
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
                        // With a pageSize of 10, a refresh that returns 7 rows is shown as 7 rows
                        // plus a footer, while exactly 10 rows get no footer so the next load-more
                        // can run.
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

                    // Checks the adapter's last row first, so that a page arriving after a footer
                    // or the empty placeholder does not add a second marker. If the adapter holds
                    // no rows at all, a footer is added anyway.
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
                // Undoes the page advance of a failed load-more so that a retry asks for the same
                // page number.
                if (!refresh) {
                    paging.pageNum--;
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);

        // Starts from one view type 0 row so the empty placeholder appears until the first
        // response arrives.
        items.clear();
        WithdrawlEntry withdrawlEntry = new WithdrawlEntry();
        withdrawlEntry.setViewType(0);
        items.add(withdrawlEntry);
        adapter = new MultiTypeAdapter(getActivity(), items);
        WithdrawalOrderItemDelegate productItemDelagate = new WithdrawalOrderItemDelegate();

        adapter.addItemDelegate(productItemDelagate);
        adapter.addItemDelegate(new EmptyBase3Delagate(false, "暂无数据"));
        adapter.addItemDelegate(new EmptyBase2Delagate("没有更多了"));
        recyclerView.setAdapter(adapter);
        // Called after the adapter and listener exist, because an auto load needs both.
        init();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps the given bundle as the arguments that init reads.
     */
    public WithdrawalWaitingUseOrderListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public WithdrawalWaitingUseOrderListFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // Ignores events meant for other list tabs by comparing their text with tag.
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
