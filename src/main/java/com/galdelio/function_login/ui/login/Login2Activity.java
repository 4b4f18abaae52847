/*
 * Runs the phone-number login screen and the WeChat login that starts from it. Taps on the bound
 * views go to one listener that toggles the agreement checkbox, checks the phone number before
 * opening code login, opens password login or a web page, or starts WeChat authorization. After
 * WeChat authorization, the profile fields go to the third-party login API, and a successful
 * result reaches saveLoginInfo. saveLoginInfo stores the token in MMKV and fetches the user
 * profile. It then records the account in the saved login list, starts the IM and live-room
 * logins, posts update events and checks the user's labels, which decides whether the screen
 * closes or moves on to the register check. The protocolChecked flag is shared state and gates
 * both login paths.
 */
package com.galdelio.function_login.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.function_login.R;
import com.galdelio.function_login.R2;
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

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * 登录页面
 */
@Route(path = "/function_login/login2")
public class Login2Activity extends BaseActivity implements YoungModeInterface {
    /**
     * These fields are filled through R2 ids by Login2Activity_ViewBinding, so they are null until
     * binding has run and again after unbind.
     */
    @BindView(R2.id.close) ImageView close;
    @BindView(R2.id.protocol) LinearLayout protocol;
    @BindView(R2.id.checkbox) ImageView checkbox;
    @BindView(R2.id.user_protocol) TextView user_schecma;
    @BindView(R2.id.user_policy) TextView user_privacy;
    @BindView(R2.id.etxt_phone) ClearEditText etxt_phone;
    @BindView(R2.id.btn_login) TextView btn_login;
    @BindView(R2.id.pwdLogin) LinearLayout pwdLogin;
    @BindView(R2.id.wxLogin) LinearLayout wxLogin;
    // 是否勾选用户协议
    private boolean protocolChecked;
    // 是否输入手机号
    private boolean phoneFilled;
    /**
     * The layout must contain every id that Login2Activity_ViewBinding looks up, or binding fails
     * when the screen starts.
     */
    @Override protected int getLayoutId() { return R.layout.activity_login2; }
    @Override public void initViews() {
        super.initViews();
        //微信
        UMShareConfig config = new UMShareConfig();
        // With this flag set, getPlatformInfo goes through WeChat authorization before it returns
        // user fields, so wxAuthListener receives a fresh profile map.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // Listeners are attached only here, so the bound view fields must already be set when
        // initViews runs.
        initEvent();
    }

    /**
     * 勾选协议图标切换
     * 选中or非选中
     */
    private void toggleProtocol() {
        // The flag and the icon are switched together, so the icon always shows the state that
        // onLoginClick and wxAuthorize check. Each tap flips false to true or true to false.
        if (!protocolChecked) {
            protocolChecked = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.some_id_checkbox_selector);
            checkbox.setImageDrawable(drawable);
        } else {
            protocolChecked = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.some_id_checkbox);
            checkbox.setImageDrawable(drawable);
        }
    }

    /**
     * One listener serves all seven clickable views and tells them apart by view id. The
     * password-login entry passes the trimmed phone text even when it is empty, so that screen can
     * start with a blank number.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
            int id = v.getId(); if(id==R.id.protocol){ toggleProtocol(); } else if(id==R.id.btn_login){ onLoginClick(); } else if(id==R.id.pwdLogin){ PasswordLoginActivity.start(Login2Activity.this, etxt_phone.getText().toString().trim()); } else if(id==R.id.wxLogin){ wxAuthorize(); } else if(id==R.id.user_protocol){ openWebPage(Constants.user_schecma, "用户协议"); } else if(id==R.id.user_policy){ openWebPage(Constants.user_privacy, "隐私协议"); } else if(id==R.id.close){ finish(); }
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text counts as filled, even "   ". Only the button's background
            // changes here, and it stays clickable, so the real checks on the trimmed value happen
            // in onLoginClick.
            if(s.toString()!=null&&s.toString().length()>0){
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp);
                btn_login.setBackground(drawable);
                phoneFilled=true;
            }else{
                Drawable drawable = getResources().getDrawable(R.drawable.btn_gradient_f33f43_ff764d_4dp_unavailable);
                btn_login.setBackground(drawable);
                phoneFilled=false;
            }
        }
    };

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI deliver the WeChat authorization outcome to
        // wxAuthListener. Without this line, the callback would not fire after returning from
        // WeChat.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void onDestroy() { super.onDestroy(); }

    @Override public boolean statusBarDarkFont() { return true; }

    /**
     * Left empty on this screen. saveLoginInfo instead calls actiondo on the object returned by
     * LogProxy.getInstance.
     */
    @Override public void actiondo() { }

    // 打开网页
    public void openWebPage(String url, String name) {
        Intent intent = new Intent(this, WebActivity.class);
        // The "Name" extra is added only for a non-empty title. Both callers in this class pass a
        // fixed title.
        intent.putExtra("URL", url); if (!TextUtils.isEmpty(name)) {
        intent.putExtra("Name", name);
    } startActivity(intent);
    }

    /**
     * 查询LabelType=1的标签
     * 有标签则继续查询LabelType=3的标签，否则关闭页面
     * @param isCheck 为true时在LabelType=3的标签存在后跳转注册校验页
     */
    private void queryLabel1(boolean isCheck){
        // First step of the label check. A non-empty type-1 list leads to queryLabel3, while an
        // empty list or a request error closes the screen. A response with null data does nothing,
        // and the screen stays open.
        LoginReq loginReq=new LoginReq();
        loginReq.setLabelType("1");
        LoginApi.findUserLabel(loginReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp data) {
                if(data!=null&&data.getData()!=null){
                    // 不等于0说明已有标签
                    if(data.getData().size()>0) {

                        queryLabel3(isCheck);


                    }else{
                        finish();

                    }

                }


            }

            @Override
            protected void onError(ApiException e) {
                finish();

            }
        });
    }
    /**
     * Second step. A non-empty type-3 list opens the register check page only when isCheck is
     * true; with isCheck false nothing happens and the screen stays open. An empty list or an
     * error closes the screen.
     */
    private void queryLabel3(boolean isCheck){
        LoginReq loginReq=new LoginReq();
        loginReq.setLabelType("3");
        LoginApi.findUserLabel(loginReq).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp data) {
                if(data!=null&&data.getData()!=null){
                    if(data.getData().size()>0){
                        if(isCheck){
                            // Defaults to an empty referee id when no user info is stored, so the
                            // route still opens.
                            String userId = "";
                            if(MMkvHelper.getInstance().getUserInfo()!=null) {
                                userId = MMkvHelper.getInstance().getUserInfo().getRefereeId().toString();
                            }
                            ARouter.getInstance().build("/module_home/checkRegister").withString("refereeId",userId).navigation();
                        }
                    }else{
                        finish();
                    }

                }
            }
            @Override
            protected void onError(ApiException e) {
                finish();
            }
        });

    }
    /**
     * 获取通用签名
     */
    private void loadUserSig() {
        // Fetches a signature, copies its sig and use values into the stored user info and writes
        // it back under USER_INFO. It then logs into IM with that user id and sig, so it must run
        // after saveLoginInfo has stored USER_INFO.
        LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
            @Override protected void onSuccess(SigResp data) {
                if (data.getData() != null) {
                    UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                    MMKV mmkv = MMKV.defaultMMKV();
                    userInfoDB.setSig(data.getData().getSig());
                    userInfoDB.setUse(data.getData().getUse());
                    mmkv.encode("USER_INFO", userInfoDB);
                    // 腾讯IM登录
                    loginTencentIM(String.valueOf(userInfoDB.getUserId()), userInfoDB.getSig());
                }
            }
            @Override protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    // 验证手机号正则表达式
    private boolean isValidPhone(String input) {
        // Accepts exactly 11 digits starting with 1. For example, "13800000000" passes, while
        // "23800000000" and the 10-digit "1380000000" fail.
        Pattern mobilePattern = Pattern.compile("^[1][0-9]{10}$");
        return mobilePattern.matcher(input).matches();
    }
    // 登录按钮：校验通过后进入验证码登录
    private void onLoginClick() {
        // 先验证 是否勾选服务协议
        if (!protocolChecked) {
            ToastUtils.showToastCenter("请勾选协议");
            return;
        }


        // 再验证 是否输入手机号
        String phone = etxt_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastCenter("请输入手机号");
            return;
        }


        // 最后才是验证 手机号是否合法
        if (!isValidPhone(phone)) {
            ToastUtils.showToastCenter("手机格式不对");
            return;
        }
        // Only a trimmed number that matches the pattern reaches the code-login screen.
        CodeLoginActivity.start2(Login2Activity.this, phone);

    }

    /**
     * 腾讯IM登录
     */
    private void loginTencentIM(String userId, String userSign) {
        // Runs only when user info is stored. Both IM callbacks are empty, so an IM login failure
        // leaves no trace on this screen.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            TUIUtils.login(userId, userSign, new V2TIMCallback() {
                @Override public void onSuccess() { }
                @Override public void onError(int code, String desc) { runOnUiThread(new Runnable() {
                    @Override public void run() { }
                });}
            });
        }
    }

    /**
     * 登录成功后保存登录信息，并获取用户信息
     */
    private void saveLoginInfo(LoginData data, boolean needCheck) {
        // In this class, saveLoginInfo is called only from the WeChat login success path, with
        // needCheck false. An existing LOGIN_INFO record is reused and gets only the new token
        // fields, so its phone, name and avatar stay until the profile arrives.
        MMKV mmkv = MMKV.defaultMMKV();
        // 读取已保存的登录信息
        LoginDB loginDBOld = mmkv.decodeParcelable("LOGIN_INFO", LoginDB.class);
        LoginDB loginDb = null;
        // 集合是保存以往所有的登录记录信息，key值为手机号
        // 在保存数据时不只要保存本次的登陆信息，还要保存到集合中
        if (loginDBOld != null) {
            LoggerUtil.i("老的:" + loginDBOld.toString());
            LoggerUtil.i("新的:" + data.toString());
            loginDBOld.setAccessToken(data.getAccessToken());
            loginDBOld.setTokenType(data.getTokenType());
            loginDb = loginDBOld;
            mmkv.encode("LOGIN_INFO", loginDBOld);
            LoggerUtil.i("保存成功");
        } else {
            loginDb = new LoginDB();
            LoggerUtil.i("新的1:" + data.toString());
            loginDb.setAccessToken(data.getAccessToken());
            loginDb.setTokenType(data.getTokenType());
            mmkv.encode("LOGIN_INFO", loginDb);
        }
        // Final copy so the profile callback can later add phone, name and avatar to the same
        // record before it goes into the login list.
        final LoginDB loginDBFinal = loginDb;
        // 再次请求 根据令牌获取用户信息
        LoginApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override protected void onSuccess(UserInfoTmpResp data) {
                // With no profile returned, the record keeps only the token fields, but the label
                // check, update events, actiondo and LoginDoneEvent still run as in the full path.
                if(data == null || data.getData() == null){
                    queryLabel1(needCheck);
                    EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                    EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
                    ((YoungModeInterface)LogProxy.getInstance(Login2Activity.this)).actiondo();
                    EventBus.getDefault().post(new LoginDoneEvent());
                }else {
                    UserInfoDB userInfoDB = data.getData();
                    // Starts the IM signature flow at once. It reads USER_INFO, which the lines
                    // below write, so the two steps race.
                    loadUserSig();
                    if (userInfoDB != null) {
                        // 用户信息保存
                        LoggerUtil.i("登录成功 更新用户信息：" + userInfoDB.getUsername());
                        MMKV mmkv = MMKV.defaultMMKV();
                        // The profile is marked checked before it is saved under USER_INFO.
                        userInfoDB.setChecked(true);
                        mmkv.encode("USER_INFO", userInfoDB);
                        // The saved login list is created empty on first use. It is written back
                        // after each successful profile fetch.
                        LoginListDB loginListDB = mmkv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
                        if (loginListDB == null) {
                            loginListDB = new LoginListDB();
                        }
                        loginDBFinal.setPhone(userInfoDB.getMobile());
                        loginDBFinal.setUserName(userInfoDB.getUsername());
                        loginDBFinal.setUserHead(userInfoDB.getAvatar());
                        // 集合key保存根据手机号
                        loginListDB.getLoginDBList().put(userInfoDB.getMobile(), loginDBFinal);
                        loginListDB.setCurrentPhone(userInfoDB.getMobile());
                        mmkv.encode("LOGIN_INFO_LIST", loginListDB);
                        MLVBLiveRoom mlvbLiveRoom = MLVBLiveRoom.sharedInstance(Login2Activity.this);
                        if (mlvbLiveRoom != null) {
                            if (MMkvHelper.getInstance().getUserInfo() != null) {
                                // A second signature request, separate from loadUserSig, feeds the
                                // live-room IM setup.
                                LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                    @Override protected void onSuccess(SigResp sigData) {
                                        // A missing signature skips live-room setup silently, and
                                        // the rest of the login still completes.
                                        if (sigData == null || sigData.getData() == null) {
                                            return;
                                        }
                                        String userSign = sigData.getData().getSig();
                                        mlvbLiveRoom.unloginInitIM("" + userInfoDB.getUserId(), "" + userInfoDB.getUsername(), "" + userSign, userInfoDB.getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                                            @Override
                                            public void onError(int errCode, String errInfo) {
                                                LoggerUtil.i(errInfo);
                                            }

                                            @Override
                                            public void onSuccess(String token, String other) {
                                                LoggerUtil.i("初始化成功" + token, other);
                                                // On live-room success, the returned other value is
                                                // stored as the token along with this sig and use,
                                                // overwriting USER_INFO again.
                                                userInfoDB.setToken(other);
                                                userInfoDB.setSig(userSign);
                                                userInfoDB.setUse(sigData.getData().getUse());
                                                mmkv.encode("USER_INFO", userInfoDB);
                                                mlvbLiveRoom.setSelfProfile("" + userInfoDB.getUsername(), userInfoDB.getAvatar());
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
                    // These run right after the requests above are sent, so the events and the
                    // label check can happen before the IM and live-room logins finish.
                    queryLabel1(needCheck);
                    EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                    EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
                    ((YoungModeInterface)LogProxy.getInstance(Login2Activity.this)).actiondo();
                    EventBus.getDefault().post(new LoginDoneEvent());
                }
            }
            // A failed profile fetch shows the error, still calls actiondo and posts
            // LoginDoneEvent, and closes the screen. The token stored above is kept.
            @Override protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
                ((YoungModeInterface)LogProxy.getInstance(Login2Activity.this)).actiondo();
                finish();
                EventBus.getDefault().post(new LoginDoneEvent());
            }
        });
    }

    /**
     * 微信登录
     */
    UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LoggerUtil.i("微信授权开始：" + share_media.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LoggerUtil.i("微信授权成功：" + share_media.getName());
            ToastUtils.showToastTop("授权成功");
            // 只记录返回的字段名，不记录令牌等字段值
            for (Map.Entry<String, String> entry : map.entrySet()) {
                LoggerUtil.i(entry.getKey());
            }
            // Without an openid, nothing is sent and the screen stays as it is after the success
            // toast.
            if (map.get("openid") != null) {
                LoginReq loginReq = new LoginReq();
                loginReq.setAvatar(map.get("iconurl"));
                loginReq.setUsername(map.get("name"));
                loginReq.setUuid(map.get("openid"));
                // Only a gender value equal to "男" maps to "1"; every other value maps to "0".
                loginReq.setSex(map.get("gender").equals("男") ? "1" : "0");
                loginReq.setSource("wechat");

                LoginApi.thirdPartyLogin(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
                    @Override
                    protected void onSuccess(LoginResp data) {
                        LoggerUtil.i( "-----OK");
                        // The login data is saved with needCheck false, so queryLabel3 will not
                        // open the register check page.
                        saveLoginInfo(data.getData(), false);
                    }

                    @Override
                    protected void onError(ApiException e) {

                        // Codes 407 and 406 both open the bind screen with the request as the "wx"
                        // extra and the code as a string. Any other code is only logged. The
                        // request goes into an Intent extra, so LoginReq must be Serializable or
                        // Parcelable.
                        if(e.getErrorCode().equals("407")){
                            Intent intent=new Intent(Login2Activity.this,WXLoginBindActivity.class);
                            intent.putExtra("code","407");
                            intent.putExtra("wx",loginReq);
                            startActivity(intent);

                        }else  if(e.getErrorCode().equals("406")) {
                            Intent intent=new Intent(Login2Activity.this,WXLoginBindActivity.class);
                            intent.putExtra("wx",loginReq);
                            intent.putExtra("code","406");
                            startActivity(intent);

                        }
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });
            }


        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LoggerUtil.i("微信授权失败：" + share_media.getName());
            ToastUtils.showToastTop("授权失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LoggerUtil.i("微信授权取消：" + share_media.getName());
            ToastUtils.showToastCenter("取消了微信登录");
        }
    };


    /**
     * WeChat login requires only the agreement box; the phone field is not checked.
     */
    private void wxAuthorize() {
        // 先验证 是否勾选服务协议
        if (!protocolChecked) {
            ToastUtils.showToastCenter("请勾选协议");
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wxAuthListener);

    }

    private void initEvent() {
        protocol.setOnClickListener(clickListener);
        btn_login.setOnClickListener(clickListener);
        pwdLogin.setOnClickListener(clickListener);
        wxLogin.setOnClickListener(clickListener);
        close.setOnClickListener(clickListener);
        user_schecma.setOnClickListener(clickListener);
        user_privacy.setOnClickListener(clickListener);
        // The text watcher keeps the login button's background in step with whether the phone
        // field has text.
        etxt_phone.addTextChangedListener(textWatcher);
    }
}
