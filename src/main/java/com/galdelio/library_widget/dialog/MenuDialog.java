/*
 * Shows a full-screen, bottom-anchored dialog of menu entries, each of which opens another screen
 * through ARouter routes or an in-app web page. Views are bound by ButterKnife when the view is
 * created, and one shared click handler then routes taps by view id, after a login check. Several
 * entries first make network calls through WidgetApi and choose the target screen from the
 * response, the cached user info and the login record stored in MMKV. Showing and dismissing go
 * through fragment transactions committed with state loss allowed, so the dialog can be added or
 * removed without the usual commit checks.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.AddFollowTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.http.resp.QueryActivityTmpResp;
import com.galdelio.library_widget.http.resp.QueryGuildInfoResp;
import com.galdelio.library_widget.webview.WebActivity;
import com.tencent.mmkv.MMKV;

/**
 * 功能入口菜单栏
 */
public class MenuDialog extends DialogFragment {

    /**
     * Each LinearLayout entry below gets the shared clickListener in bindClickListeners; every one
     * of them is bound by ButterKnife, so none may be touched before onCreateView has run bind.
     */
    @BindView(R2.id.wallet)
    LinearLayout wallet;
    @BindView(R2.id.balance)
    LinearLayout balance;
    @BindView(R2.id.commission)
    LinearLayout commission;
    @BindView(R2.id.ledou)
    LinearLayout ledou;
    @BindView(R2.id.fudai)
    LinearLayout fudai;
    @BindView(R2.id.punchCamp)
    LinearLayout punchCamp;
    @BindView(R2.id.coupon)
    LinearLayout coupon;
    @BindView(R2.id.setUpPayPassword)
    LinearLayout setUpPayPassword;
    @BindView(R2.id.inNotice)
    LinearLayout inNotice;
    @BindView(R2.id.topUpCall)
    LinearLayout topUpCall;
    @BindView(R2.id.allProduct)
    LinearLayout allProduct;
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
    @BindView(R2.id.livingExpenses)
    LinearLayout livingExpenses;
    @BindView(R2.id.leOrder)
    LinearLayout leOrder;
    @BindView(R2.id.groupCouponOrder)
    LinearLayout groupCouponOrder;
    @BindView(R2.id.sameCityCouponLayout)
    LinearLayout sameCityCouponLayout;
    @BindView(R2.id.myTeam)
    LinearLayout myTeam;
    /**
     * Uses its own listener, set in bindClickListeners, which opens the mine screen and closes the
     * dialog without the login check that clickListener runs first.
     */
    @BindView(R2.id.setUp)
    TextView setUp;
    /**
     * Root area of the dialog. Its own listener only dismisses, so a tap here closes the menu
     * without any login check.
     */
    @BindView(R2.id.rl_outside_view)
    ConstraintLayout rl_outside_view;
    @BindView(R2.id.happy_small_shop)
    LinearLayout happy_small_shop;
    @BindView(R2.id.mine_union)
    LinearLayout mine_union;
    @BindView(R2.id.mine_local_group)
    LinearLayout mine_local_group;
    /**
     * Filled once in initView with the app version name; it gets no click listener.
     */
    @BindView(R2.id.versionStr)
    TextView versionStr;
    @BindView(R2.id.groupCoupon)
    LinearLayout groupCoupon;
    @BindView(R2.id.mrBean)
    LinearLayout mrBean;
    @BindView(R2.id.watchRewards)
    LinearLayout watchRewards;
    @BindView(R2.id.creativeWelfare)
    LinearLayout creativeWelfare;
    @BindView(R2.id.creativeAwards)
    LinearLayout creativeAwards;
    @BindView(R2.id.bigTurntable)
    LinearLayout bigTurntable;
    @BindView(R2.id.activitiesShare)
    LinearLayout activitiesShare;
    @BindView(R2.id.aiAssistantOrder)
    LinearLayout aiAssistantOrder;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so view
     * references are not kept after the view is gone.
     */
    private Unbinder unbinder;

    /**
     * DialogFragment needs a public no-argument constructor so the framework can recreate the
     * fragment.
     */
    public MenuDialog() {
    }

    /**
     * Shared handler for the menu entries. It branches on the clicked view id and stops at once
     * when LoginHelper.checkLoginOrRedirect returns false. Most branches only navigate and leave
     * the dialog open; only the setUp and rl_outside_view branches call dismiss.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int i = view.getId();
            if (!LoginHelper.checkLoginOrRedirect())
                return;
            if (i == R.id.setUp) {
                ARouter.getInstance().build("/module_mine/mine").navigation();
                dismiss();
            } else if (i == R.id.punchCamp) {// 签到政策
                // Reads the login record stored under "LOGIN_INFO" in the default MMKV instance; a
                // null result sends the user to the login route instead of the target.
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null)
                    ARouter.getInstance().build("/module_home/SignActive").navigation();
                else
                    ARouter.getInstance().build("/function_login/login2").navigation();
            } else if (i == R.id.bigTurntable) {// 大转盘
                openBigTurntable();
            } else if (i == R.id.creativeAwards) {// 创作奖励
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                    // The page URL is H5_URL plus the path constant plus "?token=<access
                    // token>&type=android", so the web page gets the current access token as a
                    // query parameter.
                    String url = ApiUrl.H5_URL + Constants.createRewards + "?token=" + loginDB.getAccessToken() + "&type=android";
                    intent.putExtra("URL", url);
                    // Only this entry and watchRewards set showShare to true; creativeWelfare
                    // opens its page without it.
                    intent.putExtra("showShare", true);
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                } else
                    ARouter.getInstance().build("/function_login/login2").navigation();
            } else if (i == R.id.creativeWelfare) {// 创作福利
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                    String url = ApiUrl.H5_URL + Constants.createRewardsDes + "?token=" + loginDB.getAccessToken() + "&type=android";
                    intent.putExtra("URL", url);
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                } else
                    ARouter.getInstance().build("/function_login/login2").navigation();
            } else if (i == R.id.watchRewards) {// 观看领奖励
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null) {
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                    String url = ApiUrl.H5_URL + Constants.watchRewards + "?token=" + loginDB.getAccessToken() + "&type=android";
                    intent.putExtra("URL", url);
                    intent.putExtra("showShare", true);
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                } else
                    ARouter.getInstance().build("/function_login/login2").navigation();
            } else if (i == R.id.coupon) {// 优惠券
                // The coupon screen receives couponType set to Constants.FREE_COUPON.
                ARouter.getInstance().build("/module_mine/coupon").withString("couponType", Constants.FREE_COUPON).navigation();
            } else if (i == R.id.mine_union) {// 我的好店联盟
                openMyUnion();
            } else if (i == R.id.mine_local_group) {// 参加的同城活动
                ARouter.getInstance().build("/module_mine/localGroup").navigation();
            } else if (i == R.id.happy_small_shop) {
                openSmallShop();
            } else if (i == R.id.inNotice) {// 人气开播预告列表
                ARouter.getInstance().build("/module_mine/livePreview").navigation();
            } else if (i == R.id.afterSalesOrder) {// 售后订单列表
                ARouter.getInstance().build("/module_mine/afterSaleOrderList").navigation();
            } else if (i == R.id.equityOrder) {// 权益订单列表
                ARouter.getInstance().build("/module_mine/rightsAndInterests").navigation();
            } else if (i == R.id.courseOrder) {// 课程订单列表
                ARouter.getInstance().build("/module_home/courseOrderList").navigation();
            } else if (i == R.id.helpTask) {
                ARouter.getInstance().build("/module_home/helpTask").navigation();
            } else if (i == R.id.groupRecord) {
                // Opens the joined-group screen with the int extra type set to 2.
                ARouter.getInstance().build("/module_home/myJoinGroup").withInt("type", 2).navigation();
            } else if (i == R.id.allProduct) {
                ARouter.getInstance().build("/module_mine/goodsOrdersList").navigation();
            } else if (i == R.id.myTeam) {
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null)
                    ARouter.getInstance().build("/module_mine/MyGroup").navigation();
                else
                    ARouter.getInstance().build("/function_login/login2").navigation();
            } else if (i == R.id.setUpPayPassword) { // 设置支付密码
                LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                if (loginDB != null)
                    ARouter.getInstance().build("/module_mine/changePayPwd").navigation();
                else
                    ARouter.getInstance().build("/function_login/login2").navigation();
            } else if (i == R.id.fudai) {// 福袋
                ARouter.getInstance().build("/module_mine/luckyBagRecord").navigation();
            } else if (i == R.id.ledou) {// 乐豆明细
                ARouter.getInstance().build("/module_mine/leDou").navigation();
            } else if (i == R.id.commission) {// 冻结资金
                ARouter.getInstance().build("/module_mine/frozenFunds").navigation();
            } else if (i == R.id.balance) {// 余额
                ARouter.getInstance().build("/module_mine/balance").navigation();
            } else if (i == R.id.wallet) {// 钱包
                ARouter.getInstance().build("/module_mine/wallet").navigation();
            } else if (i == R.id.topUpCall) {// 充值缴费
                ARouter.getInstance().build("/module_pay_order/payFees").navigation();
            } else if (i == R.id.livingExpenses) {// 生活缴费
                ARouter.getInstance().build("/module_home/paymentOrder").navigation();
            } else if (i == R.id.leOrder) {// 乐豆点好订单列表
                ARouter.getInstance().build("/module_mine/leOnHotOrderList").navigation();
            } else if (i == R.id.groupCouponOrder) {// 团券订单列表
                ARouter.getInstance().build("/module_mine/CouponOrdersList").navigation();
            } else if (i == R.id.sameCityCouponLayout) {// 同城券订单列表
                ARouter.getInstance().build("/module_mine/SameCouponOrdersList").navigation();
            } else if (i == R.id.groupCoupon) {// 团券
                ARouter.getInstance().build("/module_mine/groupCoupons").navigation();
            } else if (i == R.id.mrBean) {// 憨豆明细
                ARouter.getInstance().build("/module_mine/MrBeanRecord").navigation();
            } else if (i == R.id.rl_outside_view) {
                dismiss();
            } else if (i == R.id.activitiesShare) {
                ARouter.getInstance().build("/module_mine/localGroupShare").navigation();
            } else if (i == R.id.aiAssistantOrder) {
                ARouter.getInstance().build("/module_mine/aIAssistantOrderList").navigation();
            }
        }
    };


    /**
     * Checks the merchant status first and derives the number of days left from its expiry time.
     * Users with no days left go to the authentication screen, unless their user type contains
     * "6". Everyone else goes on to navigateToSmallShop.
     */
    private void openSmallShop() {
        WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(AddFollowTmpResp bean) {
                if (bean.getData() != null) {
                    long expireTimeMillis;
                    long currentTimeMillis;
                    try {
                        // getIndate is compared with System.currentTimeMillis, so it is taken as
                        // epoch milliseconds. If reading it throws, the expiry check is skipped
                        // and the shop opens directly.
                        expireTimeMillis = bean.getData().getIndate();
                        currentTimeMillis = System.currentTimeMillis();
                    } catch (Exception e) {
                        e.printStackTrace();
                        navigateToSmallShop();
                        return;
                    }
                    long remainingTimeMillis = expireTimeMillis - currentTimeMillis;
                    int remainingDays;
                    // Partial days round up. For example, 129,600,000 ms left (1.5 days) gives
                    // 129,600,000 / 86,400,000 = 1, and the remainder of 43,200,000 adds 1, so the
                    // result is 2. One hour left (3,600,000) gives 1, and any negative value gives
                    // 0.
                    if (remainingTimeMillis > (24 * 60 * 60 * 1000)) {
                        remainingDays = (int) (remainingTimeMillis / (24 * 60 * 60 * 1000));
                        if (remainingTimeMillis % (24 * 60 * 60 * 1000) > 0) {
                            remainingDays += 1;
                        }
                    } else if (remainingTimeMillis < (24 * 60 * 60 * 1000) && remainingTimeMillis >= 0) {
                        remainingDays = 1;
                    } else {
                        remainingDays = 0;
                    }

                    // With zero days left, only a user type containing "6" continues to the shop;
                    // the others are sent to homeVipAuthenticate.
                    if (remainingDays <= 0 && !MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
                        ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                        return;
                    }
                    navigateToSmallShop();
                } else {
                    // When the response has no data there is no expiry to check, so the user type
                    // alone decides between the shop and the authentication screen.
                    if (MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")){
                        navigateToSmallShop();
                    }else{
                        ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                    }

                }
            }
        });
    }

    /**
     * Resolves which shop to open. Without guild info it falls back to a lookup by user id. A
     * failed request shows a toast.
     */
    private void navigateToSmallShop() {
        WidgetApi.getGuildInfo().subscribe(new ISubscriber<QueryGuildInfoResp>(QueryGuildInfoResp.class) {
            @Override
            protected void onSuccess(QueryGuildInfoResp bean) {
                if (bean.getData() == null) {
                    navigateToGuildSmallShop();
                } else {
                    int myUserId = MMkvHelper.getInstance().getUserInfo().getUserId();
                    // The current user's int id is passed as a string extra by appending an empty
                    // string.
                    ARouter.getInstance().build("/module_home/smallShop")
                            .withString("userId", myUserId + "")
                            .navigation();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Looks up the guild by user id. On success, with or without data, it opens smallShop with the
     * current user's id; on a request error it only shows the error message as a toast.
     */
    private void navigateToGuildSmallShop() {
        WidgetApi.getGuildByUserId().subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp beans) {
                if (beans != null && beans.getData() != null) {
                    String guildFounderId = beans.getData().getGuildFounderId();
                    String myUserId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                    ARouter.getInstance().build("/module_home/smallShop")
                            .withString("userId", MMkvHelper.getInstance().getUserInfo().getUserId() + "")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/module_home/smallShop")
                            .withString("userId", MMkvHelper.getInstance().getUserInfo().getUserId() + "")
                            .navigation();
                }
            }
        });
    }


    /**
     * Asks the server for the turntable activity. Non-null data opens the web page with the access
     * token, a missing login record opens the login route, and no data shows a toast that the
     * activity is not open.
     */
    private void openBigTurntable() {
        WidgetApi.getTurntableActivity().subscribe((new ISubscriber<QueryActivityTmpResp>(QueryActivityTmpResp.class) {

            @Override
            protected void onSuccess(QueryActivityTmpResp bean) {
                if (bean != null && bean.getData() != null) {
                    LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                    if (loginDB != null) {
                        String url = ApiUrl.H5_URL + Constants.bigTurntable + "?token=" + loginDB.getAccessToken() + "&type=android";
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                        intent.putExtra("URL", url);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                    } else
                        ARouter.getInstance().build("/function_login/login2").navigation();
                } else {
                    ToastUtils.showToastCenter("该活动暂未开放");
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Falls back to a fixed text when the error's display message is empty, so the
                // toast is never blank.
                ToastUtils.showToastCenter(TextUtils.isEmpty(e.getDisplayMessage()) ? "该活动暂未开放!" : e.getDisplayMessage());
            }
        }));
    }

    private void initData() {
        getArguments();
    }

    /**
     * Shows the version name that AndroidUtil reports for the application's own package.
     */
    private void initView(View view) {
        versionStr.setText("APP版本：" + AndroidUtil.getAppVersionName(BaseApplication.getApplication().getPackageName()));
    }

    /**
     * Chooses among three screens. A user whose id equals the guild founder id (when that id is
     * above 0) opens their own smallShop. A non-founder is routed by a second request,
     * queryIfJoinGuild. A missing response, missing data or empty founder id goes to myUnion.
     */
    private void openMyUnion() {
        WidgetApi.getGuildByUserId().subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp beans) {
                if (beans != null && beans.getData() != null) {
                    if (!TextUtils.isEmpty(beans.getData().getGuildFounderId())) {
                        // The founder id comes as a string and is parsed to an int so it can be
                        // compared with the int user id from the cached user info.
                        int guildFounderId = Integer.parseInt(beans.getData().getGuildFounderId());
                        int myUserId = MMkvHelper.getInstance().getUserInfo().getUserId();
                        if (guildFounderId > 0 && myUserId == guildFounderId) {
                            ARouter.getInstance().build("/module_home/smallShop")
                                    .withString("userId", MMkvHelper.getInstance().getUserInfo().getUserId() + "")
                                    .navigation();
                        }else {
                            WidgetApi.queryIfJoinGuild().subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(BoolResp bean) {
                                    // True opens the smallShopHome screen with the current user
                                    // id, and false opens myUnion, the same screen used when there
                                    // is no guild data.
                                    if (bean.getData()){
                                        ARouter.getInstance().build("/module_mine/smallShopHome")
                                                .withString("userId", MMkvHelper.getInstance().getUserInfo().getUserId() + "")
                                                .navigation();
                                    }else {
                                        ARouter.getInstance().build("/module_home/myUnion").navigation();
                                    }
                                }
                            });
                        }
                    } else {
                        ARouter.getInstance().build("/module_home/myUnion").navigation();
                    }
                } else {
                    ARouter.getInstance().build("/module_home/myUnion").navigation();
                }
            }
        });
    }


    /**
     * Must run after ButterKnife.bind, because every field it touches is a bound view.
     * rl_outside_view and setUp get dedicated listeners, and every other entry shares
     * clickListener.
     */
    private void bindClickListeners(View view) {
        rl_outside_view.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        wallet.setOnClickListener(clickListener);
        balance.setOnClickListener(clickListener);
        commission.setOnClickListener(clickListener);
        ledou.setOnClickListener(clickListener);
        fudai.setOnClickListener(clickListener);
        setUpPayPassword.setOnClickListener(clickListener);
        topUpCall.setOnClickListener(clickListener);
        allProduct.setOnClickListener(clickListener);
        groupRecord.setOnClickListener(clickListener);
        helpTask.setOnClickListener(clickListener);
        courseOrder.setOnClickListener(clickListener);
        equityOrder.setOnClickListener(clickListener);
        afterSalesOrder.setOnClickListener(clickListener);
        livingExpenses.setOnClickListener(clickListener);
        leOrder.setOnClickListener(clickListener);
        groupCouponOrder.setOnClickListener(clickListener);
        sameCityCouponLayout.setOnClickListener(clickListener);
        inNotice.setOnClickListener(clickListener);
        myTeam.setOnClickListener(clickListener);
        happy_small_shop.setOnClickListener(clickListener);
        mine_local_group.setOnClickListener(clickListener);
        mine_union.setOnClickListener(clickListener);
        coupon.setOnClickListener(clickListener);
        groupCoupon.setOnClickListener(clickListener);
        mrBean.setOnClickListener(clickListener);
        watchRewards.setOnClickListener(clickListener);
        creativeWelfare.setOnClickListener(clickListener);
        creativeAwards.setOnClickListener(clickListener);
        bigTurntable.setOnClickListener(clickListener);
        punchCamp.setOnClickListener(clickListener);
        activitiesShare.setOnClickListener(clickListener);
        aiAssistantOrder.setOnClickListener(clickListener);
        setUp.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_mine/mine").navigation();
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Removes the fragment with a new transaction instead of calling the base dismiss. It does
        // nothing when the fragment is not attached or has no manager. commitAllowingStateLoss
        // lets the removal go through even after the host state has been saved.
        if (null != getFragmentManager() && this.isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Dialog样式和主题
        setStyle(STYLE_NO_TITLE, R.style.RightDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout params on the layout root are not applied; the
        // size is set later on the window in onStart.
        View view = inflater.inflate(R.layout.menu_dialog, null);
        // Binding must come before initView and bindClickListeners, which use the bound fields.
        unbinder = ButterKnife.bind(this, view);

        // Configures the status and navigation bars for this dialog: light status bar text drawn
        // into the layout's statusBarView, a main-color navigation bar with dark icons, and no
        // keyboard handling by ImmersionBar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();

        initView(view);
        bindClickListeners(view);
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置Dialog的位置和大小
        Dialog dialog = getDialog();
        // Both back-press and a touch outside the window cancel the dialog, in addition to the
        // rl_outside_view tap handler.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // 获取Dialog的Window并设置属性
        Window window = getDialog().getWindow();
        // Window attributes are set in onStart because the dialog window exists only by then.
        // MATCH_PARENT on both axes fills the screen, and BOTTOM gravity anchors it to the lower
        // edge.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; // 设置在屏幕边缘显示
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is
        // visible and not the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Adds the fragment only when it is not already added and no fragment holds the same tag;
     * otherwise it shows the existing instance. Both paths commit with state loss allowed.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (!this.isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commitAllowingStateLoss();
            }
            // Runs the commit at once, so the fragment is attached when show returns, not on a
            // later frame.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // If anything above throws, it tries once more to remove and re-add the fragment under
            // the tag, and logs a second failure instead of passing it on.
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void setOnDialogListener(OnDialogListener listener) {
    }

    public interface OnDialogListener {
    }
}
