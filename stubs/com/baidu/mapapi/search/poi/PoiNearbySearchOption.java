// Stand-in for Baidu Map search's nearby POI request (BaiduMapSDK_Search is not served here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    String keyword;
    LatLng location;
    int radius = 1000, pageNum, scope;
    boolean radiusLimit;

    public PoiNearbySearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public PoiNearbySearchOption location(LatLng location) { this.location = location; return this; }
    public PoiNearbySearchOption radius(int radius) { this.radius = radius; return this; }
    public PoiNearbySearchOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }
    public PoiNearbySearchOption radiusLimit(boolean radiusLimit) { this.radiusLimit = radiusLimit; return this; }
    public PoiNearbySearchOption scope(int scope) { this.scope = scope; return this; }
}
