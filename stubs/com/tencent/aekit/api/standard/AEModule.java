// Stand-in for LiteAV's AEKit/Pitu beauty module (only in LiteAVSDK_Enterprise, which is not served, and
// native code on a device); what the project's com.tencent.liteav.a.a calls.
// No licence server can be reached: initialize always refuses (returns false).
package com.tencent.aekit.api.standard;

import android.content.Context;

public class AEModule {
    private static Context context;

    public static boolean initialize(Context ctx, AEModuleConfig config) { return false; }
    public static void setContext(Context ctx) { context = ctx; }
    public static Context getContext() { return context; }
    public static String getVersion() { return ""; }
}
