// Part of the Baidu Map search stand-in (BaiduMapSDK_Search is not served here and needs Baidu's
// servers): the places the stand-in's searches answer with, computed from the request. The one known
// place is the fix LocationClient's setting gives; other names get a stable point near it (from a hash
// of the name), and searches list numbered places named after the keyword around the searched point.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Places {
    public static final int PAGE_SIZE = 10;

    public static BDLocation fix() {
        return LocationClient.getLocation();
    }

    /** The point of a city/address: the fix for the fix's own city and street, else a stable point near it. */
    public static LatLng locate(String city, String address) {
        BDLocation located = fix();
        String name = (city == null ? "" : city) + "|" + (address == null ? "" : address);
        if (address == null || address.isEmpty() || address.equals(located.getStreet()) || address.equals(located.getAddrStr())) {
            if (city == null || city.isEmpty() || same(city, located.getCity()) || same(city, located.getProvince()))
                return new LatLng(located.getLatitude(), located.getLongitude());
        }
        int hash = name.hashCode();
        return new LatLng(located.getLatitude() + ((hash & 0xffff) - 0x8000) / 655360.0, located.getLongitude() + (((hash >>> 16) & 0xffff) - 0x8000) / 655360.0);
    }

    private static boolean same(String one, String other) {
        return other != null && (other.equals(one) || other.startsWith(one) || one.startsWith(other));
    }

    /** Numbered places named after the keyword, spread within radius metres of the point. */
    public static List<PoiInfo> around(String keyword, LatLng at, int radius, int pageNum, String city) {
        BDLocation located = fix();
        String cityName = city == null || city.isEmpty() ? located.getCity() : city;
        boolean home = same(cityName, located.getCity());
        List<PoiInfo> list = new ArrayList<>();
        double step = Math.max(radius, 100) / 111000.0 / PAGE_SIZE;
        for (int i = 0; i < PAGE_SIZE; i++) {
            int number = pageNum * PAGE_SIZE + i + 1;
            String name = (keyword == null || keyword.isEmpty() ? (home ? located.getStreet() : cityName) : keyword) + number + "号";
            list.add(new PoiInfo("poi-" + Math.abs((cityName + name).hashCode()), name, cityName + (home ? located.getDistrict() : "") + name,
                    home ? located.getProvince() : "", cityName, home ? located.getDistrict() : "", new LatLng(at.latitude + step * (i % 3), at.longitude + step * (i / 3))));
        }
        return list;
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
