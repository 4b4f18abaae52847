/*
 * Shows a course catalogue: a scrolling column of category tabs beside a RecyclerView of course
 * items loaded by CourseListLoader, with a single VideoView shared with the video card delegate.
 * initViews builds the player, adapter and refresh layout and then calls init, which loads at once
 * only when the "auto" argument is set. A refresh fetches course types, rebuilds the tabs and
 * loads courses for the first type; tab clicks and load-more reuse currentCourseTypeId. EventBus
 * messages pause or resume the video, and a "courselist" message runs a refresh while needRefresh
 * is still set.
 */
package com.galdelio.module_home.learn.course;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.CourseTypeListEntry;
import com.galdelio.module_home.http.req.courseTypeIdReq;
import com.galdelio.module_home.http.resp.bean.VipTmpResp;
import com.galdelio.module_home.widget.adapter.CourseItemDelegate;
import com.galdelio.module_home.widget.adapter.CourseMoreDelegate;
import com.galdelio.module_home.widget.adapter.EmptyFocusConverter;
import com.galdelio.module_home.widget.adapter.EquityCardDelegate;
import com.galdelio.module_home.widget.adapter.VideoCardDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.events.LoginDoneEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class CourseListFragment extends BaseFragment
        implements OnRefreshLoadMoreListener {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.business_model)
    RelativeLayout model;
    @BindView(R2.id.modelName)
    TextView modelName;
    /**
     * Course types from the last non-empty type load; each tab's view id is its index in this
     * list.
     */
    private List<CourseTypeListEntry> categories = new ArrayList<>();
    /**
     * Parallel arrays sized to categories and indexed by tab position, all three rebuilt together
     * in showCategories.
     */
    private View[] itemViews;
    private TextView[] titleViews;
    private ImageView[] arrowViews;
    ScrollView toolsScrollView;
    /**
     * Index of the tab whose courses are shown; reset to 0 whenever the tabs are rebuilt.
     */
    private int selectedIndex = 0;
    private SmartRefreshLayout refreshLayout;
    /**
     * StringWrapperTwo value meaning this page has become the visible one.
     */
    private String courseListTag = "courselist";
    /**
     * Set from the init-flag argument and cleared by every initData call, so a "courselist"
     * message refreshes only if no load has run yet.
     */
    private boolean needRefresh;
    private boolean autoLoad;
    private VideoCardDelegate playerBinder;
    private CourseListLoader loader;
    private MultiTypeAdapter adapter;
    List<GoodsItem> items = new ArrayList<>();
    private FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(AndroidUtil.dip2px(50), AndroidUtil.dip2px(50));
    /**
     * Main-looper handler, passed on to VideoCardDelegate.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private VideoView videoView;
    private StandardVideoController videoController;
    private LayoutInflater inflater;

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categorize;
    }

    /**
     * Reads the fragment arguments, so arguments must be set before the view is built. It runs at
     * the end of initViews, which means an auto load already has loader, refreshLayout and adapter
     * ready.
     */
    public void init() {

        Bundle args = getArguments();
        needRefresh = args.getBoolean(InitConfig.initFlag);
        autoLoad = args.getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Type id whose courses are listed: set to the first type after a refresh, changed by tab
     * clicks, and reused by load-more.
     */
    private String currentCourseTypeId;

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // Cleared before any request so that a later visibility message does not start a second
        // refresh.
        needRefresh = false;
        try {
            // A refresh reloads the type list and then the first type's courses; otherwise
            // loadCourses runs with isLoading false for the current type.
            if (isRefresh)
                loader.loadCourseTypes(new ListCallback() {
                    @Override
                    public void onSuccess(List list, boolean isLoading) {
                        if (list != null && list.size() > 0) {
                            // The first type becomes current, matching tab 0, which showCategories
                            // highlights.
                            currentCourseTypeId = ((CourseTypeListEntry) list.get(0)).getId();
                            showCategories(list);
                            loadCourses(true, currentCourseTypeId);
                        } else if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onEmpty(String emptyMessage, boolean isLoading) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        ToastUtils.showToastCenter(emptyMessage + "");
                    }
                });
            else
                loadCourses(false, currentCourseTypeId);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }

        // Runs on every initData call, refresh or load-more, and labels the membership banner with
        // the first VIP entry's rights name; an error leaves the label unchanged.
        HomeApi2.getVipList().subscribe(new ISubscriber<VipTmpResp>(VipTmpResp.class) {

            @Override
            protected void onSuccess(VipTmpResp vipTmpResp) {
                if (vipTmpResp.getData() != null && vipTmpResp.getData().size() > 0) {
                    modelName.setText(vipTmpResp.getData().get(0).getRightsName() + "");
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }


    private void loadCourses(boolean isLoading, String courseTypeId) {
        // Puts refreshLayout into the loading state; both callback branches end it with
        // showSuccess.
        showLoading(refreshLayout);
        courseTypeIdReq req = new courseTypeIdReq();
        req.setCourseTypeId(courseTypeId);
        loader.loadCourseList(isLoading, req, adapter, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isLoading) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showSuccess();
                setLoop(isLoading);
            }

            @Override
            public void onEmpty(String emptyMessage, boolean isLoading) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showSuccess();
                // Unless the result belongs to a loading sequence, the video is paused and the
                // list is replaced with one view-type-0 item before the adapter is refreshed.
                if (!isLoading) {
                    if (videoView != null) {
                        videoView.pause();
                    }
                    items.clear();
                    GoodsItem itemTop3 = new GoodsItem();
                    itemTop3.setViewType(0);
                    items.add(itemTop3);
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                }
                ToastUtils.showToastCenter(emptyMessage + "");
            }
        });
    }

    ;


    //分类
    private void showCategories(List<CourseTypeListEntry> datas) {
        // Null leaves the current tabs and arrays untouched.
        if (datas == null) return;
        categories.clear();
        categories = datas;
        // Arrays are sized from the new list, so tab i always matches categories.get(i).
        itemViews = new View[categories.size()];
        titleViews = new TextView[categories.size()];
        arrowViews = new ImageView[categories.size()];
        LinearLayout toolsLayout = (LinearLayout) view.findViewById(R.id.tools);

        // Old tab views are removed before new ones are inflated, so repeated refreshes do not
        // stack rows.
        toolsLayout.removeAllViews();

        for (int i = 0; i < categories.size(); i++) {
            View itemView = inflater.inflate(R.layout.itemview_categorize_listmenus, null);
            // The view id is the tab index; tabClickListener reads it back to pick the category,
            // so ids must stay 0 to size-1.
            itemView.setId(i);
            itemView.setOnClickListener(tabClickListener);
            TextView titleView = (TextView) itemView.findViewById(R.id.textView);
            ImageView arrowView = (ImageView) itemView.findViewById(R.id.title_left);
            titleView.setText(datas.get(i).getName());
            titleViews[i] = titleView;
            arrowViews[i] = arrowView;
            itemViews[i] = itemView;
        }

        // Tab 0 is highlighted to match currentCourseTypeId, which initData takes from the first
        // entry.
        highlightTab(0);
        selectedIndex = 0;

        for (View itemView : itemViews) {
            // Each addView goes through runOnUiThread, so attaching happens on the main thread
            // whatever thread the type-list callback arrives on.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    toolsLayout.addView(itemView);
                }
            });
        }
    }

    /**
     * Gives every other tab the normal colours with its arrow hidden, then styles tab id as
     * selected; id must lie within 0 to categories.size()-1.
     */
    private void highlightTab(int id) {
        for (int i = 0; i < categories.size(); i++) {
            if (!(id == i)) {
                titleViews[i].setBackgroundColor(getResources().getColor(R.color.main));
                titleViews[i].setTextColor(getResources().getColor(R.color.btn_color));
                arrowViews[i].setVisibility(View.GONE);
            }
        }
        titleViews[id].setBackgroundColor(getResources().getColor(R.color.btn_bgcolor));
        titleViews[id].setTextColor(getResources().getColor(R.color.btn_color_pressed));
        arrowViews[id].setVisibility(View.VISIBLE);
    }

    View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Tapping a different tab pauses the video, moves the highlight and scroll, and
            // reloads that category as a refresh. For example, with tab 0 selected, tapping view
            // id 2 sets currentCourseTypeId to categories.get(2).getId() and loads its courses
            // with isLoading true.
            if (selectedIndex != v.getId()) {
                if (videoView != null) {
                    videoView.pause();
                }
                highlightTab(v.getId());
                scrollToTab(v.getId());
                currentCourseTypeId = categories.get(v.getId()).getId();
                loadCourses(true, currentCourseTypeId);
            }

            // Updated after the load starts, so the check above compares against the previous
            // selection.
            selectedIndex = v.getId();
        }

    };

    private void scrollToTab(int tabId) {
        // The tab's top edge inside the column becomes the vertical scroll target.
        int top = itemViews[tabId].getTop();
        toolsScrollView.smoothScrollTo(0, top);
    }

    /**
     * Builds the single VideoView and controller that VideoCardDelegate receives, so it must run
     * before that delegate is constructed in initViews.
     */
    protected void initPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When playback goes idle, the view is detached from its current parent.
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils2.removeFromParent(videoView);
                }
            }
        });
        videoController = new StandardVideoController(getActivity());
        videoController.addControlComponent(new CompleteView(getActivity()));
        videoController.addControlComponent(new ErrorView(getActivity()));
        VodControlView vodControlView = new VodControlView(getActivity());
        videoController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(getActivity());
        videoController.addControlComponent(gestureView);
        videoController.setCanChangePosition(true);
        videoView.addOnStateChangeListener(stateListener);
        videoView.setVideoController(videoController);
    }


    private VideoView.OnStateChangeListener stateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
            switch (playerState) {
                //普通模式
                case VideoView.PLAYER_NORMAL:
                    break;
                //全屏模式
                case VideoView.PLAYER_FULL_SCREEN:
                    break;
            }
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {

                case VideoView.STATE_PLAYBACK_COMPLETED:
                    break;
            }
        }
    };


    /**
     * Called from onDestroy: releases the video, leaves full screen, and puts the activity back in
     * portrait.
     */
    public void releasePlayer() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        // Orientation is requested only when it is not already portrait.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void initViews(View view) {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        // videoView and videoController must exist before VideoCardDelegate is built below.
        initPlayer();
        setHasOptionsMenu(true);
        loader = new CourseListLoader();
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Load-more starts disabled, so pull-to-refresh drives onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The membership banner opens the VIP payment route through onNoDoubleClick.
        model.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
            }
        });
        inflater = LayoutInflater.from(getActivity());
        toolsScrollView = (ScrollView) view.findViewById(R.id.tools_scrollView);

        items.clear();

        // The starting list holds a view-type -1 item, which the click handler routes to VIP
        // payment, and a view-type 10 item.
        GoodsItem itemTop = new GoodsItem();
        itemTop.setViewType(-1);

        GoodsItem itemTop2 = new GoodsItem();
        itemTop2.setViewType(10);
        items.add(itemTop);
        items.add(itemTop2);
        adapter = new MultiTypeAdapter<GoodsItem>(getActivity(), items);
        EquityCardDelegate multiItemViewDelegate = new EquityCardDelegate();

        adapter.addItemDelegate(multiItemViewDelegate);

        CourseItemDelegate itemDelegate = new CourseItemDelegate(0);
        adapter.addItemDelegate(itemDelegate);

        CourseMoreDelegate moreDelegate = new CourseMoreDelegate();
        adapter.addItemDelegate(moreDelegate);

        EmptyFocusConverter empty = new EmptyFocusConverter();
        adapter.addItemDelegate(empty);

        playerBinder = new VideoCardDelegate(videoView, videoController, handler);
        adapter.addItemDelegate(playerBinder);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View v, RecyclerView.ViewHolder holder, int position) {

                {
                    // position indexes the adapter's own data list. View type -1 opens the VIP
                    // route, 7 opens course detail with the item id, and any other type is
                    // ignored.
                    GoodsItem itemTop3 = (GoodsItem) adapter.getDataArrayList().get(position);

                    switch (itemTop3.getViewType()) {
                        case -1:
                            ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
                            break;
                        case 7:
                            // An item with an empty id is not routed.
                            if (!TextUtils.isEmpty(itemTop3.getId())) {
                                ARouter.getInstance().build("/module_live/courseDetail").withString("id", itemTop3.getId()).navigation();
                            }
                            break;
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Runs last so that an auto load finds loader, refreshLayout, adapter and inflater already
        // set.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released in onDestroy, after onDestroyView has already unregistered from
        // EventBus.
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam messageEvent) {//订阅消息,处理事件
        String name = messageEvent.name;
        // Any NameParam other than "focus_resume" pauses the video; "focus_resume" resumes it.
        if (!name.equals("focus_resume")) {
            if (videoView != null) {
                videoView.pause();
            }
        } else {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more takes the non-refresh path of initData, keeping currentCourseTypeId.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the course-type list.
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            // After a LoginDoneEvent, the flag is cleared on the first resume that finds stored
            // user info with a user id.
            if (loginPending) {
                if (TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getUserId() + ""))
                    return;
                else {
                    loginPending = false;
                }
            }
        }
    }


    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry does a full refresh, starting again from the course types.
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo wrapper) {//订阅消息,处理事件
        String message = wrapper.value;
        // "courselist" means this page is shown: it refreshes if needRefresh is still set and
        // resumes a video that is not playing. Any other value pauses the video.
        if (message.equals(courseListTag)) {
            if (needRefresh) {
                initData(true);
            }
            if (videoView != null && !videoView.isPlaying()) {
                videoView.resume();
            }
        } else {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    /**
     * Set by LoginDoneEvent and cleared in onResume.
     */
    private boolean loginPending = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent event) {//订阅消息,处理事件
        loginPending = true;
    }
}
