/*
 * Drives an SMS-code login screen. The phone number arrives through start2 into a static field,
 * onResume sends a code once and starts a 60-second resend countdown, and the login button submits
 * the typed code. submitLogin first tries an SMS grant login and, on error code "406", retries
 * through a phone-plus-code form call whose success is flagged as a registration. onLoginSuccess
 * writes the token into MMKV under "LOGIN_INFO" and "LOGIN_INFO_LIST", fetches the profile, signs
 * in to the IM and live-room SDKs, then runs user-label checks that may open a register-check
 * route or finish the screen. The static phone, codeSending and countDownTimer together decide
 * when a new code may be requested.
 */
package com.galdelio.function_login.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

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
import com.galdelio.library_widget.loading.LoadingDialog;
import com.tencent.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * The YoungModeInterface override below is empty; the actiondo calls made after login go to the
 * object returned by LogProxy.getInstance, not to this method.
 */
public class CodeLoginActivity extends BaseActivity implements YoungModeInterface {


    @BindView(R2.id.phoneMessageHint)
    TextView phoneMessageHint;
    /**
     * Despite its name this field holds the SMS verification code: submitLogin sends its trimmed
     * text as phonecode, and phoneWatcher enables the button from its emptiness.
     */
    @BindView(R2.id.etxt_phone)
    ClearEditText etxt_phone;
    /**
     * Serves both as the send/resend button and as the countdown display while a code is pending.
     */
    @BindView(R2.id.getcode)
    TextView getcode;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    /**
     * Mirrors whether the code field is non-empty; phoneWatcher sets it together with the button
     * background.
     */
    private boolean loginEnabled;
    /**
     * True from the moment a code is requested until the countdown finishes; sendSmsCode returns
     * early while it is set, so taps during the 60 seconds do nothing.
     */
    private boolean codeSending;
    /**
     * Null until the first sendSmsCode and set back to null in onDestroy; onResume treats null as
     * "no code sent yet" for this screen.
     */
    private CountDownTimer countDownTimer;
    /**
     * Static, so it is shared by every instance and outlives the activity; start2 overwrites it on
     * each launch, and the hint text, SMS request, login requests and saved login records all read
     * it.
     */
    private static String phone;



    /**
     * Dispatches by view id; the double-click filtering is done by OnClickDoubeListener before
     * onNoDoubleClick is reached.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_login) {
                submitLogin();

            } else if (id == R.id.getcode) {
                sendSmsCode();
            }
        }
    };


    /**
     * Rejects an empty trimmed code with a toast before any request or dialog. The loading dialog
     * shown next is dismissed on any error of the first call, at the end of either user-info
     * callback in onLoginSuccess, or in onPause.
     */
    private void submitLogin() {


        if (TextUtils.isEmpty(etxt_phone.getText().toString().trim())) {
            ToastUtils.showToastCenter("请输入验证码");
            return;
        }

        LoadingDialog.showDialog(CodeLoginActivity.this, "数据加载中...",false,null);

        LoginPwdReq req = new LoginPwdReq();
        req.setGrant_type(Constants.SMS_lOGIN);
        req.setPhonekey(phone);
        req.setPhonecode(etxt_phone.getText().toString().trim());
        // First attempt uses the SMS grant type with phonekey/phonecode; success passes isRegister
        // false, so the later label check never opens the register-check route.
        LoginApi.passwordLogin(req)
                .subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                    @Override
                    protected void onSuccess(LoginResp model) {
                        LoggerUtil.i("-----OK");
                        onLoginSuccess(model.getData(),false);
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // Dismissing before branching means the 406 retry below runs with no
                        // loading dialog shown.
                        LoadingDialog.dismiss();

                        //406时改用手机号+验证码接口重试
                        if(exception.getErrorCode().equals("406")){
                            // Success here passes isRegister true, which lets checkRegisterStatus
                            // navigate to the register-check screen; failure only shows a toast.
                            LoginReq req =new LoginReq();
                            req.setPhone(phone);
                            req.setPhonecode( etxt_phone.getText().toString().trim());
                            LoginApi.createLoginForm(req)
                                    .subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                                        @Override
                                        protected void onSuccess(LoginResp model) {
                                            LoggerUtil.i("-----OK");
                                            onLoginSuccess(model.getData(),true);
                                        }

                                        @Override
                                        protected void onError(ApiException exception) {
                                            ToastUtils.showToastCenter(exception.getDisplayMessage());

                                        }
                                    });

                        }else {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }

                    }
                });



    }


    /**
     * 60s倒计时
     */
    private void startCountDown() {
        // 60 000 ms total with a tick every 1 000 ms. Integer division truncates the remaining
        // time, e.g. 59 400 ms left shows "59".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                final int time = (int) (millisUntilFinished / 1000);
                getcode.setText("" + time);
                getcode.setTextColor(Color.parseColor("#BBBBBB"));
            }

            @Override
            public void onFinish() {
                // Restores the resend label and dark colour and widens the code field's right
                // padding to 110dp (versus 50dp after a successful send). Clearing codeSending is
                // what re-enables sendSmsCode.
                countDownTimer.cancel();
                getcode.setText("重新发送");
                getcode.setTextColor(Color.parseColor("#222222"));
                etxt_phone.setPadding(AndroidUtil.dip2px(16.0F), 0, AndroidUtil.dip2px(110.0F), 0);
                codeSending = false;
            }
        };
        countDownTimer.start();
    }


    /**
     * Must be used to open this screen: the phone is stored in the static field before the intent
     * starts, because initViews and onResume read it. The scene-transition bundle pairs with
     * finishAfterTransition in onBackPressed.
     */
    public static void start2(Activity activity, String phones){

        phone = phones;

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        Intent intent = new Intent(activity, CodeLoginActivity.class);
        ContextCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * Only afterTextChanged acts: any non-empty text swaps in the active gradient and sets
     * loginEnabled, and an emptied field swaps in the unavailable drawable and clears it.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.toString() != null && editable.toString().length() > 0) {
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp);
                btn_login.setBackground(drawable);
                loginEnabled = true;
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp_unavailable);
                btn_login.setBackground(drawable);
                loginEnabled = false;

            }

        }
    };

    /**
     * Called from initViews after super.initViews, so the bound views are used only at that point.
     */
    private void initEvent() {
        btn_login.setOnClickListener(clickListener);
        getcode.setOnClickListener(clickListener);
        etxt_phone.addTextChangedListener(phoneWatcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The hint is built from the static phone with a "+86 " prefix, so start2 must have set it;
     * otherwise the hint ends in "null".
     */
    @Override
    public void initViews() {
        super.initViews();
        initEvent();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                phoneMessageHint.setText("验证码已通过短信发送至+86 " + phone);
            }
        });
    }

    /**
     * Calls super first, then finishAfterTransition to play the reverse of the scene transition
     * set up in start2.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Cancelling stops further onTick/onFinish calls that would write to this activity's views
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Closes the loading dialog when the screen leaves the foreground; requests already in flight
     * keep running and their callbacks still fire.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LoadingDialog.dismiss();

    }

    /**
     * Sends the first code automatically when a phone is known and no timer exists. Once
     * sendSmsCode has created the timer it stays non-null until onDestroy, so returning to this
     * screen does not resend.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(phone) && countDownTimer == null) {
            sendSmsCode();
        }

    }

    /**
     * Queries label type "3". A null response or null data returns without finishing. An empty
     * list or an error finishes the screen. A non-empty list with isRegister true opens
     * "/module_home/checkRegister" with the stored user's refereeId, or "" when no user is stored;
     * with isRegister false nothing happens and the screen stays open.
     */
    private void checkRegisterStatus( boolean isRegister) {
        LoginReq labelReq = new LoginReq();
        labelReq.setLabelType("3");
        LoginApi.findUserLabel(labelReq)
                .subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
                    @Override
                    protected void onSuccess(FindUserLabelTmpResp tmpResp) {

                        if (tmpResp == null || tmpResp.getData() == null) {
                            return;
                        }
                        if (tmpResp.getData().size() > 0) {

                            if (isRegister) {
                                String s;
                                if (MMkvHelper.getInstance().getUserInfo() != null) {

                                    s = MMkvHelper.getInstance().getUserInfo().getRefereeId().toString();
                                } else {
                                    s = "";
                                }
                                ARouter.getInstance().build("/module_home/checkRegister")
                                        .withString("refereeId", s)
                                        .navigation();



                            }


                        } else {
                            CodeLoginActivity.this.finish();
                        }

                    }

                    @Override
                    protected void onError(ApiException exception) {
                        CodeLoginActivity.this.finish();
                    }
                });
    }


    /**
     * First of two chained label checks (type "1", then type "3"). A non-empty list continues to
     * checkRegisterStatus, an empty list or an error finishes the screen, and a null response or
     * null data does nothing.
     */
    private void checkLabelStatus( boolean isRegister) {
        LoginReq labelReq = new LoginReq();
        labelReq.setLabelType("1");
        LoginApi.findUserLabel(labelReq)
                .subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
                    @Override
                    protected void onSuccess(FindUserLabelTmpResp tmpResp) {


                        if (tmpResp == null || tmpResp.getData() == null) {
                            return;
                        }
                        if (tmpResp.getData().size() > 0) {
                            checkRegisterStatus( isRegister);


                        } else {
                            CodeLoginActivity.this.finish();
                        }

                    }

                    @Override
                    protected void onError(ApiException exception) {
                        CodeLoginActivity.this.finish();
                    }
                });
    }

    /**
     * Reads USER_INFO when the response arrives, copies the returned sig and use flag into it,
     * re-saves it under "USER_INFO", and then logs in to IM with that user id and sig. It is
     * started from the profile callback before that callback writes the new profile to
     * "USER_INFO".
     */
    private void fetchUserSig() {

        LoginApi.getUniversalSig()
                .subscribe(new ISubscriber<SigResp>(SigResp.class) {
                    @Override
                    protected void onSuccess(SigResp model) {

                        if (model.getData() != null) {
                            UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                            MMKV kv = MMKV.defaultMMKV();
                            userInfo.setSig(model.getData().getSig());
                            userInfo.setUse(model.getData().getUse());
                            kv.encode("USER_INFO", userInfo);
                            loginTencentIm(String.valueOf(userInfo.getUserId()),userInfo.getSig());
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        LoggerUtil.e(exception.getDisplayMessage());
                    }
                });
    }

    /**
     * Runs the IM login only when a user record is stored; both callbacks ignore the result.
     */
    private void loginTencentIm(String userId,String sig){
        if (MMkvHelper.getInstance().getUserInfo() != null){
            TUIUtils.login(userId,sig, new V2TIMCallback() {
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
     * The label, codeSending flag and countdown are set before the request, so the button stays
     * locked for 60 seconds even if sending fails. On an error the countdown keeps running, and
     * only onFinish allows another attempt.
     */
    private void sendSmsCode() {
        if (codeSending) {
            return;
        }

        getcode.setText("60秒");

        codeSending = true;
        startCountDown();

        LoginReq req = new LoginReq();
        req.setPhone(phone);

        LoginApi.sendSmsCode(req)
                .subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                    @Override
                    protected void onSuccess(LoginResp model) {
                        ToastUtils.showToastCenter("发送成功");
                        // After a successful send, narrows the code field's right padding to 50dp;
                        // onFinish later widens it to 110dp for the resend label.
                        etxt_phone.setPadding(AndroidUtil.dip2px(16.0F), 0, AndroidUtil.dip2px(50.0F), 0);
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        LoggerUtil.i(exception.getDisplayMessage());
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
    }


    /**
     * Merges the new access token and type into the existing "LOGIN_INFO" record, or a new
     * LoginDB, and tags it with the static phone. It then stores that record in the
     * "LOGIN_INFO_LIST" map keyed by phone, fetches the profile, and finishes the login flow from
     * that callback.
     */
    private void onLoginSuccess(LoginData data, boolean isRegister) {
        MMKV kv = MMKV.defaultMMKV();


        LoginDB loginDb = kv.decodeParcelable("LOGIN_INFO", LoginDB.class);
        LoginListDB loginListDb = kv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
        if (loginDb != null) {
            LoggerUtil.i("老的:" + loginDb.toString());
            LoggerUtil.i("新的:" + data.toString());
            loginDb.setAccessToken(data.getAccessToken());
            loginDb.setTokenType(data.getTokenType());
            loginDb.setPhone(phone);
            kv.encode("LOGIN_INFO", loginDb);
            LoggerUtil.i( "保存成功");
        } else {
            loginDb = new LoginDB();

            LoggerUtil.i("新的1:" + data.toString());
            loginDb.setAccessToken(data.getAccessToken());
            loginDb.setTokenType(data.getTokenType());
            loginDb.setPhone(phone);
            kv.encode("LOGIN_INFO", loginDb);

        }

        // Keyed by phone, so logging in again with the same number replaces that entry instead of
        // adding one.
        if (loginListDb != null) {
            loginListDb.getLoginDBList().put(phone, loginDb);
            loginListDb.setCurrentPhone(phone);
        } else {
            loginListDb = new LoginListDB();
            loginListDb.getLoginDBList().put(phone, loginDb);
            loginListDb.setCurrentPhone(phone);
        }
        kv.encode("LOGIN_INFO_LIST", loginListDb);
        // Final copy so the anonymous callback below can capture the list.
        final LoginListDB finalLoginListDb = loginListDb;

        LoginApi.getUserInfo()
                .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                    @Override
                    protected void onSuccess(UserInfoTmpResp model) {
                        // If the profile response or its data is null, storage and SDK logins are
                        // skipped, but the label checks and events after this block still run.
                        if (model != null && model.getData() != null) {
                            UserInfoDB userInfoDb = model.getData();

                            fetchUserSig();


                            //存入用户信息
                            if (userInfoDb != null) {
                                LoggerUtil.i("登录成功 更新用户信息："+ userInfoDb.getUsername());
                                MMKV kv = MMKV.defaultMMKV();
                                userInfoDb.setChecked(true);
                                kv.encode("USER_INFO", userInfoDb);

                                if(finalLoginListDb != null){
                                    // Only updates name and avatar when the profile's mobile
                                    // equals a stored key. Keys come from the static phone, so any
                                    // difference in format leaves the saved entry without name and
                                    // avatar.
                                    if( finalLoginListDb.getLoginDBList().containsKey(userInfoDb.getMobile())){
                                        LoginDB one = finalLoginListDb.getLoginDBList().get(userInfoDb.getMobile());
                                        one.setUserName(userInfoDb.getUsername());
                                        one.setUserHead(userInfoDb.getAvatar());
                                        kv.encode("LOGIN_INFO_LIST", finalLoginListDb);
                                    }
                                }


                                // Makes a second sig request for the live-room SDK. On IM init
                                // success the returned userSign is stored as the token on the
                                // saved "USER_INFO" record, or on the fetched profile when none is
                                // stored, before the display profile is set.
                                MLVBLiveRoom mlvbLiveRoom = MLVBLiveRoom.sharedInstance(CodeLoginActivity.this);
                                if (mlvbLiveRoom != null) {
                                    if (MMkvHelper.getInstance().getUserInfo() != null) {
                                        LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                            @Override protected void onSuccess(SigResp sigData) {
                                                if (sigData == null || sigData.getData() == null) {
                                                    return;
                                                }
                                                String sig = sigData.getData().getSig();
                                                mlvbLiveRoom.unloginInitIM(userInfoDb.getUserId()+"", userInfoDb.getUsername()+"", sig+"",userInfoDb.getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                                                    @Override
                                                    public void onError(int errorCode, String errorMessage) {

                                                        LoggerUtil.i(errorMessage);

                                                    }

                                                    @Override
                                                    public void onSuccess(String userId, String userSign) {
                                                        LoggerUtil.i("初始化成功"+userId);
                                                        userInfoDb.setToken(userSign);
                                                        UserInfoDB storedInfo = MMkvHelper.getInstance().getUserInfo();
                                                        if (storedInfo != null) {
                                                            storedInfo.setToken(userSign);
                                                            kv.encode("USER_INFO", storedInfo);
                                                        } else {
                                                            kv.encode("USER_INFO", userInfoDb);
                                                        }
                                                        mlvbLiveRoom.setSelfProfile(userInfoDb.getUsername()+"", userInfoDb.getAvatar());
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

                        // Runs whatever the profile result was; these label checks decide whether
                        // the screen finishes or stays open.
                        checkLabelStatus( isRegister);


                        // Tells listeners to refresh user data and that login is done; the dialog
                        // is dismissed only after these posts.
                        EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                        EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
                        ((YoungModeInterface) LogProxy.getInstance(CodeLoginActivity.this)).actiondo();
                        EventBus.getDefault().post(new LoginDoneEvent());
                        LoadingDialog.dismiss();

                    }

                    // Tokens were already saved above, so a failed profile fetch still posts
                    // LoginDoneEvent and finishes the screen, skipping the label checks.
                    @Override
                    protected void onError(ApiException exception) {
                        LoggerUtil.e(exception.getDisplayMessage());
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                        ((YoungModeInterface) LogProxy.getInstance(CodeLoginActivity.this)).actiondo();
                        CodeLoginActivity.this.finish();
                        EventBus.getDefault().post(new LoginDoneEvent());
                        LoadingDialog.dismiss();
                    }
                });


    }

    /**
     * Intentionally empty; see the class comment for where actiondo is actually routed.
     */
    @Override
    public void actiondo() {

    }
}
