/*
 * Renders a list row in which the user enters a contact name, a phone number and a province, city
 * and district address, and reports whether the form is complete. convert binds the row's views
 * into fields, attaches debounced text watchers once per view, prefills name and phone from the
 * stored user info, builds the city picker, and then either fetches the location or shows a
 * permission explanation. The picker selection, the two delayed check tasks and the location
 * callback all write into these shared view fields. Each of them then calls the listener with
 * isFormFilled(). The getters read the same fields, so they reflect whichever row was bound last.
 */
package com.galdelio.library_widget.adapter2;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.ActivityInfo;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressInputDelegate implements ItemViewDelegate<ActivityInfo> {
    /**
     * Rebuilt on every convert call by initCityPicker; the address view's click handler opens
     * whichever instance is current at the time of the tap.
     */
    private JDCityPicker cityPicker;

    /**
     * These view fields are reassigned on every convert, so they point at the views of the most
     * recently bound row; isFormFilled and the two check tasks need at least one bind before they
     * run.
     */
    private EditText nameInput;
    private TextView nameHintView;
    private EditText phoneInput;
    private TextView phoneHintView;
    private TextView addressView;


    /**
     * Names start as empty strings so the joined address text never shows null for the street when
     * the picker returns none; codes stay null until a selection sets them.
     */
    private String provinceName = "";
    private String provinceCode;
    private String cityName = "";
    private String cityCode;
    private String districtName = "";
    private String districtCode;
    private String streetName = "";
    private String streetCode;
    private JDCityConfig.ShowType showType;
    /**
     * Shared by every picker instance created here; initCityPicker sets its show type again before
     * each new picker is configured with it.
     */
    private JDCityConfig cityConfig = new JDCityConfig.Builder().build();


    /**
     * Handler on the looper of the thread that constructs the delegate; both check tasks are
     * posted to it and removed from it to debounce typing.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private LatLng latLng;
    private OnAddressChangeListener listener;

    /**
     * Checks fine location against the activity AppManager reports as current, not against the
     * row's own context.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates a fresh picker in province-city-district mode on the current activity and routes its
     * selection into the address fields; any exception during setup is printed and swallowed.
     */
    private void initCityPicker() {
        try {
            showType = JDCityConfig.ShowType.PRO_CITY_DIS;
            cityConfig.setShowType(showType);

            cityPicker = new JDCityPicker();
            cityPicker.init(AppManager.getAppManager().currentActivity());
            cityPicker.setConfig(cityConfig);

            cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district,
                                       StreetBean street) {
                    try {
                        String proStr = null;
                        if (province != null) {
                            proStr = "name:  " + province.getName() + "   id:  " + province.getCode();
                        }
                        String cityStr = null;
                        if (city != null) {
                            cityStr = "name:  " + city.getName() + "   id:  " + city.getCode();
                        }
                        String disStr = null;
                        if (district != null) {
                            disStr = "name:  " + district.getName() + "   id:  " + district.getCode();
                        }

                        // Only this mode copies the selection into the fields; each level is
                        // updated only when the picker supplied it, so a null level keeps the
                        // value from an earlier selection.
                        if (showType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                            LoggerUtil.i("城市选择结果：\n" + proStr + "\n" + cityStr + "\n" + disStr + "\n" + street);
                            if (province != null) {
                                provinceName = province.getName();
                                provinceCode = province.getCode();
                            }
                            if (city != null) {
                                cityName = city.getName();
                                cityCode = city.getCode();
                            }
                            if (district != null) {
                                districtName = district.getName();
                                districtCode = district.getCode();
                            }
                            if (street != null) {
                                streetName = street.getName();
                                streetCode = street.getCode();
                            }
                            // The visible text changes only when all three upper levels are
                            // present, joined by three spaces with the street last, e.g. P, C, D
                            // and no street give "P   C   D   " whose trailing spaces the trims in
                            // isFormFilled and getAddress drop.
                            if (province != null && city != null && district != null) {
                                addressView.setText(provinceName + "   " + cityName + "   " + districtName + "   " +
                                        streetName);
                            }
                            // The listener fires after every selection in this mode, even when the
                            // address text was not updated.
                            if(listener != null){
                                listener.onAddressChanged(isFormFilled());
                            }

                        } else {
                            LoggerUtil.i("城市选择结果：\n" + proStr + "\n" +
                                    cityStr + "\n");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onCancel() {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the three bound views, so convert must have run first; a field holding only spaces
     * counts as empty after trim.
     */
    private boolean isFormFilled() {
        // 获取文本内容并去除前后空白字符
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String address = addressView.getText().toString().trim();

        // 检查每个字段是否非空
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(address);
    }

    /**
     * Accepts only characters in the range U+4E00 to U+9FA5, optionally split by exactly one
     * middle dot or bullet with at least one such character on each side; two separators, a
     * leading or trailing separator, or any Latin letter or digit make it fail.
     */
    private static boolean isValidName(String name) {
        // 包含分隔符时，分隔符两侧必须有中文
        if (name.contains("·") || name.contains("•")) {
            // 分隔符两侧必须有中文
            return name.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$");
        } else {
            // 整体必须全为中文
            return name.matches("^[\\u4e00-\\u9fa5]+$");
        }
    }

    /**
     * Requires exactly 11 ASCII digits with a leading 1, e.g. "12345678901" passes while a
     * 10-digit value, a "+" prefix or inner spaces fail; the caller trims outer spaces first.
     */
    private static boolean isValidPhone(String phone) {
        // 创建一个正则表达式的Pattern对象
        Pattern pattern = Pattern.compile("^[1][0-9]{10}$");
        // 创建matcher对象，进行正则表达式匹配,判断该字符串是否符合指定格式，符合则返回true，反之false
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }


    @Override
    public boolean isForViewType(ActivityInfo item, int position) {
        // Claims only items whose view type is 51.
        return item.getViewType() == 51;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.delagate_active_address;
    }

    /**
     * Runs 1.5 seconds after the last name edit: it always refreshes the listener, but touches the
     * hint only when the name is non-empty, so clearing the field leaves the hint in its last
     * state.
     */
    Runnable nameCheckTask = new Runnable() {
        @Override
        public void run() {
            String name = nameInput.getText().toString().trim();
            if(listener != null){
                listener.onAddressChanged(isFormFilled());
            }
            // 输入内容非空时校验格式
            if (!TextUtils.isEmpty(name)) {
                //根据姓名格式显示/隐藏提示
                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isValidName(name)) {
                            nameHintView.setVisibility(View.GONE);
                        } else {
                            nameHintView.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        }
    };


    /**
     * Same flow as nameCheckTask, applied to the phone field and its hint.
     */
    Runnable phoneCheckTask = new Runnable() {
        @Override
        public void run() {
            String phone = phoneInput.getText().toString().trim();
            if(listener != null){
                listener.onAddressChanged(isFormFilled());
            }
            // 输入内容非空时校验格式
            if (!TextUtils.isEmpty(phone)) {
                //根据电话号码格式显示/隐藏提示
                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isValidPhone(phone)) {
                            phoneHintView.setVisibility(View.GONE);
                        } else {
                            phoneHintView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    };

    @Override
    public void convert(ViewHolder holder, ActivityInfo activeInfoBean, int position) {
        nameInput = (EditText) holder.findView(R.id.name);
        nameHintView = (TextView) holder.findView(R.id.nameHint);
        phoneInput = (EditText) holder.findView(R.id.phone);
        addressView = (TextView) holder.findView(R.id.address);
        phoneHintView = (TextView) holder.findView(R.id.phoneHint);

        // The tag keyed by R.id.name marks a view that already has both watchers; without it each
        // rebind of a recycled view would add another pair and schedule duplicate checks. The same
        // flag limits the permission explanation to the first bind.
        boolean firstBind = nameInput.getTag(R.id.name) == null;
        if (firstBind) {
            nameInput.setTag(R.id.name, Boolean.TRUE);
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 移除之前的任务，并重新开始计时器
                    handler.removeCallbacks(nameCheckTask);
                    // Example: keystrokes at 0, 0.5 and 1.0 seconds each cancel the pending task,
                    // so the check runs once, at 2.5 seconds.
                    handler.postDelayed(nameCheckTask, 1500); // 延迟1.5秒后执行

                }
            });

            phoneInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 移除之前的任务，并重新开始计时器
                    handler.removeCallbacks(phoneCheckTask);
                    handler.postDelayed(phoneCheckTask, 1500); // 延迟1.5秒后执行
                }
            });
        }

        //获取用户信息中填写的姓名和手机号，方便用户不用重复输入
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        // The watchers are already attached, so this prefill also schedules both checks. A null
        // value is skipped, and a field that already has text is kept.
        if (userInfoDB != null) {
            if (TextUtils.isEmpty(nameInput.getText()) && userInfoDB.getRealName() != null) {
                nameInput.setText("" + userInfoDB.getRealName());
            }
            if (TextUtils.isEmpty(phoneInput.getText()) && userInfoDB.getMobile() != null) {
                phoneInput.setText("" + userInfoDB.getMobile());
            }
        }
        // Runs on every bind, replacing the picker and its selection listener.
        initCityPicker();

        //有定位权限直接请求定位接口，无权限弹出权限申请框
        if (hasLocationPermission()) {
            // Silent mode here means the coordinates and city are fetched and saved, but the
            // address text the user typed or picked is left in place.
            requestLocation(true);
        } else if (firstBind) {
            //申请定位权限
            SheetUtils.permissionContentDialog(
                    AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                    "为了正常使用定位功能，我们需要申请您设备的位置信息权限，以上权限仅用于功能使用",
                    new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            // Confirming the explanation sheet hides it and then triggers the
                            // runtime permission request through requestLocation in silent mode.
                            SheetUtils.hidden();
                            requestLocation(true);
                        }
                    }
            );
        }

        // Replaced on each bind; the no-double-click base class filters rapid repeat taps before
        // the picker opens.
        addressView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // 隐藏输入法
                AndroidUtil.hideSoftKeyboard(phoneInput);
                AndroidUtil.hideSoftKeyboard(nameInput);
                cityPicker.showCityPicker();//展示省市区
            }
        });
    }

    /**
     * When isSilent is false, a received location overwrites the address text and notifies the
     * listener. In both modes the coordinates and city are saved. Both denial branches show the
     * same sheet. Choosing position 1 calls NotificationUtil.toAppSetting, and any choice
     * hides the sheet.
     */
    public void requestLocation(boolean isSilent) {
        try {
            // requestEach emits one Permission per requested name, so here there is a single
            // emission, reported as granted without a dialog when access already exists; an
            // exception thrown while subscribing is printed and swallowed.
            new RxPermissions(AppManager.getAppManager().currentActivity()).requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {//允许
                        //开始请求定位
                        LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true,
                                new LocationCallback() {
                                    @Override
                                    public void onReceiveLocation(BDLocation bdLocation) {
                                        // A null location is ignored, leaving latLng and the saved
                                        // position unchanged.
                                        if (bdLocation != null) {
                                            if (!isSilent) {
                                                // The text update and listener call go through the
                                                // current activity's UI thread because they touch
                                                // views.
                                                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        addressView.setText(bdLocation.getProvince() + "   " + bdLocation.getCity() + "   " + bdLocation.getDistrict());
                                                        if (listener != null) {
                                                            listener.onAddressChanged(isFormFilled());
                                                        }
                                                    }
                                                });
                                            }
                                            latLng = new LatLng(bdLocation.getLatitude(),
                                                    bdLocation.getLongitude());
                                            MMkvHelper.getInstance().saveLatLng(latLng,
                                                    bdLocation.getCity());
                                        }
                                    }
                                });
                    } else if (permission.shouldShowRequestPermissionRationale) {//拒绝
                        // shouldShowRequestPermissionRationale is true when the user denied but
                        // can still be asked again; the else branch covers a denial with
                        // do-not-ask-again, where only system settings can restore access.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "",
                                new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int position) {
                                        if (position == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                    } else {//拒绝并不再提示
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "",
                                new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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


    /**
     * Trims outer whitespace and then removes every ASCII space, e.g. "P   C   D" becomes "PCD";
     * before any bind it returns an empty string.
     */
    public String getAddress() {
        String string = "";
        if (addressView != null) {
            string = addressView.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(string)) {
            string = string.replace(" ", "");
        }
        return string;
    }

    /**
     * Returns the trimmed name with no format check, or an empty string before any bind.
     */
    public String getName() {
        if (nameInput != null) {
            return nameInput.getText().toString().trim();
        }
        return "";
    }

    public String getPhone() {
        if (phoneInput != null) {
            return phoneInput.getText().toString().trim();
        }
        return "";
    }

    public void setOnListener(OnAddressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Every call site passes isFormFilled(), so the flag is true only when name, phone and address
     * text are all non-blank.
     */
    public interface OnAddressChangeListener {
        void onAddressChanged(boolean isChanged);
    }
}
