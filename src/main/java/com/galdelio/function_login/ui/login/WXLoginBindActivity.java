/*
 * Binds a phone number to a login request passed in as the wx extra, then signs the user in. The
 * injected code and wx extras are read in initViews, where wx is parsed into loginReq. The
 * get-code button validates the phone, starts a 60-second countdown and requests an SMS code. The
 * confirm button runs attemptBind, which fills loginReq with the phone and SMS code and, depending
 * on loginCode, either calls bindAndLogin or hands loginReq to LoginBindPwdActivity. A successful
 * bind goes through saveLoginAndLoadUser, which persists tokens to MMKV, fetches the profile,
 * starts the live-room IM login and finishes the screen.
 */
package com.galdelio.function_login.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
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

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.regex.Pattern;

/**
 * Callers reach this screen through this router path, and the code and wx extras are read from
 * that navigation's intent.
 */
@Route(path = "/function_login/loginPhone")
public class WXLoginBindActivity extends BaseActivity implements YoungModeInterface {

    @BindView(R2.id.etxt_phone)
    ClearEditText etxt_phone;
    @BindView(R2.id.etxt_pwd)
    ClearEditText etxt_pwd;
    @BindView(R2.id.codelayout)
    RelativeLayout codelayout;
    @BindView(R2.id.pwdlayout)
    RelativeLayout pwdlayout;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.setcode)
    ClearEditText setcode;
    @BindView(R2.id.getcode)
    TextView getcode;
    @BindView(R2.id.home_title_tv)
    TextView home_title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    /**
     * Chooses the branch in attemptBind: only 407 and 406 lead anywhere, and any other non-null
     * value makes the confirm button do nothing after validation.
     */
    @Autowired(name = "code")
    String loginCode;
    /**
     * Raw JSON for the request, parsed into loginReq once in initViews.
     */
    @Autowired(name = "wx")
    String wxInfoJson;

    /**
     * Holds whether the most recently edited of the code or password fields is non-empty;
     * attemptBind returns without feedback while it is false.
     */
    private boolean canBind;
    private String phoneNumber;
    /**
     * True while the 60-second timer runs, so repeated taps on get-code neither restart the timer
     * nor send another SMS; it is cleared in the timer's onFinish and when the SMS request fails.
     */
    private boolean codeCountingDown;
    private CountDownTimer countDownTimer;
    /**
     * Filled by attemptBind and forwarded either to bindAndLogin or, as an intent extra, to
     * LoginBindPwdActivity.
     */
    private LoginReq loginReq;

    /**
     * Shared by the code and password fields; it swaps the confirm button between the active and
     * default backgrounds and sets canBind to match.
     */
    TextWatcher inputWatcher= new TextWatcher() {
        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString() != null && s.toString().length() > 0){
                Drawable btnDrawable = getResources().getDrawable(R.drawable.login_selector);
                btn_login.setBackground(btnDrawable);
                canBind = true;
            } else {
                Drawable btnDrawable2 = getResources().getDrawable(R.drawable.some_id_login_default);
                btn_login.setBackground(btnDrawable2);
                canBind = false;
            }
        }
    } ;
    /**
     * Dispatches clicks by view id for the back, get-code and confirm views registered in
     * initViews.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.getcode) {
                phoneNumber = etxt_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showToastCenter("请输入手机号");
                    return;
                }
                //校验手机号
                if (!isValidPhone(phoneNumber)) {
                    ToastUtils.showToastCenter("手机格式不对");
                    return;
                }
                // The countdown starts before the SMS request returns, so the button locks at
                // once; onError below undoes this if the request fails.
                if (!codeCountingDown){
                    getcode.setText("60秒");
                    codeCountingDown = true;
                    startCountDown();
                    // This local request carries only the phone and shadows the loginReq field,
                    // which is left untouched here.
                    LoginReq loginReq = new LoginReq();
                    loginReq.setPhone(phoneNumber);
                    LoginApi.sendSmsCode(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                        @Override
                        protected void onSuccess(LoginResp loginResp) {
                            // Narrows the code field's right padding to 50dp while the countdown
                            // text shows; the timer's onFinish sets it back to 110dp.
                            setcode.setPadding(AndroidUtil.dip2px(16.0F), 0, AndroidUtil.dip2px(50.0F), 0);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            LoggerUtil.i(e.getDisplayMessage());
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            // Cancelling the running timer and resetting the text and flag lets
                            // the user ask for a code again right away.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            getcode.setText(getString(R.string.getcode));
                            codeCountingDown = false;
                        }
                    });
                }
            } else if (id == R.id.btn_login) {
                attemptBind();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxbind_login;
    }

    @Override
    public void actiondo() {

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * 校验手机号
     * */
    public static boolean isValidPhone(String phone) {
        // Accepts exactly 11 digits starting with 1: 12345678901 matches, while 1234567890 (10
        // digits) and 22345678901 fail.
        String regex = "^[1][0-9]{10}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }

    /**
     * Merges the new token into the stored LOGIN_INFO record and the per-phone LOGIN_INFO_LIST,
     * then loads the user profile; both outcomes of that profile request end by finishing the
     * activity.
     */
    private void saveLoginAndLoadUser(LoginData loginData) {
        /*返回登录信息保存*/
        MMKV kv = MMKV.defaultMMKV();
        LoginDB loginDB = kv.decodeParcelable("LOGIN_INFO", LoginDB.class);
        LoginListDB loginListDB = kv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
        // An existing record keeps its other fields and only gets token, token type and phone
        // overwritten; otherwise a new record holding just those three is written.
        if (loginDB != null){
            LoggerUtil.i("老的:" + loginDB.toString());
            LoggerUtil.i("新的:" + loginData.toString());
            loginDB.setAccessToken(loginData.getAccessToken());
            loginDB.setTokenType(loginData.getTokenType());
            loginDB.setPhone(phoneNumber);
            kv.encode("LOGIN_INFO", loginDB);
            LoggerUtil.i("保存成功");
        } else {
            loginDB = new LoginDB();
            LoggerUtil.i("新的1:" + loginData.toString());
            loginDB.setAccessToken(loginData.getAccessToken());
            loginDB.setTokenType(loginData.getTokenType());
            loginDB.setPhone(phoneNumber);
            kv.encode("LOGIN_INFO", loginDB);
        }
        // Entries are keyed by phone number, so binding the same phone again replaces its earlier
        // entry, and that phone becomes the current one.
        if (loginListDB != null){
            loginListDB.getLoginDBList().put(phoneNumber,loginDB);
            loginListDB.setCurrentPhone(phoneNumber);
        } else {
            loginListDB = new LoginListDB();
            loginListDB.getLoginDBList().put(phoneNumber,loginDB);
            loginListDB.setCurrentPhone(phoneNumber);
        }
        kv.encode("LOGIN_INFO_LIST", loginListDB);
        // loginListDB is reassigned above, so a final copy is needed for the anonymous subscriber
        // to capture it.
        final LoginListDB listRef = loginListDB;
        LoginApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userInfo) {
                if (userInfo != null) {
                    if (userInfo.getData() != null){
                        UserInfoDB dbUserInfo = userInfo.getData();
                        //然后替换新用户信息服务端数据
                        if (dbUserInfo != null) {
                            LoggerUtil.i("登录成功 更新用户信息：" + dbUserInfo.getUsername());
                            MMKV userKv = MMKV.defaultMMKV();
                            dbUserInfo.setChecked(true);
                            userKv.encode("USER_INFO", dbUserInfo);
                            // The list is keyed by the phone entered on this screen but looked up
                            // by the server's mobile; when the two differ, name and avatar are not
                            // copied into the list.
                            if (listRef != null && listRef.getLoginDBList().containsKey(dbUserInfo.getMobile())) {
                                LoginDB loginDBTemp = (LoginDB) listRef.getLoginDBList().get(dbUserInfo.getMobile());
                                loginDBTemp.setUserName(dbUserInfo.getUsername());
                                loginDBTemp.setUserHead(dbUserInfo.getAvatar());
                                kv.encode("LOGIN_INFO_LIST", listRef);
                            }
                            final MLVBLiveRoom liveRoom = MLVBLiveRoom.sharedInstance(WXLoginBindActivity.this);
                            if (liveRoom != null) {
                                // The signature request and IM login run only when the live-room
                                // instance exists and MMkvHelper returns stored user info.
                                if (MMkvHelper.getInstance().getUserInfo() != null) {
                                    LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                        @Override protected void onSuccess(SigResp sigData) {
                                            // Without signature data the IM login is skipped with
                                            // no message.
                                            if (sigData == null || sigData.getData() == null) {
                                                return;
                                            }
                                            String trtcSign = sigData.getData().getSig();
                                            // Id, name and signature are joined with an empty
                                            // string, so a null value reaches the call as the text
                                            // "null".
                                            liveRoom.unloginInitIM(dbUserInfo.getUserId()+""
                                                    ,dbUserInfo.getUsername()+""
                                                    ,trtcSign+"",
                                                    dbUserInfo.getAvatar(),
                                                    new IMLVBLiveRoomListener.LoginCallback() {
                                                        @Override
                                                        public void onError(int errorCode, String errorMsg) {
                                                            LoggerUtil.i(errorMsg);
                                                        }

                                                        @Override
                                                        public void onSuccess(String userId, String userName) {
                                                            LoggerUtil.i("初始化成功"+ userId);
                                                            // On success the name reported by the callback is
                                                            // stored in the user's token field, USER_INFO is
                                                            // rewritten, and the profile name and avatar are
                                                            // pushed to the live room.
                                                            dbUserInfo.setToken(userName);
                                                            userKv.encode("USER_INFO", dbUserInfo);
                                                            liveRoom.setSelfProfile(dbUserInfo.getUsername()+"", dbUserInfo.getAvatar());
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

                // These events, the actiondo call through LogProxy and finish run whether or not
                // profile data was present, and do not wait for the signature request.
                EventBus.getDefault().post(new UpdateEvent(  "update_userInfo"));

                EventBus.getDefault().post(new UpdateEvent(  "login_userInfo"));

                ((YoungModeInterface) LogProxy.getInstance(WXLoginBindActivity.this)).actiondo();
                EventBus.getDefault().post(new LoginDoneEvent());
                finish();
            }

            // A failed profile fetch keeps the token already saved above, and after the toast and
            // actiondo the screen still closes.
            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
                ((YoungModeInterface) LogProxy.getInstance(WXLoginBindActivity.this)).actiondo();
                finish();
            }
        });
    }

    /**
     * Replaces countDownTimer with a new 60-second timer ticking once a second; its only caller
     * checks codeCountingDown first, so the click path never starts two.
     */
    public void startCountDown(){
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 59400 ms shows as 59 followed by
                // the seconds suffix.
                int count = (int) (millisUntilFinished / 1000);
                getcode.setText(count + "秒");
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                getcode.setText(getString(R.string.getcode));
                // Restores the 110dp right padding that the SMS success handler narrowed to 50dp.
                setcode.setPadding(AndroidUtil.dip2px(16.0F), 0, AndroidUtil.dip2px(110.0F), 0);
                codeCountingDown = false;
            }
        };
        countDownTimer.start();
    }

    /**
     * Checks run in order: canBind, a non-empty phone, a valid phone, then a non-empty code. Each
     * failure stops with a toast, except canBind, which returns silently.
     */
    public void attemptBind(){
        if (!canBind){
            return;
        }
        phoneNumber = etxt_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToastCenter("请输入手机号");
            return;
        }
        if (!isValidPhone(phoneNumber)) {
            ToastUtils.showToastCenter("手机格式不对");
            return;
        }
        if (TextUtils.isEmpty(setcode.getText().toString().trim())){
            ToastUtils.showToastCenter("请输入验证码");
            return;
        }

        // Falls back to the intent when injection left loginCode empty, reading the same extra the
        // injector uses.
        if (TextUtils.isEmpty(loginCode)){
            loginCode = getIntent().getStringExtra("code");
        }
        // If JSON parsing in initViews failed, loginReq comes from the wx extra read as a
        // serialized object, so the cast needs that extra to hold a LoginReq rather than a string.
        if (this.loginReq == null){
            this.loginReq = (LoginReq) getIntent().getSerializableExtra("wx");
        }

        loginReq.setPhone(phoneNumber);
        // Both the bind username and the nickname are copied from the request's own username.
        loginReq.setBindUsername(loginReq.getUsername());
        loginReq.setNickname(loginReq.getUsername());
        loginReq.setPhonecode(setcode.getText().toString().trim());
        // 407 sends the filled request straight to bindAndLogin, and success continues into
        // saveLoginAndLoadUser.
        if (loginCode.equals("407")){
            LoginApi.bindAndLogin(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                @Override
                protected void onSuccess(LoginResp loginResp) {
                    LoggerUtil.i("-----OK");
                    saveLoginAndLoadUser(loginResp.getData());
                }

                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.i(e.getDisplayMessage()+e.getErrorCode());
                    String error = e.getErrorCode();
                    // A 406 error from the bind call is handled like an initial 406 code: the same
                    // request, with phone and SMS code now filled, goes to LoginBindPwdActivity.
                    if (error.equals("406")){
                        Intent intent = new Intent(WXLoginBindActivity.this, LoginBindPwdActivity.class);
                        intent.putExtra("code", "406");
                        intent.putExtra("wx", loginReq);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                }
            });
        } else if (loginCode.equals("406")){
            LoginPwdReq loginPwdReq=new LoginPwdReq();
            Intent intent = new Intent(this,LoginBindPwdActivity.class);
            intent.putExtra("code", "406");
            intent.putExtra("wx", loginReq);
            startActivity(intent);
        }
    }

    @Override
    public void initViews() {
        // Injection must come first, because the parse below reads the wxInfoJson that it fills.
        ARouter.getInstance().inject(this);
        // A parse exception is only printed, leaving loginReq null so that attemptBind falls back
        // to the intent.
        try {
            loginReq = GsonUtils.stringToObject(wxInfoJson, LoginReq.class);
        } catch(Exception e){
            e.printStackTrace();
        }
        setcode.setText("");
        etxt_pwd.setText("");
        btn_login.setText("确定绑定并登录");
        home_title_tv.setText("绑定手机");
        // Only the code layout is shown; the hidden password field is still attached to
        // inputWatcher below.
        pwdlayout.setVisibility(View.GONE);
        codelayout.setVisibility(View.VISIBLE);
        ll_back.setOnClickListener(clickListener);
        btn_login.setOnClickListener(clickListener);
        getcode.setOnClickListener(clickListener);
        //监听验证码和密码输入
        setcode.addTextChangedListener(inputWatcher);
        etxt_pwd.addTextChangedListener(inputWatcher);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
