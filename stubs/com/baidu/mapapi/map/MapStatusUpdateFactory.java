// Stand-in for Baidu Map's camera change factory (BaiduMapSDK_Map is not served here).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        MapStatus.Builder builder = new MapStatus.Builder().zoom(status.zoom).overlook(status.overlook);
        if (status.target != null) builder.target(status.target);
        return new MapStatusUpdate(builder);
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(new MapStatus.Builder().target(latLng));
    }
}
