/*
 * Singleton that forwards Baidu location fixes to one LocationCallback. startLocation registers
 * the shared listener on the given client, stores the client, the once flag and the callback, then
 * starts the client. Each fix reaches the listener, which reads the stored callback. stopLocation
 * clears the callback and stops the client; release also unregisters the listener and forgets the
 * client.
 */
package app.common.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * Locates the device through the Baidu LocationClient the app keeps (ConfigInit's location
 * service) and hands each fix to the latest callback; with once, it stops after the first fix.
 */
public class LocationManager2 {
    private static LocationManager2 instance;
    private LocationClient client;
    private LocationCallback callback;
    private boolean once;
    private final BDLocationListener listener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Copied to a local so this fix still reaches the callback after stopLocation below
            // sets the field to null.
            LocationCallback target = callback;
            if (target == null) return;
            // Stops before delivering, so a callback that starts a new request from inside
            // onReceiveLocation is not cancelled by this stop.
            if (once) stopLocation();
            target.onReceiveLocation(location);
        }
    };

    public static synchronized LocationManager2 getInstance() {
        if (instance == null) instance = new LocationManager2();
        return instance;
    }

    public void startLocation(LocationClient client, boolean once, LocationCallback callback) {
        // A null client makes the call a no-op and keeps any earlier client and callback.
        if (client == null) return;
        client.registerLocationListener(listener);
        this.client = client;
        this.once = once;
        this.callback = callback;
        client.start();
    }

    public void requestLocation(LocationClient client, boolean once, LocationCallback callback) {
        startLocation(client, once, callback);
    }

    public void start(LocationClient client, boolean once, LocationCallback callback) {
        startLocation(client, once, callback);
    }

    public void stopLocation() {
        callback = null;
        if (client != null) client.stop();
    }

    public void release() {
        stopLocation();
        if (client != null) client.unRegisterLocationListener(listener);
        client = null;
    }
}
