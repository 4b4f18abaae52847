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
        PoiResult r = new PoiResult();
        r.currentPageNum = pageNum;
        if (keyword == null || keyword.trim().isEmpty() || at == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else r.allPoi = Places.around(keyword.trim(), at, radius, pageNum, city);
        OnGetPoiSearchResultListener l = listener;
        if (l != null) Places.post(() -> l.onGetPoiResult(r));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption o) {
        return answer(o.keyword, Places.locate(o.city, null), 5000, o.pageNum, o.city);
    }

    public boolean searchNearby(PoiNearbySearchOption o) {
        return answer(o.keyword, o.location, o.radius, o.pageNum, null);
    }

    public void destroy() {
        listener = null;
    }
}
