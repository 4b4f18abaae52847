/*
 * Course detail screen: it loads one course by the id in its arguments and shows a video player
 * with three tabs for the intro page, catalog and comments. Each onResume calls init, which
 * fetches the course detail through CourseLoader and stores it in courseEntry. It then runs the
 * purchase check, directly or after the free-course enrolment report. The purchase-check callback
 * rebuilds the player and tabs through initData. FreeTimeEvent supplies the free-preview limit,
 * and progressListener compares playback progress against it to pause unpaid viewing. EventBus is
 * registered in initViews and unregistered in onDestroy.
 */
package com.galdelio.module_live.course.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.CallInterface;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.progress.PlayProgressManager;
import com.galdelio.library_widget.CourseOrder;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.course.CourseLoader;
import com.galdelio.module_live.event.ContentEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.VideoEvent;
import com.galdelio.module_live.http.entries.LiveCourseEntry;
import com.galdelio.module_live.http.req.CourseIdReq;
import com.galdelio.module_live.http.req.LiveCourseReq;
import com.galdelio.module_live.http.req.ReportReq;
import com.galdelio.module_live.http.resp.bean.StringTmpResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.event.CourseEvent;
import app.common.event.FreeTimeEvent;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.ShareTitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.VodControlView2;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 课程详情
 */
public class CourseFragment extends BaseFragment {

    /**
     * Bound by ButterKnife to the layout returned by getLayoutId; these views exist only after the
     * base class binds the inflated view.
     */
    @BindView(R2.id.mVideoView)
    VideoView mVideoView;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.buy)
    TextView buy;
    @BindView(R2.id.buy2)
    TextView buy2;
    @BindView(R2.id.entitlementCard)
    TextView entitlementCard;
    @BindView(R2.id.noauth)
    LinearLayout noauth;
    @BindView(R2.id.test)
    TextView test;
    @BindView(R2.id.but_n)
    RelativeLayout butn;


    /**
     * Receives the course name and cover URL once the detail loads; if it is unset, the call
     * throws and the exception is swallowed in loadCourseDetail.
     */
    CallInterface callInterface;
    /**
     * Built once on the first setupTabs call and reused on later rebuilds, so the intro page keeps
     * its first Bundle.
     */
    private WebFragment webFragment;
    private StandardVideoController videoController;
    private ShareTitleView titleView;
    private PrepareView prepareView;
    private String videoCoverUrl;
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Page fragments in tab order (intro, catalog, comments), cleared and refilled by every
     * setupTabs call.
     */
    private List fragments = new ArrayList<>();
    private String courseId;
    private String lessonId;
    private String anchorId;
    private String shopId;
    private CommentBottomSheetFragment infoFragment;
    private LiveCourseEntry courseEntry;
    private String courseCoverUrl;
    private String courseName;
    private boolean fromLiveRoom;
    private String studioId;
    private boolean isFree;
    private CourseListfg courseListFragment;
    /**
     * Indexed by page position when posting TabSwitchEvent; its three entries line up with the
     * three pages built in setupTabs.
     */
    private String[] tabKeys = new String[]{"autolist", "teacherintro", "comment"};
    private CourseLoader coursePresenter;
    /**
     * Set only by the purchase-check callback; until the first check returns it stays false.
     */
    private boolean isPurchased = false;
    /**
     * Free-preview limit taken from the last FreeTimeEvent; while it is 0, progressListener pauses
     * an unpaid, non-free course as soon as any progress is reported.
     */
    private long freePlaySeconds;
    private boolean isHidden;//是否为权益卡隐藏课程
    private boolean studyTours;
    /**
     * Kept so that setupTabs can remove the previous listener before adding a new one, because
     * setupTabs runs again on every reload.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TabLayout.OnTabSelectedListener tabSelectedListener;


    /**
     * Shared click handler for the two buy buttons and the entitlement card; the view id picks the
     * action.
     */
    OnClickDoubeListener buyClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.buy || id == R.id.buy2) {
                // When the user is not logged in, the order is not built.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                if (courseEntry != null) {
                    CourseOrder courseOrder = new CourseOrder();
                    courseOrder.setImgUrl(courseEntry.getCoverUrl());
                    courseOrder.setCourseName(courseEntry.getCourseName());
                    // Reads the first teacher's nickname; any exception, such as a null or empty
                    // teacher list, falls back to a fixed nickname.
                    try {
                        courseOrder.setNickname(courseEntry.getAppTeacherVos().get(0).getNickname());
                    } catch (Exception e) {
                        courseOrder.setNickname("12345");
                    }
                    // Price and actual price both take the course's current price, and the
                    // discount is shown as "-", so no discount is applied on this path.
                    courseOrder.setPrice(courseEntry.getCurrentPrice());
                    courseOrder.setDiscountedPrices("-");
                    courseOrder.setActualPrice(courseEntry.getCurrentPrice());
                    courseOrder.setCourseId(courseEntry.getCourseId());
                    courseOrder.setAnchorId(anchorId);
                    courseOrder.setShopId(shopId);
                    // Opens the order page with the filled CourseOrder passed as a Serializable
                    // extra.
                    ARouter.getInstance().build("/module_pay_order/buyCourse")
                            .withBoolean("fromLiveRoom", fromLiveRoom)
                            .withString("studioId", studioId)
                            .withSerializable("courseOrder", courseOrder)
                            .navigation();
                }
            } else if (id == R.id.entitlementCard) {
                // The entitlement card opens the membership purchase page without passing any
                // course data.
                ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
            }
        }
    };

    protected VideoViewManager getVideoManager() {
        return VideoViewManager.instance();
    }

    /**
     * Asks the server whether the user has enrolled in or bought courseId, then calls initData on
     * the UI thread in both branches. The player and tabs are therefore rebuilt only after this
     * check answers.
     */
    private void checkPurchaseStatus() {

        //课程报名检测
        CourseIdReq courseIdReq = new CourseIdReq();
        courseIdReq.setCourseId(courseId);
        // The callback touches views through getActivity().runOnUiThread, so the activity must
        // still exist when the answer arrives, or getActivity() returns null.
        coursePresenter.fetchCourseFlag(courseIdReq, new DataCallback() {
            @Override
            public void onEmpty(String tip, boolean all) {
                setPlayButtonVisible(isPurchased);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buy.setVisibility(isPurchased ? View.GONE : View.VISIBLE);
                    }
                });
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                });
                ToastUtils.showToastCenter(tip);
            }

            @Override
            public void onSuccess(List list, boolean all) {
                // The first list element is cast to Boolean; a list of another element type would
                // throw ClassCastException here.
                isPurchased = (Boolean) list.get(0);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buy.setVisibility(isPurchased ? View.GONE : View.VISIBLE);
                    }
                });
                setPlayButtonVisible(isPurchased);
                LoggerUtil.i("课程id" + courseId + "/ " + "是否购买" + isPurchased);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                });
            }
        });

    }

    /**
     * Builds a fresh StandardVideoController on each call and needs courseEntry to be loaded
     * already; loadCourseDetail sets it before the purchase check that leads here.
     */
    private void setupPlayer() {
        videoController = new StandardVideoController(getActivity());
        // Removes any control components before the custom ones are added below.
        videoController.removeAllControlComponent();
        videoController.setEnableOrientation(false);
        // The start_play button on the prepare view is hidden for type "0" and shown for any other
        // type.
        if ("0".equals(courseEntry.getType())) {//直播
            prepareView.findViewById(R.id.start_play).setVisibility(View.GONE);
        } else {
            prepareView.findViewById(R.id.start_play).setVisibility(View.VISIBLE);//录播显示自定义播放按钮
        }
        // A missing thumb view or a failed Glide load only prints the stack trace and does not
        // stop the player setup.
        try {
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            Glide.with(this).load(videoCoverUrl).into(thumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // prepareView is created once in initViews and reused, so it is detached from the previous
        // controller first; a View can have only one parent, and adding it again would throw.
        if (prepareView != null && prepareView.getParent() != null) {
            ((ViewGroup) prepareView.getParent()).removeView(prepareView);
        }
        videoController.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(getActivity());
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new ErrorView(getActivity()));
        titleView = new ShareTitleView(getActivity());
        videoController.addControlComponent(titleView);
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View view) {
                view.getTag().equals("share");
            }
        });
        // The progress and speed callbacks of this control bar drive the free-preview limit and
        // the playback rate.
        VodControlView2 vodControlView = new VodControlView2(getActivity());
        vodControlView.setOnProgress(progressListener);
        vodControlView.setOnSpeed(speedListener);
        vodControlView.showBottomProgress(false);
        videoController.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(getActivity());
        videoController.addControlComponent(gestureControlView);
        videoController.setCanChangePosition(true);
        titleView.setTitle("云帆测试");
        //设置控制器
        mVideoView.setVideoController(videoController);
        mVideoView.setUrl("http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4");
        mVideoView.setProgressManager(new PlayProgressManager());
        // Removing before adding keeps one registration of the listener even though setupPlayer
        // runs on every reload.
        mVideoView.removeOnStateChangeListener(stateChangeListener);
        mVideoView.addOnStateChangeListener(stateChangeListener);
        // Registers the view under the "seamless" tag; onDestroy fetches it back by that tag to
        // release it.
        getVideoManager().add(mVideoView, "seamless");
    }

    /**
     * Rebuilds the three tabs and their pages from courseEntry and the current purchase state; it
     * runs after every purchase check, so each step resets what the last call left behind.
     */
    private void setupTabs() {
        tabTitles.clear();
        tabTitles.add("课程介绍");
        tabTitles.add("课程目录");
        tabTitles.add("学员心得");
        /**
         * 课程目录
         */
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putBoolean("auto", true);
        // The catalog is opened as playable when the course is bought or free; for example, an
        // unpaid course with isFree true still passes true.
        bundle1.putBoolean("isBuy", isPurchased || isFree);
        bundle1.putBoolean("isLive", "0".equals(courseEntry.getType()));
        /**
         * 课程介绍
         */
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putBoolean("auto", true);
        bundle2.putString("URL", courseEntry.getDetails());
        /**
         * 学员心得
         */
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isInit", true);
        bundle3.putString("URL", null);
        bundle3.putString("courseId", courseEntry.getCourseId());

        // The page list is refilled from scratch, while the intro and comment fragments are reused
        // once created.
        fragments.clear();
        if (webFragment == null) {
            webFragment = new WebFragment(bundle2);
        }

        fragments.add(webFragment);
        // Unlike the other two pages, the catalog fragment is recreated each time so that it gets
        // the latest isBuy flag and courseEntry.
        courseListFragment = new CourseListfg(bundle1, courseEntry);
        fragments.add(courseListFragment);
        if (infoFragment == null) {
            infoFragment = new CommentBottomSheetFragment(bundle3);
        }
        fragments.add(infoFragment);
        tabLayout.removeAllTabs();
        // Every tab gets the custom tab_item view with grey text; the first tab is styled as
        // selected with darker, 18sp text.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(tabTitles.get(i));
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(18f);
            }
            tabLayout.addTab(tab);
        }
        // A limit of 5 is above the three pages, so every page stays alive when the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(5);
        TabPagerAdapter adapter = new TabPagerAdapter(getFragmentManager());
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // Opens on the catalog page at index 1 and selects its tab to match, even though tab 0
        // carries the selected styling from the loop above.
        viewpager.setCurrentItem(1);
        tabLayout.getTabAt(1).select();
        if (pageChangeListener != null) {
            viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            // Keeps the tab strip in step with swipes and posts the key at the same position, so
            // page 1 posts "teacherintro".
            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new TabSwitchEvent(tabKeys[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

        };
        viewpager.addOnPageChangeListener(pageChangeListener);
        // Drops the old tab listener first so that one click does not switch the page and post
        // TabSwitchEvent more than once.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //点击后切换当前tabitem
                try {
                    // Switching the page also triggers onPageSelected, so a tab click can post
                    // TabSwitchEvent twice, once here and once from the page listener.
                    viewpager.setCurrentItem(tab.getPosition());
                    EventBus.getDefault().post(new TabSwitchEvent(tabKeys[tab.getPosition()]));
                } catch (Exception e) {
                    LoggerUtil.e_file(e.getMessage());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Called with the current playback progress; an unpaid, non-free course is paused, and
     * start_play is hidden, once progress reaches freePlaySeconds.
     */
    VodControlView2.onProgress progressListener = new VodControlView2.onProgress() {
        @Override
        public void onProgress(int progress) {
            LoggerUtil.i("视频当前时间：" + progress);
            // Example: with freePlaySeconds 30, progress 29 keeps playing and progress 30 pauses;
            // once the course is bought or is free, the check never pauses.
            if (!isPurchased && !isFree && freePlaySeconds <= progress) {
                setPlayButtonVisible(false);
                pausePlayback();
            }
        }
    };

    /**
     * Applies the rate chosen in the control bar directly to the video view.
     */
    VodControlView2.onSpeed speedListener = new VodControlView2.onSpeed() {
        @Override
        public void onSpeed(float speed) {
            mVideoView.setSpeed(speed);
        }
    };
    /**
     * 播放状态监听
     */
    private VideoView.OnStateChangeListener stateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        // Only playState is handled; other state changes are ignored, and player-state changes do
        // nothing.
        @Override
        public void onPlayStateChanged(int playState) {
            // 播放结束后自动连播
            if (playState == 5) {
                LoggerUtil.i("自动连播");
                EventBus.getDefault().post(new VideoEvent("next"));
            }
        }
    };

    /**
     * Fetches the course detail, derives isHidden and isFree from it, and starts the purchase
     * check that later rebuilds the player and tabs.
     */
    private void loadCourseDetail() {
        LiveCourseReq courseReq = new LiveCourseReq();
        courseReq.setCourseId(courseId);
        // A failure anywhere in onSuccess is caught at the end and only logged, so later steps,
        // such as setting the buy text, are skipped.
        coursePresenter.fetchLiveCourse(courseReq, new DataCallback() {
            @Override
            public void onEmpty(String tip, boolean all) {
                ToastUtils.showToastCenter(tip);
            }

            @Override
            public void onSuccess(List list, boolean all) {
                try {
                    // The first list element is taken as the course.
                    courseEntry = (LiveCourseEntry) list.get(0);
                    // Any hidden value other than "0" marks the course as hidden and shows the
                    // entitlement card.
                    if ("0".equals(courseEntry.getHidden())) {
                        isHidden = false;
                    } else {
                        isHidden = true;
                        entitlementCard.setVisibility(View.VISIBLE);
                    }
                    // A lesson id passed in the arguments overrides the one from the server, so
                    // the catalog can open at that lesson.
                    if (!TextUtils.isEmpty(lessonId)) {
                        courseEntry.setLessonId(lessonId);
                    }

                    // Only the exact string "1" counts as free.
                    isFree = "1".equals(courseEntry.getIsFree());
                    videoCoverUrl = courseEntry.getVideoCoverUrl();
                    // Failures while passing the name and cover to callInterface are ignored, so
                    // the detail still loads without a listener.
                    try {
                        courseCoverUrl = courseEntry.getCoverUrl();
                        courseName = courseEntry.getCourseName();
                        callInterface.call(courseName, courseCoverUrl);
                    } catch (Exception e) {
                    }
                    // A paid course goes straight to the purchase check; a free course first
                    // reports enrolment, and both outcomes of that report then run the check.
                    if (!isFree) {
                        checkPurchaseStatus();
                    } else {
                        setPlayButtonVisible(true);
                        //免费课报名
                        ReportReq reportReq = new ReportReq();
                        reportReq.setType("3");
                        reportReq.setCourseId(courseEntry.getCourseId());
                        reportReq.setStatus("1");
                        // The enrolment result does not matter to the screen, since both onSuccess
                        // and onError continue with checkPurchaseStatus.
                        LiveApi.reportCourseUser(reportReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                            @Override
                            protected void onSuccess(StringTmpResp resp) {
                                checkPurchaseStatus();
                                LoggerUtil.i("课程报名成功");
                            }

                            @Override
                            protected void onError(ApiException apiException) {
                                checkPurchaseStatus();
                                LoggerUtil.i("课程报名失败");
                            }
                        });
                    }
                    // The label is a yuan sign, the current price, and a buy-now text.
                    buy.setText("￥" + courseEntry.getCurrentPrice() + " 立即购买");
                    //显示课程
                    if (courseEntry != null) {
                        String type = "0".equals(courseEntry.getType()) ? "直播课程" : "录播课程";
                        EventBus.getDefault().post(new ContentEvent(type));
                    }
                    // isPurchased here still holds the value from an earlier purchase check unless
                    // the new check's callback has already run. The bottom bar is hidden when the
                    // course is bought or free.
                    if (isPurchased || isFree) {
                        butn.setVisibility(View.GONE);
                        setPlayButtonVisible(true);
                    } else {
                        butn.setVisibility(View.VISIBLE);
                        setPlayButtonVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Runs on every onResume and on CourseEvent reloads, so the course is fetched again each time.
     */
    private void init() {
        loadCourseDetail();
    }

    /**
     * Only a false argument has an effect: it hides start_play on the prepare view. A true
     * argument leaves the button as it is, so the visibility set in setupPlayer stands.
     */
    public void setPlayButtonVisible(boolean visible) {
        if (visible == false) {
            try {
                prepareView.findViewById(R.id.start_play).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
        }
    }

    /**
     * Pauses only a view that is playing, so repeated calls are harmless.
     */
    protected void pausePlayback() {
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    /**
     * Resumes only when the view exists and is not already playing.
     */
    protected void resumePlayback() {
        if (mVideoView != null && !mVideoView.isPlaying()) {
            mVideoView.resume();
        }
    }

    /**
     * With this constructor no arguments are set, and initViews reads getArguments(), so they must
     * be supplied before the view is built.
     */
    public CourseFragment() {
    }

    /**
     * Supplies the Bundle read in initViews, with keys "id", "lessonId", "anchorId", "studyTours"
     * and "shopId".
     */
    public CourseFragment(Bundle bundle) {
        this.setArguments(bundle);
    }

    public void setCallInterface(CallInterface callInterface) {
        this.callInterface = callInterface;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Order matters: the player is set up before the tabs, and both read courseEntry and the
     * purchase flags.
     */
    public void initData() {
        setupPlayer();
        setupTabs();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The course id key is "id"; every request in this class uses it.
        courseId = getArguments().getString("id");
        lessonId = getArguments().getString("lessonId");
        anchorId = getArguments().getString("anchorId");
        studyTours = getArguments().getBoolean("studyTours");
        shopId = getArguments().getString("shopId");
        // The loader is created here, before onResume calls init and so uses it.
        coursePresenter = new CourseLoader(this);
        if (buy != null) {
            buy.setVisibility(View.GONE);
        }
        if (noauth != null) {
            noauth.setVisibility(View.GONE);
        }
        if (entitlementCard != null) {
            entitlementCard.setVisibility(View.GONE);
        }
        buy.setOnClickListener(buyClickListener);
        buy2.setOnClickListener(buyClickListener);
        entitlementCard.setOnClickListener(buyClickListener);
        //初始化控制器
        prepareView = new PrepareView(getActivity());
        // Registered here and unregistered in onDestroy; the Subscribe methods below receive
        // events on the main thread only between these calls.
        EventBus.getDefault().register(this);
        // The test view reapplies the start_play rule for the current purchase state.
        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPlayButtonVisible(isPurchased);
            }
        });
    }

    /**
     * Resets the catalog selection when the user could play, then releases the player registered
     * under "seamless" and stops receiving events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoView videoView = VideoViewManager.instance().get("seamless");
        // The selection is reset only when the course is free, bought, or has a free-preview time
        // above 0.
        if (isFree || isPurchased || freePlaySeconds > 0) {
            if (courseListFragment != null) {
                courseListFragment.resetSelection();
            }
        }
        if (videoView != null) {
            videoView.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvent e) {
        if (e.path.equals("title")) {
            titleView.setTitle(e.video.getTitle());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    /**
     * Each resume refetches the course, which rebuilds the player and tabs through the purchase
     * check, and then resumes playback if it is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        init();
        resumePlayback();
    }

    /**
     * Resets the catalog selection under the same condition as onDestroy before the state is
     * saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (isFree || isPurchased || freePlaySeconds > 0) {
            if (courseListFragment != null) {
                courseListFragment.resetSelection();
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Reacts only to events tagged "CourseDetailActivity"; errors, including a null activity, are
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CourseEvent event) {
        try {
            if ("CourseDetailActivity".equals(event.tag)) {
                // Outside study-tour mode the course is reloaded; in study-tour mode a
                // "studyTours" CourseEvent is posted and the hosting activity closes.
                if (!studyTours) {
                    init();
                } else {
                    EventBus.getDefault().post(new CourseEvent("studyTours"));
                    getActivity().finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(FreeTimeEvent event) {
        LoggerUtil.i("免看时长：" + event.duration + "本课是否免费:" + isFree + "  当前课时是否免费：" + event.freeFlag);
        // Stores the new preview limit that progressListener checks on each progress update.
        freePlaySeconds = Long.valueOf(event.duration);
        // Passes false only when the lesson is not free, the course is neither free nor bought,
        // and the limit is 0; only that case hides start_play.
        setPlayButtonVisible(event.freeFlag || isFree || isPurchased || freePlaySeconds > 0);
    }
}
