/*
 * Shows a map centred on the device's live location, with a heading from the orientation sensor,
 * and drops a marker at a store whose id arrives in the launch intent. initViews fills storeId,
 * starts the map, sensor and location client, then loads the store, whose coordinates place the
 * marker and whose phone number the call button dials. Location callbacks and sensor events share
 * latitude, longitude, accuracy and direction, each rebuilding the map's location data from them.
 * onPause stops the sensor and location updates and onResume restarts them.
 */
package com.galdelio.module_home.arouter;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.StoreEntry;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.module_home.http.resp.bean.StoreTmpResp;

import app.common.event.LocationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FillWorkOrderActivityLabel extends BaseActivity implements SensorEventListener {

    @BindView(R2.id.rl)
    RelativeLayout back;
    @BindView(R2.id.bmapView)
    MapView mapView;
    @BindView(R2.id.contactStore)
    TextView contactStore;


    /**
     * Filled by the ARouter injector from the "id" extra; initViews falls back to reading the
     * extra itself when it is still empty.
     */
    @Autowired(name = "id")
    String storeId;

    private BaiduMap baiduMap;
    private SensorManager sensorManager;
    private List<View> pictures = new ArrayList<>();
    private List<LatLng> latLngs1 = new ArrayList<>();
    private MyLocationConfiguration.LocationMode locationMode;
    private BitmapDescriptor customMarker1 = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location2);
    private MyLocationData locationData;
    private FillWorkOrderActivityLabel.LocationReceiver locationListener = new FillWorkOrderActivityLabel.LocationReceiver();

    private LocationClient locationClient;
    /**
     * Last raw sensor angle, compared with each new reading to decide whether the heading changed.
     */
    private Double lastDirection = 0.0;
    /**
     * Heading in whole degrees, shared by location callbacks and sensor events when building
     * location data.
     */
    private int direction = 0;

    /**
     * Last fix, shared with onSensorChanged so a heading update keeps the current position; all
     * zero until the first fix arrives.
     */
    private float accuracy;
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * True until the first fix, which is the only one that animates the camera here.
     */
    private boolean firstFix = true;

    /**
     * Loaded store; null until initData succeeds, which the call button checks.
     */
    private StoreEntry store = null;
    private double storeLatitude = 0.0;
    private double storeLongitude = 0.0;

    /**
     * Receives location fixes. Each fix updates the shared position and the map's location layer,
     * and the first also centres the camera on it at zoom 18. Fixes arriving after mapView is
     * unbound are ignored.
     */
    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location != null && mapView != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                accuracy = location.getRadius();

                locationData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(direction).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locationData);

                if(firstFix){
                    firstFix = false;

                    LatLng latLng = new LatLng(location.getLatitude(),location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng).zoom(18f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }

            }

        }
    }

    /**
     * Enables the location layer and starts a client that reports a GPS-enabled fix every 1000 ms,
     * in the bd09ll latitude/longitude system the Baidu map uses, to locationListener.
     */
    private void startLocation() {
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(this);
        //声明LocationOption 对象
        locationClient.registerLocationListener(locationListener);
        LocationClientOption mOption = new com.baidu.location.LocationClientOption();
        mOption.setOpenGps(true);
        mOption.setCoorType("bd09ll");
        mOption.setScanSpan(1000);
        locationClient.setLocOption(mOption);
        locationClient.start();
    }


    /**
     * Must run after view binding, since it reads mapView; the orientation listener is registered
     * here and again in onResume.
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);

        //启动定位
        startLocation();
        followUserLocation();
    }

    /**
     * Switches the location layer to following mode with the direction shown and the default icon,
     * then animates the camera to a flat, zero-tilt view.
     */
    public void followUserLocation() {
        locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(locationMode, true, null));

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_list_label;
    }

    /**
     * Adds a non-interactive marker at storeLatLng with a drop animation; zIndex 9 sets its
     * stacking against other overlays.
     */
    private void addStoreMarker(LatLng storeLatLng){
        OverlayOptions option =
                new com.baidu.mapapi.map.MarkerOptions().position(storeLatLng).icon(customMarker1).zIndex(9).clickable(false).draggable(false);

        ((MarkerOptions)option).animateType(MarkerOptions.MarkerAnimateType.drop);
        baiduMap.addOverlay(option);
    }

    /**
     * Fetches the store by storeId. On success the store is kept for the call button and, when
     * both coordinate strings are non-empty, they are parsed and marked on the map; otherwise no
     * marker is drawn.
     */
    public void initData() {
        IdReq idReq = new IdReq();
        idReq.setId(""+storeId);
        HomeApi2.getStore(idReq).subscribe(new ISubscriber<StoreTmpResp>(StoreTmpResp.class) {
            @Override
            protected void onSuccess(StoreTmpResp beans) {
                if(beans !=null && beans.getData() !=null){
                    LoggerUtil.i(beans.toString());
                    store = beans.getData();

                    String latitude = beans.getData().getLatitude();
                    String longitude = beans.getData().getLongitude();

                    if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
                        storeLatitude = Double.valueOf(latitude);
                        storeLongitude = Double.valueOf(longitude);
                        addStoreMarker(new LatLng(storeLatitude,storeLongitude));
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        // Falls back to the intent extra when injection left storeId empty; a null extra keeps the
        // current value.
        if(TextUtils.isEmpty(storeId)){
            String id = getIntent().getStringExtra("id");
            if(id !=null){
                storeId = id;
            }
        }

        // Registered for LocationEvent; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        back.setOnClickListener(clickListener);
        contactStore.setOnClickListener(clickListener);
        // Map setup runs before initData so baiduMap exists when the store marker is added.
        initMap();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
    }

    /**
     * Overwrites the stored store coordinates when the event carries both values; the marker
     * already on the map is not moved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LocationEvent event) {
        if(event.getLatitude() !=null && event.getLongitude() !=null){
            storeLongitude = Double.valueOf(event.getLongitude());
            storeLatitude = Double.valueOf(event.getLatitude());
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Stops heading and location updates while the screen is hidden; onResume restarts them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        baiduMap.setMyLocationEnabled(true);
        // The check skips start when the client is already running, as it is after startLocation.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    /**
     * Takes the first sensor value as the heading angle. The map is updated only when it differs
     * from the previous reading by more than one degree: 90.4 after 88.9 differs by 1.5, so
     * direction becomes 90, while 89.5 after 88.9 changes nothing.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        //得到传感器的角度，是一个float数组
        double x = event.values[0];//x方向的角度
        if (Math.abs(x - lastDirection) > 1.0) {
            direction = (int) x;
            locationData = new MyLocationData.Builder().accuracy(accuracy).direction(direction).latitude(latitude).longitude(longitude).build();
            baiduMap.setMyLocationData(locationData);
        }
        // Updated on every event, so the threshold compares consecutive readings rather than the
        // last applied heading.
        lastDirection = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /**
     * The call button opens the dialer prefilled with the store's phone number; the back area
     * closes the screen.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();

            if (id == R.id.contactStore) {
                // the store is only known once initData has loaded it
                if (store == null) {
                    return;
                }
                // ACTION_DIAL only prefills the number; the user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getTell()));
                startActivity(intent);
            }else if(id == R.id.rl){
                finish();
            }
        }
    };
}
