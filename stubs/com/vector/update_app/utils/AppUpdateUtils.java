// Stand-in for the app-update library's AppUpdateUtils (see com.vector.update_app.HttpManager):
// the installed version and the downloaded packages.
package com.vector.update_app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public class AppUpdateUtils {
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** Deletes the packages downloaded into dir (the app's cache when empty). */
    public static void clearDownloadedApk(Context context, String dir) {
        File folder = dir == null || dir.isEmpty() ? context.getCacheDir() : new File(dir);
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".apk")) {
                    file.delete();
                }
            }
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
