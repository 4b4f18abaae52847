// Stand-in for UGCKit's ScreenUtils (UGCKit is a source module of Tencent's demo, never published).
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
