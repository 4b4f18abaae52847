/*
 * Shows a paged list of recommended users and lets the user either follow all of them at once or
 * skip. initViews injects the route argument, wires the buttons, refresh layout and adapter, and
 * then loads the first page. Pull-to-refresh and load-more both go through initData, which keeps
 * the shared PagingState in step with what the adapter holds. The confirm path and the skip path
 * both end by calling actiondo on the object LogProxy.getInstance returns for this activity, and
 * then finishing the activity.
 */
package com.galdelio.module_home.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.QueryRequestEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.QueryRequestTmpResp;
import com.galdelio.module_home.widget.adapter.RecommendFocusDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter at this path; refereeId arrives as an Intent extra under the same name.
 */
@Route(path = "/module_home/checkRegister")
public class RecommendFocusActivity extends BaseActivity implements OnRefreshLoadMoreListener, YoungModeInterface {
    @BindView(R2.id.focus_ok)
    TextView focus_ok;
    @BindView(R2.id.title)
    TextView title;
    /**
     * Set by ARouter.inject in initViews. When it is null or empty, no referee is added to the
     * follow request.
     */
    @Autowired(name = "refereeId")
    String refereeId;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.jumpOver)
    TextView jumpOver;
    /**
     * Created in initViews before the first initData call; the load callbacks and the confirm
     * handler dereference it without a null check.
     */
    private MultiTypeAdapter adapter;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;//刷新控件
    /**
     * Page cursor shared by every initData call: a refresh resets it, a load-more advances it, and
     * a failed load-more steps pageNo back by one.
     */
    private PagingState pager = new PagingState();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_focus;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading();
        try {
            if (isRefresh) {
                pager.resetPage();
            } else {
                pager.nextPage();
            }
            LikedReq likedReq = new LikedReq();
            // The paging values are sent as decimal strings, built by concatenating them onto an
            // empty string.
            likedReq.setPageNumber("" + pager.pageNo);
            likedReq.setPageSize("" + pager.pageSize);
            HomeApi2.queryUserRecommendRequest(likedReq)
                    .subscribe(new ISubscriber<QueryRequestTmpResp>(QueryRequestTmpResp.class) {
                        @Override
                        protected void onSuccess(QueryRequestTmpResp model) {
                            // The callback can arrive after unbind has set smartRefreshLayout to
                            // null. Both finish calls are made because one listener serves both
                            // refresh and load-more.
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                showSuccess();
                            }
                            // The list stays empty when the model, its data or its records are
                            // null or empty. A refresh then clears the list, and a load-more
                            // appends nothing.
                            List<ContentItem> contentItemList = new ArrayList<>();
                            if (model != null) {
                                QueryRequestEntry queryRequestEntry = model.getData();
                                if (queryRequestEntry != null) {
                                    List<QueryRequestEntry.RecordsBean> recordsBeans = queryRequestEntry.getRecords();
                                    if (recordsBeans != null && recordsBeans.size() > 0) {
                                        for (QueryRequestEntry.RecordsBean bean : recordsBeans) {
                                            ContentItem contentItem = new ContentItem();
                                            contentItem.setTitle(bean.getIntroduce());
                                            contentItem.setName(bean.getUserName());
                                            contentItem.setAvatar(bean.getAvatar());
                                            // Every row starts selected and uses view type 1. The
                                            // fan count is stored through setReportNums.
                                            contentItem.setSelect(true);
                                            contentItem.setUserId(bean.getUserId());
                                            contentItem.setLikeCount(bean.getLikes());
                                            contentItem.setFocus(bean.isIfFollow());
                                            contentItem.setIfLive(bean.isIfLive());
                                            contentItem.setReportNums(bean.getNumberOfFans());
                                            contentItem.setViewType(1);
                                            contentItemList.add(contentItem);
                                        }
                                    }
                                }
                            }
                            // isRefresh is the captured parameter, so each response is applied in
                            // the mode it was requested in, even if another request has started
                            // since.
                            if (isRefresh) {
                                adapter.setData(contentItemList);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(contentItemList);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            // Only a failed load-more rolls the page back, so the next load-more
                            // asks for the same page again. A refresh needs no rollback because it
                            // resets the cursor anyway.
                            if (!isRefresh) {
                                pager.pageNo--;
                            }
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                showSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Handles both the confirm button and the skip button; the clicked view's id selects the path.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.focus_ok) {
                //提交
                try {
                    // The follow list is built in order: the fixed id, then refereeId if it is
                    // non-empty, then the userId of every loaded row regardless of its select
                    // flag. Duplicates are kept; for example, a referee who also appears in the
                    // list is sent twice.
                    List<String> likeIds = new ArrayList<>();
                    likeIds.add("128496");//默认关注的用户
                    if (!TextUtils.isEmpty(refereeId)) {
                        likeIds.add(refereeId);
                    }
                    // Each item is cast to ContentItem, which holds because initData only ever
                    // adds ContentItems.
                    for (Object item : adapter.getDataArrayList()) {
                        likeIds.add(((ContentItem) item).getUserId());
                    }
                    AddFollowReq likedReq = new AddFollowReq();
                    likedReq.setIfSpecialAttention("1");
                    likedReq.setLikedIds(likeIds);
                    likedReq.setType("user");
                    // The result is only logged; the screen closes whether the follow succeeds or
                    // fails.
                    HomeApi2.addFollow(likedReq)
                            .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                                @Override
                                protected void onSuccess(AddFollowTmpResp model) {
                                    LoggerUtil.i("推荐关注成功！");
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    LoggerUtil.i("推荐关注失败:" + e.getDisplayMessage());
                                }
                            });

                    // The handoff and finish run 400 ms later on the main looper. The delay does
                    // not wait for the follow response.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((YoungModeInterface) LogProxy.getInstance(RecommendFocusActivity.this)).actiondo();
                            finish();
                        }
                    }, 400);
                } catch (Exception e) {
                    e.printStackTrace();
                    ((YoungModeInterface) LogProxy.getInstance(RecommendFocusActivity.this)).actiondo();
                    finish();
                }


            } else if (i == R.id.jumpOver) {
                //跳过
                ((YoungModeInterface) LogProxy.getInstance(RecommendFocusActivity.this)).actiondo();
                // Skipping sends no follow request.
                finish();
            }
        }
    };

    @Override
    public void initEvents() {
        super.initEvents();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Fills refereeId from the Intent before any click can read it.
        ARouter.getInstance().inject(this);
        try {
            // A failure anywhere in this wiring closes the screen.
            jumpOver.setOnClickListener(clickListener);
            focus_ok.setOnClickListener(clickListener);
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter must exist before initData(true) below, because that call's success path
            // calls adapter.setData.
            adapter = new MultiTypeAdapter(this, new ArrayList<>());
            RecommendFocusDelegate recommendFocusDelegate = new RecommendFocusDelegate(adapter);
            adapter.addItemDelegate(recommendFocusDelegate);
            recyclerView.setAdapter(adapter);
            initData(true);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches the next page and appends it to the list.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the first page and replaces the list.
        initData(true);
    }

    /**
     * Left empty; the handoff after this screen goes through the LogProxy object instead.
     */
    @Override
    public void actiondo() {
    }
}
