/*
 * Lists the saved logins stored in MMKV under "LOGIN_INFO_LIST" and lets the user switch to one,
 * delete one locally, or add one through the login flow. Switching logs out through MMkvHelper,
 * writes the chosen LoginDB to "LOGIN_INFO", then fetchUserInfo reloads the profile into
 * "USER_INFO" and starts IM and live-room login with a signature fetched from the server. After
 * that, label checks of type 1 and then type 3 decide whether the screen closes, and update events
 * are posted. Resume, refresh, load-more and retry all rebuild the list through initData.
 */
package com.galdelio.module_mine.arouter;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.module_home.http.resp.SigResp;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.LoginReq;
import com.galdelio.module_mine.ui.customize.AccountAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;

import app.common.events.LoginDoneEvent;
import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ARouter registers the activity under this path, and other modules open it by this string.
 */
@Route(path = "/module_mine/switchAccount")
public class SwitchAccountActivity extends BaseActivity implements OnRefreshLoadMoreListener, YoungModeInterface {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.right_text)
    TextView right_text;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews, and initData dereferences it, so initViews must run before any
     * initData call, including the one in onResume.
     */
    private AccountAdapter accountAdapter;


    /**
     * The activity's own YoungModeInterface hook does nothing; fetchUserInfo calls actiondo on the
     * object LogProxy.getInstance returns instead.
     */
    @Override
    public void actiondo() {

    }

    private void navigateToAddAccount() {
        // Adding an account goes through the shared login flow; the new entry shows up in the list
        // when onResume reloads it.
        LoginHelper.redirectToLogin();
    }

    /**
     * 检测用户标签（类型3）
     *
     * @param empCheck 有标签时是否跳转注册检查页
     */
    private void checkRefereeRegister(boolean empCheck) {
        // Label type "3" is requested here, after checkLoginLabels has found type-1 labels.
        LoginReq req = new LoginReq();
        req.setLabelType("3");
        MineApi.findUserLabelWithLogin(req).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp data) {
                // A null response or null list does nothing, and the screen stays open; a
                // non-empty list navigates only when empCheck is true; an empty list closes the
                // screen.
                if (data != null && data.getData() != null) {
                    if (data.getData().size() > 0) {
                        if (empCheck) {
                            String refereeId = "";
                            // refereeId stays "" when no user info is stored, so the extra is
                            // still sent.
                            if (MMkvHelper.getInstance().getUserInfo() != null)
                                refereeId = MMkvHelper.getInstance().getUserInfo().getRefereeId().toString();
                            ARouter.getInstance().build("/module_home/checkRegister").withString("refereeId", refereeId).navigation();
                        }
                    } else {
                        // No type-3 labels ends the switch flow by closing this screen.
                        finish();
                    }
                }

            }

            @Override
            protected void onError(ApiException e) {
                // Any API failure of the label lookup also closes the screen.
                finish();
            }
        });
    }

    /**
     * 检测用户标签（类型1），有标签时继续检测类型3
     */
    private void checkLoginLabels(boolean empCheck) {
        // Label type "1" gates the type-3 check; empCheck is passed through unchanged to
        // checkRefereeRegister.
        LoginReq req = new LoginReq();
        req.setLabelType("1");
        MineApi.findUserLabelWithLogin(req).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp data) {
                // As in checkRefereeRegister, a null response leaves the screen open, while an
                // empty list finishes it.
                if (data != null && data.getData() != null) {
                    if (data.getData().size() > 0) {
                        checkRefereeRegister(empCheck);
                    } else {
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
     * Fetches a signature, merges sig and use into the stored USER_INFO, and uses it to log into
     * IM.
     */
    private void fetchUserSig() {
        MineApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
            @Override
            protected void onSuccess(SigResp data) {
                if (data.getData() != null) {
                    // Reads USER_INFO back from storage when the callback runs, so the result
                    // depends on what fetchUserInfo has written by then.
                    UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    userInfo.setSig(data.getData().getSig());
                    userInfo.setUse(data.getData().getUse());
                    defaultMMKV.encode("USER_INFO", userInfo);

                    // The numeric user id is turned into a string for the IM login.
                    loginIm(String.valueOf(userInfo.getUserId()), userInfo.getSig());
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only the message is logged, and IM login is not attempted.
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Runs after a switch has stored the chosen login; it refreshes the local profile, starts the
     * IM and live-room logins, then runs label checks and notifies listeners.
     */
    private void fetchUserInfo() {
        MineApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userInfoResp) {
                if (userInfoResp != null && userInfoResp.getData() != null) {
                    final UserInfoDB userInfo = userInfoResp.getData();
                    // The sig request starts before the new profile is saved below, and its
                    // callback reads USER_INFO from storage.
                    fetchUserSig();
                    if (userInfo != null) {
                        LoggerUtil.i("登录成功 更新用户信息：" + userInfo.getUsername());
                        /**
                         * MMKV本地存储
                         */
                        MMKV defaultMMKV = MMKV.defaultMMKV();
                        // The fresh profile is flagged checked before it replaces USER_INFO.
                        userInfo.setChecked(true);
                        defaultMMKV.encode("USER_INFO", userInfo);

                        //登录信息
                        LoginListDB loginListDB = defaultMMKV.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
                        // Covers the first login, when no saved list exists yet.
                        if (loginListDB == null) {
                            loginListDB = new LoginListDB();
                        }
                        // The current phone records which saved account is active.
                        loginListDB.setCurrentPhone(userInfo.getMobile());
                        defaultMMKV.encode("LOGIN_INFO_LIST", loginListDB);

                        // The live-room instance is shared and is obtained with this activity as
                        // context.
                        MLVBLiveRoom mLiveRoom = MLVBLiveRoom.sharedInstance(SwitchAccountActivity.this);
                        if (mLiveRoom != null) {
                            if (MMkvHelper.getInstance().getUserInfo() != null) {
                                // The live-room signature is the server's sig, asked for again here.
                                MineApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                                    @Override protected void onSuccess(SigResp sigData) {
                                        if (sigData == null || sigData.getData() == null) {
                                            return;
                                        }
                                        String userSig = sigData.getData().getSig();
                                        // Each id, name and sig is concatenated with "" to make a
                                        // string, so a null username becomes the text "null".
                                        mLiveRoom.unloginInitIM(userInfo.getUserId() + "", userInfo.getUsername() + "", userSig + "", userInfo.getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                                            @Override
                                            public void onError(int errCode, String errInfo) {
                                                // A live-room init failure is only logged, and the
                                                // token is not stored.
                                                LoggerUtil.i(errInfo);
                                            }

                                            @Override
                                            public void onSuccess(String userId, String token) {
                                                LoggerUtil.i("初始化成功" + userId, token);

                                                // The live-room token and the sig are added to the
                                                // same userInfo object, and "USER_INFO" is written again.
                                                userInfo.setToken(token);
                                                userInfo.setSig(userSig);
                                                userInfo.setUse(sigData.getData().getUse());
                                                defaultMMKV.encode("USER_INFO", userInfo);
                                                // After a successful init, the live-room profile is
                                                // given the same name and avatar as the stored user.
                                                mLiveRoom.setSelfProfile(userInfo.getUsername() + "", userInfo.getAvatar());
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

                // false means a type-3 label never opens the register check page from here; the
                // checks can still close this screen.
                checkLoginLabels(false);
                // Two update tags are posted so that subscribers elsewhere reload the user info.
                EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                EventBus.getDefault().post(new UpdateEvent("login_userInfo"));
                YoungModeInterface logProxy = (YoungModeInterface) LogProxy.getInstance(SwitchAccountActivity.this);
                logProxy.actiondo();
                // LoginDoneEvent is posted on both the success path and the error path.
                EventBus.getDefault().post(new LoginDoneEvent());

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                // On error the user sees the message, and the screen closes before LoginDoneEvent
                // is posted.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                YoungModeInterface logProxy = (YoungModeInterface) LogProxy.getInstance(SwitchAccountActivity.this);
                logProxy.actiondo();
                finish();

                EventBus.getDefault().post(new LoginDoneEvent());


            }
        });
    }

    /**
     * Logs into IM with the caller's id and sig, but only when a stored user info exists.
     */
    private void loginIm(String userId, String userSig) {
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            TUIUtils.login(userId, userSig, new V2TIMCallback() {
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
     * Logout must succeed before the new login is written; position indexes the adapter's current
     * list when the callback runs.
     */
    private void switchAccount(int position) {
        MMkvHelper.getInstance().logout(new MMkvHelper.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                ToastUtils.showToastCenter("切换账号失败！请重试！");
            }

            @Override
            public void onSuccess(String digits) {
                // Entries are the LoginDB values loaded by initData, in map iteration order.
                LoginDB loginDB = (LoginDB) accountAdapter.getAccounts().get(position);
                MMKV mmkv = MMKV.defaultMMKV();
                // encode returns false if the write fails; then fetchUserInfo is skipped and the
                // failure toast is shown.
                if (mmkv.encode("LOGIN_INFO", loginDB)) {
                    fetchUserInfo();
                } else {
                    ToastUtils.showToastCenter("切换账号失败！请重试！");
                }

            }
        });

    }

    /**
     * Clicks on the "manage" text toggle the adapter's select mode, which changes what a tap on an
     * account does in onAccountSelected.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.right_text) {
                accountAdapter.toggleSelectMode();
            }
        }
    };


    private void initView() {
        title_tv.setText("切换账号");
        right_text.setText("管理");
        // ARGB black with alpha 0xE6, about 90% opaque.
        right_text.setTextColor(Color.parseColor("#E6000000"));
        right_text.setTextSize(16);
        right_text.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        List<LoginDB> loginDBS = new ArrayList<>();
        // If "LOGIN_INFO_LIST" is absent, decodeParcelable returns null, and the resulting
        // exception is caught, so the list shown is empty.
        try {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            // Only the map values are kept; the order of this list is the order positions refer to
            // in switchAccount and delete.
            for (Map.Entry<String, LoginDB> entry : defaultMMKV.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class).getLoginDBList().entrySet()) {
                loginDBS.add(entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        accountAdapter.setAccounts(loginDBS);
        // Both indicators are ended whichever gesture triggered the reload.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    public void initEvent() {
        right_text.setOnClickListener(doubleClickListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        initEvent();

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        accountAdapter = new AccountAdapter(this, new ArrayList<LoginDB>());
        accountAdapter.setOnItemClickListener(new AccountAdapter.OnAccountActionListener() {
            @Override
            public void onAccountSelected(int position, boolean isSelelected) {
                // Positions past the account list are ignored; with 2 accounts, position 2 or
                // higher returns at once.
                if (position >= accountAdapter.getAccounts().size()) {
                    return;
                }
                // false switches to the tapped account; true asks to delete its local record.
                if (!isSelelected) {
                    switchAccount(position);
                } else {
                    SheetUtils.commonActionSheet(SwitchAccountActivity.this, Gravity.CENTER, "确定退出此账号？", new String[]{"仅清除本地登录记录，不会注销账号"}, "取消", "确认", false, new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int id) {
                            // Only id 1 deletes the record; any other id just dismisses the
                            // dialog.
                            if (id == 1) {
                                LoginDB loginDb = (LoginDB) accountAdapter.getAccounts().get(position);
                                MMKV mmkv = MMKV.defaultMMKV();
                                LoginListDB loginListDb = mmkv.decodeParcelable("LOGIN_INFO_LIST", LoginListDB.class);
                                // Records are keyed by phone, so only the local entry is removed,
                                // as the dialog text says.
                                if (loginListDb.getLoginDBList().containsKey(loginDb.getPhone())) {
                                    loginListDb.getLoginDBList().remove(loginDb.getPhone());
                                }
                                // The shortened list is saved before the reload so that initData
                                // reads the new state.
                                mmkv.encode("LOGIN_INFO_LIST", loginListDb);
                                initData(true);
                            }
                            dialog.dismiss();

                        }
                    });
                }
            }

            @Override
            public void add() {
                navigateToAddAccount();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(accountAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more reloads the whole list; there is no paging.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up accounts added through the login flow.
        initData(true);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The retry button reloads the list from storage, the same as a refresh.
     */
    @Override
    public void onRetryBtnClick() {
        initData(true);
    }
}
