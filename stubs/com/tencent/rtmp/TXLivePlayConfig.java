// Stand-in for LiteAV's player settings (LiteAVSDK_Professional needs a device, a renderer and native code).
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public boolean enableMessage;

    public void setEnableMessage(boolean enable) { enableMessage = enable; }
}
