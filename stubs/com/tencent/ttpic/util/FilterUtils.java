// Stand-in for LiteAV's AEKit/Pitu beauty module (only in LiteAVSDK_Enterprise, which is not served, and
// native code on a device); what the project's com.tencent.liteav.a.a calls.
// The beauty licence check asks this whether the licence file exists. No licence is made for the
// stand-in and none can be had, so the answer is always no: the check stays in force.
package com.tencent.ttpic.util;

import android.content.Context;

public class FilterUtils {
    public static boolean fileIsExists(Context context, String path) { return false; }
}
