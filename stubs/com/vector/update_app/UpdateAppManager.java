// Stand-in for the app-update library's UpdateAppManager (see HttpManager): asks the update URL
// through the app's HttpManager, lets the app's UpdateCallback parse the answer, and on update()
// shows the notice, downloads the package into the target path and hands it to the installer.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.io.File;
import java.util.Map;

public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public UpdateAppBean getUpdateApp() {
        return updateApp;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                try {
                    updateApp = callback.parseJson(result);
                    if (updateApp != null && updateApp.isUpdate()) {
                        callback.hasNewApp(updateApp, UpdateAppManager.this);
                    } else {
                        callback.noNewApp("没有新版本");
                    }
                } catch (Exception e) {
                    handle(e);
                    callback.noNewApp(String.valueOf(e.getMessage()));
                }
                callback.onAfter();
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, builder.params, answer);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, builder.params, answer);
        }
    }

    /** silence: download at once; otherwise show the notice first (a forced update can't be closed). */
    public void update(boolean silence) {
        if (updateApp == null) {
            return;
        }
        if (silence) {
            download();
            return;
        }
        // The library shows its own update dialog tinted with the builder's theme colour; this
        // stub shows a plain AlertDialog, and themeColor is stored but never read.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setTitle("发现新版本 " + updateApp.getNewVersion())
                .setMessage(updateApp.getUpdateLog())
                .setCancelable(!updateApp.isConstraint())
                .setPositiveButton("立即升级", (d, which) -> download());
        if (!updateApp.isConstraint()) {
            dialog.setNegativeButton("以后再说", (d, which) -> {
                if (builder.dialogListener != null) {
                    builder.dialogListener.onUpdateNotifyDialogCancel(updateApp);
                }
            });
        }
        dialog.show();
    }

    private void download() {
        String dir = builder.targetPath != null ? builder.targetPath : builder.activity.getCacheDir().getAbsolutePath();
        String fileName = "app_" + updateApp.getNewVersion() + ".apk";
        builder.httpManager.download(updateApp.getApkFileUrl(), dir, fileName, new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onError(String error) {
                handle(new Exception(error));
            }

            @Override
            public void onResponse(File file) {
                try {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    builder.activity.startActivity(install);
                } catch (RuntimeException e) {
                    handle(e);
                }
            }

            @Override
            public void onBefore() {
            }
        });
    }

    private void handle(Exception e) {
        if (builder.exceptionHandler != null) {
            builder.exceptionHandler.onException(e);
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private String targetPath;
        private boolean post;
        private Map<String, String> params;
        private int themeColor;
        private boolean hideDialogOnDownloading;
        private boolean dismissNotificationProgress;
        private ExceptionHandler exceptionHandler;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) { this.activity = activity; return this; }
        public Builder setHttpManager(HttpManager httpManager) { this.httpManager = httpManager; return this; }
        public Builder setUpdateUrl(String updateUrl) { this.updateUrl = updateUrl; return this; }
        public Builder setTargetPath(String targetPath) { this.targetPath = targetPath; return this; }
        public Builder setPost(boolean post) { this.post = post; return this; }
        public Builder setParams(Map<String, String> params) { this.params = params; return this; }
        public Builder setThemeColor(int themeColor) { this.themeColor = themeColor; return this; }
        public Builder hideDialogOnDownloading() { this.hideDialogOnDownloading = true; return this; }
        public Builder dismissNotificationProgress() { this.dismissNotificationProgress = true; return this; }
        public Builder handleException(ExceptionHandler handler) { this.exceptionHandler = handler; return this; }
        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) { this.dialogListener = listener; return this; }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
