// Stand-in for Baidu Map's camera state (BaiduMapSDK_Map is not served here).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom, overlook, rotate;

    MapStatus(LatLng target, float zoom, float overlook, float rotate) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
        this.rotate = rotate;
    }

    public static class Builder {
        private LatLng target;
        private Float zoom, overlook;
        private float rotate;

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(float zoom) { this.zoom = zoom; return this; }
        public Builder overlook(float overlook) { this.overlook = overlook; return this; }

        public MapStatus build() {
            return new MapStatus(target, zoom == null ? 12f : zoom, overlook == null ? 0f : overlook, rotate);
        }

        /** Fields this builder set over the given status; the rest stay as they were. */
        MapStatus over(MapStatus base) {
            return new MapStatus(target != null ? target : base.target, zoom != null ? zoom : base.zoom,
                    overlook != null ? overlook : base.overlook, base.rotate);
        }
    }
}
