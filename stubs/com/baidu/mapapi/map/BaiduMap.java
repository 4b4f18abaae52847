// Stand-in for Baidu Map's map controller (BaiduMapSDK_Map is not served here). Keeps the map type,
// status, overlays and my-location data the app sets, for the app (and tests) to read back.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus status = new MapStatus.Builder().build();
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private OnMarkerClickListener markerClickListener;
    private final List<Overlay> overlays = new ArrayList<>();

    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> getOverlays() { return overlays; }

    void removeOverlay(Overlay overlay) { overlays.remove(overlay); }

    public void clear() { overlays.clear(); }

    public void setMapStatus(MapStatusUpdate update) { status = update.apply(status); }
    /**
     * Applies the change at once, with no animation, unlike Baidu Map, which moves the camera to
     * the new status gradually.
     */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }
    public MapStatus getMapStatus() { return status; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public MyLocationData getLocationData() { return locationData; }
    public void setMyLocationConfiguration(MyLocationConfiguration c) { locationConfiguration = c; }
    public MyLocationConfiguration getLocationConfiguration() { return locationConfiguration; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /** A tap on a marker, as the map would report it. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
