package app.common.location;

import com.baidu.location.BDLocation;

/**
 * Receives the location LocationManager2 found. Override any one of the three methods: each
 * passes the location on to the next.
 */
public abstract class LocationCallback {
    public void onReceiveLocation(BDLocation location) {
        onLocation(location);
    }

    public void onLocation(BDLocation location) {
        onLocationChanged(location);
    }

    public void onLocationChanged(BDLocation location) {
    }
}
