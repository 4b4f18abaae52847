/*
 * Shows a refreshable list of nearby repair services under a header row, driven by the device
 * location. initViews builds the list with a header row and an empty-state row, then reads a
 * cached city and position or requests a fresh fix. init then uses the arguments to decide whether
 * to load now or wait for a tab event. initData requests one page at the current position, and
 * showNearbyResult rebuilds the shared records list the adapter renders from the result, or from a
 * cached response on error. Location fixes are saved to local storage and pushed to the address
 * label and the header.
 */
package com.galdelio.module_home.repair;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.req.NearbyTypeReq;
import com.galdelio.module_home.http.resp.TypeNearbyResp;
import com.galdelio.module_home.repair.adapter.EmptyItemDelegate;
import com.galdelio.module_home.widget.adapter.NearbyRepairDelegate;
import com.galdelio.module_home.widget.adapter.NearbyServiceHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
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

/**
 * Implements the refresh and load-more callbacks of the SmartRefreshLayout, which registers it in
 * initViews; a pull-to-refresh always reloads page one.
 */
public class RepairFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * 左上角位置信息
     */
    @BindView(R2.id.geolocation)
    LinearLayout geolocation;
    /**
     * 地址
     */
    @BindView(R2.id.address)
    TextView address;

    {
        new RoundedCorners(12);
    }


    /**
     * Renders records; created once in initViews over the same list instance that showNearbyResult
     * later clears and refills.
     */
    private MultiTypeAdapter adapter;
    /**
     * Header row delegate, which also receives location updates and is told to load its own data
     * after each list request; kept across repeated initViews calls.
     */
    private NearbyServiceHolder nearbyHeader;
    private NearbyRepairDelegate footerDelegate;

    /**
     * 表头表位空view
     */
    private TypeNearbyResp.RecordsBean headerItem;
    /**
     * Placeholder row of type 0, shown when a refreshed page comes back with no records;
     * headerItem is type 100 and sits first after every page-one reset.
     */
    private TypeNearbyResp.RecordsBean emptyItem;
    private List<TypeNearbyResp.RecordsBean> records = new ArrayList<>();
    /**
     * Tag from the arguments; onGetMessage reacts only to CodeParam events whose code equals it.
     */
    private String pageTag;
    /**
     * Set from the InitConfig.initFlag argument; while true, the next matching CodeParam event
     * triggers a first load. Every initData call clears it, so the deferred load runs at most once
     * per init.
     */
    private boolean pendingLoad;
    /**
     * From the "auto" argument. init loads immediately and then clears it, so the later checks in
     * ensureLocation and in the header's listener see false once init has done the load.
     */
    private boolean autoLoad;

    /**
     * 分页请求
     */
    private PagingState paging = new PagingState();
    /**
     * Last known position, used as the request coordinates; initData puts (-1, -1) here when no
     * fix is known.
     */
    private LatLng latLng = null;


    /**
     * Stores the bundle as the arguments that init reads the "auto", "tag" and initFlag keys from.
     */
    public RepairFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Leaves the arguments unset; init reads from getArguments without a null check, so a Bundle
     * must be supplied before the view is built.
     */
    public RepairFragment() {
    }


    /**
     * Re-runs refreshLocation when the location row is tapped.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            refreshLocation();
        }
    };

    /**
     * Called by refreshLocation after a new fix is saved, when non-null; nothing in this class
     * assigns it.
     */
    NearbyServiceHolder.OnLocationReadyListener locationCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair;
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    /**
     * 处理请求结果
     */
    private void showNearbyResult(TypeNearbyResp resp, boolean isRefresh) {

        /**
         * 结束刷新
         */
        if (smartRefreshLayout != null) {
            // Both indicators are stopped whether this was a refresh or a load-more, so neither
            // spinner is left running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        showSuccess();
        // A null response leaves records and the adapter untouched. Only the indicators
        // stop and the success state shows.
        if (resp != null && resp.getData() != null && resp.getData().getRecords() != null) {


            /**
             * 首页时重置列表并添加表头
             */
            if (paging.pageNo == 1) {
                // Page one replaces the whole list and keeps only the header row, which drops
                // stale records and the empty row.
                records.clear();
                records.add(headerItem);
            }
            /**
             * 不支持加载更多
             */
            if (paging.pageSize > resp.getData().getRecords().size()) {
                // A short page means there is no more data. With a page size of 10 and 4 records
                // returned, 10 > 4, so setLoop(false) runs; a full page of 10 leaves looping as it
                // is.
                setLoop(false);
            }

            // An empty page shows the empty row only on a refresh. The cached result used on error
            // is also passed as a refresh.
            if (isRefresh) {
                /**
                 * 无数据时显示空view
                 */
                if (resp.getData().getRecords().size() == 0) {
                    // After the reset above, this gives header plus empty row, the same layout
                    // initViews starts with.
                    records.add(emptyItem);
                } else {
                    records.addAll(resp.getData().getRecords());
                }
                // setData gets the same records instance each time, and notifyDataSetChanged
                // redraws every row.
                adapter.setData(records);
                adapter.notifyDataSetChanged();
            } else {
                // An appended page never adds the empty row, even when it returns nothing.
                records.addAll(resp.getData().getRecords());
                adapter.setData(records);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Ensures a position is known. With none cached, it asks for fine location; once that is
     * granted, it locates the device, saves the fix and city, loads if autoLoad is still set, and
     * updates the header. With a cached position it uses that at once. It is reached from the
     * grant branch of requestLocationPermission.
     */
    private void ensureLocation() {
        if (MMkvHelper.getInstance().getLatLng() == null) {
            RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permissionResult) throws Exception {
                    if (permissionResult.granted) {
                        //定位权限请求成功
                        LocationManager2.getInstance().requestLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                if (bdLocation != null) {
                                    // The first fix only starts a second request; the fix from
                                    // that second request is the one saved and used.
                                    LocationManager2.getInstance().requestLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                        @Override
                                        public void onReceiveLocation(BDLocation bdLocation) {
                                            latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                            MMkvHelper.getInstance().saveLatLng(latLng, bdLocation.getCity());
                                            if (autoLoad) {
                                                initData(true);
                                            }
                                            if (nearbyHeader != null) {
                                                nearbyHeader.updateLocation(latLng, bdLocation.getCity());
                                            }
                                        }
                                    });
                                }
                            }
                        });

                    } else if (permissionResult.shouldShowRequestPermissionRationale) {
                        //被拒绝权限，但没有勾选不再提示
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                // Both denial branches show the same sheet. Position 1 calls
                                // NotificationUtil.toAppSetting, and any choice closes the
                                // sheet.
                                if (position == 1) {
                                    //跳转页面
                                    NotificationUtil.toAppSetting();

                                }
                                SheetUtils.hidden();
                            }
                        });

                    } else {
                        //被拒绝权限，并勾选了不再提示
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    //跳转页面
                                    NotificationUtil.toAppSetting();

                                }
                                SheetUtils.hidden();
                            }
                        });
                    }
                }
            });
        } else {
            // This local shadows the field, so the cached position reaches the log and the header
            // but does not change the latLng that initData sends.
            LatLng latLng = MMkvHelper.getInstance().getLatLng();
            String city = MMkvHelper.getInstance().getLocation();
            LoggerUtil.i("latitude:" + latLng.latitude + "  longitude:" + latLng.longitude);
            if (autoLoad) {
                initData(true);
            }
            if (nearbyHeader != null) {
                nearbyHeader.updateLocation(latLng, city);
            }

        }
    }


    /**
     * Asks for the location permissions and, on a grant, hands over to ensureLocation; a denial
     * shows a sheet whose second option opens the app settings. initData calls this at the start
     * of each request made once the privacy flag is set.
     */
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permissionResult) throws Exception {
                        if (permissionResult.granted) {
                            //定位权限请求成功
                            ensureLocation();

                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            //被拒绝权限，但没有勾选不再提示
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int position) {
                                    if (position == 1) {
                                        //跳转页面
                                        NotificationUtil.toAppSetting();

                                    }
                                    SheetUtils.hidden();
                                }
                            });

                        } else {
                            //被拒绝权限，并勾选了不再提示
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int position) {
                                    if (position == 1) {
                                        //跳转页面
                                        NotificationUtil.toAppSetting();

                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Requests fine location and, once granted, takes a new fix, saves it with its city, notifies
     * locationCallback and shows the city through updateAddress. It does not reload the list. Any
     * exception thrown while starting the request is printed and swallowed.
     */
    public void refreshLocation() {
        try {
            RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permissionResult) throws Exception {
                    if (permissionResult.granted) {
                        //定位权限请求成功
                        LocationManager2.getInstance().requestLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                // The fix is stored before the callback runs, so a listener that
                                // reads local storage sees the new position.
                                latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                MMkvHelper.getInstance().saveLatLng(latLng, bdLocation.getCity());
                                if (null != locationCallback) {
                                    locationCallback.call();
                                }
                                updateAddress(latLng, bdLocation.getCity());
                            }
                        });

                    } else if (permissionResult.shouldShowRequestPermissionRationale) {
                        //被拒绝权限，但没有勾选不再提示
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    //跳转页面
                                    NotificationUtil.toAppSetting();

                                }
                                SheetUtils.hidden();
                            }
                        });

                    } else {
                        //被拒绝权限，并勾选了不再提示
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    //跳转页面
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
     * 更新显示的地址
     */
    public void updateAddress(LatLng latLng, String location) {
        // A null city keeps the current label text, but latLng is always replaced, so the next
        // initData sends the new position.
        if (location != null) {
            address.setText(location);
        }
        this.latLng = latLng;
    }


    /**
     * Reads the arguments and, when "auto" is set, loads page one at once and clears the flag so
     * the location callbacks do not load it a second time. Runs at the end of initViews, after the
     * cached position has been read.
     */
    public void init() {
        Bundle bundle = getArguments();
        pendingLoad = bundle.getBoolean(InitConfig.initFlag);
        autoLoad = bundle.getBoolean("auto");
        pageTag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * 请求附近列表
     */
    @Override
    public void initData(boolean isRefresh) {
        // A refresh resets paging to the first page; otherwise paging moves forward one page.
        // Nothing is requested until the privacy flag in local storage is set, but pendingLoad is
        // cleared either way.
        if (latLng == null) {
            // Without a fix the request still goes out, using the placeholder coordinates -1, -1.
            latLng = new LatLng(-1, -1);
        }
        pendingLoad = false;
        if (isRefresh) {
            paging.resetPage();
        } else {
            paging.nextPage();
        }
        if (MMkvHelper.getInstance().getPrivacy()) {
            // Starts the permission and location flow before this request is built.
            requestLocationPermission();
            NearbyTypeReq req = new NearbyTypeReq();
            req.setCurrent(paging.pageNo);
            // Coordinates are sent as strings built by concatenation; the placeholder is sent as
            // "-1.0".
            req.setLatitude(latLng.latitude + "");
            req.setLongitude(latLng.longitude + "");
            req.setSize(paging.pageSize);
            HomeApi2.getNearbyTypes(req)
                    .subscribe(new ISubscriber<TypeNearbyResp>(TypeNearbyResp.class) {
                        @Override
                        protected void onSuccess(TypeNearbyResp response) {
                            // isRefresh is captured from this call, so the result of a later page
                            // is appended instead of replacing the list.
                            showNearbyResult(response, isRefresh);
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            try {
                                // Works like the success path: stop the indicators and show the
                                // content, then fall back to the cached copy stored under the
                                // response class name.
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }

                                showSuccess();
                                LoggerUtil.e(ex.getDisplayMessage());
                                /**
                                 * 读取 tab列表历史缓存
                                 */
                                RxCacheNetWork.getInstance().get(TypeNearbyResp.class.getName(), false, TypeNearbyResp.class).subscribe(new Consumer<CacheResponse<TypeNearbyResp>>() {
                                    @Override
                                    public void accept(CacheResponse<TypeNearbyResp> typeMoreLovelyRspRespCacheResponse) throws Exception {
                                        TypeNearbyResp data = typeMoreLovelyRspRespCacheResponse.getData();
                                        // Cached data is always handled as a refresh; a null
                                        // cached response leaves the list as it is.
                                        showNearbyResult(data, true);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // The header row loads its own data once each list request has started, whatever the
            // list result turns out to be.
            nearbyHeader.loadData();
        }

    }

    /*****
     * 初始化布局
     *******/
    @Override
    public void initViews(View root) {
        super.initViews(root);
        // Registered here and unregistered in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so these two calls must stay paired.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off, so only pull-to-refresh and direct initData calls fetch
        // pages.
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);
        /**
         * 左上角位置选择
         */
        geolocation.setOnClickListener(doubleClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        /**
         * 表头
         */
        headerItem = new TypeNearbyResp.RecordsBean();
        // Type 100 marks the header row and type 0 the empty row; the list shows header plus empty
        // row until the first result arrives.
        headerItem.setType(100);
        records.clear();
        records.add(headerItem);
        /**
         * 空view
         */
        emptyItem = new TypeNearbyResp.RecordsBean();
        emptyItem.setType(0);
        records.add(emptyItem);
        // The adapter holds this records list, which showNearbyResult later clears and refills.
        adapter = new MultiTypeAdapter(getActivity(), records);

        // Each delegate is created only once and reused when the view is built again.
        if (nearbyHeader == null) {
            nearbyHeader = new NearbyServiceHolder();
        }
        if (footerDelegate == null) {
            footerDelegate = new NearbyRepairDelegate();
        }
        adapter.addItemDelegate(nearbyHeader);
        adapter.addItemDelegate(footerDelegate);
        adapter.addItemDelegate(new EmptyItemDelegate());
        recyclerView.setAdapter(adapter);

        String city = MMkvHelper.getInstance().getLocation();
        latLng = MMkvHelper.getInstance().getLatLng();
        // A missing city or position triggers a fresh fix. Otherwise the cached city is shown, and
        // latLng keeps the cached value for the first request.
        if (TextUtils.isEmpty(city) || latLng == null) {
            refreshLocation();
        } else {
            address.setText(city);
        }
        // init runs after latLng has been read from storage, so an auto load uses the cached
        // position, or the -1 placeholder when there is none.
        init();
        if (nearbyHeader != null) {
            // The header's location-ready listener reloads only while autoLoad is set. Since init
            // has already run, the flag is false whenever init did the auto load.
            nearbyHeader.setLocationCallback(new NearbyServiceHolder.OnLocationReadyListener() {
                @Override
                public void call() {
                    if (autoLoad) {
                        initData(true);
                    }
                }
            });
        }


    }
    /**
     * 设置状态栏
     */
    @Override
    public void initImmersionBar() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Handles CodeParam events on the main thread. Only an event whose code equals pageTag applies
     * the status and navigation bar styling and runs any pending first load. codeParam.code must
     * be non-null; a null pageTag simply never matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam codeParam) {

        if (codeParam.code.equals(pageTag)) {

            /**
             * 设置状态栏的导航栏颜色
             */
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(false);
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();

            // The deferred load runs once: initData already clears pendingLoad, and the line below
            // clears it again.
            if (pendingLoad) {
                initData(true);
                pendingLoad = false;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Looping is turned back on before reloading, because a short page in showNearbyResult
        // turns it off.
        setLoop(true);
        initData(true);

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry always starts again from page one.
        initData(true);
    }
}
