/*
 * Shows a paged list of conversation history records that refreshes, loads more and opens a detail
 * page on tap. initViews reads "aiServerId" and "title" from the arguments, wires the refresh
 * listener and builds a MultiTypeAdapter with an AiHistoryCommonAdapter delegate. onResume and
 * onRefresh call loadData(true), which resets the shared PageCounter and replaces the rows;
 * onLoadMore calls loadData(false), which advances it and appends. The request sends model "20",
 * and the ISubscriber callbacks end both spinners and toggle between the list and the empty
 * layout.
 */
package com.galdelio.library_widget.webview.aihistory.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.AiHistoryCommonBean;
import com.galdelio.library_widget.http.req.AiHistoryReq;
import com.galdelio.library_widget.http.resp.AiHistoryCommonResp;
import com.galdelio.library_widget.webview.aihistory.adapter.AiHistoryCommonAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AiPersonFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Set and cleared by AiPersonFragment_ViewBinding, which reaches these package-private fields
     * directly.
     */
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty_layout)
    RelativeLayout empty_layout;
    /**
     * 适配器
     */
    private MultiTypeAdapter adapter;
    /**
     * 历史对话
     */
    private AiHistoryCommonAdapter historyStore;

    /**
     * Taken from the "aiServerId" argument and sent as the serve id with each page request.
     */
    private String serverId;
    /**
     * Taken from the "title" argument and forwarded to the detail page.
     */
    private String title;
    /**
     * One counter for all loads: refresh resets it, load-more advances it, and a failed load-more
     * steps pageNumber back.
     */
    private PageCounter pager = new com.galdelio.library_widget.api.PageCounter();


    public AiPersonFragment() {
    }

    /**
     * initViews reads "aiServerId" and "title" from these arguments without checking for null, so
     * the bundle must be set before the view is built.
     */
    public AiPersonFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();

        Bundle arguments = getArguments();
        serverId = arguments.getString("aiServerId");
        title = arguments.getString("title");

        // Routes pull-down to onRefresh and pull-up to onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyStore = new AiHistoryCommonAdapter();

        // Created empty; rows arrive only through loadData.
        adapter = new MultiTypeAdapter(getActivity(), null);
        adapter.addItemDelegate(historyStore);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the adapter's data, filled with RecordsDTO items by loadData,
                // which is why the cast holds.
                AiHistoryCommonBean.RecordsDTO recordsDTO = (AiHistoryCommonBean.RecordsDTO) adapter.getData().get(position);
                // Navigates to the history detail web page with the tapped record's id as
                // "serverId" and the fragment title.
                ARouter.getInstance().build("/library_widget/AiHistoryDetailWebActivity").withString("serverId", recordsDTO.getId())
                        .withString("title", title)
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are left unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData(boolean isRefresh) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the first page, so returning from the detail page replaces the
        // rows instead of adding to them.
        loadData(true);
    }

    /**
     * true resets the counter and replaces the rows; false advances it and appends. A refresh
     * followed by one successful load-more leaves up to 20 rows, two pages of 10.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        AiHistoryReq req = new AiHistoryReq();
        // Sent as strings with a fixed page size of 10; model is "20" here, against "10" in
        // AiCommonFragment.
        req.setCurrent("" + pager.currentPage);
        req.setSize("" + 10);
        req.setModel("" + 20);
        req.setServeId(serverId);
        // The user id comes from the user info stored through MMkvHelper.
        req.setCreateUser("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        WidgetApi.getDialoguePage(req)
                .subscribe(new ISubscriber<AiHistoryCommonResp>(AiHistoryCommonResp.class) {
                    @Override
                    protected void onSuccess(AiHistoryCommonResp resp) {
                        // Null checks cover responses that arrive after unbind has cleared the
                        // views.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        // A null or empty page leaves the rows and visibilities untouched, so
                        // loading past the last page only stops the spinner.
                        if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
                            if (isRefresh) {
                                adapter.setData(resp.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(resp.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            if (empty_layout != null) {
                                empty_layout.setVisibility(View.GONE);
                            }
                            if (recyclerView != null) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // The error's display message is shown as a centred toast first.
                        ToastUtils.showToastCenter("" + exception.getDisplayMessage());
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        // On a failed load-more, pageNumber is decremented and the shown rows
                        // stay; only a failed refresh shows the empty layout in place of the list.
                        if (!isRefresh) {
                            pager.pageNumber--;
                            return;
                        }
                        if (empty_layout != null) {
                            empty_layout.setVisibility(View.VISIBLE);
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state over the refresh layout, then calls initData(true), the empty
        // override above.
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
