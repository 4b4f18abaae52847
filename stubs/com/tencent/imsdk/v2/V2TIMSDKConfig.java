// Stand-in for the Tencent IM SDK (com.tencent.imsdk 5.1.62 is served but needs its native library,
// a device and Tencent's IM servers); see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0, V2TIM_LOG_DEBUG = 3, V2TIM_LOG_INFO = 4;
    public int logLevel = V2TIM_LOG_INFO;

    public void setLogLevel(int level) { logLevel = level; }
}
