/*
 * Shows one local group-buy activity, lets the user sign up or buy, shares it to WeChat, and
 * navigates to its venue. Each resume or pull-to-refresh calls initData. initData first asks the
 * server whether the user has already signed up, then loads the activity detail whether or not
 * that call succeeds. The detail load sets the shared deletion, quota, period and charge flags,
 * fills a one-item list, styles the sign-up button and records a browse. The click listener checks
 * those flags before it opens the sign-up form or the order confirmation route.
 */
package com.galdelio.module_mall.arouter;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.ShopInfo2Entry;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.ShopInfo2TmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.share.ShareUtils;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.MapUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.actionsheet.FuliShareSheet;
import com.galdelio.library_widget.actionsheet.LocalFuliSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.dialogfragment.LocalGroupActivityFormDialog;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.MkLocalByIdTmpResp;
import com.galdelio.library_widget.model.ActivityInfo;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.arouter.act.ActivityDescItem;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.library_widget.http.entries.QueryByUserIdAndActivityIdEntry;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.resp.bean.QueryByUserIdAndActivityIdTmpResp;
import com.galdelio.module_mall.http.resp.bean.StringTmpResp;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import appEvents.PayResultEvent;
import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this page through ARouter with the activityId, anchorUserId and isShare
 * extras, which the generated injector copies into the annotated fields.
 */
@Route(path = "/module_mall/localShopping")
public class LocalShoppingActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Created in initViews. After each successful detail load it holds exactly one item, the
     * LocalActivityBean.
     */
    private MultiTypeAdapter adapter;
    /**
     * Used as the id for the detail request, the sign-up query, the order data and the shared mini
     * program path and web link.
     */
    @Autowired(name = "activityId")
    String activityId;
    @Autowired(name = "anchorUserId")
    String anchorUserId;
    /**
     * Null until loadActivityDetail succeeds. Sign-up and share taps do nothing while it is null.
     */
    LocalActivityBean activityInfo;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.signUp)
    TextView signUp;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.ll_share)
    LinearLayout ll_share;
    @BindView(R2.id.title_str)
    TextView titleStr;

    @BindView(R2.id.share_btn)
    ImageView share_btn;

    /**
     * Read once in initViews, after injection, to decide whether the list item shows its own share
     * control.
     */
    @Autowired(name = "isShare")
    boolean isShare = false;

    /**
     * Built in initView and opened by taps on the address view. Selections land in the picked*
     * fields below.
     */
    private JDCityPicker cityPicker;
    private JDCityConfig cityConfig = new JDCityConfig.Builder().build();
    private JDCityConfig.ShowType showType;
    private String pickedProvinceCode;
    private String pickedProvince;
    private String pickedCityCode;
    private String pickedCity;
    private String pickedDistrict;
    private String pickedDistrictCode;
    private String pickedStreetCode;
    private String pickedStreet;

    /**
     * Filled by the location callback in requestLocation, together with userLatLng.
     */
    private String userProvince;
    private String userCity;
    private String userDistrict;

    /**
     * Stays null until a location fix arrives. Navigation will not start while it is null.
     */
    private LatLng userLatLng;
    /**
     * MapUtils geocodes these when the activity has no stored coordinates. destAddress is also the
     * destination label in the map list.
     */
    private String destCity;
    private String destAddress;

    /**
     * These three start as true, so the guards in the click listener pass before the detail
     * arrives. The sign-up path still does nothing until activityInfo is set.
     */
    private boolean isCharged = true; //是否免费报名
    private boolean hasQuota = true; //是否还有名额
    private boolean inSignUpPeriod = true; //是否在报名时间内
    /**
     * Set by updateSignUpButton from the sign-up query, then copied into activityInfo during the
     * detail load.
     */
    private boolean isSignUp; //是否已报名
    private boolean deleted; //是否已下架


    /**
     * Handles taps by view id: sign-up, address picker, copy and navigation.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.signUp) {  //报名
                // The checks run in a fixed order and the first failure shows its toast. For
                // example, a removed activity that is also full only reports that it was removed.
                if (deleted) {
                    ToastUtils.showToastCenter("该活动已下架！");
                    return;
                }
                if (!hasQuota) {
                    ToastUtils.showToastCenter("报名人数已满！");
                    return;
                }
                if (!inSignUpPeriod) {
                    ToastUtils.showToastCenter("活动已截至报名！");
                    return;
                }

                if (activityInfo != null) {
                    // Free sign-up opens the form dialog with the activity and anchor ids. Closing
                    // the dialog reruns initData, so the signed-up state and quota are fetched
                    // again.
                    if (isCharged) { //报名免费
                        Bundle bundle = new Bundle();
                        bundle.putString("activityId", activityId);
                        bundle.putString("anchorUserId", anchorUserId);
                        LocalGroupActivityFormDialog formDialog = new LocalGroupActivityFormDialog();
                        formDialog.setArguments(bundle);
                        formDialog.show(getSupportFragmentManager(), "dialog");
                        formDialog.setOnClickListener(new LocalGroupActivityFormDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                initData(true);
                            }
                        });
                    } else {
                        // Paid sign-up copies the detail into an ActivityInfo and routes to order
                        // confirmation with it serialized under "data". Price and total both take
                        // the charge amount.
                        ActivityInfo activityInfo1 = new ActivityInfo();
                        activityInfo1.setCover(activityInfo.getCoverUrl());
                        activityInfo1.setHint(activityInfo.getName());
                        activityInfo1.setPrice(activityInfo.getChargeAmount());
                        activityInfo1.setStartTime(activityInfo.getHoldStartTime());
                        activityInfo1.setEndTime(activityInfo.getHoldEndTime());
                        activityInfo1.setAddress(activityInfo.getDetailedAddress());
                        activityInfo1.setTotal(activityInfo.getChargeAmount());
                        activityInfo1.setId(activityInfo.getId());
                        activityInfo1.setCreatorUserId(activityInfo.getCreateUser());
                        activityInfo1.setName(activityInfo.getShopName());
                        activityInfo1.setActivityId(activityId);
                        activityInfo1.setAnchorUserId(anchorUserId);
                        ARouter.getInstance().build("/module_pay_order/LocalGroupConfirmOrder")
                                .withSerializable("data", activityInfo1).navigation();
                    }
                }
            } else if (id == R.id.address) {  //城市选择
                cityPicker.showCityPicker();
            } else if (id == R.id.copy) {  //复制
                ToastUtils.showToastCenter("已复制");
            } else if (id == R.id.navigation) {  //导航
                try {
                    //获取当前位置
                    if (userLatLng == null) {
                        ToastUtils.showToastCenter("在获取当前位置...");
                        requestLocation(true);
                        return;
                    }

                    // Taps made while a geocode is pending add to navigateRetryCount. Trace: the
                    // first tap starts the lookup, taps two to four raise the count to 3, and the
                    // fifth sees 3 > 2, clears both values and starts a new lookup. Nothing else
                    // resets the count.
                    if (navigateRetryCount > 2) {
                        navigateRetryCount = 0;
                        navigating = false;
                    }

                    if (!navigating) {
                        navigating = true;
                        //获取目标位置
                        if (activityInfo != null && !TextUtils.isEmpty(activityInfo.getLatitude()) && !TextUtils.isEmpty(activityInfo.getLongitude())) {
                            navigating = false;
                            MapUtils.getInstance()
                                    .showMapList(Double.valueOf(activityInfo.getLatitude()), Double.valueOf(activityInfo.getLongitude()),
                                            destAddress, userLatLng.latitude, userLatLng.longitude);
                        } else {
                            // Geocoding is asynchronous. navigating stays true until this callback
                            // runs, and further taps meanwhile go to the retry branch.
                            MapUtils.getInstance().startLatLng(destCity, destAddress, new MapUtils.AddreeCall() {
                                @Override
                                public void call(LatLng latLng) {
                                    navigating = false;
                                    LoggerUtil.i("导航-自己："
                                            + userLatLng.latitude + "/" + userLatLng.longitude + "   目标："
                                            + latLng.latitude + "/" + latLng.longitude);
                                    //开始导航
                                    MapUtils.getInstance().showMapList(latLng.latitude, latLng.longitude, destAddress,
                                            userLatLng.latitude, userLatLng.longitude);
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToastCenter("在获取目的地位置...");
                        navigateRetryCount++;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    private void initView() {
        signUp.setOnClickListener(clickListener);

        // Province, city and district levels. The selection listener compares showType against
        // this same value before storing anything.
        showType = JDCityConfig.ShowType.PRO_CITY_DIS;
        cityConfig.setShowType(showType);

        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                try {
                    String provinceStr = province != null ? "name:  " + province.getName() + "   id:  " + province.getCode() : null;
                    String cityStr = city != null ? "name:  " + city.getName() + "   id:  " + city.getCode() : null;
                    String districtStr = district != null ? "name:  " + district.getName() + "   id:  " + district.getCode() : null;

                    // A level is stored only when it is non-null, so a pick that leaves out a
                    // street keeps the earlier street values.
                    if (showType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                        LoggerUtil.i("城市选择结果：\n" + provinceStr + "\n" + cityStr + "\n" + districtStr + "\n" + street);
                        if (province != null) {
                            pickedProvince = province.getName();
                            pickedProvinceCode = province.getCode();
                        }

                        if (city != null) {
                            pickedCity = city.getName();
                            pickedCityCode = city.getCode();
                        }

                        if (district != null) {
                            pickedDistrict = district.getName();
                            pickedDistrictCode = district.getCode();
                        }

                        if (street != null) {
                            pickedStreet = street.getName();
                            pickedStreetCode = street.getCode();
                        }
                    } else {
                        LoggerUtil.i("城市选择结果：\n" + provinceStr + "\n" + cityStr + "\n");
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
     * Appends the current epoch milliseconds to the prefix, for example "img" followed by that
     * number. A null prefix yields only the digits.
     */
    private String makeUniqueId(String pre) {
        if (pre == null)
            return String.valueOf(System.currentTimeMillis());

        return pre + System.currentTimeMillis();
    }

    /**
     * Fetches the activity by id. On success it rebuilds the shared flags, the list and the
     * button, in that order. It should run after the sign-up query so that isSignUp is current
     * when copied.
     */
    private void loadActivityDetail() {
        CartReq req = new CartReq();
        req.setId(activityId);
        MallApi.getLocalActivityById(req).subscribe(new ISubscriber<MkLocalByIdTmpResp>
                (MkLocalByIdTmpResp.class) {
            @Override
            protected void onSuccess(MkLocalByIdTmpResp mkLocalByIdTmpResp) {
                List<Object> objects = new ArrayList<>();
                activityInfo = mkLocalByIdTmpResp.getData();
                // The activity counts as removed only when isDel is exactly "1". Any other value,
                // including null, leaves it listed.
                deleted = "1".equals(activityInfo.getIsDel());
                //是否还有名额
                int signUpNumber = !TextUtils.isEmpty(activityInfo.getSignUpNumber()) ? Integer.valueOf(activityInfo.getSignUpNumber()) : 0;
                int quotas = !TextUtils.isEmpty(activityInfo.getQuotas()) ? Integer.valueOf(activityInfo.getQuotas()) : 0;
                if (quotas == 0) { //无名额限制
                    hasQuota = true;
                } else {
                    if (quotas > signUpNumber) {
                        hasQuota = true;
                    } else {
                        hasQuota = false;
                    }
                }
                //是否在报名时间内
                if (System.currentTimeMillis() > activityInfo.getSignUpEndTime()) {
                    inSignUpPeriod = false;
                }else {
                    inSignUpPeriod = true;
                }
                // Type 1 matches the type the ActivityDescItem delegate was created with in
                // initViews.
                activityInfo.setType(1);
                // The buy flag and the signed-up state are only set when the activity has a
                // product.
                if (activityInfo.getProduct() != null) {
                    activityInfo.getProduct().setShowBuy(true);
                    activityInfo.setSignUp(isSignUp);//设置是否已经报名
                }
                // The adapter's data is replaced wholesale with this single item, and the whole
                // list is redrawn.
                objects.add(activityInfo);
                adapter.setData(objects);
                adapter.notifyDataSetChanged();
                // A charge type of exactly "1" takes the free form-dialog path on tap. Anything
                // else routes to the order confirmation.
                isCharged = "1".equals(activityInfo.getChargeType());//是否免费报名
                // Status "0" disables the button. Status "3" relabels it but leaves it enabled.
                // Status "1", or an empty status, only restyles the paid case. Any other status
                // keeps the style from updateSignUpButton.
                if (!TextUtils.isEmpty(activityInfo.getStatus())) {
                    if ("0".equals(activityInfo.getStatus())) { //未开始
                        signUp.setText("团购未开始");
                        signUp.setEnabled(false);
                        signUp.setTextColor(Color.parseColor("#888888"));
                        signUp.setBackgroundResource(R.drawable.button_corn_5);
                    } else if ("1".equals(activityInfo.getStatus())) { //进行中
                        if (!isCharged) { //是否免费报名
                            signUp.setText("立即购买");
                            signUp.setEnabled(true);
                            signUp.setTextColor(Color.parseColor("#FFFFFF"));
                            signUp.setBackgroundResource(R.drawable.button_corn);
                        }
                    } else if ("3".equals(activityInfo.getStatus())) { //已结束
                        signUp.setText("活动已结束");
                        signUp.setEnabled(true);
                        signUp.setTextColor(Color.parseColor("#888888"));
                        signUp.setBackgroundResource(R.drawable.button_corn_5);
                    }
                } else {
                    if (!isCharged) { //是否免费报名
                        signUp.setText("立即购买");
                        signUp.setEnabled(true);
                        signUp.setTextColor(Color.parseColor("#FFFFFF"));
                        signUp.setBackgroundResource(R.drawable.button_corn);
                    }
                }
                // Placed after activityInfo is assigned because the browse record reads its id.
                queryGroupRecord();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Returns silently until the detail has loaded, because every share option reads activityInfo.
     */
    private void showShareSheet() {
        if (activityInfo == null) {
            return;
        }
        SheetUtils.showFuliShare(this, new LocalFuliSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void share(int index) {
                // Option 0 shares the mini program. It loads the first picture of the activity's
                // picture list as the thumbnail, so that list must have at least one entry.
                if (index == 0) {
                    recordShare();
                    Glide.with(AppManager.getAppManager().currentActivity()).load(activityInfo.getList().get(0).getPicUrl())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> x) {
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                    MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                        @Override
                                        protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                            // The user type comes from a fresh user-info call when
                                            // it returns data, otherwise from the user cached in
                                            // MMKV.
                                            if (userInfoTmpResp!=null&&userInfoTmpResp.getData()!=null){
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.LOCAL_MINI + activityId,
                                                        MiniUtils.Type.LOCAL_MINI, activityInfo.getName(), FileUtils.ImageCompress(bitmapDrawable.getBitmap()), userInfoTmpResp.getData().getUserType());
                                            }else {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.LOCAL_MINI + activityId,
                                                        MiniUtils.Type.LOCAL_MINI, activityInfo.getName(), FileUtils.ImageCompress(bitmapDrawable.getBitmap()), MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }
                                    });

                                }
                            });
                } else if (index == 1) {
                    recordShare();
                    // Option 1 shares a web link built from the H5 base, the share path and the
                    // activityId to the WeChat timeline.
                    String url = ApiUrl.H5_URL + com.galdelio.library_base.Constants.SHARE_LOCAL_GROUP + "?activityId=" + activityId;
                    ShareUtils.getSingleInstance().shareWEI_XIN(url, activityInfo.getName(), activityInfo.getCoverUrl(), "WXSceneTimeline");
                } else if (index == 2) {
                    // Option 2 opens a poster sheet. Its option 0 sends the poster bitmap to a
                    // chat and option 1 sends it to the timeline.
                    SheetUtils.showFuliSharePoster(LocalShoppingActivity.this, activityInfo, new FuliShareSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void share(int index, Bitmap bitmap) {
                            if (index == 0) {
                                recordShare();
                                shareBitmapToWeixin(bitmap, "WXSceneSession");
                            } else if (index == 1) {
                                recordShare();
                                shareBitmapToWeixin(bitmap, "WXSceneTimeline");
                            }
                        }
                    });
                }
            }
        });

    }

    private void shareBitmapToWeixin(Bitmap bmp, String wxSceneTimeline) {
        try {
            // The bitmap is shrunk before being wrapped, and the local variable then points to the
            // compressed copy.
            bmp = FileUtils.compressImageSize(bmp, 512);

            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // Recycled right after being wrapped in the image object, so the bitmap cannot be
            // drawn afterwards.
            bmp.recycle();

            IWXAPI api = WXAPIFactory.createWXAPI(this, ConfigInit.weixinKey);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = makeUniqueId("img");
            req.message = msg;
            // Only the exact string "WXSceneSession" targets a chat. Any other value posts to the
            // timeline.
            if (wxSceneTimeline.equals("WXSceneSession")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_shopping;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Runs on every resume, refresh and form-dialog dismissal. isRefresh does not change the
     * requests made.
     */
    @Override
    public void initData(boolean isRefresh) {
        CartReq req = new CartReq();
        req.setActivityId(activityId);
        MallApi.getSignUpByUserAndActivity(req).subscribe(new ISubscriber<QueryByUserIdAndActivityIdTmpResp>(QueryByUserIdAndActivityIdTmpResp.class) {
            @Override
            protected void onSuccess(QueryByUserIdAndActivityIdTmpResp queryByUserIdAndActivityIdTmpResp) {
                // A null response or null data means the user has no sign-up record for this
                // activity.
                QueryByUserIdAndActivityIdEntry queryByUserIdAndActivityIdEntry = queryByUserIdAndActivityIdTmpResp != null ? queryByUserIdAndActivityIdTmpResp.getData() : null;
                if (queryByUserIdAndActivityIdEntry == null) {
                    updateSignUpButton(false);
                } else {
                    updateSignUpButton(true);
                    String address = queryByUserIdAndActivityIdEntry.getUserAddress();
                    if (!TextUtils.isEmpty(address))
                        address = queryByUserIdAndActivityIdEntry.getUserAddress();

                    String name = queryByUserIdAndActivityIdEntry.getUserName();
                    if (!TextUtils.isEmpty(name))
                        name = TextTools.nameEncrypt(queryByUserIdAndActivityIdEntry.getUserName());

                    String phoneNumber = queryByUserIdAndActivityIdEntry.getPhoneNum();
                    if (!TextUtils.isEmpty(phoneNumber))
                        phoneNumber = TextTools.phoneEncrypt(queryByUserIdAndActivityIdEntry.getPhoneNum());
                }

                // The detail load is chained here and in onError, so it always runs after isSignUp
                // has been decided.
                loadActivityDetail();
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
                loadActivityDetail();
            }
        });
    }

    /**
     * Only isSignUp differs between the two branches. The label and style are the same in both.
     */
    private void updateSignUpButton(boolean isSignedUp) {
        if (isSignedUp) {
            isSignUp = true;
            signUp.setText("立即预约");
            signUp.setTextColor(Color.parseColor("#FFFFFF"));
            signUp.setBackgroundResource(R.drawable.button_corn);
        } else {
            isSignUp = false;
            signUp.setText("立即预约");
            signUp.setTextColor(Color.parseColor("#FFFFFF"));
            signUp.setBackgroundResource(R.drawable.button_corn);
        }
    }

    @Override
    public void initImmersionBar() {
        // Pads a status-bar placeholder view and sets dark status-bar text and navigation icons.
        // This runs alongside statusBarDarkFont returning false above.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }


    /**
     * Records a browse of the loaded activity. It needs activityInfo to be non-null and shows
     * nothing on success.
     */
    public void queryGroupRecord() {
        GroupReq req = new GroupReq();
        req.setRecordId(activityInfo.getId());
        MallApi.addBrowse(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp selGoodTmpResp) {
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CartReq message) {
    }


    @Override
    public void initViews() {
        super.initViews();
        // Injection must come before isShare is read further down; otherwise the share control
        // would always use the default false.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy, so the pay-result handler receives events while
        // this activity exists.
        EventBus.getDefault().register(this);


        titleStr.setText("活动详情");
        ll_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        share_btn.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showShareSheet();
            }
        });


        /*RecyclerView*/
        smartRefreshLayout.setEnableLoadMore(false);
        // Load-more is switched off, so in practice only pull-to-refresh reaches the listener,
        // which reruns initData.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter<>(this, new ArrayList<>());

        // Type 1 here is the same type loadActivityDetail stamps on the activity, so this delegate
        // renders that item.
        ActivityDescItem activityDescItem = new ActivityDescItem(1, null);
        activityDescItem.setOnItemShareClickListener(new ActivityDescItem.ShareClickListener() {
            @Override
            public void onShareClick() {
                showShareSheet();
            }
        });
        activityDescItem.setOnItemDeleteClickListener(new ActivityDescItem.ItemDeleteListener() {
            @Override
            public void onDelete(String groupId, String shopUserId) {
                LinkeReq linkeReq = new LinkeReq();
                linkeReq.setUserId("" + shopUserId);
                HomeApiSimple.getShopByUserId(linkeReq).subscribe(new ISubscriber<ShopInfo2TmpResp>(ShopInfo2TmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", groupId).withString("goodsType", "nogroup")
                                .navigation();
                    }

                    @Override
                    protected void onSuccess(ShopInfo2TmpResp shopInfo2TmpResp) {
                        ShopInfo2Entry data = shopInfo2TmpResp.getData();
                        String shopId;
                        if (data == null) {
                            // A successful response with no shop data passes "-1" as the shopId.
                            shopId = "-1";
                        } else {
                            shopId = data.getId();
                        }
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("shopId", shopId).withString("goodsId", groupId).withString("goodsType", "nogroup")
                                .navigation();
                    }
                });
            }

            @Override
            public void onItemClick(int positon) {
            }
        });

        activityDescItem.setShareVisible(isShare);
        adapter.addItemDelegate(activityDescItem);
        recyclerView.setAdapter(adapter);

        // Runs last, after the views are bound and the adapter is attached, to wire the sign-up
        // button and the city picker.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles PayResultEvent at priority 3, so it is delivered before any lower-priority
     * subscribers. Only the exact result "success" counts as paid.
     */
    @Subscribe(priority = 3, threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent message) {
        if (message.result.equals("success")) {
            ToastUtils.showToastCenter("支付成功！");
        } else {
            ToastUtils.showToastCenter("支付失败！");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Unreachable in practice while load-more is disabled in initViews. If reached, it repeats
        // the same requests as a refresh.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up changes made elsewhere, such as a finished order or
        // a submitted form.
        initData(true);
    }

    /**
     * Records a forward of the activity before each share. It needs activityInfo to be non-null,
     * which showShareSheet ensures.
     */
    public void recordShare() {
        GroupReq req = new GroupReq();
        req.setRecordId(activityInfo.getId());
        MallApi.addForward(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp selGoodTmpResp) {
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Asks for fine location and, once granted, starts a location request. Its callback fills the
     * user's region and userLatLng and caches them.
     */
    public void requestLocation(boolean isNavigation) {
        try {
            RxPermissions rxPermission = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermission.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permissionResult) throws Exception {
                    // The location manager delivers fixes through this callback, and a null fix is
                    // ignored.
                    if (permissionResult.granted) {
                        LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                if (bdLocation != null) {
                                    userProvince = bdLocation.getProvince();
                                    userCity = bdLocation.getCity();
                                    userDistrict = bdLocation.getDistrict();
                                    if (!isNavigation && !TextUtils.isEmpty(bdLocation.getProvince()) && !TextUtils.isEmpty(bdLocation.getCity())) {
                                        TextUtils.isEmpty(bdLocation.getDistrict());
                                    }
                                    // The fix is also saved in MMKV with its city, so other code
                                    // can read the last known position.
                                    userLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                    //缓存经纬度
                                    MMkvHelper.getInstance().saveLatLng(userLatLng, bdLocation.getCity());
                                }
                            }
                        });
                    } else if (permissionResult.shouldShowRequestPermissionRationale) {
                        // Both denial branches show the same dialog; position 1 calls
                        // NotificationUtil.toAppSetting.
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
                    } else {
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
     * Shared between the navigation tap and the geocode callback, and true while a destination
     * lookup is in flight.
     */
    public boolean navigating = false;
    /**
     * Counts taps made while a lookup is pending. The navigation branch clears it once it exceeds
     * 2.
     */
    int navigateRetryCount = 0;
}
