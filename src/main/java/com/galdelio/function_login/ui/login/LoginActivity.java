/*
 * Runs the login screen, which offers SMS-code login, username/password login and WeChat
 * authorization. Each path ends in a server call whose token result goes through
 * handleLoginResult. That method stores the token in MMKV under LOGIN_INFO and in a per-phone
 * LOGIN_INFO_LIST map. It then fetches the user profile, saves it as USER_INFO, starts IM and
 * live-room sign-in with a fetched sig, and checks two user labels to decide whether to finish or
 * route to a registration check. Error codes 406 and 407 redirect to binding screens or to
 * bindWechatAccount, and the isAgreed flag gates every login path.
 */
package com.galdelio.function_login.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.function_login.R;
import com.galdelio.function_login.R2;
import com.galdelio.function_login.http.req.LoginPwdReq;
import com.galdelio.function_login.http.req.LoginReq;
import com.galdelio.function_login.http.resp.LoginResp;
import com.galdelio.function_login.http.resp.SigResp;
import com.galdelio.function_login.request.LoginApi;
import com.galdelio.function_login.signature.LoginData;
import com.galdelio.function_login.widget.ClearEditText;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.LoginListDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.library_widget.webview.WebActivity;
import com.tencent.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 登录
 */
@Route(path = "/function_login/login")
public class LoginActivity extends BaseActivity implements YoungModeInterface {

    /**
     * ll_back closes the screen; it and the other clickable views below are wired to clickListener
     * in initViews.
     */
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    @BindView(R2.id.btn_login)
    TextView btn_login;

    @BindView(R2.id.getcode)
    TextView getcode;

    @BindView(R2.id.weixinimg)
    ImageView weixinimg;

    @BindView(R2.id.user_schecma)
    TextView user_schecma;

    @BindView(R2.id.user_privacy)
    TextView user_privacy;

    @BindView(R2.id.bottomlayout)
    LinearLayout bottomlayout;

    @BindView(R2.id.env2)
    TextView env2;

    /**
     * etxt_phone takes a phone number in code mode and a username in password mode;
     * switchLoginMode only changes its hint and never clears it.
     */
    @BindView(R2.id.etxt_phone)
    ClearEditText etxt_phone;

    /**
     * Holds the SMS code. Its clear icon is hidden in initViews, and its right padding is set to
     * 50dp after a send succeeds and back to 110dp when the countdown ends.
     */
    @BindView(R2.id.setcode)
    ClearEditText setcode;

    @BindView(R2.id.etxt_pwd)
    ClearEditText etxt_pwd;

    @BindView(R2.id.switch_btn)
    TextView switch_btn;

    /**
     * Made visible only when BaseApplication reports debug; nothing else here touches it.
     */
    @BindView(R2.id.test)
    LinearLayout test;

    @BindView(R2.id.checkboxlayout)
    LinearLayout checkboxlayout;

    /**
     * Its background is swapped only by toggleAgreement, so it always shows the current isAgreed
     * state.
     */
    @BindView(R2.id.checkbox)
    TextView checkbox;

    /**
     * codelayout and pwdlayout are swapped together in switchLoginMode, so exactly one input row
     * is visible.
     */
    @BindView(R2.id.codelayout)
    RelativeLayout codelayout;

    @BindView(R2.id.pwdlayout)
    RelativeLayout pwdlayout;

    /**
     * Last phone or username read from etxt_phone by the code button or doLogin. handleLoginResult
     * uses it as the LOGIN_INFO phone and list key, including after a WeChat login, where nothing
     * refreshes it first.
     */
    private String phone;
    private String password;
    /**
     * A new timer is created on each startCountDown call; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by textWatcher from whichever watched field, code or password, changed last; doLogin
     * returns silently while it is false.
     */
    private boolean hasInput = false;
    /**
     * Blocks a new SMS request while the 60-second countdown runs and is cleared in the timer's
     * onFinish.
     */
    private boolean isCodeCounting = false;
    /**
     * false means SMS code mode, which is the layout shown at start.
     */
    private boolean isPasswordMode = false;
    /**
     * Must be true before doLogin or wechatLogin will send anything.
     */
    private boolean isAgreed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Flips between code and password login. Both inputs are cleared on each switch, which runs
     * textWatcher and resets hasInput and the button background, so text typed for one mode is
     * never submitted under the other.
     */
    public void switchLoginMode() {
        if (isPasswordMode) {
            switch_btn.setText("切换密码登录");
            setcode.setText("");
            etxt_pwd.setText("");
            isPasswordMode = false;
            etxt_phone.setHint("请输入手机号");
            pwdlayout.setVisibility(View.GONE);
            codelayout.setVisibility(View.VISIBLE);
        } else {
            setcode.setText("");
            etxt_pwd.setText("");
            isPasswordMode = true;
            switch_btn.setText("切换验证码登录");
            etxt_phone.setHint("请输入用户名");
            pwdlayout.setVisibility(View.VISIBLE);
            codelayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens WebActivity on url. The Name extra is added only for a non-empty title, so a null or
     * empty title leaves it out.
     */
    public void openWebPage(String url, String title) {
        Intent mIntent = new Intent(this, WebActivity.class);
        mIntent.putExtra("URL", url);
        if (!TextUtils.isEmpty(title)) {
            mIntent.putExtra("Name", title);
        }
        startActivity(mIntent);
    }

    @Override
    public void initViews() {
        // The share config is applied here, before wechatLogin can call getPlatformInfo.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        etxt_phone.setHint("请输入手机号");
        ll_back.setOnClickListener(clickListener);
        btn_login.setOnClickListener(clickListener);
        getcode.setOnClickListener(clickListener);
        weixinimg.setOnClickListener(clickListener);
        user_schecma.setOnClickListener(clickListener);
        user_privacy.setOnClickListener(clickListener);
        bottomlayout.setOnClickListener(clickListener);
        // The same watcher is attached to both the code field and the password field.
        setcode.addTextChangedListener(textWatcher);
        setcode.setShowIcon(false);
        etxt_pwd.addTextChangedListener(textWatcher);
        switch_btn.setOnClickListener(clickListener);
        // The checkbox row and bottomlayout both toggle agreement, so either tap target flips the
        // same flag.
        checkboxlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAgreement();
            }
        });
        // isAgreed is set to the inverse of the stored checked flag, and toggleAgreement flips it
        // back. The flag and the checkbox drawable therefore both end equal to isChecked: a stored
        // true gives false, then true with the selected drawable.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            isAgreed = !MMkvHelper.getInstance().getUserInfo().isChecked();
            etxt_phone.setText(MMkvHelper.getInstance().getUserInfo().getMobile() + "");
            toggleAgreement();
        }
        // Debug runs show the test layout and force agreement on. toggleAgreement is called only
        // when not already agreed, so it never switches agreement off.
        if (BaseApplication.getApplication().getDebug()) {
            test.setVisibility(View.VISIBLE);
            if (!isAgreed) {
                toggleAgreement();
            }
        }
    }

    /**
     * Flips isAgreed and swaps the checkbox background to match. This is the only place the
     * drawable is set, so the two stay in step.
     */
    private void toggleAgreement() {
        if (!isAgreed) {
            isAgreed = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.some_id_checkbox_selector);
            checkbox.setBackground(drawable);
        } else {
            isAgreed = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.some_id_checkbox);
            checkbox.setBackground(drawable);
        }
    }

    /**
     * Refuses without agreement. Otherwise it asks the share SDK for WeChat profile data, which
     * arrives in wechatAuthListener through onActivityResult.
     */
    public void wechatLogin() {
        if (!isAgreed) {
            ToastUtils.showToastCenter("请勾选协议");
        } else
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
    }


    /**
     * Handles every view given clickListener in initViews, dispatching on view id inside
     * onNoDoubleClick.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.getcode) {
                // The trimmed input is kept in the shared phone field, so a later WeChat login
                // stores this number.
                phone = etxt_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastCenter("请输入手机号");
                    return;
                }
                if (!isPhoneValid(phone)) {
                    ToastUtils.showToastCenter("手机格式不对");
                } else {
                    // Taps are ignored while a countdown runs. The countdown starts before the
                    // request is sent, so it keeps running even when sending fails and the error
                    // toast appears.
                    if (!isCodeCounting) {
                        getcode.setText("60秒");
                        isCodeCounting = true;
                        startCountDown();
                        LoginReq loginReq = new LoginReq();
                        loginReq.setPhone(phone);
                        LoginApi.sendSmsCode(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                            @Override
                            protected void onSuccess(LoginResp loginReq) {
                                ToastUtils.showToastCenter("发送成功");
                                // Narrows the right padding to 50dp while the countdown label is
                                // shown; startCountDown's onFinish restores 110dp.
                                setcode.setPadding(AndroidUtil.dip2px(16), 0, AndroidUtil.dip2px(50), 0);//设置输入框里面文字距离左边的间距
                            }

                            @Override
                            protected void onError(ApiException apiException) {
                                LoggerUtil.i(apiException.getDisplayMessage());
                                ToastUtils.showToastCenter(apiException.getDisplayMessage());
                            }
                        });
                    }
                }
            } else if (id == R.id.btn_login) {
                doLogin();
            } else if (id == R.id.weixinimg) {
                wechatLogin();
            } else if (id == R.id.switch_btn) {
                switchLoginMode();
            } else if (id == R.id.user_privacy) {
                openWebPage(Constants.user_privacy, "隐私协议");
            } else if (id == R.id.user_schecma) {
                String name = "用户注册和服务协议";
                String url = Constants.user_schecma;
                openWebPage(url, name);
            } else if (id == R.id.bottomlayout) {
                toggleAgreement();
            }
        }
    };

    /**
     * Only afterTextChanged does work. Empty text shows the default button background and clears
     * hasInput; any text shows login_selector and sets hasInput.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.toString() == null || editable.toString().length() <= 0) {
                Drawable drawable = getResources().getDrawable(R.drawable.some_id_login_default);
                btn_login.setBackground(drawable);
                hasInput = false;
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.login_selector);
                btn_login.setBackground(drawable);
                hasInput = true;
            }
        }
    };

    //检查登录信息 密码格式
    private boolean checkPasswordValid(String password) {
        // Length is counted after doLogin's trim, and 6 to 20 characters pass. A 5-character
        // password fails with the minimum toast and a 21-character one with the maximum toast, and
        // each failure shows exactly one toast.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastCenter("密码不能空");
            return false;
        } else if (password.length() < 6) {
            ToastUtils.showToastCenter("请输入至少6密码");
            return false;
        } else if (password.length() > 20) {
            ToastUtils.showToastCenter("请输入小于20密码");
            return false;
        }
        return true;
    }

    /**
     * Receives the WeChat authorization result forwarded by onActivityResult. Only onComplete goes
     * on to a server login; onError and onCancel just log and toast.
     */
    UMAuthListener wechatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LoggerUtil.i("微信授权开始：" + platform.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LoggerUtil.i("微信授权成功：" + platform.getName());
            ToastUtils.showToastTop("授权成功");
            // only the keys are logged, the values include access tokens
            for (Map.Entry<String, String> entry : data.entrySet()) {
                LoggerUtil.i(entry.getKey());
            }
            // Nothing happens without an openid. With one, the avatar, name and openid from the
            // auth data become a third-party login request with source wechat.
            if (data.get("openid") != null) {
                LoginReq wxReq = new LoginReq();
                wxReq.setAvatar(data.get("iconurl"));
                wxReq.setUsername(data.get("name"));
                wxReq.setUuid(data.get("openid"));
                // A gender of 男 maps to "1"; any other value maps to "0".
                wxReq.setSex(data.get("gender").equals("男") ? "1" : "0");
                wxReq.setSource("wechat");
                LoginApi.thirdPartyLogin(wxReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                    @Override
                    protected void onSuccess(LoginResp loginData) {
                        LoggerUtil.i("-----OK");
                        // Passes false, so a direct WeChat login never routes to the registration
                        // check page.
                        handleLoginResult(loginData.getData(), false);
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        // 406 and 407 both open WXLoginBindActivity, carrying the request under wx
                        // and the code under code so the bind screen can tell the cases apart.
                        // Other codes are only logged, with no toast.
                        if (apiException.getErrorCode().equals("407")) {
                            Intent intent = new Intent(LoginActivity.this, WXLoginBindActivity.class);
                            intent.putExtra("code", "407");
                            intent.putExtra("wx", wxReq);
                            startActivity(intent);
                        } else if (apiException.getErrorCode().equals("406")) {
                            Intent intent = new Intent(LoginActivity.this, WXLoginBindActivity.class);
                            intent.putExtra("wx", wxReq);
                            intent.putExtra("code", "406");
                            startActivity(intent);
                        }
                        LoggerUtil.i(apiException.getDisplayMessage());
                    }
                });
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LoggerUtil.i("微信授权失败：" + platform.getName());
            ToastUtils.showToastTop("授权失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LoggerUtil.i("微信授权取消：" + platform.getName());
            ToastUtils.showToastTop("取消了");
        }
    };

    /**
     * Second label check, with type "3", run only after checkLoginLabel found labels. A non-empty
     * result with cpmpleteuserInfo true routes to /module_home/checkRegister with the stored
     * referee id, which is empty when no user info is stored. A non-empty result with false leaves
     * this screen open, an empty list or an error finishes it, and a null response or null data
     * does nothing.
     */
    private void checkRegisterStatus(boolean cpmpleteuserInfo) {
        LoginReq loginReq = new LoginReq();
        loginReq.setLabelType("3");
        LoginApi.findUserLabel(loginReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp loginResp) {
                if (loginResp != null && loginResp.getData() != null) {
                    if (loginResp.getData().size() > 0) {
                        if (cpmpleteuserInfo) {
                            String refereeId = "";
                            if (MMkvHelper.getInstance().getUserInfo() != null) {
                                refereeId = MMkvHelper.getInstance().getUserInfo().getRefereeId().toString();
                            }
                            ARouter.getInstance().build("/module_home/checkRegister").withString("refereeId", refereeId).navigation();
                        }
                    } else {
                        //返回首页
                        finish();
                    }
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                //返回首页
                finish();
            }
        });
    }

    /**
     * First label check, with type "1", run at the end of a successful login. Any labels lead on
     * to checkRegisterStatus with the same flag. An empty list or an error finishes the screen,
     * and a null response leaves it open.
     */
    private void checkLoginLabel(boolean cpmpleteuserInfo) {
        LoginReq loginReq = new LoginReq();
        loginReq.setLabelType("1");
        LoginApi.findUserLabel(loginReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp loginResp) {
                if (loginResp != null && loginResp.getData() != null) {
                    if (loginResp.getData().size() > 0) {
                        // 检查注册状态
                        checkRegisterStatus(cpmpleteuserInfo);
                    } else {
                        //返回首页
                        finish();
                    }
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                //返回首页
                finish();
            }
        });
    }

    /**
     * Requests a sig, copies sig and use onto the stored USER_INFO and re-encodes it, then signs
     * in to IM with the user id and that sig. A response without data does nothing, and errors are
     * only logged.
     */
    private void fetchUserSig() {
        LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
            @Override
            protected void onSuccess(SigResp sigResp) {
                if (sigResp.getData() != null) {
                    UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                    MMKV mmkv = MMKV.defaultMMKV();
                    userInfo.setSig(sigResp.getData().getSig());
                    userInfo.setUse(sigResp.getData().getUse());
                    mmkv.encode("USER_INFO", userInfo);
                    // 成功获取到sig 之后   登陆腾讯IM
                    loginTencentIM(String.valueOf(userInfo.getUserId()), userInfo.getSig());
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                // 获取sig失败
                LoggerUtil.e(apiException.getDisplayMessage());
            }
        });
    }

    /**
     * Requires exactly 11 digits with 1 first: a 1 followed by ten digits matches, while a leading
     * + or only 10 digits fails. The pattern is compiled on every call.
     */
    public static boolean isPhoneValid(String phone) {
        Pattern pattern = Pattern.compile("^[1][0-9]{10}$");
        return pattern.matcher(phone).matches();
    }

    //登录腾讯IM
    private void loginTencentIM(String UniversalId, String sig) {
        // Signs in only when user info is stored. Both callbacks do nothing (the error one posts
        // an empty Runnable), so the outcome has no visible effect.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            TUIUtils.login(UniversalId, sig, new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }


    /**
     * Shared by every successful login. The token and token type go into LOGIN_INFO, and the same
     * record is put into an in-memory LoginListDB keyed by phone. The profile request decides the
     * rest. On success the list is written to LOGIN_INFO_LIST only inside the profile branch; on
     * failure it is never saved and the screen finishes.
     */
    private void handleLoginResult(LoginData loginData, boolean needGoToCompleteUserData) {
        MMKV mmkv = MMKV.defaultMMKV();
        LoginDB loginDB = mmkv.decodeParcelable("LOGIN_INFO", LoginDB.class);
        LoginListDB loginListDB = mmkv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
        // Both branches write the same three fields; an existing record keeps whatever else it
        // already held.
        if (loginDB != null) {
            LoggerUtil.i("老的:" + loginDB.toString());
            LoggerUtil.i("新的:" + loginData.toString());
            loginDB.setAccessToken(loginData.getAccessToken());
            loginDB.setTokenType(loginData.getTokenType());
            loginDB.setPhone(phone);
            mmkv.encode("LOGIN_INFO", loginDB);
            LoggerUtil.i("保存成功");
        } else {
            loginDB = new LoginDB();
            LoggerUtil.i("新的1:" + loginData.toString());
            loginDB.setAccessToken(loginData.getAccessToken());
            loginDB.setTokenType(loginData.getTokenType());
            loginDB.setPhone(phone);
            mmkv.encode("LOGIN_INFO", loginDB);
        }
        // The list is only changed in memory here; it is persisted later, in the profile callback.
        if (loginListDB != null) {
            loginListDB.getLoginDBList().put(phone, loginDB);
            loginListDB.setCurrentPhone(phone);
        } else {
            loginListDB = new LoginListDB();
            loginListDB.getLoginDBList().put(phone, loginDB);
            loginListDB.setCurrentPhone(phone);
        }
        // Effectively final copies for the callback. enteredPhone keeps the key used above even if
        // phone changes before the response arrives.
        String enteredPhone = phone;
        LoginListDB finalLoginListDB = loginListDB;
        LoginApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userInfoResp) {
                if (userInfoResp != null && userInfoResp.getData() != null) {
                    UserInfoDB userInfo = userInfoResp.getData();

                    // 获取sig 登陆腾讯IM
                    fetchUserSig();

                    // setChecked(true) is what initViews reads next time to pre-tick the agreement
                    // box.
                    if (userInfo != null) {
                        LoggerUtil.i("登录成功 更新用户信息：" + userInfo.getUsername());
                        MMKV mmkv = MMKV.defaultMMKV();
                        userInfo.setChecked(true);
                        mmkv.encode("USER_INFO", userInfo);
                        // Re-keys the entry when the server mobile differs from what was typed.
                        // For example, a password login with username abc and server mobile M
                        // moves the abc entry to key M and makes M current. If M already had an
                        // entry, the abc entry stays where it is.
                        if (finalLoginListDB != null && userInfo.getMobile() != null && !finalLoginListDB.getLoginDBList().containsKey(String.valueOf(userInfo.getMobile()))) {
                            LoginDB enteredLoginDB = finalLoginListDB.getLoginDBList().remove(enteredPhone);
                            if (enteredLoginDB != null) {
                                finalLoginListDB.getLoginDBList().put(String.valueOf(userInfo.getMobile()), enteredLoginDB);
                                finalLoginListDB.setCurrentPhone(String.valueOf(userInfo.getMobile()));
                            }
                        }
                        // Name and avatar are copied onto the entry under the server mobile.
                        // LOGIN_INFO_LIST is persisted only here, so when no such key exists the
                        // list is not saved.
                        if (finalLoginListDB!=null&&finalLoginListDB.getLoginDBList().containsKey(String.valueOf(userInfo.getMobile()))) {
                            LoginDB decodeParcelable = finalLoginListDB.getLoginDBList().get(String.valueOf(userInfo.getMobile()));
                            decodeParcelable.setUserName(userInfo.getUsername());
                            decodeParcelable.setUserHead(userInfo.getAvatar());
                            mmkv.encode("LOGIN_INFO_LIST", finalLoginListDB);
                        }
                        //登录进入直播房间
                        MLVBLiveRoom mLVBLiveRoom = MLVBLiveRoom.sharedInstance(LoginActivity.this);
                        // Live-room sign-in fetches its own sig, separately from fetchUserSig, and
                        // passes the profile's id, name and avatar.
                        if (mLVBLiveRoom != null) {
                            if (MMkvHelper.getInstance().getUserInfo() != null) {
                                LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                    @Override protected void onSuccess(SigResp sigData) {
                                        if (sigData == null || sigData.getData() == null) {
                                            return;
                                        }
                                        String utl = sigData.getData().getSig();
                                        mLVBLiveRoom.unloginInitIM(userInfo.getUserId() + "", userInfo.getUsername() + "", utl + "", userInfo.getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                                            @Override
                                            public void onError(int errorCode, String errorMessage) {
                                                LoggerUtil.i(errorMessage);
                                            }

                                            @Override
                                            public void onSuccess(String userID, String token) {
                                                LoggerUtil.i("初始化成功" + userID);
                                                // Prefers the stored USER_INFO and falls back to the
                                                // profile object, then writes the live-room token
                                                // into it.
                                                UserInfoDB storedUserInfo = MMkvHelper.getInstance().getUserInfo();
                                                if (storedUserInfo == null) {
                                                    storedUserInfo = userInfo;
                                                }
                                                storedUserInfo.setToken(token);
                                                mmkv.encode("USER_INFO", storedUserInfo);
                                                mLVBLiveRoom.setSelfProfile(userInfo.getUsername() + "", userInfo.getAvatar());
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
                // Runs even when the profile response had no data; the label checks then decide
                // whether the screen finishes. The two UpdateEvents tell the app to refresh user
                // and login info.
                checkLoginLabel(needGoToCompleteUserData);
                //发消息到APP中  刷新用户信息
                UpdateEvent updateEvent = new UpdateEvent("update_userInfo");
                EventBus.getDefault().post(updateEvent);
                UpdateEvent updateloginInfo = new UpdateEvent("login_userInfo");
                EventBus.getDefault().post(updateloginInfo);

                // The object from LogProxy.getInstance is cast to YoungModeInterface and its
                // actiondo is called. The success and error paths both do this before posting
                // LoginDoneEvent.
                YoungModeInterface model = (YoungModeInterface) LogProxy.getInstance(LoginActivity.this);
                model.actiondo();
                EventBus.getDefault().post(new LoginDoneEvent());
            }

            @Override
            protected void onError(ApiException apiException) {
                LoggerUtil.e(apiException.getDisplayMessage());
                ToastUtils.showToastCenter(apiException.getDisplayMessage());

                YoungModeInterface model = (YoungModeInterface) LogProxy.getInstance(LoginActivity.this);
                model.actiondo();

                // On profile failure the screen finishes at once, without label checks, and
                // LOGIN_INFO_LIST is left unsaved.
                finish();
                EventBus.getDefault().post(new LoginDoneEvent());
            }
        });
    }

    public void startCountDown() {
        // Counts 60000 ms with 1000 ms ticks. onTick shows whole seconds left, so 59400 ms
        // displays 59. onFinish restores the button label and the 110dp padding and clears
        // isCodeCounting so a new code can be requested.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                getcode.setText(getString(R.string.getcode));
                setcode.setPadding(AndroidUtil.dip2px(16), 0, AndroidUtil.dip2px(110), 0);//设置输入框里面文字距离左边的间距
                isCodeCounting = false;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int count = (int) (millisUntilFinished / 1000);
                getcode.setText(count + "秒重新发送");
            }
        }.start();
    }

    /**
     * Reached when a password login returns 406. The request's username and password are sent to
     * bindAndLogin as phone and bindPassword. Success goes through handleLoginResult with true, so
     * the registration check page can open.
     */
    public void bindWechatAccount(LoginPwdReq loginPwdReq) {
        LoginReq loginReq = new LoginReq();
        loginReq.setPhone(loginPwdReq.getUsername());
        loginReq.setBindPassword(loginPwdReq.getPassword());
        LoginApi.bindAndLogin(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
            @Override
            protected void onSuccess(LoginResp loginData) {
                LoggerUtil.i("-----OK");
                handleLoginResult(loginData.getData(), true);
            }

            @Override
            protected void onError(ApiException apiException) {
                // A message containing 请输入手机验证码 is shown as 手机号不存在！ instead. The try block catches
                // anything thrown while reading the message, so the 407 check below still runs.
                try {
                    if (apiException.getDisplayMessage().contains("请输入手机验证码")) {
                        ToastUtils.showToastCenter("手机号不存在！");
                    } else {
                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 407 opens WXLoginBindActivity with the password request under wx.
                if (apiException.getErrorCode().equals("407")) {
                    Intent intent = new Intent(LoginActivity.this, WXLoginBindActivity.class);
                    intent.putExtra("code", "407");
                    intent.putExtra("wx", loginPwdReq);
                    startActivity(intent);
                }
            }
        });
    }

    public void doLogin() {
        // Returns silently while hasInput is false, then requires agreement. Password mode needs a
        // non-empty account and a valid password; code mode needs a valid phone and a non-empty
        // code. Both modes send one passwordLogin request, differing only in grant type and
        // fields.
        if (!hasInput) {
            return;
        }
        if (!isAgreed) {
            ToastUtils.showToastCenter("请勾选协议");
            return;
        }
        LoginPwdReq loginPwdReq = new LoginPwdReq();
        if (isPasswordMode) {
            //密码模式
            phone = etxt_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToastCenter("请输入账号");
                return;
            }
            password = etxt_pwd.getText().toString().trim();
            if (!checkPasswordValid(password)) {
                return;
            }
            loginPwdReq.setGrant_type(Constants.PASSWORD);
            loginPwdReq.setUsername(phone);
            loginPwdReq.setPassword(password);
        } else {
            phone = etxt_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToastCenter("请输入手机号");
                return;
            }
            if (!isPhoneValid(phone)) {
                ToastUtils.showToastCenter("手机格式不对");
                return;
            }
            if (TextUtils.isEmpty(setcode.getText().toString().trim())) {
                ToastUtils.showToastCenter("请输入验证码");
                return;
            }
            loginPwdReq.setGrant_type(Constants.SMS_lOGIN);
            loginPwdReq.setPhonekey(phone);
            loginPwdReq.setPhonecode(setcode.getText().toString().trim());
        }
        LoginApi.passwordLogin(loginPwdReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
            @Override
            protected void onSuccess(LoginResp loginData) {
                LoggerUtil.i("-----OK");
                handleLoginResult(loginData.getData(), false);
            }

            @Override
            protected void onError(ApiException apiException) {
                LoggerUtil.i(apiException.getDisplayMessage() + "  " + apiException.getErrorCode() + "  " + isPasswordMode);
                // 406 in code mode opens LoginBindPwdActivity with code "408" and finishes this
                // screen. 406 in password mode retries as an account bind through
                // bindWechatAccount. Any other error is shown as a toast.
                if (apiException.getErrorCode().equals("406") && !isPasswordMode) {
                    Intent intent = new Intent(LoginActivity.this, LoginBindPwdActivity.class);
                    intent.putExtra("wx", loginPwdReq);
                    intent.putExtra("code", "408");
                    startActivity(intent);
                    finish();
                } else if (apiException.getErrorCode().equals("406") && isPasswordMode) {
                    bindWechatAccount(loginPwdReq);
                } else {
                    ToastUtils.showToastCenter(apiException.getDisplayMessage());
                }
            }
        });
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * YoungModeInterface callback; this class does nothing here.
     */
    @Override
    public void actiondo() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so wechatAuthListener receives the authorization
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer callbacks, so getcode and setcode are not updated after
        // the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
