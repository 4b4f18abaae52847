// Stand-in for Baidu Map search's POI search (BaiduMapSDK_Search is not served here and needs Baidu's
// servers). Answers on the main thread with places computed from the request (see core.Places); an
// empty keyword finds nothing.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    private boolean answer(String keyword, LatLng at, int radius, int pageNum, String city) {
        PoiResult result = new PoiResult();
        result.currentPageNum = pageNum;
        if (keyword == null || keyword.trim().isEmpty() || at == null) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else result.allPoi = Places.around(keyword.trim(), at, radius, pageNum, city);
        OnGetPoiSearchResultListener callback = listener;
        if (callback != null) Places.post(() -> callback.onGetPoiResult(result));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return answer(option.keyword, Places.locate(option.city, null), 5000, option.pageNum, option.city);
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return answer(option.keyword, option.location, option.radius, option.pageNum, null);
    }

    public void destroy() {
        listener = null;
    }
}
