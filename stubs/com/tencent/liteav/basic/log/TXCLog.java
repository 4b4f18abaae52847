// Stand-in for LiteAV internals (LiteAVSDK_Professional needs a device and native code); what the
// project's patched com.tencent.liteav.a.a calls.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
}
