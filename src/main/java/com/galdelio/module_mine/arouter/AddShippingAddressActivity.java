/*
 * Screen for creating or editing a shipping address, where the injected addressId (-1 means new)
 * picks the title, the request fields and the endpoint. The region picker, a location fix and
 * fillAddressInfo all write the same province, city, district and street fields, and the save
 * handler reads them, so whichever wrote last is what gets sent. Save validates the form, builds
 * an AddressReq and sends it through AddressController. On success it posts a BundleEvent
 * ("address" with the new item, or "load" after an edit) and finishes. While registered between
 * initViews and onDestroy, a LocationEvent replaces the detail text and coordinates.
 */
package com.galdelio.module_mine.arouter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.req.AddressReq;
import com.galdelio.module_mine.ui.customize.SwitchButton;
import com.galdelio.module_mine.ui.site.AddressController;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.event.BundleEvent;
import app.common.event.LocationEvent;
import common.event.appEvents.UpdateEvent;

import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the route "/module_mine/addAddress"; callers pass "id" and optionally
 * "addressInfo", and these two extras decide between edit and new mode.
 */
@Route(path = "/module_mine/addAddress")
public class AddShippingAddressActivity extends BaseActivity {
    @BindView(R.id.home_title_tv)
    TextView title_tv;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.setupDetailAddress)
    SwitchButton setupDetailAddress;
    @BindView(R.id.street)
    EditText street;
    @BindView(R.id.et_district)
    TextView et_district;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.location)
    TextView location;
    /**
     * -1 marks a new address; any other value switches the title, adds the id and update time to
     * the request, and calls saveAddress instead of addAddress.
     */
    @Autowired(name = "id")
    int addressId = -1;
    /**
     * Prefills the form when present, and while it is non-null location fixes leave the region
     * fields and label untouched.
     */
    @Autowired(name = "addressInfo")
    AddressItem addressInfo;

    private AddressController siteService;
    private JDCityPicker cityPicker;
    private JDCityConfig.ShowType showType;
    private JDCityConfig pickerConfig = new JDCityConfig.Builder().build();

    // 省、市、区、街道名称
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Starts as "" rather than null, so the save step's null check passes and a street value is
     * sent even when nothing was picked.
     */
    private String streetName = "";

    /**
     * Region codes are set only by the picker; fillAddressInfo and location fixes leave them
     * alone, so they stay null until a region is picked and are read only when building the item
     * after an add.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String streetId;
    /**
     * Coordinates kept as text: seeded from the cached LatLng in initViews, replaced by each
     * complete LocationEvent, and copied into both the request and the added item.
     */
    private String latitude;
    private String longitude;
    /**
     * Holds the address of the latest fix; it is read only inside the location callback.
     */
    private Address selectedAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_shipping_address;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        // The fix arrives later and fills province, city and district of a new address; an edited
        // one keeps those loaded from addressInfo.
        requestLocation();
        EventBus.getDefault().register(this);
        // The default switch starts on; in edit mode fillAddressInfo then sets it from the stored
        // flag.
        setupDetailAddress.setOn(true);
        // Edit mode without addressInfo only changes the title and leaves the form empty.
        if (addressId != -1) {
            title_tv.setText("编辑收货地址");
            if (addressInfo != null) {
                fillAddressInfo(addressInfo);
            }
        } else {
            title_tv.setText("新建收货地址");
        }
        location.setOnClickListener(clickListener);
        save.setOnClickListener(clickListener);
        et_district.setOnClickListener(clickListener);
        siteService = new AddressController(this);
        // Without a cached LatLng both coordinates stay null until a LocationEvent arrives.
        LatLng latLng = MMkvHelper.getInstance().getLatLng();
        if (latLng != null) {
            latitude = "" + latLng.latitude;
            longitude = "" + latLng.longitude;
        }
        // In this province-city-district mode the listener stores the pick; in any other mode it
        // only logs the result.
        showType = JDCityConfig.ShowType.PRO_CITY_DIS;
        pickerConfig.setShowType(showType);
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(pickerConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            /**
             * this method will call when finish choose in the view
             * @param province
             * @param city
             * @param district
             */
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                // Exceptions are caught and printed, so a failing pick does not close the screen,
                // but fields assigned before the failure keep their new values.
                try {
                    String showProvinceJD = null;
                    String showCityJD = null;
                    String showDistrictJD = null;
                    if (province != null) {
                        showProvinceJD = "name:  " + province.getName() + "   id:  " + province.getCode();
                    }
                    if (city != null) {
                        showCityJD = "name:  " + city.getName() + "   id:  " + city.getCode();
                    }
                    if (district != null) {
                        showDistrictJD = "name:  " + district.getName() + "   id:  " + district.getCode();
                    }
                    if (showType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                        LoggerUtil.i("城市选择结果：" + "\n" + showProvinceJD + "\n" + showCityJD + "\n" +
                                showDistrictJD + "\n" + street);
                        if (province != null) {
                            AddShippingAddressActivity.this.province = province.getName();
                            AddShippingAddressActivity.this.provinceId = province.getCode();
                        }
                        if (city != null) {
                            AddShippingAddressActivity.this.city = city.getName();
                            AddShippingAddressActivity.this.cityId = city.getCode();
                        }
                        if (district != null) {
                            AddShippingAddressActivity.this.district = district.getName();
                            AddShippingAddressActivity.this.districtId = district.getCode();
                        }
                        // A null street clears the previous streetName, so an older street is
                        // not appended below.
                        if (street != null) {
                            AddShippingAddressActivity.this.streetName = street.getName();
                            AddShippingAddressActivity.this.streetId = street.getCode();
                        } else {
                            AddShippingAddressActivity.this.streetName = "";
                            AddShippingAddressActivity.this.streetId = null;
                        }
                        // The label is rebuilt only when all three levels are present, e.g.
                        // province "P", city "C", district "D" and no street give "PCD"; otherwise
                        // the old label stays while the fields may already have changed.
                        if (province != null && city != null && district != null) {
                            et_district.setText(AddShippingAddressActivity.this.province + AddShippingAddressActivity.this.city + AddShippingAddressActivity.this.district + AddShippingAddressActivity.this.streetName);
                        }
                    } else {
                        LoggerUtil.i("城市选择结果：" + "\n" + showProvinceJD + "\n" + showCityJD + "\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * One listener serves the save, location and region views and dispatches on the view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.save) {
                // Without a stored login the user is routed to the login screen and nothing is
                // sent.
                UserInfoDB userLoginInfo = MMkvHelper.getInstance().getUserInfo();
                if (userLoginInfo == null) {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                    return;
                }
                String receiverName = name.getText().toString().trim();
                String receiverPhone = phone.getText().toString().trim();
                String receiverAddress = street.getText().toString().trim();
                String area = et_district.getText().toString().trim();
                // Checks run in this order and stop at the first failure, so only one toast shows;
                // an empty name with a bad phone reports only the name.
                if (TextUtils.isEmpty(receiverName)) {
                    ToastUtils.showToastCenter("收货人不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(receiverPhone)) {
                    ToastUtils.showToastCenter("手机号码不能为空！");
                    return;
                }
                if (!isValidPhone(receiverPhone)) {
                    ToastUtils.showToastCenter("手机号码格式不对！");
                    return;
                }
                if (TextUtils.isEmpty(receiverAddress)) {
                    ToastUtils.showToastCenter("详细地址不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtils.showToastCenter("地址不能为空！");
                    return;
                }
                // The switch state becomes "1"/"0" in the request and 1/0 in the item posted after
                // an add.
                boolean isDefault = setupDetailAddress.solid();
                // Concatenation makes the id text; the add callback parses it back with
                // Integer.valueOf.
                String userId = userLoginInfo.getUserId() + "";
                AddressReq reqBody = new AddressReq();
                // Edits carry the id and an update time in epoch milliseconds, while new addresses
                // carry only a create time.
                if (addressId != -1) {
                    reqBody.setId(addressId + "");
                    reqBody.setUpdateTime(System.currentTimeMillis() + "");
                } else {
                    reqBody.setCreateTime(System.currentTimeMillis() + "");
                }
                // replace removes every space, not only the ends, e.g. "Zhang San" is sent as
                // "ZhangSan"; values that are empty are left unset.
                if (!TextUtils.isEmpty(userId)) {
                    reqBody.setCreateUser(userId.replace(" ", ""));
                    reqBody.setUserId(userId.replace(" ", ""));
                }
                if (!TextUtils.isEmpty(receiverName)) {
                    reqBody.setUserName(receiverName.replace(" ", ""));
                }
                if (!TextUtils.isEmpty(receiverPhone)) {
                    reqBody.setPhone(receiverPhone.replace(" ", ""));
                }
                // Region values come from the shared fields, not from the et_district text, and
                // the district is sent as the area.
                if (!TextUtils.isEmpty(district)) {
                    reqBody.setArea(district.replace(" ", ""));
                }
                if (!TextUtils.isEmpty(city)) {
                    reqBody.setCity(city.replace(" ", ""));
                }
                // The street is sent even when empty, so a street the region picker cleared is
                // cleared on the server too.
                if (streetName != null) {
                    reqBody.setStreet(streetName.replace(" ", ""));
                }
                if (!TextUtils.isEmpty(province)) {
                    reqBody.setProvince(province.replace(" ", ""));
                }
                if (!TextUtils.isEmpty(receiverAddress)) {
                    reqBody.setAddress(receiverAddress.replace(" ", ""));
                }
                // Country and status are fixed values, and the coordinates are sent as text.
                reqBody.setIsDefault(isDefault ? "1" : "0");
                reqBody.setCountry("中国");
                reqBody.setStatus("1");
                reqBody.setLongitude(longitude + "");
                reqBody.setLatitude(latitude + "");
                // The endpoint is chosen by addressId, not by addressInfo, so an id without
                // addressInfo still edits.
                if (addressId == -1) {
                    siteService.addAddress(reqBody, new SaleListCallback() {
                        @Override
                        public void onEmpty(String msg, boolean inBarterMall) {
                            ToastUtils.showToastCenter(msg);
                        }

                        @Override
                        public void onSuccess(List dataList, boolean inBarterMall) {
                            ToastUtils.showToastCenter("添加成功");
                            // The item is built from local values, not from dataList, and it keeps
                            // the form text with its spaces; Integer.valueOf normalises the id,
                            // e.g. "0042" becomes "42", and throws NumberFormatException on text
                            // that is not a number.
                            AddressItem item = new AddressItem();
                            item.setCreateUser("" + Integer.valueOf(userId));
                            item.setIsDefault(isDefault ? 1 : 0);
                            item.setAddress(receiverAddress);
                            item.setPhone(receiverPhone);
                            item.setLongitude(longitude);
                            item.setLatitude(latitude);
                            item.setStatus("1");
                            item.setUserId("" + Integer.valueOf(userId));
                            item.setUserName(receiverName);
                            item.setCountry("中国");
                            item.setArea(district);
                            item.setCity(city);
                            item.setProvince(province);
                            item.setStreet(streetName);
                            // These codes are null unless the region picker was used on this
                            // screen.
                            item.setAreaid(districtId);
                            item.setCityid(cityId);
                            item.setProvinceid(provinceId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", item);
                            // Subscribers get the new address under the event key "address", with
                            // the item stored in the bundle as "data".
                            EventBus.getDefault().post(new BundleEvent("address", bundle));
                            finish();
                        }
                    });
                } else {
                    siteService.saveAddress(reqBody, new SaleListCallback() {
                        @Override
                        public void onEmpty(String msg, boolean inBarterMall) {
                            ToastUtils.showToastCenter(msg);
                        }

                        @Override
                        public void onSuccess(List dataList, boolean inBarterMall) {
                            ToastUtils.showToastCenter("编辑成功");
                            // After an edit only a "load" event with no bundle is posted, so
                            // listeners must fetch the list again.
                            EventBus.getDefault().post(new BundleEvent("load", null));
                            finish();
                        }
                    });
                }
            } else if (id == R.id.location) {
                // This screen stays underneath while the location screen is open, and keeps its
                // EventBus registration.
                Intent intent = new Intent(AddShippingAddressActivity.this, LocationActivity.class);
                startActivity(intent);
            } else if (id == R.id.et_district) {
                // The result arrives through the listener set in initViews.
                cityPicker.showCityPicker();
            }
        }
    };

    /**
     * Accepts exactly 11 digits starting with 1, because matches() must cover the whole string:
     * "13800138000" passes, while "1380013800" (10 digits) and "+8613800138000" fail.
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        Pattern p = Pattern
                .compile("^[1][0-9]{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * Copies a stored address into the form and the region fields and skips empty parts, e.g.
     * province "P", city "C", area "A", street "S" give the label "PCAS"; the region codes are not
     * restored.
     */
    private void fillAddressInfo(AddressItem info) {
        name.setText("" + info.getUserName());
        phone.setText(info.getPhone() + "");
        String area = "";
        if (!TextUtils.isEmpty(info.getProvince())) {
            province = info.getProvince();
            area = area + info.getProvince();
        }
        if (!TextUtils.isEmpty(info.getCity())) {
            city = info.getCity();
            area = area + info.getCity();
        }
        if (!TextUtils.isEmpty(info.getArea())) {
            district = info.getArea();
            area = area + info.getArea();
        }
        if (!TextUtils.isEmpty(info.getStreet())) {
            area = area + info.getStreet();
        }

        if (!TextUtils.isEmpty(info.getAddress())) {
            street.setText(info.getAddress());
        }

        if (!TextUtils.isEmpty(info.getStreet())) {
            // An empty stored street keeps streetName as "", so an edit does not send a stale
            // street.
            streetName = info.getStreet();
        }
        et_district.setText(area);
        // Only an isDefault of exactly 1 turns the switch on, which replaces the true set earlier
        // in initViews.
        setupDetailAddress.setOn(1 == info.getIsDefault());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in initViews; without it the bus would keep a reference to
        // the finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LocationEvent event) {
        if (event.getLatitude() == null || event.getLongitude() == null) {
            return;
        }
        street.setText(event.getAddress());
        longitude = event.getLongitude();
        latitude = event.getLatitude();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent updateEvent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks for fine location through the activity AppManager reports as current; if granted it
     * starts a location request, and if not it shows the permission sheet.
     */
    private void requestLocation() {
        try {
            RxPermissions rxPermission = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermission.requestEachCombined(
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {
                            if (permissionResult.granted) {
                                // The callback fills province, city and district (of a new
                                // address) but never streetName or the ids.
                                LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                    @Override
                                    public void onLocation(BDLocation bdLocation) {
                                        selectedAddress = bdLocation.getAddress();
                                        // In edit mode the stored region is kept, fields and text alike.
                                        if (addressInfo == null) {
                                            province = selectedAddress.province;
                                            city = selectedAddress.city;
                                            district = selectedAddress.district;
                                            et_district.setText(selectedAddress.province + selectedAddress.city + selectedAddress.district);
                                        }
                                    }
                                });
                            } else {
                                // Both branches show the same sheet: choice 1 opens the app's
                                // system settings, and every choice then hides the sheet.
                                if (permissionResult.shouldShowRequestPermissionRationale) {
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {
                                            if (index == 1) {
                                                //跳转到系统设置中心界面
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                                } else {
                                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {
                                            if (index == 1) {
                                                //跳转到系统设置中心界面
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Setup failures are only printed; the form still works without a location fix.
            e.printStackTrace();
        }
    }
}
