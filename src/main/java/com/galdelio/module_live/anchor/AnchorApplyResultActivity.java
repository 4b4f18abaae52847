/*
 * Shows the result of an anchor or real-name application and lets the user move on to their live
 * room or to home. On each resume it refreshes the stored user profile and marks it authenticated,
 * falling back to the cached profile when the request fails. The room button reads the user's
 * studio list. If that fails, it registers the user as an anchor and then retries the studio list
 * at 3-second intervals until one read succeeds or the retries run out. A found studio leads to
 * toDumpAnchor, which requests permissions and routes to the anchor room, while the screen
 * finishes.
 */
package com.galdelio.module_live.anchor;

import android.Manifest;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.UserLiveEntry;
import com.galdelio.module_live.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_live.util.EventReporter;
import com.galdelio.module_live.util.UserParams;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

/**
 * 成为主播结果
 */

@Route(path = "/module_live/AnchorApplyResult")
public class AnchorApplyResultActivity extends BaseActivity {

    /**
     * Filled from the "zhubo" extra by the inject call in initViews. True shows the anchor title
     * and keeps the room button; false shows the real-name title and hides it.
     */
    @Autowired(name = "zhubo")
    boolean anchorMode;
    @BindView(R2.id.btn_login)
    TextView btn_login;

    @BindView(R2.id.homepg)
    TextView homepg;
    @BindView(R2.id.home_title_tv)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_result;
    }


    @Override
    public void initViews() {
        super.initViews();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        if (anchorMode) {
            titleText.setText("已成为星禾主播");
        } else {
            titleText.setText("已申请实名");
            btn_login.setVisibility(View.GONE);
        }
        btn_login.setOnClickListener(clickListener);
        homepg.setOnClickListener(clickListener);
    }

    /**
     * One listener serves both buttons and dispatches on the tapped view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {

            int id = v.getId();
            if (id == R.id.btn_login) {
                //直播列表
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在更新新信息...", true, null);

                // Disabled so that a second tap can't start another request chain; every outcome
                // of the chain ends in finish, and the button is not re-enabled in this class.
                btn_login.setEnabled(false);

                // A failed studio read is taken to mean no studio yet, so registration is
                // attempted.
                LiveApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {

                    @Override
                    protected void onSuccess(UserLiveTmpResp result) {
                        LoadingDialog.dismiss();
                        List<UserLiveEntry> data = result.getData();
                        // Only the first studio entry is used: its anchor id, user id and chatroom
                        // id become anchorId, userId and studioId. finish runs right after the
                        // permission request is issued, without waiting for the answer.
                        toDumpAnchor(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        //申请主播
                        LiveApi.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {

                            @Override
                            protected void onSuccess(StringResp result) {

                                // Polling starts whether registration succeeds or fails; a count
                                // of 5 allows six reads in all.
                                pollAnchorStatus(5);

                                Map<String, String> params = UserParams.makeParams();
                                // The tag joins fields with no separators, for example
                                // id=42time=<formatted time>name=AnchorApplyResultActivity.
                                params.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time=" + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=" + "AnchorApplyResultActivity");

                                // The registration event is reported only when registration
                                // succeeds.
                                EventReporter.reportEvent(AnchorApplyResultActivity.this, "add_register_anchro", params);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                pollAnchorStatus(5);
                            }

                        });


                    }
                });


            } else if (id == R.id.homepg) {
                // Routes to the home screen and closes this one.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_home/Home").navigation();
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including a return from the app settings opened by the permission
        // sheet.
        loadUserInfo();
    }

    private void loadUserInfo() {
        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在更新新信息...", true, null);
        LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {

            @Override
            protected void onSuccess(UserInfoTmpResp data) {
                LoadingDialog.dismiss();
                if (data != null && data.getData() != null) {
                    UserInfoDB userInfo = data.getData();
                    if (userInfo != null) {
                        LoggerUtil.i("更新用户信息：" + userInfo.getUsername());
                        MMKV kv = MMKV.defaultMMKV();

                        // Authentication is forced to 1, whatever the server returned, before the
                        // profile is written under "USER_INFO" in the default MMKV.
                        // CommonUtils.userId is then read back through MMkvHelper.
                        userInfo.setIsAuthentication(1);
                        kv.encode("USER_INFO", userInfo);
                        CommonUtils.userId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();

                        LoggerUtil.i("用户信息：" + userInfo.getUsername() + "Auth:" + userInfo.getIsAuthentication());

                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                LoadingDialog.dismiss();
                // Falls back to the cached profile, marks it authenticated and saves it; when no
                // profile is cached, nothing is changed.
                if (MMkvHelper.getInstance().getUserInfo() != null) {
                    UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                    userInfoDB.setIsAuthentication(1);
                    MMkvHelper.getInstance().saveUserInfo(userInfoDB);
                    LoggerUtil.i("用户信息：" + userInfoDB.getUsername() + "Auth:" + userInfoDB.getIsAuthentication());
                }
            }
        });


    }

    /**
     * Each call waits 3 s, then reads the studio list once, and retries on error while retriesLeft
     * is at least 0. Starting from 5, reads happen with counts 5, 4, 3, 2, 1 and 0 (six reads,
     * about 18 s) before the screen gives up.
     */
    private void pollAnchorStatus(int retries) {
        // Computed before the delay so the Runnable and the error callback can capture it.
        int retriesLeft = retries - 1;
        // The studio list is read again 3 s later, without blocking the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
        LiveApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {

            @Override
            protected void onSuccess(UserLiveTmpResp result) {
                LoadingDialog.dismiss();
                List<UserLiveEntry> data = result.getData();
                toDumpAnchor(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                finish();
            }


            @Override
            protected void onError(ApiException e) {
                if (retriesLeft > -1) {
                    pollAnchorStatus(retriesLeft);
                } else {
                    // After the last failed read, the dialog is dismissed and the screen closes
                    // without entering a room.
                    LoadingDialog.dismiss();
                    finish();
                }
            }

        });
            }
        }, 3 * 1000);


    }

    /**
     * Asks for camera, microphone and both storage permissions. It routes to the anchor room in
     * mode "10" with the given ids only when all of them are granted; otherwise it shows a
     * permission sheet.
     */
    public void toDumpAnchor(final int anchorId, final int userId, final int studioId) {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // requestEachCombined emits one Permission for all four: granted only if each is granted,
        // and shouldShowRequestPermissionRationale if any denied one can still be asked again.
        rxPermissions
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission result) throws Exception {
                        if (result.granted) {
                            //跳转主播直播间
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/AnchorRoom").withString("mode", "10").withString("anchorId", anchorId + "").withInt("userId", userId).withInt("studioId", studioId).navigation();


                        } else if (result.shouldShowRequestPermissionRationale) {
                            // In the permission sheet, index 1 opens the app's system settings;
                            // any choice then hides the sheet.
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog actionSheet, int index) {
                                    switch (index) {
                                        case 1:
                                            NotificationUtil.toAppSetting();
                                            break;
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            // A denial that can no longer be asked again shows the same sheet with
                            // the same handling.
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog actionSheet, int index) {
                                    switch (index) {
                                        case 1:
                                            NotificationUtil.toAppSetting();
                                            break;
                                    }
                                    SheetUtils.hidden();
                                }
                            });

                        }
                    }
                });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
