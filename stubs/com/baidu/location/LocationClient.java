// Stand-in for Baidu Location's client (BaiduMapSDK_Location is not served here; it needs a device, a
// native library and Baidu's servers). start() reports the fix a setting gives to the registered
// listeners on the main thread, once or every scanSpan ms. The setting: setLocation(...), else the system
// properties baidu.location.lat/lng/province/city/district/street, else a fixed point in Beijing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static BDLocation setting;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static synchronized void setLocation(BDLocation location) {
        setting = location;
    }

    /** The fix every client reports. */
    public static synchronized BDLocation getLocation() {
        if (setting != null) return setting;
        String province = System.getProperty("baidu.location.province", "北京市");
        return new BDLocation(Double.parseDouble(System.getProperty("baidu.location.lat", "39.915119")),
                Double.parseDouble(System.getProperty("baidu.location.lng", "116.403963")), 40f,
                new Address(province, System.getProperty("baidu.location.city", province),
                        System.getProperty("baidu.location.district", "东城区"), System.getProperty("baidu.location.street", "东长安街")),
                System.getProperty("baidu.location.citycode", "131"));
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation fix = getLocation();
            for (BDLocationListener listener : listeners) listener.onReceiveLocation(fix);
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }
}
