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
        BDLocation f = fix();
        String name = (city == null ? "" : city) + "|" + (address == null ? "" : address);
        if (address == null || address.isEmpty() || address.equals(f.getStreet()) || address.equals(f.getAddrStr())) {
            if (city == null || city.isEmpty() || same(city, f.getCity()) || same(city, f.getProvince()))
                return new LatLng(f.getLatitude(), f.getLongitude());
        }
        int h = name.hashCode();
        return new LatLng(f.getLatitude() + ((h & 0xffff) - 0x8000) / 655360.0, f.getLongitude() + (((h >>> 16) & 0xffff) - 0x8000) / 655360.0);
    }

    private static boolean same(String a, String b) {
        return b != null && (b.equals(a) || b.startsWith(a) || a.startsWith(b));
    }

    /** Numbered places named after the keyword, spread within radius metres of the point. */
    public static List<PoiInfo> around(String keyword, LatLng at, int radius, int pageNum, String city) {
        BDLocation f = fix();
        String c = city == null || city.isEmpty() ? f.getCity() : city;
        boolean home = same(c, f.getCity());
        List<PoiInfo> list = new ArrayList<>();
        double step = Math.max(radius, 100) / 111000.0 / PAGE_SIZE;
        for (int i = 0; i < PAGE_SIZE; i++) {
            int n = pageNum * PAGE_SIZE + i + 1;
            String name = (keyword == null || keyword.isEmpty() ? (home ? f.getStreet() : c) : keyword) + n + "号";
            list.add(new PoiInfo("poi-" + Math.abs((c + name).hashCode()), name, c + (home ? f.getDistrict() : "") + name,
                    home ? f.getProvince() : "", c, home ? f.getDistrict() : "", new LatLng(at.latitude + step * (i % 3), at.longitude + step * (i / 3))));
        }
        return list;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
