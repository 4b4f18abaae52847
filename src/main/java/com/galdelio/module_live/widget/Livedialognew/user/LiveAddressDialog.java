/*
 * Shows a bottom-anchored form for adding a delivery address and sends it to the server through
 * AddressPresenter. Each resume clears the typed inputs and asks for fine location; a granted fix
 * fills the region text and coordinates, and a refusal opens a sheet that can lead to app
 * settings. The city picker fills the region names and ids, which share the fields that the
 * location fix writes. On save the inputs are validated in order and a request is sent. On
 * success, or on back, a BundleEvent tagged "address" is posted on EventBus and the dialog removes
 * itself.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.http.req.AddressReq;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import app.common.event.BundleEvent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * desc 添加收货地址
 */
public class LiveAddressDialog extends DialogFragment {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.save)
    TextView save;
    @BindView(R2.id.isDefaultSwitch)
    Switch isDefaultSwitch;
    @BindView(R2.id.street)
    EditText streetInput;
    @BindView(R2.id.et_district)
    TextView et_district;
    @BindView(R2.id.phone)
    EditText phone;
    @BindView(R2.id.name)
    EditText name;
    @BindView(R2.id.location)
    TextView location;
    /**
     * Set in onCreateView and released in onDestroyView; a second unbind throws
     * IllegalStateException.
     */
    private Unbinder unbinder;
    private AddressPresenter presenter;
    private JDCityPicker cityPicker;
    private JDCityConfig cityConfig = new JDCityConfig.Builder().build();
    private JDCityConfig.ShowType showType;
    private View rootView;
    /**
     * Region names start as "" so that joining them for the region text never shows "null"; the
     * picker and the location fix both overwrite them, and the save request reads them directly
     * rather than the displayed text.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    /**
     * Coordinates are kept as text, taken from the cached point in initView and then from each
     * location fix. If neither sets them, the save request carries the text "null", because null +
     * "" yields "null".
     */
    private String latitude;
    private String longitude;
    /**
     * Region ids stay null until the picker reports a selection, because the location fix sets no
     * ids.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String streetId;
    private Address address;

    // 校验手机号
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            Pattern p = Pattern.compile("^[1][0-9]{10}$");
            Matcher m = p.matcher(phone);
            return m.matches();
        }
    }

    private void requestLocation() {
        try {
            // The permission request is bound to whatever activity AppManager reports as current,
            // not to this fragment; any exception during setup is caught and printed.
            RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
            // With a single permission the combined result carries three outcomes: granted,
            // refused but askable again, or refused with no prompt left.
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permissionResult) throws Exception {
                    if (permissionResult.granted) {
                        //定位
                        LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                // The province, city and district sent on save follow the
                                // displayed text; the fix carries no ids, so those still come
                                // from the picker.
                                address = bdLocation.getAddress();
                                province = address.province;
                                city = address.city;
                                district = address.district;
                                // 设置地址
                                et_district.setText(address.province + address.city + address.district);
                                // The doubles are turned into text by concatenation, so 39.9 is
                                // stored as "39.9".
                                latitude = bdLocation.getLatitude() + "";
                                longitude = bdLocation.getLongitude() + "";
                            }
                        });
                    } else if (permissionResult.shouldShowRequestPermissionRationale) { //编辑管理提示窗
                        // Both outcomes other than the first branch show the same sheet. Position
                        // 1 calls NotificationUtil.toAppSetting, and every position hides
                        // the sheet.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    } else {//编辑管理提示窗
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {

    }


    /**
     * 外部接口监听器
     *
     */
    public interface ActionSheetSelectListener {
    }

    public void setOnActionSheetselectListener(ActionSheetSelectListener l) {
    }

    /**
     * Puts the dialog at the bottom with full width and a slide animation, and blocks cancelling.
     * The height set here is later replaced by the MATCH_PARENT height in onStart.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        this.setCancelable(false);
    }

    /**
     * Runs on every onResume, including the return from the settings screen that the permission
     * sheet can open, so typed input is wiped each time. The region fields and ids are not reset
     * and keep earlier values.
     */
    private void initData() {
        name.setText("");
        phone.setText("");
        et_district.setText("");
        streetInput.setText("");
    }

    /**
     * Needs the ButterKnife fields already bound. It wires the three clickable views, seeds the
     * coordinates from the cached point and builds the province/city/district picker.
     */
    private void initView(View view) {
        title_tv.setText("新建收货地址");
        isDefaultSwitch.setChecked(true);
        save.setOnClickListener(clickListener);
        et_district.setOnClickListener(clickListener);
        ll_back.setOnClickListener(clickListener);
        presenter = new AddressPresenter();
        // A null cached point leaves the coordinates null until a location fix arrives.
        LatLng latLng = MMkvHelper.getInstance().getLatLng();
        if (null != latLng) {
            latitude = latLng.latitude + "";
            longitude = latLng.longitude + "";
        }
        showType = JDCityConfig.ShowType.PRO_CITY_DIS;
        cityConfig.setShowType(showType);
        //三级联动效果示范
        cityPicker = new JDCityPicker();
        cityPicker.init(getActivity());
        cityPicker.setConfig(cityConfig);


        // The callback parameters shadow the fields of the same names, so the fields are reached
        // through LiveAddressDialog.this.
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                try {
                    //省份
                    String provinceB = null;
                    if (province != null) {
                        // These strings are built only for the log line below.
                        provinceB = "name:  " + province.getName() + "   id:  " + province.getCode();
                    }
                    //城市
                    String cityB = null;
                    if (city != null)
                        cityB = "name:  " + city.getName() + "   id:  " + city.getCode();
                    //地区
                    String districtB = null;
                    if (district != null)
                        districtB = "name:  " + district.getName() + "   id:  " + district.getCode();

                    // Each level is stored only if present, so a missing level keeps its previous
                    // name and id.
                    if (showType == JDCityConfig.ShowType.PRO_CITY_DIS) {//省市区
                        LoggerUtil.i("城市选择结果：\n" + provinceB + "\n" +
                                cityB + "\n" + districtB + "\n" + street);
                        //省
                        if (province != null) {
                            LiveAddressDialog.this.province = province.getName();
                            provinceId = province.getCode();
                        }
                        //市
                        if (city != null) {
                            LiveAddressDialog.this.city = city.getName();
                            cityId = city.getCode();
                        }
                        //地区
                        if (district != null) {
                            LiveAddressDialog.this.district = district.getName();
                            areaId = district.getCode();
                        }
                        //街道
                        if (street != null) {
                            LiveAddressDialog.this.street = street.getName();
                            streetId = street.getCode();
                        }
                        // The region text is rewritten only when all three levels are present. For
                        // example, province "A", city "B", district "C" and no street give "ABC"
                        // while street is still "", or "ABCD" if a street "D" was picked earlier.
                        if (province != null && city != null && district != null) {
                            et_district.setText(LiveAddressDialog.this.province + LiveAddressDialog.this.city + LiveAddressDialog.this.district + LiveAddressDialog.this.street);
                        }
                    } else {
                        LoggerUtil.i("城市选择结果：\n" + provinceB + "\n" +
                                cityB + "\n");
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

    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction tran = getFragmentManager().beginTransaction();
            tran.remove(this);
            tran.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, com.galdelio.library_widget.R.style.reddialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the window size is set later in configureWindow and onStart.
        rootView = inflater.inflate(R.layout.live_add_address, null);
        // Binding must come before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        setupViews(rootView);
        configureWindow();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so no view field may be used after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // The location request follows initData, so a fix that arrives can refill the region text
        // that initData just cleared.
        super.onResume();
        initData();
        requestLocation();
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Checks run in order and stop at the first failure with a toast: receiver name, phone
            // present, phone format, detailed address, then region text.
            if (id == R.id.save) {
                UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                String name = LiveAddressDialog.this.name.getText().toString();
                String phone = LiveAddressDialog.this.phone.getText().toString();
                String street = streetInput.getText().toString();
                String districtT = et_district.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastCenter("收货人不能为空！");
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastCenter("手机号码不能为空！");
                    return;
                } else if (!isValidPhone(phone)) {
                    ToastUtils.showToastCenter("手机号码格式不对！");
                    return;
                }
                else if (TextUtils.isEmpty(street)) {
                    ToastUtils.showToastCenter("详细地址不能为空！");
                    return;
                } else if (TextUtils.isEmpty(districtT)) {
                    ToastUtils.showToastCenter("地址不能为空！");
                    return;
                }
                // The switch and user id are read once into finals, so the success callback uses
                // the values as they were at submit time.
                final boolean isDefault = isDefaultSwitch.isChecked();
                final String userId = "" + userInfoDB.getUserId();
                AddressReq req = new AddressReq();
                // Creation time is epoch milliseconds sent as text.
                req.setCreateTime(System.currentTimeMillis() + "");
                req.setCreateUser(userId);
                req.setIsDefault(isDefault ? "1" : "0");
                req.setUserId(userId);
                req.setUserName(name);
                req.setPhone(phone);
                req.setCountry("中国");
                // Region names come from the fields set by the picker or the location fix, not
                // from the region text shown.
                req.setArea(district);
                req.setCity(city);
                req.setStreet(LiveAddressDialog.this.street);
                req.setStatus("1");
                req.setProvince(province);
                // The typed detailed address goes into address, while street carries the street
                // name from the picker.
                req.setAddress(street);
                req.setLongitude(longitude + "");
                req.setLatitude(latitude + "");
                req.setAreaid(areaId);
                req.setCityid(cityId);
                req.setProvinceid(provinceId);
                presenter.addAddress(req, new CommentCallback() {
                    @Override
                    public void onEmpty(String msg, boolean isSmart) {
                        ToastUtils.showToastCenter(msg);
                    }

                    @Override
                    public void onSuccess(List list, boolean isSmart) {
                        ToastUtils.showToastCenter("添加成功");
                        AddressItem addressItem = new AddressItem();
                        // The id text is parsed back through Integer.valueOf, so it must be plain
                        // integer text or a NumberFormatException is thrown here.
                        addressItem.setCreateUser("" + Integer.valueOf(userId));
                        addressItem.setIsDefault(isDefault ? 1 : 0);
                        addressItem.setAddress(street);
                        addressItem.setPhone(phone);
                        addressItem.setLongitude(longitude);
                        addressItem.setLatitude(latitude);
                        addressItem.setStatus("1");
                        addressItem.setUserId("" + Integer.valueOf(userId));
                        addressItem.setUserName(name);
                        addressItem.setCountry("中国");
                        addressItem.setArea(district);
                        addressItem.setCity(city);
                        addressItem.setProvince(province);
                        addressItem.setStreet(LiveAddressDialog.this.street);
                        addressItem.setAreaid(areaId);
                        addressItem.setCityid(cityId);
                        addressItem.setProvinceid(provinceId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", addressItem);
                        // Listeners get the new address under key "data"; the back button posts
                        // the same tag with a null bundle, which marks a cancel.
                        EventBus.getDefault().post(new BundleEvent("address",bundle));
                        dismiss();
                    }
                });
            }else if (id == R.id.et_district) {
                // The keyboard is hidden for all three inputs so it cannot cover the picker shown
                // over rootView.
                AndroidUtil.hideSoftKeyboard(phone);
                AndroidUtil.hideSoftKeyboard(name);
                AndroidUtil.hideSoftKeyboard(streetInput);
                cityPicker.showCityPicker(rootView);
            }else if (id == R.id.ll_back) {
                EventBus.getDefault().post(new BundleEvent("address", null));
                dismiss();
            }

        }
    };
    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            // Only the back button or a successful save closes the dialog; outside taps and the
            // back key do not.
            dialog.setCanceledOnTouchOutside(false);// 点击window外的区域，是否可以关闭对话框
            dialog.setCancelable(false); // 是否可用取消对话框
            Window window = dialog.getWindow();

            // onStart runs after onCreateView, so these attributes replace the WRAP_CONTENT height
            // from configureWindow and make the window fill the screen.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // No dimming and a fully transparent background (colour 0), so only the inflated
            // layout is visible.
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentManager fragmentManager = manager;
            // If this instance is already added, or any fragment holds the tag, it is shown rather
            // than added again to avoid a duplicate add.
            if (isAdded() || fragmentManager.findFragmentByTag(tag) != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.show(this);
                ft.commit();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            }

            // Runs the commit at once, so the fragment is attached when show returns.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // If the first attempt threw, a single transaction removes and re-adds this instance
            // under the tag; a second failure is only printed.
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void setupViews(View view) {
    }
}
