package com.galdelio.library_base.application;

import android.app.Application;
import android.os.Build;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * App-wide third-party settings: the share keys, whether the device is an emulator, and the one
 * Baidu location client the location helpers use.
 */
public class ConfigInit {
    public static String umengKey = "umeng_app_key";
    public static String weixinKey = "wx_app_id";
    public static boolean isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
            || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
            || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.startsWith("sdk");
    private static final ConfigInit instance = new ConfigInit();
    private LocationClient locationService;

    public static ConfigInit getInstance() {
        return instance;
    }

    public synchronized void init(Application application) {
        if (locationService == null) {
            locationService = new LocationClient(application);
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            locationService.setLocOption(option);
        }
    }

    /** The location client, made on first use when init was not called. */
    public LocationClient getLocationService() {
        if (locationService == null && BaseApplication.getApplication() != null) {
            init(BaseApplication.getApplication());
        }
        return locationService;
    }
}
