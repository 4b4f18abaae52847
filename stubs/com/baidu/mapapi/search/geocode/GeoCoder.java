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
        GeoCodeResult r = new GeoCodeResult();
        if ((option.city == null || option.city.isEmpty()) && (option.address == null || option.address.isEmpty())) {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            r.location = Places.locate(option.city, option.address);
            r.address = (option.city == null ? "" : option.city) + (option.address == null ? "" : option.address);
        }
        OnGetGeoCoderResultListener l = listener;
        if (l != null) Places.post(() -> l.onGetGeoCodeResult(r));
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        if (option.location == null) {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            BDLocation f = Places.fix();
            r.location = option.location;
            r.address = f.getAddrStr();
            r.poiList = Places.around(null, option.location, option.radius, option.pageNum, f.getCity());
        }
        OnGetGeoCoderResultListener l = listener;
        if (l != null) Places.post(() -> l.onGetReverseGeoCodeResult(r));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
