// Stand-in for Baidu Map search's POI result (BaiduMapSDK_Search is not served here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;
    int currentPageNum;

    public List<PoiInfo> getAllPoi() { return allPoi; }
    public int getCurrentPageNum() { return currentPageNum; }
}
