/*
 * Screen for ordering a repair from one shop. It loads the shop detail by shopId, shows the shop's
 * services in a horizontal list and its position on a map, and collects photos, a description, a
 * contact type and a service address. On submit, the click listener validates the input, then
 * uploadImagesThenSubmit uploads each photo on a background thread and waits on a latch.
 * buildOrderRequest then assembles a StoreOrderReq from fields set earlier, and createOrder posts
 * it and opens the order screen with the returned number. On the map side, the location client
 * (one fix per second) and the orientation sensor share myLocationData, and both are stopped in
 * onPause and restarted in onResume.
 */
package com.galdelio.module_home.arouter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse2;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.model.CommentDialog;
import com.galdelio.module_home.home.recommand.activity.GifSizeFilter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.StoreEntry;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.module_home.http.req.StoreOrderReq;
import com.galdelio.module_home.http.resp.bean.StoreTmpResp;
import com.galdelio.module_home.repair.bean.ImageItem;
import com.galdelio.module_home.repair.pictures.RepairPictureAdapter;
import com.galdelio.module_home.widget.adapter.CityStoreItemDelegate;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.lxj.matisse.internal.entity.Item;

import app.common.event.LocationEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 填写维修工单：选择店铺服务、上传图片并提交订单
 * */
@Route(path = "/module_home/fillWorkOrder")
public class FillWorkOrderActivity extends BaseActivity implements SensorEventListener {
    /**
     * Bound to the view with id rl (FillWorkOrderActivity_ViewBinding), the id the click handler
     * compares against, so pressing it reaches the finish() branch.
     */
    @BindView(R2.id.rl)
    RelativeLayout back;
    /**
     * Shows the shop name once the store detail has loaded.
     */
    @BindView(R2.id.bottom_sheet_tv)
    TextView bottom_sheet_tv;
    @BindView(R2.id.addImg)
    LinearLayout addImg;
    @BindView(R2.id.advisory)
    TextView advisory;
    @BindView(R2.id.bottomSheet)
    LinearLayout bottomSheet;

    @BindView(R2.id.submitWorkOrder)
    TextView mSubmitWorkOrder;

    /**
     * Grid adapter for the picked photos; its update callback keeps selectedPaths and
     * selectedPhotos matched to the adapter's data.
     */
    private RepairPictureAdapter photoAdapter;


    @BindView(R2.id.noScrollgridview)
    GridView noScrollgridview;

    private List<Item> matisseItems;

    /**
     * Local paths of the kept photos, index-aligned with selectedPhotos; it limits how many more
     * images the add cell may pick, feeds the preview, and is the list uploaded on submit.
     */
    private List<String> selectedPaths = new ArrayList<>();

    @BindView(R2.id.serviceAddress)
    RelativeLayout serviceAddress;
    @BindView(R2.id.phoneConsult)
    RelativeLayout phoneConsult;

    /**
     * Opens the text input dialog whose text is appended to mClearEditText.
     */
    @BindView(R2.id.evaluation)
    RelativeLayout evaluation;

    /**
     * Shop whose detail, services and phone numbers this screen loads; it is also sent as the
     * order's shopId.
     */
    @Autowired(name = "id")
    String shopId;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MultiTypeAdapter cityStoreAdapter;
    /**
     * Shows the description length as N/100.
     */
    @BindView(R2.id.count)
    TextView count;

    //输入框
    private CommentDialog inputHelper;

    /**
     * Service address text; it only gets a value from a LocationEvent, and submit refuses to
     * proceed while it is empty.
     */
    @BindView(R2.id.address)
    TextView address;

    /**
     * Backing list of the photo grid; new picks are inserted at the front, and submit needs at
     * least one entry.
     */
    private ArrayList<ImageItem> selectedPhotos = new ArrayList<>();

    @BindView(R2.id.contactStore)
    TextView mContactStore;
    @BindView(R2.id.clearEditText)
    TextView mClearEditText;

    /**
     * Icon for the shop marker, created once when the activity is constructed.
     */
    private BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location2);
    /**
     * Single receiver instance registered with the location client in initLocation.
     */
    private LocationReceiver locationReceiver = new LocationReceiver();

    /**
     * Previous raw orientation reading, compared with each new one to skip small changes.
     */
    private Double lastHeading = 0.0;
    /**
     * Last applied direction in whole degrees, reused when a location fix rebuilds myLocationData.
     */
    private int heading = 0;

    /**
     * Last fix from the location client, zero until the first one; the sensor handler reuses these
     * so a heading change does not move the marker.
     */
    private double currentLatitude = 0.0;
    private double currentLongitude = 0.0;
    /**
     * Lets only the first fix zoom and centre the map.
     */
    private boolean firstLocate = true;
    /**
     * User's choice for the location layer; onResume reapplies it after onPause turned the layer
     * off.
     */
    private boolean locationLayerEnabled = true;
    /**
     * 地图定位信息配置器--定位图层显示方式
     */
    private MyLocationConfiguration.LocationMode locationMode;

    /**
     * Flips the location layer and relabels the tapped control. The view must be a Button or the
     * cast throws, and baiduMap must already be set by initMap. When re-enabling, the last
     * myLocationData is pushed at once so the dot reappears without waiting for the next fix.
     */
    public void setLocEnable(View view) {
        //判断定位图层是否开启，并进行相应的操作
        if (locationLayerEnabled) {
            baiduMap.setMyLocationEnabled(false);
            ((Button) view).setText("开启定位图层");
            locationLayerEnabled = !locationLayerEnabled;
        } else {
            baiduMap.setMyLocationEnabled(true);
            baiduMap.setMyLocationData(myLocationData);
            ((Button) view).setText("关闭定位图层");
            locationLayerEnabled = !locationLayerEnabled;
        }
    }

    /**
     * 设置地图为跟随模式
     */
    public void setMapFollowMode() {
        // FOLLOWING keeps the map centred on each new location; the true argument lets the
        // location data's direction rotate the marker, and null keeps the default marker icon.
        locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        baiduMap.setMyLocationConfiguration(
                new MyLocationConfiguration(
                        locationMode,
                        true,
                        null));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Overlook 0 returns the map to a flat, top-down view.
        builder.overlook(0);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //方向传感器数值改变时会触发该函数，这里将改变前后的角度差值大于1时就旋转图标
        double x = event.values[SensorManager.DATA_X];
        // The change is measured against the previous reading, not the last applied one: readings
        // 10.0, 10.6 and 11.2 each differ by 0.6, so none of them updates the marker, while 10.0
        // followed by 11.5 does.
        if (Math.abs(x - lastHeading) > 1.0) {
            // The cast truncates, so 45.9 becomes 45.
            heading = (int) x;
            // Rebuilt from the last stored fix so only the direction changes.
            myLocationData = new MyLocationData.Builder()
                    .accuracy(currentAccuracy)
                    .direction(heading)  //系统提供的方向数据
                    .latitude(currentLatitude)
                    .longitude(currentLongitude).build();
            baiduMap.setMyLocationData(myLocationData);
        }
        // Stored on every event, whether or not the marker was updated.
        lastHeading = x;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_list;
    }


    /**
     * Services of the shop, filled by initData; the list adapter and the item click handler read
     * it by position.
     */
    private List<StoreEntry.CityStoreServerListBean> cityStoreList = new ArrayList<>();

    /**
     * Shop detail from initData; it stays null until the detail loads, and submit is refused while
     * it is null, which buildOrderRequest relies on.
     */
    private StoreEntry storeInfo = null;

    /**
     * Filled from the store detail, then overwritten by a location picked through
     * LocationEvent. Whichever value came last is sent with the order.
     */
    private double storeLatitude = 0;
    private double storeLongitude = 0;

    /**
     * Starts continuous location updates; fixes go to locationReceiver, which writes to baiduMap,
     * so this must run after initMap has set it.
     */
    private void initLocation() {
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //定位初始化
        locationClient = new LocationClient(this);
        //注册LocationListener监听器
        LocationReceiver myLocationListener = locationReceiver;
        // The shared receiver field is registered, so the same object handles every fix.
        locationClient.registerLocationListener(myLocationListener);
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll returns latitude and longitude in the map's own coordinate system, so fixes can
        // be passed to the map unchanged.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 1000 ms rather than a single one.
        option.setScanSpan(1000);
        //设置locationClientOption
        locationClient.setLocOption(option);
        //开始定位
        locationClient.start();

    }

    /**
     * 主要是实现BDLocationListener接口,并覆写里面的receiveLocation方法;
     */
    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive with no location, or after the map view is gone, are dropped.
            if (location == null || mapView == null) {
                return;
            }

            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            // The radius is kept so onSensorChanged can rebuild the data with the same accuracy.
            currentAccuracy = location.getRadius();
            myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(heading)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            baiduMap.setMyLocationData(myLocationData);

            // Only the first fix animates to zoom 18 around the user; later fixes just move the
            // dot.
            if (firstLocate) {
                firstLocate = false;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            }
        }
    }

    /**
     * 初始化地图数据
     */
    private void initMap() {
        //获取地图控件引用
        baiduMap = mapView.getMap();
        //普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //初始化传感器管理者
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //定位图层显示方式为普通
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        //获取方向传感器
        Sensor aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        //注册方向改变监听
        sensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_UI);

        // initLocation and setMapFollowMode both use baiduMap, so they run after it is assigned
        // above.
        initLocation();
        setMapFollowMode();

    }

    /*add搜索到的商铺标记 */
    private void addStoreMarker(LatLng latLng) {
        // Marker at the shop position, drawn at z-index 9, with no click or drag handling.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(locationIcon)
                .zIndex(9)
                .clickable(false)
                .draggable(false);
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.drop);
        Marker marker = (Marker) (baiduMap.addOverlay(markerOptions));
    }

    private BaiduMap baiduMap;
    private SensorManager sensorManager;
    private LocationClient locationClient;
    /**
     * Radius of the last fix, zero before the first one.
     */
    private float currentAccuracy;

    @BindView(R2.id.mapView)
    MapView mapView;

    /**
     * Latest position and direction pushed to the map; both the location receiver and the sensor
     * handler write it, and it is null until one of them runs.
     */
    private MyLocationData myLocationData;


    @Override
    public void initViews() {
        super.initViews();
        // Falls back to the raw intent extra when injection left shopId empty; if the extra is
        // missing, shopId keeps its current value.
        if (TextUtils.isEmpty(shopId)) {
            //未通过路由注入时从 Intent 读取
            String result = getIntent().getStringExtra("id");
            if (result != null) {
                shopId = result;
            }

        }
        // Registers for onGetMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        TransferUploadObject s3Utils = new TransferUploadObject(this, "pictur");

        // All seven clickable views share one listener, which dispatches on the view id.
        mContactStore.setOnClickListener(clickListener);
        mSubmitWorkOrder.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        evaluation.setOnClickListener(clickListener);
        serviceAddress.setOnClickListener(clickListener);
        phoneConsult.setOnClickListener(clickListener);
        addImg.setOnClickListener(clickListener);


        photoAdapter = new RepairPictureAdapter(this);
        noScrollgridview.setAdapter(photoAdapter);

        photoAdapter.setListener(new RepairPictureAdapter.PictureActionListener() {
            @Override
            public void onAddClick(int position) {
                SelectionCreator selectionCreator = Matisse.from(FillWorkOrderActivity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                selectionCreator.showSingleMediaType(true);
                selectionCreator.countable(true);
                selectionCreator.capture(true);
                selectionCreator.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                // The add cell only offers the remaining slots: with 3 photos kept, up to 6 more
                // can be picked.
                selectionCreator.maxSelectable(9 - selectedPaths.size());
                // The filter is given 320, 320 and 5 * 1024 * 1024 = 5,242,880 bytes.
                selectionCreator.addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024));
                selectionCreator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                selectionCreator.restrictOrientation(-1);
                selectionCreator.thumbnailScale(0.85f);
                selectionCreator.selectedItems(matisseItems);
                selectionCreator.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                selectionCreator.selectedItems(null);
                // Request code 1000 is the one onActivityResult checks.
                selectionCreator.forResult(1000);

            }


            @Override
            public void onItemClick(int position) {
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext(FillWorkOrderActivity.this);
                // The position is used as an index into selectedPaths.
                imagePreview.setIndex(position);


                imagePreview.setImageList(selectedPaths);
                imagePreview.start();

            }

            @Override
            public void update(ArrayList<ImageItem> data) {
                //只保留有效的图片
                selectedPaths.clear();
                selectedPhotos.clear();
                // Both lists are rebuilt from the adapter's data in one pass, so selectedPaths[i]
                // and selectedPhotos[i] always describe the same image and items of type -1 are in
                // neither.
                for (ImageItem it : data) {
                    if (it.getType() != -1) {
                        selectedPaths.add(it.getPath());
                        selectedPhotos.add(it);
                    }
                }
            }
        });
        photoAdapter.setData(selectedPhotos);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        inputHelper = new CommentDialog(FillWorkOrderActivity.this);

        // initMap needs the bound mapView and starts location updates immediately.
        initMap();

        //城市商铺
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Backed by cityStoreList, which initData clears and refills.
        cityStoreAdapter = new MultiTypeAdapter(this, cityStoreList);
        cityStoreAdapter.addItemDelegate(new CityStoreItemDelegate());
        mRecyclerView.setAdapter(cityStoreAdapter);
        cityStoreAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single selection: the previously highlighted item is reset before the tapped one
                // is marked, and the tapped view is remembered for the next tap.
                if (selectedItemView != null) {
                    selectedItemView.setBackground(getResources().getDrawable(R.drawable.rounded_gray_default_bg));
                    selectedItemView.findViewById(R.id.img_Selected).setVisibility(View.INVISIBLE);
                }
                view.setBackground(getResources().getDrawable(R.drawable.rounded_gray_selected_bg));
                view.findViewById(R.id.img_Selected).setVisibility(View.VISIBLE);
                selectedItemView = view;
                // Copies the chosen service into the fields buildOrderRequest sends. serviceOne
                // fills serviceItemName, serviceOneId fills serviceCategoryId, serviceTwo fills
                // serviceCategory and serviceTwoId fills serviceItemId. A non-empty
                // serviceItemName is what lets submit pass its service check.
                serviceItemName = cityStoreList.get(position).getServiceOne();
                serviceCategoryId = cityStoreList.get(position).getServiceOneId();
                serviceCategory = cityStoreList.get(position).getServiceTwo();
                serviceItemId = cityStoreList.get(position).getServiceTwoId();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Loads the shop only after the adapters and map exist, since its callback fills them.
        initData();

    }

    /**
     * Fetches the shop detail for shopId and, on success, fills the name, shop marker, service
     * list and phone list. On error only a toast is shown and storeInfo stays null, which keeps
     * submit blocked.
     */
    public void initData() {
        IdReq bean = new IdReq();
        // String concatenation turns a null shopId into the text "null".
        bean.setId("" + shopId);
        HomeApi2.getStoreDetail(bean)
                .subscribe(new ISubscriber<StoreTmpResp>(StoreTmpResp.class) {
                               @Override
                               protected void onSuccess(StoreTmpResp t) {
                                   if (t != null) {
                                       if (t.getData() != null) {
                                           LoggerUtil.i(t.toString());
                                           // Set as soon as data exists, so submit can proceed
                                           // even if later steps in this callback fail.
                                           storeInfo = t.getData();
                                           //地址纬度、经度
                                           String storeLat1 = t.getData().getLatitude();
                                           String storeLng1 = t.getData().getLongitude();

                                           bottom_sheet_tv.setText(storeInfo.getName());
                                           // Coordinates are parsed only when both strings are
                                           // non-empty; Double.valueOf throws
                                           // NumberFormatException on text that is not a number.
                                           if (!TextUtils.isEmpty(storeLat1) && !TextUtils.isEmpty(storeLng1)) {
                                               storeLatitude = Double.valueOf(storeLat1);
                                               storeLongitude = Double.valueOf(storeLng1);
                                               addStoreMarker(new LatLng(storeLatitude, storeLongitude));

                                           }
                                           //城市服务
                                           cityStoreList.clear();
                                           // The list was cleared first, so a repeated load
                                           // replaces its contents rather than appending; a null
                                           // server list leaves it empty.
                                           if (t.getData().getCityStoreServerList() != null) {
                                               LoggerUtil.i("维修店服务数量：" + t.getData().getCityStoreServerList().size());
                                               cityStoreList.addAll(t.getData().getCityStoreServerList());
                                           }
                                           cityStoreAdapter.setData(cityStoreList);
                                           cityStoreAdapter.notifyDataSetChanged();

                                           //联系方式
                                           takerPhones.clear();
                                           // Each taker's phone goes into takerPhones for the
                                           // contact sheet; with no takers the list stays empty
                                           // and the contact button only shows a toast.
                                           List<StoreEntry.CityTakerListBean> takerlits = t.getData().getCityTakerList();
                                           if (takerlits != null) {
                                               for (int i = 0; i < takerlits.size(); i++) {
                                                   takerPhones.add(takerlits.get(i).getPhone());
                                               }
                                           }
                                       }
                                   }
                               }

                               @Override
                               protected void onError(ApiException e) {
                                   // The error text is shown, and nothing on screen is filled.
                                   ToastUtils.showToastCenter(e.getDisplayMessage());
                               }
                           }
                );
    }


    //当前选中的服务项视图
    private View selectedItemView;

    /**
     * Phone numbers from the last store detail load, read by position in the contact sheet.
     */
    private List<String> takerPhones = new ArrayList<>();

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.contactStore) {
                // The contact sheet is offered only when at least one number was loaded.
                if (takerPhones.size() > 0) {
                    final MultiTypeAdapter adapter = new MultiTypeAdapter(FillWorkOrderActivity.this, takerPhones);
                    // Preselects the first entry.
                    adapter.setSelectedPosition(0);
                    SheetUtils.phoneNumber(FillWorkOrderActivity.this, "拨打电话", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String item) {
                            SheetUtils.hidden();
                        }

                        @Override
                        public void itemSelect(Dialog dialog, int i) {
                        }
                    });
                    adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            String takerPhone = takerPhones.get(position);
                            adapter.setSelectedPosition(position);
                            adapter.notifyDataSetChanged();
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call and needs no call permission.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + takerPhone));
                            startActivity(intent);

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                            return false;
                        }
                    });
                } else {
                    ToastUtils.showToastCenter("暂无联系方式");
                }
            } else if (i == R.id.submitWorkOrder) {
                // Checks run in order and stop at the first failure: shop loaded, service chosen,
                // at least one photo, contact type chosen, address set.
                if (storeInfo != null) {
                    if (!TextUtils.isEmpty(serviceItemName)) {
                        //获取输入框文字
                        if (mClearEditText.getText() != null) {
                            // The description may be empty and is sent exactly as typed.
                            serviceContent = mClearEditText.getText().toString();
                        }

                        if (selectedPhotos.size() < 1) {
                            ToastUtils.showToastCenter("请上传图片，方便维修师傅带好工具哦！");
                            return;
                        }
                        if (TextUtils.isEmpty(serviceType)) {
                            ToastUtils.showToastCenter("请选择联系方式！");
                            return;
                        }
                        if (TextUtils.isEmpty(address.getText().toString())) {
                            ToastUtils.showToastCenter("请选择地址！");
                            return;
                        }

                        // Uploads first; the order is built only after every upload has reported
                        // back.
                        uploadImagesThenSubmit();
                    } else {
                        ToastUtils.showToastCenter("未选择店铺服务");
                    }
                } else {
                    ToastUtils.showToastCenter("未查询到该店铺，请重新选择店铺");
                }

            } else if (i == R.id.rl) {
                finish();

            } else if (i == R.id.evaluation) {
                inputHelper.openInputDialog(v, false, null, -1, new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg, List<String> pic) {
                        // Appends only while the trimmed current text plus the new text stays
                        // under 100: 90 + 9 = 99 is appended, while 90 + 10 = 100 is dropped whole
                        // rather than cut.
                        if (mClearEditText.getText().toString().trim().length() + msg.length() < 100) {
                            //追加输入内容，总长度限制在100以内
                            mClearEditText.setText(mClearEditText.getText().toString() + msg);
                            // The counter shows the untrimmed length.
                            count.setText(mClearEditText.getText().toString().length() + "/100");
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            } else if (i == R.id.serviceAddress) {
                // The chosen place comes back through LocationEvent, handled in
                // onGetMessage.
                ARouter.getInstance().build("/module_mine/location").navigation();

            } else if (i == R.id.phoneConsult) {
                List<String> advisorys = new ArrayList<>();
                advisorys.add("电话服务");
                advisorys.add("上门服务");
                final MultiTypeAdapter adapter = new MultiTypeAdapter(FillWorkOrderActivity.this, advisorys);
                adapter.setSelectedPosition(0);
                SheetUtils.phoneNumber(FillWorkOrderActivity.this, "联系方式", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String item) {
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int i) {
                    }
                });
                adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The local advisory shadows the TextView field, hence the qualified
                        // FillWorkOrderActivity.this.advisory below.
                        String advisory = (String) adapter.getDataArrayList().get(position);
                        if (advisory.equals("电话服务")) {
                            FillWorkOrderActivity.this.advisory.setText("电话服务");
                            // These codes are what the order sends as serviceType.
                            serviceType = "10";
                        } else if (advisory.equals("上门服务")) {
                            FillWorkOrderActivity.this.advisory.setText("上门服务");
                            serviceType = "20";
                        }
                        SheetUtils.hidden();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                        return false;
                    }
                });
            } else if (i == R.id.addImg) {
                SelectionCreator selectionCreator = Matisse.from(FillWorkOrderActivity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                selectionCreator.showSingleMediaType(true);
                selectionCreator.countable(true);
                selectionCreator.capture(true);
                selectionCreator.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                // This entry allows 9 picks regardless of how many photos are already kept, unlike
                // the grid's add cell.
                selectionCreator.maxSelectable(9);
                selectionCreator.addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024));
                selectionCreator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                selectionCreator.restrictOrientation(-1);
                selectionCreator.thumbnailScale(0.85f);
                selectionCreator.selectedItems(matisseItems);
                selectionCreator.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                selectionCreator.selectedItems(null);
                // Same request code as the grid's add cell, so both share one result path.
                selectionCreator.forResult(1000);
            }
        }
    };

    /**
     * Set by the service list click; the strings stay null and the ids 0 until a service is
     * picked.
     */
    private String serviceItemName;
    private int serviceCategoryId;
    private String serviceCategory;
    private int serviceItemId;
    /**
     * "10" or "20" from the contact sheet; it is null until chosen, which blocks submit.
     */
    private String serviceType;

    /**
     * Description captured from mClearEditText at submit time.
     */
    String serviceContent = null;

    /**
     * 组装订单请求并提交
     */

    private void buildOrderRequest() {
        // Assembles the order from state gathered earlier: storeInfo (non-null here because submit
        // checks it), the uploaded URLs, coordinates, address, service fields and serviceType.
        StoreOrderReq storeOrderReq = new StoreOrderReq();
        storeOrderReq.setCity(storeInfo.getCity());
        List<StoreOrderReq.ImagesBean> imageList = new ArrayList<>();
        // One image entry per URL in uploadedUrls; an upload that failed added no URL, so it has
        // no entry. Each entry gets the current time in milliseconds as text and the signed-in
        // user's id.
        for (int j = 0; j < uploadedUrls.size(); j++) {
            StoreOrderReq.ImagesBean image = new StoreOrderReq.ImagesBean();
            image.setServiceImage(uploadedUrls.get(j));
            image.setCreateTime(System.currentTimeMillis() + "");
            image.setCreateUser(MMkvHelper.getInstance().getUserInfo().getUserId());
            imageList.add(image);
        }
        storeOrderReq.setImages(imageList);

        // Concatenation gives text such as "31.2"; if there are no store coordinates and no picked
        // location, the default 0 is sent as "0.0".
        storeOrderReq.setLatitude(storeLatitude + "");
        storeOrderReq.setLongitude(storeLongitude + "");
        storeOrderReq.setProvince(storeInfo.getProvince());
        storeOrderReq.setServiceAddress(address.getText().toString().trim());
        storeOrderReq.setServiceCategory(serviceCategory);
        storeOrderReq.setServiceCategoryId(serviceCategoryId);
        storeOrderReq.setServiceContent(serviceContent);
        storeOrderReq.setServiceItemId(serviceItemId);
        //服务项目名称
        storeOrderReq.setServiceItemName(serviceItemName);
        //10 电话服务, 20 上门服务
        storeOrderReq.setServiceType(serviceType);
        storeOrderReq.setShopId(shopId);
        storeOrderReq.setShopName(storeInfo.getName());
        createOrder(storeOrderReq);
    }

    /**
     * 创建维修订单
     */
    private void createOrder(StoreOrderReq storeOrderReq) {
        // A null request is skipped, with no call and no message.
        if (storeOrderReq != null) {
            HomeApi2.addStoreOrder(storeOrderReq)
                    .subscribe(new ISubscriber<BaseResponse2>(BaseResponse2.class) {
                                   @Override
                                   protected void onSuccess(BaseResponse2 t) {
                                       LoggerUtil.i("产生订单：" + t.getData());
                                       String orderNumber = t.getData();
                                       // Navigates only when the server returned a non-empty order
                                       // number; otherwise only the log line runs.
                                       if (!TextUtils.isEmpty(orderNumber)) {
                                           ARouter.getInstance()
                                                   .build("/module_pay_order/repairOrder")
                                                   .withString("orderNumber", orderNumber)
                                                   .navigation();
                                       }

                                   }

                                   @Override
                                   protected void onError(ApiException e) {
                                       LoggerUtil.i(e.getDisplayMessage());

                                       ToastUtils.showToastCenter(e.getDisplayMessage());
                                   }
                               }
                    );
        }

    }


    /**
     * 上传图片后提交订单
     */
    private void uploadImagesThenSubmit() {
        // A fresh uploader on the application context, captured by the background task below.
        TransferUploadObject s3Utils = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
        LoadingDialog.showMessage(this, "正在上传...");
        // Cleared under the same lock the upload callbacks use when adding, so each submit starts
        // from an empty list.
        synchronized (uploadedUrls) {
            uploadedUrls.clear();
        }
        // With no paths the order is built at once, with no background step.
        if (selectedPaths.size() > 0) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {

                @Override
                public void onCancel() {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onFail(Throwable t) {
                    LoadingDialog.dismiss();
                }

                @Override
                public String doInBackground() throws Throwable {
                    //等待所有图片上传完成
                    CountDownLatch latch = new CountDownLatch(selectedPaths.size());
                    // The latch starts at the number of paths, and each upload counts it down once
                    // on success or failure, so the await below returns when every upload has
                    // reported.
                    for (String img : selectedPaths) {
                        LoggerUtil.i(img);
                        s3Utils.transferUploadFile(img, new TransferUploadObject.UploadCall() {
                            @Override
                            public void call(String url) {
                                synchronized (uploadedUrls) {
                                    // Callbacks may arrive on other threads, so adds are
                                    // synchronized; URLs land in completion order, not selection
                                    // order.
                                    uploadedUrls.add(url);
                                }
                                latch.countDown();
                            }

                            @Override
                            public void nitifyProgress(long current, long total) {

                            }

                            @Override
                            public void callfailed(String error) {
                                // Hides the progress dialog on a failed upload and counts the
                                // latch down.
                                LoadingDialog.dismiss();
                                latch.countDown();
                            }
                        }
                        );
                    }
                    try {
                        // Blocks this background thread, not the UI, until the count reaches zero.
                        latch.await();
                    } catch (InterruptedException e) {
                        // On interruption the wait ends early and the task still returns normally.
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    LoadingDialog.dismiss();
                    // Runs after the task returns; uploadedUrls then holds the URLs of the uploads
                    // that succeeded.
                    buildOrderRequest();
                }
            });

        } else {
            buildOrderRequest();
        }


    }

    /**
     * URLs of finished uploads, shared between the upload callbacks and buildOrderRequest and
     * guarded by synchronizing on the list itself.
     */
    private List<String> uploadedUrls = new ArrayList<>();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker launched with code 1000 and confirmed by the user are
        // handled.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            //matisse
            List<String> paths = new ArrayList<>();
            // A camera capture and gallery picks are merged into one list; either result may be
            // null.
            String path = Matisse.obtainCaptureImageResult(data);
            if (path != null) {
                paths.add(path);
            }
            List<String> paths2 = Matisse.obtainSelectPathResult(data);
            if (paths2 != null) {
                paths.addAll(paths2);
            }

            // Swaps the empty add placeholder for the grid once anything was returned.
            if (paths.size() > 0) {
                addImg.setVisibility(View.GONE);
                noScrollgridview.setVisibility(View.VISIBLE);
            } else {
                addImg.setVisibility(View.VISIBLE);
                noScrollgridview.setVisibility(View.GONE);
            }
            // Each path is inserted at index 0, so later paths end up first: picking a, b, c onto
            // [x] gives [c, b, a, x].
            for (int i = 0; i < paths.size(); i++) {
                LoggerUtil.i(paths.get(i));
                ImageItem image = new ImageItem();
                //选中的图片
                image.setPath(paths.get(i));
                // Type 1 is not -1, so update keeps these items.
                image.setType(1);
                selectedPhotos.add(0, image);
            }
            photoAdapter.setData(selectedPhotos);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
    }

    /**
     * Delivered on the main thread, so the TextView can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LocationEvent event) {
        // Ignored unless both coordinates are present; otherwise the address text is set and both
        // coordinates replace the shop's values.
        if (event.getLatitude() != null && event.getLongitude() != null) {
            address.setText(event.getAddress());
            storeLongitude = Double.valueOf(event.getLongitude());
            storeLatitude = Double.valueOf(event.getLatitude());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        //停止方向传感器的监听
        sensorManager.unregisterListener(FillWorkOrderActivity.this);
        //停止定位服务
        locationClient.stop();
        //停止开启定位图层
        baiduMap.setMyLocationEnabled(false);
        // Sensor, location and layer are all stopped while the screen is hidden, so no updates
        // reach the map.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the sensor and restarts the location client stopped in onPause; the layer
        // is restored from locationLayerEnabled, so a user's off setting survives the pause.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        locationClient.start();
        baiduMap.setMyLocationEnabled(locationLayerEnabled);
        //地图开始渲染
        mapView.onResume();
    }
}
