/*
 * Starts a route in one of three external map apps and runs forward geocoding through the Baidu
 * GeoCoder. showMapList lists the app names; a tap checks the matching package with isInstalled,
 * then calls the goto method that builds that app's route URI and starts it from AppManager's
 * current activity, converting coordinates with BD2GCJ for the second and third apps. startLatLng
 * sends a city and address query to the instance's one GeoCoder, whose listener hands the found
 * point to the AddreeCall kept in mAddreeCall. The SingleTone holder creates the shared instance
 * on the first getInstance call, and release destroys its coder.
 */
package com.galdelio.library_base.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_log.LoggerUtil;

import java.util.List;

public class MapUtils {

    /**
     * Created in initGeo from the constructor, so each instance owns one coder until release.
     */
    GeoCoder mCoder;
    /**
     * Holds the callback of the latest startLatLng call; a newer call replaces it for every result
     * that arrives afterwards.
     */
    AddreeCall mAddreeCall;
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null result or location ends the callback without calling mAddreeCall, so the
            // caller gets no signal in that case.
            if (result == null || result.getLocation() == null) {
                return;
            }
            if (result != null
                    && result.error == SearchResult.ERRORNO.NO_ERROR) {
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                LatLng latLng = new LatLng(latitude, longitude);
                mAddreeCall.call(latLng);
                LoggerUtil.i2("latLng:" + latLng);
            } else {
                LoggerUtil.i2("没有检索到结果");
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Same handling as the forward case; this class itself only issues geocode requests,
            // not reverse ones.
            if (result == null || result.getLocation() == null) {
                return;
            }
            if (result != null
                    && result.error == SearchResult.ERRORNO.NO_ERROR) {
                double latitude = result.getLocation().latitude;
                double longitude = result.getLocation().longitude;
                LatLng latLng = new LatLng(latitude, longitude);
                mAddreeCall.call(latLng);
                LoggerUtil.i2("latLng:" + latLng);
            } else {
                LoggerUtil.i2("没有检索到结果");
            }
        }
    };

    public MapUtils() {
        this.initGeo();
    }

    public static MapUtils getInstance() {
        return SingleTone.INSTANCE;
    }

    public static class SingleTone {
        public static MapUtils INSTANCE = new MapUtils();
    }

    /**
     * 跳转到百度地图
     *
     * @param end_latitude
     * @param end_longitude
     */
    private void gotoBaiDuMap(double end_latitude, double end_longitude, String endAddress) {
        // The destination packs the encoded name and the latitude,longitude pair; the coordinates
        // go in unconverted and coord_type names their system. Uri.encode keeps characters such as
        // & or | in the address from breaking the query.
        StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction")
                .append("?origin=")
                .append("我的位置")
                .append("&destination=name:")
                .append(Uri.encode(endAddress))
                .append("|latlng:")
                .append(end_latitude).append(",").append(end_longitude)
                .append("&coord_type=bd09ll&mode=driving&sy=5");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(stringBuffer.toString()));
        // Requires AppManager to report a current activity at the moment the dialog item is
        // tapped.
        AppManager.getAppManager().currentActivity().startActivity(intent);

    }


    /**
     * 跳转到高德地图
     *
     * @param end_latitude  终点的纬度
     * @param end_longitude 终点的经度
     */
    private void gotoGaoDeMap(double end_latitude, double end_longitude, String endAddress) {
        // Only the destination is converted; the start is given as a text label and left to the
        // app.
        LatLng descLatLng = BD2GCJ(new LatLng(end_latitude, end_longitude));
        StringBuffer stringBuffer = new StringBuffer("androidamap://route")
                .append("?sourceApplication=")
                .append(AppManager.getAppManager().currentActivity().getString(R.string.app_name))
                .append("&sname=我的位置")
                .append("&dname=")
                .append(Uri.encode(endAddress))
                .append("&dlat=")
                .append(descLatLng.latitude)
                .append("&dlon=")
                .append(descLatLng.longitude)
                .append("&dev=0&m=0&t=1");
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Bound to the same package that showMapList checked with isInstalled.
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(stringBuffer.toString()));
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }


    /**
     * 跳转到腾讯地图
     *
     * @param end_latitude
     * @param end_longitude
     */
    private void gotoTencentMap(double end_latitude, double end_longitude, String address, double startLat, double startLon) {
        // Both endpoints go through BD2GCJ here because this URI takes numeric start coordinates
        // too, which is why only this method receives startLat and startLon.
        LatLng startLatLng = BD2GCJ(new LatLng(startLat, startLon));
        LatLng sendLatLng = BD2GCJ(new LatLng(end_latitude, end_longitude));
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan")
                .append("?type=drive")
                .append("&from=我的位置")
                .append("&fromcoord=")
                .append(startLatLng.latitude)
                .append(",")
                .append(startLatLng.longitude)
                .append("&to=")
                .append(Uri.encode(address))
                .append("&tocoord=")
                .append(sendLatLng.latitude)
                .append(",")
                .append(sendLatLng.longitude)
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(stringBuffer.toString()));
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }

    private void initGeo() {
        // 初始化地址检索模块
        mCoder = GeoCoder.newInstance();
        // listener is already assigned here because field initializers run before the constructor
        // body calls initGeo.
        mCoder.setOnGetGeoCodeResultListener(listener);
    }

    public void release() {
        // Nothing recreates mCoder, so startLatLng must not be called on this instance after
        // release.
        mCoder.destroy();
    }

    /**
     * 监测该包名所对应的应用是否存在
     *
     * @param packageName
     * @return
     */
    public static boolean isInstalled(String packageName) {
        // Linear scan over every installed package for an exact name match; a null list counts as
        // not installed.
        List<PackageInfo> packages = AppManager.getAppManager().currentActivity().getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showMapList(final double end_latitude, final double end_longitude, final String address,
                            final double startLat, final double startLon) {
        // Parallel arrays: the tapped index picks both the label and the package, and the switch
        // maps 0, 1 and 2 to the goto methods in that order.
        final String names[] = {"百度地图", "高德地图", "腾讯地图"};
        final String packages[] = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.getAppManager().currentActivity()).setTitle("请选择地图");
        builder.setItems(names, (dialog, which) -> {
            if (isInstalled(packages[which])) {
                switch (which) {
                    case 0:
                        gotoBaiDuMap(end_latitude, end_longitude, address);
                        break;
                    case 1:
                        gotoGaoDeMap(end_latitude, end_longitude, address);
                        break;
                    case 2:
                        gotoTencentMap(end_latitude, end_longitude, address, startLat, startLon);
                        break;
                }
            } else {
                // Missing app: only a toast naming it, with no other route offered.
                ToastUtils.showToastCenter(names[which] + "未安装");
            }
        });
        builder.create().show();
    }

    /**
     * 百度转高德
     * @param sourceLatLng
     * @return
     */
    public static LatLng BD2GCJ(LatLng sourceLatLng) {
        // Removes the offsets GCJ2BD adds, then applies its radius and angle corrections with
        // opposite signs, so it approximately inverts it. Example: lat 0.006, lng 0.0065 gives x =
        // y = 0, hence z = 0 and the result (0, 0).
        double x = sourceLatLng.longitude - 0.0065;
        double y = sourceLatLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }
    /**
     *  高德转百度
     * @param sourceLatLng
     * @return
     */
    public static LatLng GCJ2BD(LatLng sourceLatLng){
        // Corrects radius and angle first, then adds the offsets. Example: (0, 0) gives z = 0 and
        // returns lat 0.006, lng 0.0065, which BD2GCJ maps back to (0, 0).
        double x = sourceLatLng.longitude, y = sourceLatLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }
    public void startLatLng(String province, String address, AddreeCall mAddreeCall) {
        // The province argument goes to city(); the result comes back through listener, which
        // reads mAddreeCall when that result arrives.
        mCoder.geocode(new GeoCodeOption().city(province).address(address));
        this.mAddreeCall = mAddreeCall;
    }

    /**
     * Called only for a NO_ERROR result that carries a location.
     */
    public interface AddreeCall {
        void call(LatLng latLng);
    }

}
