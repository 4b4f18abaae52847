// Stand-in for Baidu Map's overlay base (BaiduMapSDK_Map is not served here).
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    private Bundle extraInfo;

    public Bundle getExtraInfo() { return extraInfo; }
    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }
}
