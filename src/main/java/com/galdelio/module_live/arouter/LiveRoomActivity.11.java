package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LivePeriodLastTmpResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.LiveOpenBlueVSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveLotteryEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserCouponDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;
import com.xw.banner.Banner;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

// Members used here but declared elsewhere in the class:
//   private void loadLiveSettingByStudioId()
//   private void loadLiveSettingByUserId()
//   private void followAnchor()
//   private void loadHeadWithHonor(String userId)
//   private void loadStudioAndRoute(boolean fromStudio)
//   private List<String> loadBeanList()
//   private void checkFansGroup()
//   private void loadRecentNote()
//   private void showShoppingEntry()
//   private void openGroupChat()
//   private void checkReserveStatus(String studioId)
//   private void addFollow()
//   private void initViews2()
//   private void initFlipperViews()
//   private void loadFansGroup()
//   public void initClockListeners()
//   public void playGiftLikeAnimation(FrameLayout doubleView, ImageView view)
//   public void showShareSheet()
//   public void showWinningUserDialog()
@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    /**
     * The router's "intent_url" argument is the studio id. It also serves as the room id label and
     * the reserve-status key.
     */
    @Autowired(name = "intent_url")
    String intentUrl;


    /**
     * The router's "intent_url2" argument is stored as userId, which is the anchor's user id when
     * no studio id is given.
     */
    @Autowired(name = "intent_url2")
    String userId;

    @BindView(R2.id.vote)
    LinearLayout vote;

    @BindView(R2.id.members_layout_right)
    LinearLayout membersLayoutRight;
    @BindView(R2.id.members_layout_left)
    LinearLayout membersLayoutLeft;

    @BindView(R2.id.live_coupon)
    RelativeLayout live_coupon;
    @BindView(R2.id.live_status)
    RelativeLayout live_status;
    @BindView(R2.id.live_mathc_for_user)
    RelativeLayout live_mathc_for_user;
    @BindView(R2.id.luckyBag)
    RelativeLayout luckyBag;
    @BindView(R2.id.luckyBag2)
    RelativeLayout luckyBag2;
    @BindView(R2.id.fans)
    ImageView fans;
    @BindView(R2.id.fans2)
    ImageView fans2;
    @BindView(R2.id.banner_view)
    Banner mBannerView;
    @BindView(7973)
    TextView rommId;
    @BindView(R2.id.svgaImage)
    SVGAImageView svgaImage;
    @BindView(R2.id.img_bag)
    ImageView img_bag;

    @BindView(R2.id.doubleview)
    FrameLayout doubleview;

    private String anchorHeadUrl;


    private LiveSettingEntry liveSetting;
    private LoadingDialog loadingDialog;

    private boolean pkStarted;
    private boolean isLoading;

    /**
     * joinState only takes effect here at 1 (show the join sheet) and 2 (open the chat directly).
     */
    private int joinState;
    private String groupId;
    private boolean isGuild;

    private MLVBLiveRoom liveRoom;

    /**
     * prizeReq is null until a lucky-bag prize arrives; while null, a bag tap shows the winners
     * dialog.
     */
    private PrizeReq prizeReq;

    /**
     * Banner items are cast to String, so the list given to the banner must hold image URLs as
     * strings. Images are drawn with a corner radius of 12.
     */
    private class BannerImageLoader extends com.xw.banner.g.a {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }



    private LiveLotteryEntry lotteryEntry;


    private long joinTime;

    private TCHeartLayout heartLayout;


    /**
     * This sets up the banner, the loading animation and the hidden entry points. It then resolves
     * the room from the router or intent extras and wires every click and touch handler.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.d().r(this);

        // Injection must run before intentUrl and userId are read. The intent-extra fallbacks
        // below apply only to fields that injection left null.
        ARouter.c().inject(this);
        getIntent().getStringExtra("cover_pic");
        heartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);
        mBannerView.t(6);
        mBannerView.x(new BannerImageLoader());
        mBannerView.s(com.xw.banner.d_2.a);
        mBannerView.w(2000);
        mBannerView.z(6);
        //加载动画效果
        loadingDialog = new LoadingDialog(this, svgaImage);

        // The banner list is logged in full before it is handed to the banner.
        List<String> list = loadBeanList();
        LoggerUtil.i(list.toString());
        mBannerView.y(list);
        mBannerView.D();
        initViews2();
        // refreshTask first runs one second after setup, on uiHandler.
        uiHandler.postDelayed(refreshTask, 1000);
        //赋予默认隐藏
        membersLayoutLeft.setVisibility(View.GONE);
        // These entries stay hidden until later responses decide to show them.
        membersLayoutRight.setVisibility(View.GONE);
        vote.setVisibility(View.GONE);
        live_coupon.setVisibility(View.GONE);
        luckyBag.setVisibility(View.GONE);
        luckyBag2.setVisibility(View.GONE);
        img_bag.setVisibility(View.GONE);

        // MLVBLiveRoom hands back a shared instance rather than one per activity.
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        initFlipperViews();

        // A studio id takes precedence: when one is present, the user-id path is never taken.
        // userId is looked up only when no studio id arrived by either route.
        if (intentUrl == null) {
            intentUrl = getIntent().getStringExtra("studioId");
        }
        // prepareRoom runs after the shared live room instance is obtained and the flipper views
        // are set up, and before any setting request is sent.
        prepareRoom();
        if (intentUrl != null) {
            loadLiveSettingByStudioId();
            loadStudioAndRoute(false);
        } else {
            if (userId == null){
                userId = getIntent().getStringExtra("userId");
            }
            // If neither a studio id nor a user id arrives, no live setting is loaded. liveSetting
            // then stays null, and the fans button does nothing.
            if (userId != null){
                loadLiveSettingByUserId();
                loadHeadWithHonor(userId);
            }

        }

        rommId.setText("ID：" + intentUrl);
        loadRecentNote();
        checkReserveStatus(intentUrl);
        // The dance-match entry needs a stored login under "LOGIN_INFO"; without one it routes to
        // the login page. Competition "2" is checked first. A false result opens the sign-up page,
        // and a true result, or a null response, opens the ranking page.
        live_mathc_for_user.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LoginDB loginDb = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDb != null){
                    LinkeReq req = new LinkeReq();
                    req.setCompetitionId("2");
                    HomeApiSimple.check(req)
                            .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onSuccess(BooleanTmpResp res) {
                                    if (res != null && !res.getData()){
                                        // The access token travels in the query string of the H5
                                        // URL, so it appears in whatever logs or history hold that
                                        // URL.
                                        String url = ApiUrl.H5_URL + Constants.danceSignUp + "?token=" + loginDb.getAccessToken() + "&" + "type=android&shareType=1";
                                        ARouter.c().build("/library_widget/WebActivity").withString("URL", url).navigation();
                                    }else {
                                        HomeApiSimple.getCurrentPeriodType()
                                                .subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }

                                                    @Override
                                                    protected void onSuccess(LivePeriodLastTmpResp resp) {
                                                        // Login is read again when the second response
                                                        // arrives rather than reusing loginDb. The ranking
                                                        // page opens only if a login is still stored at that
                                                        // moment.
                                                        LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                                        if (loginDB != null){
                                                            if (resp != null && resp.getData() != null){
                                                                // The current period's id is passed as the ranking
                                                                // parameter. When the period response or its data is
                                                                // null, ranking falls back to 1.
                                                                int ranking = resp.getData().getId();
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + loginDB.getAccessToken() + "&" + "type=android&shareType=1" + "&ranking=" + ranking;
                                                                ARouter.c().build("/library_widget/WebActivity").withString("URL", url).navigation();
                                                            }else {
                                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + loginDB.getAccessToken() + "&" + "type=android&shareType=1" + "&ranking=" + 1;
                                                                ARouter.c().build("/library_widget/WebActivity").withString("URL", url).navigation();
                                                            }
                                                        }else {
                                                            ARouter.c().build("/function_login/login2").navigation();
                                                        }

                                                    }
                                                });
                                    }
                                }

                                // A failed eligibility check does nothing: no toast and no
                                // navigation.
                                @Override
                                protected void onError(ApiException e) {

                                }
                            });
                }else {
                    ARouter.c().build("/function_login/login2").navigation();
                }
            }
        });
        // The fans button works only after liveSetting has loaded. A query answer of "not
        // following", or any query error, leads to followAnchor.
        fans.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveSetting != null) {
                    try {
                        UserIdReq userIdReq = new UserIdReq();
                        userIdReq.setUserId(liveSetting.getStudio().getUserId() + "");
                        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {
                                if (resp.getData()) {
                                    // For a non-guild anchor, an already-followed user goes to
                                    // addFollow. For a guild, joinState 2 opens the group chat and
                                    // closes the room, joinState 1 offers the join sheet, and any
                                    // other value does nothing.
                                    if (!isGuild) {
                                        addFollow();
                                    } else {
                                        if (joinState == 2) {
                                            openGroupChat();
                                            finish();
                                        } else if (joinState == 1) {
                                            SheetUtils.joinGroupPopup(
                                                    LiveRoomActivity.this,
                                                    Gravity.BOTTOM
                                                    , liveSetting.getStudio().getUserId() + ""
                                                    , groupId
                                                    , new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {
                                                        @Override
                                                        public void itemSelect(String action, String price) {
                                                            // The sheet reports how joining is gated. "beanSort"
                                                            // needs a password payment, "focusSort" needs enough
                                                            // follow days, and "noSort" joins the IM group
                                                            // directly. Unknown actions are ignored.
                                                            switch (action){
                                                                case "beanSort":
                                                                    ActionSheetManager.showPayPwdAt(LiveRoomActivity.this, 1, anchorHeadUrl, price + "", new ActionSheetPwd.Builder.ItemSelectListener() {
                                                                        @Override
                                                                        public void itemSelect(String type) {
                                                                            // Any type other than "close" or "payPwd" is treated
                                                                            // as a confirmed payment and requests the group
                                                                            // ticket.
                                                                            if (type.equals("close")){
                                                                                ActionSheetManager.dismissAll();
                                                                            }else if (type.equals("payPwd")){
                                                                                ARouter.c()
                                                                                        .build("/module_pay_order/buyLeDou")
                                                                                        .navigation();
                                                                            }else {
                                                                                FindProductReq groupReq = new FindProductReq();
                                                                                groupReq.setGroupId(groupId);
                                                                                LiveApi.getGroupTickets(groupReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                                                    @Override
                                                                                    protected void onSuccess(BooleanTmpResp resp) {
                                                                                        // A true result means the ticket was granted. The
                                                                                        // sheets are dismissed right after the join request
                                                                                        // is sent, without waiting for the IM join result.
                                                                                        if (resp.getData()){
                                                                                            V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                                @Override
                                                                                                public void onSuccess() {
                                                                                                    checkFansGroup();
                                                                                                    loadFansGroup();
                                                                                                    // The chat opens and the room closes 500 ms after
                                                                                                    // the join succeeds. checkFansGroup and
                                                                                                    // loadFansGroup are only started here, not awaited.
                                                                                                    new Handler().postDelayed(new Runnable() {
                                                                                                        public void run() {
                                                                                                            //execute the task
                                                                                                            openGroupChat();
                                                                                                            finish();
                                                                                                        }
                                                                                                    }, 500);
                                                                                                }
                                                                                                @Override
                                                                                                public void onError(int code, String desc) {
                                                                                                    ToastUtils.showToastCenter("申请加入粉丝团失败：" + desc);
                                                                                                }
                                                                                            });
                                                                                            ActionSheetManager.dismissAll();
                                                                                            SheetUtils.hidden();
                                                                                        }else {
                                                                                            ToastUtils.showToastCenter("乐米不足");
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    protected void onError(ApiException e) {
                                                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                                                    }
                                                                                });

                                                                            }
                                                                        }
                                                                    });
                                                                    break;
                                                                case "focusSort":
                                                                    SheetUtils.joinGroupPayLeDouPopup(
                                                                            LiveRoomActivity.this,
                                                                            Gravity.CENTER
                                                                            , "是否申请"
                                                                            ,groupId
                                                                            ,new ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener() {
                                                                                @Override
                                                                                public void itemSelect(boolean ifPass) {
                                                                                    // When ifPass is false, the user is told the follow
                                                                                    // days are not enough. The sheet is hidden in both
                                                                                    // cases.
                                                                                    if (ifPass){
                                                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                                            @Override
                                                                                            public void onSuccess() {
                                                                                                checkFansGroup();
                                                                                                loadFansGroup();
                                                                                                new Handler().postDelayed(new Runnable() {
                                                                                                    public void run() {
                                                                                                        //execute the task
                                                                                                        openGroupChat();
                                                                                                        finish();
                                                                                                    }
                                                                                                }, 500);
                                                                                            }
                                                                                            @Override
                                                                                            public void onError(int code, String desc) {
                                                                                                ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                                                                            }
                                                                                        });
                                                                                    }else {
                                                                                        ToastUtils.showToastCenter("关注天数不足");
                                                                                    }
                                                                                    SheetUtils.hidden();
                                                                                }
                                                                            });
                                                                    break;
                                                                case "noSort":
                                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                        @Override
                                                                        public void onSuccess() {
                                                                            checkFansGroup();
                                                                            loadFansGroup();
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                public void run() {
                                                                                    //execute the task
                                                                                    openGroupChat();
                                                                                    finish();
                                                                                }
                                                                            }, 500);
                                                                        }
                                                                        @Override
                                                                        public void onError(int code, String desc) {
                                                                            ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                                                        }
                                                                    });
                                                                    // The sheet is hidden as soon as the join is
                                                                    // requested, before the IM callback reports success
                                                                    // or failure.
                                                                    SheetUtils.hidden();
                                                                    break;
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                } else {
                                    followAnchor();
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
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
        // This uses a plain OnClickListener rather than OnClickDoubeListener, so rapid repeated
        // taps are not filtered here.
        luckyBag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The bag dialog opens only when a prize request is present and reports isSatisfy.
                // If prizeReq is still null or not satisfied, the tap shows the winners dialog
                // instead.
                if (prizeReq != null && prizeReq.isSatisfy()) {
                    try {
                        LiveLuckyBagFragment dialog = new LiveLuckyBagFragment();
                        Bundle bundle = new Bundle();
                        String redPicName = null;
                        // The prize type code picks the text shown in the bag. "30" and any
                        // unlisted code show the gift name. "20" shows the bean total with 乐米, and
                        // "50" shows the bean total with 福豆.
                        if ("30".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.image_lucky_bag2);  //获取红包样式
                            redPicName = prizeReq.getGift();  //获取红包中奖物品名称
                        } else if ("20".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);  //获取红包样式
                            redPicName = "总" + prizeReq.getBeans() + "乐米";  //获取红包中奖物品名称
                        } else if ("50".equals(prizeReq.getType())) {
                            getResources().getDrawable(R.mipmap.icon_gold);  //获取红包样式
                            redPicName = "总" + prizeReq.getBeans() + "福豆";  //获取红包中奖物品名称
                        } else {
                            getResources().getDrawable(R.mipmap.icon_gold);  //获取红包样式
                            redPicName = prizeReq.getGift();  //获取红包中奖物品名称
                        }
                        LuckyBagReq luckyBagReq = new LuckyBagReq.Builder()
                                .luckyBagViewType(LuckyBagReq.type_customize)   //红包类型
                                .luckyBagTitle("1个福袋")    //红包名称
                                .luckyBagName(redPicName)  //中奖物品名称
                                .luckyBagTime(prizeReq.getStartTime() + (prizeReq.getRainTime() * 1000))   //截止时间
                                .build(LiveRoomActivity.this);
                        bundle.putSerializable("luckyBagReq", luckyBagReq);

                        dialog.setArguments(bundle);
                        dialog.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                            @Override
                            public void onDetailClick(String id, String type, String vType, String state) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirmClick(String id, String type, String vType) {
                                dialog.dismiss();
                            }
                        });

                            // The tag decides which of the two transactions runs. A fresh dialog
                            // is added under "LiveLuckyBagFragment1" only when no fragment with
                            // that tag exists yet.
                            if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment1") == null) {
                                FragmentTransaction ft = getSupportFragmentManager().j();
                                ft.add(dialog, "LiveLuckyBagFragment1");
                                ft.j();
                            } else {
                                FragmentTransaction ft = getSupportFragmentManager().j();
                                ft.v(dialog);
                                ft.j();
                            }
                            getSupportFragmentManager().a0();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    showWinningUserDialog();
                }
            }
        });

        //优惠券
        live_coupon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LiveUserCouponDialog dialog = new LiveUserCouponDialog();
                dialog.setStudioId(intentUrl);
                dialog.setAnchorUserId(userId);
                dialog.setCourseId(liveSetting.getStudio().getUserId() + "");
                dialog.setUserId(liveSetting.getStudio().getStudioImage() + "");
                dialog.setGroupId(liveSetting.getStudio().getStudioName());
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserCouponDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.add(dialog, "liveUserCouponDialog");
                        ft.j();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.v(dialog);
                        ft.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //开通蓝V弹窗
        live_status.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        if (resp.getData() != null){
                            long endTime;
                            long currentDate;
                            try {
                                endTime = resp.getData().getIndate();
                                currentDate = System.currentTimeMillis();
                            }catch (Exception e){
                                e.printStackTrace();
                                return;
                            }

                            // msecond is the time left until the merchant's end date, measured
                            // against the device clock.
                            long msecond = endTime - currentDate;

                            int day = 0;
                            // 86,400,000 ms is one day and fits in an int. More than a day rounds
                            // up: 1.5 days left gives 2. Between zero and one day gives 1. A
                            // negative remainder, meaning already expired, leaves day at 0.
                            if (msecond > 1000 * 60 * 60 * 24){
                                day = (int)(msecond / (1000 * 60 * 60 * 24));
                                if (msecond % (1000 *60 *60 *24) > 0){
                                    day++;
                                }
                            }else if (msecond < 1000 * 60 * 60 * 24 && msecond >= 0){
                                day = 1;
                            }

                            // Only an expired merchant term, or missing merchant data in the
                            // branch below, opens the blue-V dialog. Confirming it closes the room
                            // before routing to the authentication page.
                            if (day <= 0){
                                SheetUtils.stupidBossDialog(
                                        LiveRoomActivity.this,
                                        Gravity.CENTER
                                        , ""
                                        ,""
                                        , new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog view) {
                                                finish();
                                                SheetUtils.hidden();
                                                ARouter.c()
                                                        .build("/module_home/homeVipAuthenticate")
                                                        .navigation();
                                            }
                                        });
                            }
                        }else {
                            SheetUtils.stupidBossDialog(
                                    LiveRoomActivity.this,
                                    Gravity.CENTER
                                    , ""
                                    ,""
                                    , new LiveOpenBlueVSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog view) {
                                            finish();
                                            SheetUtils.hidden();
                                            ARouter.c()
                                                    .build("/module_home/homeVipAuthenticate")
                                                    .navigation();
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failed merchant check is only logged; the user sees nothing.
                        Log.e("checkMerchant", e.getDisplayMessage());
                    }
                });
            }
        });


        fans2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
               showShareSheet();
            }
        });

        // lotteryRoundIndex holds the system touch slop in pixels, not an index. A release counts
        // as a tap only when the finger moved less than this on both axes since ACTION_DOWN.
        lotteryRoundIndex = ViewConfiguration.get(this).getScaledTouchSlop();
        doubleview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // ledouValueA and ledouValueB hold the x and y of the last
                            // ACTION_DOWN, truncated to int. They are compared against the release
                            // point below.
                            ledouValueA = (int) event.getX();
                            ledouValueB = (int) event.getY();
                            // Returning true on ACTION_DOWN is what makes the view receive the
                            // later ACTION_UP. Returning false here would stop the double-tap
                            // detection from ever firing.
                            return true;
                        case MotionEvent.ACTION_UP:
                            int eventAX = (int) event.getX();
                            int eventBY = (int) event.getY();
                            if (Math.abs(eventAX - ledouValueA) < lotteryRoundIndex && Math.abs(eventBY - ledouValueB) < lotteryRoundIndex) {
                                long clickTime = System.currentTimeMillis();
                                // A release within 300 ms of the previous tap counts as the second
                                // tap of a double tap. The heart is drawn in the same pass, and
                                // doubleTapPending is cleared again before the next tap.
                                if (clickTime - lastTapTime < 300) {
                                    doubleTapPending = true;
                                }
                                if (doubleTapPending){
                                    doubleTapHandled=false;
                                    boolean clickvalue=false;
                                    if (clickvalue==false){
                                        ImageView clickhear = new ImageView(LiveRoomActivity.this);
                                        //创建布局管理
                                        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                                        //指定位置
                                        params.leftMargin =(int)event.getX() - AndroidUtil.dip2px(70);
                                        // The heart's margins put its top-left corner 70 dp up and
                                        // left of the touch point. The touch point is in
                                        // doubleview coordinates, which is the layout the heart is
                                        // added to.
                                        params.topMargin =(int)event.getY() - AndroidUtil.dip2px(70);
                                        clickhear.setVisibility(View.VISIBLE);
                                        clickhear.setLayoutParams(params);
                                        playGiftLikeAnimation(doubleview,clickhear);
                                    }
                                   doubleTapHandled=true;
                                   doubleTapPending=false;
                                }else{
                                    handler.postDelayed(new Runnable() {
                                    public void run() {
                                        if (!doubleTapPending && !doubleTapHandled){
                                            doubleTapPending = false;
                                            doubleTapHandled = false;
                                        }
                                    }
                                },300);
                                }
                                // lastTapTime moves forward on every tap, not only on the first of
                                // a pair. With taps at 0, 200 and 400 ms, the first sets only the
                                // timestamp, and the second and third each add a heart, because
                                // each comes within 300 ms of the one before.
                                lastTapTime = clickTime;
                            }
                            // Every release returns false, whether or not it counted as a tap.
                            return false;
                    }
                return false;
            }
        });
        initClockListeners();
        showShoppingEntry();
        loadRecentNote();

    }

    /**
     * uiHandler is bound to the looper of the thread that builds the activity, which is the main
     * thread.
     */
    final Handler uiHandler = new Handler();
    Runnable refreshTask;
    TextView popularMaxText;
    Handler handler;
    private int lotteryRoundIndex;

    int ledouValueA;

    /**
     * doubleTapPending marks that the current release is the second of a double tap.
     * doubleTapHandled records that its heart has been drawn.
     */
    boolean doubleTapPending=false;
    boolean doubleTapHandled=false;
    /**
     * lastTapTime starts at 0, so the very first tap can never count as a double tap.
     */
    long lastTapTime=0;
    int ledouValueB;

}
