/*
 * Runs a paged short-video feed and a horizontal strip of live rooms in one fragment.
 * Pull-to-refresh and load-more go through refreshVideos, which drops a call while isLoading is
 * set; loadVideoPage then requests a page of recommended videos, and handleVideoResponse turns the
 * entries into TiktokBean items, keeps the newest 100 and hands them to the pager adapter. Each
 * finished video request also reloads the live strip through loadLiveList and calls
 * startEnergyTimer. EventBus messages link the feed to other screens: a StringWrapperTwo carrying
 * fragmentTag forces a refresh, a ShareVideoEvent swaps a shared video into the current slot, and
 * NameParam messages change the active state and the reward timer. The click handlers open
 * live-room, anchor and contest pages after login, permission and server checks.
 */
package com.galdelio.module_home.video.main;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.http.resp.LivePeriodLastTmpResp;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.energyview.DetailType;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.FansInfo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.home.focus.FocusDataLoader;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.UserLiveEntry;
import com.galdelio.module_home.http.entries.VideoDataEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_home.http.resp.bean.VideoDataTmpResp;
import com.galdelio.module_home.video.shortview.TiktokPagerAdapter;
import com.galdelio.module_home.video.shortview.VideoPlayFrameLayout;
import com.galdelio.module_home.widget.SlideToggle;
import com.galdelio.module_home.widget.StatsReporter;
import com.galdelio.module_home.widget.UserParams;
import com.galdelio.module_home.widget.adapter.HomeListAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.tencent.http.entries.GraphicAdvisoryEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.GraphicInfoReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.resp.bean.GraphicAdvisorTmpResp;
import com.share.event.ShareVideoEvent;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * auth() is the CheckAuthInterface method: it checks whether the user already has a studio before
 * starting the anchor flow. Views are bound by numeric resource id with ButterKnife and are used
 * from initViews onward.
 */
public class TiktokVideoFragement extends BaseFragment implements CheckAuthInterface {
    @BindView(6827)
    ImageView arrow_up;
    @BindView(7832)
    RelativeLayout floatView;
    @BindView(7833)
    RelativeLayout floatView2;
    @BindView(8539)
    LedouTimer ledouTimer;
    @BindView(8639)
    ImageView live_match_for_home;
    @BindView(8645)
    LinearLayout live_open;
    @BindView(8767)
    RelativeLayout ll_empty;
    @BindView(9524)
    RecyclerView recyclerViewfocus;
    @BindView(10070)
    RelativeLayout tab_title;
    @BindView(10312)
    TextView tt;
    @BindView(10626)
    VideoPlayFrameLayout videoPlayFrameLayout;
    /**
     * The live_open button requests these five permissions together through XXPermissions. The
     * static block below fills the array once.
     */
    public static String[] permissions;
    /**
     * Pager adapter over videoList. handleVideoResponse replaces it with a new instance on every
     * refresh, so the listener set in setupVideoAdapter applies only until the first refresh
     * completes.
     */
    private TiktokPagerAdapter videoAdapter;
    static {
        permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * refreshVideos sets this before a request. handleVideoResponse or the video request's onError
     * clears it, so a second refresh or load-more is dropped while one is in flight.
     */
    private boolean isLoading;
    /**
     * The list the pager adapter shows. After a load-more it is the same object as tiktokBeans;
     * after a refresh it is a separate copy.
     */
    private List<TiktokBean> videoList = new ArrayList<>();
    /**
     * StringWrapperTwo events are compared against this tag. openLiveRoom and reserveLive post the
     * same value to make the feed reload.
     */
    private String fragmentTag = "Videofg";
    /**
     * Only refreshVideos sets this to true, and the pause and release messages set it to false.
     * The autoplay posted after a refresh checks it, so an inactive fragment does not start the
     * first video.
     */
    private boolean isResumed;
    private String isInitKey = "isInit";
    /**
     * loadGraphicInfo builds this item from a shared video. If a refresh result arrives while it
     * is set, the item goes to index 0 of the new list. The pull-to-refresh and load-more
     * listeners clear it before they request.
     */
    private TiktokBean pendingBean;
    private boolean isReplacingItem;
    /**
     * Collects items across pages before handleVideoResponse trims them to the newest 100.
     */
    private List<TiktokBean> tiktokBeans = new ArrayList<>();
    /**
     * After handleVideoResponse, this holds the position in the trimmed list of the first item of
     * the newest page. A load-more scrolls there.
     */
    private int currentIndex;

    public TiktokVideoFragement() {
    }

    /**
     * Fetches the studio behind the tapped live entry and opens the live room. The whole live
     * strip goes along as JSON, with page 1 and size 30. Studio type "40" instead shows a toast
     * and posts fragmentTag, which reaches onGetMessage and refreshes the feed. A failed lookup
     * still opens the room with the same bundle.
     */
    private void openLiveRoom(FansInfo fansInfo) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(fansInfo.getId());
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            protected void onSuccess(final BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ToastUtils.showToastCenter("主播已下播");
                    EventBus.getDefault().post(new StringWrapperTwo("Videofg"));
                }
                else {
                    try {
                        final Bundle bundle = new Bundle();
                        bundle.putString("intent_url2", fansInfo.getUserId());
                        bundle.putInt("pageNum", 1);
                        bundle.putInt("pageSize", 30);
                        // liveAdapter is created in initViews, so this path runs only after the
                        // views are set up. The strip's current items are serialized with
                        // GsonUtils.
                        bundle.putString("data", GsonUtils.objectToString(liveAdapter.getItemsWithoutFooter()));
                        ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                    }
                    catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            protected void onError(final ApiException e) {
                try {
                    final Bundle bundle = new Bundle();
                    bundle.putString("intent_url2", fansInfo.getUserId());
                    bundle.putInt("pageNum", 1);
                    bundle.putInt("pageSize", 30);
                    bundle.putString("data", GsonUtils.objectToString(liveAdapter.getItemsWithoutFooter()));
                    ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                }
                catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server whether the studio is locked before opening it. True shows the same toast
     * and feed refresh as openLiveRoom, and false continues to openLiveRoom. An error opens the
     * live room directly, skipping the studio type check.
     */
    private void reserveLive(final FansInfo fansInfo) {
        final MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(fansInfo.getId());
        LiveApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            protected void onError(final ApiException e) {
                final Bundle bundle = new Bundle();
                bundle.putString("intent_url2", fansInfo.getUserId());
                bundle.putInt("pageNum", 1);
                bundle.putInt("pageSize", 30);
                bundle.putString("data", GsonUtils.objectToString(liveAdapter.getItemsWithoutFooter()));
                ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
            }

            protected void onSuccess(final BoolResp resp) {
                if (resp.getData()) {
                    ToastUtils.showToastCenter("主播已下播");
                    EventBus.getDefault().post(new StringWrapperTwo("Videofg"));
                } else {
                    // Only a studio that is not locked reaches the type check in openLiveRoom.
                    TiktokVideoFragement.this.openLiveRoom(fansInfo);
                }
            }
        });
    }

    /**
     * Starts the reward timer for video viewing only when the view exists and is not already
     * looping. Pause and release turn looping off, so after them a call here reaches loadAward
     * again.
     */
    private void startEnergyTimer() {
        final LedouTimer ledouTimer = this.ledouTimer;
        if (ledouTimer != null && !ledouTimer.getLoop()) {
            // The detail type is passed as a string built from its numeric value.
            this.ledouTimer.loadAward("" + DetailType.DETAIL_VIDEO_VIEW.getVal());
        }
    }

    /**
     * Builds the first adapter over videoList, attaches it to the pager and sets the follow and
     * like handlers. initViews calls it once; on refresh, handleVideoResponse replaces the adapter
     * and sets its own listener.
     */
    private void setupVideoAdapter() {
        (this.videoAdapter = new TiktokPagerAdapter(this.videoList, this.getParentFragmentManager())).setActivity(this.getActivity());
        this.videoPlayFrameLayout.setAdapter(this.videoAdapter);
        this.videoAdapter.setOnClickListener(new TiktokPagerAdapter.VideoActionListener() {
            @Override
            public void onFollow(final String likedId) {
                final AddFollowReq req = new AddFollowReq();
                // Each follow is sent as a user follow with the special-attention flag "1".
                // Success and failure only show a toast.
                req.setIfSpecialAttention("1");
                req.setLikedId(likedId);
                req.setType("user");
                HomeApi2.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    protected void onSuccess(final AddFollowTmpResp resp) {
                        ToastUtils.showToastCenter("关注成功");
                    }

                    protected void onError(final ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }

            @Override
            public void onLikeChanged(final String likedId, final String ownerId, final boolean isLike) {
                // A like sends ifLike "Y" to likeGraphicInfo, and an unlike sends "N" to
                // deleteLikedInfo. Both only log the outcome and change nothing on screen.
                if (isLike) {
                    final LikedReq likedReq = new LikedReq();
                    likedReq.setIfLike("Y");
                    likedReq.setOnwerId(ownerId);
                    likedReq.setLikedId(likedId);
                    HomeApi2.likeGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        protected void onSuccess(final LikedTmpResp resp) {
                            LoggerUtil.i("视频点赞成功 ：newId:" + likedId + "/onwerId :" + ownerId);
                        }

                        protected void onError(final ApiException e) {
                            LoggerUtil.i("视频点赞失败：" + e);
                        }
                    });
                }
                else {
                    final LikedReq likedReq2 = new LikedReq();
                    likedReq2.setIfLike("N");
                    likedReq2.setOnwerId(ownerId);
                    likedReq2.setLikedId(likedId);
                    HomeApi2.deleteLikedInfo(likedReq2).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        protected void onSuccess(final LikedTmpResp resp) {
                            LoggerUtil.i("视频取消点赞成功 ：newId:" + likedId + "/onwerId :" + ownerId);
                        }

                        protected void onError(final ApiException e) {
                            LoggerUtil.i("视频取消点赞失败：" + e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads one shared video by its news id and turns it into pendingBean. If the feed already has
     * items, the item at the pager's current position is replaced and replayed after 100 ms; with
     * an empty feed the item is appended. The synchronized modifier covers only sending the
     * request, because the callback runs later. An empty id returns at once.
     */
    private synchronized void loadGraphicInfo(final String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        final GraphicInfoReq req = new GraphicInfoReq();
        req.setNewsId(newsId);
        HomeApi2.getGraphicInfo(req).subscribe(new ISubscriber<GraphicAdvisorTmpResp>(GraphicAdvisorTmpResp.class) {
            protected void onSuccess(final GraphicAdvisorTmpResp resp) {
                GraphicAdvisoryEntry graphicAdvisoryEntry = null;
                // A missing response or missing data ends the callback and leaves pendingBean
                // unchanged.
                if (resp != null && resp.getData() != null) {
                    graphicAdvisoryEntry = resp.getData();
                }
                if (graphicAdvisoryEntry == null) {
                    return;
                }
                TiktokVideoFragement.this.pendingBean = new TiktokBean();
                TiktokVideoFragement.this.pendingBean.coverImgUrl = graphicAdvisoryEntry.getCover();
                TiktokVideoFragement.this.pendingBean.title = graphicAdvisoryEntry.getTitle();
                TiktokVideoFragement.this.pendingBean.pictures = graphicAdvisoryEntry.getPictures();
                TiktokVideoFragement.this.pendingBean.coCreatorsUserId = graphicAdvisoryEntry.getCoCreatorsUserId();
                TiktokVideoFragement.this.pendingBean.sequence = graphicAdvisoryEntry.getSequence();
                TiktokVideoFragement.this.pendingBean.ifAgreest = graphicAdvisoryEntry.getIfAgreest();
                if (graphicAdvisoryEntry.getAgreestUserInfo() != null) {
                    TiktokVideoFragement.this.pendingBean.agreestUserInfoAvatar = graphicAdvisoryEntry.getAgreestUserInfo().getAvatar();
                    TiktokVideoFragement.this.pendingBean.agreestUserInfoUserName = graphicAdvisoryEntry.getAgreestUserInfo().getUsername();
                }
                if (graphicAdvisoryEntry.getUserInfo() != null) {
                    TiktokVideoFragement.this.pendingBean.authorImgUrl = graphicAdvisoryEntry.getUserInfo().getAvatar();
                    TiktokVideoFragement.this.pendingBean.authorName = graphicAdvisoryEntry.getUserInfo().getUserName();
                    TiktokVideoFragement.this.pendingBean.userId = graphicAdvisoryEntry.getUserInfo().getUserId();
                    TiktokVideoFragement.this.pendingBean.ifFollow = graphicAdvisoryEntry.getUserInfo().isIfFollow();
                    TiktokVideoFragement.this.pendingBean.ifFollow = graphicAdvisoryEntry.getUserInfo().isIfFollow();
                    TiktokVideoFragement.this.pendingBean.ifFavorites = graphicAdvisoryEntry.getUserInfo().isIfFavorites();
                }
                // getContent is the play URL, and the marker substring is stripped from it the
                // same way as in handleVideoResponse.
                TiktokVideoFragement.this.pendingBean.videoDownloadUrl = graphicAdvisoryEntry.getContent().replace("_lechuang", "");
                TiktokVideoFragement.this.pendingBean.id = graphicAdvisoryEntry.getId();
                TiktokVideoFragement.this.pendingBean.lable = graphicAdvisoryEntry.getLabel();
                TiktokVideoFragement.this.pendingBean.newid = graphicAdvisoryEntry.getNewId();
                TiktokVideoFragement.this.pendingBean.ifLike = graphicAdvisoryEntry.isIfLike();
                TiktokVideoFragement.this.pendingBean.attributesId = graphicAdvisoryEntry.getAttributesId();
                TiktokVideoFragement.this.pendingBean.cityName = graphicAdvisoryEntry.getCityName();
                TiktokVideoFragement.this.pendingBean.activityName = graphicAdvisoryEntry.getActivityName();
                TiktokVideoFragement.this.pendingBean.labelCategory = graphicAdvisoryEntry.getLabelCategory();
                TiktokVideoFragement.this.pendingBean.approvalStatus = String.valueOf(graphicAdvisoryEntry.getApprovalStatus());
                if (TiktokVideoFragement.this.videoList.size() > 0) {
                    // Without a pager view, the replacement goes to index 0.
                    int targetPosition = 0;
                    if (TiktokVideoFragement.this.videoPlayFrameLayout != null) {
                        targetPosition = TiktokVideoFragement.this.videoPlayFrameLayout.getPosition();
                    }
                    // replace the item currently shown with the loaded one
                    TiktokVideoFragement.this.videoList.set(targetPosition, TiktokVideoFragement.this.pendingBean);
                    // From here both fields refer to the same list, so later additions to
                    // tiktokBeans also show in videoList.
                    TiktokVideoFragement.this.tiktokBeans = TiktokVideoFragement.this.videoList;
                    TiktokVideoFragement.this.videoList = TiktokVideoFragement.this.videoList;
                    if (TiktokVideoFragement.this.videoAdapter != null) {
                        TiktokVideoFragement.this.videoAdapter.setItems(TiktokVideoFragement.this.videoList);
                        // The adapter gets the whole list again and a full redraw, because the
                        // replaced item may be the one on screen.
                        TiktokVideoFragement.this.videoAdapter.notifyDataSetChanged();
                    }
                    if (TiktokVideoFragement.this.videoPlayFrameLayout != null) {
                        final int playPosition = targetPosition;
                        // The 100 ms delay lets the pager lay out the changed item before playback
                        // restarts at the same position. The size check skips playback if the list
                        // was emptied meanwhile.
                        TiktokVideoFragement.this.videoPlayFrameLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoggerUtil.i("0");
                                if (TiktokVideoFragement.this.videoList.size() > 0) {
                                    TiktokVideoFragement.this.videoPlayFrameLayout.startPlay(playPosition);
                                }
                            }
                        }, 100L);
                    }
                    TiktokVideoFragement.this.isReplacingItem = false;
                }
                else {
                    // With an empty feed the item is only added to the list and no notify is sent,
                    // so it appears when the adapter next redraws.
                    TiktokVideoFragement.this.videoList.add(TiktokVideoFragement.this.pendingBean);
                }
            }

            protected void onError(final ApiException e) {
                LoggerUtil.i("" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Entry point for pull-to-refresh (true) and load-more (false); both paths return early while
     * a request is running. A refresh resets refreshPager, clears both lists and redraws before
     * asking for the first page. A load-more advances refreshPager. loadVideoPage then moves pager
     * the same way, and only pager decides which page is requested.
     */
    public void refreshVideos(final boolean isRefresh) {
        // Marks the fragment active, so the autoplay posted after a refresh may run.
        this.isResumed = true;
        if (isRefresh) {
            if (this.isLoading) {
                return;
            }
            this.isLoading = true;
            this.refreshPager.resetPage();
            this.videoList.clear();
            this.tiktokBeans.clear();
            // the pager shows videoList: it must learn of the clearing before its next layout
            if (this.videoAdapter != null) {
                this.videoAdapter.notifyDataSetChanged();
            }
            LoggerUtil.i("刷新数据");
            this.loadVideoPage(isRefresh);
        }
        else {
            if (this.isLoading) {
                return;
            }
            this.isLoading = true;
            this.refreshPager.nextPage();
            this.loadVideoPage(isRefresh);
        }
    }

    /**
     * Sends the recommended-video request for the page held in pager. It first hides the empty
     * view and shows the pager; an empty or failed first page hides the pager again later. Success
     * also reloads the live strip and calls startEnergyTimer. Any exception from
     * handleVideoResponse is written to the log file instead of propagating.
     */
    public void loadVideoPage(final boolean isRefresh) {
        if (this.ll_empty != null) {
            this.ll_empty.setVisibility(View.GONE);
        }
        if (this.videoPlayFrameLayout != null) {
            this.videoPlayFrameLayout.setVisibility(View.VISIBLE);
        }
        if (isRefresh) {
            this.pager.resetPage();
        }
        else {
            this.pager.nextPage();
        }
        final CourseReq req = new CourseReq();
        req.setPageNumber("" + this.pager.pageNo);
        req.setPageSize("" + this.pager.pageSize);
        HomeApi2.recommendVideo(req).subscribe(new ISubscriber<VideoDataTmpResp>(VideoDataTmpResp.class) {
            protected void onSuccess(final VideoDataTmpResp resp) {
                TiktokVideoFragement.this.startEnergyTimer();
                TiktokVideoFragement.this.loadLiveList();
                try {
                    TiktokVideoFragement.this.handleVideoResponse(resp, isRefresh);
                }
                catch (Exception e) {
                    LoggerUtil.e_file(e.getMessage());
                }
            }

            protected void onError(final ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                // isLoading is cleared here because handleVideoResponse, which normally clears it,
                // runs on this path only if a cached copy is replayed.
                TiktokVideoFragement.this.isLoading = false;
                TiktokVideoFragement.this.startEnergyTimer();
                TiktokVideoFragement.this.loadLiveList();
                // A failed first page shows the empty view. Later pages fall back to the cache
                // only on error code "500"; any other failure shows the toast and steps the page
                // back.
                if (TiktokVideoFragement.this.pager.pageNo == 1) {
                    if (TiktokVideoFragement.this.ll_empty != null) {
                        TiktokVideoFragement.this.ll_empty.setVisibility(View.VISIBLE);
                    }
                    if (TiktokVideoFragement.this.videoPlayFrameLayout != null) {
                        TiktokVideoFragement.this.videoPlayFrameLayout.setVisibility(View.GONE);
                    }
                }
                else if (e.getErrorCode().equals("500")) {
                    // fall back to the cached response
                    RxCacheNetWork.getInstance().get(VideoDataTmpResp.class.getName(), false, VideoDataTmpResp.class).subscribe(new Observer<CacheResponse<VideoDataTmpResp>>() {
                        @Override
                        public void onSubscribe(final Disposable d) {
                        }

                        @Override
                        public void onNext(final CacheResponse<VideoDataTmpResp> response) {
                            // A missing cache entry gives null data and is skipped. Cache errors
                            // and exceptions in handleVideoResponse only end this fallback and
                            // leave the list unchanged.
                            try {
                                final VideoDataTmpResp data = response.getData();
                                if (data != null) {
                                    TiktokVideoFragement.this.handleVideoResponse(data, isRefresh);
                                }
                            }
                            catch (Exception e) {
                                LoggerUtil.e_file(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(final Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
                else {
                    // The next load-more calls nextPage and so asks for this same page again. For
                    // example, a failed page 3 leaves pageNo at 2, and the next load-more requests
                    // page 3 once more.
                    TiktokVideoFragement.this.pager.pageNo--;
                }
            }
        });
    }

    /**
     * Reloads the horizontal live strip and sets the panel state from the result. An empty first
     * load hides floatView2, marks the panel expanded and posts "transparent". A successful load
     * replaces the strip items and then either collapses and slides floatView2 and posts "black",
     * or posts "transparent" and marks it expanded.
     */
    public void loadLiveList() {
        this.focusHelper.loadLiveList(true, null, new ListCallback() {
            public void onEmpty(final String msg, final boolean isLoadMore) {
                if (!isLoadMore) {
                    if (TiktokVideoFragement.this.floatView2 != null) {
                        TiktokVideoFragement.this.floatView2.setVisibility(View.GONE);
                    }
                    TiktokVideoFragement.this.floatViewHelper.setExpanded(true);
                    EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                }
            }

            public void onSuccess(final List items, final boolean isLoadMore) {
                TiktokVideoFragement.this.liveAdapter.setItems(items);
                TiktokVideoFragement.this.liveAdapter.notifyDataSetChanged();
                // The title text acts as the state flag here: the tab_title handler writes this
                // exact text when its slide animation ends, and writes a different text on the
                // other toggle.
                if (TiktokVideoFragement.this.tt.getText().toString().equals("点击关闭")) {
                    TiktokVideoFragement.this.floatViewHelper.setExpanded(false);
                    TiktokVideoFragement.this.floatViewHelper.toggleSlide(TiktokVideoFragement.this.floatView2);
                    EventBus.getDefault().post(new StringWrapperTwo("black"));
                }
                else {
                    EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                    TiktokVideoFragement.this.floatViewHelper.setExpanded(true);
                }
            }
        });
    }

    /**
     * Turns a page of VideoDataEntry into TiktokBean items, merges them into tiktokBeans and keeps
     * only the newest 100. A load-more points both lists at the trimmed copy and scrolls to the
     * first new item. A refresh builds fresh lists with pendingBean first, builds and attaches a
     * new adapter, and plays item 0 after 100 ms if the fragment is still active.
     */
    public void handleVideoResponse(final VideoDataTmpResp resp, final boolean isRefresh) {
        this.isLoading = false;
        // The && binds first, so this branch runs when the page has items, or for any page after
        // the first. Only an empty or missing first page takes the empty-view branch.
        if (resp.getData() != null && resp.getData().size() != 0 || this.pager.pageNo != 1) {
            LoggerUtil.i("写入缓存:tiktokBeans");
            final List<TiktokBean> result = new ArrayList<TiktokBean>();
            final List<VideoDataEntry> list = resp.getData();
            for (final VideoDataEntry entry : list) {
                // An item without a play URL is skipped, so the rest of the page is still shown.
                if (entry.getContent() == null) {
                    continue;
                }
                final TiktokBean item = new TiktokBean();
                item.coverImgUrl = entry.getCover();
                item.title = entry.getTitle();
                if (entry.getUserInfo() != null) {
                    item.authorImgUrl = entry.getUserInfo().getAvatar();
                    item.authorName = entry.getUserInfo().getUsername();
                }
                item.videoDownloadUrl = entry.getContent().replace("_lechuang", "");
                item.id = entry.getId();
                item.pictures = entry.getPictures();
                item.lable = entry.getLabel();
                item.newid = entry.getNewId();
                item.ifFollow = entry.isIfFollow();
                item.ifLike = entry.isIfLike();
                item.attributesId = entry.getAttributesId();
                item.cityName = entry.getCityName();
                item.activityName = entry.getActivityName();
                item.labelCategory = entry.getLabelCategory();
                item.sequence = entry.getSequence();
                item.status = entry.getStatus();
                item.anyway = entry.getAnyway();
                item.approvalStatus = entry.getApprovalStatus();
                if (entry.getUserInfo() != null) {
                    item.userId = entry.getUserInfo().getUserId();
                    item.authorName = entry.getUserInfo().getUsername();
                }
                result.add(item);
            }
            // Holds the count of new items until the trimmed size is known below.
            this.currentIndex = result.size();
            LoggerUtil.i("1########################");
            // New items go after everything already held, so the newest page sits at the end
            // before trimming.
            this.tiktokBeans.addAll(result);
            // keep at most the latest 100 items
            Collections.reverse(this.tiktokBeans);
            // subList is a copy of the head of tiktokBeans, so the dropped items are not kept alive
            // through it. With 95 held items and 10 new ones the list has 105 entries; reversed,
            // the first 100 are the newest, and reversing them again restores feed order, covering
            // entries 5 to 104 of the original list.
            final List<TiktokBean> subList = new ArrayList<TiktokBean>(this.tiktokBeans.subList(0, (this.tiktokBeans.size() < 100) ? this.tiktokBeans.size() : 100));
            Collections.reverse(subList);
            // This is the position of the first new item inside the trimmed list. With 105 items
            // trimmed to 100 and 10 new ones, 100 − 10 = 90, and positions 90 to 99 hold the new
            // page.
            this.currentIndex = subList.size() - this.currentIndex;
            LoggerUtil.i("mIndex:" + this.currentIndex + " result.size():" + subList.size());
            LoggerUtil.i("更新最新10条数据，忽略最顶数据" + subList.size() + " Current:" + this.currentIndex);
            if (!isRefresh) {
                // Both fields now refer to the same trimmed list, so the addAll on tiktokBeans for
                // the next page also changes videoList.
                this.tiktokBeans = subList;
                this.videoList = subList;
                this.videoAdapter.setItems(subList);
                this.videoAdapter.notifyDataSetChanged();
                LoggerUtil.i("dyh mPos ####", this.currentIndex + " tiktokBeans size:" + this.tiktokBeans.size());
                // The index is copied to a local so a later response cannot change where this
                // delayed scroll lands. The 100 ms delay lets the pager lay out the new items
                // first.
                final int targetIndex = this.currentIndex;
                this.videoPlayFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The pager view may be gone when the delay ends, so it is checked inside
                        // the runnable.
                        if (TiktokVideoFragement.this.videoList.size() > 0 && TiktokVideoFragement.this.videoPlayFrameLayout != null) {
                            TiktokVideoFragement.this.videoPlayFrameLayout.scrollToPosition(targetIndex);
                        }
                    }
                }, 100L);
            }
            else {
                // On refresh the shared video takes the first slot and replaces the first
                // recommended item. It becomes the only item when every entry was skipped for
                // lacking content.
                if (this.pendingBean != null) {
                    if (subList.size() > 0) {
                        subList.set(0, this.pendingBean);
                    }
                    else {
                        subList.add(this.pendingBean);
                    }
                }
                // Fresh lists keep videoList and tiktokBeans separate after a refresh, unlike the
                // load-more branch.
                this.videoList = new ArrayList<TiktokBean>();
                this.tiktokBeans = new ArrayList<TiktokBean>();
                this.videoList.addAll(subList);
                this.tiktokBeans.addAll(subList);
                (this.videoAdapter = new TiktokPagerAdapter(this.videoList, this.getParentFragmentManager())).setActivity(this.getActivity());
                this.videoAdapter.setOnClickListener(new TiktokPagerAdapter.VideoActionListener() {
                    @Override
                    public void onFollow(final String likedId) {
                        final AddFollowReq req = new AddFollowReq();
                        req.setIfSpecialAttention("1");
                        req.setLikedId(likedId);
                        req.setType("user");
                        HomeApi2.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                            protected void onSuccess(final AddFollowTmpResp resp) {
                                ToastUtils.showToastCenter("关注成功");
                            }

                            protected void onError(final ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    }

                    @Override
                    public void onLikeChanged(final String likedId, final String ownerId, final boolean isLike) {
                        if (!isLike) {
                            final LikedReq likedReq = new LikedReq();
                            likedReq.setIfLike("Y");
                            likedReq.setOnwerId(ownerId);
                            likedReq.setLikedId(likedId);
                            HomeApi2.likeGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                                protected void onSuccess(final LikedTmpResp resp) {
                                    LoggerUtil.i("视频点赞成功 ：newId:" + likedId + "/onwerId :" + ownerId);
                                }

                                protected void onError(final ApiException e) {
                                    LoggerUtil.i("视频点赞失败：" + e);
                                }
                            });
                        }
                        else {
                            final LikedReq likedReq2 = new LikedReq();
                            likedReq2.setIfLike("N");
                            likedReq2.setOnwerId(ownerId);
                            likedReq2.setLikedId(likedId);
                            HomeApi2.deleteLikedInfo(likedReq2).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                                protected void onSuccess(final LikedTmpResp resp) {
                                    LoggerUtil.i("视频取消点赞成功 ：newId:" + likedId + "/onwerId :" + ownerId);
                                }

                                protected void onError(final ApiException e) {
                                    LoggerUtil.i("视频取消点赞失败：" + e);
                                }
                            });
                        }
                    }
                });
                if (this.videoPlayFrameLayout != null) {
                    this.videoPlayFrameLayout.setAdapter(this.videoAdapter);
                }
                LoggerUtil.i("mVideoList:" + this.videoList.size());
                this.videoPlayFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Autoplay is skipped when a pause or release message arrived during the
                        // 100 ms wait.
                        if (TiktokVideoFragement.this.isResumed) {
                            LoggerUtil.i("0");
                            if (TiktokVideoFragement.this.videoList.size() > 0 && TiktokVideoFragement.this.videoPlayFrameLayout != null) {
                                TiktokVideoFragement.this.videoPlayFrameLayout.startPlay(0);
                            }
                        }
                    }
                }, 100L);
                if (this.videoPlayFrameLayout != null) {
                    // Ends the pull-to-refresh indicator once the new adapter is attached.
                    this.videoPlayFrameLayout.resetRefreshView();
                }
                this.videoAdapter.notifyDataSetChanged();
            }
        }
        else {
            // Reached only for an empty or missing first page. The pager is hidden so the empty
            // view shows alone, and isLoading was already cleared at the top.
            if (this.ll_empty != null) {
                this.ll_empty.setVisibility(View.VISIBLE);
            }
            if (this.videoPlayFrameLayout != null) {
                this.videoPlayFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Granting opens the anchor setup page. Both denial branches show the same sheet, where item 1
     * calls NotificationUtil.toAppSetting and every choice hides the sheet.
     */
    public void requestLivePermission(int anchorId, int userId, int chatroomId) {
        // requestEachCombined emits one Permission for all four names. It is granted only if every
        // one is granted, and its rationale flag is set if any denial can still be asked again.
        // The requester is built on the activity that AppManager reports as current.
        new RxPermissions(AppManager.getAppManager().currentActivity()).requestEachCombined("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Permission>() {
            @Override
            public void accept(final Permission permission) throws Exception {
                if (permission.granted) {
                    ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                }
                else if (permission.shouldShowRequestPermissionRationale) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(final Dialog dialog, final int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
                else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(final Dialog dialog, final int which) {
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
     * Decides how to start the anchor flow. With no studio, the user is registered as an anchor, a
     * stats event is recorded, and studios are queried again 2000 ms later; the first one found
     * goes to requestLivePermission. With studios, any entry in mode "20" opens the anchor setup
     * page directly; otherwise the first studio goes to requestLivePermission. Every request
     * failure shows its message as a toast.
     */
    @Override
    public void auth() {
        LoggerUtil.i("openLive");
        // Clears CommonUtils.zhubo and closes any open sheet before the first request.
        CommonUtils.zhubo = false;
        SheetUtils.hidden();
        HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            protected void onSuccess(final UserLiveTmpResp resp) {
                ArrayList<UserLiveEntry> data = resp.getData();
                if (data == null || data.size() == 0) {
                    HomeApi2.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        protected void onSuccess(final StringResp resp) {
                            final Map<String, String> stringStringMap = UserParams.makeParams();
                            // The stats tag joins the stored user id, the current time and this
                            // class name into one string.
                            stringStringMap.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time=" + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=" + TiktokVideoFragement.class.getSimpleName() + "auth");
                            StatsReporter.onEvent(TiktokVideoFragement.this.getActivity(), "add_register_anchro", stringStringMap);
                            // The second userStudio query starts 2000 ms after registration,
                            // posted on the main looper so this callback returns at once.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                        protected void onSuccess(final UserLiveTmpResp resp) {
                                            final ArrayList<UserLiveEntry> data = resp.getData();
                                            // Reads data.get(0) only when the second query returns
                                            // at least one studio.
                                            if (data == null || data.size() == 0) {
                                                return;
                                            }
                                            TiktokVideoFragement.this.requestLivePermission(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                                        }

                                        protected void onError(final ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }
                                    });
                                }
                            }, 2000L);
                        }

                        protected void onError(final ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }
                else {
                    // The loop stops at the first mode "20" entry. The fallback below can use
                    // index 0 because the empty case was handled above.
                    for (int i = 0; i < data.size(); ++i) {
                        if (data.get(i).getMode().equals("20")) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                            return;
                        }
                    }
                    TiktokVideoFragement.this.requestLivePermission(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                }
            }

            protected void onError(final ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_tiktok_video2;
    }

    public void init() {
        final Bundle arguments = this.getArguments();
        arguments.getBoolean(this.isInitKey);
    }

    /**
     * Called by the refresh listener, the load-more listener and the tagged StringWrapperTwo
     * event; it forwards straight to refreshVideos.
     */
    @Override
    public void initData(final boolean isRefresh) {
        this.refreshVideos(isRefresh);
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * Wires everything once the layout is bound. EventBus registration comes first, so a pending
     * sticky StringWrapperTwo with this tag starts a refresh at once, and its callbacks return
     * later. onDestroyView undoes the registration. focusHelper and liveAdapter are created here,
     * so loadLiveList and the live-room handlers depend on initViews having run.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        this.init();
        this.setupVideoAdapter();
        this.videoPlayFrameLayout.setOnRefreshLoadMoreListener(new VideoPlayFrameLayout.OnRefreshLoadMoreListener() {
            @Override
            public void loadMore() {
                // Clearing pendingBean keeps handleVideoResponse from putting an earlier shared
                // video into the new list.
                TiktokVideoFragement.this.pendingBean = null;
                TiktokVideoFragement.this.initData(false);
            }

            @Override
            public void onRefresh() {
                TiktokVideoFragement.this.pendingBean = null;
                TiktokVideoFragement.this.initData(true);
            }
        });
        this.focusHelper = new FocusDataLoader(this);
        // The live strip scrolls horizontally.
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.liveAdapter = new HomeListAdapter<FansInfo>(getActivity(), new ArrayList<FansInfo>(), FansInfo.class);
        this.recyclerViewfocus.setLayoutManager(this.layoutManager);
        this.recyclerViewfocus.setAdapter(this.liveAdapter);
        this.liveAdapter.setOnCampaignClickListener(new HomeListAdapter.OnCampaignClickListener<FansInfo>() {
            @Override
            public void onCampaignClick(final View view, final FansInfo item) {
                // viewType 7 opens the full live list after a login check, and viewType 8 does
                // nothing. Any other entry with an id goes through a login check and then
                // reserveLive. Entries without an id are ignored.
                if (item.getViewType() == 7) {
                    if (!LoginHelper.checkLoginOrRedirect()) {
                        return;
                    }
                    ARouter.getInstance().build("/module_live/LiveMore").navigation();
                }
                else {
                    if (item.getViewType() == 8) {
                        return;
                    }
                    if (item.getId() != null) {
                        if (!LoginHelper.checkLoginOrRedirect()) {
                            return;
                        }
                        TiktokVideoFragement.this.reserveLive(item);
                    }
                }
            }
        });
        this.live_open.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(final View v) {
                // Requests the five permissions in the static array. Only a full grant opens the
                // publish page, and a partial grant does nothing. Both denial cases show the sheet
                // listing the denied names, where item 1 opens app settings.
                final XXPermissions xxPermissions = XXPermissions.with(AppManager.getAppManager().currentActivity());
                xxPermissions.permission(TiktokVideoFragement.permissions);
                xxPermissions.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(final List<String> permissions, final boolean isPermanentDenied) {
                        if (isPermanentDenied) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(final Dialog dialog, final int which) {
                                    if (which == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                        else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(final Dialog dialog, final int which) {
                                    if (which == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }

                    @Override
                    public void onGranted(final List<String> permissions, final boolean isAllGranted) {
                        if (isAllGranted) {
                            ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                        }
                    }
                });
            }
        });
        // Toggles the live panel. When floatViewHelper reports expanded, the arrow turns to 180
        // degrees, the title slides up by 100 dp over 800 ms, "black" is posted and the flag is
        // cleared. Otherwise "transparent" is posted, the text and arrow are reset and the flag is
        // set. In both cases the flag changes before floatView slides.
        this.tab_title.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(final View v) {
                if (TiktokVideoFragement.this.floatViewHelper.isExpanded()) {
                    TiktokVideoFragement.this.arrow_up.animate().rotation(180.0f);
                    // Types 0 and 1 are Animation.ABSOLUTE and Animation.RELATIVE_TO_SELF. X stays
                    // put, and Y ends at an absolute pixel offset.
                    final TranslateAnimation go_bottom = new TranslateAnimation(0, 0.0f, 0, 0.0f, 1, 0.0f, 0, -AndroidUtil.dip2px(100.0f));
                    go_bottom.setInterpolator(new LinearInterpolator());
                    go_bottom.setDuration(800L);
                    TiktokVideoFragement.this.tab_title.startAnimation(go_bottom);
                    EventBus.getDefault().post(new StringWrapperTwo("black"));
                    // The listener is set after startAnimation and still receives the end
                    // callback, because the animation runs on later frames. The text changes only
                    // when the 800 ms slide ends.
                    go_bottom.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(final Animation animation) {
                        }

                        public void onAnimationEnd(final Animation animation) {
                            TiktokVideoFragement.this.tt.setText("点击关闭");
                        }

                        public void onAnimationRepeat(final Animation animation) {
                        }
                    });
                    TiktokVideoFragement.this.floatViewHelper.setExpanded(false);
                }
                else {
                    EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                    TiktokVideoFragement.this.tt.setText("更多直播间");
                    TiktokVideoFragement.this.arrow_up.animate().rotation(0.0f);
                    TiktokVideoFragement.this.floatViewHelper.setExpanded(true);
                }
                TiktokVideoFragement.this.floatViewHelper.toggleSlide(TiktokVideoFragement.this.floatView);
            }
        });
        // Opens the contest pages. With no saved login it goes to the login screen. Otherwise the
        // server check for competition "2" decides: true or no response leads to the ranking page,
        // and false leads to the sign-up page. Both are web pages whose URL carries the access
        // token and the android type.
        this.live_match_for_home.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(final View v) {
                final LoginDB loginInfo = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginInfo != null) {
                    final LinkeReq req = new LinkeReq();
                    req.setCompetitionId("2");
                    HomeApiSimple.check(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        protected void onSuccess(final BooleanTmpResp resp) {
                            // A null response is treated like true.
                            if (resp == null || resp.getData()) {
                                HomeApiSimple.getCurrentPeriodType().subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                                    protected void onError(final ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }

                                    protected void onSuccess(final LivePeriodLastTmpResp resp) {
                                        // Login info is read again after the requests, and the
                                        // login screen opens if it is gone. The ranking number is
                                        // 1 when there is no current period, and the period's id
                                        // otherwise.
                                        final LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                        if (loginDB != null) {
                                            if (resp == null || resp.getData() == null) {
                                                final String RANKING_URL = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + loginDB.getAccessToken() + "&" + "type=android&shareType=1" + "&ranking=1";
                                                ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", RANKING_URL).navigation();
                                            }
                                            else {
                                                final int rankingId = resp.getData().getId();
                                                final String RANKING_URL2 = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + loginDB.getAccessToken() + "&" + "type=android&shareType=1" + "&ranking=" + rankingId;
                                                ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", RANKING_URL2).navigation();
                                            }
                                        }
                                        else {
                                            ARouter.getInstance().build("/function_login/login2").navigation();
                                        }
                                    }
                                });
                            }
                            else {
                                final String SIGN_UP_URL = ApiUrl.H5_URL + Constants.danceSignUp + "?token=" + loginInfo.getAccessToken() + "&" + "type=android&shareType=1";
                                ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", SIGN_UP_URL).navigation();
                            }
                        }

                        protected void onError(final ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }
                else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }
            }
        });
    }

    /**
     * Unregisters before destroying the player view, so no event handler reaches a destroyed view.
     * super runs last.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (this.videoPlayFrameLayout != null) {
            this.videoPlayFrameLayout.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Refreshes the feed when the event carries this fragment's tag. As a sticky subscriber it
     * also receives a StringWrapperTwo posted with postSticky before registration. The sticky
     * CodeParam is removed, not this event; a failure there is only printed and the refresh still
     * runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(final StringWrapperTwo event) {
        if (event.value.equals(this.fragmentTag)) {
            try {
                EventBus.getDefault().removeStickyEvent(CodeParam.class);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            LoggerUtil.i("TiktokVideoFragement==>" + event.value);
            this.initData(true);
        }
    }

    /**
     * Removes the sticky copy so the share is handled once, then loads the shared video into the
     * current slot. Exceptions thrown while starting the request are logged; the request's
     * callbacks handle their own failures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final ShareVideoEvent event) {
        EventBus.getDefault().removeStickyEvent(ShareVideoEvent.class);
        try {
            this.loadGraphicInfo(event.newsId);
        }
        catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e("" + e.getMessage());
        }
    }

    /**
     * Used when the caller supplies arguments; init reads isInitKey from them.
     */
    public TiktokVideoFragement(Bundle bundle) {
        this.setArguments(bundle);
    }

    /**
     * Pause and release have the same effect: they mark the fragment inactive and stop the reward
     * timer looping. recom_resume calls startEnergyTimer; every other name, resume included,
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final NameParam event) {
        if (event.name.equals("pause")) {
            this.isResumed = false;
            if (this.ledouTimer != null) {
                this.ledouTimer.setLoop(false);
            }
        }
        else if (event.name.equals("release")) {
            this.isResumed = false;
            if (this.ledouTimer != null) {
                this.ledouTimer.setLoop(false);
            }
        }
        else if (!event.name.equals("resume")) {
            if (!event.name.equals("COMMMENT_LIST")) {
                if (event.name.equals("recom_resume")) {
                    this.startEnergyTimer();
                }
                else if (!event.name.equals("loadmore")) {
                    if (!event.name.equals("loadmoreend")) {
                        if (!event.name.equals("refresh")) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Created in initViews. loadLiveList, openLiveRoom and reserveLive need them set.
     */
    private FocusDataLoader focusHelper;
    private LinearLayoutManager layoutManager;
    private HomeListAdapter<FansInfo> liveAdapter;
    /**
     * Holds whether the live panel is marked expanded and slides a given view on toggleSlide. The
     * tab_title handler and loadLiveList share it.
     */
    SlideToggle floatViewHelper = new SlideToggle();
    /**
     * Only refreshVideos moves it; the page numbers sent with requests come from pager.
     */
    PagingState refreshPager = new PagingState();
    /**
     * Supplies the page sent with each video request. A pageNo of 1 marks a first page in onError
     * and handleVideoResponse.
     */
    PagingState pager = new PagingState();
}
