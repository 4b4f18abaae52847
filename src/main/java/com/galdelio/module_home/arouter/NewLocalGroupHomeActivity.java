/*
 * Shows a local group home screen with a city selector, category tabs, a search box and a paged
 * list, plus the user's membership status and a button to open or renew it. Every list load goes
 * through loadLikedList, which reads the shared fields city and categoryId and the search text. A
 * city pick, tab selection, search tap, pull-to-refresh or load-more each sets or relies on those
 * fields and then reloads. Membership comes from the merchant check in fetchVipState on each
 * resume, and the renew label it sets decides whether a tap re-queries the merchant for payment or
 * opens verification. A picked city is also geocoded, and its coordinates are posted on EventBus.
 */
package com.galdelio.module_home.arouter;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.library_video_citypicker.CityPicker;
import com.example.library_video_citypicker.listener.OnPickListener;
import com.example.library_video_citypicker.model.City;
import com.example.library_video_citypicker.model.HotCity;
import com.example.library_video_citypicker.model.LocatedCity;
import com.example.library_video_citypicker.model.ProjectTab;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.GroupPostedDelegate;
import com.galdelio.library_widget.http.entries.CategoryTypeEntry;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.CategoryTypeTmpResp;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.KeyValue;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.search.SearchListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.location.LocationCallback;
import app.common.location.LocationManager2;
import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under the path above, so other modules open it by path. It receives
 * refresh and load-more callbacks from the SmartRefreshLayout, and geocode results from the
 * GeoCoder created in initEvent.
 */
@Route(path = "/module_home/HomeLocalGroup")
public class NewLocalGroupHomeActivity extends BaseActivity  implements OnRefreshLoadMoreListener, OnGetGeoCoderResultListener {

    /**
     * Title-bar text that shows the current city, set to "全国" in initView. Tapping it starts the
     * city picker flow.
     */
    @BindView(R2.id.right_text)
    TextView right_text;

    @BindView(R2.id.name)
    TextView name;

    /**
     * Its label doubles as state: the click handler compares it with "立即续费", which updateVipState
     * sets for every state except 0.
     */
    @BindView(R2.id.renew)
    TextView renew;

    @BindView(R2.id.remaining)
    TextView remaining;

    /**
     * Trimmed and sent as the activity name filter on every list load, not only when search is
     * tapped.
     */
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;

    @BindView(R2.id.search)
    TextView search;

    @BindView(R2.id.button)
    TextView button;

    @BindView(R2.id.layout)
    LinearLayout layout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.title)
    TextView title;

    @BindView(R2.id.avatar)
    RoundImageView avatar;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;

    /**
     * Its hint is swapped between noCityHint and noDataHint, depending on whether the city text or
     * the search button was tapped last.
     */
    private EmptyBase3Delagate emptyDelegate;
    private SearchListPresenter presenter;
    private MultiTypeAdapter adapter;
    private GeoCoder geoCoder = null;
    private String latitude;
    private String longitude;
    /**
     * Seeded with one view-type-0 item in initViews and handed to the adapter as its initial data.
     */
    private List<ContentItem> items = new ArrayList<>();
    private String noCityHint="当前城市暂无引流宝，换个城市试试~";
    private String noDataHint="暂无相关数据";
    /**
     * Tag of the selected tab. The "全部" tab's id is empty, so loadLikedList then adds no category
     * filter.
     */
    private String categoryId;
    /**
     * Starts empty, so loads before any city is picked or located send no city filter.
     */
    private String city="";
    /**
     * tabList and cityList are built once in initViews and handed to the city picker as its
     * project tabs and hot cities.
     */
    private List<ProjectTab> tabList;
    private List<HotCity> cityList;
    private int vipState;
    /**
     * Both location permissions are requested together before the picker opens or locating starts.
     */
    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Shared click handler for the city text, renew, search and the bottom button; the view id
     * picks the action.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.right_text) {
                //城市选择
                if (emptyDelegate!=null){
                    emptyDelegate.setHintMag(noCityHint);
                }
                // false means the picker is shown, rather than locating the device and using its
                // city directly.
                showCityPicker(false);

            //续费
            } else if (id == R.id.renew) {
                // The renewal path re-queries the merchant so the payment page gets current
                // details. Any other label, such as "立即开通", goes to verification.
                if("立即续费".equals(renew.getText().toString())){
                    checkMerchantAndNavigate();
                }else {
                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                }

            //搜索
            } else if (id == R.id.search) {
                if (emptyDelegate!=null){
                    emptyDelegate.setHintMag(noDataHint);
                }
                // Search reloads with isRefresh true, using whatever is in the search box at that
                // moment.
                loadLikedList(true);

            }
            else if (id == R.id.button) {
             // Opens the local group route in the mine module without passing any extras.
             ARouter.getInstance().build("/module_mine/localGroup").navigation();
            }
        }
    };

    /**
     * With isName false it shows the city picker, and with isName true it locates the device and
     * uses that city as the filter; the one call in this class passes false. Nothing proceeds
     * until the permission callback reports a grant.
     */
    private void showCityPicker(boolean isName) {
        // The request is bound to the activity AppManager reports as current, rather than to this
        // instance.
        PermissionRequest permissionRequest = PermissionRequest.with(AppManager.getAppManager().currentActivity());
        permissionRequest.permission(locationPermissions);
        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> neverRequestPermission, boolean showRequestPermissionRationale) {
                // Both branches show the same dialog listing the denied permissions. Choosing item
                // 1 opens the app settings, and any choice closes the sheet.
                if (showRequestPermissionRationale) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),
                            Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(),
                                    neverRequestPermission), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),
                            Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(),
                                    neverRequestPermission), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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
            public void onGranted(List<String> noPermissions, boolean showRequestPermissionRationale) {
                // The picker and locating run only when this flag is true; a grant without it does
                // nothing here.
                if (showRequestPermissionRationale) {

                    if (!isName) {
                        CityPicker cityPicker = CityPicker.from(NewLocalGroupHomeActivity.this);
                        cityPicker.enableAnimation(false);
                        // No located city is preset. The picker asks for one through onLocate
                        // below.
                        cityPicker.setLocatedCity(null);
                        cityPicker.setHotCities(cityList);
                        cityPicker.setProjectTabs(tabList);
                        cityPicker.setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City city) {
                                // A pick updates three things. It sets the title text, geocodes
                                // the name within its province (coordinates return in
                                // onGetGeoCodeResult), and sets the city filter for the reload
                                // that follows.
                                right_text.setText("" + city.getName());
                                geoCoder.geocode(new GeoCodeOption().city(city.getProvince())
                                        .address(city.getName()));
                                NewLocalGroupHomeActivity.this.city = city.getName();
                                loadLikedList(true);
                            }

                            @Override
                            public void onLocate() {
                                LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                    @Override
                                    public void onLocation(final BDLocation location) {
                                        // A null location leaves the open picker without an
                                        // update. Otherwise the result is applied on the UI thread
                                        // through runOnUiThread.
                                        if (location != null) {
                                            AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // hand the located city back to the open picker
                                                    CityPicker.from(NewLocalGroupHomeActivity.this).locateComplete(new LocatedCity(location.getCity(),
                                                            location.getProvince(),location.getCityCode()), 132);
                                                }
                                            });

                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        cityPicker.show();
                    } else {
                        // Direct mode: the device's city becomes both the title text and the
                        // filter, and no picker is shown.
                        LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                            @Override
                            public void onLocation(final BDLocation location) {
                                if (location != null) {
                                    AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            right_text.setText("" + location.getCity());
                                            NewLocalGroupHomeActivity.this.city = location.getCity();
                                            loadLikedList(true);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds a request from the search text, category and city, adding each only when non-empty.
     * The presenter then fetches the data and fills the adapter. isRefresh is passed straight
     * through; every caller passes true except onLoadMore. Both callbacks end the loading state
     * begun by showLoading and stop the refresh and load-more spinners.
     */
    private void loadLikedList(boolean isRefresh) {
        showLoading();
        LikedReq req = new LikedReq();
        String activityOfflineName = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(activityOfflineName)) {
            req.setActivityOfflineName(activityOfflineName);
        }

        if (!TextUtils.isEmpty(categoryId)) {
            req.setCategoryId(categoryId);
        }

        if (!TextUtils.isEmpty(city)) {
            req.setCity(city);
        }
        presenter.loadActivities(isRefresh, req, adapter, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    // Both finish calls run because the load may have come from either gesture, or
                    // from neither.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // The presenter's message is shown as a centered toast. The list content is left
                // as the presenter set it.
                ToastUtils.showToastCenter("" + msg);
            }

            @Override
            public void onSuccess(List list, boolean isEnd) {

                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                // If the adapter holds no rows after a successful load, one view-type-0 item is
                // put back, the same kind seeded in initViews, so the list keeps a row to show.
                if (adapter.getDataArrayList().size()==0){
                    List<ContentItem> list1 = new ArrayList<>();
                    ContentItem items = new ContentItem();
                    items.setViewType(0);
                    list1.add(items);
                    adapter.setData(list1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fills avatar and name from the cached user record, rounding the avatar with a 100dp radius.
     * With no cached user, both keep their layout defaults.
     */
    private void showUserInfo() {
        MMkvHelper instance = MMkvHelper.getInstance();
        UserInfoDB userInfoDB = instance.getUserInfo();
        if (userInfoDB != null) {
            GlideUtil.getInstance().loadRoundImage(avatar, userInfoDB.getAvatar(), AndroidUtil.dip2px(100.0f));
            name.setText("" + userInfoDB.getUsername());
        }
    }

    private void openPayOrderPage(Bundle bundle) {
        // Opens the pay-order module's local route with the given extras.
        ARouter.getInstance().build("/module_pay_order/openLocal").with(bundle).navigation();
    }

    /**
     * Re-queries the merchant and works out whole remaining days from the expiry timestamp. If any
     * days remain it opens the payment page with the merchant's details; with no data or zero days
     * it opens verification instead. A failed request only shows a toast.
     */
    private void checkMerchantAndNavigate() {
        HomeApi2.checkMerchant()
        .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {

            @Override
            protected void onSuccess(AddFollowTmpResp o) {
                if (o.getData() != null) {
                    // remaining days, rounded up; stays 1 if the expiry date cannot be read
                    int days = 1;
                    try {
                        long indate = o.getData().getIndate();
                        long currentTime = System.currentTimeMillis();
                        long timeDifference = indate - currentTime;

                        // Days are rounded up. Worked example: 216,000,000 ms (2.5 days) gives 2
                        // whole days plus a remainder, so 3. Any value from 0 to just under
                        // 86,400,000 ms gives 1, and a negative value gives 0. Exactly 86,400,000
                        // ms passes neither of the first two tests and gives 0.
                        if (timeDifference > 24 * 60 * 60 * 1000) {
                            days = (int) (timeDifference / (24 * 60 * 60 * 1000));
                            if (timeDifference % (24 * 60 * 60 * 1000) > 0) {
                                days++;
                            }
                        } else if (timeDifference < 24 * 60 * 60 * 1000 && timeDifference >= 0) {
                            days = 1;
                        } else {
                            days = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // This runs in finally, so navigation still happens when reading the
                        // expiry throws; days is then still 1 and the payment page opens.
                        if (days > 0) {
                            Bundle bundle = new Bundle();
                            // Merchant details are copied into the bundle. onPhone is always empty
                            // here, fromWhere is "localGroup" and renewal is true.
                            bundle.putString("ownPhone", o.getData().getPhoneNum());
                            bundle.putString("onPhone", "");
                            bundle.putString("idCard", o.getData().getIdCard());
                            bundle.putString("name", o.getData().getName());
                            bundle.putString("shopName", o.getData().getShopName());
                            bundle.putString("permitUrl", o.getData().getPermitUrl());
                            bundle.putString("fromWhere", "localGroup");
                            bundle.putBoolean("renewal",true);
                            openPayOrderPage(bundle);
                        } else {
                            ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                        }
                    }
                } else {
                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Only state 0 gets its own texts. Every other value shows the remaining days with the renew
     * label; for example, state 2 with days 5 shows "会员当前剩余5天" and "立即续费".
     */
    private void updateVipState(int state, int days) {
        if (state == 0) {
            renew.setText("立即开通");
            remaining.setText("您当前还未开通蓝V认证");
        } else if (state == 1) {
            remaining.setText("会员当前剩余" + days + "天");
            renew.setText("立即续费");
        } else {
            remaining.setText("会员当前剩余" + days + "天");
            renew.setText("立即续费");
        }
    }

    /**
     * Uses the same expiry arithmetic as checkMerchantAndNavigate but only updates the header,
     * mapping days to a state. Called from onResume, so both callbacks also end any refresh
     * spinner and loading state. With no data, the header keeps its previous texts.
     */
    private void fetchVipState() {
        HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp o) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                if (o.getData() != null) {
                    // If reading the expiry throws, finally still runs with days 1 and state 2, so
                    // the header shows one day left.
                    int days = 1;
                    int state = 2;
                    try {
                        long indate = o.getData().getIndate();
                        long currentTime = System.currentTimeMillis();
                        long timeDifference = indate - currentTime;

                        // Rounding matches the renewal path. For example, 10.2 days becomes 11,
                        // which is above 10 and gives state 1.
                        if (timeDifference > 24 * 60 * 60 * 1000) {
                            days = (int) (timeDifference / (24 * 60 * 60 * 1000));
                            if (timeDifference % (24 * 60 * 60 * 1000) > 0) {
                                days++;
                            }
                        } else if (timeDifference < 24 * 60 * 60 * 1000 && timeDifference >= 0) {
                            days = 1;
                        } else {
                            days = 0;
                        }

                        // 1: more than 10 days left, 2: 1 to 10 days left, 0: expired
                        if (days > 10) {
                            state = 1;
                        } else if (days <= 10 && days > 0) {
                            state = 2;
                        } else {
                            state = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Set in finally, so vipState and the header texts stay in step even when
                        // reading the expiry failed.
                        vipState = state;
                        updateVipState(state, days);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }
        });
    }
    /**
     * Fixed hot-city list for the picker; each entry holds a city name, a province and a code
     * string.
     */
    private void initCityList() {
        cityList = new ArrayList<>();
        cityList.add(new HotCity("北京", "北京", "101010100"));
        cityList.add(new HotCity("上海", "上海", "101020100"));
        cityList.add(new HotCity("深圳", "广东", "101280601"));
        cityList.add(new HotCity("成都", "四川", "101280601"));
        cityList.add(new HotCity("广州", "广东", "101280101"));
        cityList.add(new HotCity("重庆", "重庆", "101280101"));
        cityList.add(new HotCity("西安", "陕西", "101280101"));
        cityList.add(new HotCity("苏州", "江苏", "101280101"));
        cityList.add(new HotCity("武汉", "湖北", "101280101"));
        cityList.add(new HotCity("杭州", "浙江", "101210101"));
        cityList.add(new HotCity("郑州", "河南", "101210101"));
        cityList.add(new HotCity("南京", "江苏", "101210101"));
        cityList.add(new HotCity("合肥", "安徽", "101210101"));
        cityList.add(new HotCity("长沙", "湖南", "101210101"));
        cityList.add(new HotCity("福州", "福建", "101210101"));
    }
    /**
     * Uses the tabs cached by MMkvHelper when present. Otherwise it uses a single blank
     * ProjectTab, so the picker always receives a non-empty list.
     */
    private void initTabList() {
        tabList = new ArrayList<>();
        List<ProjectTab> tabsList = MMkvHelper.getInstance().getProjectTabs(ProjectTab.class);
        if (tabsList != null) {
            tabList = tabsList;
        }else {
            tabList.add(new ProjectTab("", "", ""));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_local_group_home;
    }

    @Override
    protected void initData(boolean isCache) {
        super.initData(isCache);

    }

    /**
     * Creates the GeoCoder used by city picks and routes its results to this activity; onDestroy
     * releases it. Refresh and load-more are both enabled and lead to loadLikedList through
     * onRefresh and onLoadMore.
     */
    public void initEvent() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        right_text.setOnClickListener(clickListener);
        renew.setOnClickListener(clickListener);
        search.setOnClickListener(clickListener);
        button.setOnClickListener(clickListener);
    }

    public void initView() {
        title.setText("引流宝认证");
        right_text.setText("全国");
        right_text.setTextColor(Color.parseColor("#333333"));
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size first. The icon sits above the city text.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_navibar_position);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        right_text.setCompoundDrawables(null, drawable, null, null);
        right_text.setCompoundDrawablePadding(0);
        right_text.setPadding(AndroidUtil.dip2px(12.0f), 0, AndroidUtil.dip2px(12.0f), 0);
        right_text.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        presenter = new SearchListPresenter();
        initView();
        initEvent();
        initCityList();
        initTabList();
        showUserInfo();

        // Seed row, so the list has one view-type-0 item before any data arrives.
        ContentItem item = new ContentItem();
        item.setViewType(0);
        items.add(item);

        adapter = new MultiTypeAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GroupPostedDelegate groupPostedDelegate = new GroupPostedDelegate(true,true);
        // Starts with the no-data hint; the click handler swaps it when the city text or search is
        // tapped.
        emptyDelegate=new EmptyBase3Delagate(false,noDataHint);
        adapter.addItemDelegate(groupPostedDelegate);
        adapter.addItemDelegate(emptyDelegate);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int pos) {
                // Only view type 30 rows respond. Type "1" opens local shopping with the activity
                // id and the cached user's id, type "2" opens a group activity with the id as
                // group number, and any other type does nothing.
                List<ContentItem> mDatas = adapter.getDataArrayList();
                final ContentItem item = mDatas.get(pos);
                switch (item.getViewType()) {
                    case 30://活动

                        // A row without an id shows a toast instead of opening a page.
                        if (!TextUtils.isEmpty(item.getId())){
                            if ("1".equals(item.getType())) {
                                ARouter.getInstance().build("/module_mall/localShopping").withBoolean("isShare",true).withString("activityId", item.getId()).withString("anchorUserId", "" + MMkvHelper.getInstance().getUserInfo().getUserId()).navigation();
                            } else if ("2".equals(item.getType())) {
                                ARouter.getInstance().build("/module_mall/localact").withBoolean("isShare",true).withString("groupNo", item.getId()).withString("goodsType", "group").navigation();

                            }
                        }else {
                            ToastUtils.showToastCenter("引流宝id不存在！");
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
        // Tabs are cleared here; the only ones added come from the category response below.
        tabLayout.removeAllTabs();
        tabLayout.setSelectBOLD(false);
        tabLayout.setSelectedTabIndicatorColor(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's tag, set from the entry id, becomes categoryId, and the list reloads
                // with isRefresh true.
                categoryId = tab.getTag() + "";
                loadLikedList( true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabLayout) {
            }
        });
        // The category list is requested with type "4" set on a DeleteBankCardReq body.
        DeleteBankCardReq deleteBankCardReq = new DeleteBankCardReq();
        deleteBankCardReq.setType("4");
        HomeApi2.getCategoryTypeWithBody(deleteBankCardReq).subscribe(new ISubscriber<CategoryTypeTmpResp>(CategoryTypeTmpResp.class) {
            @Override
            protected void onSuccess(CategoryTypeTmpResp resp) {
                if (resp != null) {
                    if (resp.getData() != null) {
                        final List<CategoryTypeEntry> mEntryList = resp.getData();

                        // A "全部" entry with an empty id goes first, so tab 0 applies no category
                        // filter.
                        CategoryTypeEntry entry = new CategoryTypeEntry();
                        entry.setName("全部");
                        entry.setId("");
                        mEntryList.add(0,entry);
                        for (int i = 0; i < mEntryList.size(); i++) {
                            CategoryTypeEntry mEntry = mEntryList.get(i);
                            // Null entries are skipped, so tab positions can differ from list
                            // positions after them.
                            if (mEntry != null) {
                                TabLayout.Tab tab = tabLayout.newTab();
                                tab.setCustomView(R.layout.tab_item);
                                tab.setTag(mEntry.getId());
                                // The title view carries the same id tag as its tab. Tab 0 starts
                                // selected, darker and at 18sp.
                                TextView mTvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                                mTvTitle.setTextColor(Color.parseColor("#666666"));
                                mTvTitle.setText(mEntry.getName() + "");
                                mTvTitle.setTag(mEntry.getId());
                                if (i == 0) {
                                    tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                                    mTvTitle.setTextColor(Color.parseColor("#282828"));
                                    mTvTitle.setTextSize(18f);
                                }
                                tabLayout.addTab(tab);
                            }
                        }
                        // Tab 0 ends up selected, and that selection reaches the listener above,
                        // which sets categoryId and starts a list load.
                        tabLayout.getTabAt(0).select();
                    }

                }
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only a toast is shown, no tabs are added, and no list load starts
                // from here.
                ToastUtils.showToastCenter("" + e.getDisplayMessage());
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
        } else {
            latitude = result.getLocation().latitude + "";
            longitude = result.getLocation().longitude + "";
            KeyValue keyValue = new KeyValue(latitude, longitude);
            EventBus.getDefault().post(keyValue);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadLikedList( false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadLikedList( true);
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchVipState();
    }
}
