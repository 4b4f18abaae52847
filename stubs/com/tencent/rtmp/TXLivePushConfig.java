// Stand-in for LiteAV's pusher settings (LiteAVSDK_Professional needs a device, a camera and native code).
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public Bitmap pauseImg;
    public int pauseFlag;
    public boolean ans, agc;

    public void setPauseImg(Bitmap bitmap) { pauseImg = bitmap; }
    public void setPauseFlag(int flag) { pauseFlag = flag; }
    public void enableANS(boolean enable) { ans = enable; }
    public void enableAGC(boolean enable) { agc = enable; }
}
