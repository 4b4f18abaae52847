/*
 * Collects a local group activity form inside a bottom-anchored dialog fragment, checks it,
 * uploads its pictures and hands the result to a listener as JSON. Other screens supply parts of
 * the form through EventBus: the location screen sends a LocationEvent, picker results arrive as a
 * MessageEvent, and the goods list replies with an EventMessage tagged for this class. The
 * awaitingResult flag ties these round trips to the lifecycle. It is set before leaving for
 * another screen, so onResume keeps the typed data. show and a finished submit clear it, so the
 * next resume empties the form through initData. Save runs validateInput, then
 * uploadImagesThenSubmit uploads every picked picture on a background task. Only when all uploads
 * succeed does fillRequestAndNotify copy the fields and URLs into the shared request and serialise
 * it.
 */
package com.galdelio.library_widget.dialogfragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.GoodsListDelegate;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.LocationUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView1;
import com.galdelio.library_widget.scorllview.NoScrollView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.lxj.matisse.internal.entity.Item;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.event.BundleEvent;
import app.common.events.EventMessage;
import app.common.event.LocationEvent;
import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle order matters here. onCreateView binds the views, registers with EventBus and builds
 * the request before any click can run. onResume then decides whether to clear the form.
 * onDestroyView unbinds and unregisters, so results posted while the view is gone are not
 * delivered to this dialog.
 */
public class LocalActFormDialog extends DialogFragment {

    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.name)
    EditText name;
    @BindView(R2.id.phone)
    EditText phone;
    @BindView(R2.id.et_district)
    TextView et_district;

    @BindView(R2.id.startTime)
    TextView startTime;

    @BindView(R2.id.endTime)
    TextView endTime;
    @BindView(R2.id.startTime2)
    TextView startTime2;

    @BindView(R2.id.endTime2)
    TextView endTime2;
    @BindView(R2.id.content)
    EditText content;

    @BindView(R2.id.groupMoney)
    EditText groupMoney;
    @BindView(R2.id.radioGroup)
    InterceptRadioGroup radioGroup;
    @BindView(R2.id.needPay)
    RadioButton needPay;

    @BindView(R2.id.conTentNoScrollgridview)
    AntGridView conTentNoScrollgridview;

    @BindView(R2.id.noScrollgridview)
    AntGridView noScrollgridview;

    @BindView(R2.id.save)
    TextView save;
    @BindView(R2.id.anonymous)
    TextView anonymous;

    @BindView(R2.id.componentView)
    CustomPlusMinusCountComponentView1 componentView;
    @BindView(R2.id.addContentImg)
    LinearLayout addContentImg;
    @BindView(R2.id.addImg)
    LinearLayout addImg;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.noScrollView)
    NoScrollView noScrollView;

    @BindView(R2.id.rebate)
    RelativeLayout rebate;
    @BindView(R2.id.platformRebate)
    TextView platformRebate;

    @BindView(R2.id.pay)
    RelativeLayout pay;
    @BindView(R2.id.copy)
    TextView copy;

    @BindView(R2.id.selectGoods)
    TextView selectGoods;
    @BindView(R2.id.group)
    RelativeLayout group;

    @BindView(R2.id.hangGoods)
    CheckBox hangGoods;

    @BindView(R2.id.et_restricted_area)
    TextView et_restricted_area;
    @BindView(R2.id.area_label)
    ImageView area_label;
    @BindView(R2.id.area_unfold)
    RelativeLayout area_unfold;

    /**
     * Filled only by the region picker callback in showRegionPicker and cleared by initData. The
     * province and city strings go unchanged into the request, while restrictedLevel only decides
     * how the selection is displayed.
     */
    private String restrictedProvince;
    private String restrictedCity;
    private int restrictedLevel;

    // 禁止分享
    @BindView(R2.id.banShare)
    CheckBox banShare;
    /**
     * Toggled by the anonymous view; while true, the quota counter is held at zero and disabled.
     * initData does not reset it.
     */
    private boolean isAnonymous;
    // 仅直播可看
    @BindView(R2.id.liveStreamingOnly)
    CheckBox liveStreamingOnly;

    @BindView(R2.id.rebateRatio)
    EditText rebateRatio;

    @BindView(R2.id.free)
    RadioButton free;

    /**
     * Set when the goods list replies, and cleared by the delete button in the goods row or by
     * initData. While it is non-null, hangGoodsListener refuses to untick hangGoods, and
     * validateInput requires it whenever that box is ticked.
     */
    private Product selectedGoods;
    private JDCityPicker cityPicker;
    /**
     * Only the show type is set on this config, in initView. The province, city, district and
     * street strings below start empty, so the request gets empty strings when neither the city
     * picker nor a location event has filled them.
     */
    private JDCityConfig cityConfig = new JDCityConfig.Builder().build();
    private JDCityConfig.ShowType showType;
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";

    private boolean hangGoodsChecked;

    private View      rootView;
    private Unbinder  unbinder;
    private ItemSelectListener selectListener;

    /**
     * Region codes written only by the city picker callback in initView; fillRequestAndNotify does
     * not send them.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String streetCode;
    /**
     * Created once in initImageGrids and reused for every submit; initData does not replace it.
     * Values set by an earlier submit or by the quota counter stay until overwritten. The product
     * id is set only when non-empty, so it also stays when no new product is chosen.
     */
    private LocalGroupActivityRequest request;

    /**
     * True while another screen opened from this dialog (location, image picker, goods list) may
     * return. The onResume that follows then skips initData, so the typed fields survive. show and
     * fillRequestAndNotify set it back to false.
     */
    boolean awaitingResult;

    /**
     * Created in onCreateView for the activity current at that moment, and used by every upload in
     * uploadImagesThenSubmit.
     */
    private TransferUploadObject uploadObject;

    /**
     * Filled by the upload callbacks in the order they report. fillRequestAndNotify takes one
     * entry out as the detail image and sends the rest as the image list; uploadImagesThenSubmit
     * clears it before each new upload.
     */
    private List<String>        uploadedImageUrls    = new ArrayList<>(); // 上传成功的图片url
    /**
     * Replaced from each picker result in onGetMessage(MessageEvent).
     */
    private List<Item> selectedMediaItems = new ArrayList<>();

    /**
     * Tells onGetMessage(MessageEvent) which grid receives the next picker result. Every path that
     * opens the picker sets it first: true for the header grid, false for the detail grid.
     */
    private boolean isMainImage = true;
    /**
     * The MediaItem lists grow from picker results. The path lists are rebuilt only by the
     * adapters' update callbacks, which skip items of type -1. uploadImagesThenSubmit reads the
     * path lists, not the item lists.
     */
    private ArrayList<MediaItem> mainImages = new ArrayList<>();
    private List<String>        mainImagePaths    = new ArrayList<>();

    private ArrayList<MediaItem> contentImages = new ArrayList<>();
    private List<String>        contentImagePaths    = new ArrayList<>();

    /**
     * The restricted-area field doubles as a toggle: area_unfold compares its current text with
     * expandText to know whether the city list is folded. These two texts must therefore stay
     * different.
     */
    private String expandText = "展开查看可参与地区";
    private String collapseText = "收起查看可参与地区";

    /**
     * Rebuilt by updateSelectedGoods for each chosen product. fillRequestAndNotify reads the
     * product id from its first item, so an emptied adapter means no product is sent.
     */
    private MultiTypeAdapter                                goodsAdapter;

    /**
     * Header images (up to eight) and the detail image (one) each have their own adapter; their
     * listeners are set in initImageGrids.
     */
    private LocalGroupPicAdapter imageAdapter;
    private LocalGroupPicAdapter contentImageAdapter;

    /**
     * Guards hangGoods: ticking shows the selected icon, and unticking is undone while a product
     * is still chosen.
     */
    CompoundButton.OnCheckedChangeListener hangGoodsListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            button.getId();
            // The flag follows the box; a refused untick below ticks the box again.
            hangGoodsChecked = isChecked;
            if (isChecked) {
                // setCompoundDrawables draws a drawable only within bounds already set on it, so
                // setBounds to the minimum size must come first.
                Drawable drawable =  getResources().getDrawable(R.mipmap.icon_in_select_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                button.setCompoundDrawables(drawable, null, null, null);
            } else {
                // A selected product blocks unticking: the box is ticked again, so the selected
                // icon stays shown until the product is removed.
                if (selectedGoods != null) {
                    ToastUtils.showToastCenter("请先移除商品！");
                    hangGoodsChecked = true;
                    // Re-ticking fires this listener again with isChecked true; that call takes
                    // the first branch and redraws the selected icon.
                    button.setChecked(true);
                    return;
                }
                Drawable drawable =  getResources().getDrawable(R.mipmap.icon_in_select_default);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                button.setCompoundDrawables(drawable, null, null, null);
            }
        }
    };


    /**
     * One click handler is shared by every view wired in initView. It branches on the view id, and
     * ids not listed here fall through with no effect.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Fine location is requested through XXPermissions on the current activity. If it is
            // granted and location services are on, the location screen opens, and its answer
            // arrives later as a LocationEvent.
            if (id == R.id.et_district) {
                com.hjq.permissions.XXPermissions permissionRequest = com.hjq.permissions.XXPermissions.with(AppManager.getAppManager().currentActivity());
                permissionRequest.permission(locationPermissions);
                permissionRequest.request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissionList, boolean isNeverAsk) {
                        // Both outcomes show the same sheet. Option 1 calls
                        // NotificationUtil.toAppSetting, and any choice closes the sheet.
                        if ((isNeverAsk)) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissionList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    if (which == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }

                            });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissionList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    if (which == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }

                            });
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissionList, boolean isGranted) {
                        // isGranted false means the callback came with only part of the requested
                        // permissions granted, so only a toast is shown.
                        if (isGranted) {
                            if (getActivity() != null) {
                                // When location services are off, the system settings open
                                // instead, and the user must tap the address field again after
                                // returning.
                                if (LocationUtils.isLocationEnabled(getActivity())) {
                                    AndroidUtil.hideSoftKeyboard(phone);
                                    AndroidUtil.hideSoftKeyboard(name);
                                    // Set before navigating, so the onResume after returning skips
                                    // initData and keeps the typed fields.
                                    awaitingResult = true;
                                    ARouter.getInstance().build("/module_mine/location").navigation();
                                } else {
                                    LocationUtils.openLocationSettings(getActivity());
                                }
                            }
                        } else {
                            ToastUtils.showToastCenter("获取部分权限成功，但部分权限未正常授予，请前往设置>应用管理>权限管理打开权限予");
                        }
                    }
                });
            } else if (id == R.id.ll_back) {
                // dismiss here is the override further down, which removes the fragment in a
                // transaction instead of closing the dialog through the superclass.
                EventBus.getDefault().post(new BundleEvent("address", null));
                dismiss();
            } else if (id == R.id.addImg || id == R.id.addContentImg) {
                // num becomes the picker's maximum selection: 8 for the header images and 1 for
                // the detail image.
                int num;
                if (v.getId() == R.id.addImg) {
                    isMainImage = true;
                    // addImg is hidden as soon as a picker result leaves the header list
                    // non-empty, so this fixed 8 applies to a first pick. Later picks go through
                    // the adapter's onAddClick, which subtracts the paths already held.
                    num = 8;
                }else if (v.getId() == R.id.addContentImg) {
                    isMainImage = false;
                    num = 1;
                }else{
                    num = 1;
                }
                try {
                    RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                    int finalNum = num;
                    // requestEachCombined emits one Permission for all three. It is granted only
                    // when all are granted, and it carries shouldShowRequestPermissionRationale
                    // when any was denied without being blocked for good.
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        // 用户已经同意该权限
                                        awaitingResult = true;
                                        SelectionCreator specBuilder = Matisse.from(AppManager.getAppManager().currentActivity()).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                                        specBuilder.showSingleMediaType(true);
                                        specBuilder.countable(true);
                                        specBuilder.capture(true);
                                        // The authority must match a FileProvider declared in the
                                        // app manifest, or camera capture cannot create its output
                                        // file.
                                        specBuilder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                                        specBuilder.maxSelectable(finalNum);
                                        specBuilder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                                        specBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                        specBuilder.thumbnailScale(0.85f);
                                        specBuilder.selectedItems(selectedMediaItems);
                                        specBuilder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                                        specBuilder.selectedItems(null);
                                        // The picked files return to this dialog as a MessageEvent
                                        // with message "data". onGetMessage(MessageEvent) handles
                                        // it and reads isMainImage to choose the target grid.
                                        specBuilder.forResult(1001);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                if (which == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                if (which == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }

                                        });
                                    }
                                }
                            });
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.anonymous) {
                try {
                    // Turning anonymous on forces the request's quota to "0" and locks the counter
                    // at 0. Turning it off only re-enables the counter, so the request keeps "0"
                    // until a counter button reports a new count.
                    isAnonymous = !isAnonymous;
                    if (isAnonymous) {
                        Drawable drawable =  getResources().getDrawable(R.mipmap.icon_ygx);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        anonymous.setCompoundDrawables(drawable, null, null, null);
                        anonymous.setTextColor(getResources().getColor(R.color.main_color_red_08));
                        request.setQuotas("0");
                        componentView.setText(0);
                        componentView.setEnabled(false);
                    }else{
                        Drawable drawable =  getResources().getDrawable(R.mipmap.icon_wgx);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        anonymous.setCompoundDrawables(drawable, null, null, null);
                        anonymous.setTextColor(getResources().getColor(R.color.light_grey_E2));
                        componentView.setEnabled(true);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.startTime) {
                try {
                    // The sheet returns the chosen date as text, or "close" when dismissed, which
                    // keeps the old text. validateInput later parses these texts as yyyy-MM-dd, so
                    // the sheet's format and that pattern must match.
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(), "请选择开始日期", new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String data) {
                            if (!data.equals("close")) {
                                startTime.setText(data);
                            }
                            SheetUtils.hidden();
                        }

                        @Override
                        public void itemSelect(Dialog dialog, int which) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.endTime) {
                // startTime and endTime hold the usage period, sent as holdStartTime and
                // holdEndTime.
                try {
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(), "请选择结束日期", new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String data) {
                            if (!data.equals("close")) {
                                endTime.setText(data);
                            }
                            SheetUtils.hidden();
                        }

                        @Override
                        public void itemSelect(Dialog dialog, int which) {

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.startTime2) {
                // startTime2 and endTime2 hold the sign-up period, sent as signUpStartTime and
                // signUpEndTime.
                try {
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(), "请选择开始日期", new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String data) {
                            if (!data.equals("close")) {
                                startTime2.setText(data);
                            }
                            SheetUtils.hidden();
                        }

                        @Override
                        public void itemSelect(Dialog dialog, int which) {

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.endTime2) {
                try {
                    SheetUtils.showBirthdayOptions(AppManager.getAppManager().currentActivity(), "请选择结束日期", new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String data) {
                            if (!data.equals("close")) {
                                endTime2.setText(data);
                            }
                            SheetUtils.hidden();
                        }

                        @Override
                        public void itemSelect(Dialog dialog, int which) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.copy) {
                // Replaces whatever rules text was typed with a fixed template, which the user can
                // edit afterwards.
                content.setText("1、此活动一人仅限参与一次，且必须到场使用。\n2、报名后请保持手机畅通，若无法联系到顾客、顾客不满足线下活动要求、未在指定时间内到店使用，则以弃权处理，给您带来的不便敬请谅解！\n3、使用时需出示活动消费券。可在示例APP-【我的】-右上角【设置】-【消费券】查看\n4、活动内容以直播间主播描述、线下门店实际情况为准。");
            } else if (id == R.id.save) {
                try {
                    // The upload starts only after every check in validateInput passes; the
                    // picture count is checked later, in uploadImagesThenSubmit.
                    if (validateInput()) {
                        uploadImagesThenSubmit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.selectGoods) {
                // hangGoods is ticked before the list opens. The list is given this class's simple
                // name, so its reply carries the tag that onGetMessage(EventMessage) matches.
                awaitingResult = true;
                hangGoods.setChecked(true);
                ARouter.getInstance().build("/module_mall/goodsList")
                        .withBoolean("select", true)
                        .withString("pageName", LocalActFormDialog.class.getSimpleName())
                        .navigation();
            } else if (id == R.id.et_restricted_area) {
                showRegionPicker();
            } else if (id == R.id.area_unfold) {
                // At level 3 or more, this view works as a fold toggle for the city list; below
                // that it simply reopens the region picker.
                if (restrictedLevel >= 3) {
                    if (expandText.equals(et_restricted_area.getText().toString())) {
                        // setText fires the restricted-area watcher from initView, which sets an
                        // icon from restrictedLevel. The next line must run after it so the upward
                        // icon wins. Example: restrictedCity "A,B" becomes the collapse text, a
                        // line break, then "A/B".
                        et_restricted_area.setText(collapseText + "\n" + restrictedCity.replace(",", "/"));
                        area_label.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_upward));
                    }else {
                        et_restricted_area.setText(expandText);
                        area_label.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_add_down));
                    }
                }else {
                    showRegionPicker();
                }
            }
        }
    };
    /**
     * Only fine location is requested before the location screen opens.
     */
    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 判断是否11位手机号码
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)){
            return false;
        }
        Pattern p = Pattern.compile("^[1][0-9]{10}$"); // 验证手机号
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 表单验证
     */
    private boolean validateInput() {

        String string_postName = name.getText().toString();
        String string_phone = phone.getText().toString();
        String string_address = et_district.getText().toString();

        String trim_string_postStartDate = startTime.getText().toString();
        String trim_string_postEndDate = endTime.getText().toString();

        String trim_string_startTime = startTime2.getText().toString();
        String trim_string_endTime = endTime2.getText().toString();
        String string_activityText = content.getText().toString();
        String string_fullActivityPrice = groupMoney.getText().toString();

        boolean isChecked = hangGoods.isChecked();
        boolean isNeedPay = needPay.isChecked();
        String rateStr = rebateRatio.getText().toString().trim(); // 返佣比例

        if (TextUtils.isEmpty(name.getText().toString())){
            ToastUtils.showToastCenter("活动标题不能为空");
            return false;
        }
        // Length counts UTF-16 units, so each Chinese character counts as one. A four-character
        // title fails and a twenty-character one passes.
        if (string_postName.length() < 5 || string_postName.length() > 20) {
            ToastUtils.showToastCenter("活动标题字数5~20");
            return false;
        }
        // A ticked hangGoods box with no chosen product blocks submission.
        if(isChecked){
            if(selectedGoods == null){
                ToastUtils.showToastCenter("您还未选择商品！（不需要商品请取消挂商品选项）");
                return false;
            }
        }
        // latitude and longitude come only from a LocationEvent, so an address set any other way
        // still fails here.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showToastCenter("活动地址不能为空");
            return false;
        }

        if (TextUtils.isEmpty(string_phone)){
            ToastUtils.showToastCenter("咨询热线不能为空！");
            return false;
        }
        if (!isValidPhone(string_phone) ) {
            ToastUtils.showToastCenter("手机号码格式不对！");
            return false;
        }

        if (TextUtils.isEmpty(string_address)){
            ToastUtils.showToastCenter("活动地址不能为空！");
            return false;
        }
        if(TextUtils.isEmpty(trim_string_postStartDate)){
            ToastUtils.showToastCenter("有效开始日期不能为空！");
            return false;
        }
        if(TextUtils.isEmpty(trim_string_postEndDate)){
            ToastUtils.showToastCenter("有效结束日期不能为空！");
            return false;
        }
        // dateStrtoLong parses with yyyy-MM-dd, and only a strictly earlier end fails, so a start
        // and end on the same day pass. This check and the three below compare whole days.
        if(TimeUitls.dateStrtoLong(trim_string_postEndDate, "yyyy-MM-dd") < TimeUitls.dateStrtoLong(trim_string_postStartDate, "yyyy-MM-dd")){
            ToastUtils.showToastCenter("有效结束日期必须大于开始日期！");
            return false;
        }
        if(TextUtils.isEmpty(trim_string_startTime)){
            ToastUtils.showToastCenter("报名开始日期不能为空！");
            return false;
        }
        if(TextUtils.isEmpty(trim_string_endTime)){
            ToastUtils.showToastCenter("报名结束日期不能为空！");
            return false;
        }
        if(TimeUitls.dateStrtoLong(trim_string_endTime, "yyyy-MM-dd") < TimeUitls.dateStrtoLong(trim_string_startTime, "yyyy-MM-dd")){
            ToastUtils.showToastCenter("报名结束日期必须大于开始日期！");
            return false;
        }

        // The usage period must not begin before the sign-up period; the next check likewise keeps
        // the usage end at or after the sign-up end.
        if (TimeUitls.dateStrtoLong(trim_string_postStartDate, "yyyy-MM-dd") < TimeUitls.dateStrtoLong(trim_string_startTime, "yyyy-MM-dd")) {
            ToastUtils.showToastCenter("使用有效期开始时间不能早于报名有效期开始时间");
            return false;
        }

        if (TimeUitls.dateStrtoLong(trim_string_postEndDate, "yyyy-MM-dd") < TimeUitls.dateStrtoLong(trim_string_endTime, "yyyy-MM-dd")) {
            ToastUtils.showToastCenter("使用有效期结束时间不能早于报名有效期结束时间");
            return false;
        }

        // A price is required only for the paid option; the free option skips both the price check
        // and the rate check.
        if(isNeedPay && TextUtils.isEmpty(string_fullActivityPrice)){
            ToastUtils.showToastCenter("请设置活动团购券金额");
            return false;
        }

        // The rate is optional. When given with a paid price, it must parse as a number from 0 to
        // 50 inclusive. So "50" passes, "50.5" and "-1" fail, and text such as "abc" fails through
        // the NumberFormatException branch.
        if (isNeedPay && !TextUtils.isEmpty(string_fullActivityPrice) && !TextUtils.isEmpty(rateStr)) {
            try {
                double rateValue = Double.parseDouble(rateStr);
                if (rateValue < 0 || rateValue > 50) {
                    ToastUtils.showToastCenter("分享佣金比例范围0%-50%!");
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showToastCenter("分享佣金比例范围0%-50%!");
                return false;
            }
        }

        if(TextUtils.isEmpty(string_activityText)){
            ToastUtils.showToastCenter("活动细则不能为空！");
            return false;
        }

        return true;
    }


    /**
     * Besides the two image grids, this creates the request, sets keyboard handling on name and
     * phone, and wires the pay options and the two checkboxes. onCreateView runs it after
     * initView.
     */
    private void initImageGrids(View rootView) {
        hideKeyboardOnAction(name);
        hideKeyboardOnAction(phone);
        request = new LocalGroupActivityRequest();
        imageAdapter = new LocalGroupPicAdapter(getActivity());
        contentImageAdapter = new LocalGroupPicAdapter(getActivity());
        noScrollgridview.setAdapter(imageAdapter);
        conTentNoScrollgridview.setAdapter(contentImageAdapter);
        imageAdapter.setListener(new LocalGroupPicAdapter.PicActionListener() {
            @Override
            public void onAddClick(int position) {
                awaitingResult = true;
                isMainImage = true;
                // Free header slots are 8 minus the paths held. With 3 paths the picker allows 5;
                // at 8, only the toast appears.
                if (8-mainImagePaths.size() > 0) {
                    SelectionCreator specBuilder = Matisse.from(AppManager.getAppManager().currentActivity()).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                    specBuilder.showSingleMediaType(true);
                    specBuilder.countable(true);
                    specBuilder.capture(true);
                    specBuilder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                    specBuilder.maxSelectable(8-mainImagePaths.size());
                    specBuilder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    specBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    specBuilder.thumbnailScale(0.85f);
                    specBuilder.selectedItems(selectedMediaItems);
                    specBuilder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                    specBuilder.selectedItems(null);
                    specBuilder.forResult(1001);
                } else {
                    ToastUtils.showToastCenter("活动头图数量已达上限");
                }
            }

            @Override
            public void update(ArrayList<MediaItem> mediaItems) {
                // Rebuilds both header lists from the adapter's list, dropping entries of type -1.
                // Picker results are added with type 1, so they are kept.
                mainImagePaths.clear();
                mainImages.clear();
                for (MediaItem item : mediaItems) {
                    if (item.getType() != -1){
                        mainImagePaths.add(item.getPath());
                        mainImages.add(item);
                    }
                }
            }

            @Override
            public void onPicClick(int position) {
                cc.shinichi.library.ImagePreview imagePicker = cc.shinichi.library.ImagePreview.getInstance(); //获取大图对话框
                imagePicker.setContext(AppManager.getAppManager().currentActivity());
                // position is used as an index into mainImagePaths, so the adapter's picture order
                // is taken to match that list.
                imagePicker.setIndex(position);
                imagePicker.setImageList(mainImagePaths);
                imagePicker.start();
            }
        });

        contentImageAdapter.setListener(new LocalGroupPicAdapter.PicActionListener() {
            @Override
            public void onAddClick(int position) {
                awaitingResult = true;
                isMainImage = false;
                // Only one detail image is allowed, so the picker opens with a limit of 1, and
                // only while the list is empty.
                if (1-contentImagePaths.size() > 0) {
                    SelectionCreator specBuilder = Matisse.from(AppManager.getAppManager().currentActivity()).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                    specBuilder.showSingleMediaType(true);
                    specBuilder.countable(true);
                    specBuilder.capture(true);
                    specBuilder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                    specBuilder.maxSelectable(1-contentImagePaths.size());
                    specBuilder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                    specBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    specBuilder.thumbnailScale(0.85f);
                    specBuilder.selectedItems(selectedMediaItems);
                    specBuilder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                    specBuilder.selectedItems(null);
                    specBuilder.forResult(1001);
                } else {
                    ToastUtils.showToastCenter("活动详情图数量已达上限");
                }
            }

            @Override
            public void update(ArrayList<MediaItem> mediaItems) {
                contentImagePaths.clear();
                contentImages.clear();
                for (MediaItem item : mediaItems) {
                    if (item.getType() != -1){
                        contentImagePaths.add(item.getPath());
                        contentImages.add(item);
                    }
                }
            }

            @Override
            public void onPicClick(int position) {
                cc.shinichi.library.ImagePreview imagePicker = cc.shinichi.library.ImagePreview.getInstance(); //获取大图对话框
                imagePicker.setContext(AppManager.getAppManager().currentActivity());
                imagePicker.setIndex(position);
                imagePicker.setImageList(contentImagePaths);
                imagePicker.start();
            }
        });

        // 单选容器
        radioGroup.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int checkedId) {
                if (checkedId == R.id.needPay){
                    pay.setVisibility(View.VISIBLE);
                    rebate.setVisibility(View.VISIBLE);
                    platformRebate.setVisibility(View.VISIBLE);
                }else if (checkedId == R.id.free){
                    pay.setVisibility(View.GONE);
                    rebate.setVisibility(View.GONE);
                    rebateRatio.setText(""); // 返佣比例
                    platformRebate.setVisibility(View.GONE);
                }
                radioGroup.restoreCheck();
            }
        });
        // 单选容器
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every child must be a RadioButton, or the cast throws. All children are redrawn,
                // so the previously checked one gets the unchecked icon.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) group.getChildAt(i);
                    updateCheckedDrawable(radioButton, radioButton.isChecked());
                }
            }
        });
        // 默认免费
        if (free != null){
            // RadioGroup.check calls the change listener only when the checked id actually
            // changes, and that listener draws the icons.
            radioGroup.check(free.getId());
        }
        // 仅直播可看按钮
        liveStreamingOnly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckedDrawable(buttonView, isChecked);
            }
        });
        // 禁止分享按钮
        banShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckedDrawable(buttonView, isChecked);
            }
        });
    }

    /**
     * Shared icon swap for the pay options and the two checkboxes. The bounds are set first for
     * the same reason as in hangGoodsListener.
     */
    private void updateCheckedDrawable(Button button, boolean isChecked) {
        if (isChecked) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
        }else{
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_weigouxuan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The sheet opens preloaded with the current restriction strings. Its callback stores the
     * comma-separated provinces and cities along with a level. The field then shows the fold text
     * at level 3 or more, or else the city list with "/" in place of commas, so "A,B" shows as
     * "A/B".
     */
    private void showRegionPicker() {
        SheetUtils.showRegionMoreOptions(getActivity(),restrictedProvince, restrictedCity,new ActionSheetMineInfo.Builder.OnForbiddenArea() {

            @Override
            public void ban(String provinces, String cities,int level) {
                restrictedProvince = provinces;
                restrictedCity = cities;
                restrictedLevel = level;
                if (restrictedLevel >= 3) {
                    et_restricted_area.setText(expandText);
                }else {
                    et_restricted_area.setText(cities.replace(",", "/"));
                }
                SheetUtils.hiddenInfo();
            }
        });
    }

    /**
     * Wires the click handler, the hangGoods guard, the city picker, the quota counter and the two
     * text watchers. It needs the ButterKnife bindings made in onCreateView.
     */
    private void initView(View rootView){
        group.setVisibility(View.GONE); // 默认隐藏商品

        save.setOnClickListener(clickListener);

        et_district.setOnClickListener(clickListener);

        ll_back.setOnClickListener(clickListener);

        addImg.setOnClickListener(clickListener);
        addContentImg.setOnClickListener(clickListener);

        anonymous.setOnClickListener(clickListener);

        startTime.setOnClickListener(clickListener);
        endTime.setOnClickListener(clickListener);
        startTime2.setOnClickListener(clickListener);
        endTime2.setOnClickListener(clickListener);

        copy.setOnClickListener(clickListener);
        area_unfold.setOnClickListener(clickListener);
        et_restricted_area.setOnClickListener(clickListener);

        selectGoods.setOnClickListener(clickListener);

        hangGoods.setOnCheckedChangeListener(hangGoodsListener);

        // The picker is configured for province, city and district levels; the listener below
        // still receives a street argument and uses it when non-null.
        showType = JDCityConfig.ShowType.PRO_CITY_DIS;
        cityConfig.setShowType(showType);
        cityPicker = new JDCityPicker();
        cityPicker.init(getActivity());
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                try {
                    String provinceLabel = null;
                    String cityLabel = null;
                    String districtLabel = null;
                    if (null != province){
                        provinceLabel = "name:  " + province.getName() + "   id:  " + province.getCode();
                    }
                    if (null != city){
                        cityLabel = "name:  " + city.getName() + "   id:  " + city.getCode();
                    }
                    if (null != district){
                        districtLabel = "name:  " + district.getName() + "   id:  " + district.getCode();
                    }
                    if (showType == JDCityConfig.ShowType.PRO_CITY_DIS){
                        LoggerUtil.i("城市选择结果：" + "\n" + provinceLabel  + "\n" + cityLabel  + "\n" + districtLabel  + "\n" + street );

                        if (null != province){
                            LocalActFormDialog.this.province = province.getName();
                            provinceCode = province.getCode();
                        }

                        if (null != city){
                            LocalActFormDialog.this.city = city.getName();
                            cityCode = city.getCode();
                        }

                        if (null != district){
                            LocalActFormDialog.this.district = district.getName();
                            districtCode = district.getCode();
                        }
                        if(null != street){
                            LocalActFormDialog.this.street = street.getName();
                            streetCode = street.getCode();
                        }

                        if (null != province && null != city && null != district){
                            et_district.setText(LocalActFormDialog.this.province + LocalActFormDialog.this.city + LocalActFormDialog.this.district + LocalActFormDialog.this.street);
                        }

                    }else{
                        LoggerUtil.i("城市选择结果：" + "\n" + provinceLabel  + "\n" + cityLabel + "\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });

        // Each counter press stores the current count as text in the request's quotas.
        componentView.setOnNumberClickListener(new CustomPlusMinusCountComponentView1.OnCountButtonV1Listener() {
            @Override
            public void onButtonPlus(View v, int currentCount) {
                request.setQuotas(""+currentCount);
            }
        });
        // 地区文本框监听
        et_restricted_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses a strict > 3, unlike the >= 3 tests elsewhere. At exactly level 3 this sets
                // the right arrow, which area_unfold replaces with its own icon after each of its
                // setText calls.
                if (restrictedLevel > 3) {
                    area_label.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_add_down));
                }else {
                    area_label.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_in_arrow_right));
                }
            }
        });
        // 返佣比例监听
        rebateRatio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only warns while typing: nothing is blocked or corrected here, and validateInput
            // enforces the range at submit. Example: "60" and a lone "-" each show the toast,
            // while "12.5" shows nothing.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().trim().length();
                String rate = s.toString().trim();
                if (length > 0) { // 判断非空
                    try {
                        double rateValue = Double.parseDouble(rate);
                        if (rateValue < 0 || rateValue > 50) {
                            ToastUtils.showToastCenter("分享佣金比例范围0%-50%!");
                        }
                    } catch (NumberFormatException e) {
                        // 如果字符串不能转换成数字，会抛出NumberFormatException异常
                        e.printStackTrace();
                        ToastUtils.showToastCenter("分享佣金比例范围0%-50%!");
                    }
                }
            }
        });
    }

    /**
     * Runs on every onResume and shows the platform fee percentage from the server; an error only
     * shows a toast.
     */
    private void loadPlatformRebate(){
        WidgetApi.getOfflinePlatformRate().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp response) {
                // A null body or null data leaves the current fee text as it is.
                if (response==null || response.getData() == null){
                    return;
                }
                String productCoefficient = response.getData();
                // The response may arrive after the dialog is detached, so a missing activity ends
                // the callback.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ButterKnife's unbind in onDestroyView nulls the bound views, so this
                        // guards against a reply that lands after the view is gone.
                        if(platformRebate !=null ){
                            platformRebate.setText("平台服务费将抽取"+productCoefficient+"%");
                        }
                    }
                });
            }
        });
    }

    /**
     * The Done and Search actions, and the Enter and Back keys, hide the keyboard and return true
     * to mark the event handled; anything else returns false so default handling runs.
     */
    public void hideKeyboardOnAction(final EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_DONE:
                        AndroidUtil.hideSoftKeyboard(editText);
                        return true;
                }

                // event is null when the callback comes from an IME action rather than a key
                // press, so it must be checked before its key code is read.
                if (event == null) {
                    return false;
                }
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_ENTER:
                        AndroidUtil.hideSoftKeyboard(editText);
                        return true;

                    case KeyEvent.KEYCODE_BACK:
                        AndroidUtil.hideSoftKeyboard(editText);
                        return true;

                    default:
                        return false;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is the value of DialogFragment.STYLE_NO_TITLE, so the dialog shows no title bar.
        setStyle(1, R.style.reddialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle1); // the dialog exists from here on, not in onCreate
        // Inflating with a null parent ignores the root layout's own layout params, so onStart
        // sizes the window instead. Binding must come before initView and initImageGrids, which
        // use the bound views.
        rootView = inflater.inflate(R.layout.local_form_layout, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so the pair stays balanced when the
        // view is recreated. The three onGetMessage handlers receive results only while the view
        // exists.
        EventBus.getDefault().register(this);
        uploadObject = new TransferUploadObject(AppManager.getAppManager().currentActivity(), "pictur");
        initView(rootView);
        initImageGrids(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is why late callbacks such as the one in
        // loadPlatformRebate check them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Priority 2 runs this before lower-priority subscribers. cancelEventDelivery is allowed only
     * in POSTING mode, so this handler runs on the poster's thread. Example: the expected tag is
     * "selectGoods" followed by "LocalActFormDialog".
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void onGetMessage(EventMessage event) {
        try {
            if (("selectGoods" + LocalActFormDialog.class.getSimpleName()).equals(event.tag)) {
                // A parse error is swallowed by the catch below before selectedGoods changes, so
                // the previous selection stays.
                Product product = GsonUtils.stringToObject(event.data, Product.class);
                selectedGoods = product;
                updateSelectedGoods(product);
                // Cancelling stops lower-priority subscribers from also handling this product.
                EventBus.getDefault().cancelEventDelivery(event);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A non-null product gets a fresh one-item adapter, and the goods row is shown. Null only
     * resets the label and hides the row, leaving goodsAdapter as it was.
     */
    private void updateSelectedGoods(Product goods){
        if (goods != null) {
            selectGoods.setText("已选择商品，点我替换商品");
            List<Product> objectList = new ArrayList<>();
            objectList.clear();
            objectList.add(goods);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            goodsAdapter = new MultiTypeAdapter<>(getActivity(), objectList);
            GoodsListDelegate delegate = new GoodsListDelegate();
            delegate.setOnItemDeleteClickListener(new GoodsListDelegate.OnGoodsActionListener() {
                @Override
                public void onDeleteClick(int position) {
                    // Order matters: selectedGoods is cleared before hangGoods is unticked.
                    // Otherwise hangGoodsListener would refuse the untick and tick the box again.
                    selectedGoods = null;
                    updateSelectedGoods(null);
                    hangGoods.setChecked(false);
                    List<Product> goodsItems = new ArrayList<>();
                    goodsItems = goodsAdapter.getDataArrayList();
                    // The product is also removed from the adapter's data, so fillRequestAndNotify
                    // finds no item and sends no product id.
                    if (goodsItems != null && goodsItems.size() >= position) {
                        goodsItems.remove(position);
                    }
                    goodsAdapter.setData(goodsItems);
                    goodsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onBuyClick(int position) {

                }
                @Override
                public void onSelectClick(int position){

                }
            });
            goodsAdapter.addItemDelegate(delegate);
            recyclerView.setAdapter(goodsAdapter);
            group.setVisibility(View.VISIBLE);
        } else {
            selectGoods.setText("未选择商品，点我选择商品");
            group.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a fresh show the flag is false and the form is cleared. Returning from the picker,
        // location or goods screen keeps the form, because the flag is true.
        if (!awaitingResult) {
            initData();
        }
        loadPlatformRebate();
    }

    /**
     * 清理之前的数据
     */
    private void initData() {
        restrictedProvince = "";
        restrictedCity = "";
        // restrictedLevel is reset before the restricted-area text, so the watcher fired by that
        // setText sees level 0 and shows the right arrow.
        restrictedLevel = 0;
        name.setText("");
        phone.setText("");
        et_district.setText("");
        content.setText("");
        startTime.setText("");
        endTime.setText("");
        startTime2.setText("");
        endTime2.setText("");
        groupMoney.setText("");
        rebateRatio.setText(""); // 返佣比例
        et_restricted_area.setText("");
        contentImagePaths.clear();
        mainImagePaths.clear();
        contentImages.clear();
        mainImages.clear();
        uploadedImageUrls.clear();
        selectedGoods = null;
        goodsAdapter = null;
        // goodsAdapter was nulled just above, so fillRequestAndNotify sends no product unless a
        // new one is chosen.
        updateSelectedGoods(null);
        liveStreamingOnly.setChecked(false);
        banShare.setChecked(false);
        // When free is already checked, check changes nothing and no listener fires.
        if (free != null){
            radioGroup.check(free.getId());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The window is reconfigured on every start, and any failure is swallowed, leaving the
            // default window settings.
            Dialog mDialog = getDialog();
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setCancelable(true);
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams lp = null;
            if (null != window) {
                lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                DisplayMetrics dm = new DisplayMetrics();
                Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                Point size = new Point();
                display.getSize(size);
                // Height is the display height minus dip2px(40). If that returns 120 pixels, a
                // 2000-pixel display gives 1880, and with bottom gravity the gap sits at the top.
                lp.height = size.y - AndroidUtil.dip2px(40.0f);
                // No dimming and a transparent window background, so only the layout's own
                // background shows.
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Receives the JSON built by fillRequestAndNotify; without a listener, the upload still runs
     * but nothing is delivered.
     */
    public void setOnActionSheetselectListener(ItemSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Removes the fragment in a transaction that tolerates state loss, so closing after the
     * activity saved its state does not throw. With no manager, or when not added, it does
     * nothing.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()){
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(LocalActFormDialog.this);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Clearing the flag here makes the onResume of this showing run initData, so each show
            // opens an empty form.
            awaitingResult = false;
            // Adds the fragment when neither it nor another fragment with the tag is present;
            // otherwise it shows this instance.
            if (!(isAdded()) && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(LocalActFormDialog.this, tag);
                ft.commitAllowingStateLoss();
            }else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(LocalActFormDialog.this);
                ft.commitAllowingStateLoss();
            }
            // Runs the pending transaction now instead of leaving it for a later pass of the main
            // loop.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, the fragment is removed and added again in one transaction; a second
            // failure is only logged.
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(LocalActFormDialog.this);
                ft.add(LocalActFormDialog.this, tag);
                ft.commitAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


    /**
     * Receives the request as serialised by GsonUtils.
     */
    public interface ItemSelectListener {
        void itemSelect(String json);
    }

    /**
     * Runs only after every upload has succeeded. It copies the form into the shared request,
     * splits the uploaded URLs into the detail image and the header list, and passes the JSON to
     * selectListener.
     */
    private void fillRequestAndNotify() {

        String string_postName = name.getText().toString();
        String string_phone = phone.getText().toString();
        String string_address = et_district.getText().toString();

        String trim_string_postStartDate = startTime.getText().toString();
        String trim_string_postEndDate = endTime.getText().toString();

        String trim_string_startTime = startTime2.getText().toString();
        String trim_string_endTime = endTime2.getText().toString();
        String string_activityText = content.getText().toString();

        String selectedGoodsId = null;

        // Only the first adapter item is used as the product.
        if (goodsAdapter != null) {
            List<Product> goodsItems = goodsAdapter.getDataArrayList();
            if (goodsItems != null && goodsItems.size() > 0) {
                selectedGoodsId = goodsItems.get(0).getId();
            }
        }

        request.setName(string_postName);
        request.setPhoneNum(string_phone);

        request.setProvince(province);
        request.setArea(district);
        request.setCity(city);
        request.setDetailedAddress(string_address);
        request.setHoldStartTime(trim_string_postStartDate);
        request.setHoldEndTime(trim_string_postEndDate);
        request.setSignUpStartTime(trim_string_startTime);
        request.setSignUpEndTime(trim_string_endTime);
        request.setDetailContent(string_activityText);

        // The detail image is taken count positions from the end of the URL list and then removed,
        // so the rest become the header list. Example: with three URLs and one content image,
        // index 2 is taken and the remaining two are sent as imageUrlList.
        int count = contentImages.size();
        if (count > 0) {
            request.setDetailImageUrl(uploadedImageUrls.get(uploadedImageUrls.size() - count));
            uploadedImageUrls.remove(uploadedImageUrls.size() - count);
        }

        // Live-only sends "0", and otherwise "1". Banned sharing sends shareStatus 1, and
        // otherwise 0.
        request.setPublishRange(liveStreamingOnly.isChecked() ? "0" : "1"); // 0 直播
        request.setShareStatus(banShare.isChecked() ? 1 : 0);

        request.setImageUrlList(uploadedImageUrls);

        request.setLongitude(longitude);
        request.setLatitude(latitude);
        request.setChargeType(needPay.isChecked() ? "0": "1"); // 是否付费 0 付费 1 免费
        request.setChargeAmount(groupMoney.getText().toString());

        request.setRestrictedProvince(restrictedProvince); // 禁止省份
        request.setRestrictedCity(restrictedCity); // 禁止城市

        if(!TextUtils.isEmpty(selectedGoodsId)) {
            request.setProductId(selectedGoodsId);
        }
        boolean isNeedPay = needPay.isChecked();
        String string_fullActivityPrice = groupMoney.getText().toString();
        String rateStr = rebateRatio.getText().toString().trim(); // 返佣比例
        // The rate is sent only for the paid option with a price, and an empty rate becomes "0".
        // For the free option setRate is not called, so the request keeps any rate set by an
        // earlier submit.
        if (isNeedPay && !TextUtils.isEmpty( string_fullActivityPrice)) {
            if (!TextUtils.isEmpty( rateStr)) {
                request.setRate(rateStr);
            } else {
                request.setRate("0");
            }
        }
        if (null != selectListener) {
            String json = GsonUtils.objectToString(request);
            selectListener.itemSelect(json);
        }

        // Cleared after delivery, so the next onResume resets the form.
        awaitingResult = false;
    }

    /**
     * Header paths come before detail paths. With no pictures at all, the loading dialog closes
     * and a toast asks for images, so at least one image is required to submit.
     */
    private void uploadImagesThenSubmit() {
        LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), "正在上传...");
        List<String> pictureList = new ArrayList<>();
        pictureList.addAll(mainImagePaths);
        pictureList.addAll(contentImagePaths);
        // Cleared before uploading, so URLs from an earlier attempt are not sent again.
        uploadedImageUrls.clear();
        if (pictureList.size() > 0) {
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
                    // One count per picture. The background task waits until every upload callback
                    // has reported back.
                    final CountDownLatch latch = new CountDownLatch(pictureList.size());
                    // A one-element array lets the anonymous callbacks record a failure, because
                    // captured locals must be effectively final; only the last failure message is
                    // kept.
                    final String[] failure = new String[1];
                    for (String url : pictureList) {
                        LoggerUtil.i(url);
                        // 上传单个图片
                        uploadObject.transferUploadFile(url, new TransferUploadObject.UploadCall() {

                            @Override
                            public void call(String url) {
                                // Each callback counts down exactly once, on success or on
                                // failure, so the latch reaches zero only after every picture has
                                // reported.
                                uploadedImageUrls.add(url);
                                latch.countDown();
                            }

                            @Override
                            public void callfailed(String msg) {
                                failure[0] = String.valueOf(msg);
                                latch.countDown();
                            }

                            // 进度通知
                            @Override
                            public void nitifyProgress(long currentSize, long totalSize) {

                            }
                        });
                    }
                    // await has no timeout; an interrupt is logged, and execution goes on to the
                    // failure check.
                    try {
                        // 等待所有图片上传完成
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Any failed upload throws, so onFail closes the loading dialog and
                    // fillRequestAndNotify is not called. URLs from the uploads that succeeded
                    // stay in uploadedImageUrls until the next attempt clears them.
                    if (failure[0] != null) {
                        throw new Exception(failure[0]);
                    }
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    // Reached only when no upload failed.
                    LoadingDialog.dismiss();
                    fillRequestAndNotify();
                }
            });

        }else {
            LoadingDialog.dismiss();
            ToastUtils.showToastCenter("请选择上传的图片");
        }
    }


    /**
     * Handles picker results on the main thread; a message other than "data" is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent messageEvent) {
        LoggerUtil.i(messageEvent.message);
        if (messageEvent.message.equals("data")) {
            Intent intent = messageEvent.intent;
            List<String> resultPaths = new ArrayList<>();

            // You can get a single path from a Uri or all path from list of Uri.
            String path = Matisse.obtainCaptureImageResult(intent);
            selectedMediaItems = Matisse.obtainSelectedItems(intent);
            // A camera capture path and the gallery selection are merged into one list; either of
            // them may be null.
            if (path != null) {
                resultPaths.add(path);
            }
            List<String> paths = Matisse.obtainSelectPathResult(intent);
            if (paths != null) {
                resultPaths.addAll(paths);
            }
            Iterator<String> iterator = resultPaths.iterator();
            boolean isNotSupport = false;
            while (iterator.hasNext()) {
                String fileName = iterator.next();
                // The suffix test is case-sensitive, so a path ending in ".JPG" is dropped too.
                // Once isNotSupport is set it stays true, so the toast is shown again for each
                // later path.
                if (!fileName.endsWith("jpg") && !fileName.endsWith("jpeg") && !fileName.endsWith("png")) {
                    iterator.remove();
                    isNotSupport = true;
                }
                if (isNotSupport) {
                    ToastUtils.showToastCenter("不支持的文件类型，您可以使用截图工具将图片保存为jpg格式上上传。");
                }
            }

            // isMainImage was set when the picker opened, and it selects the grid that receives
            // these paths.
            if (isMainImage) { //header
                for (int k = 0; k < resultPaths.size(); k++) {
                    LoggerUtil.i(resultPaths.get(k));
                    MediaItem media = new MediaItem();
                    media.setPath(resultPaths.get(k));
                    media.setType(1);
                    // Inserting at index 0 puts new picks before older ones and reverses a batch:
                    // picking a then b yields b, a, then the earlier images.
                    mainImages.add(0, media);
                }

                RelativeLayout.LayoutParams param = null;
                if (mainImages != null && mainImages.size() > 0) {
                    addImg.setVisibility(View.GONE);
                    // The grid is sized for one more cell than there are images, four to a row,
                    // with row height 60 plus 40 passed to dip2px. Example: 3 images give 4 cells,
                    // one row, 100; 4 images give 5 cells, two rows, 160. shuliang is a float, so
                    // the division keeps its fraction for ceil.
                    float shuliang = (mainImages.size() + 1);
                    double days = Math.ceil(shuliang / 4);

                    param = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px((float) (days * 60 + 40)));
                    noScrollgridview.setLayoutParams(param);
                    noScrollgridview.setVisibility(View.VISIBLE);
                } else {
                    addImg.setVisibility(View.VISIBLE);
                    noScrollgridview.setVisibility(View.GONE);
                }

                // The adapter gets the item list; the path list used for uploads is filled only
                // through the adapter's update callback.
                imageAdapter.setItems(mainImages);
            }else {
                // Same steps as the header branch, applied to the detail grid and its lists.
                for (int k = 0; k < resultPaths.size(); k++) {
                    LoggerUtil.i(resultPaths.get(k));
                    MediaItem media = new MediaItem();
                    media.setPath(resultPaths.get(k));
                    media.setType(1);
                    contentImages.add(0, media);
                }

                RelativeLayout.LayoutParams param = null;
                if (contentImages != null && contentImages.size() > 0) {
                    addContentImg.setVisibility(View.GONE);
                    float shuliang = (contentImages.size() + 1);
                    double days = Math.ceil(shuliang / 4);

                    param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px((float) (days * 60 + 40)));
                    conTentNoScrollgridview.setLayoutParams(param);
                    conTentNoScrollgridview.setVisibility(View.VISIBLE);
                } else {
                    addContentImg.setVisibility(View.VISIBLE);
                    conTentNoScrollgridview.setVisibility(View.GONE);
                }
                contentImageAdapter.setItems(contentImages);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LocationEvent event) {
        if (event != null) {
            String address = event.getAddress();
            longitude = event.getLongitude();
            latitude = event.getLatitude();
            // Concatenating with "" turns a null address into the text "null", which validateInput
            // does not treat as empty.
            et_district.setText("" + address);

            province = event.getProvince();
            district = event.getDistrict();
            city = event.getCity();
        }
    }

    /**
     * Null until the first LocationEvent. TextUtils.isEmpty treats null as empty, so validateInput
     * rejects a form that has no location.
     */
    private String latitude ;
    private String longitude ;
}
