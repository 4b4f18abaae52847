// Stand-in for the WeChat Open SDK's Log, because the SDK needs the WeChat app; it writes to android.util.Log.
package com.tencent.mm.opensdk.utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
