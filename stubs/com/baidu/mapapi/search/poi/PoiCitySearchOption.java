// Stand-in for Baidu Map search's in-city POI request (BaiduMapSDK_Search is not served here).
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city, keyword;
    int pageNum, scope;
    boolean cityLimit;

    public PoiCitySearchOption city(String city) { this.city = city; return this; }
    public PoiCitySearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public PoiCitySearchOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }
    public PoiCitySearchOption cityLimit(boolean cityLimit) { this.cityLimit = cityLimit; return this; }
    public PoiCitySearchOption scope(int scope) { this.scope = scope; return this; }
}
