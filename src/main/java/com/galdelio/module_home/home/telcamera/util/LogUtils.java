package com.galdelio.module_home.home.telcamera.util;

import android.util.Log;

/** Debug log of the camera view. */
public class LogUtils {
    public static void d(String msg) {
        Log.d("JCameraView", msg);
    }
}
