/*
 * Binds one activity description card inside a multi-type list: convert fills the status, the
 * price, the restricted area, the dates, the address, an image banner and a web view of detail
 * images. It also builds an optional one-product list and two welfare lists, and wires the dial,
 * copy, navigation and share clicks. Navigation needs the user's position in latLng, which
 * requestLocation fills asynchronously after the permission check. The constructor also builds a
 * separate RecyclerView and adapter that loadGroupPrizes fills page by page with sign-up records,
 * reporting each result through the ListCallback. The share views are kept from the latest convert
 * so that setShareVisible can change them later.
 */
package com.galdelio.module_mall.arouter.act;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.MapUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.adapter2.ActivityGoodsDelegate;
import com.galdelio.library_widget.adapter2.GoodsListDelegate;
import com.galdelio.library_widget.adapter2.SubFuliGoodsDelegate;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.webview.XNWebView;
import com.galdelio.module_home.arouter.model.XLinearLayoutManager;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.adapter2.EmptyRefreshItemDelegate;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.data.PagingState;
import com.galdelio.module_mall.entity.WinnerInfo;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.resp.bean.GroupPrizeResp2;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.banner.Banner;

import io.reactivex.functions.Consumer;

import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Delegate for beans whose type is 1; its fields are shared by every row it binds, so they reflect
 * the most recently bound holder.
 */
public class ActivityDescItem implements ItemViewDelegate<LocalActivityBean> {

    /**
     * Rebuilt on each convert; the banner page listener reads this field, so the counter follows
     * the latest bind.
     */
    private ArrayList<String> imageUrls;

    private ArrayList<String> detailImageUrls;

    /**
     * Replaced on each convert that has a product; the buy callback reads whatever adapter is
     * current when the click happens.
     */
    private MultiTypeAdapter goodsAdapter;

    private MultiTypeAdapter welfareAdapter;
    private MultiTypeAdapter welfareSubAdapter;
    /**
     * User position; it stays null until a location callback arrives, and navigation refuses to
     * build a route while it is null.
     */
    private LatLng latLng;
    private ItemDeleteListener itemDeleteListener;
    private ShareClickListener shareClickListener;

    /**
     * Captured from the last bound holder so refreshShareViews and setShareVisible can reach them
     * outside convert.
     */
    private LinearLayout shareLayout;
    private TextView shareRebateView;
    private TextView statusView;
    private TextView sharePromoteView;
    private boolean shareVisible;

    /**
     * Counts navigation taps made while a destination lookup is pending; locating blocks re-entry
     * until a lookup finishes or the counter forces a reset.
     */
    private int clickCount = 0;
    public boolean locating = false;

    /**
     * Value 1 shows the intro title with the restricted-area row, value 2 shows the rules title
     * and hides that row, and any other value leaves both as the layout had them.
     */
    private int activityType = 0;

    /**
     * Field initializers run before this body, so adapter and layoutManager already exist here,
     * and both need AppManager to return a current activity at construction time.
     */
    public ActivityDescItem(int activityType, String activityId) {
        // Tapping an anchor opens the homepage route with authorId set; an empty or null id does
        // nothing.
        onItemClickListener = new ActivityDelegate.OnItemClickListener() {
            @Override
            public void onClick(String anchorUserId) {
                if (!TextUtils.isEmpty(anchorUserId)) {
                    ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", anchorUserId).navigation();
                }
            }
        };

        ActivityDelegate activityDelegate = new ActivityDelegate();
        activityDelegate.setOnItemClickListener(onItemClickListener);
        // The adapter picks between these delegates per item, so both must be registered before
        // any data is set on it.
        adapter.addItemDelegate(activityDelegate);

        EmptyRefreshItemDelegate emptyRefreshItemDelegate = new EmptyRefreshItemDelegate();
        adapter.addItemDelegate(emptyRefreshItemDelegate);
        // Retry is a no-op, so the empty view offers no reload from here.
        emptyRefreshItemDelegate.setRetryListener(new EmptyRefreshItemDelegate.RetryListener() {
            @Override
            public void call() {

            }
        });

        // This list is created against the current activity and given match-parent RelativeLayout
        // params; nothing in this class attaches it to a parent view.
        recyclerView = new RecyclerView(AppManager.getAppManager().currentActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(adapter);
        this.activityId=activityId;
        this.activityType=activityType;
    }

    /**
     * Package-visible handler built in the constructor and passed to the anchor delegate.
     */
    ActivityDelegate.OnItemClickListener onItemClickListener;

    /**
     * Starts true and is reset from the bean on each convert; refreshShareViews uses it to keep
     * the share row hidden for leader-only promotion.
     */
    private boolean leaderPromotion = true;


    /**
     * onDelete is fired by the goods buy button with the first product's id and the activity's
     * creator value; onItemClick forwards the tapped product position.
     */
    public interface ItemDeleteListener {
        void onDelete(String productId, String productType);

        void onItemClick(int position);
    }

    public interface ShareClickListener {
        void onShareClick();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.act_item_desciption;
    }

    /**
     * The bean values are read directly into views, and each section either fills its view or
     * hides it, so recycled holders do not keep stale sections.
     */
    @Override
    public void convert(ViewHolder holder, LocalActivityBean bean, int position) {
        if (bean==null){
            new RuntimeException("数据异常");
        }

        // These views are stored in fields, so a later setShareVisible call only affects the row
        // bound last.
        shareLayout = holder.findView(R.id.share);
        shareRebateView = holder.findView(R.id.shareRebate);
        statusView = holder.findView(R.id.status);
        sharePromoteView = holder.findView(R.id.sharePromote);

        // Promotion type "1" selects leader-only promotion and hides the share row; any other
        // value, including null, selects all-member promotion and shows it.
        leaderPromotion = "1".equals(bean.getPromotionType());
        if (leaderPromotion) {
            sharePromoteView.setText("团长推广");
            shareLayout.setVisibility(View.GONE);
        } else {
            sharePromoteView.setText("全员推广");
            shareLayout.setVisibility(View.VISIBLE);
        }
        // The commission line appears only when the commission string is non-empty; it is shown
        // exactly as the server sent it.
        if (!TextUtils.isEmpty(bean.getShareCommission())) {
            shareRebateView.setVisibility(View.VISIBLE);
            String price = bean.getShareCommission();
            shareRebateView.setText("预计返" + price + "元佣金，直接微信到账");
        } else {
            shareRebateView.setVisibility(View.GONE);
        }
        // Runs after the branch above so that, once share is enabled, the promote and status
        // labels become visible and the share row is shown again for non-leader promotion.
        refreshShareViews();

        // Codes "0" to "4" map to the five status labels; any other value sets no text, so a
        // recycled view keeps its previous label.
        if("0".equals(bean.getStatus())){
            statusView.setText("未开始");
        }else if("1".equals(bean.getStatus())){
            statusView.setText("报名中");
        }else if("2".equals(bean.getStatus())){
            statusView.setText("进行中");
        }else if("3".equals(bean.getStatus())){
            statusView.setText("已结束");
        }else if("4".equals(bean.getStatus())){
            statusView.setText("已下架");
        }


        if (1 == activityType) {//活动介绍，显示限制地区
            holder.setText(R.id.title, "活动介绍");
            holder.setVisible(R.id.ll_restrictedArea,true);
        } else if (activityType == 2) {
            holder.setText(R.id.title, "活动细则");
            holder.setVisible(R.id.ll_restrictedArea,false);
        }

        //价格
        if ("0".equals(bean.getChargeType())) {
            holder.setVisible(R.id.price_ll,true);
            holder.setVisible(R.id.priceStr,true);
            holder.setText(R.id.price, bean.getChargeAmount()+"");
        } else {
            holder.setVisible(R.id.price_ll,true);
            holder.setVisible(R.id.priceStr,false);
            holder.setText(R.id.price, "免费");
        }

        //限制地区
        if (!TextUtils.isEmpty(bean.getRestrictedCity())){
            holder.setText(R.id.restrictedArea, bean.getRestrictedCity().replace(",","/"));
        }else {
            holder.setVisible(R.id.ll_restrictedArea,false);
        }

        holder.setText(R.id.name, bean.getName());

        TextView num = holder.findView(R.id.num);
        TextView startTime = holder.findView(R.id.startTime);
        TextView endTime = holder.findView(R.id.endTime);
        TextView ruleDesc = holder.findView(R.id.ruleDesc);

        TextView signStartTime = holder.findView(R.id.signStartTime);
        TextView signEndTime = holder.findView(R.id.signEndTime);

        TextView addressStr = holder.findView(R.id.addressStr);
        TextView phone = holder.findView(R.id.phone);
        XNWebView detailsImg = holder.findView(R.id.detailsImg);
        //活动详情介绍
        detailImageUrls = new ArrayList<>();
        if (bean.getDetailImageUrlList() != null) {
            for (int i = 0; i < bean.getDetailImageUrlList().size(); i++) {
                detailImageUrls.add(bean.getDetailImageUrlList().get(i).getPicUrl());
            }

        }
        String htmlPre = XNWebView.buildImageHtml(detailImageUrls);
        detailsImg.loadHtmlContent(htmlPre);

        //活动数量 可售数量
        if (TextUtils.isEmpty(bean.getQuotas())||bean.getQuotas().equals("0")){
            num.setText("不限");
        }else {
            num.setText(bean.getQuotas());
        }
        ruleDesc.setText(bean.getDetailContent());
        //活动时间
        startTime.setText(TimeUitls.dateFormat(bean.getHoldStartTime(), "yyyy-MM-dd"));
        endTime.setText(TimeUitls.dateFormat(bean.getHoldEndTime(), "yyyy-MM-dd"));

        //报名时间
        signStartTime.setText(TimeUitls.dateFormat(bean.getSignUpStartTime(), "yyyy-MM-dd"));
        signEndTime.setText(TimeUitls.dateFormat(bean.getSignUpEndTime(), "yyyy-MM-dd"));

        //地址
        addressStr.setText("商家地址：" + bean.getProvince() + bean.getCity() + bean.getArea() + bean.getDetailedAddress());
        phone.setText("" + bean.getPhoneNum());

        // The banner shows a new image every 2000 ms; style and indicator gravity use the
        // library's numeric codes.
        Banner banner = holder.findView(R.id.BannerView);
        //初始化轮播
        banner.setBannerStyle(6);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(com.xw.banner.Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        // Image source order: the bean's image list first, then its generic list, and two fixed
        // URLs only when both are null.
        imageUrls = new ArrayList<>();
        if (bean.getImageUrlList() != null) {
            for (int i = 0; i < bean.getImageUrlList().size(); i++) {
                imageUrls.add(bean.getImageUrlList().get(i).getPicUrl());
            }

        } else if (bean.getList() != null) {
            for (int i = 0; i < bean.getList().size(); i++) {
                imageUrls.add(bean.getList().get(i).getPicUrl());
            }
        } else {
            imageUrls.add("https://files.example/pictur/image/cos/web_image/2021-09-18/591631951614943/1 (5).jpg");
            imageUrls.add("https://files.example/pictur/image/cos/web_image/2021-09-18/761631951614853/1 (4).jpg");
        }

        // Images must be set before start so the banner has pages to play.
        banner.setImages(imageUrls);
        banner.startAutoPlay();
        banner.start();

        //设置banner监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                holder.setText(R.id.imgCount,(position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        //设置banner点击监听
        banner.setOnBannerListener(new com.xw.banner.listener.BannerClickListener() {
            @Override
            public void onBannerClick(int position) {

            }
        });
        // A product present on the bean becomes a single type-1 Product shown through
        // GoodsListDelegate; without one the goods section is hidden.
        if (bean.getProduct() != null) {
            List<Product> goodsList = new ArrayList<>();
            Product product = new Product();
            product.setType(1);
            product.setId(bean.getProduct().getId());
            product.setProductName(bean.getProduct().getProductName());
            product.setSynopsis(bean.getProduct().getSynopsis());

            // Market and sales prices come from the first SKU only; without SKUs the prices stay
            // unset.
            if (bean.getProduct().getSkuList() != null &&bean.getProduct().getSkuList().size()>0) {
                product.setMarketPrice(bean.getProduct().getSkuList().get(0).getMarketPrice() + "");
                product.setSalesPrice(bean.getProduct().getSkuList().get(0).getSalesPrice() + "");

            }


            if (bean.getProduct().getImagesList() != null&&bean.getProduct().getImagesList().size()>0) {
                product.setDimage(bean.getProduct().getImagesList().get(0).getSource());
            }

            //全部规格的销量
            long totalCount=0L;
            if (bean.getProduct().getSkuList() != null &&bean.getProduct().getSkuList().size()>0) {
                try {
                    for (LocalActivityBean.ProductBean.SkuListBean sku : bean.getProduct().getSkuList()){
                        totalCount = totalCount+Long.valueOf(sku.getSales());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The total is formatted by NumberFormatUtils before display; zero is formatted when
            // there are no SKUs.
            product.setSales(NumberFormatUtils.formatNum(totalCount,false).toString());

            product.setShowBuy(bean.getProduct().isShowBuy());
            goodsList.add(product);

            holder.setVisible(R.id.goods, true);
            RecyclerView goodsRecyclerview = holder.findView(R.id.recyclerView);
            goodsRecyclerview.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            goodsAdapter = new MultiTypeAdapter(holder.getContext(), goodsList);
            GoodsListDelegate goodsListDelegate = new GoodsListDelegate();
            goodsListDelegate.setOnItemDeleteClickListener(new GoodsListDelegate.OnGoodsActionListener() {
                @Override
                public void onSelectClick(int position) {


                }

                // The buy action ignores the tapped position and always uses the first product in
                // the current goodsAdapter, passing its id on to onDelete.
                @Override
                public void onBuyClick(int position) {
                    List<Product> dataList = new ArrayList<>();
                    if (goodsAdapter != null) {
                        dataList = goodsAdapter.getDataArrayList();
                        if (dataList.size() > 0) {
                            if (itemDeleteListener != null) {
                                itemDeleteListener.onDelete(dataList.get(0).getId(), bean.getCreateUser());
                            }

                        }
                    }

                }

                @Override
                public void onDeleteClick(int position) {

                }
            });
            // Row taps forward the adapter position to the listener; long presses are not
            // consumed.
            goodsAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (itemDeleteListener != null) {
                        itemDeleteListener.onItemClick(position);
                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            goodsAdapter.addItemDelegate(goodsListDelegate);
            goodsRecyclerview.setAdapter(goodsAdapter);

        } else {
            holder.setVisible(R.id.goods, false);
        }

        //福利
        if (bean.getActivityOfflineWealList() != null &&bean.getActivityOfflineWealList().size()>0) {
            List<LocalActivityBean.DataListBean> dataList = new ArrayList<>();
            List<LocalActivityBean.DataListBean> subDataList = new ArrayList<>();
            for (int i = 0; i < bean.getActivityOfflineWealList().size(); i++) {
                if ("4".equals(bean.getActivityOfflineWealList().get(i).getType())) {//4是福数
                    subDataList.add(bean.getActivityOfflineWealList().get(i));

                }
                if (!"4".equals(bean.getActivityOfflineWealList().get(i).getType())) {
                    dataList.add(bean.getActivityOfflineWealList().get(i));
                }
            }
            if (dataList.size() > 0) {
                holder.setVisible(R.id.fuli, true);
                RecyclerView fuli_recyclerView = holder.findView(R.id.fuli_recyclerView);
                fuli_recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
                welfareAdapter = new MultiTypeAdapter(holder.getContext(), dataList);
                ActivityGoodsDelegate activityGoodsDelegate = new ActivityGoodsDelegate();
                welfareAdapter.addItemDelegate(activityGoodsDelegate);
                fuli_recyclerView.setAdapter(welfareAdapter);
            } else {
                holder.setVisible(R.id.fuli, false);
            }
            if (subDataList.size() > 0) {
                holder.setVisible(R.id.fushu_fuli, true);
                RecyclerView fushu_fuli_recyclerView = holder.findView(R.id.fushu_fuli_recyclerView);
                fushu_fuli_recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
                welfareSubAdapter = new MultiTypeAdapter(holder.getContext(), subDataList);
                SubFuliGoodsDelegate subFuliGoodsDelegate = new SubFuliGoodsDelegate();
                welfareSubAdapter.addItemDelegate(subFuliGoodsDelegate);
                fushu_fuli_recyclerView.setAdapter(welfareSubAdapter);
            } else {
                holder.setVisible(R.id.fushu_fuli, false);
            }
        } else {
            holder.setVisible(R.id.fuli, false);
            holder.setVisible(R.id.fushu_fuli, false);
        }


        //拨打电话
        holder.setOnClickListener(R.id.dial, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhoneNum()));
                holder.getContext().startActivity(intent);
            }
        });
        //点击复制商家地址
        holder.setOnClickListener(R.id.copy, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                ClipboardManager clip = (ClipboardManager) holder.getContext().getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器

                ClipData mClipData = ClipData.newPlainText(null, "" + bean.getProvince() + bean.getCity() + bean.getArea() + bean.getDetailedAddress());  // 创建普通字符型ClipData

                clip.setPrimaryClip(mClipData);  // 将ClipData内容放到系统剪贴板里。
                ToastUtils.showToastCenter("复制成功！");
            }
        });

        //点击显示地图列表
        holder.setOnClickListener(R.id.navigation, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                try {
                    // Location is requested straight away when permission is held, otherwise after
                    // the explanation sheet is confirmed. Both paths return, so the user must tap
                    // again once latLng is set.
                    if (latLng == null) {
                        if (hasLocationPermission()) {
                            requestLocation(true);
                        } else {
                            SheetUtils.permissionContentDialog(AppManager.getAppManager().currentActivity(), 17,
                                    "为了正常使用导航功能，我们需要申请您设备的位置信息权限，以上权限仅用于功能使用",
                                    new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect() {
                                            SheetUtils.hidden();
                                            requestLocation(true);

                                        }
                                    });
                        }
                        return;
                    }

                    // After three taps made while locating, e.g. clickCount 1, 2 then 3, the next
                    // tap clears the flag and tries again, so a lost lookup callback cannot block
                    // navigation forever.
                    if (clickCount > 2) {
                        clickCount = 0;
                        locating = false;
                    }
                    if (!locating) {
                        locating = true;
                        // Stored venue coordinates are used directly, and locating is cleared
                        // before the map list opens. Without them, the city and address are
                        // geocoded first and the flag is cleared in the callback.
                        if (bean != null && !TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
                            locating = false;

                            MapUtils.getInstance().showMapList(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude()), bean.getDetailedAddress(), latLng.latitude, latLng.longitude);

                        } else {
                            MapUtils.getInstance().startLatLng(bean.getCity(), bean.getDetailedAddress(), new MapUtils.AddreeCall() {
                                @Override
                                public void call(LatLng latLng1) {
                                    locating = false;
                                    LoggerUtil.i("导航-自己：" + latLng.latitude + "/" + latLng.longitude + "   目标：" + latLng1.latitude + "/" + latLng1.longitude);
                                    MapUtils.getInstance().showMapList(latLng1.latitude, latLng1.longitude, bean.getDetailedAddress(), latLng.latitude, latLng.longitude);
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToastCenter("在获取目的地位置...");
                        clickCount++;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The share row forwards taps to the share listener; without one a tap does nothing.
        shareLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (shareClickListener != null) {
                    shareClickListener.onShareClick();
                }
            }
        });

    }


    /**
     * Backs the constructor's list, and each loadGroupPrizes success replaces its data with the
     * whole accumulated userList.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter<>(AppManager.getAppManager().currentActivity(), new ArrayList<>());
    private XLinearLayoutManager layoutManager = new XLinearLayoutManager(AppManager.getAppManager().currentActivity());
    /**
     * Page state shared by every loadGroupPrizes call; it is advanced before each request.
     */
    PagingState paging = new PagingState();
    private RecyclerView recyclerView;
    /**
     * Accumulates records across pages; the success callback appends each page here rather than
     * replacing earlier pages.
     */
    List<WinnerInfo> userList = new ArrayList<>();
    private boolean hasMore;
    private String activityId;

    /**
     * Asks for fine location through RxPermissions. On grant it starts the location service,
     * stores each non-null fix in latLng and persists it with the city. On denial, with or without
     * a rationale, it shows the same permission sheet, where choice 1 opens the app settings.
     */
    public void requestLocation(boolean isDetailsShow) {
        try {
            RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {
                            // Each non-null fix overwrites latLng, so the most recent position is
                            // the one navigation uses.
                            if (permissionResult.granted) {
                                LocationManager2.getInstance().start(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                    @Override
                                    public void onReceiveLocation(BDLocation bDLocation) {
                                        if (bDLocation != null) {
                                            latLng = new LatLng(bDLocation.getLatitude(), bDLocation.getLongitude());
                                            MMkvHelper.getInstance().saveLatLng(latLng, bDLocation.getCity());
                                        }

                                    }
                                });

                            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int id) {
                                        if (id == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();

                                    }
                                });

                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int id) {
                                        if (id == 1) {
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
     * Claims only beans whose type is 1; other beans go to other delegates.
     */
    @Override
    public boolean isForViewType(LocalActivityBean bean, int position) {
        return bean.getType() == 1;
    }

    /**
     * Banner paths are cast to String and loaded with rounded corners of radius 12.
     */
    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //设置Imageview圆角
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    // 请求下一页报名列表
    public void loadGroupPrizes() {
        GroupReq groupReq = new GroupReq();
        paging.nextPage();

        groupReq.setPageNumber(paging.pageIndex + "");
        groupReq.setPageSize(paging.pageSize + "");
        groupReq.setActivityId(activityId);

        // Each record becomes a WinnerInfo whose setters receive the fields shown here, with the
        // create time formatted as a date. The new records are appended to the accumulated list
        // and the whole list is pushed to the adapter.
        MallApi.getSignUpPage(groupReq).subscribe(new ISubscriber<GroupPrizeResp2>(GroupPrizeResp2.class) {
            @Override
            protected void onSuccess(GroupPrizeResp2 groupPrizeResp2) {
                GroupPrizeEntry groupPrizeEntry = groupPrizeResp2.getData();

                List<WinnerInfo> userList = new ArrayList<>();

                for (GroupPrizeEntry.UserDTO userDTO : groupPrizeEntry.getRecords()) {
                    WinnerInfo info = new WinnerInfo();
                    info.setUserName(userDTO.getUserName());
                    info.setWinningPrice(TimeUitls.dateFormat(Long.valueOf(userDTO.getCreateTime()), "yyyy-MM-dd"));
                    info.setWinTime(userDTO.getPhoneNum());
                    info.setPrizeName(userDTO.getProvinceShort());
                    info.setAvatar(userDTO.getAvatar());
                    info.setGoodsName(userDTO.getCreateUser());
                    info.setAvatar(userDTO.getAvatar());
                    userList.add(info);
                }
                ActivityDescItem.this.userList.addAll(userList);
                adapter.setData(ActivityDescItem.this.userList);
                adapter.notifyDataSetChanged();


                // A full page means there may be more: with pageSize 10, 10 records set hasMore
                // true and 7 set it false.
                if (paging.pageSize <= userList.size()) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // Success is reported with null data because the list itself is already in the
                // adapter.
                if (callback != null) {
                    //设置数据
                    callback.onSuccess(null, hasMore);
                }

            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    if (paging.pageIndex > 1) {
                        callback.onEmpty(e.getDisplayMessage(), true);
                    } else {
                        callback.onEmpty(e.getDisplayMessage(), false);
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            }
        });

    }

    /**
     * Checked against the current activity; only fine location counts.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Stores the flag and applies it at once to the views from the last bind, if any.
     */
    public void setShareVisible(boolean visible) {
        this.shareVisible = visible;
        refreshShareViews();

    }

    /**
     * Only ever makes views visible, never hides them, so passing false leaves the current
     * visibility alone. The null checks cover calls made before any convert.
     */
    private void refreshShareViews() {
        if (shareVisible) {
            if (!leaderPromotion && shareLayout != null) {
                shareLayout.setVisibility(View.VISIBLE);
            }
            if (sharePromoteView != null)
                sharePromoteView.setVisibility(View.VISIBLE);
            if (statusView != null)
                statusView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemDeleteClickListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setOnItemShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    ListCallback callback;

    /**
     * Receives the paging results of loadGroupPrizes; without it loads still update the adapter,
     * but nothing is reported and error toasts are skipped.
     */
    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }
}
