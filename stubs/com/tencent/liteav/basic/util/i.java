// Stand-in for LiteAV internals (LiteAVSDK_Professional needs a device and native code); what the
// project's patched com.tencent.liteav.a.a calls.
// g() is the directory of the beauty resources; none is shipped.
package com.tencent.liteav.basic.util;

public class i {
    public static String g() { return ""; }
}
