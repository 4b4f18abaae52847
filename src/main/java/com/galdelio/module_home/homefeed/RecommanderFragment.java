/*
 * Shows the home recommendation feed as a multi-type RecyclerView list inside a pull-to-refresh
 * layout, loads pages through HomeFeedPresenter, and routes item taps to detail, course, live-room
 * and video screens through ARouter. A single VideoView is moved into whichever feed cell the user
 * taps. playingUrl and the shared coverLayoutParams track which cell holds it, and the player is
 * released when that cell scrolls off. EventBus messages pause, resume or reload the feed, and the
 * flags they set (resumeVideo, resumeRefresh, needsRefresh) are consumed later in onResume or on
 * the next matching message. The floating button and auth() lead, after login and permission
 * checks, into the flow that starts a live broadcast.
 */
package com.galdelio.module_home.homefeed;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import android.Manifest;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.utils.PlayerUtils;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.actionsheet.ActionSheetLive;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.UserLiveEntry;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_home.widget.StatsReporter;
import com.galdelio.module_home.widget.UserParams;
import com.galdelio.module_home.widget.adapter.AdBannerDelegate;
import com.galdelio.module_home.widget.adapter.FocusLiveDelegate;
import com.galdelio.module_home.widget.adapter.LiveCardDelegate;
import com.galdelio.module_home.widget.adapter.LocalGroupDelegate;
import com.galdelio.module_home.widget.adapter.NewsItemDelegate;
import com.galdelio.module_home.widget.adapter.RecommendCourseDelegate;
import com.galdelio.module_home.widget.adapter.ShortVideoDelegate;
import com.galdelio.module_home.widget.adapter.TopListDelegate;
import com.galdelio.module_home.widget.adapter.TopListDelegate2;
import com.galdelio.module_home.widget.adapter.VideoListDelegate;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.api.LiveApi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.http.HomeApi;
import com.tencent.http.entries.GraphicAdvisoryEntry;
import com.tencent.http.resp.GraphicAdvisorTmpResp;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TikTokControlViewOld;
import xyz.doikki.videocontroller.component.ShareTitleView;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

import app.common.events.LoginDoneEvent;

/**
 * Implements OnRefreshLoadMoreListener so pull-down and pull-up both end in initData. It
 * implements VideoClickListener so VideoListDelegate can report taps to onVideoClick, and
 * CheckAuthInterface, whose auth() starts the anchor flow.
 */
public class RecommanderFragment extends BaseFragment implements
        OnRefreshLoadMoreListener, VideoListDelegate.VideoClickListener, CheckAuthInterface {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    /**
     * Backing list handed to the adapter when it is built. favor writes toggled items back into it
     * by position.
     */
    private List<ContentItem> items = new ArrayList<>();
    /**
     * Its pageNo and pageSize are copied into the live-room bundle by beginLive and reserveLive.
     */
    private PagingState pageParams = new PagingState();

    private ImageView fabImg;

    /**
     * Public and not assigned here. When an owner sets it, it is started on every onResume and
     * stopped in onDetach; null means nothing is driven.
     */
    public PlaybackControl player;

    /**
     * The one player reused for all feed cells. It is created in initVideoView and re-parented
     * into the tapped cell by playVideo.
     */
    private VideoView videoView;
    /**
     * Its control components are cleared and rebuilt for each new video in playVideo.
     */
    private TikTokController tikTokController;
    private HomeFeedPresenter dataLoader;

    /**
     * Compared with StringWrapperTwo.value so that only refresh messages for this tab trigger
     * reloadData.
     */
    private String category = "recomm";
    /**
     * Read from the arguments in init. It allows a single reload from a matching StringWrapperTwo
     * event and then turns false.
     */
    private boolean needsRefresh;

    /**
     * When the arguments ask for it, init loads the first page at once instead of waiting for a
     * message.
     */
    private boolean autoRefresh;
    /**
     * Reset to -1 whenever the player goes idle.
     */
    private int playingPosition;
    /**
     * Download URL of the video currently attached to a cell, or empty when none is. playVideo
     * compares it with the tapped item to choose between toggling and starting a new video.
     */
    private String playingUrl = "";

    /**
     * Main-thread handler for the 500 ms layout adjustment that follows the start of a video.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared 50x50 dp params object for the play button. playVideo and the detach listener
     * change its margins and gravity in place before applying it, so every play button that
     * receives it shares the same instance.
     */
    FrameLayout.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(50), AndroidUtil.dip2px(50));
    /**
     * Set by LoginDoneEvent and consumed by the next onResume reload.
     */
    private boolean resumeRefresh = false;
    /**
     * Set when a "pause" or "focus_pause" event pauses a playing video; the next onResume resumes it.
     */
    private boolean resumeVideo = false;

    /**
     * Stores the bundle as the arguments that init reads later.
     */
    public RecommanderFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * init reads getArguments() without a null check, so arguments must be set before initViews
     * runs.
     */
    public RecommanderFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_recommander_fragment;
    }

    /**
     * Lets an outside owner tie its own playback to this screen: start runs from onResume and stop
     * from onDetach.
     */
    public interface PlaybackControl {
        void start();

        void stop();
    }

    /**
     * Called at the end of initViews, after refreshLayout and fabImg exist, because initData uses
     * both. With "auto" set, the first page loads at once, and autoRefresh is cleared afterwards
     * so the automatic load happens only once.
     */
    public void init() {
        Bundle bundle = getArguments();
        needsRefresh = bundle.getBoolean(InitConfig.initFlag);
        autoRefresh = bundle.getBoolean("auto");
        if (autoRefresh) {
            initData(true);
            autoRefresh = false;
        }
    }

    @Override
    public void initData(boolean isRefresh) {
        // The loading state covers the refresh layout until a callback or the catch block calls
        // showSuccess or showEmpty.
        showLoading(refreshLayout);
        try {
            // The button listener is installed again on every refresh; load-more pages leave it as
            // it is.
            if (isRefresh) {
                // Tap flow: require login first. If all five permissions are already held, the
                // request starts directly; otherwise an explanation dialog is shown first.
                fabImg.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        //先检查是否登录
                        if(!LoginHelper.checkLoginOrRedirect())
                            return;
                        if (checkPermission()) {
                            requestStartLive();
                        } else {
                            // The explanation dialog only hides itself and calls requestStartLive,
                            // which is where the system request happens.
                            SheetUtils.permissionContentDialog(getActivity(), Gravity.CENTER,
                                    "为了正常使用直播，发布视频，发布图片功能，我们需要申请您设备的相机、存储、麦克风、定位权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect() {
                                            SheetUtils.hidden();
                                            requestStartLive();
                                        }
                                    });
                        }
                    }
                });
            }
            // isRefresh is passed straight through; it is the same flag that onRefresh and
            // onLoadMore set. The presenter receives the adapter itself, and this callback only
            // manages spinners and the page state.
            dataLoader.loadRecommendHot(isRefresh, adapter, new ListCallback() {
                @Override
                public void onSuccess(List viewModels, boolean hasMore) {
                    // Both spinners are stopped, whichever one started this load.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    // hasMore from the presenter is forwarded to setLoop.
                    setLoop(hasMore);
                }

                @Override
                public void onEmpty(String message, boolean isReFresh) {
                    showSuccess();
                    // When isReFresh is false, only the spinners are stopped. Otherwise the empty
                    // state replaces the list.
                    if (!isReFresh) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        showEmpty(refreshLayout);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            showSuccess();
        }
    }

    /**
     * Checks the studio's current type before entering it. Type "40" shows a toast and posts
     * "refreshLive", which onGetMessage(NameParam) turns into a feed reload. Any other type opens
     * LiveRoom2 with the clicked id, the paging values and data1 serialized to JSON.
     */
    private void beginLive(List<TiktokBean> data, List<TiktokBean> data1, int position) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(data.get(position).getId());
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ToastUtils.showToastCenter("主播已下播");
                    EventBus.getDefault().post(new NameParam("refreshLive"));
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("intent_url2", data.get(position).getId());
                    bundle1.putInt("pageNum", pageParams.pageNo);
                    bundle1.putInt("pageSize", pageParams.pageSize);
                    bundle1.putString("data", GsonUtils.objectToString(data1));
                    ARouter.getInstance()
                            .build("/module_live/LiveRoom2")
                            .with(bundle1)
                            .navigation();
                }
            }

            // A failed studio lookup still opens the room with the same bundle instead of blocking
            // the user.
            @Override
            protected void onError(ApiException e) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("intent_url2", data.get(position).getId());
                bundle1.putInt("pageNum", pageParams.pageNo);
                bundle1.putInt("pageSize", pageParams.pageSize);
                bundle1.putString("data", GsonUtils.objectToString(data1));
                ARouter.getInstance()
                        .build("/module_live/LiveRoom2")
                        .with(bundle1)
                        .navigation();
            }
        });
    }

    /**
     * 是否已经预约
     */
    private void reserveLive(List<TiktokBean> data, List<TiktokBean> data1, int position) {
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(data.get(position).getId());

        // hasLock returning true is handled like an ended stream: a toast plus "refreshLive".
        // false continues to beginLive for a second check. An error skips both checks and opens
        // LiveRoom2 directly.
        LiveApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("intent_url2", data.get(position).getId());
                bundle1.putInt("pageNum", pageParams.pageNo);
                bundle1.putInt("pageSize", pageParams.pageSize);
                bundle1.putString("data", GsonUtils.objectToString(data1));
                ARouter.getInstance()
                        .build("/module_live/LiveRoom2")
                        .with(bundle1)
                        .navigation();
            }

            @Override
            protected void onSuccess(BoolResp resp) {
                if (resp.getData()) {
                    ToastUtils.showToastCenter("主播已下播");
                    EventBus.getDefault().post(new NameParam("refreshLive"));
                } else {
                    beginLive(data, data1, position);
                }
            }
        });
    }


    /**
     * 上报视频阅读记录
     */
    private void sendLike(String newsId, String userId) {
        // Sends a "read" operation for a horizontal video, keyed by the news id and its owner. The
        // response is only logged, so playback never waits on it.
        LikedReq likedReq = new LikedReq();
        likedReq.setAnyway("horizontal");
        likedReq.setLikedId(newsId);
        likedReq.setOnwerId(userId);
        likedReq.setNewsType("video");
        likedReq.setOperationType("read");
        HomeApi2.recordGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp resp) {
                LoggerUtil.i("成功");
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });

    }

    /**
     * The same five permissions that checkPermission tests, in a different order; requestStartLive
     * asks for all of them at once.
     */
    public static String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Permissions are requested against the current foreground activity. Navigation to
     * StartLiveAndPublish happens only when b reports acceptance. Both branches of a show the same
     * dialog, where option 1 opens the app settings.
     */
    private void requestStartLive() {
        // The request is built on AppManager's current activity rather than on this fragment, so
        // its dialogs appear over whichever screen is on top.
        XXPermissions requestDgs = XXPermissions.with(AppManager.getAppManager().currentActivity());
        requestDgs.permission(PERMISSIONS);
        requestDgs.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissionsList, boolean isPermission) {
                if (isPermission) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissionsList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissionsList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }

            @Override
            public void onGranted(List<String> list, boolean isAccept) {
                if (isAccept) {
                    ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                }
            }
        });

    }

    /**
     * Returns true only if all five permissions are granted. 0 is
     * PackageManager.PERMISSION_GRANTED, so any denied one (PERMISSION_DENIED, -1) makes the
     * result false and sends the tap to the explanation dialog.
     */
    private boolean checkPermission() {
        int permission = ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA");
        int permission2 = ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int permission3 = ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        int permission4 = ContextCompat.checkSelfPermission(getActivity(), "android.permission.RECORD_AUDIO");
        int permission5 = ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION");
        return permission == 0 && permission2 == 0 && permission3 == 0 && permission4 == 0 && permission5 == 0;
    }

    /**
     * Wiring order matters. EventBus registration and the VideoView come first, HomeFeedPresenter
     * is built before the delegates that take it, the adapter is attached, and init runs last
     * because it may call initData, which needs fabImg and refreshLayout.
     */
    @Override
    public void initViews() {
        super.initViews();
        //注册事件
        EventBus.getDefault().register(this);
        //初始化视频启动
        initVideoView();
        dataLoader = new HomeFeedPresenter(this);
        fabImg = view.findViewById(R.id.fabImg);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter wraps items, the same list that favor writes back into.
        adapter = new MultiTypeAdapter<>(getActivity(), items);

        //添加 条目展示类型
        adapter.addItemDelegate(new TopListDelegate(dataLoader));
        adapter.addItemDelegate(new TopListDelegate2(dataLoader, this));
        adapter.addItemDelegate(new RecommendCourseDelegate());
        adapter.addItemDelegate(new LiveCardDelegate());
        // VideoListDelegate reports taps to onVideoClick through the VideoClickListener that this
        // class implements.
        VideoListDelegate videoListDelegate = new VideoListDelegate(this);
        adapter.addItemDelegate(videoListDelegate);
        adapter.addItemDelegate(new NewsItemDelegate());
        FocusLiveDelegate focusLiveDelegate = new FocusLiveDelegate(false);
        ShortVideoDelegate shortVideoDelegate = new ShortVideoDelegate();
        adapter.addItemDelegate(shortVideoDelegate);
        adapter.addItemDelegate(new AdBannerDelegate());
        LocalGroupDelegate localGroupDelegate = new LocalGroupDelegate();
        adapter.addItemDelegate(localGroupDelegate);


        recyclerView.setAdapter(adapter);
        // On focusLiveDelegate, onVideoClick hands the holder to playVideo. favor flips isFocus on
        // the item at the given position, stores it back in items and redraws the whole list.
        focusLiveDelegate.setListener(new FocusLiveDelegate.ItemActionListener() {
            @Override
            public void onVideoClick(ViewHolder holder) {
                // Errors from playVideo are printed and logged, so a bad item does not propagate
                // out of the click handler.
                try {
                    playVideo(holder);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public void favor(int position) {
                ContentItem item = (ContentItem) adapter.getDataArrayList().get(position);
                if (item.isFocus()) {
                    item.setFocus(false);
                } else {
                    item.setFocus(true);
                }
                items.set(position, item);
                adapter.notifyDataSetChanged();
            }
        });
        // Taps are routed by view type first and by newsType/anyway second, and the first matching
        // branch wins. For example, a type-7 item with newsType "graphic" opens graphicAdvisor,
        // while a type-0 item goes there without the newId check.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    ContentItem item = (ContentItem) adapter.getDataArrayList().get(position);
                    if (item != null) {
                        int type = item.getViewType();
                        if(type == 0) {
                            ARouter.getInstance().build("/module_live/graphicAdvisor").withString("graphicId", item.getNewId()).navigation();
                        }else if(type == 18) {
                            ToastUtils.showToastCenter("购买直播课程");
                            ARouter.getInstance().build("/module_live/courseDetail").withString("id", item.getId()).navigation();
                        } else if (type == 9) {
                            ARouter.getInstance().build("/module_live/courseDetail").withString("id", item.getId()).navigation();
                        } else if (type == 2 || "graphic".equals(item.getNewsType())) { //图文
                            if (item != null && item.getNewId() != null) {
                                ARouter.getInstance().build("/module_live/graphicAdvisor").withString("graphicId", item.getNewId()).navigation();
                            } else {
                                LoggerUtil.i("图文咨询点击跳转失败，为查询到NewId");
                            }
                        } else if (type == 5 || ( "video".equals(item.getNewsType()) && "horizontal".equals(item.getAnyway()) ) ) { //视频
                            if(!TextUtils.isEmpty(item.getNewId()) ) {
                                FindProductReq req = new FindProductReq();
                                req.setNewsId(item.getNewId());
                                // This callback runs later, outside the surrounding try, so
                                // exceptions thrown in it are not caught there.
                                HomeApi.graphicInformation(req).subscribe(new ISubscriber<GraphicAdvisorTmpResp>(GraphicAdvisorTmpResp.class) {
                                    @Override
                                    protected void onError(ApiException e) {
                                        LoggerUtil.i("" + e.getDisplayMessage());
                                    }

                                    @Override
                                    protected void onSuccess(GraphicAdvisorTmpResp resp) {
                                        GraphicAdvisoryEntry data = null;
                                        // A null response or null data skips navigation without
                                        // showing any message.
                                        if (resp != null && resp.getData() != null) {
                                            data = resp.getData();
                                        }

                                        if (data != null) {
                                            List<TiktokBean> list = new ArrayList<>();
                                            TiktokBean tikTokBean = new TiktokBean();
                                            tikTokBean.coverImgUrl = data.getCover();
                                            tikTokBean.title = data.getTitle();
                                            tikTokBean.ifAgreest = data.getIfAgreest();
                                            tikTokBean.coCreatorsUserId = data.getCoCreatorsUserId();
                                            if (data.getAgreestUserInfo() != null) {
                                                tikTokBean.agreestUserInfoAvatar = data.getAgreestUserInfo().getAvatar();
                                                tikTokBean.agreestUserInfoUserName = data.getAgreestUserInfo().getUsername();
                                            }
                                            if (data.getUserInfo() != null) {
                                                tikTokBean.authorImgUrl = data.getUserInfo().getAvatar();
                                                tikTokBean.authorName = data.getUserInfo().getUserName();
                                                tikTokBean.userId = data.getUserInfo().getUserId();
                                                tikTokBean.ifFollow = data.getUserInfo().isIfFollow();
                                                tikTokBean.ifFavorites = data.getUserInfo().isIfFavorites();
                                            }
                                            // Every occurrence of the literal "_lechuang" is
                                            // removed from the content before it is stored as the
                                            // download URL. getContent must therefore be non-null.
                                            tikTokBean.videoDownloadUrl = data.getContent().replace("_lechuang", "");
                                            tikTokBean.id = data.getId();
                                            tikTokBean.newid = data.getNewId();
                                            tikTokBean.pictures = data.getPictures();
                                            tikTokBean.lable = data.getLabel();


                                            tikTokBean.ifLive = data.isIfLike();
                                            tikTokBean.attributesId = data.getAttributesId();
                                            tikTokBean.labelCategory = data.getLabelCategory();
                                            tikTokBean.cityName = data.getCityName();
                                            tikTokBean.activityName = data.getActivityName();
                                            tikTokBean.labelCategory = data.getLabelCategory();
                                            tikTokBean.sequence = data.getSequence();
                                            tikTokBean.status = data.getStatus();
                                            tikTokBean.anyway = data.getAnyway();
                                            tikTokBean.fromWhere = 1;
                                            tikTokBean.groups = data.getGroups();
                                            // Counts default to 0 when the text is empty, and
                                            // non-numeric text makes Long.valueOf throw
                                            // NumberFormatException. Example: likes "12" with
                                            // comments "" gives likeCount 12 and commentCount 0.
                                            long likes = 0;
                                            long comments = 0;
                                            if (!TextUtils.isEmpty(data.getLikes())) {
                                                likes = Long.valueOf(data.getLikes());
                                            }
                                            if (!TextUtils.isEmpty(data.getNumberOfComments())) {
                                                comments = Long.valueOf(data.getNumberOfComments());
                                            }
                                            tikTokBean.likeCount = likes;
                                            tikTokBean.commentCount = comments;
                                            list.add(tikTokBean);
                                            // PlayMain receives a one-item list, page 1 of size
                                            // 30, and both isSelf and isShowDelete set to false.
                                            ARouter.getInstance()
                                                    .build("/module_home/PlayMain")
                                                    .withInt("position", list.get(0).position)
                                                    .withInt("pageNum", 1)
                                                    .withInt("pageSize", 30)
                                                    .withBoolean("isSelf", false)
                                                    .withBoolean("isShowDelete", false)
                                                    .withString("tiktokBeans", GsonUtils.objectToString(list))
                                                    .navigation();
                                        }
                                    }
                                });
                            }
                        }else if (type == 12) {
                            // Types 12 and 6 only show a toast.
                            ToastUtils.showToastCenter("您带点击了广告！");
                        } else if (type == 6) {
                            ToastUtils.showToastCenter("您点击了轮播图！");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // When the cell that holds the shared VideoView is detached and the player is not full
        // screen, the cell's overlay is reset to the idle look and the video is released, so a
        // cell that has left the screen does not keep playing.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout imgVideo = view.findViewById(R.id.imageVideo);
                if (null != imgVideo) {
                    View vb = imgVideo.getChildAt(0);
                    // Only the first child of imageVideo is checked, which matches playVideo
                    // inserting the player at index 0.
                    if (null != vb && vb == videoView && !videoView.isFullScreen()) {
                        //获取到播放的view
                        ViewHolder holder = (ViewHolder) view.getTag();
                        // Same idle layout as the pause branch of playVideo: the overlay fills the
                        // cell, the duration is shown, and the play button is centered with a top
                        // margin of 0.
                        FrameLayout.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        coverLayoutParams.bottomMargin = AndroidUtil.dip2px(0);
                        holder.findView(R.id.tiktok_View).setLayoutParams(coverLayoutParams);
                        holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);
                        // The shared 50 dp params object is edited in place before it is applied
                        // to this cell's play button.
                        coverLayoutParams = RecommanderFragment.this.coverLayoutParams;
                        coverLayoutParams.topMargin = 0;
                        coverLayoutParams.gravity = Gravity.CENTER;
                        ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(RecommanderFragment.this.coverLayoutParams);
                        releaseVideo();
                    }
                }

            }
        });

        init();
    }

    /**
     * Process-wide VideoViewManager singleton. playVideo registers the player with it under the
     * tag "list".
     */
    protected VideoViewManager getVideoManager() {
        return VideoViewManager.instance();
    }

    public void reloadData() {
        initData(true);
    }

    /**
     * Builds the one VideoView with a starting controller of gesture handling plus
     * TikTokControlViewOld; playVideo later replaces these components for each video.
     */
    protected void initVideoView() {
        videoView = new VideoView(getActivity());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Going idle detaches the player and clears playingUrl and playingPosition. A
                // later tap on the same video then starts it again instead of being treated as a
                // pause/resume toggle.
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils.removeViewFromParent(videoView);
                    playingUrl = "";
                    playingPosition = -1;
                }
            }
        });
        //创建视频控制器
        tikTokController = new TikTokController(getActivity());
        GestureView gestureView = new GestureView(getActivity());
        tikTokController.addControlComponent(gestureView);
        //创建 视频控制界面
        TikTokControlViewOld tikTokView = new TikTokControlViewOld(getActivity());
        tikTokController.addControlComponent(tikTokView);
        videoView.setVideoController(tikTokController);

    }

    /**
     * Releases the player, leaves full screen if needed and forces portrait orientation. It is
     * called before a different video starts and when the playing cell is detached.
     */
    public void releaseVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Sheet opened from the title view. Choices 0 and 1 only show toasts, and choice 2 also opens
     * the album picker with the arguments shown. The sheet is dismissed before any choice is
     * handled.
     */
    public void showPublishSheet() {
        SheetUtils.showActionSheetLive(getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog actionSheet, int index) {
                actionSheet.dismiss();
                switch (index) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(getActivity(), 200, 5);
                        break;
                }
            }
        });
    }

    /**
     * Same choices and handling as showPublishSheet, shown through showActionSheetLive2. playVideo
     * uses it when the tapped title control is tagged "share".
     */
    public void showPublishSheet2() {
        SheetUtils.showActionSheetLive2(getActivity(), null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog actionSheet, int index) {
                actionSheet.dismiss();
                switch (index) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(getActivity(), 200, 5);
                        break;
                }
            }
        });
    }

    /**
     * If the tapped item's URL is already loaded, the tap toggles pause/resume and swaps the
     * overlay layout. Otherwise the previous video is released and the shared player is rebuilt
     * into this cell.
     */
    protected void playVideo(ViewHolder holder) {
        ContentItem videoBean = (ContentItem) adapter.getDataArrayList().get(holder.viewType);
        // Equality with playingUrl decides, not the cell itself, so two cells with the same URL
        // count as the same video.
        if (playingUrl.equals(videoBean.getVideoDownloadUrl())) {
            if (videoView.isPlaying()) {
                // Paused look: the overlay fills the cell with no bottom margin, the duration is
                // visible, and the play button is centered with a top margin of 0.
                videoView.pause();
                FrameLayout.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                coverLayoutParams.bottomMargin = AndroidUtil.dip2px(0);
                holder.findView(R.id.tiktok_View).setLayoutParams(coverLayoutParams);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.VISIBLE);
                coverLayoutParams = this.coverLayoutParams;
                coverLayoutParams.topMargin = 0;
                coverLayoutParams.gravity = Gravity.CENTER;
                ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(this.coverLayoutParams);
            } else {
                // Playing look: the overlay leaves 46 dp free at the bottom, the duration is
                // hidden, and the play button sits 23 dp lower.
                videoView.resume();
                FrameLayout.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                coverLayoutParams.bottomMargin = AndroidUtil.dip2px(46);
                holder.findView(R.id.tiktok_View).setLayoutParams(coverLayoutParams);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.GONE);
                coverLayoutParams = this.coverLayoutParams;
                coverLayoutParams.topMargin = AndroidUtil.dip2px(23);
                coverLayoutParams.gravity = Gravity.CENTER;
                ((ImageView) holder.findView(R.id.play_btn)).setLayoutParams(this.coverLayoutParams);
                // start is also called when resume did not leave the player playing.
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
            return;
        }
        // The player is released only when something was loaded; with playingUrl empty there is
        // nothing to stop.
        if (!TextUtils.isEmpty(playingUrl)) {
            releaseVideo();
        }

        // The player may still sit in an earlier cell, so it is detached before being added here.
        PlayerUtils.removeViewFromParent(videoView);
        videoView.setUrl(videoBean.getVideoDownloadUrl());
        LoggerUtil.i("startPlay: " + "position: " + holder.viewType + "  url: " + videoBean.getVideoDownloadUrl());
        LoggerUtil.i(videoBean.getContent());
        ShareTitleView titleView = new ShareTitleView(getActivity());
        // Duration must be a numeric string, which TimeUitls.dealTime formats as the title. An
        // empty value leaves the title unset.
        if (!TextUtils.isEmpty(videoBean.getDuration())) {
            titleView.setTitle(TimeUitls.dealTime(Long.valueOf(videoBean.getDuration())));
        }
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View view) {
                // view.getTag() must be non-null. Tag "share" opens the second sheet, and anything
                // else opens the first.
                if (view.getTag().equals("share")) {
                    showPublishSheet2();
                } else {
                    showPublishSheet();
                }
            }
        });
        //设置视频控制界面
        ErrorView errorView = new ErrorView(getActivity()) {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState != VideoView.STATE_ERROR) return;
                holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
            }
        };
        // The anonymous ErrorView and CompleteView capture this holder, so all components are
        // cleared and added again whenever the player moves to another cell. The cell's own
        // tiktok_View is also added, with the flag true.
        tikTokController.removeAllControlComponent();
        tikTokController.addControlComponent(new GestureView(getActivity()));
        tikTokController.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(getActivity()) {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState != VideoView.STATE_PLAYBACK_COMPLETED) return;
                holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
            }
        };
        // Made visible again in case an earlier error or completion in this cell hid it.
        holder.findView(R.id.tiktok_View).setVisibility(View.VISIBLE);
        tikTokController.addControlComponent(completeView);
        tikTokController.addControlComponent((IControlComponent) holder.findView(R.id.tiktok_View), true);
        tikTokController.addControlComponent(titleView);
        tikTokController.addControlComponent(new TikTokControlViewOld(getActivity()));
        ((FrameLayout) holder.findView(R.id.imageVideo)).addView(videoView, 0);
        getVideoManager().add(videoView, "list");
        videoView.start();
        // A read record is sent each time a new video starts, but not on pause/resume toggles.
        sendLike(videoBean.getNewId(), videoBean.getUserId());
        // After 500 ms the player is resumed if it is not playing, and the overlay is resized to
        // 210 dp high with the 46 dp bottom margin of the playing look.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!videoView.isPlaying()) {
                    videoView.resume();
                }
                FrameLayout.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(210));
                coverLayoutParams.bottomMargin = AndroidUtil.dip2px(46);
                holder.findView(R.id.tiktok_View).setLayoutParams(coverLayoutParams);
            }
        }, 500);
        // Set last, so the release above compared against the previous URL. A later tap on this
        // cell then takes the toggle branch.
        playingUrl = videoBean.getVideoDownloadUrl();
    }

    /**
     * Asks for camera, microphone and storage. When b is set on the result, it goes to
     * AnchorLiveChoise. Both other outcomes show the same permission dialog with empty text, where
     * option 1 opens the app settings.
     */
    public void openAnchorLive(int anchorId, int userId, int chatroomId) {

        // requestEachCombined emits one Permission that summarizes all four. It is granted only
        // when every one is granted, and it has shouldShowRequestPermissionRationale set when at
        // least one was denied but can still be asked for again.
        new RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();


                } else if (permission.shouldShowRequestPermissionRationale) {

                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {

                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }
        });


    }


    /**
     * 认证检查通过
     */
    @Override
    public void auth() {
        // If the user has no studio, one is registered, a stats event is reported, and after a
        // 2000 ms delay the studios are fetched again and the first one, if any, is opened. Otherwise any
        // studio with mode "20" opens AnchorLiveChoise, else the first studio is used.
        LoggerUtil.i("openLive");
        // Reset before the studio lookup, whatever its outcome.
        CommonUtils.zhubo = false;
        SheetUtils.hidden();
        HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onSuccess(UserLiveTmpResp resp) {
                // The response list is cast without a check. An empty list means the user has no
                // studio yet.
                ArrayList<UserLiveEntry> data = (ArrayList)resp.getData();
                if(data.size() == 0) {
                    HomeApi2.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp baseResp) {

                            // The stats tag joins the user id, the current time and a fixed caller
                            // name.
                            Map params = UserParams.makeParams();
                            params.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time="
                                    + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=RecommanderFragmentauth");
                            StatsReporter.onEvent(getActivity(), "add_register_anchro", params);
                            //添加成功后再次获取
                            // The studio list is read again 2 s later, without blocking the main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {

                            HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                @Override
                                protected void onSuccess(UserLiveTmpResp resp) {
                                    ArrayList<UserLiveEntry> data = (ArrayList)resp.getData();
                                    // On this second read an empty list ends the flow silently,
                                    // and no further retry is made.
                                    if (data == null || data.isEmpty()) {
                                        return;
                                    }
                                    openAnchorLive(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                                }
                            }, 2000);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                    return;
                }

                // Mode "20" on any studio wins over the first-studio rule, even when it is not the
                // first entry. Example: modes ["10","20"] open AnchorLiveChoise, while modes
                // ["10","30"] call openAnchorLive with entry 0.
                for(int i=0; i<data.size(); i++) {
                    if(data.get(i).getMode().equals("20")) {
                        ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                        return;
                    }
                }
                openAnchorLive(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * If the bean at the index given by the tapped bean's position field is live, login is
     * required and reserveLive checks the stream using the one-bean list data1. Otherwise, when
     * the list starts with a live bean, that bean is removed from data itself, so the caller's
     * list changes. PlayMain then gets the rest with the new first bean's position minus 1; for
     * example, positions 0,1,2 become 1,2 and 0 is sent. With no leading live bean, the whole list
     * is sent with the first bean's position.
     */
    @Override
    public void onVideoClick(List<TiktokBean> data, int position) {
        try {
            if (data != null && data.size() > 0) {
                if (data.get(data.get(position).position).ifLive) { //可直播的
                    //先检查是否登录
                    if (!LoginHelper.checkLoginOrRedirect())
                        return;
                    List<TiktokBean> data1 = new ArrayList<>();
                    data1.add(data.get(position));
                    reserveLive(data, data1, position);
                } else if (data.get(0).ifLive) {
                    data.remove(0);
                    ARouter.getInstance().build("/module_home/PlayMain").
                            withInt("position", data.get(0).position - 1).
                            withInt("pageNum", 1).
                            withInt("pageSize", 30).
                            withString("tiktokBeans", GsonUtils.objectToString(data))
                            .navigation();
                } else { //直接播放
                    ARouter.getInstance().build("/module_home/PlayMain").
                            withInt("position", data.get(0).position).
                            withInt("pageNum", 1).
                            withInt("pageSize", 30).
                            withString("tiktokBeans", GsonUtils.objectToString(data))
                            .navigation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initViews, so events stop arriving once the view is
        // gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        // Stops the external playback hook, if one was set.
        super.onDetach();
        EventBus.getDefault().unregister(getActivity());
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Pull-down reloads from the first page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Pull-up asks for the next page with isRefresh false, so an empty result only stops the
     * spinners.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onResume() {
        // Resume order: the external hook first, then a video that a "pause"/"focus_pause" event
        // paused, then a reload if a login happened while the screen was away. resumeRefresh stays
        // set while no user info is stored, so a later resume tries again.
        super.onResume();
        if (null != player) {
            player.start();
        }
        if (resumeVideo && videoView != null) {
            resumeVideo = false;
            videoView.resume();
        }
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            if (resumeRefresh && !TextUtils.isEmpty("" + MMkvHelper.getInstance().getUserInfo().getUserId())) {
                initData(true);
                resumeRefresh = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo wrapper) {
        // value must be non-null. After the first matching reload needsRefresh is false, so later
        // messages for "recomm" are ignored.
        if (wrapper.value.equals(category) && needsRefresh) {
            reloadData();
            needsRefresh = false;
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam nameParam) {
        // Any name except "focus_resume" pauses the player. "refreshLive" then reloads the feed
        // without resuming, "pause" and "focus_pause" leave it paused until this screen resumes,
        // while every other name resumes right away.
        boolean pauseRequest = "pause".equals(nameParam.name) || "focus_pause".equals(nameParam.name);
        // Example: "pause" while playing sets resumeVideo and pauses, and onResume later resumes.
        // "pause" while already paused leaves resumeVideo false, so nothing resumes.
        // "focus_resume" skips the pause and resumes at once.
        if (!nameParam.name.equals("focus_resume")) {
            if (videoView != null) {
                if (pauseRequest && videoView.isPlaying()) {
                    resumeVideo = true;
                }
                videoView.pause();
            }
        }
        // "refreshLive" reloads the feed but leaves the player paused.
        if ("refreshLive".equals(nameParam.name)) {
            initData(true);
        } else if (!pauseRequest) {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent event) {
        resumeRefresh = true;
    }
}
