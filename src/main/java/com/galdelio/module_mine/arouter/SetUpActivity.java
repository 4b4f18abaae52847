/*
 * Runs the account settings screen: it binds the settings rows, sends most of their clicks through
 * one shared double-click-guarded listener, and opens other screens or makes server calls from
 * them. initViews attaches the listeners, registers with EventBus and fills labels from the stored
 * user record. onResume then refreshes the notification banner, the update badge and the
 * personalization switch from the server on each return to the foreground. The fields cacheSize,
 * hasUpdate and tokenDb carry state between asynchronous callbacks and the click handlers. The
 * version row's behaviour therefore depends on the latest checkAppUpdate response.
 */
package com.galdelio.module_mine.arouter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.widget.TextClickSpans;
import com.galdelio.comment.widget.TextMovementMethods;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.UpdateAppBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.UpdateBeanResp;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.CacheUtil;
import com.galdelio.library_base.utils.CallUtils;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.base.db.DB.TokenDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.base.db.DB.YoungModeDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.PersonServiceActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.resp.TokenTmpResp;
import com.galdelio.module_mine.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_mine.ui.site.CancellationActivity;
import com.galdelio.module_mine.ui.site.SetupNoticeActivity;
import com.tencent.tuicore.util.ToastUtil;

import app.common.events.ChangeTabEvent;
import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reachable through ARouter at this path; implementing CheckAuthInterface gives the class the
 * auth() method that the verification row ends in.
 */
@Route(path = "/module_mine/mine")
public class SetUpActivity extends BaseActivity implements CheckAuthInterface {
    @BindView(R2.id.quit_account)
    TextView quitAccount;
    @BindView(R2.id.setup_user_protocol)
    TextView setupUserProtocol;
    @BindView(R2.id.setup_modifyBind_phone)
    TextView setupModifyBindPhone;
    @BindView(R2.id.setup_logout)
    TextView setupLogout;
    @BindView(R2.id.setup_clear_cachesize)
    TextView setup_clear_cachesize;
    @BindView(10178)
    TextView setCleatCache;
    @BindView(R2.id.setup_notice)
    TextView setupNotice;
    @BindView(R2.id.setup_privacy_protocol)
    TextView setupPrivacyProtocol;
    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.setup_receipt_address)
    TextView setupReceiptAddress;
    @BindView(R2.id.setup_verified)
    LinearLayout setUPVerified;
    @BindView(R2.id.open_happy_small_shop)
    TextView open_happy_small_shop;
    @BindView(R2.id.quit_young)
    TextView quit_young;
    @BindView(R2.id.setup_change_password)
    TextView setup_change_password;
    @BindView(R2.id.inSayHello)
    TextView inSayHello;
    /**
     * Personalization switch: its state is loaded from the server in onResume and changed only
     * after a confirm dialog in initViews.
     */
    @BindView(9555)
    Switch person_service_switch;
    @BindView(R2.id.setup_verified2)
    TextView setup_verified2;
    @BindView(R2.id.switchAccount)
    TextView switchAccount;
    @BindView(R2.id.notification)
    TextView notification;
    @BindView(R2.id.notificationview)
    LinearLayout notificationview;

    @BindView(R2.id.there_update)
    TextView thereUpdate;

    @BindView(R2.id.inVersion)
    TextView inVersion;
    /**
     * Wi-Fi update preference, persisted in SPUtils under Constants.WIFISTATUS as "1" or "0".
     */
    @BindView(R2.id.wifi_update_switchButton)
    Switch wifi_update_switch;

    /**
     * Shown in the clear-cache dialog and on the cache row. It stays "--" until the background
     * read in refreshCacheSize succeeds, and it keeps its last value if that read throws.
     */
    private String cacheSize = "--";
    /**
     * Set to true in initViews only when a user record exists and the stored young-mode record
     * reports young; otherwise it stays false.
     */
    boolean isYoungMode = false;
    /**
     * Written by every checkAppUpdate outcome and read by the version row click: true runs the
     * in-app update check, false opens the update page. It is false until the first response
     * arrives.
     */
    private boolean hasUpdate = false;


    /**
     * The view id picks the branch; the guard against rapid repeat clicks comes from
     * OnClickDoubeListener.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Back is handled before the login check so the screen can still be left while logged
            // out.
            if (id == R.id.ll_back) {
                finish();
                return;
            }
            // Every other row needs a login; when checkLoginOrRedirect returns false the click is
            // dropped here.
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }
            if (id == R.id.setup_notice) {
                Intent intent = new Intent(SetUpActivity.this, SetupNoticeActivity.class);
                startActivity(intent);
            } else if (id == R.id.setup_verified) {

                // Clears the shared CommonUtils.zhubo flag before the auth flow starts. The call
                // goes through the LogProxy instance cast to CheckAuthInterface; auth() in this
                // class opens AuthResultActivity.
                CommonUtils.zhubo = false;
                ((CheckAuthInterface) LogProxy.getInstance(SetUpActivity.this)).auth();
            } else if (id == R.id.setup_receipt_address) {
                Intent intent1 = new Intent(SetUpActivity.this, MyAddressActivity.class);
                startActivity(intent1);
            } else if (id == R.id.open_happy_small_shop) {
                // With no merchant data the VIP authentication page opens directly. Otherwise the
                // validity end time from getIndate() chooses between the local group page and that
                // authentication page.
                MineApi.getMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {

                        if (addFollowTmpResp.getData() != null) {
                            boolean openGroup = true;
                            try {
                                // Milliseconds between now and the validity end; negative once
                                // that time has passed.
                                long l = addFollowTmpResp.getData().getIndate() - System.currentTimeMillis();
                                // remaining whole days of validity, rounded up
                                int i;
                                // Worked example: 1.5 days left gives 1 whole day plus 1 for the
                                // remainder, so 2. Anything from zero up to exactly one day falls
                                // to the last branch and gives 1, and a past time gives 0. Only i
                                // > 0 is used, so the group page opens whenever l is zero or more.
                                if (l > 24 * 60 * 60 * 1000) {
                                    i = (int) (l / (24 * 60 * 60 * 1000)) + (l % (24 * 60 * 60 * 1000) > 0 ? 1 : 0);
                                } else if (l < 0) {
                                    i = 0;
                                } else {
                                    i = 1;
                                }
                                openGroup = i > 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // openGroup starts true, so if anything in the try block throws,
                                // this finally block still opens the local group page.
                                if (openGroup)
                                    ARouter.getInstance().build("/module_home/HomeLocalGroup")
                                            .navigation();
                                else
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

            } else if (id == R.id.setup_user_protocol) {  //用户注册协议
                openWebPage(Constants.sdk_privacy, "用户注册和服务协议");
            } else if (id == R.id.setup_privacy_protocol) { //隐私协议
                openWebPage(Constants.user_privacy, "隐私协议");
            } else if (id == R.id.quit_young) {  //退出未成年模式
                ARouter.getInstance().build("/module_home/HomePwd").navigation();
            } else if (id == R.id.quit_account) {
                // Centered two-button confirmation; the listener receives the index of the chosen
                // button.
                SheetUtils.SecondConfirmation(SetUpActivity.this, Gravity.CENTER,
                        new String[]{"是否确认退出登录"}, "取消", "退出登录",
                        new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int whitch) {
                                // The dialog closes for either button before any work is done.
                                dialog.dismiss();
                                //1 为退出登录
                                if (whitch == 1) {
                                    MMkvHelper.getInstance().logout(new MMkvHelper.LoginCallback() {
                                        @Override
                                        public void onSuccess(String data) {
                                            ToastUtils.showToastCenter("退出成功");
                                            // After a successful logout, other screens are told to
                                            // switch to the home tab and reload user info.
                                            EventBus.getDefault().post(new ChangeTabEvent("home", 1));
                                            EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                            // The screen closes only after logout succeeds. A
                                            // logout error leaves it open and shows the message.
                                            finish();
                                        }

                                        @Override
                                        public void onError(int statusCode, String message) {
                                            ToastUtils.showToastCenter(message);
                                        }
                                    });
                                }
                            }
                        });
            } else if (id == R.id.setup_clear_cachesize) {

                // The dialog text uses the current cacheSize, which is still "--" if the
                // background size read has not finished.
                SheetUtils.commonActionSheet(SetUpActivity.this, Gravity.CENTER,
                        new String[]{"确定清除缓存嘛？", "缓存大小：" + cacheSize}, "取消",
                        "确定", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int whitch) {
                                //0 为取消
                                if (whitch == 1) {
                                    // Clears the app cache, then tries to delete downloaded APKs
                                    // through the update library. Any exception from that second
                                    // step is swallowed so that the size refresh still runs.
                                    CacheUtil.clearAllCache(SetUpActivity.this);
                                    try {
                                        com.vector.update_app.utils.AppUpdateUtils.clearDownloadedApk(AppManager.getAppManager().currentActivity(), "");
                                    } catch (Exception ex) {
                                    }
                                    // Recomputes the size asynchronously; the row shows the new
                                    // value once the background read completes.
                                    refreshCacheSize();
                                }

                                // Dismissed after the work, for both buttons.
                                dialog.dismiss();
                            }
                        });
            } else if (id == R.id.setup_logout) {
                /***
                 * 账号注销
                 */
                try {
                    // A null unsubscribe value leads to the cancellation screen; any other value
                    // shows an under-review toast. A null user record throws on getUnsubscribe and
                    // is caught below, so that click only logs.
                    UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                    if (userInfoDB.getUnsubscribe() == null) {
                        Intent intent1 = new Intent(SetUpActivity.this, CancellationActivity.class);
                        startActivity(intent1);
                    } else {
                        ToastUtil.toastShortMessage("正在审核中");
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                    LoggerUtil.e(ee.getMessage());
                }
            } else if (id == R.id.setup_change_password) {
                ARouter.getInstance().build("/module_mine/reviseLoginPwd").navigation();
            } else if (id == R.id.inSayHello) {
                Intent intent = new Intent(SetUpActivity.this, WebActivity.class);
                // Opens a fixed document URL without a title extra, unlike openWebPage.
                intent.putExtra("URL", "https://h5.example/document.html?id=7");
                startActivity(intent);
            } else if (id == R.id.inVersion) {
                // hasUpdate comes from the most recent checkAppUpdate response, requested in
                // onResume.
                if (hasUpdate) {
                    AppUpdateManager.getInstance().checkUpdate(new CallUtils.Callback() {
                        @Override
                        public void onSuccess() {
                            LoggerUtil.i2("onSuccess:");
                            // After a successful update check, upload tokens are refreshed only
                            // when a user record is stored. fetchPicToken then chains into
                            // fetchVideoToken.
                            UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                            if (userInfo != null) {
                                fetchPicToken();
                            }
                        }

                        @Override
                        public void onError(int statusCode, String errInfo) {
                            LoggerUtil.i2("errInfo:" + errInfo);
                        }
                    });
                } else {
                    ARouter.getInstance().build("/module_mine/update").navigation();
                }

            } else if (id == R.id.switchAccount) {
                ARouter.getInstance().build("/module_mine/switchAccount").navigation();
            }
        }
    };

    /**
     * 检测更新
     */
    private void checkAppUpdate() {
        LinkeReq req = new LinkeReq();
        req.setType("1");
        // Every outcome of this request sets both the update badge and hasUpdate, so the version
        // row always acts on the latest answer.
        MineApi.getVersionDownload(req).subscribe(new ISubscriber<UpdateBeanResp>(UpdateBeanResp.class) {
            @Override
            protected void onSuccess(UpdateBeanResp updateBeanResp) {
                UpdateAppBean appBean = updateBeanResp.getData();

                // A missing body or an updateStatus of 0 means no update: the badge is hidden and
                // the flag cleared.
                if (appBean == null || updateBeanResp.getData().getUpdateStatus() == 0) {
                    thereUpdate.setVisibility(View.GONE);
                    hasUpdate = false;
                    return;
                }
                String versionName = com.vector.update_app.utils.AppUpdateUtils.getVersionName(SetUpActivity.this);
                int versionCode = com.vector.update_app.utils.AppUpdateUtils.getVersionCode(SetUpActivity.this);
                // An update is offered only when the server name is non-empty, differs from the
                // local name and comes with a higher version code. Example: local 2.0 with code 20
                // against server 2.1 with code 21 shows the badge; server 2.1 with code 20 hides
                // it, because the code is not higher.
                if (!TextUtils.isEmpty(appBean.getVersionName())) {
                    if (!versionName.equals(appBean.getVersionName()) &&
                            versionCode < appBean.getVersionCode()) {
                        thereUpdate.setVisibility(View.VISIBLE);
                        hasUpdate = true;
                    } else {
                        thereUpdate.setVisibility(View.GONE);
                        hasUpdate = false;
                    }
                } else {
                    thereUpdate.setVisibility(View.GONE);
                    hasUpdate = false;
                }
            }

            @Override
            protected void onError(ApiException e) {
                // A failed request is treated as no update.
                thereUpdate.setVisibility(View.GONE);
                hasUpdate = false;
            }
        });
    }

    private void loadPersonServiceStatus() {
        // Reads the server's personalization state into the switch; on error the message is
        // toasted and the switch shows off.
        MineApi.getPersonalize().subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                person_service_switch.setChecked(false);
            }

            @Override
            protected void onSuccess(BoolResp data) {
                // setChecked does not fire the click listener attached in initViews, so loading
                // the state never opens the confirm dialog.
                person_service_switch.setChecked(data.getData());

            }
        });
    }

    /**
     * Shared by both token callbacks. It is replaced by the stored record when one exists;
     * otherwise this fresh object is filled and saved.
     */
    TokenDB tokenDb = new TokenDB();

    public void refreshCacheSize() {
        // The size is computed on ThreadUtils' single background thread, and the view is touched
        // only in onSuccess. Because the exception is caught inside doInBackground, onSuccess
        // still runs and shows the previous cacheSize.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                try {
                    cacheSize = CacheUtil.getTotalCacheSize(SetUpActivity.this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Runs after doInBackground returns and shows the value it stored in cacheSize.
                setup_clear_cachesize.setText(cacheSize);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * 图片上传凭证
     */
    public void fetchPicToken() {
        // The picture token request completes first, and fetchVideoToken runs whether it succeeds
        // or fails, so the two requests never overlap on tokenDb.
        MineApi.uploadFile3("pictur").subscribe(new ISubscriber<TokenTmpResp>(TokenTmpResp.class) {
            @Override
            protected void onSuccess(TokenTmpResp videoAuthResp) {
                TokenDB temp = MMkvHelper.getInstance().getTokenInfo();
                if (temp != null) {
                    tokenDb = temp;
                }
                // The response data is serialized with GsonUtils into the record, which keeps
                // whatever video token it already held, and the record is saved back.
                tokenDb.setPicToken(GsonUtils.objectToString(videoAuthResp.getData()));
                MMkvHelper.getInstance().saveTokenInfo(tokenDb);
                // Starting the video request only here and in onError keeps the two token writes
                // in sequence.
                fetchVideoToken();
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
                fetchVideoToken();
            }
        });

    }


    /**
     * 视频上传凭证
     */
    public void fetchVideoToken() {
        MineApi.uploadFile3("video").subscribe(new ISubscriber<TokenTmpResp>(TokenTmpResp.class) {
            @Override
            protected void onSuccess(TokenTmpResp videoAuthResp) {
                TokenDB temp = MMkvHelper.getInstance().getTokenInfo();
                if (temp != null) {
                    tokenDb = temp;
                }
                // The same merge is used for the video token. An error only logs and leaves the
                // stored token unchanged.
                tokenDb.setVideoToken(GsonUtils.objectToString(videoAuthResp.getData()));
                MMkvHelper.getInstance().saveTokenInfo(tokenDb);
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getMessage());

            }
        });

    }

    /**
     * The URL extra is always sent; the "Name" title extra is added only when the name is
     * non-empty.
     */
    public void openWebPage(String url, String name) {
        Intent intent = new Intent(SetUpActivity.this, WebActivity.class);
        intent.putExtra("URL", url);

        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("Name", name);
        }
        startActivity(intent);
    }

    @Override
    public void auth() {
        // The end point of the verification row's auth call.
        startActivity(new Intent(SetUpActivity.this, AuthResultActivity.class));
    }

    @Override
    public boolean statusBarDarkFont() {
        // Asks BaseActivity for dark status bar icons.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initEvents() {
        // Adds nothing to the base behaviour.
        super.initEvents();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy. onGetMessage below is the @Subscribe
        // method EventBus needs to find for this registration to succeed.
        EventBus.getDefault().register(this);
        setupLogout.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        open_happy_small_shop.setOnClickListener(clickListener);
        setUPVerified.setOnClickListener(clickListener);
        setupReceiptAddress.setOnClickListener(clickListener);
        setupUserProtocol.setOnClickListener(clickListener);
        quitAccount.setOnClickListener(clickListener);
        setupPrivacyProtocol.setOnClickListener(clickListener);
        setup_clear_cachesize.setOnClickListener(clickListener);
        quit_young.setOnClickListener(clickListener);
        setup_change_password.setOnClickListener(clickListener);
        inSayHello.setOnClickListener(clickListener);
        inVersion.setOnClickListener(clickListener);
        switchAccount.setOnClickListener(clickListener);
        // The notice row has its own listener, so it opens without the login check that
        // clickListener applies.
        setupNotice.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(SetUpActivity.this, SetupNoticeActivity.class);
                startActivity(intent);
            }
        });

        // The stored user record drives the verification label. The text is red by default and
        // turns grey with the verified text only when getIsAuthentication equals 1. With no
        // record, the row shows the unverified text.
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            setup_verified2.setTextColor(Color.parseColor("#FF4347"));
            if (userInfo.getIsAuthentication() != null && userInfo.getIsAuthentication() == 1) {
                setup_verified2.setTextColor(Color.parseColor("#666666"));
                setup_verified2.setText("已实名");
            } else {
                setup_verified2.setText("请尽快完成实名认证");
            }

            // The quit-young row is made visible only in young mode; otherwise it keeps its layout
            // visibility.
            YoungModeDB youngModeDB = MMkvHelper.getInstance().getYoungModeDB();
            if (youngModeDB != null) {
                if (youngModeDB.isYoung()) {
                    isYoungMode = true;
                    quit_young.setVisibility(View.VISIBLE);
                }
            }
        } else {
            setup_verified2.setText("未认证");
        }

        // First asynchronous cache size read for the row.
        refreshCacheSize();
        person_service_switch.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The click arrives after the Switch has already toggled itself, so isChecked is
                // the state the user is asking for. The dialog confirms that request, and its
                // callbacks set the final state.
                if (person_service_switch.isChecked()) {
                    SheetUtils.personServiceDialog(SetUpActivity.this, Gravity.CENTER, "开启个性化服务", "我们将会获取您的使用信息，从而记录您的喜好，通过算法对您进行个性化服务", "确认开启",
                            new PersonServiceActionSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int whitch) {
                                    //0 为取消
                                    if (whitch == 0) {
                                        //取消
                                        person_service_switch.setChecked(false);
                                    } else {
                                        // Once opening is confirmed, the switch ends checked for a
                                        // 200, for any other code and for an error alike; only a
                                        // 200 shows the server message.
                                        MineApi.openPersonalize()
                                                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                                    @Override
                                                    protected void onSuccess(BaseResponse baseResponse) {
                                                        if (baseResponse.getErrorCode() == 200) {
                                                            ToastUtils.showToastCenter(baseResponse.getMessage());
                                                            person_service_switch.setChecked(true);
                                                        } else {
                                                            person_service_switch.setChecked(true);
                                                        }
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                        person_service_switch.setChecked(true);
                                                    }
                                                });
                                    }

                                    // The sheet is hidden for either button, after the request has
                                    // been started.
                                    SheetUtils.hidden();
                                }
                            });

                } else {
                    // Turning the switch off goes through a confirm dialog whose cancel button
                    // restores the checked state.
                    SheetUtils.personServiceDialog(SetUpActivity.this, Gravity.CENTER, "关闭个性化服务", "我们将不再记录您的账号行为，取消对您的定向推送。可能会影响您的流量扶持/全民任务等进度", "确认关闭",
                            new PersonServiceActionSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int whitch) {
                                    //0 为取消
                                    if (whitch == 0) {
                                        //取消
                                        person_service_switch.setChecked(true);
                                    } else {
                                        // Once the user confirms, the switch ends unchecked only on
                                        // a 200, and checked on any other code or on an error.
                                        MineApi.closePersonalize()
                                                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                                    @Override
                                                    protected void onSuccess(BaseResponse baseResponse) {

                                                        if (baseResponse.getErrorCode() == 200) {
                                                            ToastUtils.showToastCenter(baseResponse.getMessage());
                                                            person_service_switch.setChecked(false);

                                                        } else {
                                                            person_service_switch.setChecked(true);
                                                        }
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                        person_service_switch.setChecked(true);
                                                    }
                                                });

                                    }
                                    // Hidden for either button, as in the opening branch.
                                    SheetUtils.hidden();
                                }
                            });
                }
            }
        });

        // A missing or empty value counts as checked, "1" is checked and any other value
        // unchecked. The state is set before the listener is attached, so this initial value is
        // not written back.
        if (!TextUtils.isEmpty(SPUtils.get().getString(Constants.WIFISTATUS))) {
            if ("1".equals(SPUtils.get().getString(Constants.WIFISTATUS))) {
                wifi_update_switch.setChecked(true);
            } else {
                wifi_update_switch.setChecked(false);
            }
        } else {
            wifi_update_switch.setChecked(true);
        }
        wifi_update_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("tag", isChecked + "");
                if (isChecked) {
                    // Stores "1" or "0", the values the check above reads the next time the screen
                    // opens.
                    SPUtils.get().put(Constants.WIFISTATUS, "1");
                } else {
                    SPUtils.get().put(Constants.WIFISTATUS, "0");
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner appears only while notifications are off for the current foreground activity.
        // It is rechecked on every resume, so returning from the system settings hides it.
        if (!NotificationUtil.isNotifyEnabled(AppManager.getAppManager().currentActivity())) {
            SpannableString sb = new SpannableString("通知栏权限已关闭，暂无法接收开播，私信等通知。立即开启 >");

            // The text has 29 characters, and offsets 23 to 29 cover its last six, the open-now
            // action and arrow, so only that part is clickable.
            sb.setSpan(new TextClickSpans() {
                @Override
                public void onClick(View widget) {
                    String bannerText = "通知栏权限已关闭，暂无法接收开播，私信等通知。立即开启 >";
                    // The last six characters of this fixed text are exactly the action text, so
                    // the check holds and the notification settings page opens.
                    if (bannerText.substring(bannerText.length() - 6).contains("立即开启")) {
                        NotificationUtil.toDumpNotifySetting();
                    }

                }
            }, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // An UnderlineSpan subclass that colors the same range orange and turns off its
            // underline.
            sb.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setColor(getResources().getColor(R.color.main_color_orange2));
                    tp.setUnderlineText(false);
                }
            }, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationview.setVisibility(View.VISIBLE);
            notification.setText(sb);
            TextMovementMethods movementMethod = new TextMovementMethods();
            // A movement method has to be set for the click span to receive touches.
            notification.setMovementMethod(movementMethod);
        } else {
            notificationview.setVisibility(View.GONE);
        }

        // Both server checks rerun each time the screen returns to the foreground, so the badge
        // and the switch follow the server's current state.
        checkAppUpdate();
        loadPersonServiceStatus();
    }


    /**
     * Empty: it lets the register call in initViews succeed, and UpdateEvent posts are received on
     * the main thread and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent updateEvent) {
    }

}
