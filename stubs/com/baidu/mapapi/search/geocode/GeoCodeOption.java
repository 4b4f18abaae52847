// Stand-in for Baidu Map search's geocode request (BaiduMapSDK_Search is not served here).
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city, address;

    public GeoCodeOption city(String city) { this.city = city; return this; }
    public GeoCodeOption address(String address) { this.address = address; return this; }
}
