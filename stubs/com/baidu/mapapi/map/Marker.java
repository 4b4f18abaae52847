// Stand-in for Baidu Map's marker (BaiduMapSDK_Map is not served here).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
        setExtraInfo(options.extraInfo);
    }

    public LatLng getPosition() { return options.position; }
    public BitmapDescriptor getIcon() { return options.icon; }
    public int getZIndex() { return options.zIndex; }
}
