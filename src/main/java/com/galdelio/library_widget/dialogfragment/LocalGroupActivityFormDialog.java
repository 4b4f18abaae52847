/*
 * Shows a bottom-sheet form for signing the current user up to one local group activity,
 * identified by the activityId and anchorUserId passed as arguments. onCreateView binds the views,
 * sets up the region picker and click handling, prefills name and phone from stored user info,
 * then starts two requests: one for an existing sign-up and one for the activity's details. The
 * details callback stores activityBean, which the submit and navigation handlers read;
 * requestLocation stores currentLocation, which navigation also needs. Submitting posts the form
 * and, on success, closes the dialog and shows a confirmation sheet.
 */
package com.galdelio.library_widget.dialogfragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.MapUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetCentral;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.library_widget.http.entries.QueryByUserIdAndActivityIdEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.AddTmpResp;
import com.galdelio.library_widget.http.resp.MkLocalByIdTmpResp;
import com.galdelio.library_widget.http.resp.QueryByUserIdAndActivityIdTmpResp;
import com.galdelio.library_widget.scorllview.NoScrollView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.event.bus.MessageEvent;

import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its window is placed and sized in onStart, and show and dismiss add and remove it through
 * fragment transactions.
 */
public class LocalGroupActivityFormDialog extends DialogFragment {
    @BindView(R2.id.address)
    TextView address;
    @BindView(R2.id.close)
    RelativeLayout close;
    @BindView(R2.id.name)
    EditText name;
    @BindView(R2.id.phone)
    EditText phone;
    @BindView(R2.id.save)
    TextView save;
    @BindView(R2.id.activity)
    TextView activityAddress;
    @BindView(R2.id.quota)
    TextView quota;
    @BindView(R2.id.copy)
    TextView copy;


    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private View rootView;
    /**
     * Both ids come from the fragment arguments; either is null if the key is missing or no
     * arguments were set.
     */
    private String activityId;
    private String anchorUserId;
    private JDCityPicker cityPicker;
    /**
     * The config is shared with cityPicker, and showType is checked again in the selection
     * callback to decide whether the choice is stored.
     */
    private JDCityConfig cityConfig = new JDCityConfig.Builder().build();
    private JDCityConfig.ShowType showType;
    /**
     * These start as empty strings so the concatenated address never contains the text "null" for
     * a level that was never chosen, such as the street.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String streetName = "";
    /**
     * Filled from the picker's selection alongside the names.
     */
    private String cityCode;
    private String provinceCode;
    private String districtCode;
    private String streetCode;
    /**
     * Null until the activity details request succeeds; submit returns early and navigation falls
     * back to geocoding while it is null.
     */
    LocalActivityBean activityBean;
    @BindView(R2.id.navigation)
    ImageView navigation;
    /**
     * Set by the location callback in requestLocation; navigation cannot start until it is
     * non-null.
     */
    private LatLng currentLocation;
    /**
     * Both are copied from activityBean and used to geocode the destination when the activity has
     * no coordinates.
     */
    private String detailedAddress;
    private String activityCity;
    @BindView(R2.id.noScrollView)
    NoScrollView noScrollView;
    /**
     * True while a geocode lookup for the destination is in flight, so repeated taps do not start
     * more lookups.
     */
    public boolean navigating = false;
    /**
     * Counts taps rejected while navigating is true. Trace: tap 1 starts a lookup; taps 2 to 4
     * raise the count to 1, 2 and 3; on tap 5 the count is above 2, so both are reset and a new
     * lookup starts.
     */
    int retryCount = 0;

    /**
     * One listener serves every bound view and branches on the view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.save) {
                //点击了保存
                String nickName = name.getText().toString();
                String phoneString = phone.getText().toString();
                String addres = address.getText().toString();

                // Fields are checked in this order, and only the first empty one produces a toast
                // before the handler returns.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showToastCenter("名称不能为空哦~");
                    return;
                }

                if (TextUtils.isEmpty(phoneString)) {
                    ToastUtils.showToastCenter("手机号不能为空哦~");
                    return;
                }

                if (TextUtils.isEmpty(addres)) {
                    ToastUtils.showToastCenter("请选择您的地址~");
                    return;
                }

                // Without loaded activity details the tap does nothing, with no message.
                if (activityBean == null) {
                    return;
                }
                // The activity id is sent both as activityId and as id.
                CartReq cartReq = new CartReq();
                cartReq.setActivityId(activityId);
                cartReq.setAnchorId(anchorUserId);
                cartReq.setId(activityId);
                cartReq.setPhoneNum(phoneString);
                cartReq.setUserAddress(addres);
                cartReq.setUserName(nickName);

                WidgetApi.addLocalSignUp(cartReq).subscribe(new ISubscriber<AddTmpResp>(AddTmpResp.class) {
                    @Override
                    protected void onSuccess(AddTmpResp dataBeans) {
                        // dismiss() here also notifies dismissListener, so on success the listener
                        // is called once, from there.
                        LocalGroupActivityFormDialog.this.dismiss();
                        // The sheet is shown on whichever activity AppManager reports as current,
                        // since this dialog has just been removed.
                        SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"恭喜你已经报名成功", "报名成功，发放【活动名称】团购券一张，进入【我的】-右上角【更多设置】-【团购券】查看并使用"}, "知道了", new CommonActionSheetCentral.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {

                                SheetUtils.hidden();
                            }
                        });

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The dialog stays open on failure, so the user can retry with the same
                        // input.
                        ToastUtils.showToastCenter(e.getDisplayMessage());

                    }
                });

            } else if (v.getId() == R.id.address) {
                // Closes the keyboard from both inputs before the picker opens, so it does not
                // cover the picker.
                AndroidUtil.hideSoftKeyboard(phone);
                AndroidUtil.hideSoftKeyboard(name);
                cityPicker.showCityPicker(rootView);

            } else if (v.getId() == R.id.close) {
                dismiss();
            } else if (v.getId() == R.id.activity) {
                // Opens the local shopping route, passing the same two ids this dialog received.
                ARouter.getInstance().build("/module_mall/localShopping").withString("activityId", activityId).withString("anchorUserId", anchorUserId).navigation();
            } else if (v.getId() == R.id.copy) {//点击了复制
                copyToClipboard(activityAddress.getText().toString().trim());
            } else if (v.getId() == R.id.navigation) {
                try {
                    // A location request is started with true so the typed address is not
                    // overwritten; the user must tap again once a location arrives.
                    if (currentLocation == null) {
                        ToastUtils.showToastCenter("在获取当前位置...");
                        requestLocation(true);
                        return;
                    }

                    // After more than two rejected taps the in-flight flag is cleared, so a lookup
                    // that never called back cannot block navigation forever.
                    if (retryCount > 2) {
                        retryCount = 0;
                        navigating = false;
                    }

                    if (!navigating) {
                        navigating = true;
                        // Stored coordinates are used directly when both are present; otherwise
                        // the city and detailed address are geocoded first.
                        if (activityBean == null || (TextUtils.isEmpty(activityBean.getLatitude())) || TextUtils.isEmpty(activityBean.getLongitude())) {
                            MapUtils.getInstance().startLatLng(activityCity, detailedAddress, new MapUtils.AddreeCall() {
                                @Override
                                public void call(LatLng latLng) {
                                    // Cleared inside the callback, so the flag stays set until the
                                    // geocode answers.
                                    navigating = false;
                                    LoggerUtil.i("导航-自己：" + currentLocation.latitude + "/" + currentLocation.longitude + "   目标：" + latLng.latitude + "/" + latLng.longitude);

                                    MapUtils.getInstance().showMapList(latLng.latitude, latLng.longitude, detailedAddress, currentLocation.latitude, currentLocation.longitude);
                                }
                            });
                        } else {
                            navigating = false;
                            // The coordinates are strings; a value that does not parse as a double
                            // throws, is caught below, and no map list is shown.
                            MapUtils.getInstance().showMapList(Double.valueOf(activityBean.getLatitude()), Double.valueOf(activityBean.getLongitude()), detailedAddress, currentLocation.latitude, currentLocation.longitude);
                        }

                    } else {
                        ToastUtils.showToastCenter("在获取目的地位置...");
                        retryCount = retryCount + 1;
                    }

                } catch (Exception e) {
                    // Any failure in the navigation branch is only printed, leaving the dialog
                    // usable.
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * 复制
     *
     * @param content 复制的内容
     */
    private void copyToClipboard(String content) {
        // Empty content is ignored, and nothing is copied unless the login check passes.
        if (!TextUtils.isEmpty(content)) {
            if (LoginHelper.checkLoginOrRedirect()) {
                ClipboardManager clipboard = (ClipboardManager) AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has no label, only the plain text.
                ClipData clip = ClipData.newPlainText(null, content);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToastCenter("复制成功！");
            } else {
                return;
            }
        }

    }

    /**
     * Attaches the shared listener to the five views whose taps it handles.
     */
    private void bindClickListeners(View rootView) {
        save.setOnClickListener(clickListener);
        address.setOnClickListener(clickListener);
        close.setOnClickListener(clickListener);
        copy.setOnClickListener(clickListener);
        navigation.setOnClickListener(clickListener);
    }

    /**
     * Both values of the argument give the same result: the submit label, white text, the
     * button_corn background and editable name, phone and address.
     */
    private void setFormEnabled(boolean isEdit) {
        if (isEdit) {
            save.setText("确认提交");
            save.setTextColor(Color.parseColor("#FFFFFF"));
            save.setBackgroundResource(R.drawable.button_corn);
            name.setEnabled(true);
            phone.setEnabled(true);
            address.setEnabled(true);

        } else {
            save.setText("确认提交");
            save.setTextColor(Color.parseColor("#FFFFFF"));
            save.setBackgroundResource(R.drawable.button_corn);
            name.setEnabled(true);
            phone.setEnabled(true);
            address.setEnabled(true);
        }

    }


    /**
     * Starts two independent requests whose replies may arrive in either order; each one writes
     * only its own views and fields.
     */
    private void initData() {
        //查询数据
        CartReq cartRequest = new CartReq();
        cartRequest.setActivityId(activityId);

        WidgetApi.getSignUpByUserIdAndActivityId(cartRequest).subscribe(new ISubscriber<QueryByUserIdAndActivityIdTmpResp>(QueryByUserIdAndActivityIdTmpResp.class) {
            @Override
            protected void onSuccess(QueryByUserIdAndActivityIdTmpResp dataBeans) {
                if (getView() == null) {
                    return;
                }
                QueryByUserIdAndActivityIdEntry entry;
                // A null response or null data both count as no sign-up.
                if (dataBeans != null) {
                    entry = dataBeans.getData();
                } else {
                    entry = null;
                }
                // No sign-up: the address is filled from the device location. Existing sign-up:
                // location is still fetched, but the saved address is kept and shown.
                if (entry == null) {//没报名
                    setFormEnabled(false);
                    requestLocation(false);
                } else {//报过名的
                    setFormEnabled(true);
                    requestLocation(true);
                    String userAddress = "";
                    String personName = "";
                    String phoneNum = "";

                    if (!TextUtils.isEmpty(entry.getUserAddress())) {
                        userAddress = entry.getUserAddress();
                    }

                    if (!TextUtils.isEmpty(entry.getUserName())) {
                        // The stored name and phone are shown after passing through the TextTools
                        // helpers, replacing the values prefilled from user info.
                        personName = TextTools.nameEncrypt(entry.getUserName());
                    }

                    if (!TextUtils.isEmpty(entry.getPhoneNum())) {
                        phoneNum = TextTools.phoneEncrypt(entry.getPhoneNum());
                    }
                    //赋值
                    address.setText(userAddress);
                    name.setText(personName);
                    phone.setText(phoneNum);
                }

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });

        //获取活动信息
        CartReq inviteReq = new CartReq();
        // This request carries the activity id in the id field, unlike the sign-up query.
        inviteReq.setId(activityId);

        WidgetApi.getMkLocalById(inviteReq).subscribe(new ISubscriber<MkLocalByIdTmpResp>(MkLocalByIdTmpResp.class) {

            @Override
            protected void onSuccess(MkLocalByIdTmpResp dataBeans) {
                if (getView() == null) {
                    return;
                }
                // Shared with the click handler, which reads it for submission and navigation.
                activityBean = dataBeans.getData();
                detailedAddress = activityBean.getDetailedAddress();
                activityCity = activityBean.getCity();

                // The parts are concatenated without separators for display.
                activityAddress.setText(
                        activityBean.getProvince() + activityBean.getCity() +
                                activityBean.getArea() + activityBean.getDetailedAddress());

                // Quota "30" shows as "30人"; an empty quota or "0" shows "不限".
                if (!TextUtils.isEmpty(activityBean.getQuotas()) && !"0".equals(activityBean.getQuotas())) {
                    quota.setText(activityBean.getQuotas() + "人");
                } else {
                    quota.setText("不限");
                }


            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Configures the picker for province, city and district, and sets the callback that writes the
     * chosen region into the address field.
     */
    private void initView(View rootView) {
        try {
            showType = JDCityConfig.ShowType.PRO_CITY_DIS;
            cityConfig.setShowType(showType);
            cityPicker = new JDCityPicker();
            cityPicker.init(getActivity());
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
                        // Selections are stored only in the province-city-district mode set above;
                        // any other mode just logs them.
                        if (showType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                            LoggerUtil.i("城市选择结果：" + "\n" + provinceInfo + "\n" + cityInfo + "\n" + districtInfo + "\n" + street);

                            // A null level keeps the name and code from an earlier selection
                            // instead of clearing it.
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

                            // The address is rewritten only when province, city and district were
                            // all returned; streetName stays empty unless a street was ever
                            // selected.
                            if (province != null && city != null && district != null) {
                                address.setText(provinceName + cityName + districtName + streetName);
                            }


                        } else {
                            LoggerUtil.i("城市选择结果：" + "\n" + provinceInfo + "\n" + cityInfo + "\n");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onCancel() {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for fine location permission, then reads one location. With showLatlng false, the
     * address field is overwritten with province, city and district; in both cases currentLocation
     * is stored and saved.
     */
    public void requestLocation(boolean showLatlng) {
        try {
            new RxPermissions(AppManager.getAppManager().currentActivity()).requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission result) throws Exception {
                    if (result.granted) {
                        // Uses the location service held by ConfigInit; the callback's location
                        // may be null, in which case nothing is stored.
                        LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                            @Override
                            public void onLocation(BDLocation location) {
                                if (location != null) {
                                    // The text update is posted through the current activity's
                                    // runOnUiThread, and skipped if the dialog's view is gone by
                                    // then.
                                    if (!showLatlng) {
                                        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getView() == null) {
                                                    return;
                                                }
                                                address.setText(location.getProvince() + location.getCity() + location.getDistrict());
                                            }
                                        });
                                    }
                                    // Also saved with the city through MMkvHelper.
                                    currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                                    MMkvHelper.getInstance().saveLatLng(currentLocation, location.getCity());

                                }
                            }
                        });
                    } else if (result.shouldShowRequestPermissionRationale) {
                        // Denied but still askable: a permission sheet whose option at position 1
                        // opens the app settings page; any choice hides the sheet.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    } else {
                        // Denied in any other way: the same sheet and handling as above.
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

    /**
     * Called by dismiss; set through setOnClickListener.
     */
    public OnDismissListener dismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Removes the fragment with a transaction instead of calling the superclass dismiss, allowing
     * state loss so it does not throw after the host has saved its state.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction trans = getFragmentManager().beginTransaction();
            trans.remove(this);
            trans.commitAllowingStateLoss();
        }

        // The listener runs even when the fragment was never added or was already removed.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built for onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.reddialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog may not exist yet at this point, so both the dialog and its window are
        // checked.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle1);
        }
        Bundle bundle = getArguments();
        if (null != bundle) {
            activityId = bundle.getString("activityId");
            anchorUserId = bundle.getString("anchorUserId");
        }

        // Inflated without a parent; the window layout parameters set in onStart decide the size.
        rootView = inflater.inflate(R.layout.local_group_activity_form_layout, null);
        // Binding must come before initView, bindClickListeners and the prefill, since they all
        // use the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        new TransferUploadObject(AppManager.getAppManager().currentActivity(), "pictur");

        initView(rootView);
        bindClickListeners(rootView);

        // Prefills from stored user info; a null username or mobile becomes an empty field.
        UserInfoDB infoDB = MMkvHelper.getInstance().getUserInfo();
        if (infoDB != null) {
            name.setText(infoDB.getUsername() == null ? "" : "" + infoDB.getUsername());
            phone.setText(infoDB.getMobile() == null ? "" : "" + infoDB.getMobile());

        }
        // Called last, so a found sign-up replaces the prefilled name and phone.
        initData();


        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding invalidates the @BindView fields. Network callbacks that arrive after this
        // return without writing to them.
        unbinder.unbind();
        // Without this, EventBus would keep a reference to the fragment after its view is gone.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Runs on each start, reapplying the dialog window settings after the dialog exists.
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Fixed at 400dp, converted to pixels, across the full width and anchored to the
                // bottom.
                params.height = AndroidUtil.dip2px(400);
                params.dimAmount = 0.5f;
                window.setAttributes(params);
                // The transparent window background leaves only the layout's own background
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Despite its name, this only sets dismissListener.
     */
    public void setOnClickListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }


    /**
     * Replaces the default show with transactions that allow state loss and avoid adding a second
     * copy.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            //解决重复显示问题
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.add(this, tag);
                trans.commitAllowingStateLoss();
            } else {
                FragmentTransaction trans = manager.beginTransaction();
                trans.show(this);
                trans.commitAllowingStateLoss();
            }
            // Runs the commit at once, so isAdded is already true if show is called again right
            // away.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            //解决显示异常问题
            try {
                // If showing failed, one transaction removes and re-adds this fragment under the
                // same tag; a second failure is only printed.
                FragmentTransaction trans = manager.beginTransaction();
                trans.remove(this);
                trans.add(this, tag);
                trans.commitAllowingStateLoss();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent messageEvent) {

    }


}
