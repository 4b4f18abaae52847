/*
 * Runs the phone-and-password login screen. submitLogin checks the phone, password and protocol
 * checkbox, then sends a password login. On server error "406" it retries through
 * loginWithBindPassword, sending the password as a bind password. Either success goes to
 * saveLoginInfo, which stores the token and phone in MMKV under "LOGIN_INFO", adds the phone to
 * the history under "LOGIN_INFO_LIST", then loads the user record into "USER_INFO", starts the IM
 * and live-room logins, and runs the label checks that finish the screen or route on. The loading
 * dialog opened in submitLogin stays up across this chain and is closed by the error branches, the
 * end of the user-info callbacks, or onPause.
 */
package com.galdelio.function_login.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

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
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.LoginListDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.webview.WebActivity;
import com.tencent.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 密码登录
public class PasswordLoginActivity extends BaseActivity implements YoungModeInterface {
    /**
     * Shows the protocol state held in protocolChecked; toggleProtocol swaps its image, and the
     * generated binding class assigns this field and the ones below.
     */
    @BindView(R2.id.checkbox)
    ImageView checkbox;
    @BindView(R2.id.etxt_phone)
    ClearEditText etxt_phone;
    @BindView(R2.id.etxt_pwd)
    ClearEditText etxt_pwd;
    @BindView(R2.id.protocol)
    LinearLayout protocol;
    @BindView(R2.id.user_protocol)
    TextView user_protocol;
    @BindView(R2.id.user_policy)
    TextView user_policy;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.retrievePwd)
    TextView retrievePwd;
    @BindView(R2.id.hint)
    TextView hint;
    /**
     * One listener serves all five clickable views and picks the action by comparing the clicked
     * view's id.
     */
    OnClickDoubeListener onClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.protocol) {
                toggleProtocol();
            } else if (id == R.id.user_protocol) {
                openWebPage(Constants.user_schecma, "用户协议");
            } else if (id == R.id.user_policy) {
                openWebPage(Constants.user_privacy, "隐私协议");
            } else if (id == R.id.btn_login) {
                submitLogin();
            } else if (id == R.id.retrievePwd) {
                String phone = etxt_phone.getText().toString();
                // The hint's visibility is set before the early return, so a later click with a
                // phone filled in hides a hint left from an earlier empty click.
                hint.setVisibility(TextUtils.isEmpty(phone)?View.VISIBLE: View.GONE);
                if(TextUtils.isEmpty(phone)){
                    hint.setText("手机号填写错误");
                    return;
                }
                // Only emptiness is checked here, not the phone pattern, and the text is passed
                // untrimmed.
                RecoverPasswordActivity.start3(PasswordLoginActivity.this,phone);
            }
        }
    };
    /**
     * Written by both text watchers: true only while both fields hold text, matching the active
     * button background.
     */
    private boolean loginButtonEnabled;
    /**
     * Starts false, so a login is refused until the protocol row has been tapped an odd number of
     * times.
     */
    private boolean protocolChecked;

    /**
     * Checks run in a fixed order (empty phone, phone pattern, password length, protocol), and
     * each failure shows its own toast and returns before the loading dialog opens.
     */
    private void submitLogin() {
        final LoginPwdReq loginPwdReq = new LoginPwdReq();
        String phone = etxt_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastCenter("请输入正确的手机号");
            return;
        }
        if (!isValidPhone(phone)) {
            ToastUtils.showToastCenter("手机格式不对");
            return;
        }
        String password = etxt_pwd.getText().toString().trim();
        if (!checkPassword(password)) {
            return;
        }
        if (!protocolChecked) {
            ToastUtils.showToastCenter("请勾选协议");
            return;
        }
        loginPwdReq.setGrant_type(Constants.PASSWORD);
        loginPwdReq.setUsername(phone);
        loginPwdReq.setPassword(password);
        try {
            // The dialog opens before the request and is not closed on success here;
            // saveLoginInfo's user-info callbacks close it after the rest of the login chain has
            // started.
            LoadingDialog.showDialog(this, "数据加载中...", false, null);
            LoginApi.passwordLogin(loginPwdReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                @Override
                protected void onSuccess(LoginResp response) {
                    LoggerUtil.i("-----OK");
                    saveLoginInfo(response.getData(), false);
                }

                @Override
                protected void onError(ApiException apiException) {
                    // Code "406" hands the same request to the bind-password flow, which keeps the
                    // dialog open; any other code closes it and shows the server message.
                    if (apiException.getErrorCode().equals("406")) {
                        loginWithBindPassword(loginPwdReq);
                    } else {
                        LoadingDialog.dismiss();
                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing the request, so the dialog
            // never stays open from a synchronous failure.
            e.printStackTrace();
            LoadingDialog.dismiss();
        }
    }

    /**
     * Accepts lengths 6 to 20 inclusive after trimming. For example, "abc12" (5) is rejected, a
     * 20-character password passes and a 21-character one is rejected, each rejection with its own
     * toast.
     */
    private boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastCenter("密码不能空");
            return false;
        }

        if (password.length() < 6) {
            ToastUtils.showToastCenter("请输入至少6密码");
            return false;
        }

        if (password.length() > 20) {
            ToastUtils.showToastCenter("请输入小于20密码");
            return false;
        }
        return true;
    }

    /**
     * Flips protocolChecked and shows the matching checked or unchecked image so the flag and the
     * picture always agree.
     */
    private void toggleProtocol() {
        if (!protocolChecked) {
            protocolChecked = true;
            Drawable bg = getResources().getDrawable(com.galdelio.function_login.R.mipmap.some_id_checkbox_selector);
            checkbox.setImageDrawable(bg);
        } else {
            protocolChecked = false;
            Drawable bg = getResources().getDrawable(com.galdelio.function_login.R.mipmap.some_id_checkbox);
            checkbox.setImageDrawable(bg);
        }
    }

    /**
     * Moves the username into the phone field and the password into the bindPassword field of a
     * LoginReq. Success calls saveLoginInfo with true, the flag that later lets checkRegisterLabel
     * navigate.
     */
    private void loginWithBindPassword(LoginPwdReq loginPwdReq) {
        LoginReq loginReq = new LoginReq();
        loginReq.setPhone(loginPwdReq.getUsername());
        loginReq.setBindPassword(loginPwdReq.getPassword());
        LoginApi.createLoginForm(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
            @Override
            protected void onSuccess(LoginResp response) {
                LoggerUtil.i("-----OK");
                saveLoginInfo(response.getData(), true);
            }

            @Override
            protected void onError(ApiException apiException) {
                // Exceptions while reading or matching the message are caught here, so the "407"
                // check and the dialog dismiss below still run.
                try {
                    if (apiException.getDisplayMessage().contains("请输入手机验证码")) {
                        ToastUtils.showToastCenter("手机号不存在！");
                    } else {
                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code "407" opens WXLoginBindActivity, passing the original password request
                // under "wx" along with the code.
                if (apiException.getErrorCode().equals("407")) {
                    Intent mIntent = new Intent(PasswordLoginActivity.this, WXLoginBindActivity.class);
                    mIntent.putExtra("code", "407");
                    mIntent.putExtra("wx", loginPwdReq);
                    startActivity(mIntent);
                }
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Queries labels of type "3". A non-empty list routes to the register-check page only when
     * checkRegister is true, and otherwise leaves the screen open. An empty list or an error
     * finishes the activity. A null response or null data does nothing.
     */
    private void checkRegisterLabel(final boolean checkRegister) {
        LoginReq loginReq = new LoginReq();
        loginReq.setLabelType("3");
        LoginApi.findUserLabel(loginReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().size() > 0) {
                        if (checkRegister) {
                            // Falls back to an empty refereeId when no user record is stored.
                            String refereeId = "";
                            if (MMkvHelper.getInstance().getUserInfo() != null) {
                                refereeId = MMkvHelper.getInstance().getUserInfo().getRefereeId().toString();
                            }
                            ARouter.getInstance().build("/module_home/checkRegister")
                                    .withString("refereeId", refereeId)
                                    .navigation();
                        }
                    } else {
                        finish();
                    }
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                finish();
            }
        });
    }

    /**
     * First step of the label chain: type "1" labels must be non-empty to go on to
     * checkRegisterLabel; an empty list or an error finishes the activity.
     */
    private void checkUserLabel(final boolean checkRegister) {
        LoginReq loginReq = new LoginReq();
        loginReq.setLabelType("1");
        LoginApi.findUserLabel(loginReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().size() > 0) {
                        checkRegisterLabel(checkRegister);
                    } else {
                        finish();
                    }
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                finish();
            }
        });
    }

    /**
     * Requests a signature, writes its sig and use values into the stored user record, re-encodes
     * it under "USER_INFO", then logs in to IM with that user's id and sig. The user record is
     * read when the response arrives, not when the request is made.
     */
    private void fetchUserSig() {
        LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
            @Override
            protected void onSuccess(SigResp response) {
                if (response.getData() != null) {
                    UserInfoDB userInfos = MMkvHelper.getInstance().getUserInfo();
                    MMKV kv = MMKV.defaultMMKV();
                    userInfos.setSig(response.getData().getSig());
                    userInfos.setUse(response.getData().getUse());
                    kv.encode("USER_INFO", userInfos);
                    loginImSdk(String.valueOf(userInfos.getUserId()), userInfos.getSig());
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                // A failure is logged and shown only; login state already saved is left in place.
                LoggerUtil.e(apiException.getDisplayMessage());
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    /**
     * 正则验证手机号
     */
    public static boolean isValidPhone(String phone) {
        // Matches exactly 11 digits starting with 1. For example, "13800138000" passes, while the
        // 10-digit "1380013800" or "+8613800138000" fails. The pattern is compiled on each call.
        Pattern p = Pattern.compile("^[1][0-9]{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    private void loginImSdk(final String userId, final String userSig) {
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        // The IM login is attempted only when a user record is stored; its success and error
        // callbacks take no action.
        if (userInfo != null) {
            TUIUtils.login(userId, userSig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });
        }
    }

    /**
     * Re-reads the trimmed phone field rather than using a value from the response. An existing
     * LOGIN_INFO record keeps its other fields and gets only the new token, token type and phone.
     * The history map is keyed by phone, so logging in again with the same phone replaces that
     * entry.
     */
    private void saveLoginInfo(LoginData loginData, final boolean bindFlow) {
        String phone = etxt_phone.getText().toString().trim();
        MMKV kv = MMKV.defaultMMKV();
        LoginDB loginDB = kv.decodeParcelable("LOGIN_INFO", LoginDB.class);
        LoginListDB listDB = kv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);

        if (loginDB != null) {
            LoggerUtil.i("老的:" + loginDB.toString());
            LoggerUtil.i("新的:" + loginData.toString());
            // 保存token和tokenType
            loginDB.setAccessToken(loginData.getAccessToken());
            loginDB.setTokenType(loginData.getTokenType());
            loginDB.setPhone(phone);
            kv.encode("LOGIN_INFO", loginDB);
            LoggerUtil.i("保存成功");
        } else {
            loginDB = new LoginDB();
            LoggerUtil.i("新的1:" + loginData.toString());
            // 保存token和tokenType
            loginDB.setAccessToken(loginData.getAccessToken());
            loginDB.setTokenType(loginData.getTokenType());
            loginDB.setPhone(phone);
            kv.encode("LOGIN_INFO", loginDB);
        }

        if (listDB != null) {
            listDB.getLoginDBList().put(phone, loginDB);
            listDB.setCurrentPhone(phone);
        } else {
            listDB = new LoginListDB();
            listDB.getLoginDBList().put(phone, loginDB);
            listDB.setCurrentPhone(phone);
        }

        // The history is saved before the user-info request, so it holds this phone even if that
        // request fails.
        kv.encode("LOGIN_INFO_LIST", listDB);
        // Effectively-final copy so the anonymous callback below can update the same history
        // object.
        LoginListDB finalListDB = listDB;
        LoginApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userResp) {
                if (userResp != null && userResp.getData() != null) {
                    final UserInfoDB userInfo = userResp.getData();
                    // The signature request starts before USER_INFO is written just below; it
                    // reads the stored record only when its response arrives.
                    fetchUserSig();
                    // 保存用户信息
                    if (userInfo != null) {
                        LoggerUtil.i("登录成功 更新用户信息：" + userInfo.getUsername());
                        MMKV kv = MMKV.defaultMMKV();
                        userInfo.setChecked(true);
                        kv.encode("USER_INFO", userInfo);
                        // 保存用户信息 到 历史账户
                        if (finalListDB != null && finalListDB.getLoginDBList().containsKey(userInfo.getMobile())) {
                            LoginDB oldDB = finalListDB.getLoginDBList().get(userInfo.getMobile());
                            oldDB.setUserName(userInfo.getUsername());
                            oldDB.setUserHead(userInfo.getAvatar());
                            kv.encode("LOGIN_INFO_LIST", finalListDB);
                        }

                        // The live room gets its own signature request. On success its token, sig
                        // and use are stored in USER_INFO again and its profile is set from the
                        // same user record.
                        final MLVBLiveRoom mlvbLiveRoom = MLVBLiveRoom.sharedInstance(PasswordLoginActivity.this);
                        if (mlvbLiveRoom != null) {
                            if (MMkvHelper.getInstance().getUserInfo() != null) {
                                LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                    @Override protected void onSuccess(SigResp sigData) {
                                        if (sigData == null || sigData.getData() == null) {
                                            return;
                                        }
                                        String sig = sigData.getData().getSig();
                                        // The "" + prefix turns the numeric user id, and any null
                                        // name or sig, into strings.
                                        mlvbLiveRoom.unloginInitIM("" + userInfo.getUserId(), "" + userInfo.getUsername(), "" + sig, userInfo.getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                                            @Override
                                            public void onError(int errorCode, String errorMsg) {
                                                LoggerUtil.i(errorMsg);
                                            }

                                            @Override
                                            public void onSuccess(String userId, String userToken) {
                                                LoggerUtil.i("初始化成功" + userId);
                                                userInfo.setToken(userToken);
                                                userInfo.setSig(sig);
                                                userInfo.setUse(sigData.getData().getUse());
                                                kv.encode("USER_INFO", userInfo);
                                                mlvbLiveRoom.setSelfProfile("" + userInfo.getUsername(), userInfo.getAvatar());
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
                // Runs even when the response or its data is null. The label checks decide whether
                // the screen finishes, and the events, the young-mode action and the dialog
                // dismiss follow in every case.
                checkUserLabel(bindFlow);
                EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
                ((YoungModeInterface) (LogProxy.getInstance(PasswordLoginActivity.this))).actiondo();
                EventBus.getDefault().post(new LoginDoneEvent());
                LoadingDialog.dismiss();
            }

            @Override
            protected void onError(ApiException apiException) {
                LoggerUtil.e(apiException.getDisplayMessage());
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
                ((YoungModeInterface) (LogProxy.getInstance(PasswordLoginActivity.this))).actiondo();
                // On a user-info error the screen finishes without the label checks, even though
                // the token and history were already saved.
                finish();
                EventBus.getDefault().post(new LoginDoneEvent());
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Keeps the phone in a static field that initViews reads, then starts this activity with a
     * scene-transition bundle.
     */
    public static void start(Activity mActivity, String phone) {
        prefillPhone = phone;
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity);
        ContextCompat.startActivity(mActivity, new Intent(mActivity, PasswordLoginActivity.class), optionsCompat.toBundle());
    }

    private void openWebPage(String url, String name) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("URL", url);
        // The "Name" extra is added only for a non-empty title.
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("Name", name);
        }
        startActivity(intent);
    }

    /**
     * Connects the shared click listener and both text watchers. Called from initViews before the
     * prefilled phone is set, so that setText already triggers phoneTextWatcher.
     */
    private void initEvent() {
        protocol.setOnClickListener(onClickListener);
        btn_login.setOnClickListener(onClickListener);
        retrievePwd.setOnClickListener(onClickListener);
        user_protocol.setOnClickListener(onClickListener);
        user_policy.setOnClickListener(onClickListener);
        etxt_phone.addTextChangedListener(phoneTextWatcher);
        etxt_pwd.addTextChangedListener(passwordTextWatcher);
    }

    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Protocol row visibility follows only the field being edited: typing a phone shows it
            // even if the password is empty.
            protocol.setVisibility(s.toString() != null && s.toString().length() > 0 ? View.VISIBLE : View.GONE);
            String pwdPhone = etxt_pwd.getText().toString().trim();
            // Active background only when the phone text and the trimmed password are both
            // non-empty, for example "138" with "a" but not "138" with "   ".
            if (s.toString() != null && s.toString().length() > 0 && !TextUtils.isEmpty(pwdPhone)) {
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp);
                btn_login.setBackground(drawable);
                loginButtonEnabled = true;
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp_unavailable);
                btn_login.setBackground(drawable);
                loginButtonEnabled = false;
            }
        }
    };
    TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Mirrors the phone watcher, so clearing the password hides the protocol row even
            // while a phone is filled in.
            protocol.setVisibility(s.toString() != null && s.toString().length() > 0 ? View.VISIBLE : View.GONE);
            String pwdPhone = etxt_phone.getText().toString().trim();
            if (s.toString() != null && s.toString().length() > 0 && !TextUtils.isEmpty(pwdPhone)) {
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp);
                btn_login.setBackground(drawable);
                loginButtonEnabled = true;
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp_unavailable);
                btn_login.setBackground(drawable);
                loginButtonEnabled = false;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_login;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Static, so a phone passed to start stays set for later instances until start is called
     * again.
     */
    private static String prefillPhone;

    @Override
    public void initViews() {
        super.initViews();
        initEvent();
        // Skipped for null or empty, leaving the phone field as the layout defines it.
        if (!TextUtils.isEmpty(prefillPhone)) {
            etxt_phone.setText(prefillPhone);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so the exit uses the shared-element transition when
        // available.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open loading dialog when the screen leaves the foreground; requests in flight
        // still deliver their callbacks.
        LoadingDialog.dismiss();
    }

    @Override
    public void actiondo() {

    }
}
