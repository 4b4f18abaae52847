/*
 * Checks the server for a newer APK through the UpdateAppManager library and decides how an
 * available update is offered. One shared instance builds a fresh manager on every checkUpdate
 * call, sends a GET with no parameters through UpdateHttpClient, and turns the JSON reply into an
 * UpdateAppBean in parseJson. hasNewApp then picks the argument for update from the forced flag,
 * the value stored under Constants.WIFISTATUS and the live Wi-Fi state. The caller hears
 * "onSuccess" when no update exists, when the update prompt is cancelled, or when setting up the
 * check throws.
 */
package com.galdelio.module_home.view;

import android.text.TextUtils;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.resp.UpdateBeanResp;
import com.galdelio.library_base.utils.CallUtils;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_network.utils.GsonUtils;
import com.galdelio.module_home.http.UpdateHttpClient;
import com.tencent.qcloud.ugckit.utils.NetworkUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

public class AppUpdater {
    /**
     * The holder class loads only on the first getInstance call, so JVM class initialisation
     * creates INSTANCE lazily and once, with no explicit locking.
     */
    private static class InstanceHolder {
        private final static AppUpdater INSTANCE = new AppUpdater();
    }

    public static final AppUpdater getInstance() {
        return AppUpdater.InstanceHolder.INSTANCE;
    }

    /**
     * Built once from ApiUrl.BASE_URL when the singleton is created.
     */
    private String apkUrl = ApiUrl.BASE_URL + "/app/version/download?type=1";


    /**
     * Replaced on every checkUpdate call, so it holds the manager of the most recent check.
     */
    public UpdateAppManager updateManager;

    public void checkUpdate(CallUtils.Callback callback) {
        try {
            UpdateAppManager.Builder updateConfig = new UpdateAppManager.Builder();
            updateConfig.setActivity(AppManager.getAppManager().currentActivity());
            updateConfig.setHttpManager(new UpdateHttpClient());
            updateConfig.setUpdateUrl(apkUrl);
            updateConfig.setTargetPath(FileUtils.getSDCardPath() + "lckj/");
            updateConfig.handleException(new com.vector.update_app.listener.ExceptionHandler() {
                @Override
                public void onException(Exception e) {
                    e.printStackTrace();
                }
            });//处理错误
            updateConfig.setPost(false);
            updateConfig.setParams(null);
            updateConfig.hideDialogOnDownloading();
            updateConfig.setThemeColor(-21411);
            updateConfig.setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                @Override
                public void onUpdateNotifyDialogCancel(UpdateAppBean updateInfo) {
                    // Cancelling the prompt counts as the check finishing, so the caller carries
                    // on as if there were no update.
                    CallUtils.callbackOnThread(callback, "onSuccess");
                }
            });
            updateConfig.dismissNotificationProgress();
            updateManager = updateConfig.build();
            updateManager.checkNewApp(new UpdateCallback() {
                @Override
                protected UpdateAppBean parseJson(String json) {
                    UpdateBeanResp resp = GsonUtils.stringToObject(json, UpdateBeanResp.class);
                    UpdateAppBean updateInfo = new UpdateAppBean();
                    try {
                        String newVersion = resp.getData().getVersionName();
                        updateInfo.setUpdate(resp.getData().getUpdateStatus() == 0 ? "No" : "Yes")
                                .setVersionCode(resp.getData().getVersionCode())
                                .setNewVersion((newVersion))
                                .setApkFileUrl(resp.getData().getDownloadUrl())
                                .setUpdateLog(resp.getData().getModifyContent())
                                .setTargetSize(resp.getData().getApkSize() + "")
                                .setConstraint(resp.getData().getUpdateStatus() == 2);
                        return updateInfo;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return updateInfo;
                    }
                }

                @Override
                protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                    // Forced updates skip the network checks and always call update(false).
                    if (updateApp.isConstraint()) {
                        updateAppManager.update(false);
                    } else {
                        // && binds tighter than ||, so update(false) runs when a non-empty stored
                        // value other than "1" exists, or when the current activity is off Wi-Fi.
                        // On Wi-Fi, no stored value gives update(true), "1" gives update(true) and
                        // "0" gives update(false); off Wi-Fi every value gives update(false).
                        if (!TextUtils.isEmpty(SPUtils.get().getString(Constants.WIFISTATUS)) && !"1".equals(SPUtils.get().getString(Constants.WIFISTATUS)) || !NetworkUtil.isWiFiActive(AppManager.getAppManager().currentActivity())) {
                            updateAppManager.update(false);
                        } else {
                            updateAppManager.update(true);
                        }
                    }
                }

                @Override
                public void onBefore() {

                }

                @Override
                public void onAfter() {

                }


                @Override
                public void noNewApp(String msg) {
                    CallUtils.callbackOnThread(callback, "onSuccess");
                }
            });

        } catch (Exception e) {
            // Setup failures are only logged, and the callback still fires so the caller is told
            // the check ended.
            e.printStackTrace();
            CallUtils.callbackOnThread(callback, "onSuccess");
        }

    }
}
