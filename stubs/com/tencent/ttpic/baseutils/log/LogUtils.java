// Stand-in for LiteAV's AEKit/Pitu beauty module (only in LiteAVSDK_Enterprise, which is not served, and
// native code on a device); what the project's com.tencent.liteav.a.a calls.
package com.tencent.ttpic.baseutils.log;

public class LogUtils {
    public static void setEnable(boolean enable) {}
}
