// Stand-in for LiteAV's base entry (LiteAVSDK_Professional needs a device and native code). No licence
// is held here, so the licence information is always empty.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() { return INSTANCE; }

    public String getLicenceInfo(Context context) { return ""; }

    public void setLicence(Context context, String url, String key) {}
}
