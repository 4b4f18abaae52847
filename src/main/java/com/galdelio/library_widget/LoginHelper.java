/*
 * Drives the one-key login. When the saved login or user record is missing, it shows a loading
 * dialog, sets the auth page theme on the current activity and opens the authorization screen. A
 * token from that screen is exchanged on the server for an access token, which is merged into the
 * MMKV record "LOGIN_INFO". The profile is then fetched, stored under "USER_INFO", added to the
 * saved accounts list and used to log in to the live-room IM. Failures fall back to the route
 * "/function_login/login2" or show the SDK's error text.
 */
package com.galdelio.library_widget;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.galdelio.function_login.http.resp.SigResp;
import com.galdelio.function_login.request.LoginApi;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.LoginListDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.LoginEntry;
import com.galdelio.library_widget.http.req.LoginReq;
import com.galdelio.library_widget.http.resp.LoginResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.login.OneKeyLoginHelper;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

public class LoginHelper {
    /**
     * Returns true when both records are stored; otherwise it starts the login flow as a side
     * effect and returns false, so callers should stop their action on false.
     */
    public static final boolean checkLoginOrRedirect() {
        LoginDB loginDB = MMkvHelper.getInstance().getLogin();
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        // Either record missing counts as logged out; for example, a saved token without a stored
        // profile still starts a login.
        if (loginDB == null || userInfo == null) {
            LoadingDialog.showLoading(AppManager.getAppManager().currentActivity());
            //设置授权界面
            OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginHelper.buildAuthPage(AppManager.getAppManager().currentActivity()), null);
            startOneKeyLogin(null);
            LoggerUtil.i("TAG", "未登录");
            return false;
        }
        return true;
    }

    /** Whether a user is signed in, without sending anyone to the login. */
    public static boolean isLoggedIn() {
        return MMkvHelper.getInstance().getLogin() != null && MMkvHelper.getInstance().getUserInfo() != null;
    }

    /**
     * Same steps as the logged-out branch of checkLoginOrRedirect, but without checking the stored
     * records first.
     */
    public static final void redirectToLogin() {
        LoadingDialog.showLoading(AppManager.getAppManager().currentActivity());
        //设置授权界面
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginHelper.buildAuthPage(AppManager.getAppManager().currentActivity()), null);
        startOneKeyLogin(null);
        LoggerUtil.i("TAG", "未登录");
    }

    public static void startOneKeyLogin(Activity activity) {
        // Registers two listeners: the first reports whether the auth page could be opened, the
        // second reports the result of the user's login attempt; in both, code 1000 means success.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                try {
                    // Any other code means the page did not open, so the app routes to the regular
                    // login screen and shows the innerDesc text from the result JSON.
                    if (code != 1000) {
                        Postcard intent = ARouter.getInstance().build("/function_login/login2");
                        intent.navigation();
                        ToastUtils.showToastCenter(new JSONObject(result).optString("innerDesc"));
                        LoadingDialog.dismiss();
                    } else {
                        // Once the page is open, the privacy dialog is shown over it and the app's
                        // own loading dialog is closed.
                        OneKeyLoginHelper.showPrivacyDialog();
                        LoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    // A result that is not JSON throws at the optString line; the dialog is still
                    // dismissed here so the loading spinner does not stay up.
                    e.printStackTrace();
                    LoadingDialog.dismiss();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    // Code 1000 carries the token JSON to exchange; code 1011 takes neither
                    // branch, so nothing is shown or dismissed for it.
                    if (code == 1000) {
                        handleOneKeyTokenResult(code, result);
                    } else if (code != 1011) {
                        // Hides the SDK's own loading indicator before the error toast, since the
                        // auth page stays open.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        ToastUtils.showToastCenter(new JSONObject(result).optString("innerDesc"));
                        LoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    private static void loginWithOneKeyToken(String token) {
        String lastToken = "";
        try {
            JSONObject object = new JSONObject(token);
            // The SDK result is a JSON object, and only its token field is sent; on a parse error
            // the request still goes out with an empty code.
            lastToken = object.optString("token");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoginReq loginReq = new LoginReq();
        loginReq.setSource("one_key");
        loginReq.setCode(lastToken);
        // The server answers with the access token; on error the user is sent to the regular login
        // route instead.
        WidgetApi.bindAndLogin(loginReq).subscribe(new ISubscriber<LoginResp>(LoginResp.class) {
            @Override
            protected void onSuccess(LoginResp resp) {
                LoggerUtil.i("-----OK");
                LoginHelper.saveLoginInfo(resp.getData());
            }

            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
                Postcard intent = ARouter.getInstance().build("/function_login/login2");
                intent.navigation();
            }
        });
    }

    /**
     * Writes only accessToken and tokenType into an existing LOGIN_INFO record, so its other
     * stored fields survive; a fresh LoginDB is written when none exists. This write has to come
     * before the profile request, because its success handler reads LOGIN_INFO back and sets
     * fields on it.
     */
    private static void saveLoginInfo(LoginEntry resp) {
        MMKV kv = MMKV.defaultMMKV();
        LoginDB loginInfo = kv.decodeParcelable("LOGIN_INFO", LoginDB.class);
        if (loginInfo != null) {
            LoggerUtil.i("老的:" + loginInfo.toString());
            LoggerUtil.i("新的:" + resp.toString());

            loginInfo.setAccessToken(resp.getAccessToken());
            loginInfo.setTokenType(resp.getTokenType());

            kv.encode("LOGIN_INFO", loginInfo);
            LoggerUtil.i("保存成功");
        } else {
            LoginDB infoDB = new LoginDB();
            LoggerUtil.i("新的1:" + resp.toString());

            infoDB.setAccessToken(resp.getAccessToken());
            infoDB.setTokenType(resp.getTokenType());
            kv.encode("LOGIN_INFO", infoDB);
        }
        WidgetApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp resp) {
                // With a null response or null data the storage and IM steps are skipped, but the
                // events below are still posted and the auth page is still closed.
                if (resp != null && resp.getData() != null) {
                    UserInfoDB userInfoDB = resp.getData();
                    if (userInfoDB != null) {
                        LoggerUtil.i("登录成功 更新用户信息：" + userInfoDB.getUsername());
                        MMKV kv = MMKV.defaultMMKV();
                        // The profile is marked checked before it is stored.
                        userInfoDB.setChecked(true);
                        kv.encode("USER_INFO", userInfoDB);


                        // Read again from storage; the record exists because saveLoginInfo wrote
                        // it before starting this request.
                        LoginDB loginDB = kv.decodeParcelable("LOGIN_INFO", LoginDB.class);
                        LoginListDB loginListDB = kv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
                        // Created on the first login, when no account list is stored yet.
                        if (loginListDB == null) {
                            loginListDB = new LoginListDB();
                        }
                        loginDB.setPhone(userInfoDB.getMobile());
                        loginDB.setUserName(userInfoDB.getUsername());
                        loginDB.setUserHead(userInfoDB.getAvatar());
                        // Accounts are keyed by mobile number, so logging in again with the same
                        // number replaces its entry; currentPhone marks the account now in use.
                        loginListDB.getLoginDBList().put(userInfoDB.getMobile(), loginDB);
                        loginListDB.setCurrentPhone(userInfoDB.getMobile());
                        kv.encode("LOGIN_INFO_LIST", loginListDB);
                        MLVBLiveRoom mMLVBLiveRoom = MLVBLiveRoom.sharedInstance(AppManager.getAppManager().currentActivity());
                        if (mMLVBLiveRoom != null) {
                            if (MMkvHelper.getInstance().getUserInfo() != null) {
                                // The IM login needs a signature from the server, so it waits for
                                // this request and gives up quietly when the response has no data.
                                LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                    @Override protected void onSuccess(SigResp sigData) {
                                        if (sigData == null || sigData.getData() == null) {
                                            return;
                                        }
                                        String userSig = sigData.getData().getSig();
                                        mMLVBLiveRoom.unloginInitIM(userInfoDB.getUserId() + "", userInfoDB.getUsername() + "", userSig + "",
                                                userInfoDB.getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                                                    @Override
                                                    public void onError(int errCode, String errMsg) {
                                                        //登录IM失败
                                                        LoggerUtil.i(errMsg);
                                                    }

                                                    @Override
                                                    public void onSuccess(String userID, String token) {
                                                        //登录IM成功
                                                        LoggerUtil.i("初始化成功" + userID);
                                                        // The IM token is added to the profile, and the
                                                        // profile is written again under USER_INFO,
                                                        // replacing the copy stored above.
                                                        userInfoDB.setToken(token);
                                                        kv.encode("USER_INFO", userInfoDB);
                                                        mMLVBLiveRoom.setSelfProfile(userInfoDB.getUsername() + "", userInfoDB.getAvatar());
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
                // These run before the signature request and IM login finish, since those are
                // asynchronous; listeners get the events while USER_INFO may not yet hold the IM
                // token.
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new LoginDoneEvent());
                // Closes the SDK's auth page and removes its listeners only after a profile
                // response arrives.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneKeyLoginManager.getInstance().removeAllListener();

            }

            // On a profile error the auth page stays open and no events are posted, although
            // LOGIN_INFO already holds the new token.
            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Its only caller passes code 1000, and only the token JSON is used.
     */
    private static void handleOneKeyTokenResult(int code, String token) {
        loginWithOneKeyToken(token);
    }
}
