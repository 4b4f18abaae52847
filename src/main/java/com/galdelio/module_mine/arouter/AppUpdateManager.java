/*
 * Checks a server endpoint for a newer app build and drives the update_app library's dialog and
 * download flow. checkUpdate builds an UpdateAppManager against the current activity and stores it
 * in the shared updateManager field. It then starts checkNewApp, where the library passes the raw
 * response to parseJson, calls hasNewApp or noNewApp, and finally onAfter, which clears the field.
 * The caller's callback hears "onSuccess" only when there is no new version or when the user
 * cancels the update dialog.
 */
package com.galdelio.module_mine.arouter;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.entries.UpdateAppBean;
import com.galdelio.library_base.http.resp.UpdateBeanResp;
import com.galdelio.library_base.utils.CallUtils;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_network.utils.GsonUtils;
import com.galdelio.module_mine.ui.g.UpdateHttpClient;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

public class AppUpdateManager {


    /**
     * Returns the one instance, which is created when SingletonHolder is first loaded by the first
     * call here.
     */
    public static final AppUpdateManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holds the manager of the check in progress; checkUpdate sets it and onAfter sets it back to
     * null, so it is null between checks.
     */
    public UpdateAppManager updateManager;

    public void checkUpdate(CallUtils.Callback callback) {
        // type=1 travels as a query string, which is why setPost(false) and null params follow.
        String url = ApiUrl.BASE_URL + "/app/version/download?type=1";
        LoggerUtil.i(ApiUrl.BASE_URL);
        LoggerUtil.i(url);
        UpdateAppManager.Builder updateBuilder = new UpdateAppManager.Builder();
        // The dialog is attached to whatever activity AppManager reports as current at the moment
        // of the call.
        updateBuilder.setActivity(AppManager.getAppManager().currentActivity());
        updateBuilder.setHttpManager(new UpdateHttpClient());
        updateBuilder.setUpdateUrl(url);
        updateBuilder.setTargetPath(FileUtils.getSDCardPath() + "examplecorp/");
        // Exceptions raised inside the library are only printed, and the caller's callback is not
        // told.
        updateBuilder.handleException(new com.vector.update_app.listener.ExceptionHandler() {
            @Override
            public void onException(Exception e) {
                e.printStackTrace();
            }
        });
        updateBuilder.setPost(false);
        updateBuilder.setParams(null);
        updateBuilder.hideDialogOnDownloading();
        updateBuilder.setThemeColor(-21411);
        updateBuilder.setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
            // A cancelled update prompt reaches the caller as onSuccess, the same as when there is
            // no new version.
            @Override
            public void onUpdateNotifyDialogCancel(com.vector.update_app.UpdateAppBean updateInfo) {
                CallUtils.callbackOnThread(callback, "onSuccess");
            }
        });
        updateBuilder.dismissNotificationProgress();
        updateManager = updateBuilder
                .build();
        updateManager.checkNewApp(new UpdateCallback() {


            @Override
            protected void hasNewApp(com.vector.update_app.UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                updateAppManager.update(false);
            }


            @Override
            protected com.vector.update_app.UpdateAppBean parseJson(String httpResponse) {
                // Maps the server's own response model onto the library's bean. If the response or
                // its data is null, the exception is caught and a bean with no fields set is
                // returned.
                BaseResponse<UpdateAppBean> updateAppModel = GsonUtils.stringToObject(httpResponse, UpdateBeanResp.class);
                com.vector.update_app.UpdateAppBean update = new com.vector.update_app.UpdateAppBean();
                try {
                    String versionCode = updateAppModel.getData().getVersionName();
                    // An updateStatus of 0 gives "No" and any other value gives "Yes". Only 2 also
                    // sets the constraint flag: status 1 gives "Yes" with constraint false, and
                    // status 2 gives "Yes" with constraint true. apkSize is turned into a string
                    // by concatenation.
                    update.setUpdate(updateAppModel.getData().getUpdateStatus() != 0 ? "Yes" : "No")
                            .setVersionCode(updateAppModel.getData().getVersionCode())
                            .setNewVersion(versionCode)
                            .setApkFileUrl(updateAppModel.getData().getDownloadUrl())
                            .setUpdateLog(updateAppModel.getData().getModifyContent())
                            .setTargetSize(updateAppModel.getData().getApkSize() + "")
                            .setConstraint(updateAppModel.getData().getUpdateStatus() == 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return update;
            }

            @Override
            public void noNewApp(String content) {
                CallUtils.callbackOnThread(callback, "onSuccess");
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {
                // Drops this object's reference to the finished manager, and through it to the
                // activity it was built with.
                updateManager = null;
            }
        });
    }

    private static class SingletonHolder {
        private static final AppUpdateManager instance = new AppUpdateManager();
    }
}
