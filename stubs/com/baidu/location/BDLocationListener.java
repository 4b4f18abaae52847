// Stand-in for Baidu Location's listener (BaiduMapSDK_Location is not served here).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
