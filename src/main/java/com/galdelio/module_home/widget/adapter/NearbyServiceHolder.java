/*
 * Binds the nearby-services header row (record type 100): an address line, a horizontal strip of
 * service categories, an advertisement banner, and search, all-industry and locate buttons.
 * convert wires the views and keeps them in fields; loadData then fills the shared category list
 * and the banner images from HomeApi2, falling back to the RxCache copy on error. Because of this,
 * convert must have run before loadData or updateLocation touch adapter, banner or addressView.
 * The locate button runs a permission request that leads to a Baidu location fix, which is saved,
 * reported to OnLocationReadyListener and shown in the address line; the stored latLng goes out
 * with every launch of SurroundingServiceActivity.
 */
package com.galdelio.module_home.widget.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.PeripheralTypeReq;
import com.galdelio.module_home.http.resp.AdvertosementListResp;
import com.galdelio.module_home.http.resp.PeripheralTypeResp;
import com.galdelio.module_home.http.resp.TypeNearbyResp;
import com.galdelio.module_home.repair.activity.SurroundingServiceActivity;
import com.galdelio.module_home.repair.adapter.PeripheralItemDelegate;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.banner.Banner;

import io.reactivex.functions.Consumer;
import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import java.util.ArrayList;
import java.util.List;

public class NearbyServiceHolder implements ItemViewDelegate<TypeNearbyResp.RecordsBean> {


    /**
     * These view fields are reassigned on each convert, so they point at the views of the most
     * recently bound row.
     */
    private TextView addressView;
    private MultiTypeAdapter adapter;
    private Banner banner;
    /**
     * Category data shared across binds: each new MultiTypeAdapter is built on this list, and
     * loadData refills it in place.
     */
    private List<PeripheralTypeResp> typeList = new ArrayList<>();
    /**
     * Null until a location fix or updateLocation stores one; it is put into the intents as it
     * stands, null included.
     */
    private LatLng latLng = null;

    private List<String> advertiseImages = new ArrayList<>();
    /**
     * Called after each location fix, before the address line is updated.
     */
    OnLocationReadyListener locationCallback;

    public interface OnLocationReadyListener {
        void call();
    }

    /**
     * requestEachCombined emits one Permission for the whole set: granted only when every listed
     * permission is granted, and shouldShowRequestPermissionRationale when a denied one may still
     * be asked again. Only a full grant goes on to locate(), which asks for fine location once
     * more before starting the location service.
     */
    private void requestLocationPermission() {
        try {
            new RxPermissions(AppManager.getAppManager().currentActivity())
                    .requestEachCombined(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                    ).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        locate();
                        // 用户已经同意该权限

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Both denial branches show the same dialog: choosing item 1 opens the
                        // app's settings screen, and any choice dismisses the sheet.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog alertSheet, int id) {
                                if (id == 1) {
                                    // 去设置
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    } else {
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog alertSheet, int id) {
                                if (id == 1) {
                                    // 去设置
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_repair_jingangqu;
    }

    @Override
    public boolean isForViewType(TypeNearbyResp.RecordsBean item, int position) {
        // Only records of type 100 are drawn by this delegate.
        return item.getType() == 100;
    }

    @Override
    public void convert(final ViewHolder holder, TypeNearbyResp.RecordsBean repairCustomBean, final int position) {
        addressView = holder.findView(R.id.address);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView2);
        // A new layout manager and adapter are made on every bind; since the adapter wraps
        // typeList, categories loaded earlier show at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MultiTypeAdapter<>(holder.getContext(), typeList);
        PeripheralItemDelegate peripheralItemDelegate = new PeripheralItemDelegate();

        adapter.addItemDelegate(peripheralItemDelegate);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder1, int position1) {
                // The tapped entry is read from the adapter's data. The appended "more" tile has
                // view type 2 and opens the service page without a category, while any other entry
                // adds its id as serviceOneId.
                PeripheralTypeResp entity = (PeripheralTypeResp) adapter.getDataArrayList().get(position1);
                Intent intent = new Intent(holder.getContext(), SurroundingServiceActivity.class);
                intent.putExtra("latLng", latLng);
                if (entity.getViewType() != 2) {
                    intent.putExtra("serviceOneId", entity.getId());
                }
                holder.getContext().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder1, int position1) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        // Banner images arrive only through loadData; this block sets only style, loader,
        // animation, timing and indicator placement.
        banner = holder.findView(R.id.BannerView);
        //设置banner样式
        banner.setBannerStyle(6);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(com.xw.banner.Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
//开始设置点击事件，和图片事件一一对应
        banner.setOnBannerListener(new com.xw.banner.listener.BannerClickListener() {
            @Override
            public void onBannerClick(int i) {
            }
        });

        holder.setOnClickListener(R.id.search, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                ToastUtils.showToastCenter("搜索");
            }
        });

        holder.setOnClickListener(R.id.allIndustry, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the service page with the location only, with no category filter.
                Intent intent = new Intent(holder.getContext(), SurroundingServiceActivity.class);
                intent.putExtra("latLng", latLng);
                holder.getContext().startActivity(intent);
            }
        });

        holder.setOnClickListener(R.id.geolocation, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                requestLocationPermission();
            }
        });

    }

    public void locate() {
        try {
            new RxPermissions(AppManager.getAppManager().currentActivity())
                    .requestEachCombined(
                            "android.permission.ACCESS_FINE_LOCATION"
                    ).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                // Example: a fix stores latLng, persists it together with the city
                                // name through MMkvHelper, calls the listener, and then writes the
                                // city into addressView through updateLocation.
                                latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

                                MMkvHelper.getInstance().saveLatLng(latLng, bdLocation.getCity());

                                if (locationCallback != null) {
                                    locationCallback.call();
                                }
                                updateLocation(latLng, bdLocation.getCity());
                            }
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog alertSheet, int id) {
                                if (id == 1) {
                                    // 去设置
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    } else {
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog alertSheet, int id) {
                                if (id == 1) {
                                    // 去设置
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
     * Fires two independent requests, one for categories and one for banner ads; each updates its
     * own part of the row when it returns, in either order.
     */
    public void loadData() {

        PeripheralTypeReq req = new PeripheralTypeReq();
        req.setType(2);
        HomeApi2.getStoreTypes(req)
                .subscribe(new ISubscriber<PeripheralTypeResp>(PeripheralTypeResp.class) {

                    @Override
                    protected void onSuccess(PeripheralTypeResp data) {

                        // A null or empty response returns early and leaves the categories already
                        // shown in place.
                        if (data == null || data.getData() == null || data.getData().size() <= 0) {
                            return;
                        }
                        typeList.clear();
                        typeList.addAll(data.getData());

                        // After the guard the list holds at least one server entry, so the "more"
                        // tile is appended last. Example: five categories give six tiles, the
                        // sixth with type 2, view type 2 and its icon's resource id written as a
                        // string into picUrl.
                        if (typeList.size() > 0) {
                            PeripheralTypeResp resp = new PeripheralTypeResp();
                            resp.setName("更多");
                            resp.setPicUrl(R.mipmap.icon_gengduo + "");
                            resp.setType(2);
                            resp.setViewType(2);
                            typeList.add(resp);
                        }

                        // setData gets the same typeList object, so the field and the adapter keep
                        // working on one list.
                        adapter.setData(typeList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.e(e.getDisplayMessage());
                        // On a failed request, the cached response stored under the response class
                        // name is read and run through the same steps as a success.
                        RxCacheNetWork.getInstance().get(PeripheralTypeResp.class.getName(), false,
                                PeripheralTypeResp.class)
                                .subscribe(new Consumer<CacheResponse<PeripheralTypeResp>>() {
                                    @Override
                                    public void accept(CacheResponse<PeripheralTypeResp> type) throws Exception {
                                        PeripheralTypeResp data = (PeripheralTypeResp) type.getData();


                                        if (data == null || data.getData() == null || data.getData().size() <= 0) {
                                            return;
                                        }
                                        typeList.clear();
                                        typeList.addAll(data.getData());

                                        if (typeList.size() > 0) {
                                            PeripheralTypeResp resp = new PeripheralTypeResp();
                                            resp.setName("更多");
                                            resp.setPicUrl(R.mipmap.icon_gengduo + "");
                                            resp.setType(2);
                                            resp.setViewType(2);
                                            typeList.add(resp);
                                        }

                                        adapter.setData(typeList);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    }
                });

        HomeApi2.getStoreAdvertisements()
                .subscribe(new ISubscriber<AdvertosementListResp>(AdvertosementListResp.class) {

                    @Override
                    protected void onSuccess(AdvertosementListResp data) {

                        // A non-empty records list is required; otherwise the banner keeps its
                        // current images.
                        if (data == null || data.getData() == null || data.getData().getRecords() == null || data.getData().getRecords().size() <= 0) {
                            return;
                        }
                        List<AdvertosementListResp.RecordsBean> records = data.getData().getRecords();
                        advertiseImages.clear();
                        // One banner image per record, in server order, taken from each record's
                        // cover URL.
                        for (int i = 0; i < records.size(); i++) {
                            advertiseImages.add(records.get(i).getAdvertiseCover());
                        }
                        // The banner is given the refreshed list and restarted after every
                        // successful load.
                        banner.setImages(advertiseImages);
                        //开始调用的方法，启动轮播图。
                        banner.start();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.e(e.getDisplayMessage());
                        // Cache fallback for advertisements, keyed by class name like the category
                        // fallback.
                        RxCacheNetWork.getInstance().get(AdvertosementListResp.class.getName(), false,
                                AdvertosementListResp.class)
                                .subscribe(new Consumer<CacheResponse<AdvertosementListResp>>() {
                                    @Override
                                    public void accept(CacheResponse<AdvertosementListResp> type) throws Exception {
                                        AdvertosementListResp data = (AdvertosementListResp) type.getData();

                                        if (data == null || data.getData() == null || data.getData().getRecords() == null || data.getData().getRecords().size() <= 0) {
                                            return;
                                        }
                                        List<AdvertosementListResp.RecordsBean> records = data.getData().getRecords();
                                        advertiseImages.clear();
                                        for (int i = 0; i < records.size(); i++) {
                                            advertiseImages.add(records.get(i).getAdvertiseCover());
                                        }
                                        banner.setImages(advertiseImages);
                                        //开始调用的方法，启动轮播图。
                                        banner.start();
                                    }
                                });
                    }
                });

    }

    /**
     * Loads banner images with rounded corners; the path is cast to String because advertiseImages
     * holds cover URLs.
     */
    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    public void setLocationCallback(OnLocationReadyListener locationCallback) {
        this.locationCallback = locationCallback;
    }

    /**
     * A null address leaves the current text alone; the coordinates are stored either way, null
     * included.
     */
    public void updateLocation(LatLng latLng, String address) {
        if (address != null) {

            addressView.setText(address);
        }

        this.latLng = latLng;
    }
}
