// Stand-in for LiteAV internals (LiteAVSDK_Professional needs a device and native code); what the
// project's patched com.tencent.liteav.a.a calls.
// No beauty licence is held: the path stays empty.
package com.tencent.liteav.basic.util;

public class TXCCommonUtil {
    public static String pituLicencePath = "";
}
