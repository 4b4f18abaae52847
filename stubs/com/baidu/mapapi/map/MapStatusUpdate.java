// Stand-in for Baidu Map's camera change (BaiduMapSDK_Map is not served here).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    private final MapStatus.Builder change;

    MapStatusUpdate(MapStatus.Builder change) {
        this.change = change;
    }

    MapStatus apply(MapStatus current) {
        return change.over(current);
    }
}
