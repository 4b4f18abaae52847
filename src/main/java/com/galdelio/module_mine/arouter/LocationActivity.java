/*
 * Lets the user pick an address from points of interest around the device's location, or from a
 * keyword search, and sends the choice back through EventBus. initViews creates the map and search
 * clients. requestLocation then asks for the fine-location permission and, on each location
 * result, stores the located place and starts a reverse geocode at it. Reverse-geocode and
 * POI-search answers both refill the one shared poiList shown in the RecyclerView, and both move
 * or mark the map. Typing starts a search after a one-second pause and confirm starts one at once,
 * both limited to the city shown in the address view, which the city picker can change. Tapping a
 * row posts a LocationEvent and closes the screen.
 */
package com.galdelio.module_mine.arouter;

import android.Manifest;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.AroundAddressDelegate;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.event.LocationEvent;

/**
 * @description 位置 百度地图SDK 实现
 */
@Route(path = "/module_mine/location")
public class LocationActivity extends BaseActivity implements OnGetGeoCoderResultListener, MultiTypeAdapter.OnItemClickListener, OnGetPoiSearchResultListener {

    // 地理编码检索
    private GeoCoder geoCoder = null;
    // 地图
    private BaiduMap baiduMap = null;
    // Poi查询实例
    private PoiSearch poiSearch = null;
    // 位置搜索
    private String selectedCity = "";
    /**
     * Radius that each location result passes to reverseGeocodeAt; if it were zero or less,
     * reverseGeocodeAt would send no request.
     */
    private int searchRadius = 1000;
    /**
     * One list instance is shared with the adapter built in onGetReverseGeoCodeResult (or in
     * onGetPoiResult, when a search answers first). onItemClick indexes into it, so positions
     * match what is displayed only while both read this same list.
     */
    private List<PoiInfo> poiList = new ArrayList<>();
    /**
     * Null until the first successful reverse geocode or POI search builds it; onGetPoiResult
     * checks for null before reusing it.
     */
    private MultiTypeAdapter poiAdapter;

    // 城市选择
    private JDCityPicker cityPicker;
    /**
     * Set to PRO_CITY_DIS in initView, and the picker's onSelected stores a choice only while it
     * holds that value.
     */
    private JDCityConfig.ShowType showType;

    /**
     * Each view field is assigned by LocationActivity_ViewBinding's constructor and set back to
     * null by its unbind.
     */
    @BindView(R2.id.main)
    RelativeLayout main;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.bmapView)
    MapView mapView;
    @BindView(R2.id.search)
    EditText search;
    @BindView(R2.id.address)
    TextView address;
    @BindView(R2.id.confirm)
    TextView confirm;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.relativelayout)
    RelativeLayout relativelayout;

    /**
     * Built with the activity and used for every marker that geocode and reverse-geocode answers
     * place; onDestroy recycles it.
     */
    private BitmapDescriptor markerIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_location2);

    /**
     * Bound to the main looper, so searchRunnable, which reads the EditText and starts a search,
     * runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private JDCityConfig cityConfig = new JDCityConfig.Builder().build();

    //定位城市信息
    private String locatedCity, locatedAddress, locatedDistrict, locatedProvince; //定位的地址信息
    /**
     * Written only by the city picker's onSelected; a level the picker passes as null keeps its
     * earlier value.
     */
    private String selectedProvince, selectedDistrict, selectedStreet;
    private String selectedProvinceCode, selectedCityCode, selectedDistrictCode, selectedStreetCode;

    //纬度
    private double latitude = 0;
    //经度
    private double longitude = 0;

    /**
     * 初始化地图组件
     */
    private void initMapAndSearch() {
        // 获取地图控件引用
        baiduMap = mapView.getMap();
        //普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 初始化地理编码
        geoCoder = GeoCoder.newInstance();
        // The activity itself receives geocode and reverse-geocode answers, so those callbacks
        // depend on this registration, as the POI callbacks depend on the one below.
        geoCoder.setOnGetGeoCodeResultListener(this);
        // 初始化Poi搜索
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
    }

    /**
     * 请求地址
     */
    private void requestLocation() {
        try {
            // The request is tied to the current activity known to AppManager, and
            // requestEachCombined emits one Permission for the single permission asked.
            RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    // On a grant, location updates start; each result records city, address,
                    // district, province and coordinates, shows the city in the address view and
                    // reverse geocodes the point on the first page.
                    if (permission.granted) { // 已授权
                        LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {

                            @Override
                            public void onLocationChanged(BDLocation bdLocation) {

                                locatedCity = bdLocation.getCity();
                                locatedAddress = bdLocation.getAddrStr();
                                locatedDistrict = bdLocation.getDistrict();
                                String street = bdLocation.getAddress().street;
                                locatedProvince = bdLocation.getProvince();
                                // The coordinates must be stored before the reverse geocode below,
                                // because reverseGeocodeAt reads these fields rather than taking
                                // them as arguments.
                                latitude = bdLocation.getLatitude();
                                longitude = bdLocation.getLongitude();
                                address.setText(locatedCity);
                                LoggerUtil.i("" + locatedCity + locatedAddress + latitude + "/" + bdLocation);

                                //定位后进行获取道路信息
                                reverseGeocodeAt(2, searchRadius, 0);

                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) { // 被拒绝，可再次请求
                        // Denied but still askable: a centred dialog is shown where choosing index
                        // 1 opens the app settings through NotificationUtil, and any choice hides
                        // the sheet.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                    } else { // 被永久拒绝
                        // Permanently denied: the same dialog is shown, since the system prompt
                        // can no longer be raised and settings is where access can be granted.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }

                                        SheetUtils.hidden();
                                    }
                                });
                    }
                }
            });
        } catch (Exception ex) {
            // A failure while setting up the request is printed, and the retry check below is
            // still scheduled.
            ex.printStackTrace();
        }
        // 尚未获取到定位城市时，1秒后重新请求
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a null locatedCity starts another full request, permission step included,
                // and that request schedules its own check; so this repeats each second until a
                // location result sets a city, and a result whose city is null keeps it going.
                if (locatedCity == null) {
                    requestLocation();
                }
            }
        }, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("定位地址");
        // Registered here and unregistered in onDestroy; onGetMessage is its subscriber method.
        EventBus.getDefault().register(this);
        address.setOnClickListener(clickListener);
        // The map and search clients are created below before requestLocation, because a location
        // result reaches geoCoder through reverseGeocodeAt.
        confirm.setOnClickListener(clickListener);
        // 初始化地图组件和地理编码组件
        initMapAndSearch();
        //请求定位
        requestLocation();
        //城市选择
        initView();
        //输入框
        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    //输入框输入内容
                    if (!TextUtils.isEmpty(s)) {
                        // Debounce: each non-empty edit cancels the pending search and schedules a
                        // new one, so three characters typed 200 ms apart give one search a second
                        // after the third. An edit that empties the field schedules nothing, but a
                        // run already pending still fires and skips, because it reads the now
                        // empty text.
                        handler.removeCallbacks(searchRunnable);
                        handler.postDelayed(searchRunnable, 1000L);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    private void initView() {
        // Province-city-district picker; onSelected below stores a choice only for this type.
        showType = JDCityConfig.ShowType.PRO_CITY_DIS;
        cityConfig.setShowType(showType);
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                try {
                    String provinceInfo = null;
                    String cityInfo = null;
                    String districtInfo = null;
                    if (province != null) {
                        provinceInfo = "name:  " + province.getName() + "   id:  " + province.getCode();
                    }
                    if (city != null) {
                        cityInfo = "name:  " + city.getName() + "   id:  " + city.getCode();
                    }
                    if (district != null) {
                        districtInfo = "name:  " + district.getName() + "   id:  " + district.getCode();
                    }
                    if (showType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                        LoggerUtil.i("城市选择结果：\n" + provinceInfo + "\n" + cityInfo + "\n" + districtInfo + "\n" + street);
                        if (province != null) {
                            selectedProvince = province.getName();
                            selectedProvinceCode = province.getCode();
                        }
                        if (city != null) {
                            selectedCity = city.getName();
                            selectedCityCode = city.getCode();
                        }
                        if (district != null) {
                            selectedDistrict = district.getName();
                            selectedDistrictCode = district.getCode();
                        }
                        if (street != null) {
                            selectedStreet = street.getName();
                            selectedStreetCode = street.getCode();
                        }
                        // The picked city becomes the city that searchPoi restricts searches to,
                        // until a later location result writes this view again.
                        address.setText("" + selectedCity);
                    } else {
                        LoggerUtil.i("城市选择结果：\n" + provinceInfo + "\n" + cityInfo + "\n");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 视图点击事件
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Clicks arrive through OnClickDoubeListener's onNoDoubleClick.
            int id = v.getId();
            if (id == R.id.address) {
                cityPicker.showCityPicker();


            } else if (id == R.id.confirm) {
                try {
                    // Removing the pending debounced search keeps the same query from running a
                    // second time a second later.
                    handler.removeCallbacks(searchRunnable);
                    search.clearFocus();
                    String query = search.getText().toString();
                    if (!TextUtils.isEmpty(query)) {
                        searchPoi(query);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }
    };

    /**
     * 搜索Poi
     *
     * @param query
     */
    public void searchPoi(String query) {
        // An empty query returns without a request; searchRunnable and the confirm click check
        // this before calling as well.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // The city comes from the address view, meaning the located or the picked city; only the
        // first page is asked for, and the answer arrives in onGetPoiResult.
        poiSearch.searchInCity((new PoiCitySearchOption())
                .city("" + address.getText().toString())// 设置城市
                .keyword(query)// 设置检索内容
                .pageNum(0)// 分页index
                .cityLimit(true)// 限定在城市内检索
                .scope(2));

    }

    /**
     * 搜索地址
     *
     * @param rgcVersion
     * @param radius
     * @param page
     */
    public void reverseGeocodeAt(int rgcVersion, int radius, int page) {
        // 经纬度为负或半径不大于0时不检索
        if (longitude < 0 || latitude < 0 || radius <= 0) {
            return;
        }
        LatLng location = null;
        try {
            location = new LatLng(latitude, longitude);
        } catch (Exception ex) {
            ToastUtils.showToastCenter("未搜索到数据！");
        }
        // The request carries the given version, radius and page, and its answer arrives in
        // onGetReverseGeoCodeResult.
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(location);
        option.newVersion(rgcVersion);
        option.radius(radius);
        option.pageNum(page);
        geoCoder.reverseGeoCode(option);
    }

    public void searchNearbyPoi(String keyword, com.baidu.mapapi.model.LatLng location, int radius) {
        // Keyword search limited to radius around location on the first page; the answer reaches
        // onGetPoiResult just like a city search.
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption().keyword(keyword).location(location).radius(radius).pageNum(0).radiusLimit(true).scope(2);
        poiSearch.searchNearby(nearbySearchOption);
    }

    /**
     * 地图搜索
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The text is read when the search runs, not when it was posted, so the latest
                // input is searched.
                String query = search.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    searchPoi(query);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Order: stop receiving events, recycle the marker bitmap, release both search clients,
        // clear the overlays, then release the map view.
        EventBus.getDefault().unregister(this);
        // 回收 bitmap 资源
        markerIcon.recycle();
        // 释放地理编码检索实例
        geoCoder.destroy();
        // 释放poi检索实例
        poiSearch.destroy();
        // 清理地图对象中的缓存数据
        baiduMap.clear();
        mapView.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null answer or any error shows a toast and leaves the map, coordinates and list
        // unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToastCenter("抱歉，未能找到结果");
            return;
        }
        // 把地图移动到指定位置
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation()).icon(markerIcon));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        // 获取经纬度
        latitude = result.getLocation().latitude;
        longitude = result.getLocation().longitude;
        //检索周边Poi
        String key = search.getText().toString();
        searchNearbyPoi(key, new LatLng(latitude, longitude), 1000);
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null answer or any error shows a toast and leaves the map and list unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(LocationActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // 把地图移动到指定位置
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation()).icon(markerIcon));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        //添加到Poi列表
        List<PoiInfo> poiInfoList = result.getPoiList();
        if (poiInfoList == null || poiInfoList.size() <= 0) {
            Toast.makeText(LocationActivity.this, "周边没有poi", Toast.LENGTH_LONG).show();
            return;
        }
        LoggerUtil.i("地址" + poiInfoList.toString());
        poiList.clear();
        poiList.addAll(poiInfoList);
        // Each successful answer installs a new layout manager and an adapter built over poiList,
        // so row positions match poiList indices.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new MultiTypeAdapter<PoiInfo>(this, poiList);
        poiAdapter.addItemDelegate(new AroundAddressDelegate());
        recyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes poiList directly; a row whose POI has no location is ignored and the
        // screen stays open.
        PoiInfo poiInfo = poiList.get(position);
        if (poiInfo.getLocation() == null) {
            return;
        }
        LocationEvent event = new LocationEvent();
        event.setAddress(poiInfo.name); //作为地址
        // Coordinates are sent as strings made by concatenation, for example 39.9 becomes "39.9".
        event.setLatitude("" + poiInfo.getLocation().latitude);
        event.setLongitude("" + poiInfo.getLocation().longitude);
        // City, province and district each fall back to the located value when the POI's own is
        // null or empty; a POI with no city sends locatedCity, which is still null if no location
        // result has arrived.
        if (TextUtils.isEmpty(poiInfo.getCity())) {
            event.setCity(locatedCity);
        } else {
            event.setCity(poiInfo.getCity());
        }
        if (TextUtils.isEmpty(poiInfo.getProvince())) {
            event.setProvince(locatedProvince);
        } else {
            event.setProvince(poiInfo.getProvince());
        }
        if (TextUtils.isEmpty(poiInfo.getArea())) {
            event.setDistrict(locatedDistrict);
        } else {
            event.setDistrict(poiInfo.getArea());
        }

        // The event is posted before finish; this activity also receives it in onGetMessage, which
        // does nothing with it.
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null answer or RESULT_NOT_FOUND shows a toast; any other error besides NO_ERROR passes
        // both checks and changes nothing.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(LocationActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }

        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // All overlays are cleared, the location marker included, before the result markers
            // are drawn.
            baiduMap.clear();
            poiList.clear();
            poiList.addAll(result.getAllPoi());
            // A search can answer before any reverse geocode has built the list's adapter.
            if (poiAdapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                poiAdapter = new MultiTypeAdapter<PoiInfo>(this, poiList);
                poiAdapter.addItemDelegate(new AroundAddressDelegate());
                recyclerView.setAdapter(poiAdapter);
                poiAdapter.setOnItemClickListener(this);
            }
            // The adapter gets the same list instance and redraws; for a freshly built adapter
            // this repeats the list it already has.
            poiAdapter.setData(poiList);
            poiAdapter.notifyDataSetChanged();
            // 创建PoiOverlay实例
            PoiMarkerOverlay overlay = new PoiMarkerOverlay(baiduMap);
            // 设置overlay可以处理标志物点击事件
            baiduMap.setOnMarkerClickListener(overlay);
            // 设置PoiOverlay数据
            overlay.setData(result);
            // 添加PoiOverlay到地图中
            overlay.addToMap();
            // Zooms so that every result marker is in view.
            overlay.zoomToSpan();
            return;
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    // 重载PoiOverlay 点击事件
    protected class PoiMarkerOverlay extends PoiOverlay {
        PoiMarkerOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int index) {
            // index is the tapped marker's position in this overlay's result, so it indexes
            // getAllPoi of that same result; returning true marks the tap as handled after the
            // address toast.
            super.onPoiClick(index);
            PoiInfo poi = getPoiResult().getAllPoi().get(index);
            Toast.makeText(LocationActivity.this, poi.address, Toast.LENGTH_LONG).show();
            return true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the map view's lifecycle in step with the activity, as onResume and onDestroy do.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Empty handler that gives the registered activity a LocationEvent subscriber; it ignores
     * every event, including the one onItemClick posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LocationEvent event) {

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
