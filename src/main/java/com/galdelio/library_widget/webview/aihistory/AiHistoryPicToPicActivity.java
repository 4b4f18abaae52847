/*
 * Shows history records for one serve id and the current user as a paged list, with pull-down to
 * reload and pull-up to load more. It uses the same layout and refresh pattern as the dialogue
 * detail screen. Here, though, requests go to getServeDetailPage with the serve id and the stored
 * user id, the heading is a fixed string, and rows have no click handling. loadRecords is the
 * single entry point: initViews calls it with true, and the refresh listener calls it with true or
 * false.
 */
package com.galdelio.library_widget.webview.aihistory;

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
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.AiHistoryReq;
import com.galdelio.library_widget.http.resp.AiHistoryDetailResp;
import com.galdelio.library_widget.webview.aihistory.adapter.AiHistoryPicWithThumbAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/library_widget/AiHistoryPicDetailActivity")
public class AiHistoryPicToPicActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @Autowired(name = "aiServerId")
    String aiServerId;


    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty_layout)
    RelativeLayout empty_layout;


    private PageCounter pageCounter = new PageCounter();

    private MultiTypeAdapter recordAdapter;
    private AiHistoryPicWithThumbAdapter picAdapter;

    @Override
    protected int getLayoutId() {
        // The detail screen's layout is reused, so it must hold all four ids bound by the view
        // binding.
        return R.layout.ai_history_detail_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come before loadRecords, which sends aiServerId as the serve id.
        ARouter.getInstance().inject(this);
        title_tv.setText("智能图生图历史记录");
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
        // Each request asks for ten records of the page in pageCounter.current, limited to the
        // serve id and the creating user.
        aiHistoryReq.setCurrent(pageCounter.current + "");
        aiHistoryReq.setSize("10");
        aiHistoryReq.setServeId(aiServerId);

        // The user id is read from stored user info on every request and turned into text with +
        // "".
        aiHistoryReq.setCreateUser(MMkvHelper.getInstance().getUserInfo().getUserId() + "");

        WidgetApi.getServeDetailPage(aiHistoryReq).subscribe(new ISubscriber<AiHistoryDetailResp>(AiHistoryDetailResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                if (!refresh) {
                    // Only a failed load-more steps pageNumber back; a failed refresh keeps the
                    // reset counter.
                    pageCounter.pageNumber--;
                }
                if (smartRefreshLayout != null) {
                    // Both indicators are ended because one callback serves both refresh and
                    // load-more.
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
                // A missing data object or zero records changes nothing, so the rows and the empty
                // view stay as they were.
                if (response.getData() != null && response.getData().getRecords().size() > 0) {
                    if (refresh) {
                        // A refresh replaces the rows; a load-more appends, so two pages of ten
                        // give twenty rows.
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


    /**
     * Must run before loadRecords, since the callbacks fill recordAdapter. It also registers this
     * activity, so pull-down calls onRefresh and pull-up calls onLoadMore.
     */
    private void initAdapter() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        picAdapter = new AiHistoryPicWithThumbAdapter();
        recordAdapter = new MultiTypeAdapter(this, null);
        // picAdapter is the only delegate added, so it draws every row.
        recordAdapter.addItemDelegate(picAdapter);
        recyclerView.setAdapter(recordAdapter);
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
