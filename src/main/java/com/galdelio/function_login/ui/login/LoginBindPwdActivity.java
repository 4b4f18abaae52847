/*
 * Lets a user set a login password after an earlier sign-in step, then completes registration or
 * login with it. initViews wires the back button, the login button and a watcher on the password
 * field. The watcher sets canSubmit and the button background. login() checks canSubmit, validates
 * the password and picks one of two request paths from the "code" intent extra. Both paths hand
 * the returned token data to saveLoginInfo, which stores it in MMKV, fetches the profile, records
 * the account in the saved login list, may follow the referee and starts the live-room IM login,
 * then posts update events and closes the screen.
 */
package com.galdelio.function_login.ui.login;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.function_login.R;
import com.galdelio.function_login.R2;
import com.galdelio.function_login.http.req.LoginPwdReq;
import com.galdelio.function_login.http.req.LoginReq;
import com.galdelio.function_login.http.resp.LoginAddFollowTmpResp;
import com.galdelio.function_login.http.resp.LoginResp;
import com.galdelio.function_login.http.resp.SigResp;
import com.galdelio.function_login.request.LoginApi;
import com.galdelio.function_login.signature.LoginData;
import com.galdelio.function_login.widget.ClearEditText;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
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

import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter at this path; callers must supply a "code" string extra and a
 * serializable "wx" extra whose type matches that code, because login() reads both.
 */
@Route(path = "/function_login/loginPwd")
public class LoginBindPwdActivity extends BaseActivity implements YoungModeInterface {


    @BindView(R2.id.etxt_hint)
    TextView etxt_hint;
    /**
     * Password input; its text drives canSubmit through passwordWatcher.
     */
    @BindView(R2.id.etxt_pwd)
    ClearEditText etxt_pwd;
    /**
     * Optional referee phone; when non-empty it is sent as the referee phone, and saveLoginInfo
     * then follows the referee.
     */
    @BindView(R2.id.etxt_phone)
    ClearEditText etxt_phone;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.home_title_tv)
    TextView home_title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.pwdlayout)
    RelativeLayout pwdlayout;


    /**
     * Written only by passwordWatcher: true while the password field holds at least one character,
     * and login() returns at once while it is false.
     */
    private boolean canSubmit;
    /**
     * Trimmed values captured in login(); phone is read again inside the request callbacks to
     * decide whether a referee was given.
     */
    private String password;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void initViews() {
        etxt_pwd.setText("");
        btn_login.setText("登录");
        home_title_tv.setText("设置登录密码");
        pwdlayout.setVisibility(View.VISIBLE);
        ll_back.setOnClickListener(clickListener);
        btn_login.setOnClickListener(clickListener);
        // The watcher is attached after the field is cleared, so that setText does not fire it;
        // canSubmit starts false and becomes true only once the user types.
        etxt_pwd.addTextChangedListener(passwordWatcher);
    }

    @Override
    public void actiondo() {

    }

    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any non-empty text switches the button to the active selector and allows submission,
            // and clearing the field restores the default background and blocks login(). Length
            // limits are checked separately in isPasswordValid.
            if (editable.toString() != null && editable.toString().length() > 0) {
                Drawable drawable = getResources().getDrawable(R.drawable.login_selector);
                btn_login.setBackground(drawable);
                canSubmit = true;
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.some_id_login_default);
                btn_login.setBackground(drawable);
                canSubmit = false;
            }
        }
    };

    /**
     * Shared by the back button and the login button; the clicked view's id selects the action.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @SuppressLint("InvalidR2Usage")
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.btn_login) {
                login();
            }
        }
    };


    /**
     * Accepts 6 to 20 characters inclusive and shows a centred toast naming the problem otherwise.
     * For example, a 5-character password fails the second check and a 21-character one fails the
     * third. login() passes the trimmed text, so surrounding spaces don't count.
     */
    private boolean isPasswordValid(String password) {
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
     * Persists the token from a successful login, then finishes the login flow; isPhone is true
     * when no referee phone was entered. An existing LOGIN_INFO record keeps its other fields and
     * only has its access token and token type replaced. Without one, a fresh LoginDB is created.
     */
    private void saveLoginInfo(LoginData loginData, boolean isPhone) {
        MMKV mmkv = MMKV.defaultMMKV();

        LoginDB loginDb = mmkv.decodeParcelable("LOGIN_INFO", LoginDB.class);

        if (loginDb != null) {
            LoggerUtil.i("老的:" + loginDb.toString());
            LoggerUtil.i("新的:" + loginData.toString());
            loginDb.setAccessToken(loginData.getAccessToken());
            loginDb.setTokenType(loginData.getTokenType());
            mmkv.encode("LOGIN_INFO", loginDb);
            LoggerUtil.i("保存成功");
        } else {
            loginDb = new LoginDB();
            LoggerUtil.i("新的1:" + loginData.toString());
            loginDb.setAccessToken(loginData.getAccessToken());
            loginDb.setTokenType(loginData.getTokenType());
            mmkv.encode("LOGIN_INFO", loginDb);
        }
        // loginDb may be reassigned above, so the anonymous subscriber below needs this separate
        // unchanging reference to add phone, name and avatar later.
        LoginDB finalLoginDb = loginDb;
        LoginApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp infoResp) {
                if (infoResp != null) {
                    if (infoResp.getData() != null) {
                        UserInfoDB userInfoDB = infoResp.getData();
                        if (userInfoDB != null) {
                            // follow the referee only when a referee phone was entered
                            if (!isPhone) {
                                List<String> likedIds = new ArrayList<>();
                                // The referee id from the freshly fetched profile becomes the
                                // single followed id, marked as special attention.
                                likedIds.add(userInfoDB.getRefereeId().toString());
                                LoginPwdReq loginPwdReq = new LoginPwdReq();
                                loginPwdReq.setIfSpecialAttention("1");
                                loginPwdReq.setLikedIds(likedIds);
                                loginPwdReq.setType("user");
                                // The follow result is only logged; the rest of the login
                                // continues without waiting for it.
                                LoginApi.addFollow(loginPwdReq).subscribe(new ISubscriber<LoginAddFollowTmpResp>(LoginAddFollowTmpResp.class) {
                                    @Override
                                    protected void onSuccess(LoginAddFollowTmpResp data) {
                                        LoggerUtil.i("推荐关注成功！");
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        LoggerUtil.i("推荐关注失败:" + e.getDisplayMessage());
                                    }
                                });
                            }

                            LoggerUtil.i("登录成功 更新用户信息：" + userInfoDB.getUsername());
                            MMKV userMmkv = MMKV.defaultMMKV();
                            userInfoDB.setChecked(true);
                            userMmkv.encode("USER_INFO", userInfoDB);
                            // The account list is keyed by mobile number, so logging in again with
                            // the same number replaces its entry instead of adding a second one,
                            // and that number becomes the current account.
                            LoginListDB loginListDb = mmkv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
                            if (loginListDb == null) {
                                loginListDb = new LoginListDB();
                            }
                            finalLoginDb.setPhone(userInfoDB.getMobile());
                            finalLoginDb.setUserName(userInfoDB.getUsername());
                            finalLoginDb.setUserHead(userInfoDB.getAvatar());
                            loginListDb.getLoginDBList().put(userInfoDB.getMobile(), finalLoginDb);
                            loginListDb.setCurrentPhone(userInfoDB.getMobile());
                            mmkv.encode("LOGIN_INFO_LIST", loginListDb);

                            // The IM login goes ahead only when the room instance exists and
                            // MMkvHelper returns stored user info. It then fetches a signature
                            // from the server and stops quietly if the response or its data is
                            // missing.
                            MLVBLiveRoom loginRoom = MLVBLiveRoom.sharedInstance(LoginBindPwdActivity.this);
                            if (loginRoom != null) {
                                UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                                if (userInfo != null) {
                                    LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                        @Override protected void onSuccess(SigResp sigData) {
                                            if (sigData == null || sigData.getData() == null) {
                                                return;
                                            }
                                            String userSig = sigData.getData().getSig();
                                            // Concatenation with "" turns the user id and the
                                            // other values into String form for the IM call.
                                            loginRoom.unloginInitIM("" + userInfoDB.getUserId(),
                                                    "" + userInfoDB.getUsername(),
                                                    "" + userSig, userInfoDB.getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                                                        @Override
                                                        public void onError(int errCode, String errMsg) {
                                                            LoggerUtil.i(errMsg);
                                                        }

                                                        @Override
                                                        public void onSuccess(String userId, String token) {
                                                            LoggerUtil.i("初始化成功" + userId);
                                                            // On IM success the returned token is added to the
                                                            // same userInfoDB, USER_INFO is saved a second time,
                                                            // and the live-room profile gets the name and
                                                            // avatar.
                                                            userInfoDB.setToken(token);
                                                            userMmkv.encode("USER_INFO", userInfoDB);
                                                            loginRoom.setSelfProfile("" + userInfoDB.getUsername(), userInfoDB.getAvatar());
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
                }
                // These events and finish() run once the profile response arrives, whether or not
                // it carried data. The follow, signature and IM requests started above may still
                // complete after the screen has closed.
                EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                EventBus.getDefault().post(new UpdateEvent("login_userInfo"));

                finish();
            }

            @Override
            protected void onError(ApiException e) {

                // If the profile request fails, the token written above stays in MMKV. The error
                // is shown, actiondo is called on the object obtained from LogProxy, and the
                // screen closes.
                LoggerUtil.e(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());

                ((YoungModeInterface) LogProxy.getInstance(LoginBindPwdActivity.this)).actiondo();
                finish();
            }
        });

    }

    public void login() {

        // Ignores taps until a password has been typed.
        if (!canSubmit) {
            return;
        }

        // Both inputs are trimmed before validation and sending.
        password = etxt_pwd.getText().toString().trim();
        phone = etxt_phone.getText().toString().trim();
        if (!isPasswordValid(password)) {
            ToastUtils.showToastCenter("请设置密码");
            return;
        }
        // The "code" extra selects the request. With "408", "wx" is a LoginPwdReq converted into a
        // LoginReq and sent to createLoginForm. With any other code, "wx" is already a LoginReq
        // and goes to signUpAndLogin.
        if (getIntent().getStringExtra("code").equals("408")) {
            LoginPwdReq wx = (LoginPwdReq) getIntent().getSerializableExtra("wx");
            wx.setBindPassword(password);
            // The Gson round trip copies fields with matching names into the LoginReq; the bind
            // password is set again on the copy and the phone comes from the phonekey field.
            LoginReq loginReq = GsonUtils.stringToObject(GsonUtils.objectToString(wx), LoginReq.class);
            loginReq.setBindPassword(password);
            loginReq.setPhone(wx.getPhonekey());
            if (!TextUtils.isEmpty(phone)) {
                loginReq.setRefereePhone(phone);
            }
            LoginApi.createLoginForm(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                @Override
                protected void onSuccess(LoginResp loginResp) {

                    LoggerUtil.i("-----OK");

                    // The second argument is true when the referee field was left empty, so
                    // saveLoginInfo skips the follow request.
                    saveLoginInfo(loginResp.getData(), TextUtils.isEmpty(phone));
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    LoggerUtil.i(e.getDisplayMessage());
                }
            });
        } else {
            // On this path the extra itself is changed and sent; it is not converted first.
            LoginReq wx = (LoginReq) getIntent().getSerializableExtra("wx");
            wx.setBindPassword(password);
            if (!TextUtils.isEmpty(phone)) {
                wx.setRefereePhone(phone);
            }
            LoginApi.signUpAndLogin(wx).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                @Override
                protected void onSuccess(LoginResp loginResp) {

                    LoggerUtil.i("-----OK");
                    saveLoginInfo(loginResp.getData(), TextUtils.isEmpty(phone));
                }

                @Override
                protected void onError(ApiException e) {
                    // Both request failures show the error and leave the screen open, so the user
                    // can try again.
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    LoggerUtil.i(e.getDisplayMessage());
                }
            });
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
