// Stand-in for Umeng common (com.umeng.umsdk:common): the served AAR fails bytecode verification on this
// JVM and reports to Umeng's servers. Keeps the settings the app passes.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    public static String appKey, channel;
    public static boolean initialized;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
    }
}
