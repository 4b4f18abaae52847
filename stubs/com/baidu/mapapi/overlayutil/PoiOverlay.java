// Stand-in for the PoiOverlay helper of Baidu's map demo sources (never published; Baidu map is not
// served here). Puts one marker per place of a PoiResult on the map and reports marker taps by index.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap map;
    private final List<Overlay> markers = new ArrayList<>();
    private PoiResult result;

    public PoiOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(PoiResult result) {
        this.result = result;
    }

    public PoiResult getPoiResult() {
        return result;
    }

    public void addToMap() {
        removeFromMap();
        if (result == null || result.getAllPoi() == null) return;
        for (PoiInfo poi : result.getAllPoi()) {
            if (poi.location != null) markers.add(map.addOverlay(new MarkerOptions().position(poi.location).icon(BitmapDescriptorFactory.fromResource(0))));
            else markers.add(null);
        }
    }

    public void removeFromMap() {
        for (Overlay marker : markers) if (marker != null) marker.remove();
        markers.clear();
    }

    /** Centres the map on the middle of the markers. */
    public void zoomToSpan() {
        double lat = 0, lng = 0;
        int count = 0;
        for (Overlay marker : markers) {
            if (marker == null) continue;
            LatLng position = ((Marker) marker).getPosition();
            lat += position.latitude;
            lng += position.longitude;
            count++;
        }
        if (count > 0) map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(lat / count, lng / count)).build()));
    }

    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int i = markers.indexOf(marker);
        return i >= 0 && onPoiClick(i);
    }
}
