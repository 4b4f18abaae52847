/*
 * Reports whether GPS or network location is switched on, and opens the system screen where the
 * user can change it.
 */
package com.galdelio.library_widget;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Static helpers only; no state is kept between calls.
 */
public class LocationUtils {

    /**
     * 该方法判断定位服务是否已经开启
     */
    public static final boolean isLocationEnabled(Context context) {
        /**
         * LOCATION_SERVICE：
         * 提供对系统定位服务的访问。使用此服务获取周期性地获取地理位置更新包括（定位）
         */
        //获取LocationManager实例
        LocationManager locationManager = (LocationManager) context.getSystemService(Context
                .LOCATION_SERVICE);
        //GPS定位服务是否开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位服务是否开启
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        //只要其中有一个开启为真
        return gps || network;
    }

    /**
     * 打开定位服务设置界面
     */
    public static final void openLocationSettings(Context context) {
        // Returns as soon as the screen is started; the user's choice is not reported back, so the
        // state has to be read again with isLocationEnabled.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

    }
}
