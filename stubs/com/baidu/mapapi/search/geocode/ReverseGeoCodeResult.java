// Stand-in for Baidu Map search's reverse-geocode result (BaiduMapSDK_Search is not served here).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address;
    List<PoiInfo> poiList;

    public LatLng getLocation() { return location; }
    public String getAddress() { return address; }
    public List<PoiInfo> getPoiList() { return poiList; }
}
