// Stand-in for Baidu Map search's geocoder (BaiduMapSDK_Search is not served here and needs Baidu's
// servers). Answers on the main thread with results computed from the request (see core.Places).
package com.baidu.mapapi.search.geocode;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        if ((option.city == null || option.city.isEmpty()) && (option.address == null || option.address.isEmpty())) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            // Unknown names still get a made-up point, where Baidu Map would find none.
            result.location = Places.locate(option.city, option.address);
            result.address = (option.city == null ? "" : option.city) + (option.address == null ? "" : option.address);
        }
        OnGetGeoCoderResultListener callback = listener;
        if (callback != null) Places.post(() -> callback.onGetGeoCodeResult(result));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            BDLocation located = Places.fix();
            result.location = option.location;
            // Always the setting's address, whatever point is asked, unlike Baidu Map, which names
            // the place at that point.
            result.address = located.getAddrStr();
            result.poiList = Places.around(null, option.location, option.radius, option.pageNum, located.getCity());
        }
        OnGetGeoCoderResultListener callback = listener;
        if (callback != null) Places.post(() -> callback.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
