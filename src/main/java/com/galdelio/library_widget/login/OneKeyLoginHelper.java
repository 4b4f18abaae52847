/*
 * Builds the custom page configuration for the one-key login SDK and runs the WeChat login that
 * can start from that page. buildAuthPage inflates and positions the extra views, wires their
 * clicks, and returns a ShanYanUIConfig. It also stores the privacy dialog in a static field that
 * showPrivacyDialog and the dialog's own buttons act on. The WeChat button goes through
 * loginWeixin, which checks the SDK's agreement checkbox, then asks UMShareAPI for the profile and
 * reports to wxAuthListener. A profile with an openid is sent to the server; on success
 * saveLoginInfo stores the token in MMKV, loads the user profile, records the account, starts live
 * room IM setup, posts login events and closes the auth page.
 */
package com.galdelio.library_widget.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.galdelio.function_login.http.resp.SigResp;
import com.galdelio.function_login.request.LoginApi;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.LoginEntry;
import com.galdelio.library_base.http.req.LoginReq;
import com.galdelio.library_base.http.resp.LoginResp;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.LoginListDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

import java.util.Map;

/*
 * 自定义授权页面布局1
 * */
public class OneKeyLoginHelper {
    /**
     * Holds the dialog from the latest buildAuthPage call. It is null until a page has been built,
     * and each new build replaces it, so showPrivacyDialog and the button handlers always act on
     * the most recent page's dialog.
     */
    private static RelativeLayout privacyDialog;

    /**
     * Loads the logo, checkbox and login button drawables, builds the custom views with margins
     * and RelativeLayout rules, then sets the SDK builder. The vertical offsets stack the page
     * from top to bottom: logo 90, number 190, slogan 240, login button 280, privacy text 350.
     */
    public static ShanYanUIConfig buildAuthPage(Context context) {
        Drawable bgBtn = context.getResources().getDrawable(R.drawable.ic_launcher);
        // 设置勾选框样式
        Drawable checkDrawable = context.getResources().getDrawable(R.drawable.login_demo_check_cus);

        Drawable uncheckDrawable = context.getResources().getDrawable(R.drawable.login_demo_uncheck_cus);
        //设置 一键登录按钮图片
        Drawable dr = context.getResources().getDrawable(R.drawable.login_demo_auth_bt_cus_a);

        // Inflated without a parent and sized MATCH_PARENT so it covers the whole page once added
        // as a custom view; it starts GONE and appears only through showPrivacyDialog.
        privacyDialog =
            (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_demo_dialog_privacy, null);
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        privacyDialog.setLayoutParams(layoutParams);
        privacyDialog.setVisibility(View.GONE);
        // Cancel leaves the agreement unchecked and ensure ticks it. Both then hide the dialog, so
        // the checkbox value that loginWeixin reads comes from here or from the user's own tap.
        privacyDialog.findViewById(R.id.login_demo_privace_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().setCheckBoxValue(false);
                privacyDialog.setVisibility(View.GONE);
            }
        });
        privacyDialog.findViewById(R.id.login_demo_privacy_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().setCheckBoxValue(true);
                privacyDialog.setVisibility(View.GONE);
            }
        });

        // Link in the top-right corner: 15dp from the top and 25dp from the right edge, with
        // ALIGN_PARENT_RIGHT. It sits in the space freed by hiding the SDK's navigation bar below.
        TextView numberLoginWayTV = new TextView(context);
        numberLoginWayTV.setText("账号密码登录");
        numberLoginWayTV.setTextColor(Color.parseColor("#32B861"));
        numberLoginWayTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams numberLayoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        numberLayoutParams.setMargins(0, AndroidUtil.dip2px(15), AndroidUtil.dip2px(25), 0);
        numberLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        numberLoginWayTV.setLayoutParams(numberLayoutParams);

        TextView changeLoginWayTV = new TextView(context);
        changeLoginWayTV.setText("使用其他手机 >");
        changeLoginWayTV.setTextColor(Color.parseColor("#292929"));
        changeLoginWayTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        changeLoginWayTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams changeTvLayoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        changeTvLayoutParams.setMargins(0, AndroidUtil.dip2px(240), 180, 0);
        changeTvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        changeLoginWayTV.setLayoutParams(changeTvLayoutParams);

        //底部授权登录方式
        RelativeLayout relativeLayout =
            (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_demo_other_login_item_a, null);
        // The third-party login row is centred horizontally and anchored to the bottom, 80dp above
        // the edge. Its buttons are wired by bindOtherLoginButtons before the row is added to the
        // builder.
        RelativeLayout.LayoutParams relativeLayoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.setMargins(0, 0, 0, AndroidUtil.dip2px(80));
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.setLayoutParams(relativeLayoutParams);
        bindOtherLoginButtons(context, relativeLayout);

        //自定义控件
        RelativeLayout customBottomMsgLayout =
            (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_demo_other_cus_a, null);
        RelativeLayout.LayoutParams customBottomMsgLayoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        customBottomMsgLayoutParams.setMargins(AndroidUtil.dip2px(50), 0, AndroidUtil.dip2px(50),
            AndroidUtil.dip2px(20));
        customBottomMsgLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customBottomMsgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customBottomMsgLayout.setLayoutParams(customBottomMsgLayoutParams);

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        // The SDK's own navigation bar is hidden, which leaves the top of the page to the
        // account-password link added next.
        builder.setAuthNavHidden(true);
        // A tap routes through ARouter to the account-password login screen at
        // "/function_login/login2".
        builder.addCustomView(numberLoginWayTV, true, false, new ShanYanCustomInterface() {
            @Override
            public void onClick(Context context, View view) {
                //点击账号密码登录时，切换到账号密码登录界面，这里能够做登录界面方式的管理
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/function_login/login2").navigation();
            }
        });
        builder.setLogoOffsetY(90);
        builder.setLogoWidth(200);
        builder.setLogoHeight(50);
        builder.setLogoImgPath(bgBtn);
        builder.setNumFieldOffsetY(190);
        builder.setNumberSize(25);

        builder.setNumberBold(true);
        builder.setSloganOffsetY(240);
        builder.setSloganTextSize(13);
        builder.setSloganOffsetX(40);
        builder.setSloganTextColor(Color.parseColor("#9A9A9A"));
        builder.setLogBtnOffsetY(280);
        builder.setLogBtnImgPath(dr);
        builder.setCheckedImgPath(checkDrawable);
        builder.setUncheckedImgPath(uncheckDrawable);
        builder.setCheckBoxWH(20, 20);
        builder.setcheckBoxOffsetXY(0, 5);
        builder.setPrivacyOffsetY(350);
        builder.setPrivacyTextSize(13);
        // The agreement checkbox starts unchecked, so loginWeixin refuses to proceed until the
        // user ticks it or accepts in the privacy dialog.
        builder.setPrivacyState(false);
        // The first colour is for the plain privacy sentence, the second for the agreement name.
        builder.setAppPrivacyColor(Color.parseColor("#292929"), Color.parseColor("#32B861"));
        builder.setAppPrivacyOne("用户协议",
            "https://docs.example/document.html?id=4");
        builder.setPrivacyText("我已阅读并同意", "和", "", "", "");
        builder.setPrivacyOffsetGravityLeft(true);
        // Both of these views are added without a builder callback; taps on them are handled by
        // the listeners already set on their children in this method.
        builder.addCustomView(relativeLayout, false, false, null);
        builder.addCustomView(privacyDialog, false, false, null);
        return builder.build();
    }

    /**
     * Merges the server token into the LOGIN_INFO record, keeping its other fields and replacing
     * only the access token and token type, or creates the record if none exists. Only after that
     * write does it request the user profile, whose callback finishes the login.
     */
    private static void saveLoginInfo(LoginEntry loginEntry) {
        MMKV mmkv = MMKV.defaultMMKV();
        LoginDB savedata = mmkv.decodeParcelable("LOGIN_INFO", LoginDB.class);
        if (savedata != null) {
            LoggerUtil.i("老的:" + savedata.toString());
            LoggerUtil.i("新的:" + loginEntry.toString());
            savedata.setAccessToken(loginEntry.getAccessToken());
            savedata.setTokenType(loginEntry.getTokenType());
            mmkv.encode("LOGIN_INFO", savedata);
            LoggerUtil.i("保存成功");
        } else {
            savedata = new LoginDB();
            LoggerUtil.i("新的1:" + loginEntry.toString());
            savedata.setAccessToken(loginEntry.getAccessToken());
            savedata.setTokenType(loginEntry.getTokenType());
            mmkv.encode("LOGIN_INFO", savedata);
        }

        HomeApiSimple.getUserInfo().subscribe(
            new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                @Override
                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                    // With profile data present, the profile is stored under USER_INFO with
                    // checked set to true. Its phone, name and avatar are then copied onto the
                    // LOGIN_INFO record.
                    if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                        UserInfoDB userInfo = userInfoTmpResp.getData();
                        if (userInfo != null) {
                            LoggerUtil.i("登录成功 更新用户信息：" + userInfo.getUsername());
                            MMKV mmkv = MMKV.defaultMMKV();
                            userInfo.setChecked(true);
                            mmkv.encode("USER_INFO", userInfo);


                            // This read returns the record written at the top of saveLoginInfo, so
                            // the entry added to the list carries the new token.
                            LoginDB loginDB =
                                mmkv.decodeParcelable("LOGIN_INFO", LoginDB.class);
                            LoginListDB listDB = mmkv.decodeParcelable("LOGIN_INFO_LIST",
                                LoginListDB.class);
                            if (listDB == null) {
                                listDB = new LoginListDB();
                            }
                            //参数为登录手机号或者username
                            loginDB.setPhone(userInfo.getMobile());
                            loginDB.setUserName(userInfo.getUsername());
                            loginDB.setUserHead(userInfo.getAvatar());
                            // The account list is keyed by mobile number, so logging in again with
                            // the same number replaces that entry rather than adding a second one;
                            // currentPhone marks it as the active account.
                            listDB.getLoginDBList().put(userInfo.getMobile(), loginDB);
                            listDB.setCurrentPhone(userInfo.getMobile());
                            mmkv.encode("LOGIN_INFO_LIST", listDB);

                            //初始化直播间Sdk
                            MLVBLiveRoom mMLVBLiveRoom =
                                MLVBLiveRoom.sharedInstance(AppManager.getAppManager().currentActivity());
                            if (mMLVBLiveRoom != null) {
                                if (MMkvHelper.getInstance().getUserInfo() != null) {
                                    LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                        @Override protected void onSuccess(SigResp sigData) {
                                            // A response without signature data ends the live room
                                            // setup silently. The login itself still completes,
                                            // because the events and page closing below do not
                                            // wait for this chain.
                                            if (sigData == null || sigData.getData() == null) {
                                                return;
                                            }
                                            String userSig = sigData.getData().getSig();
                                            // Values are joined to "" so that a null id, name or
                                            // signature reaches the SDK as the text "null" rather
                                            // than as null.
                                            mMLVBLiveRoom.unloginInitIM("" + userInfo.getUserId(),
                                                "" + userInfo.getUsername(), "" + userSig,
                                                userInfo.getAvatar(),
                                                new IMLVBLiveRoomListener.LoginCallback() {
                                                    @Override
                                                    public void onError(int errCode, String errInfo) {
                                                        LoggerUtil.i(errInfo);
                                                    }

                                                    @Override
                                                    public void onSuccess(String selfId,
                                                                          String selfName) {
                                                        LoggerUtil.i("初始化成功" + selfId);
                                                        // On IM success the returned selfName is stored as
                                                        // the user's token and USER_INFO is written again,
                                                        // replacing the copy saved a moment earlier.
                                                        userInfo.setToken(selfName);
                                                        mmkv.encode("USER_INFO", userInfo);
                                                        mMLVBLiveRoom.setSelfProfile(
                                                            "" + userInfo.getUsername()
                                                            , userInfo.getAvatar());
                                                    }
                                                });
                                        }
                                        @Override protected void onError(ApiException e) {
                                            LoggerUtil.i(e.getDisplayMessage());
                                        }
                                    });
                                }
                            }
                        }
                    }

                    // These three events and the page closing run on every successful profile
                    // response, even one whose data is null, and without waiting for the live room
                    // callbacks.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginDoneEvent());
                    //关闭授权页
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    // Called after finishing the auth activity, so the one-key manager keeps no
                    // callbacks from this login once the page is gone.
                    OneKeyLoginManager.getInstance().removeAllListener();

                }

                @Override
                protected void onError(ApiException aE) {

                    // A failed profile request only shows the message. The auth page stays open,
                    // no events are posted, and the token already written to LOGIN_INFO stays
                    // stored.
                    ToastUtils.showToastCenter(aE.getDisplayMessage());
                }
            });

    }

    /**
     * Shows the dialog from the latest built page; before any build the field is null and the call
     * does nothing.
     */
    public static void showPrivacyDialog() {
        if (privacyDialog != null) {
            privacyDialog.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Finds the three buttons in the inflated row by id. Only the WeChat button starts a login; QQ
     * and Weibo just show a toast.
     */
    private static void bindOtherLoginButtons(final Context context, RelativeLayout relativeLayout) {
        RelativeLayout weixinBt = relativeLayout.findViewById(R.id.login_demo_weixin_bt);
        RelativeLayout qqBt = relativeLayout.findViewById(R.id.login_demo_qq_bt);
        RelativeLayout weiboBt = relativeLayout.findViewById(R.id.login_demo_weibo_bt);
        // Bind weixin button.
        weixinBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWeixin();

            }
        });

        // Bind qq button.
        qqBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToastCenter("点击QQ登录");
            }
        });

        // Bind weibo button.
        weiboBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToastCenter("点击微博登录");
            }
        });
    }

    /**
     * When the SDK's agreement checkbox is unticked, it prompts the user and returns without
     * contacting WeChat. Otherwise it requests the WeChat profile for the current activity, with
     * the result delivered to wxAuthListener.
     */
    public static void loginWeixin() {
        if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
            ToastUtils.showToastCenter("请勾选协议");
            return;
        }
        UMShareAPI mShareAPI = UMShareAPI.get(AppManager.getAppManager().currentActivity());
        mShareAPI.getPlatformInfo(AppManager.getAppManager().currentActivity(),
            SHARE_MEDIA.WEIXIN,
            wxAuthListener);
    }

    /**
     * A single static listener serves every WeChat request. onComplete turns the returned profile
     * map into a server login; the other callbacks only log and show a toast.
     */
    static UMAuthListener wxAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LoggerUtil.i("微信授权开始：" + platform.getName());
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            LoggerUtil.i("微信授权成功：" + platform.getName());
            ToastUtils.showToastTop("授权成功");
            for (Map.Entry<String, String> entry : data.entrySet()) {
                // Only the keys are logged; the values may hold authorization tokens
                LoggerUtil.i(entry.getKey());
            }
            // Without an openid, no server request is made and the flow ends after the success
            // toast.
            if (data.get("openid") != null) {

                LoginReq loginReq = new LoginReq();
                loginReq.setAvatar(data.get("iconurl"));
                loginReq.setUsername(data.get("name"));
                loginReq.setUuid(data.get("openid"));
                // Gender maps "男" to "1" and anything else, including a missing value, to "0".
                loginReq.setSex("男".equals(data.get("gender")) ? "1" : "0");
                loginReq.setSource("wechat");

                // On success the response's LoginEntry goes to saveLoginInfo, which stores the
                // token and finishes the login.
                HomeApiSimple.loginWX(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                    @Override
                    protected void onSuccess(LoginResp loginResp) {
                        LoggerUtil.i("-----OK");
                        saveLoginInfo(loginResp.getData());
                    }

                    @Override
                    protected void onError(ApiException aE) {

                        // Error codes 407 and 406 both open the phone login screen, passing the
                        // code and the whole LoginReq as JSON under "wx". Any other code is only
                        // logged.
                        if (aE.getErrorCode().equals("407")) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/function_login/loginPhone").withString("code", "407").withString("wx",
                                GsonUtils.objectToString(loginReq)).navigation();
                        } else if (aE.getErrorCode().equals("406")) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/function_login/loginPhone").withString("code", "406").withString("wx",
                                GsonUtils.objectToString(loginReq)).navigation();
                        }
                        LoggerUtil.i(aE.getDisplayMessage());
                    }
                });


            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure ends the flow here with a toast; no server request is made.
            LoggerUtil.i("微信授权失败：" + platform.getName());
            ToastUtils.showToastTop("授权失败了");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // A cancelled authorization is logged and shown in a toast; no further requests
            // follow.
            LoggerUtil.i("微信授权取消：" + platform.getName());
            ToastUtils.showToastTop("取消了");
        }
    };


}
