/*
 * Shows a vertically paged feed of nearby videos fetched by page number, latitude and longitude,
 * with a horizontal list of live-room entries, a collapsible header, a publish or start-live sheet
 * and a contest entry button. Pull-to-refresh, load-more and EventBus triggers all reach initData,
 * which goes through loadData and requestNearby to the nearby request; bindNearbyData turns each
 * response into TiktokBean items and merges them into a history capped at 100. The loading flag
 * blocks overlapping requests, loadPager supplies the page sent to the server, and active gates
 * autoplay after a refresh. Starting a live stream runs liveOpen, then a permission request, then
 * auth, an optional anchor registration and requestLivePermission before navigating. EventBus is
 * registered in initViews and unregistered in onDestroyView.
 */
package com.galdelio.module_home.video.main;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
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
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.energyview.DetailType;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.http.entries.FindPageEntry;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.FindPageTmpResp;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.FansInfo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.ArticlePublishActivity;
import com.galdelio.module_home.event.KeyValue;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.home.focus.FocusDataLoader;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.NearByDataEntry;
import com.galdelio.module_home.http.entries.UserLiveEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.http.resp.bean.NearByDataTmpResp;
import com.galdelio.module_home.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_home.video.shortview.TiktokPagerAdapter;
import com.galdelio.module_home.video.shortview.VideoPlayFrameLayout;
import com.galdelio.module_home.widget.SlideToggle;
import com.galdelio.module_home.widget.StatsReporter;
import com.galdelio.module_home.widget.UserParams;
import com.galdelio.module_home.widget.adapter.HomeListAdapter;
import com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity;
import com.tencent.mmkv.MMKV;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
 * Implements CheckAuthInterface so that liveOpen can reach auth() through the object returned by
 * LogProxy.getInstance(this) rather than by calling it directly.
 */
public class NearbyFragement extends BaseFragment implements CheckAuthInterface {

    /**
     * Panel that floatController slides in and out each time click2 runs.
     */
    @BindView(R2.id.floatView)
    RelativeLayout floatView;
    @BindView(R2.id.floatView2)
    RelativeLayout floatView2;

    /**
     * Arrow on the header, rotated to 180 degrees when the panel collapses and back to 0 when it
     * expands.
     */
    @BindView(R2.id.arrow_up)
    ImageView arrow_up;

    /**
     * Header label whose text click2 swaps between two fixed strings to match the panel state.
     */
    @BindView(R2.id.tt)
    TextView tt;
    @BindView(R2.id.tab_title)
    RelativeLayout tab_title;
    /**
     * Horizontal list of live-room entries fed by campaignAdapter through layoutManager.
     */
    @BindView(R2.id.recyclerViewfocus)
    RecyclerView recyclerViewfocus;
    /**
     * Empty-state view, always shown together with hiding videoPlayFrameLayout when page one
     * yields nothing, and hidden again at the start of each requestNearby.
     */
    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;
    /**
     * Contest entry button whose visibility checkLiveMatch sets from the activity list response.
     */
    @BindView(R2.id.live_match_for_home)
    ImageView live_match_for_home;
    @BindView(R2.id.ledouTimer)
    LedouTimer ledouTimer;


    /**
     * The four permissions liveOpen asks for through XXPermissions before any publish or live
     * choice acts; requestLivePermission asks for the same four again through RxPermissions, in a
     * different order.
     */
    public static String[] livePermissions = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set twice in bindNearbyData: first to the size of the new batch, then to the index of the
     * first new item inside the trimmed list; the load-more branch scrolls to that index.
     */
    private int currentIndex;
    /**
     * Set by loadData before a request and cleared by bindNearbyData, by requestNearby's error
     * path and by onGetNearByMessage; while it is set, loadData drops both refresh and load-more
     * calls.
     */
    private boolean loading;
    /**
     * Set to true on every loadData call and to false by the "pause" and "release" events; the
     * delayed autoplay after a refresh only starts when it is still true.
     */
    private boolean active;


    private LinearLayoutManager layoutManager;
    @BindView(R2.id.live_open)
    LinearLayout live_open;

    /**
     * Adapter for the horizontal live list; on a click its current items, without the footer, are
     * serialized to JSON and passed to the live room.
     */
    private HomeListAdapter<FansInfo> campaignAdapter;

    /**
     * Only loads an award when the timer exists and is not already looping, so calling this after
     * every nearby response, success or error, does not restart a running loop; the detail type
     * value is passed as its decimal string.
     */
    private void startLedouTimer() {
        if (ledouTimer != null && !ledouTimer.getLoop()) {
            ledouTimer.loadAward(DetailType.DETAIL_VIDEO_VIEW.getVal() + "");
        }
    }

    /**
     * Shows the publish sheet; the chosen item's name decides the action, but only after all four
     * livePermissions are granted through XXPermissions on the current activity rather than on
     * this fragment.
     */
    void liveOpen() {
        SheetUtils.showInfo2(context, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String name) {
                // The request is bound to whatever activity AppManager reports as current, which
                // is also the context for the denial dialogs below.
                XXPermissions permissionRequest = XXPermissions.with(AppManager.getAppManager().currentActivity());
                permissionRequest.permission(livePermissions);
                permissionRequest.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Both denial branches show a dialog listing the denied permissions in
                        // readable form; choosing position 1 opens the app settings page, and any
                        // choice hides the sheet.
                        if (doNotAskAgain) {
                            SheetUtils.permissionDialog(
                                    AppManager.getAppManager().currentActivity(),
                                    Gravity.CENTER,
                                    PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int pos) {
                                            if (pos == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                        } else {
                            SheetUtils.permissionDialog(
                                    AppManager.getAppManager().currentActivity(),
                                    Gravity.CENTER,
                                    PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int pos) {
                                            if (pos == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant, where all is false, does nothing: no page opens and the
                        // sheet stays up.
                        if (all) {
                            // Text publishing opens ArticlePublishActivity with isVideo false,
                            // then hides the sheet.
                            if (name.equals("publlish_text")) {
                                AppManager.getAppManager().currentActivity().startActivity(new Intent(context, ArticlePublishActivity.class).putExtra("isVideo", false));
                                SheetUtils.hidden();
                            } else if (name.equals("publlish_live")) {
                                // Going live requires a stored user; without one the login route
                                // opens and the sheet is left as it is.
                                if (MMkvHelper.getInstance().getUserInfo() == null) {
                                    ARouter.getInstance().build("/function_login/login2")
                                            .navigation();
                                    return;
                                }
                                // CommonUtils.zhubo is raised here and lowered again as the first
                                // step of auth, so it is only true between these two points.
                                CommonUtils.zhubo = true;
                                ((CheckAuthInterface) LogProxy.getInstance(NearbyFragement.this)).auth();
                            } else if (name.equals("publlish_video")) {
                                // Video publishing opens VideoPublishActivity with isVideo true,
                                // then hides the sheet.
                                AppManager.getAppManager().currentActivity().startActivity(new Intent(context, VideoPublishActivity.class).putExtra("isVideo", true));
                                SheetUtils.hidden();
                            }
                        }
                    }
                });
            }

            @Override
            public void itemSelect(Dialog actionSheet, int pos) {

            }
        });
    }


    /**
     * Holds the expanded state that click2 reads before flipping it; toggleSlide then acts on
     * floatView with the already-flipped state.
     */
    SlideToggle floatController = new SlideToggle();

    /**
     * Toggles the header: when expanded it rotates the arrow, slides the header up, posts "black"
     * and marks the panel collapsed; otherwise it posts "transparent", sets the label at once,
     * rotates the arrow back and marks it expanded.
     */
    void click2() {
        if (floatController.isExpanded()) {
            arrow_up.animate().rotation(180);

            // X stays at 0 while Y moves from the header's own top to 100 dp above it, converted
            // to pixels by dip2px; fillAfter is not set, so the header is drawn back in place when
            // the animation ends.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, 0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.ABSOLUTE, -AndroidUtil.dip2px(100));
            animation.setInterpolator(new LinearInterpolator());
            //动画持续时间，单位是毫秒
            animation.setDuration(800);
            // The listener set just below is attached within the same call, before the animation
            // runs on a later frame, so its onAnimationEnd still fires and changes the label after
            // 800 ms.
            tab_title.startAnimation(animation);
            // This fragment's own StringWrapperTwo subscriber also receives this post, but it only
            // reacts to "near", so "black" and "transparent" do not trigger a refresh here.
            EventBus.getDefault().post(new StringWrapperTwo("black"));
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tt.setText("点击关闭");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


            floatController.setExpanded(false);
        } else {
            EventBus.getDefault().post(new StringWrapperTwo("transparent"));
            tt.setText("更多直播间");
            arrow_up.animate().rotation(0);


            floatController.setExpanded(true);
        }
        // Runs in both branches after setExpanded, so the slide always follows the state that was
        // just written.
        floatController.toggleSlide(floatView);

    }

    /**
     * Backs the pager adapter; bindNearbyData replaces this reference, so the adapter is then
     * updated through setItems or rebuilt with the new list.
     */
    private List<TiktokBean> videoList = new ArrayList<>();
    /**
     * Created first in initVideoAdapter and replaced by a new instance on every refresh that binds
     * data.
     */
    private TiktokPagerAdapter videoAdapter;
    @BindView(R2.id.videoPlayFrameLayout)
    VideoPlayFrameLayout videoPlayFrameLayout;

    /**
     * Builds the first pager adapter over the still empty videoList with the parent fragment
     * manager and attaches it; it must exist before any refresh, because loadData calls
     * notifyDataSetChanged on it.
     */
    private void initVideoAdapter() {
        videoAdapter = new TiktokPagerAdapter<TiktokBean>(videoList, getParentFragmentManager());
        videoAdapter.setActivity(getActivity());
        videoPlayFrameLayout.setAdapter(videoAdapter);

        videoAdapter.setOnClickListener(new TiktokPagerAdapter.VideoActionListener() {

            // Follows the author with special attention "1" and type "user"; success shows a
            // centered toast and failure shows the server's display message.
            @Override
            public void onFollow(
                    String id) {
                AddFollowReq addFollowReq = new AddFollowReq();
                addFollowReq.setIfSpecialAttention("1");
                addFollowReq.setLikedId(id);
                addFollowReq.setType("user");
                HomeApi2.addFollow(addFollowReq)
                        .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                            @Override
                            protected void onSuccess(AddFollowTmpResp loginTmpResp) {
                                ToastUtils.showToastCenter("关注成功");
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });

            }

            // In this listener a true isLiked sends the like request with "Y" and a false one
            // sends the removal with "N"; both outcomes are only logged, so a failed request is
            // not reflected back in the UI.
            @Override
            public void onLikeChanged(String newId, String onwerId, boolean isLiked) {
                if (isLiked) {
                    LikedReq likedReq = new LikedReq();
                    likedReq.setIfLike("Y");
                    likedReq.setOnwerId(onwerId);
                    likedReq.setLikedId(newId);

                    HomeApi2.likeGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp listTmpResp) {
                            LoggerUtil.i("视频点赞成功 ：newId:" + newId + "/onwerId :" + onwerId);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LoggerUtil.i("视频点赞失败：" + e);
                        }
                    });

                } else {

                    LikedReq likedReq = new LikedReq();
                    likedReq.setIfLike("N");
                    likedReq.setOnwerId(onwerId);
                    likedReq.setLikedId(newId);

                    HomeApi2.deleteLikedInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                        @Override
                        protected void onSuccess(LikedTmpResp listTmpResp) {
                            LoggerUtil.i("视频取消点赞成功 ：newId:" + newId + "/onwerId :" + onwerId);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LoggerUtil.i("视频取消点赞失败：" + e);
                        }
                    });

                }

            }

        });


    }

    /**
     * EventBus string value that onGetMessage(StringWrapperTwo) turns into a full refresh.
     */
    private String nearTag = "near";
    /**
     * Argument key that init reads from the fragment's arguments.
     */
    private String initKey = "isInit";


    /**
     * Public no-argument constructor that Android uses when it re-creates the fragment from saved
     * state.
     */
    public NearbyFragement() {
    }

    /**
     * Stores the bundle with setArguments, so the values survive the fragment being re-created
     * through the no-argument constructor.
     */
    public NearbyFragement(Bundle bundle) {
        setArguments(bundle);


    }


    public void init() {
        getArguments().getBoolean(initKey);
    }


    /**
     * Fetches the activity list with a null request and shows the contest button only when a
     * record's name equals the fixed activity name; the visibility change is posted to the UI
     * thread, errors are only logged, and the button then keeps its current visibility.
     */
    private void checkLiveMatch() {
        try {


            HomeApi2.findAppActivityPage(null)
                    .subscribe(new ISubscriber<FindPageTmpResp>(FindPageTmpResp.class) {
                        @Override
                        protected void onSuccess(FindPageTmpResp tmpResp) {
                            boolean isShow = false;
                            // A null response, null data or an empty record list leaves isShow
                            // false, which hides the button.
                            if ((tmpResp != null) && (tmpResp.getData() != null)) {
                                FindPageEntry data = tmpResp.getData();
                                if (data.getRecords() != null && data.getRecords().size() > 0) {
                                    for (FindPageEntry.RecordsBean bean : data.getRecords()) {
                                        if ("广场舞直播大赛活动".equals(bean.getName())) {
                                            isShow = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (live_match_for_home != null) {

                                // Copied into a final local because the anonymous Runnable can
                                // only capture effectively final variables, and isShow is
                                // reassigned in the loop.
                                boolean finalIsShow = isShow;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        live_match_for_home.setVisibility(finalIsShow ? View.VISIBLE : View.GONE);
                                    }
                                });
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LoggerUtil.e("活动列表接口异常：" + e.getDisplayMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each caller, whether pull-to-refresh, load-more or an EventBus trigger, also rechecks the
     * contest button, so that request repeats on every page load.
     */
    @Override
    public void initData(boolean refresh) {
        loadData(refresh);
        checkLiveMatch();


    }

    /**
     * Registers EventBus after the base setup, builds the pager adapter before wiring the refresh
     * callbacks, then sets up the live list and the click handlers for the live, header and
     * contest buttons.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        init();
        initVideoAdapter();

        videoPlayFrameLayout.setOnRefreshLoadMoreListener(new VideoPlayFrameLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                initData(true);


            }

            @Override
            public void loadMore() {
                initData(false);

            }
        });
        new FocusDataLoader(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        campaignAdapter = new HomeListAdapter<>(getActivity(),
                new ArrayList<FansInfo>(),
                FansInfo.class);
        recyclerViewfocus.setLayoutManager(layoutManager);
        recyclerViewfocus.setAdapter(campaignAdapter);
        // View type 7 opens the live list page and type 8 is ignored; any other item with a
        // non-null id opens the live room with the user id under "intent_url2", page 1, page size
        // 30 and all current items as JSON.
        campaignAdapter.setOnCampaignClickListener(new HomeListAdapter.OnCampaignClickListener<FansInfo>() {
            @Override
            public void onCampaignClick(View itemView, FansInfo campaign) {
                if (campaign.getViewType() == 7) {

                    ARouter.getInstance().build("/module_live/LiveMore")
                            .navigation();
                    return;
                } else if (campaign.getViewType() == 8) {
                    return;
                }
                if (campaign.getId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url2", campaign.getUserId());
                    bundle.putInt("pageNum", 1);
                    bundle.putInt("pageSize", 30);
                    bundle.putString("data", GsonUtils.objectToString(campaignAdapter.getItemsWithoutFooter()));
                    ARouter.getInstance().build("/module_live/LiveRoom2")
                            .with(bundle)
                            .navigation();
                }


            }
        });
        live_open.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                liveOpen();
            }
        });
        tab_title.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                click2();
            }
        });
        // Reads the login record stored in MMKV under "LOGIN_INFO"; with no record the login route
        // opens and no request is sent.
        live_match_for_home.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    LinkeReq linkeReq = new LinkeReq();
                    // The sign-up status is checked against competition "2". A failure of this
                    // check shows its error message.
                    linkeReq.setCompetitionId("2");
                    HomeApiSimple.check(linkeReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        @Override
                        protected void onSuccess(BooleanTmpResp tmpResp) {
                            // Not signed up yet: open the sign-up page, otherwise the ranking page
                            if (tmpResp != null && !tmpResp.getData().booleanValue()) {
                                // The sign-up page URL is the H5 base, the sign-up path, the
                                // user's access token and fixed query values for type and
                                // shareType.
                                String url = ApiUrl.H5_URL + Constants.danceSignUp + "?token=" + loginDB.getAccessToken()
                                        + "&type=android&shareType=1";
                                ARouter.getInstance().build("/library_widget/WebActivity")
                                        .withString("URL", url)
                                        .navigation();
                            } else {
                                HomeApiSimple.getCurrentPeriodType()
                                        .subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                                            @Override
                                            protected void onError(ApiException e) {
                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                            }

                                            @Override
                                            protected void onSuccess(LivePeriodLastTmpResp periodResp) {
                                                // The login record is read again instead of reusing
                                                // loginDB, so a record removed between the two
                                                // requests sends the user to login rather than to
                                                // the ranking page.
                                                LoginDB db = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                                if (db != null) {
                                                    if (periodResp != null && periodResp.getData() != null) {
                                                        int id = periodResp.getData().getId();
                                                        String url = ApiUrl.H5_URL + Constants.danceRanking + "?token="
                                                                + db.getAccessToken() + "&type=android&shareType=1&ranking="
                                                                + id;
                                                        ARouter.getInstance().build("/library_widget/WebActivity")
                                                                .withString("URL", url)
                                                                .navigation();
                                                    } else {
                                                        // With no current period data the ranking parameter
                                                        // falls back to 1.
                                                        String url = ApiUrl.H5_URL + Constants.danceRanking + "?token="
                                                                + db.getAccessToken() + "&type=android&shareType=1&ranking=1";
                                                        ARouter.getInstance().build("/library_widget/WebActivity")
                                                                .withString("URL", url)
                                                                .navigation();
                                                    }
                                                } else {
                                                    ARouter.getInstance().build("/function_login/login2")
                                                            .navigation();
                                                }
                                            }
                                        });
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                } else {
                    ARouter.getInstance().build("/function_login/login2")
                            .navigation();
                }
            }
        });
    }


    /**
     * Both branches drop the call while a request is in flight; a refresh resets refreshPager,
     * clears both lists and empties the pager at once, so the view is blank until page one
     * arrives, while load-more only steps refreshPager forward.
     */
    public void loadData(boolean refresh) {
        this.active = true;
        if (refresh) {
            if (loading) return;
            loading = true;

            refreshPager.resetPage();
            videoList.clear();
            cachedBeans.clear();
            videoAdapter.notifyDataSetChanged();
            LoggerUtil.i("刷新数据");
            requestNearby(refresh);
        } else {
            if (loading) return;
            loading = true;


            refreshPager.nextPage();
            requestNearby(refresh);
        }
    }

    /**
     * Merged history of bound items, trimmed to the 100 newest; after a load-more it is the same
     * list object as videoList.
     */
    private List<TiktokBean> cachedBeans = new ArrayList<>();

    /**
     * Hides the empty view and shows the player up front, steps loadPager to match the refresh
     * flag, then sends that page number, the page size and the current coordinates, all as
     * strings.
     */
    public void requestNearby(boolean refresh) {

        if (ll_empty != null) {
            ll_empty.setVisibility(View.GONE);
        }

        if (videoPlayFrameLayout != null) {
            videoPlayFrameLayout.setVisibility(View.VISIBLE);
        }

        if (refresh) {
            loadPager.resetPage();

        } else {
            loadPager.nextPage();

        }

        CourseReq courseReq = new CourseReq();
        // Callbacks read loadPager.pageNo again when they run, so page-one handling in both
        // bindNearbyData and onError depends on the value left here.
        courseReq.setPageNumber(loadPager.pageNo + "");
        courseReq.setPageSize(loadPager.pageSize + "");
        courseReq.setLatitude(latitude);
        courseReq.setLongitude(longitude);
        HomeApi2.selectNearbyPage(courseReq)
                .subscribe(new ISubscriber<NearByDataTmpResp>(NearByDataTmpResp.class) {
                    @Override
                    protected void onSuccess(NearByDataTmpResp tmpResp) {
                        // The timer starts before binding, and any exception thrown while binding
                        // is only written to the log file, so a bad response leaves the current
                        // list on screen.
                        startLedouTimer();
                        try {
                            bindNearbyData(tmpResp, refresh);
                        } catch (Exception e) {
                            LoggerUtil.e_file(e.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {

                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        // Cleared before any branch so that every error path, including the early
                        // return for page one, lets the next loadData call through.
                        loading = false;
                        startLedouTimer();
                        // A failure on page one shows the empty view and stops here. On later
                        // pages only error code "500" falls back to the cached response; any other
                        // failure steps the page back.
                        if (loadPager.pageNo == 1) {
                            if (ll_empty != null) {
                                ll_empty.setVisibility(View.VISIBLE);
                            }

                            if (videoPlayFrameLayout != null) {
                                videoPlayFrameLayout.setVisibility(View.GONE);
                            }
                            return;
                        }


                        // On a server error fall back to the cached response
                        if (e.getErrorCode().equals("500")) {
                            // The cached response is stored under the response class name and
                            // bound with the same refresh flag as the failed request; errors from
                            // the cache read are ignored.
                            RxCacheNetWork.getInstance().get(NearByDataTmpResp.class.getName(),
                                    false,
                                    NearByDataTmpResp.class)
                                    .subscribe(new Observer<CacheResponse<NearByDataTmpResp>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(CacheResponse<NearByDataTmpResp> nearByDataTmpRespCacheResponse) {
                                            try {
                                                NearByDataTmpResp nearByDataTmpResp = nearByDataTmpRespCacheResponse.getData();
                                                if (nearByDataTmpResp != null) {
                                                    bindNearbyData(nearByDataTmpResp, refresh);
                                                }
                                            } catch (Exception e) {

                                                LoggerUtil.e_file(e.getMessage());
                                            }

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            // The 500 path keeps the stepped page number, while every other
                            // failure on a later page lowers it by one.
                            loadPager.pageNo--;
                        }
                    }
                });
    }

    /**
     * Turns a nearby response into TiktokBean items, merges them into cachedBeans, and either
     * swaps the adapter's items and scrolls to the first new item on load-more, or builds a new
     * adapter and starts playback at position 0 on refresh.
     */
    public void bindNearbyData(NearByDataTmpResp tmpResp, boolean refresh) {
        // Cleared first so that the early returns below also release the guard in loadData.
        loading = false;
        // Null or empty data on page one shows the empty state; on later pages it falls through,
        // adds nothing, and the existing items are trimmed and bound again.
        if (tmpResp.getData() == null || tmpResp.getData().size() == 0) {
            if (loadPager.pageNo == 1) {
                if (ll_empty != null) {
                    ll_empty.setVisibility(View.VISIBLE);
                }
                if (videoPlayFrameLayout != null) {
                    videoPlayFrameLayout.setVisibility(View.GONE);
                }
                return;
            }
        }

        LoggerUtil.i("写入缓存:tiktokBeans");

        ArrayList<NearByDataEntry> data = tmpResp.getData();
        List<TiktokBean> tiktokBeans = new ArrayList<>();
        for (NearByDataEntry itemData : data) {
            // Entries without content or without a play URL are skipped, because the play URL
            // below is read from that content string.
            if (itemData.getContent() == null || itemData.getContent().getContent() == null) {
                continue;
            }
            TiktokBean videoBean = new TiktokBean();


            videoBean.coverImgUrl = itemData.getContent().getCover();

            videoBean.title = itemData.getContent().getTitle();
            // Author avatar and name come from userInfo when present, otherwise from authorInfo;
            // when both are missing these fields keep their defaults.
            if (itemData.getContent().getUserInfo() != null) {
                videoBean.authorImgUrl = itemData.getContent().getUserInfo().getAvatar();
                videoBean.authorName = itemData.getContent().getUserInfo().getUsername();
            } else {
                if (itemData.getContent().getAuthorInfo() != null) {
                    videoBean.authorImgUrl = itemData.getContent().getAuthorInfo().getAvatar();
                    videoBean.authorName = itemData.getContent().getAuthorInfo().getUsername();
                }
            }


            // The content field carries the play URL; strip its suffix
            videoBean.videoDownloadUrl = itemData.getContent().getContent().replace("_lechuang", "");


            videoBean.id = itemData.getContent().getId();
            videoBean.newid = itemData.getContent().getNewId();
            videoBean.pictures = itemData.getContent().getPictures();
            videoBean.lable = itemData.getContent().getLabel();
            videoBean.ifFollow = itemData.getContent().isIfFollow();
            videoBean.ifLike = itemData.getContent().isIfLike();

            videoBean.attributesId = itemData.getContent().getAttributesId();
            videoBean.cityName = itemData.getContent().getCityName();

            // A missing or non-numeric likes value counts as 0, so the item and the rest of the
            // batch are still shown.
            try {
                videoBean.likeCount = Long.parseLong(itemData.getContent().getLikes());
            } catch (NumberFormatException e) {
                videoBean.likeCount = 0;
            }
            videoBean.activityName = itemData.getContent().getActivityName();
            videoBean.labelCategory = itemData.getContent().getLabelCategory();
            videoBean.groups = itemData.getContent().getGroups();


            // userId follows the same userInfo-then-authorInfo choice, and authorName is assigned
            // again from the same source as above.
            if (itemData.getContent().getUserInfo() != null) {
                videoBean.userId = itemData.getContent().getUserInfo().getUserId();
                videoBean.authorName = itemData.getContent().getUserInfo().getUsername();
            } else {
                if (itemData.getContent().getAuthorInfo() != null) {
                    videoBean.userId = itemData.getContent().getAuthorInfo().getUserId();
                    videoBean.authorName = itemData.getContent().getAuthorInfo().getUsername();
                }
            }

            tiktokBeans.add(videoBean);

        }
        // Page one where every entry was skipped gets the same empty state as an empty response.
        if (tiktokBeans.isEmpty() && loadPager.pageNo == 1) {
            if (ll_empty != null) {
                ll_empty.setVisibility(View.VISIBLE);
            }
            if (videoPlayFrameLayout != null) {
                videoPlayFrameLayout.setVisibility(View.GONE);
            }
            return;
        }
        // Holds the batch size until it is turned into an index below; for example a page of 10
        // valid entries sets it to 10 here.
        currentIndex = tiktokBeans.size();
        LoggerUtil.i("1########################");
        cachedBeans.addAll(tiktokBeans);
        // Reversing puts the newest batch at the front, so the head sublist taken next holds the
        // most recent items. The sublist is copied, so the dropped items are not kept alive
        // through it.
        Collections.reverse(cachedBeans);

        // Keep at most the 100 newest items
        List<TiktokBean> subList = new ArrayList<>(cachedBeans.subList(0, cachedBeans.size() >= 100 ? 100 : cachedBeans.size()));


        Collections.reverse(subList);
        // Index of the first new item after trimming: with 95 cached and 10 new items, the 105 are
        // cut to the newest 100 (old items 5 to 94 plus the 10 new), and 100 minus 10 gives 90,
        // the position of the first new item.
        currentIndex = subList.size() - currentIndex;

        LoggerUtil.i("mIndex:" + currentIndex + " result.size():" + subList.size());


        LoggerUtil.i("更新最新10条数据，忽略最顶数据" + subList.size() + " Current:" + currentIndex);
        // On load more, cachedBeans and videoList become the same trimmed list, so later
        // additions to one show in the other. The adapter keeps its instance and only gets new
        // items.
        if (!refresh) {
            {
                cachedBeans = subList;
                videoList = subList;
                videoAdapter.setItems(videoList);
                videoAdapter.notifyDataSetChanged();
                LoggerUtil.i("dyh mPos ####", currentIndex + " tiktokBeans size:" + cachedBeans.size());
                int position = currentIndex;
                // The position is copied into a final local, and the scroll waits 100 ms and
                // checks the list size and the view when it runs; for example 20 items from two
                // pages plus a third page of 10 scrolls to position 20.
                videoPlayFrameLayout.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        if (videoList.size() > 0) {
                            if (videoPlayFrameLayout != null) {

                                videoPlayFrameLayout.scrollToPosition(position);
                            }
                        }
                    }
                }, 100);
            }

        } else {
            // A refresh builds fresh lists copied from the sublist. This keeps videoList and
            // cachedBeans from sharing one list.
            videoList = new ArrayList<>();
            // A new adapter is built over the new videoList and set on the player, instead of
            // updating the one from initVideoAdapter.
            cachedBeans = new ArrayList<>();
            videoList.addAll(subList);
            cachedBeans.addAll(subList);


            videoAdapter = new TiktokPagerAdapter<TiktokBean>(videoList, getParentFragmentManager());
            videoAdapter.setActivity(getActivity());
            // Follow handling matches initVideoAdapter: special attention "1", type "user", with a
            // toast on success or failure.
            videoAdapter.setOnClickListener(new TiktokPagerAdapter.VideoActionListener() {

                @Override
                public void onFollow(
                        String id) {
                    AddFollowReq addFollowReq = new AddFollowReq();
                    addFollowReq.setIfSpecialAttention("1");
                    addFollowReq.setLikedId(id);
                    addFollowReq.setType("user");
                    HomeApi2.addFollow(addFollowReq)
                            .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                                @Override
                                protected void onSuccess(AddFollowTmpResp loginTmpResp) {
                                    ToastUtils.showToastCenter("关注成功");

                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());

                                }
                            });

                }

                // In this listener a false isLiked sends the like request with "Y" and a true one
                // sends the removal with "N"; results are only logged.
                @Override
                public void onLikeChanged(String newId, String onwerId, boolean isLiked) {

                    if (!isLiked) {
                        LikedReq likedReq = new LikedReq();
                        likedReq.setIfLike("Y");
                        likedReq.setOnwerId(onwerId);
                        likedReq.setLikedId(newId);

                        HomeApi2.likeGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                            @Override
                            protected void onSuccess(LikedTmpResp listTmpResp) {
                                LoggerUtil.i("视频点赞成功 ：newId:" + newId + "/onwerId :" + onwerId);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                LoggerUtil.i("视频点赞失败：" + e);
                            }
                        });

                    } else {

                        LikedReq likedReq = new LikedReq();
                        likedReq.setIfLike("N");
                        likedReq.setOnwerId(onwerId);
                        likedReq.setLikedId(newId);

                        HomeApi2.deleteLikedInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                            @Override
                            protected void onSuccess(LikedTmpResp listTmpResp) {
                                LoggerUtil.i("视频取消点赞成功 ：newId:" + newId + "/onwerId :" + onwerId);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                LoggerUtil.i("视频取消点赞失败：" + e);
                            }
                        });

                    }

                }

            });
            if (videoPlayFrameLayout != null) {
                videoPlayFrameLayout.setAdapter(videoAdapter);
            }

            LoggerUtil.i("mVideoList:" + videoList.size());
            // After 100 ms playback starts at position 0 only if active is still true and the list
            // is non-empty, so a "pause" or "release" event within that delay stops autoplay.
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        LoggerUtil.i("0");
                        if (videoList.size() > 0) {
                            if (videoPlayFrameLayout != null) {
                                videoPlayFrameLayout.startPlay(0);
                            }
                        }
                    }
                }
            }, 100);

            // Resets the refresh indicator after a refresh binds data; the load-more branch does
            // not call this.
            if (videoPlayFrameLayout != null) {
                videoPlayFrameLayout.resetRefreshView();
            }

            videoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_tiktok_video2;
    }

    /**
     * refreshPager is stepped only by loadData, while loadPager is stepped by requestNearby and is
     * the one whose pageNo goes into the request and decides page-one handling; a load-more steps
     * both.
     */
    PagingState refreshPager = new PagingState();
    PagingState loadPager = new PagingState();


    /**
     * Unregisters from EventBus, which pairs with the registration in initViews, and destroys the
     * player before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (videoPlayFrameLayout != null) {
            videoPlayFrameLayout.destroy();
        }

        super.onDestroyView();

    }

    /**
     * Only the value equal to nearTag triggers a full refresh; every other value, including the
     * "black" and "transparent" posted by click2, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo stringWrapperTwo) {
        if (stringWrapperTwo.value.equals(nearTag)) {
            LoggerUtil.i("TiktokVideoFragement==>" + stringWrapperTwo.value);
            initData(true);


        }


    }

    /**
     * Coordinates sent with every nearby request; they stay "0" until a KeyValue event supplies
     * real values.
     */
    private String latitude = "0";
    private String longitude = "0";


    /**
     * Takes latitude from the key and longitude from the value, then clears loading so that the
     * refresh is not dropped while an earlier request is still in flight.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNearByMessage(KeyValue keyValue) {
        latitude = keyValue.key;
        longitude = keyValue.value;
        loading = false;
        initData(true);

    }


    /**
     * Resets zhubo, hides the sheet and looks up the user's studios; with studios present, one in
     * mode "20" opens the live choice page directly, otherwise the first studio's ids go to
     * requestLivePermission.
     */
    @Override
    public void auth() {
        LoggerUtil.i("openLive");
        CommonUtils.zhubo = false;
        SheetUtils.hidden();


        HomeApi2.userStudio()
                .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                    @Override
                    protected void onSuccess(UserLiveTmpResp tmpResp) {

                        ArrayList<UserLiveEntry> userLiveEntryList = tmpResp.getData();
                        // With no studio yet, the user is registered as an anchor, a stats event
                        // is reported, and the studio list is fetched again. That second lookup
                        // is posted to run 2000 ms later on the main thread.
                        if (userLiveEntryList == null || userLiveEntryList.size() == 0) {
                            // No studio yet: register as anchor first, then fetch the studio again
                            HomeApi2.addRegisteredAnchor()
                                    .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                                        @Override
                                        protected void onSuccess(StringResp tmpResp) {
                                            Map params = UserParams.makeParams();
                                            // The tag joins "id=", the user id, "time=", the
                                            // current time formatted as yyy-MM-dd HH:mm:ss,
                                            // "name=" and the fixed fragment name plus "auth",
                                            // with no separators between the parts.
                                            params.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time=" + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=" + "TiktokVideoFragement" + "auth");
                                            StatsReporter.reportEvent(getActivity(), "add_register_anchro", params);
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    HomeApi2.userStudio()
                                                            .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                                                @Override
                                                                protected void onSuccess(UserLiveTmpResp tmpResp) {

                                                                    // The second lookup checks for a null response as
                                                                    // well as empty data, and only then uses the first
                                                                    // studio's ids.
                                                                    ArrayList<UserLiveEntry> userLiveEntries = tmpResp == null ? null : tmpResp.getData();
                                                                    if (userLiveEntries == null || userLiveEntries.isEmpty()) {
                                                                        ToastUtils.showToastCenter("开播失败，请稍后重试");
                                                                        return;
                                                                    }
                                                                    requestLivePermission(userLiveEntries.get(0).getAnchorId(), userLiveEntries.get(0).getUserId(), userLiveEntries.get(0).getChatroomId());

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
                        } else {
                            // Any studio in mode "20" takes the direct route, whatever its
                            // position in the list; with none, the first entry supplies the ids.
                            boolean isExist = false;
                            for (int i = 0; i < userLiveEntryList.size(); i++) {
                                if (userLiveEntryList.get(i).getMode().equals("20")) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (isExist) {
                                ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                            } else {
                                requestLivePermission(userLiveEntryList.get(0).getAnchorId(), userLiveEntryList.get(0).getUserId(), userLiveEntryList.get(0).getChatroomId());
                            }

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

    }


    /**
     * "pause" and "release" both clear active and stop the award timer loop, and "recom_resume"
     * restarts the timer; "resume" does not set active back to true, only the next loadData does,
     * and the other listed names do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam nameParam) {

        if (nameParam.name.equals("pause")) {
            this.active = false;
            if (ledouTimer != null) {
                ledouTimer.setLoop(false);
            }
        } else if (nameParam.name.equals("release")) {
            this.active = false;
            if (ledouTimer != null) {
                ledouTimer.setLoop(false);
            }
        } else if (nameParam.name.equals("resume")) {

        } else if (nameParam.name.equals("COMMMENT_LIST")) {

        } else if (nameParam.name.equals("recom_resume")) {
            startLedouTimer();
        } else if (nameParam.name.equals("loadmore")) {

        } else if (nameParam.name.equals("loadmoreend")) {

        } else if (nameParam.name.equals("refresh")) {

        }

    }

    /**
     * Asks for camera, audio and storage together through RxPermissions, which emits one combined
     * result; only a full grant opens the live choice page, and the ids passed in are not used in
     * this method.
     */
    public void requestLivePermission(int anchorId, int userId, int chatroomId) {
        RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // granted is true only when all four permissions are granted;
                        // shouldShowRequestPermissionRationale is true when at least one was
                        // denied but can still be asked again; the last branch covers denials that
                        // can no longer be asked.
                        if (permission.granted) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Both denial branches show the dialog with an empty message; position
                            // 1 opens the app settings page and any choice hides the sheet.
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog actionSheet, int pos) {
                                    if (pos == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog actionSheet, int pos) {
                                    if (pos == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                });
    }

}
