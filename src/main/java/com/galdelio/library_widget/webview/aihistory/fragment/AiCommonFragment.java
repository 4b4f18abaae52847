/*
 * Shows a paged list of conversation history records with pull-to-refresh and load-more, and opens
 * a detail page when a record is tapped. initViews reads the "aiServerId" and "title" arguments,
 * wires the refresh listener and builds a MultiTypeAdapter whose single delegate is an
 * AiHistoryCommonAdapter. Each resume and each pull-down calls loadData(true), which resets the
 * shared PageCounter and replaces the list; a pull-up calls loadData(false), which advances the
 * counter and appends. The ISubscriber callbacks end both refresh animations and switch between
 * the list and the empty layout.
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

public class AiCommonFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * AiCommonFragment_ViewBinding fills these three fields from the layout, and they have no
     * access modifier so that class can assign them and null them again on unbind.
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
     * Read from the "aiServerId" argument and sent as the serve id of every page request.
     */
    private String serverId;
    /**
     * Read from the "title" argument and passed unchanged to the detail page.
     */
    private String title;
    /**
     * Page position shared by all loadData calls: a refresh resets it and a load-more advances it,
     * so the order of these callbacks decides which page is requested next.
     */
    private PageCounter pager = new com.galdelio.library_widget.api.PageCounter();


    public AiCommonFragment() {
    }

    /**
     * The bundle must carry "aiServerId" and "title", because initViews reads them from the
     * arguments without a null check.
     */
    public AiCommonFragment(Bundle bundle) {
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

        // Missing keys leave serverId or title null, which then go into the request and the
        // navigation extras as null.
        Bundle arguments = getArguments();
        serverId = arguments.getString("aiServerId");
        title = arguments.getString("title");

        // Pull-down reaches onRefresh and pull-up reaches onLoadMore on this fragment.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyStore = new AiHistoryCommonAdapter();

        // The adapter starts with no data; loadData fills it later, and the history delegate
        // renders each record.
        adapter = new MultiTypeAdapter(getActivity(), null);
        adapter.addItemDelegate(historyStore);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data, which holds the RecordsDTO
                // items set or appended by loadData, so the cast matches what was stored.
                AiHistoryCommonBean.RecordsDTO recordsDTO = (AiHistoryCommonBean.RecordsDTO) adapter.getData().get(position);
                // Routes to the history detail web page, passing the record's id as "serverId"
                // together with this fragment's title.
                ARouter.getInstance().build("/library_widget/AiHistoryDetailWebActivity").withString("serverId", recordsDTO.getId())
                        .withString("title", title)
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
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
        // Reloading from the first page on each resume means that coming back from the detail page
        // replaces the list rather than appending to it.
        loadData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry shows the loading state over the refresh layout and calls initData(true), which
        // this class does not override.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * isRefresh decides both the page step and how results merge: true resets the counter and
     * replaces the rows, false advances it and appends. After a refresh and two successful
     * load-mores the list holds three pages of up to 10 records each.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        AiHistoryReq req = new AiHistoryReq();
        // Paging fields go out as strings; size is fixed at 10 per page, and model is "10" here
        // while AiPersonFragment sends "20".
        req.setCurrent("" + pager.currentPage);
        req.setSize("" + 10);
        req.setModel("" + 10);
        req.setServeId(serverId);
        // The creating user is taken from the user info stored through MMkvHelper, so the request
        // is tied to that user id.
        req.setCreateUser("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        WidgetApi.getDialoguePage(req)
                .subscribe(new ISubscriber<AiHistoryCommonResp>(AiHistoryCommonResp.class) {
                    @Override
                    protected void onSuccess(AiHistoryCommonResp resp) {
                        // View fields are null-checked because the response can arrive after
                        // unbind has set them to null.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        // Only a non-empty page changes the list; a null or empty page leaves the
                        // rows and both visibilities as they were, so a load-more past the last
                        // page just stops the spinner.
                        if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
                            if (isRefresh) {
                                // setData swaps in the first page, while addAll below keeps
                                // existing rows and adds the new page after them.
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
                        // The display message is shown as a centred toast before the views are
                        // updated.
                        ToastUtils.showToastCenter("" + exception.getDisplayMessage());
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        // A failed load-more decrements pageNumber and keeps the rows already
                        // shown; only a failed refresh swaps the list for the empty layout.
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
}
