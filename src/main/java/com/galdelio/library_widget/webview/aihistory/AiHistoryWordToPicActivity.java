/*
 * Shows history records for one serve id and the user stored in MMKV as a paged list with
 * pull-to-refresh and load-more. initViews injects the route argument, sets the title, builds the
 * adapter and loads the first page. After that, the refresh layout calls loadHistory with true or
 * false. loadHistory moves the shared PageCounter and requests ten records. On success it replaces
 * or appends the adapter's rows; on failure it toasts the error message.
 */
package com.galdelio.library_widget.webview.aihistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galdelio.library_widget.webview.aihistory.adapter.AiHistoryPicToPicAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 智能文生图的历史记录
 */
@Route(path = "/library_widget/AiHistoryWordDetailActivity")
public class AiHistoryWordToPicActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty_layout)
    RelativeLayout empty_layout;
    /**
     * Filled by the generated ARouter injector from the intent extra of the same name. It is null
     * when that extra is absent, and it is sent as the serve id of every request.
     */
    @Autowired(name="aiServerId")
    String aiServerId;
    private  MultiTypeAdapter adapter;
    /**
     * One counter serves both refresh and load-more: a refresh resets it and each load-more
     * advances it.
     */
    private PageCounter pager = new PageCounter();
    private   AiHistoryPicToPicAdapter picToPicAdapter;

   
    /**
     * 分页查询历史记录
     */
    private void loadHistory(boolean isRefresh) {
        if (isRefresh) {
            pager.reset();
        } else {
            pager.nextPage();
        }
        AiHistoryReq aiHistoryReq = new AiHistoryReq();
        aiHistoryReq.setCurrent(pager.page + "");
        aiHistoryReq.setSize("10");
        aiHistoryReq.setServeId(aiServerId);
        // getUserInfo() is dereferenced without a check, so a user must already be stored in MMKV
        // when a page is requested.
        aiHistoryReq.setCreateUser(MMkvHelper.getInstance().getUserInfo().getUserId() + "");

        WidgetApi.getServeDetailPage(aiHistoryReq).subscribe(new ISubscriber<AiHistoryDetailResp>(AiHistoryDetailResp.class) {
            @Override
            protected void onError(ApiException e) {
                // Appending "" passes the text "null" rather than null when the error has no
                // display message.
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                // Only a failed load-more steps pageNumber back by one; a failed refresh leaves
                // the counter as reset.
                if (!isRefresh) {
                    pager.pageNumber--;
                }
                // The bound views are set to null by the binding's unbind(), so each is checked in
                // case a response arrives after that. Both finish calls are made so whichever
                // indicator is running stops.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                // A failed refresh shows the empty layout in place of the list; a failed
                // load-more keeps the pages already shown.
                if (isRefresh && empty_layout != null) {
                    empty_layout.setVisibility(View.VISIBLE);
                }
                if (isRefresh && recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onSuccess(AiHistoryDetailResp bean) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A null data object or an empty page skips the update entirely. The list and the
                // empty layout stay as they were, and the page counter keeps its new value, so a
                // refresh that returns nothing leaves the earlier records on screen.
                if (bean.getData() != null && bean.getData().getRecords().size() > 0) {
                    if (isRefresh) {
                        // A refresh hands the page to setData and a load-more hands it to addAll.
                        // Either way the whole list is redrawn with notifyDataSetChanged.
                        adapter.setData(bean.getData().getRecords());
                       adapter.notifyDataSetChanged();
                    } else {
                       adapter.addAll(bean.getData().getRecords());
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
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ai_history_detail_activity;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come before loadHistory below, because the request reads aiServerId.
        ARouter.getInstance().inject(this);
        title_tv.setText("智能文生图历史记录");
        // The adapter has to exist before the first response, since onSuccess calls it without a
        // null check.
        initAdapter();
        loadHistory(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadHistory(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadHistory(true);
    }

    private void initAdapter() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        picToPicAdapter = new  AiHistoryPicToPicAdapter();
        adapter = new MultiTypeAdapter(this, null);
        // The only delegate accepts every record in isForViewType, so each row uses its layout.
        adapter.addItemDelegate(picToPicAdapter);
        recyclerView.setAdapter(adapter);
    }

}
