package com.galdelio.module_live.arouter.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LivePeriodLastTmpResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.OnViewClickVibrate;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.actionsheet.CloseLinkMicSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.LiveOpenBlueVSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.http.entries.AddFollowEntry;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.svga.LoadingDialog;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.mmkv.MMKV;
import com.xw.banner.Banner;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import xyz.doikki.PIPManager;

/**
 * Audience-side live room page. initViews binds the room controls, joins the room, and answers the
 * room SDK's listener callbacks.
 */
public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {
    private MicSeatManager anchorPanel;

    @BindView(9681)
    ClockView voteTime;
    @Autowired(name = "intent_url2")
    String intentUrl2;
    private MLVBLiveRoom liveRoom;//直播SDK,负责所有功能的总入口

    private int anchorId;

    private Button actionButton;

    private PrizeReq prizeReq;

    LiveLuckyBagFragment luckyBagFragment;
    private PIPManager pipManager;


    private int pageIndex;

    private List<AnchorInfo> anchorList = new ArrayList<>();

    private int defaultMode = 2;
    private boolean isFollowing;

    private LiveUserOnlineDialog userOnlineDialog;

    private int groupJoinState;
    private String groupId;

    private String anchorName2;


    private String anchorNum;

    private String chatRoomId;

    @BindView(9198)
    SVGAImageView svgaImage;

    private LoadingDialog svgaController;

    @BindView(6981)
    TextView count;

    @BindView(9678)
    LinearLayout vote;

    @BindView(7978)
    RelativeLayout live_status;

    @BindView(7123)
    FrameLayout doubleview;

    @BindView(7958)
    RelativeLayout live_mathc_for_user;

    @BindView(6242)
    Banner mBannerView;//轮播图

    @BindView(9593)
    FallingLayout mFallingLayout;

    @BindView(8156)
    RelativeLayout luckyBag;

    @BindView(8363)
    ImageView no_live_back;

    @BindView(7950)
    RelativeLayout live_coupon;

    @BindView(7261)
    ImageView fans;

    @BindView(7262)
    ImageView fans2;

    @BindView(7903)
    ImageView like;

    @BindView(7901)
    ImageView lianmai;

    @Autowired(name = "intent_url")
    String studioId;

    private boolean isLive;

    private boolean muted;

    private boolean isLoading;

    private long elapsedTime = 0;

    Handler handler;



    int downX;
    int downY;

    private int pkScoreA;

    long lastRefreshMillis;
    boolean isDoubleTapPending = false;
    boolean isAnimating = false;
    final Handler giftHandler;

    Runnable giftQueueRunner;

    private LiveSettingEntry liveSetting;

    private List<AnchorInfo> anchorList2;
    /**
     * These are the runtime permissions grouped for this page: camera, microphone and external
     * storage.
     */
    public static String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private boolean isConnecting;
    private String roomId;

    /**
     * Banner loader that draws each item as a rounded image with radius 12. The item must be a
     * String, or the cast throws.
     */
    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    @Override
    public void initViews(View view) {
        // The order matters here. EventBus registration and route injection run before the
        // parent's view setup and before any listener below is set. Injection fills studioId and
        // intentUrl2 from the route arguments.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        super.initViews(view);

        mBannerView.t(6);

        mBannerView.x(new BannerImageLoader());
        mBannerView.s(com.xw.banner.d_2.a);
        mBannerView.w(2000);
        mBannerView.z(6);
        //点击监听

        mBannerView.A(new com.xw.banner.f.b() {
            @Override
            public void a(int position) {
            }
        });

        // The SVGA player wrapper is built from the bound svgaImage before the other view wiring
        // runs.
        svgaController = new LoadingDialog(getActivity(), svgaImage);

        bindViews();

        // The gift queue starts one second after the views are bound, and it runs on giftHandler.
        giftHandler.postDelayed(giftQueueRunner, 1000);



        // The room instance is shared and is fetched using whichever activity is current at this
        // moment.
        liveRoom = MLVBLiveRoom.sharedInstance(AppManager.getAppManager().getCurrentActivity());

        initViewFlippers();

        //关闭直播
        try {
            no_live_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishCurrentActivity();
                }
            });
        } catch (Exception e) {
            finishCurrentActivity();
        }

        live_mathc_for_user.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // Login is read from MMKV under "LOGIN_INFO". A null result means the user is not
                // logged in and is sent to the login page.
                LoginDB login = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);

                if (login != null) {

                    //判断是否报名
                    LinkeReq roomReq = new LinkeReq();
                    // The sign-up check is always made for competition "2".
                    roomReq.setCompetitionId("2");

                    HomeApiSimple.check(roomReq)
                            .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onSuccess(BooleanTmpResp data) {
                                    // A null response is treated the same as true, so the user
                                    // goes on to the ranking page rather than the sign-up page.
                                    if (data == null || data.getData() == true) {

                                        HomeApiSimple.getCurrentPeriodType()
                                                .subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                                                    @Override
                                                    protected void onError(ApiException error) {
                                                        ToastUtils.showToastCenter(error.getDisplayMessage());
                                                    }

                                                    @Override
                                                    protected void onSuccess(LivePeriodLastTmpResp data) {


                                                        // Login is read again inside the second callback
                                                        // because it may have changed since the click. If it
                                                        // is gone by then, the login page opens instead of
                                                        // the ranking.
                                                        LoginDB login = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                                        if (login != null) {

                                                            if (data != null && data.getData() != null) {
                                                                // The access token is sent as a plain query
                                                                // parameter of the page URL.
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + login.getAccessToken()
                                                                        + "&type=android" + "&shareType=1" + "&ranking=" + data.getData().getId();
                                                                ARouter.getInstance()
                                                                        .build("/library_widget/WebActivity")
                                                                        .withString("URL", url)
                                                                        .navigation();
                                                            } else {

                                                                // When the period request returns no id, the ranking
                                                                // parameter falls back to "1".
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token="
                                                                        + login.getAccessToken() + "&type=android" + "&shareType=1"
                                                                        + "&ranking=" + "1";

                                                                ARouter.getInstance()
                                                                        .build("/library_widget/WebActivity")
                                                                        .withString("URL", url)
                                                                        .navigation();
                                                            }

                                                        } else {

                                                            ARouter.getInstance()
                                                                    .build("/function_login/login2").navigation();
                                                        }
                                                    }
                                                });
                                    } else {
                                        //未报名
                                        String url = ApiUrl.H5_URL + Constants.danceSignUp
                                                + "?token=" + login.getAccessToken() + "&type=android" + "&shareType=1";
                                        ARouter.getInstance()
                                                .build("/library_widget/WebActivity")
                                                .withString("URL", url)
                                                .navigation();
                                    }
                                }


                                // A failed sign-up check does nothing visible, and the click is
                                // lost.
                                @Override
                                protected void onError(ApiException error) {

                                }
                            });
                } else {
                    ARouter.getInstance()
                            .build("/function_login/login2")
                            .navigation();
                }
            }
        });


        // This handler checks follow status first, then either joins the anchor's fan group or
        // toggles the follow.
        fans.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                if (liveSetting != null) {
                    try {
                        UserIdReq req = new UserIdReq();
                        req.setUserId(liveSetting.getStudio().getUserId() + "");

                        LiveApi.queryIfFollow(req)
                                .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                    @Override
                                    protected void onSuccess(BooleanTmpResp data) {
                                        // This unboxes the response flag, so a null data object or
                                        // a null flag throws inside the callback.
                                        boolean followStatus = data.getData();
                                        if (followStatus) {
                                            // A state of 2 opens the group chat directly and
                                            // closes this activity. A state of 1 offers the ways
                                            // to join. Any other state while following unfollows
                                            // the anchor.
                                            if (groupJoinState == 2) {
                                                startGroupChat();
                                                getActivity().finish();
                                            } else if (groupJoinState == 1) {

                                                SheetUtils.joinGroupPopup(getActivity(), Gravity.BOTTOM, liveSetting.getStudio().getUserId() + "",
                                                        groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {
                                                            @Override
                                                            public void itemSelect(String type, String data) {
                                                                switch (type) {
                                                                    case "focusSort":
                                                                        SheetUtils.joinGroupPayLeDouPopup(getActivity(), Gravity.CENTER, "是否申请", groupId, new ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener() {
                                                                            @Override
                                                                            public void itemSelect(boolean data) {

                                                                                // The flag from the pay sheet decides between
                                                                                // joining and the "not enough follow days" toast.
                                                                                // The sheet is hidden in both cases.
                                                                                if (data) {
                                                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                        @Override
                                                                                        public void onError(int errorCode, String errorMsg) {
                                                                                            ToastUtils.showToastCenter("申请加入粉丝团失败：" + errorMsg);
                                                                                        }

                                                                                        @Override
                                                                                        public void onSuccess() {
                                                                                            getGuildIdWithLoginUserId();
                                                                                            isCreateGroup();
                                                                                            // After a successful join, the two refresh calls are
                                                                                            // issued first, and the chat opens 500 ms later.
                                                                                            // Opening the chat closes this activity.
                                                                                            new Handler().postDelayed(new Runnable() {
                                                                                                public void run() {
                                                                                                    startGroupChat();
                                                                                                    getActivity().finish();
                                                                                                }
                                                                                            }, 500);
                                                                                        }
                                                                                    });
                                                                                } else {
                                                                                    ToastUtils.showToastCenter("关注天数不足");
                                                                                }
                                                                                SheetUtils.hidden();
                                                                            }
                                                                        });
                                                                        break;
                                                                    case "beanSort":
                                                                        ActionSheetManager.showPayPwdAt(getActivity(), 1, anchorName2, data + "", new ActionSheetPwd.Builder.ItemSelectListener() {
                                                                            @Override
                                                                            public void itemSelect(String data) {
                                                                                // "close" and "payPwd" are control values from the
                                                                                // password sheet. Any other string is taken as a
                                                                                // finished password entry.
                                                                                if (data.equals("close")) {
                                                                                    ActionSheetManager.dismissAll();
                                                                                } else if (data.equals("payPwd")) {
                                                                                    //设置支付密码命令通道
                                                                                    ARouter.getInstance()
                                                                                            .build("/module_pay_order/buyLeDou").navigation();
                                                                                } else {
                                                                                    //输入密码回调
                                                                                    FindProductReq findProductReq
                                                                                            = new FindProductReq();
                                                                                    findProductReq.setGroupId(groupId);
                                                                                    // Only groupId goes into this request. A true result
                                                                                    // means the group ticket went through, and the join
                                                                                    // is attempted.
                                                                                    LiveApi.getGroupTickets(findProductReq)
                                                                                            .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                                                                @Override
                                                                                                protected void onSuccess(BooleanTmpResp data) {
                                                                                                    if (data.getData() == true) {
                                                                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                                            @Override
                                                                                                            public void onError(int errorCode, String errorMsg) {
                                                                                                                ToastUtils.showToastCenter("申请加入粉丝团失败：" + errorMsg);
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onSuccess() {
                                                                                                                getGuildIdWithLoginUserId();
                                                                                                                isCreateGroup();
                                                                                                                new Handler().postDelayed(new Runnable() {
                                                                                                                    public void run() {
                                                                                                                        startGroupChat();
                                                                                                                        getActivity().finish();
                                                                                                                    }
                                                                                                                }, 500);
                                                                                                            }
                                                                                                        });
                                                                                                        // The sheets are dismissed as soon as the join is
                                                                                                        // started, not when it succeeds. A join failure is
                                                                                                        // shown only as a toast.
                                                                                                        ActionSheetManager.dismissAll();
                                                                                                        SheetUtils.hidden();
                                                                                                    } else {
                                                                                                        ToastUtils.showToastCenter("乐米不足");
                                                                                                    }
                                                                                                }

                                                                                                @Override
                                                                                                protected void onError(ApiException error) {
                                                                                                    ToastUtils.showToastCenter(error.getDisplayMessage());
                                                                                                }
                                                                                            });
                                                                                }
                                                                            }
                                                                        });
                                                                        break;
                                                                    case "noSort":
                                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                            @Override
                                                                            public void onError(int errorCode, String errorMsg) {
                                                                                ToastUtils.showToastCenter("申请加入粉丝团失败：" + errorMsg);
                                                                            }

                                                                            @Override
                                                                            public void onSuccess() {
                                                                                getGuildIdWithLoginUserId();
                                                                                isCreateGroup();
                                                                                new Handler().postDelayed(new Runnable() {
                                                                                    public void run() {
                                                                                        startGroupChat();
                                                                                        getActivity().finish();
                                                                                    }
                                                                                }, 500);
                                                                            }
                                                                        });
                                                                        // This path joins with no payment or follow-day
                                                                        // check, and the sheet is hidden before the join
                                                                        // result arrives.
                                                                        SheetUtils.hidden();
                                                                        break;
                                                                }
                                                            }
                                                        });
                                            } else if (followStatus) {
                                                unFollow();
                                            } else {
                                                followAnchor();
                                            }

                                        } else {
                                            followAnchor();
                                        }
                                    }

                                    @Override
                                    protected void onError(ApiException error) {
                                        // If the follow query fails, the anchor is followed rather
                                        // than the error being shown.
                                        followAnchor();
                                    }
                                });

                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }
        });

        luckyBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no prize data, or prize conditions not met, the winning dialog is shown
                // instead of the lucky bag.
                if (prizeReq == null || !prizeReq.isSatisfy()) {
                    showWinningDialog();
                } else {
                    try {
                        luckyBagFragment = new LiveLuckyBagFragment();
                        Bundle bundle = new Bundle();

                        String name = null;
                        // The prize type string picks the displayed name. "30" and any unknown
                        // type show the gift name. "20" and "50" show a total built from
                        // getBeans() with different units.
                        if ("30".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.image_lucky_bag2);
                            name = prizeReq.getGift();
                        } else if ("20".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            name = "总" + prizeReq.getBeans() + "乐米";
                        } else if ("50".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            name = "总" + prizeReq.getBeans() + "福豆";
                        } else {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            name = prizeReq.getGift();
                        }


                        // The end time is the start time plus the rain time multiplied by 1000.
                        // For example, a start of 1,000,000 with a rain time of 30 gives
                        // 1,030,000.
                        LuckyBagReq luckyBagReq = new LuckyBagReq.Builder()
                                .luckyBagViewType(LuckyBagReq.type_customize)
                                .luckyBagTitle("1个福袋").luckyBagName(name).luckyBagTime(prizeReq.getStartTime() + prizeReq.getRainTime() * 1000)
                                .build(AppManager.getAppManager().getCurrentActivity());

                        bundle.putSerializable("luckyBagReq", luckyBagReq);

                        luckyBagFragment.setArguments(bundle);

                        luckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {


                            @Override
                            public void onCouponReceived(String prizeName, String cid, String goodsId, String expiration) {
                                luckyBagFragment.dismiss();
                            }

                            @Override
                            public void onPrizeExtracted(String extractId, String prizeName, String userId) {
                                luckyBagFragment.dismiss();
                            }
                        });

                        // A new LiveLuckyBagFragment is built on every click whichever branch
                        // runs. The tag used for the lookup must match the tag used when adding,
                        // or the first branch runs every time.
                        if (getParentFragmentManager().e0("LiveLuckyBagFragment1") == null) {
                            FragmentTransaction transaction = getParentFragmentManager().j();
                            transaction.e(luckyBagFragment, "LiveLuckyBagFragment1");
                            transaction.j();
                        } else {
                            FragmentTransaction transaction = getParentFragmentManager().j();
                            transaction.v(luckyBagFragment);
                            transaction.j();
                        }
                        getParentFragmentManager().a0();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });


        live_coupon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                final LiveUserCouponDialog userCouponDialog = new LiveUserCouponDialog();


                userCouponDialog.setStudioId(studioId);
                userCouponDialog.setAnchorUserId(intentUrl2 + "");
                // liveSetting is read here without a null check, so this click depends on the
                // settings having been loaded.
                userCouponDialog.setCourseId(liveSetting.getStudio().getUserId() + "");
                userCouponDialog.setUserId(liveSetting.getStudio().getStudioImage() + "");
                userCouponDialog.setGroupId(liveSetting.getStudio().getStudioName());

                try {
                    FragmentTransaction transaction = getParentFragmentManager().j();
                    // The coupon dialog is added on every click with no lookup by tag first.
                    transaction.e(userCouponDialog, "LiveUserCouponDialog");
                    transaction.j();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        live_status.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                WidgetApi.checkMerchant()
                        .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                            @Override
                            protected void onSuccess(AddFollowTmpResp data) {
                                AddFollowEntry bean = data.getData();
                                if (bean != null) {
                                    long index;
                                    long now;
                                    // If reading the indate throws, the response is dropped with
                                    // no dialog shown.
                                    try {
                                        index = bean.getIndate();
                                        now = System.currentTimeMillis();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    int day = 0;
                                    // diff is the time from now until the indate value, in
                                    // milliseconds. Above one day (86,400,000 ms) it is rounded up
                                    // to whole days, so 1.5 days (129,600,000 ms) gives 2.
                                    // Anything from 0 up to one day gives 1, and a past indate
                                    // leaves day at 0.
                                    long diff = index - now;
                                    if (diff > 1000 * 60 * 60 * 24) {
                                        day = (int) (diff / (1000 * 60 * 60 * 24)) + (diff % (1000 * 60 * 60 * 24) > 0 ? 1 : 0);
                                    } else if (diff < 1000 * 60 * 60 * 24 && diff >= 0) {
                                        day = 1;
                                    }
                                    // When day is 0 or less, the dialog is shown, and its action
                                    // closes this activity and opens the authentication page.
                                    if (day <= 0) {
                                        SheetUtils.stupidBossDialog(getActivity(), Gravity.CENTER, "", "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog data) {
                                                getActivity().finish();
                                                SheetUtils.hidden();
                                                ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                            }
                                        });
                                    }
                                } else {
                                    SheetUtils.stupidBossDialog(getActivity(),
                                            Gravity.CENTER, "",
                                            "", new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog data) {
                                                    getActivity().finish();
                                                    SheetUtils.hidden();
                                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate")
                                                            .navigation();
                                                }
                                            });
                                }
                            }

                            @Override
                            protected void onError(ApiException error) {
                                // A failed merchant check is only logged, and the user sees
                                // nothing.
                                Log.e("checkMerchant", error.getDisplayMessage());
                            }
                        });
            }
        });

        // The second fans button only opens the share sheet.
        fans2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showShareSheet();
            }
        });


        // The system touch slop for the current activity, in pixels, is reused as the tap
        // tolerance in the double-tap listener below.
        pkScoreA = ViewConfiguration.get(AppManager.getAppManager().getCurrentActivity()).getScaledTouchSlop();

        doubleview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://按下的时候记录下坐标
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        // Returning true on ACTION_DOWN is what makes Android deliver the matching
                        // ACTION_UP to this listener. Returning false here would stop double taps
                        // from ever being detected.
                        return true;
                    case MotionEvent.ACTION_UP:
                        int upX = (int) event.getX();
                        int upY = (int) event.getY();
                        // A tap counts only when the finger moved less than the touch slop on both
                        // axes between down and up. With a slop of 24 px, a 10 px drift still
                        // counts as a tap, and a 30 px drift counts as a drag and is ignored.
                        if (Math.abs(upX - downX) < pkScoreA && Math.abs(upY - downY) < pkScoreA) {
                            long refreshMillis = System.currentTimeMillis();
                            // A second qualifying tap less than 300 ms after the previous one is a
                            // double tap. Taps at 1000 and 1250 ms play the like (250 < 300), but
                            // taps at 1000 and 1400 ms do not. lastRefreshMillis starts at 0, so
                            // the first tap after creation never counts.
                            if (refreshMillis - lastRefreshMillis < 300) isDoubleTapPending = true;

                            if (isDoubleTapPending) {
                                isAnimating = false;
                                if (!isAnimating) {
                                    final ImageView likeView = new ImageView(AppManager.getAppManager().getCurrentActivity());

                                    // 设置大小占位符
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);

                                    // 设置点击位置（居中显示）
                                    layoutParams.leftMargin = (int) event.getX() - AndroidUtil.dip2px(70.0F);
                                    // The like view is placed 70 dp to the left of and above the
                                    // touch point, not with its corner at the finger.
                                    layoutParams.topMargin = (int) event.getY() - AndroidUtil.dip2px(70.0F);
                                    likeView.setVisibility(View.VISIBLE);

                                    likeView.setLayoutParams(layoutParams);
                                    // 调用 playLikeAnimationSpin
                                    playLikeAnimationSpin(doubleview, likeView);
                                }
                                isAnimating = true;
                                isDoubleTapPending = false; // 重置状态以等待下一次可能的双击
                            } else {
                                // 如果不在双击事件中或者第一次点击，则启动一个延时任务去检查是否有第二次点击（即可能的双击）
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isDoubleTapPending && !isAnimating) {
                                            // 用户没有进行第二次点击，视为单击事件
                                            isDoubleTapPending = false; // 重置状态
                                            isAnimating = false;
                                        }
                                    }
                                }, 300);// 等待时间设定为双击间隔时间，这里还是设定为300毫秒
                            }
                            // This stamp is updated after every qualifying tap, including one that
                            // just played the like. A third tap within 300 ms of the second
                            // therefore plays the animation again.
                            lastRefreshMillis = refreshMillis; // 更新最后一次操作的时间戳
                        }
                        break;
                }
                // Only ACTION_DOWN consumes the event. UP and every other action fall through and
                // return false.
                return false;
            }
        });


        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                userOnlineDialog = new LiveUserOnlineDialog();
                userOnlineDialog.setLiveId(studioId);
                userOnlineDialog.onStatusChanged(1);
                userOnlineDialog.onNoticeReceived(liveSetting.getStudio().getStudioName());
                userOnlineDialog.setOnlineCount(chatRoomId);
                try {
                    // A new online dialog is created on each click. The lookup and the add use the
                    // same "liveUserOnlineDialog" tag.
                    if (getParentFragmentManager().e0("liveUserOnlineDialog") == null) {
                        FragmentTransaction transaction = getParentFragmentManager().j();
                        transaction.e(userOnlineDialog, "liveUserOnlineDialog");
                        transaction.j();
                    } else {
                        FragmentTransaction transaction = getParentFragmentManager().j();
                        transaction.v(userOnlineDialog);
                        transaction.j();
                    }
                    getParentFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        lianmai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // defaultMode starts at 2. In mode 0 the anchor is busy with another link. In mode
                // 1 the only action is closing an active link. In mode 2 a new link starts with
                // the permission check.
                if (defaultMode == 0) {
                    ToastUtils.showToastCenter("当前主播正在连麦中");
                } else if (defaultMode == 1) {
                    if (isConnecting) {
                        SheetUtils.closeLinkMicDialog(getActivity(), Gravity.BOTTOM, new CloseLinkMicSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int data) {
                                // Only choice 1 from the close sheet ends the link. Any other
                                // choice leaves the sheet open.
                                if (data == 1) {
                                    dialog.dismiss();
                                    resetLinkMic();
                                }
                            }
                        });
                    }
                } else if (defaultMode == 2) {
                    checkLinkMicPermission();
                }
            }
        });

        like.setOnClickListener(new OnViewClickVibrate() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The anchor's user id and user name are passed to the fees page as its guide
                // user.
                ARouter.getInstance()
                        .build("/module_pay_order/payFees")
                        .withString("guideUserId", liveSetting.getStudio().getUserId() + "")
                        .withString("guideUsername", liveSetting.getStudio().getUserName()).navigation();
            }
        });


        actionButton = (Button) view.findViewById(R.id.audience_btn_switch_cam);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnecting) {
                    //仅在连麦成功之后才能切换摄像头
                    liveRoom.switchCamera();
                }
            }
        });

        mFallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
                // Tapping a falling body in the rain layout starts the red packet rain.
                startRedPacketRain();
            }
        });

        voteTime.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                // When the vote clock finishes, isLoading turns false, so later taps on the vote
                // view show results instead of the vote card.
                isLoading = false;

                // The null check covers a clock callback that arrives after the view is gone.
                if (voteTime != null) voteTime.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });

        vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLoading is true only while the vote is open. It decides between casting a vote
                // and viewing results.
                if (isLoading == true) showVoteCardDialog();
                else {
                    showVoteResultDialog();
                }
            }
        });

        // The room is entered only after every listener is in place. The PK clock and the shopping
        // entry are set up after that.
        enterRoom();

        initPkClock();

        checkShoppingEntry();
    }


}
