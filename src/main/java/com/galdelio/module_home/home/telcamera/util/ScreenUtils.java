package com.galdelio.module_home.home.telcamera.util;

import android.content.Context;

/** Screen size helpers of the camera view. */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
