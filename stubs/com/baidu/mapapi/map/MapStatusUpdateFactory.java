// Stand-in for Baidu Map's camera change factory (BaiduMapSDK_Map is not served here).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus s) {
        MapStatus.Builder b = new MapStatus.Builder().zoom(s.zoom).overlook(s.overlook);
        if (s.target != null) b.target(s.target);
        return new MapStatusUpdate(b);
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(new MapStatus.Builder().target(latLng));
    }
}
