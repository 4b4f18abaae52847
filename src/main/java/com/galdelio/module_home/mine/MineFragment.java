/*
 * Drives the user's profile tab. It shows counters, name, real-name mark, rights badge, avatar
 * frame and a merchant expiry hint, and it sends taps on its many entries to other screens. Data
 * arrives on two paths: initData fetches the homepage counters and registration days, and
 * refreshUserInfo runs on every resume and after an update event, sending separate asynchronous
 * requests for profile, rights level and merchant expiry, with the avatar medal fetched once the
 * profile arrives. The counter load is gated by bundle flags read in init, by a CodeParam event
 * that matches this fragment's tag, and by a flag that LoginDoneEvent sets and onResume consumes.
 * All taps pass through one shared listener, which first requires a login.
 */
package com.galdelio.module_home.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.base.db.DB.YoungModeDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheet3;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.QueryActivityTmpResp;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.HomepageUserDataEntry;
import com.galdelio.module_home.http.resp.bean.HomepageUserDataTmpResp;
import com.galdelio.module_home.http.resp.bean.TopRightsResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh listener so that pull-to-refresh reloads the counters, and
 * YoungModeInterface with an empty action.
 */
public class MineFragment extends BaseFragment implements OnRefreshLoadMoreListener , YoungModeInterface{

    /**
     * Made visible only when the fetched profile's team value is 3, and hidden for every other
     * value.
     */
    @BindView(R2.id.gold_group_leader)
    ImageView gold_group_leader;
    @BindView(R2.id.person_homepage) //个人主页
    LinearLayout person_homepage;

    /**
     * Made visible when the rights request returns data and hidden when it returns none. A rights
     * error leaves it as it was.
     */
    @BindView(R2.id.quan_yi_card)//权益卡标志
    ImageView quan_yi_card;
    @BindView(R2.id.mine_local_group)
    LinearLayout mine_local_group;
    /**
     * Merchant expiry icon. It is visible while checkExpireStatus computes more than zero days
     * left, and tapping it shows expireText in a popup.
     */
    @BindView(R2.id.local_group)
    ImageView local_group;

    @BindView(R2.id.happy_small_shop)
    LinearLayout happy_small_shop;

    @BindView(R2.id.setUp)
    LinearLayout setUp;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.notice)
    LinearLayout notice;

    @BindView(R2.id.myWallet)
    TextView myWallet;
    /**
     * Set from the cached user info before any network reply. It gets the real-mark image only
     * when isAuthentication equals 1, and the not-real image for null, for any other value, or
     * when no user is cached.
     */
    @BindView(R2.id.realMark)
    ImageView realMark;
    /**
     * Holds the rights name, with a gradient background chosen from the rights level in
     * refreshUserInfo.
     */
    @BindView(R2.id.level)
    TextView level;

    @BindView(R2.id.repairOrder)
    LinearLayout repairOrder;
    @BindView(R2.id.allProduct)
    LinearLayout allProduct;


    /**
     * Hidden in initViews when the stored young-mode record reports young mode. This class never
     * sets it visible again.
     */
    @BindView(R2.id.ll_mine_commodity_order)
    LinearLayout ll_mine_commodity_order;
    @BindView(R2.id.groupRecord)
    LinearLayout groupRecord;
    @BindView(R2.id.helpTask)
    LinearLayout helpTask;
    @BindView(R2.id.courseOrder)
    LinearLayout courseOrder;
    @BindView(R2.id.equityOrder)
    LinearLayout equityOrder;
    @BindView(R2.id.afterSalesOrder)
    LinearLayout afterSalesOrder;

    /**
     * The same creativity screen on tab 0 is also opened by inGraphic and publish.
     */
    @BindView(R2.id.creativity)
    TextView creativity;

    @BindView(R2.id.publish)
    LinearLayout publish;
    @BindView(R2.id.publishNum)
    TextView publishNum;
    @BindView(R2.id.fans)
    LinearLayout fans;
    @BindView(R2.id.fanNum)
    TextView fanNum;
    @BindView(R2.id.coupon)
    LinearLayout coupon;
    @BindView(R2.id.like)
    LinearLayout like;
    @BindView(R2.id.likeNum)
    TextView likeNum;

    @BindView(R2.id.favorites)
    LinearLayout favorites;
    @BindView(R2.id.myFocus)
    LinearLayout myFocus;
    @BindView(R2.id.focus)
    LinearLayout focus;
    @BindView(R2.id.focusNum)
    TextView focusNum;
    @BindView(R2.id.collect)
    LinearLayout collect;
    @BindView(R2.id.collectNum)
    TextView collectNum;

    @BindView(R2.id.inVersion)
    RelativeLayout inVersion;
    @BindView(R2.id.version)
    TextView version;
    @BindView(R2.id.versionStr)
    TextView versionStr;

    @BindView(R2.id.txt_name)
    TextView txt_name;

    @BindView(R2.id.joinMember)
    TextView joinMember;

    @BindView(R2.id.mine_union)
    LinearLayout mine_union;

    @BindView(R2.id.inSayHello)
    LinearLayout inSayHello;

    @BindView(R2.id.inLink)
    LinearLayout inLink;

    @BindView(R2.id.inComment)
    LinearLayout inComment;

    @BindView(R2.id.myJoin)
    LinearLayout myJoin;

    @BindView(R2.id.inNotice)
    LinearLayout inNotice;

    @BindView(R2.id.balance)
    LinearLayout balance;
    @BindView(R2.id.inGraphic)
    LinearLayout inGraphic;
    @BindView(R2.id.ledou)
    LinearLayout ledou;
    @BindView(R2.id.commission)
    LinearLayout commission;
    @BindView(R2.id.tickets)
    LinearLayout tickets;
    @BindView(R2.id.energy)
    LinearLayout energy;
    /**
     * Set from the arguments' init flag in init and cleared each time initData starts. A matching
     * CodeParam event therefore loads the counters at most once, and only if no load has started
     * yet.
     */
    private boolean needInitData;

    @BindView(R2.id.fudai)
    LinearLayout fudai;
    @BindView(R2.id.localGroup)
    LinearLayout localGroup;
    @BindView(R2.id.watchRewards)
    LinearLayout watchRewards;
    @BindView(R2.id.creativeAwards)
    LinearLayout creativeAwards;
    @BindView(R2.id.creativeWelfare)
    LinearLayout creativeWelfare;
    @BindView(R2.id.myTeam)
    LinearLayout myTeam;
    @BindView(R2.id.punchCamp)
    LinearLayout punchCamp;
    @BindView(R2.id.setUpPayPassword)
    LinearLayout setUpPayPassword;
    @BindView(R2.id.iofo)
    HeadWithHonorFrameLayout iofo;
    @BindView(R2.id.bigTurntable)
    LinearLayout bigTurntable;

    /**
     * Read from the "auto" argument. When true, init loads the counters at once and then clears
     * the flag.
     */
    private boolean autoLoad;
    /**
     * Compared with CodeParam.code to decide whether an event is meant for this fragment.
     */
    private String tag;

    public MineFragment() {
    }

    /**
     * Stores the bundle as arguments. init reads the init flag, "auto" and "tag" from them, so
     * this fragment needs non-null arguments before its views are initialised.
     */
    public MineFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Latest counters from initData. It stays null until the first successful load, and the likes
     * dialog then shows 0 likes.
     */
    private HomepageUserDataEntry homepageData = null;

    /**
     * Main-thread handler for the delayed popup hide and for the delayed profile refresh after an
     * update event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.mine;
    }

    /**
     * Left empty. The status and navigation bars are set up in onGetMessage(CodeParam) when this
     * fragment's tag is announced.
     */
    @Override
    public void initImmersionBar() {

    }
    /**
     * Set by LoginDoneEvent and consumed in onResume, so the counters reload once after a login
     * when the tab is next resumed.
     */
    private boolean needReload = false;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroyView. The three @Subscribe handlers
        // therefore run only while the view exists, and each register is matched by one unregister
        // per view lifetime.
        EventBus.getDefault().register(this);
        ((YoungModeInterface) LogProxy.getInstance(this)).actiondo();

        // The young-mode record may be absent, and then the order entry stays as laid out.
        YoungModeDB youngModeDB = MMkvHelper.getInstance().getYoungModeDB();
        if (youngModeDB != null) {
            LoggerUtil.e("青少年模式：---" + youngModeDB.isYoung());
            if (youngModeDB.isYoung()) {
                if (ll_mine_commodity_order != null) {
                    ll_mine_commodity_order.setVisibility(View.GONE);
                }
            }
        }

        // Load-more is turned off and content ignores touches while a refresh runs, so the layout
        // serves only pull-to-refresh.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);

        // Every entry shares clickListener, which branches on the view id. A view wired here
        // without a matching branch there would do nothing after the login check.
        setUp.setOnClickListener(clickListener);
        notice.setOnClickListener(clickListener);
        myWallet.setOnClickListener(clickListener);

        repairOrder.setOnClickListener(clickListener);
        creativity.setOnClickListener(clickListener);

        favorites.setOnClickListener(clickListener);
        myFocus.setOnClickListener(clickListener);
        allProduct.setOnClickListener(clickListener);
        groupRecord.setOnClickListener(clickListener);
        helpTask.setOnClickListener(clickListener);
        courseOrder.setOnClickListener(clickListener);
        equityOrder.setOnClickListener(clickListener);
        afterSalesOrder.setOnClickListener(clickListener);
        person_homepage.setOnClickListener(clickListener);
        mine_local_group.setOnClickListener(clickListener);
        mine_union.setOnClickListener(clickListener);
        happy_small_shop.setOnClickListener(clickListener);
        iofo.setOnClickListener(clickListener);

        balance.setOnClickListener(clickListener);
        inGraphic.setOnClickListener(clickListener);
        ledou.setOnClickListener(clickListener);
        commission.setOnClickListener(clickListener);
        localGroup.setOnClickListener(clickListener);
        tickets.setOnClickListener(clickListener);
        energy.setOnClickListener(clickListener);
        inVersion.setOnClickListener(clickListener);

        txt_name.setOnClickListener(clickListener);
        joinMember.setOnClickListener(clickListener);

        inSayHello.setOnClickListener(clickListener);
        inLink.setOnClickListener(clickListener);
        inComment.setOnClickListener(clickListener);
        myJoin.setOnClickListener(clickListener);
        inNotice.setOnClickListener(clickListener);

        fudai.setOnClickListener(clickListener);
        publish.setOnClickListener(clickListener);
        fans.setOnClickListener(clickListener);
        like.setOnClickListener(clickListener);

        focus.setOnClickListener(clickListener);
        collect.setOnClickListener(clickListener);

        creativeAwards.setOnClickListener(clickListener);
        creativeWelfare.setOnClickListener(clickListener);
        watchRewards.setOnClickListener(clickListener);
        myTeam.setOnClickListener(clickListener);

        punchCamp.setOnClickListener(clickListener);
        setUpPayPassword.setOnClickListener(clickListener);
        local_group.setOnClickListener(clickListener);
        coupon.setOnClickListener(clickListener);
        bigTurntable.setOnClickListener(clickListener);
        // Both labels show the version name looked up for the application's own package, one with
        // a "v" prefix and one with a label.
        version.setText("v" + AndroidUtil.getAppVersionName(BaseApplication.getApplication().getPackageName()));
        versionStr.setText("APP版本：" + AndroidUtil.getAppVersionName(BaseApplication.getApplication().getPackageName()));
        // init runs last, so an immediate auto load starts only after all views are bound and
        // wired.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the homepage counters. The refresh argument is not read, so pull-to-refresh, retry,
     * load-more and event-driven loads all send the same request.
     */
    @Override
    protected void initData(boolean refresh) {
        needInitData = false;
        HomeApi2.getHomepageUserData()
                .subscribe(new ISubscriber<HomepageUserDataTmpResp>(HomepageUserDataTmpResp.class) {
                    @Override
                    protected void onSuccess(HomepageUserDataTmpResp data) {
                        // The spinner and loading state end before the null check, so an empty
                        // reply still stops the refresh.
                        try {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // The runnable reads homepageData when it runs on the main looper, not
                        // when it is posted. A formatting failure is only logged, so the tab keeps
                        // running.
                        homepageData = data.getData();
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    publishNum.setText(NumberFormatUtils.formatNum(homepageData.getNumberReleases()).toString());
                                    fanNum.setText(NumberFormatUtils.formatNum(homepageData.getNumberFans()).toString());
                                    likeNum.setText(NumberFormatUtils.formatNum(homepageData.getLikes()).toString());
                                    focusNum.setText(NumberFormatUtils.formatNum(homepageData.getAttentionNumber()));
                                    collectNum.setText(NumberFormatUtils.formatNum(homepageData.getNumberCollections()));

                                } catch (Exception e) {
                                    LoggerUtil.e(e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        });

                      // Kept for the likes dialog, where a non-zero value replaces the day count
                      // computed from createTime.
                      registrationDays = homepageData.getRegistrationDays();

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On failure the server's display message is toasted, and the spinner and
                        // loading view are still cleared.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        try {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread. The event code picks which fragment instance reacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam codeParam) {
        // Only the fragment whose tag equals the code sets the bars: light status font, the main
        // colour for the navigation bar, dark navigation icons and no keyboard adjustment. It then
        // runs the deferred first load if one is still pending.
        if (codeParam.code.equals(tag)) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(false);
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();
            if (needInitData) {
                initData(true);
                needInitData = false;
            }
        }
        // Runs for every CodeParam, matching or not, so any tab switch event also closes the
        // expiry hint popup.
        PopupManager.getInstance().dismiss();
    }

    /**
     * Shows the loading view over the refresh layout and reloads. Both initData callbacks call
     * showSuccess to clear it again.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * The shared PopupManager popup is closed whenever the fragment pauses or stops.
     */
    @Override
    public void onPause() {
        super.onPause();
        PopupManager.getInstance().dismiss();

    }

    @Override
    public void onStop() {
        super.onStop();
        PopupManager.getInstance().dismiss();
    }

    /**
     * A pull-to-refresh reloads only the counters. Profile data is refreshed on resume instead.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Sends the same request as a refresh, because initData ignores its flag.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * A second main-thread handler, used to post view updates from the network callbacks.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Refreshes everything outside the counters. It sets the real-name mark from the cache, then
     * starts the profile, rights and merchant expiry requests one after another without waiting,
     * so their replies can arrive in any order.
     */
    private void refreshUserInfo() {

        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getIsAuthentication() != null && userInfo.getIsAuthentication() == 1) {
            if (realMark != null) {
                realMark.setImageResource(R.mipmap.icon_real_mark);
            }
        } else {
            if (realMark != null) {
                realMark.setImageResource(R.mipmap.icon_not_real_mark);
            }
        }

        // Profile request. Its reply also ends the refresh spinner, like the counters request.
        HomeApi2.getUserInfo().subscribe(new com.galdelio.library_network.observer.ISubscriber<com.galdelio.library_network.bean.UserInfoTmpResp>(com.galdelio.library_network.bean.UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(com.galdelio.library_network.bean.UserInfoTmpResp data) {
                try {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (data != null && data.getData() != null) {
                    UserInfoDB userInfo = data.getData();
                    if (userInfo != null) {
                        LoggerUtil.i("登录成功 更新用户信息：" + userInfo.getUsername());
                        // The fresh profile is written to MMKV under "USER_INFO", and
                        // CommonUtils.userId is then taken from the user info that MMkvHelper
                        // returns.
                        MMKV.defaultMMKV().encode("USER_INFO", userInfo);
                        CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                        LoggerUtil.i("用户信息：" + userInfo.getUsername());
                        // Pushes the new name and avatar to the live room singleton as well.
                        MLVBLiveRoom.sharedInstance(getActivity()).setSelfProfile(userInfo.getUsername(), userInfo.getAvatar());
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (userInfo == null) {
                                    return;
                                }
                                userInfo.getAvatar();

                                // The name is set only if the view is still bound when the posted
                                // runnable runs.
                                if (txt_name != null)
                                    txt_name.setText(userInfo.getUsername());
                                if(userInfo.getTeam() == 3){
                                    gold_group_leader.setVisibility(View.VISIBLE);
                                } else {
                                    gold_group_leader.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        txt_name.setText("用户名称");
                    }
                }


                // Avatar and medal load only after the profile arrives, because the details
                // request needs this user's id and the frame uses the profile's avatar.
                if (data != null && data.getData() != null) {
                    loadHomepageDetails("" + data.getData().getUserId(), data.getData().getAvatar());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                try {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });


        // Rights request sent with a null argument. Its reply decides whether the rights card and
        // level label are shown.
        HomeApi2.getTopRights(null).subscribe(new com.galdelio.library_network.observer.ISubscriber<com.galdelio.module_home.http.resp.bean.TopRightsResp>(com.galdelio.module_home.http.resp.bean.TopRightsResp.class) {
            @Override
            protected void onSuccess(TopRightsResp data) {
                if (data != null && data.getData() != null) {
                    if (quan_yi_card != null) {
                        quan_yi_card.setVisibility(View.VISIBLE);
                    }
                    level.setText(data.getData().getRightsName());
                    // Levels "1" to "4" each pick their own gradient drawable. Any other value,
                    // null included, falls back to the level-1 gradient. For example "3" selects
                    // the third drawable in this chain, and "7" gets the first.
                    if ("1".equals(data.getData().getRightsLevel())) {
                        level.setBackground(getResources().getDrawable(R.drawable.bg_gradient_ffcc48_ff7f48_4dp));
                    } else if ("2".equals(data.getData().getRightsLevel())) {
                        level.setBackground(getResources().getDrawable(R.drawable.bg_gradient_a088ff_ff8686_4dp));
                    } else if ("3".equals(data.getData().getRightsLevel())) {
                        level.setBackground(getResources().getDrawable(R.drawable.bg_gradient_34c2ff_5988ff_4dp));
                    } else if ("4".equals(data.getData().getRightsLevel())) {
                        level.setBackground(getResources().getDrawable(R.drawable.bg_gradient_ff7092_ffb47e_4dp));
                    } else {
                        level.setBackground(getResources().getDrawable(R.drawable.bg_gradient_ffcc48_ff7f48_4dp));
                    }
                    if (level != null) {
                        level.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (quan_yi_card != null) {
                        quan_yi_card.setVisibility(View.GONE);
                    }
                    if (level != null) {
                        level.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // An error hides only the level label and leaves quan_yi_card unchanged.
                if (level != null) {
                    level.setVisibility(View.GONE);
                }
            }
        });
        // The expiry check starts right away, without waiting for either reply above.
        checkExpireStatus();
    }
    /**
     * Works out how many days remain until the merchant status expires. It stores the text for the
     * hint popup in expireText and sets whether the local_group icon is shown.
     */
    private void checkExpireStatus(){
        HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp data) {
                if(data.getData() != null){
                    // stays 1 when the expiry time cannot be read, so the hint is still shown
                    int tipsDate = 1;
                    try {
                        // getIndate is treated as epoch milliseconds. Days round up: 2.5 days left
                        // gives 2 whole days plus a remainder, so 3, and the hint reads 3天后到期.
                        long remaining = data.getData().getIndate() - System.currentTimeMillis();
                        if(remaining > 24 * 60 * 60 * 1000){
                            tipsDate = (int) (remaining / (24 * 60 * 60 * 1000));
                            if(remaining % (24 * 60 * 60 * 1000) > 0){
                                tipsDate = tipsDate + 1;
                            }
                        }else if(remaining < 24 * 60 * 60 * 1000 && remaining >=0){
                            tipsDate =  1;
                        } else {
                            tipsDate = 0;
                        }
                        // Written only on the normal path. The catch block writes its own one-day
                        // text instead.
                        expireText = tipsDate + "天后到期";
                    }catch (Exception e){
                        e.printStackTrace();
                        expireText = 1 + "天后到期";
                    }finally {
                        // Visibility is set in finally from tipsDate, so it runs on both the
                        // normal and the exception path. Any positive count shows the icon.
                        if(tipsDate > 0){
                            local_group.setVisibility(View.VISIBLE);
                        } else {
                            local_group.setVisibility(View.GONE);
                        }
                    }

                }else {
                    // With no merchant data the icon is hidden, and expireText keeps whatever
                    // value it held before.
                    local_group.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Failures are only toasted. Icon and text keep their previous state.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
    /**
     * Counts days since joinTime (epoch milliseconds) and rounds any partial day up. Joining 36
     * hours ago gives 1 full day plus a remainder, so 2; exactly 48 hours gives 2. The result
     * starts at 1, so the catch path returns 1.
     */
    private long daysSinceJoin(long joinTime) {
        long days = 1L;
        try {
            long diffInMillis = System.currentTimeMillis() - joinTime;
            days = diffInMillis / (1000 * 60 * 60 * 24);
            if (diffInMillis % (1000 * 60 * 60 * 24) != 0) {
                days = days + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Requests the author's homepage details only to get the medal URL. It then fills the avatar
     * frame: the medal layer is hidden for an empty URL and loaded otherwise, and the avatar URL
     * comes from the caller's profile reply, not from this response.
     */
    private void loadHomepageDetails(String authorId, String userHeadImg) {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);
        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp data) {
                iofo.setRoundImageSize(83, 83);
                iofo.setHonorImageSize(40, 40);
                if (StringUtils.isEmpty(data.getData().getMedalUrl())) {
                    iofo.setmHonorImageVisible(0);
                } else {
                    iofo.setmHonorImageVisible(1);
                    iofo.setHonorImageViewUrl(data.getData().getMedalUrl());
                }
                iofo.setRoundImageViewUrl(userHeadImg);
                // Called after sizes, medal visibility and both URLs are set, so the frame loads
                // with the settings chosen here.
                iofo.loadImages();
            }
        });
    }

    /**
     * One handler for every entry on the tab. OnClickDoubeListener calls onNoDoubleClick with the
     * tapped view, and the code branches on its id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            final int viewId = v.getId();
            // If the login check returns false, the tap does nothing further, whichever entry it
            // was.
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }

            // setUp and person_homepage both open the user's own homepage, with the cached user id
            // passed as authorId.
            if (viewId == R.id.setUp) {
                ARouter.getInstance().
                        build("/module_mine/homepage2").withString("authorId", MMkvHelper.getInstance().getUserInfo().getUserId().toString()).navigation();
            } else if (viewId == R.id.notice) {
                ARouter.getInstance()
                        . build("/module_mine/news")
                        .navigation();

            } else if (viewId == R.id.myWallet) {
                ARouter.getInstance()
                        . build("/module_mine/wallet")
                        .navigation();

            } else if (viewId == R.id.repairOrder) {
                ARouter.getInstance().
                        build("/module_mine/repairOrderList")
                        .navigation();
            } else if (viewId == R.id.creativity) {
                ARouter.getInstance()
                        .build("/module_mine/creativity")
                        .withInt("tab", 0)
                        .navigation();
            } else if (viewId == R.id.favorites) {
                //我的收藏/宝贝
                ARouter.getInstance()
                        .build("/module_mine/treasure")
                        .navigation();

            } else if (viewId == R.id.myFocus) {
                ARouter.getInstance()
                        .build("/module_mine/focus")
                        .navigation();

            } else if (viewId == R.id.txt_name || viewId == R.id.iofo) {
                ARouter.getInstance()
                        .build("/module_mine/myInfo")
                        .navigation();

            } else if (viewId == R.id.happy_small_shop) {
                ARouter.getInstance()
                        .build("/module_mine/smallShopHome").withString("userId", MMkvHelper.getInstance().getUserInfo().getUserId()+"")
                        .navigation();

            } else if (viewId == R.id.mine_union) {
                // The destination depends on a server reply, so this tap opens nothing until
                // openMyUnion's request returns.
                openMyUnion();

            } else if (viewId == R.id.person_homepage) {
                ARouter.getInstance()
                    .build("/module_mine/homepage2").withString("authorId", MMkvHelper.getInstance().getUserInfo().getUserId()+"").navigation();

            } else if (viewId == R.id.mine_local_group) {
                ARouter.getInstance()
                .build("/module_mine/localGroup")
                .navigation();

            } else if (viewId == R.id.balance) {
                ARouter.getInstance()
                        .build("/module_mine/balance")
                        .navigation();

            } else if (viewId == R.id.inGraphic) {
                ARouter.getInstance()
                        .build("/module_mine/creativity")
                        .withInt("tab", 0)
                        .navigation();

            } else if (viewId == R.id.ledou) {
                ARouter.getInstance()
                        .build("/module_mine/leDou")
                        .navigation();

            } else if (viewId == R.id.commission) {
                ARouter.getInstance()
                        .build("/module_mine/frozenFunds")
                        .navigation();

            } else if (viewId == R.id.tickets) {
                // tickets and energy open the same wallet route as myWallet.
                ARouter.getInstance()
                        .build("/module_mine/wallet")
                        .navigation();

            } else if (viewId == R.id.energy) {
                ARouter.getInstance()
                        .build("/module_mine/wallet")
                        .navigation();

            } else if (viewId == R.id.inVersion) {
                ARouter.getInstance()
                        .build("/module_mine/update")
                        .navigation();

            } else if (viewId == R.id.joinMember) {
                ARouter.getInstance()
                        .build("/module_pay_order/module_payvip")
                        .navigation();

            } else if (viewId == R.id.inSayHello) {
                // Opens a fixed document page in the in-app web view instead of routing through
                // ARouter.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", "https://h5.company.example/document.html?id=7");
                startActivity(intent);

            } else if (viewId == R.id.inLink) {
                ARouter.getInstance()
                        .build("/module_mine/MyGroup")
                        .navigation();

            } else if (viewId == R.id.inComment) {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400 000 0000"));
                startActivity(intent);

            } else if (viewId == R.id.myJoin) {
                // The same join-group route is used with type 1 here and with type 2 for
                // groupRecord.
                ARouter.getInstance().build("/module_home/myJoinGroup").withInt("type", 1).navigation();

            } else if (viewId == R.id.inNotice) {
                ARouter.getInstance()
                        .build("/module_mine/livePreview")
                        .navigation();

            } else if (viewId == R.id.fudai) {
                ARouter.getInstance()
                        .build("/module_mine/luckyBagRecord")
                        .navigation();

            } else if (viewId == R.id.localGroup ) {
                ARouter.getInstance()
                        .build("/module_mine/localGroup")
                        .navigation();

            } else if (viewId == R.id.publish) {
                ARouter.getInstance()
                        .build("/module_mine/creativity")
                        .withInt("tab",0)
                        .navigation();

            } else if (viewId == R.id.fans) {
                ARouter.getInstance()
                        .build("/module_mine/mine/fans")
                        .navigation();

            } else if (viewId == R.id.like) {
                // Shows a centred dialog with days since joining and the total likes, or a toast
                // when no user is cached.
                UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                if (userInfoDB != null) {
                    // The fallback join time is one hour ago, which daysSinceJoin rounds up to 1
                    // day when createTime is empty.
                    long currentTime = System.currentTimeMillis() - 60 * 60 * 1000;
                    long joinTime = currentTime;
                    if (!TextUtils.isEmpty(userInfoDB.getCreateTime())) {
                        // createTime is parsed as epoch milliseconds.
                        joinTime = Long.valueOf(userInfoDB.getCreateTime());
                    } else {
                        joinTime = currentTime;
                    }
                    long daysSinceJoin = daysSinceJoin(joinTime);
                    // A non-zero registrationDays from the server replaces the locally computed
                    // count. Zero means the counters have not loaded yet, or the server sent zero.
                    if (registrationDays != 0) {
                        daysSinceJoin = registrationDays;
                    }
                    String sinceJoin = "您已加入示例" + daysSinceJoin + "天";
                    // Likes show as 0 until homepageData has loaded.
                    String linkeNum = "共获得" + NumberFormatUtils.formatNum(homepageData != null ? homepageData.getLikes() : 0, Boolean.FALSE) + "个赞!";
                    LoggerUtil.i(daysSinceJoin + "/" + linkeNum);
                    // The dialog attaches to the activity AppManager reports as current. Its
                    // button closes it through SheetUtils.hidden whatever index is passed.
                    SheetUtils.commonActionSheet3(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{
                            sinceJoin,
                            linkeNum,
                            "大家都很喜欢你的作品哦~"}, "好的", new CommonActionSheet3.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog mDialog, int index) {
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    ToastUtil.toastLongMessage("请先登录您的账号！");
                }
            } else if (viewId == R.id.focus) {
                ARouter.getInstance()
                        .build("/module_mine/focus")
                        .navigation();

            } else if (viewId == R.id.collect) {
                ARouter.getInstance()
                        .build("/module_mine/treasure")
                        .navigation();

            } else if (viewId == R.id.creativeAwards) {
                // The award, welfare and watch-reward pages get the stored access token and
                // type=android appended as query parameters. Without a stored LOGIN_INFO record
                // the login page opens instead. Only awards and watch rewards ask the page to
                // offer sharing.
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                    intent.putExtra("URL", ApiUrl.H5_URL + Constants.createRewards + "?token=" + loginDB.getAccessToken() + "&type=android");
                    intent.putExtra("showShare", true);
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                } else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }
            } else if (viewId == R.id.creativeWelfare) {
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                    intent.putExtra("URL", ApiUrl.H5_URL + Constants.createRewardsDes + "?token=" + loginDB.getAccessToken() + "&type=android");
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                } else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }
            } else if (viewId == R.id.watchRewards) {
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                    intent.putExtra("URL", ApiUrl.H5_URL + Constants.watchRewards + "?token=" + loginDB.getAccessToken() + "&type=android");
                    intent.putExtra("showShare", true);
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                } else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }
            } else if (viewId == R.id.myTeam) {
                // Opens the same route as inLink, but only after checking for a stored LOGIN_INFO
                // record.
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    ARouter.getInstance().build("/module_mine/MyGroup").navigation();
                } else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }

            } else if (viewId == R.id.punchCamp) {
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    ARouter
                            .getInstance().build("/module_home/SignActive")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }

            } else if (viewId == R.id.setUpPayPassword) {
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    ARouter
                            .getInstance().build("/module_mine/changePayPwd")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }

            } else if (viewId == R.id.local_group) {
                // Any earlier popup is closed first, so only one hint shows. The new one is offset
                // from the icon by 24dp across and 20dp up.
                PopupManager.getInstance().dismiss();
                PopupManager.getInstance().showHintPopup(getActivity(), v, expireText, AndroidUtil.dip2px(24), -AndroidUtil.dip2px(20));
                // Removing the pending hide first restarts the timer on repeated taps, so the
                // popup stays 3 seconds after the last tap.
                mainHandler.removeCallbacks(hideTipRunnable);
                mainHandler.postDelayed(hideTipRunnable, 3000);
            } else if (viewId == R.id.coupon) {
                // Opens the coupon list filtered to the free coupon type.
                ARouter
                        .getInstance()
                        .build("/module_mine/coupon")
                        .withString("couponType", Constants.FREE_COUPON)
                        .navigation();
            } else if (viewId == R.id.bigTurntable) {
                openBigTurntable();
            } else if (viewId == R.id.allProduct) {
                ARouter
                    .getInstance()
                    .build("/module_mine/goodsOrdersList")
                    .navigation();
            } else if (viewId == R.id.groupRecord) {
                ARouter.getInstance().build("/module_home/myJoinGroup").withInt("type", 2).navigation();
            } else if (viewId == R.id.helpTask) {
                ARouter.getInstance().build("/module_home/helpTask").navigation();
            } else if (viewId == R.id.courseOrder) {
                ARouter.getInstance().build("/module_home/courseOrderList").navigation();
            } else if (viewId == R.id.equityOrder) {
                ARouter.getInstance().build("/module_mine/rightsAndInterests").navigation();
            } else if (viewId == R.id.afterSalesOrder) {
                ARouter.getInstance().build("/module_mine/afterSaleOrderList").navigation();
            }
        }
    };



    /**
     * A single shared instance, so removeCallbacks can find and cancel the pending hide.
     */
    Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            PopupManager.getInstance().dismiss();
        }
    };

    /**
     * Text for the expiry hint popup. It holds this greeting until checkExpireStatus replaces it
     * with a day count.
     */
    private String expireText = "尊敬的蓝V认证用户";
    /**
     * Asks the server whether the turntable activity exists before opening anything. A reply with
     * data opens the web page with the access token, a reply without data toasts that the activity
     * is not open, and no stored login leads to the login page.
     */
    private void openBigTurntable() {
        HomeApi2.queryTurntableActivity().subscribe(new ISubscriber<QueryActivityTmpResp>(QueryActivityTmpResp.class) {
            @Override
            protected void onSuccess(QueryActivityTmpResp data) {
                if(data != null && data.getData() != null){
                    LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                    if (loginDB != null) {
                        String url = ApiUrl.H5_URL + Constants.bigTurntable + "?token=" + loginDB.getAccessToken() + "&type=android";
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                        intent.putExtra("URL", url);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                    } else {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                    }
                }else {
                    ToastUtils.showToastCenter("该活动暂未开放");
                }
            }

            @Override
            protected void onError(ApiException e) {
                // The fallback message is used when the error has no display text.
                ToastUtils.showToastCenter(TextUtils.isEmpty(e.getDisplayMessage()) ? "该活动暂未开放!" : e.getDisplayMessage());
            }
        });

    }

    /**
     * Asks whether the user has joined a guild. If yes, it opens the user's own homepage at
     * position 2; if not, it opens the union page.
     */
    public void openMyUnion() {
        HomeApi2.queryIfJoinGuild().subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(BoolResp data) {
                    if(data.getData()) {
                        ARouter.getInstance()
                            .build("/module_mine/homepage2")
                            .withString("authorId", MMkvHelper.getInstance().getUserInfo().getUserId()+"")
                            .withInt("position", 2)
                            .navigation();
                    } else {
                        ARouter.getInstance().build("/module_home/myUnion").navigation();
                    }
                }
            });

    }

    /**
     * Reads the launch flags from the arguments. getBoolean returns false for an absent key, so a
     * bundle without "auto" or the init flag loads nothing here.
     */
    public void init() {
        Bundle bundle = getArguments();
        needInitData = bundle.getBoolean(InitConfig.initFlag);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        // An auto load runs here at once. initData has already cleared needInitData, so a later
        // matching CodeParam does not load a second time.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Profile, rights and expiry data refresh on every resume, while the counters reload here only
     * after a LoginDoneEvent.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();

        // needReload is cleared after the reload, so one login causes one extra counter load.
        if (MMkvHelper.getInstance().getUserInfo() != null && needReload && !TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
            initData(true);
            needReload = false;
        }
    }
    /**
     * Registration days from the last counters reply. It stays 0 until initData succeeds.
     */
    private long registrationDays;

    /**
     * Only the "update_userInfo" message triggers work, and the profile refresh then runs 500 ms
     * later on the main handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent event) {
        LoggerUtil.i2("update_userInfo: " + event.message);
        if (event.message.equals("update_userInfo")) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshUserInfo();
                }
            }, 500);
        }
    }

    /**
     * The flag is only set here. The counters reload at the next onResume, once a cached user
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent event) {
        needReload = true;
    }

    /**
     * Empty implementation of YoungModeInterface. initViews calls actiondo through the object
     * LogProxy returns for this fragment.
     */
    @Override
    public void actiondo() {

    }
}
