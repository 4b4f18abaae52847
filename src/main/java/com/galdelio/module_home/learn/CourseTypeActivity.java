/*
 * Shows the courses of one course type in a list, with one shared video player for video cards and
 * a bottom bar that leads to a VIP purchase page. initViews reads the Intent, styles the page and
 * builds the player. It then wires the adapter's item delegates and starts both the course load
 * and the VIP check. The player and controller are made first because the video-card delegate
 * receives them. The course title from the Intent is the heading and also the key that picks the
 * matching VIP right, whose list index becomes selectedPage for the pay route and the delegate.
 * Lifecycle callbacks pause, resume and release the player, and each resume fetches the VIP state
 * again.
 */
package com.galdelio.module_home.learn;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.RightListEntry;
import com.galdelio.module_home.http.entries.VipEntry;
import com.galdelio.module_home.http.req.courseTypeIdReq;
import com.galdelio.module_home.http.resp.bean.RightListTmpResp;
import com.galdelio.module_home.http.resp.bean.VipTmpResp;
import com.galdelio.module_home.learn.course.CourseListLoader;
import com.galdelio.module_home.widget.adapter.CourseItemDelegate;
import com.galdelio.module_home.widget.adapter.CourseMoreDelegate;
import com.galdelio.module_home.widget.adapter.EmptyFocusConverter;
import com.galdelio.module_home.widget.adapter.VideoCardDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements the refresh and load-more listener, but initViews turns off both gestures, so
 * onRefresh and onLoadMore run only if something enables them again.
 */
public class CourseTypeActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.tv_empty)
    TextView tv_empty; // 无数据的提示信息
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView; // 数据列表
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout; // 下拉刷新容器布局

    @BindView(R2.id.main)
    RelativeLayout main; // 主界面
    @BindView(R2.id.back)
    ImageView back; // 返回按钮
    @BindView(R2.id.navigation)
    RelativeLayout navigation; // 导航栏
    @BindView(R2.id.top)
    LinearLayout top; // 顶部布局
    @BindView(R2.id.home_title_tv)
    TextView title; // 标题文本
    @BindView(R2.id.button)
    RelativeLayout button; // 底部按钮区域
    @BindView(R2.id.open)
    TextView open; // 开通VIP按钮
    @BindView(R2.id.business_model)
    RelativeLayout model; // 业务模式入口

    /**
     * Created in initViews; loadCourses uses it, so it must exist before initData(true) runs.
     */
    private CourseListLoader courseLoader; // 课程列表加载器
    /**
     * Holds the list data; refreshEmptyState reads its size to choose between the list and the
     * empty text.
     */
    private MultiTypeAdapter adapter; // 多类型数据适配器

    /**
     * Main-looper handler handed to the video-card delegate.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler

    @BindView(R2.id.rl_renewal)
    RelativeLayout rl_renewal;
    @BindView(R2.id.hint)
    TextView hint;
    @BindView(R2.id.renewal)
    TextView renewal;

    /**
     * Video-card item delegate; it gets the shared player and controller, and loadVipStatus gives
     * it the selected VIP page once a right matches.
     */
    private VideoCardDelegate playHelper;

    /**
     * Single player built in initVideoPlayer and shared with the delegate; it is paused in onPause
     * and onStop and released in onDestroy.
     */
    private VideoView videoView;

    private StandardVideoController videoController;

    /**
     * Set from the Intent; getStringExtra yields null when the extra is absent, and that value
     * goes unchanged into the course request.
     */
    private String courseTypeId = "";

    private boolean businessModel; // 是否业务模式

    // 课程标题（默认值：课程）
    private String courseTitle = "课程";

    /**
     * The renewal text and the business-mode entry both open the VIP pay route with the current
     * selectedPage; unlike the open button, neither checks login first.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.renewal) {
                ARouter.getInstance().build("/module_pay_order/module_payvip")
                        .withInt("selectPage", selectedPage)
                        .navigation();

            }else if(i == R.id.business_model){
                ARouter.getInstance().build("/module_pay_order/module_payvip")
                        .withInt("selectPage", selectedPage)
                        .navigation();

            }
        }
    };

    /**
     * Position of the matching right in the getVipList response; stays 0 until a name matches.
     */
    private int selectedPage = 0;

    /**
     * Two chained requests: getVipList finds the right whose name equals courseTitle, then
     * getRightList looks for the user's entry with that right's id. No rights, no name match or
     * any error hides both hint and button. A match the user lacks shows the button. A held right
     * shows the remaining days and hides the button while the days are above 0.
     */
    private void loadVipStatus() {
        HomeApi2.getVipList()
                .subscribe(new ISubscriber<VipTmpResp>(VipTmpResp.class) {
                    @Override
                    protected void onSuccess(VipTmpResp response) {
                        if (response.getData() == null || response.getData().size() <= 0) {
                            updateRenewalHint(false, "");
                            setButtonHidden(true);
                            return;
                        }

                        // With an empty title the method returns without touching the hint or the
                        // button, so they keep their previous visibility.
                        if (TextUtils.isEmpty(courseTitle)) {
                            return;
                        }
                        // 按课程标题匹配会员权益
                        for (int i = 0; i < response.getData().size(); i++) {
                            VipEntry vipEntry = response.getData().get(i);
                            if (courseTitle.equals(vipEntry.getRightsName())) {
                                // The pay page receives this list position as selectPage, not the
                                // right's id.
                                selectedPage = i;
                                if (playHelper != null) {
                                    playHelper.setSelectedPage(selectedPage);
                                }

                                String vipRightsId = vipEntry.getId();
                                // 加载用户会员权益列表
                                HomeApi2.getRightList()
                                        .subscribe(new ISubscriber<RightListTmpResp>(RightListTmpResp.class) {
                                            @Override
                                            protected void onSuccess(RightListTmpResp response) {
                                                // A null response or null data shows the button, the
                                                // same as a right not yet opened.
                                                if (response == null || response.getData() == null) {
                                                    setButtonHidden(false);
                                                    return;
                                                }

                                                for (RightListEntry rightEntry : response.getData()) {
                                                    // The rights id is joined with an empty string so
                                                    // that it compares as text against the string id
                                                    // from the VIP list.
                                                    if (vipRightsId.equals(rightEntry.getRightsId() + "")) {
                                                        // 计算剩余时间
                                                        long endTime = rightEntry.getEndTime();
                                                        int time = calcRemainingDays(endTime);

                                                        // The hint is set on the UI thread; setButtonHidden
                                                        // posts its own change.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                updateRenewalHint(true, time + "");
                                                            }
                                                        });

                                                        // An expired right gives 0 days, so the hint reads 0
                                                        // days and the button stays visible.
                                                        setButtonHidden(time > 0);
                                                        return;
                                                    }
                                                }

                                                //未开通
                                                updateRenewalHint(false, "");
                                                setButtonHidden(false);
                                            }

                                            @Override
                                            protected void onError(ApiException ex) {
                                                updateRenewalHint(false, "");
                                                setButtonHidden(true);
                                            }
                                        });
                                // Returns after the first name match, so any later rights with the
                                // same name are ignored.
                                return; // 匹配成功，退出循环
                            }
                        }
                        // 无匹配权益，隐藏提示
                        updateRenewalHint(false, "");
                        setButtonHidden(true);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        updateRenewalHint(false, "");
                        setButtonHidden(true);
                    }
                });
    }

    /**
     * Wraps the type id in a request and lets CourseListLoader fill the adapter. Both callbacks
     * end the refresh and load-more animations, leave the loading state and switch between the
     * list and the empty text.
     */
    private void loadCourses(boolean isRefresh, String courseTypeId) {
        courseTypeIdReq courseTypeIdReq = new courseTypeIdReq();
        courseTypeIdReq.setCourseTypeId(courseTypeId);
        courseLoader.loadCourseList(isRefresh, courseTypeIdReq, adapter, new ListCallback() {
            @Override
            public void onEmpty(String message, boolean refresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // 加载更多无数据时暂停播放
                if (!refresh && videoView != null) {
                    videoView.pause();
                }
                showSuccess();
                refreshEmptyState();
                // Joining with an empty string turns a null message into the text "null" instead
                // of throwing.
                ToastUtils.showToastCenter("" + message);
            }

            @Override
            public void onSuccess(List list, boolean refresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                refreshEmptyState();
            }
        });
    }

    /**
     * 从Intent中读取页面参数
     */
    private void readIntentData() {
        Intent intent = getIntent();
        String intentTitle = intent.getStringExtra("title");
        courseTypeId = intent.getStringExtra("courseTypeId");
        businessModel = intent.getBooleanExtra("isBusinessModel", false);
        if (!TextUtils.isEmpty(intentTitle)) {
            courseTitle = intentTitle;
        }
        // Writes to a bound view, so this must run after the bindings exist.
        title.setText(courseTitle);

        // 根据是否为业务模式 统一设置样式
        applyStyle(isBusinessModel());
    }

    /**
     * 根据模式（业务/普通）设置页面样式
     * @param isBusiness 是否为业务模式
     */
    private void applyStyle(boolean isBusiness) {
        // Business mode shows the business entry, a background drawable and transparent bars with
        // a white back icon and title. Normal mode uses white bars with a dark icon and title.
        model.setVisibility(isBusiness ? View.VISIBLE : View.GONE);

        if (isBusiness) {
            main.setBackground(getResources().getDrawable(R.drawable.course_bg));
            navigation.setBackground(getResources().getDrawable(R.color.transparent));
            top.setBackground(getResources().getDrawable(R.color.transparent));
            back.setImageDrawable(getResources().getDrawable(R.mipmap.icon_in_arrow_left_fff));
            title.setTextColor(getResources().getColor(com.galdelio.library_tecentlive.R.color.livepusher_white));
        } else {
            main.setBackgroundColor(getResources().getColor(R.color.main));
            navigation.setBackground(getResources().getDrawable(R.color.white));
            top.setBackground(getResources().getDrawable(R.color.white));
            back.setImageDrawable(getResources().getDrawable(R.mipmap.back_icon));
            title.setTextColor(getResources().getColor(com.galdelio.library_tecentlive.R.color.black));
        }

        // 统一沉浸式状态栏管理
        ImmersionBar immersionBar = ImmersionBar.with(CourseTypeActivity.this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        // Dark status-bar text only in normal mode, to match the white bar; business mode keeps
        // light text over the background image.
        immersionBar.statusBarDarkFont(!isBusiness);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    private boolean isBusinessModel() {
        return businessModel;
    }

    /**
     * 更新列表显示状态
     *
     * @param hasItems 是否有数据
     */
    private void updateListVisibility(boolean hasItems) {
        // Exactly one of the empty text and the list is visible at a time.
        tv_empty.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
    }

    /**
     * 动态设置底部按钮区域可见性
     *
     * @param hidden true=隐藏 false=显示
     */
    private void setButtonHidden(boolean hidden) {
        // Posted to the UI thread so the network callbacks in loadVipStatus can call it; the null
        // check skips the change once the bindings are cleared.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (button != null) {
                    if (hidden) {
                        button.setVisibility(View.GONE);
                    } else {
                        button.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 刷新空数据状态提示
     */
    private void refreshEmptyState() {
        updateListVisibility(adapter.getDataArrayList().size() > 0);
    }

    /**
     * 更新续期提示
     *
     * @param isShow 是否显示
     * @param hintStr 提示内容
     */
    public void updateRenewalHint(boolean isShow, String hintStr) {
        // The null checks let this run after the bindings are cleared. The text is set even when
        // the row is hidden, and with an empty hintStr it has no number.
        if (rl_renewal != null) {
            rl_renewal.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (hint != null) {
            hint.setText("剩余时间：" + hintStr + "天");
        }
    }

    /**
     * 计算剩余天数
     *
     * @param endTime 结束时间
     * @return 剩余天数（不足1天按1天计算）
     */
    private int calcRemainingDays(long endTime) {
        // Rounds up to whole days. A diff of 1.5 days (129,600,000 ms) gives 1 day plus a
        // 43,200,000 ms remainder, so the result is 2. A diff from 0 up to just under one day
        // gives 1, and a past end time gives 0.
        try {
            long now = System.currentTimeMillis();
            long diff = endTime - now;
            // 24*60*60*1000 is 86,400,000, which fits in an int, so the constant does not overflow
            // before the compare with a long.
            if (diff > 24 * 60 * 60 * 1000) {
                int days = (int) (diff / (1000 * 60 * 60 * 24));
                int remainder = (int) (diff % (1000 * 60 * 60 * 24));
                return remainder > 0 ? days + 1 : days;
            } else if (diff < 24 * 60 * 60 * 1000 && diff >= 0) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
        return 0;
    }

    //VideoView状态变化监听
    private VideoView.OnStateChangeListener stateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {

        }
    };

    protected void initVideoPlayer() {
        videoView = new VideoView(this);
        // When the state returns to idle, the player goes to PlayerUtils2.recycle; this is set
        // before stateListener is added below.
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils2.recycle(videoView);
                }
            }
        });

        //创建视频控制器
        videoController = new StandardVideoController(this);
        // Adds the completion, error, playback-control and gesture components to one controller;
        // setCanChangePosition(true) allows seeking.
        CompleteView completeView = new CompleteView(this);
        videoController.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);
        videoController.addControlComponent(errorView);
        VodControlView vodControlView = new VodControlView(this);
        videoController.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(this);
        videoController.addControlComponent(gestureControlView);
        videoController.setCanChangePosition(true);

        videoView.addOnStateChangeListener(stateListener);
        videoView.setVideoController(videoController); //设置控制器

    }


    /**
     * Releases the player, leaves full screen, and restores portrait if any other orientation is
     * still requested.
     */
    public void releaseVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }

        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_type;
    }

    /**
     * Shows the loading state before each request; initViews and onRefresh pass true, and
     * onLoadMore passes false.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading();
        loadCourses(isRefresh, courseTypeId);
    }

    @Override
    public void initViews() {
        super.initViews();
        // 读取Intent参数
        readIntentData();

        // The order matters: readIntentData needs bound views, the player must exist before
        // VideoCardDelegate is built, and the loader and adapter must exist before initData(true)
        // starts loading.
        initVideoPlayer();
        // 初始化课程列表加载器
        courseLoader = new CourseListLoader();

        // 设置下拉刷新监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // 禁用加载更多和下拉刷新
        smartRefreshLayout.setEnableLoadMore(false);
        // With both gestures off, only the initial load at the end of this method fetches courses.
        smartRefreshLayout.setEnableRefresh(false);

        // 设置按钮点击监听器
        renewal.setOnClickListener(clickListener);
        model.setOnClickListener(clickListener);

        // 初始化列表适配器
        adapter = new MultiTypeAdapter<>(this, new ArrayList<>());

        // 注册列表项类型
        adapter.addItemDelegate(new CourseItemDelegate(0));
        adapter.addItemDelegate(new CourseMoreDelegate());
        adapter.addItemDelegate(new EmptyFocusConverter());

        // 视频播放辅助类
        playHelper = new VideoCardDelegate(isBusinessModel(), videoView, videoController, mainHandler);
        // Kept in a field so that loadVipStatus can pass it the selected page later.
        adapter.addItemDelegate(playHelper);

        // 设置RecyclerView布局和适配器
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        // 设置开通VIP按钮点击事件
        open.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only this button needs login; when checkLoginOrRedirect returns false,
                // navigation stops.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                ARouter.getInstance().build("/module_pay_order/module_payvip")
                        .withInt("selectPage", selectedPage)
                        .navigation();
            }
        });
        // 加载会员状态
        loadVipStatus();

        // 初始加载数据
        initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy.
        releaseVideo();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
        // Each resume fetches the VIP state again, so the hint and button reflect changes made
        // while the page was hidden.
        loadVipStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.pause();
        }
    }
}
