/*
 * Shows the records for one dialogue id as a paged list that the user pulls down to reload and
 * pulls up to extend. initViews injects the route extras, sets the heading, wires the adapters and
 * loads the first page; onRefresh and onLoadMore call back into loadRecords with true or false.
 * Each request fetches ten records for the id from the "serverId" extra. The callbacks replace or
 * append the rows and switch between the list and the empty view. Tapping a record copies its
 * answer to the clipboard, but only after the login check passes.
 */
package com.galdelio.library_widget.webview.aihistory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.AiHistoryDetailBean;
import com.galdelio.library_widget.http.req.AiHistoryReq;
import com.galdelio.library_widget.http.resp.AiHistoryDetailResp;
import com.galdelio.library_widget.webview.aihistory.adapter.AiHistoryDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/library_widget/AiHistoryDetailWebActivity")
public class AiHistoryDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @Autowired(name = "title")
    String title;

    @Autowired(name = "serverId")
    String serverId;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty_layout)
    RelativeLayout empty_layout;


    /**
     * Shared page state for every request from this screen: a refresh resets it and a load-more
     * advances it before the request is built.
     */
    private PageCounter pageCounter = new PageCounter();

    private MultiTypeAdapter recordAdapter;
    private AiHistoryDetailAdapter detailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ai_history_detail_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        title_tv.setText(title);
        // initAdapter has to run before loadRecords, because the response callbacks write into
        // recordAdapter, which is null until then.
        initAdapter();
        loadRecords(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadRecords(boolean refresh) {
        if (refresh) {
            pageCounter.reset();
        } else {
            pageCounter.nextPage();
        }
        AiHistoryReq aiHistoryReq = new AiHistoryReq();
        // Page number and size are sent as strings, so each request asks for ten records of the
        // page held in pageCounter.current.
        aiHistoryReq.setCurrent(pageCounter.current + "");
        aiHistoryReq.setSize("10");
        aiHistoryReq.setDialogueId(serverId);
        WidgetApi.getAiDetailPage(aiHistoryReq).subscribe(new ISubscriber<AiHistoryDetailResp>(AiHistoryDetailResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                if (!refresh) {
                    // Only a failed load-more steps pageNumber back; a failed refresh leaves the
                    // counter as reset.
                    pageCounter.pageNumber--;
                }
                if (smartRefreshLayout != null) {
                    // Both indicators are ended because this callback serves refresh and load-more
                    // alike.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A failed refresh hides the list and shows the empty view; a failed load-more
                // keeps the pages already shown.
                if (refresh && empty_layout != null) {
                    empty_layout.setVisibility(View.VISIBLE);
                }
                if (refresh && recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onSuccess(AiHistoryDetailResp response) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A missing data object or zero records changes nothing: a load-more keeps the
                // current rows, and a refresh keeps whatever list or empty view was showing.
                if (response.getData() != null && response.getData().getRecords().size() > 0) {
                    if (refresh) {
                        // A refresh replaces the whole list, for example with ten fresh rows; a
                        // load-more appends, so a second page of ten makes twenty rows.
                        recordAdapter.setData(response.getData().getRecords());
                        recordAdapter.notifyDataSetChanged();
                    } else {
                        recordAdapter.addAll(response.getData().getRecords());
                        recordAdapter.notifyDataSetChanged();
                    }
                    if (empty_layout != null) {
                        empty_layout.setVisibility(View.GONE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }


            }
        });


    }


    private void initAdapter() {
        // Registering this activity as the listener is what sends pull-down to onRefresh and
        // pull-up to onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new AiHistoryDetailAdapter();
        // The adapter starts with no data and draws its rows through the single delegate added
        // below.
        recordAdapter = new MultiTypeAdapter(this, null);
        recordAdapter.addItemDelegate(detailAdapter);
        recyclerView.setAdapter(recordAdapter);
        detailAdapter.setOnClickListener(new AiHistoryDetailAdapter.OnDetailItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, AiHistoryDetailBean.RecordsDTO item, int position) {
                copyText(item.getAnswer());
            }
        });
    }

    private void copyText(String answer) {
        // The copy happens only when the login check returns true; otherwise the method returns
        // with nothing copied and no toast.
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }
        ClipboardManager cropyStr = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and holds the answer as plain text.
        cropyStr.setPrimaryClip(ClipData.newPlainText(null, answer));
        ToastUtils.showToastCenter("复制成功");
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(true);
    }
}
