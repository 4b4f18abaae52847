// Stand-in for Baidu Map search's PoiIndoorResult (BaiduMapSDK_Search is not served here); the stand-in never sends one.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
