/*
 * Shows a product detail page in one RecyclerView, with a three-tab header ("商品", "评价", "详情") that
 * follows the scroll position, and a bottom bar whose buttons depend on the goodsType argument:
 * "nogroup", "gogroup", "helpGoods", or any other value handled as group buying. initViews reads
 * the arguments, sets the purchase flags, builds the adapter delegates and tabs, then calls
 * initData. initData looks up the shop and asks CommentPresenterImpl to fill the adapter, and the
 * SKU prices and extra sections load after that. Purchases route through ARouter to order pages.
 * When a spec must be confirmed first, the click sets pendingBuy and the purchase resumes in the
 * EventBus "goods_update" handler. Sharing, help-price buying, shop visits and live-room entry all
 * read the same shared fields.
 */
package com.galdelio.module_mall.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.share.ShareUtils;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.LiveList2Delegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.camera.glcamerademo.utils.BitmapUtils;
import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;
import com.galdelio.library_widget.http.entries.GroupBuySkuAreasEntry;
import com.galdelio.library_widget.http.entries.ShopInfoEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.library_widget.http.resp.ShopByidsTmpResp;
import com.galdelio.library_widget.http.resp.ShopInfoTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.CutAKnifeTmpResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.CommentsDelegate;
import com.galdelio.module_mall.adapter2.DescriptionDelegate;
import com.galdelio.module_mall.adapter2.DiscountAddressDelegate;
import com.galdelio.module_mall.adapter2.ProductIntroDelegate;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.fragment.comment.CommentPresenterImpl;
import com.galdelio.module_mall.http.entries.AppTaskDatailEntry;
import com.galdelio.module_mall.http.entries.DetailEntry;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.module_mall.http.resp.QueryFuDouLivesListResp;
import com.galdelio.module_mall.http.resp.bean.DetailTmp;
import com.galdelio.module_mall.ui.activity.GroupOptionsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.event.BundleEvent;
import app.common.events.ChangeTabEvent;
import app.common.events.EventMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频商品详情
 */
public class GoodsDetailsFragmentNew extends BaseFragment implements
        OnRefreshLoadMoreListener, KefuInterface {

    /**
     * Tab order matches adapter positions. The scroll listener selects tab N when the first
     * visible row is N, for N below 3, and scrollToTab uses the tab index directly as an adapter
     * position.
     */
    private String[] tabTitles = {"商品", "评价", "详情"};
    /**
     * Adapter over items, built in initViews and filled through the presenter. Code here reads
     * index 1 of its data as the current product row, for the image, name, SKU id and price.
     */
    private MultiTypeAdapter<OrderItem> adapter;
    /**
     * Backing list handed to the adapter. This class never adds to it directly; loadProductDetails
     * receives the adapter and works through it.
     */
    private List<OrderItem> items = new ArrayList<>();
    private boolean scrollSyncEnabled = true; // 控制联动的 flag
    private boolean ignoreTabSelect;          // 屏蔽 tab selected 回调导致 recyclerView 再次联动的问题
    private int lastFirstPosition = 0;        // 上次页面滚动最上方的位置
    /**
     * Argument "select". For "nogroup" goods it switches the bottom bar to pick mode, which shows
     * addVideo and hides both buy panels.
     */
    private boolean select;
    /**
     * Product id from the arguments. It is used for the detail load, the share paths, the
     * bean-goods live list, the help goods route and the share record.
     */
    private String goodsId;

    @BindView(R2.id.share)
    ImageView share;
    @BindView(R2.id.buy)
    TextView buy;

    @BindView(R2.id.shoppingCart)
    TextView shoppingCart;
    @BindView(R2.id.add)
    TextView add;
    @BindView(R2.id.addVideo)
    TextView addVideo;
    @BindView(R2.id.group_buy)
    LinearLayout group_buy;
    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    @BindView(R2.id.tab_layout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.top)
    RelativeLayout top;
    @BindView(R2.id.back)
    ImageView back;
    /**
     * type_nogroup holds the plain buy buttons and type_group the group-buy ones. initViews shows
     * at most one of them per goodsType, and hides both in select mode and for help goods.
     */
    @BindView(R2.id.type_nogroup)
    LinearLayout type_nogroup;
    @BindView(R2.id.type_group)
    LinearLayout type_group;
    @BindView(R2.id.groupBuyPrice)
    TextView groupBuyPrice;
    @BindView(R2.id.buyPrice)
    TextView buyPrice;
    @BindView(R2.id.image_for_share)
    ImageView image_for_share;
    @BindView(R2.id.price_for_share)
    TextView price_for_share;
    @BindView(R2.id.old_price_for_share)
    TextView old_price_for_share;
    @BindView(R2.id.buy_type_1_name)
    TextView buyType1Name;
    @BindView(R2.id.buy_type_2_name)
    TextView buyType2Name;
    @BindView(R2.id.buy2)
    LinearLayout buy2;
    @BindView(R2.id.buy_type_help)
    TextView buyTypeHelp;
    /**
     * Panel with the help-price button. It is made visible only when goodsType is "helpGoods".
     */
    @BindView(R2.id.help)
    LinearLayout help;
    @BindView(R2.id.helpBuy)
    TextView helpBuy;
    @BindView(R2.id.help_goods_layout)
    LinearLayout help_goods_layout;
    @BindView(R2.id.customerService)
    TextView customerService;
    @BindView(R2.id.enterShop)
    TextView enterShop;

    /**
     * Row delegate for spec, quantity and address. It receives the purchase flags once, at
     * construction in initViews. It opens the spec card when a buy click arrives before
     * confirmation, and it is told the confirmation state after each "goods_update" event.
     */
    private DiscountAddressDelegate discountAddressDelegate;
    /**
     * Row delegate for the description. It gets delivery areas or the citys list through
     * setActivity, and the bean-goods live list through setFudouList. Its detail click opens a
     * live room.
     */
    private DescriptionDelegate descriptionDelegate;
    /**
     * Presenter that loads product details, assistance details and group-buy areas, adds to the
     * cart and rebuilds header rows. Its productItems list is read at index 1 as the item to
     * order.
     */
    private CommentPresenterImpl presenter;
    /**
     * Product parsed from the "goods" argument JSON when that argument is non-empty. It is posted
     * back as JSON when addVideo is clicked.
     */
    private Product.Data goods;
    /**
     * Kept from the first entry of the last successful detail load.
     */
    private ProductDetailsEntry productDetails;
    /**
     * Suffix of the EventBus message type posted by addVideo: the type is "selectGoods" followed
     * by this value.
     */
    private String pageName;
    /**
     * Shop id, with "-1" as the no-shop marker; the checks below treat empty and "-1" alike. A
     * non-null argument overrides it, and the user-id shop lookup in initData may replace it with
     * the found shop's id.
     */
    private String shopId = "-1";

    /**
     * Purchase mode from the arguments. "nogroup" buys directly, "gogroup" routes to the group
     * order page with groupBuyNo, and "helpGoods" buys at the help price. Any other value is set
     * up as group buying, and its group button opens GroupOptionsActivity.
     */
    private String goodsType;
    /**
     * Help price from the arguments. It is shown on the help button and forwarded to the help
     * goods page.
     */
    private String boostPrice;
    private String anchorId;
    /**
     * Group number forwarded to the group order page for "gogroup" goods.
     */
    private String groupBuyNo;
    private String specId;
    /**
     * SKU id. For types other than "nogroup" it starts from the "productId" argument. When
     * directBuy is false, loadSkuPrice replaces it after a spec change comes back through
     * "goods_update".
     */
    private String skuId;
    /**
     * Shop found by initData. Its member id is what enterShop needs to open the shop home page.
     */
    private ShopInfoEntry shopInfo;
    /**
     * 产品可否编辑
     */
    private boolean editable = true;

    /**
     * 产品可否编辑数量
     */
    private boolean goodsCountLimit = false;

    /**
     * 产品数量限制
     */
    private int goodsLimitCount = 1;

    /**
     * 详情页是否需要点击确认才进入下一步
     */
    private boolean confirmStandard = false;

    //商品购买 才会是否显示规则弹窗
    private boolean pendingBuy = false;

    /**
     * 规格不可更换时的提示文字
     */
    private String toastMessage = "";

    /**
     * Group price. It is read from the arguments and rounded to two decimals, then overwritten by
     * loadSkuPrice with the server's group price. The "gogroup" purchase writes it into the order
     * row before routing.
     */
    private String groupPrice;

    private boolean beanGoods = false;//是否是福豆商品
    private String userId;
    /**
     * Set true by group_buy and false by buy2, so a purchase resumed in "goods_update" knows which
     * group-mode button started it.
     */
    private boolean groupBuy = false;
    /**
     * Record id from the arguments. When helpBuy is clicked it is used to load the assistance
     * details and the activity record.
     */
    private String id;
    /**
     * True for "nogroup" and "helpGoods". For those types, loadSkuPrice only labels the buy button
     * and skips the SKU price request.
     */
    private boolean directBuy;

    /**
     * Whether the page was opened from a live room. It is forwarded with studioId to the order,
     * group and help pages, and it adds room_id to the help-goods share path.
     */
    private boolean fromLiveRoom;
    /**
     * Bean-goods live list. loadFuDouLives fills it, and the description delegate's detail click
     * picks a room from it.
     */
    private List<com.galdelio.library_widget.http.entries.FuDoulivesListEntry> fuDouLives = new ArrayList<>();
    private String studioId;
    /**
     * City list for help goods. The description delegate shows it in place of group-buy areas.
     */
    private String citys;
    /**
     * One OnClickDoubeListener instance is attached to all the buttons in initViews, back
     * included. onNoDoubleClick dispatches on the clicked view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.back) {
                // Back finishes the host activity.
                getActivity().finish();
            } else if (viewId == R.id.add) {
                addToCart(shopId, anchorId);
            } else if (viewId == R.id.share) {
                //调用分享

                recordShare(goodsId, shopId);
                // Each share is recorded first, before any branching. Help goods skip the action
                // sheet and go straight to a mini-program share. All other types get the sheet
                // below, whose share options do something only for "nogroup" goods.
                if (!"nogroup".equals(goodsType)) {

                    if ("helpGoods".equals(goodsType)) {
                        // The image URL comes from the product row at adapter index 1 and is read
                        // here, on the main thread, before the worker thread starts.
                        String imageUrl = adapter.getData().get(1).getImageUrl();
                        LoadingDialog.showLoading(getActivity());
                        // Downloading the bitmap is network I/O, so it runs on a new thread, and
                        // the user-info request is subscribed from that thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = BitmapUtils.getBitmapFromUrl(imageUrl);
                                // Mini-program path is Constants.commodity, then the goods id,
                                // then "&shop_id=" and the shop id. "&room_id=" and the studio id
                                // are added when the page was opened from a live room. For
                                // example, goods 7 in shop 3 gives the commodity prefix +
                                // "7&shop_id=3".
                                String path = Constants.commodity + goodsId + "&shop_id=" + shopId;
                                if (fromLiveRoom) {
                                    path = path + "&room_id=" + studioId;
                                }
                                // When no bitmap comes back, the else branch uses the app launcher
                                // icon, so the share still has a thumbnail.
                                if (bitmap != null) {
                                    String finalPath = path;
                                    // The user type passed to the share comes from a fresh
                                    // user-info request. On error, or when the response has no
                                    // data, the cached user info from MMKV supplies it instead.
                                    MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                        @Override
                                        protected void onSuccess(UserInfoTmpResp data) {
                                            if (data != null && data.getData() != null) {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), finalPath,
                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), bitmap,
                                                        data.getData().getUserType());
                                            } else {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), finalPath,
                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), bitmap,
                                                        MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), finalPath,
                                                    MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), bitmap,
                                                    MMkvHelper.getInstance().getUserInfo().getUserType());
                                        }
                                    });

                                    // The loading dialog and the sheet are closed right after the
                                    // request is subscribed.
                                    LoadingDialog.dismiss();
                                    SheetUtils.hidden();
                                } else {
                                    BitmapDrawable drawable = (BitmapDrawable) AppManager.getAppManager().currentActivity()
                                            .getResources().getDrawable(com.galdelio.module_home.R.mipmap.ic_launcher);
                                    String finalPath1 = path;

                                    MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                        @Override
                                        protected void onSuccess(UserInfoTmpResp data) {
                                            if (data != null && data.getData() != null) {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), finalPath1,
                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), drawable.getBitmap(),
                                                        data.getData().getUserType());
                                            } else {
                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), finalPath1,
                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), drawable.getBitmap(),
                                                        MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), finalPath1,
                                                    MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), drawable.getBitmap(),
                                                    MMkvHelper.getInstance().getUserInfo().getUserType());
                                        }
                                    });


                                    LoadingDialog.dismiss();
                                    SheetUtils.hidden();
                                }
                            }
                        }).start();
                        return;

                    }
                }
                // The second argument tells the sheet whether the item is anything other than
                // plain "nogroup" goods. Choices come back as title strings through
                // itemSelect(String); the dialog-index variant is left empty.
                SheetUtils.showActionSheetCoursePart2(AppManager.getAppManager().currentActivity(), !"nogroup".equals(goodsType),
                        new ActionSheetShare.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int which) {

                            }

                            @Override
                            public void itemSelect(String tite) {
                                // "close" hides the sheet and "微信" and "朋友圈" are handled below.
                                // Any other title does nothing.
                                if (tite.equals("close")) {
                                    SheetUtils.hidden();
                                } else if (tite.equals("微信")) {
                                    // The WeChat share sends the mini-program with the commodity
                                    // prefix, goods id and shop id, without the room id that the
                                    // help-goods path can carry. The bitmap and user-type
                                    // fallbacks work as in the help-goods branch.
                                    if ("nogroup".equals(goodsType)) {
                                        String imageUrl = adapter.getData().get(1).getImageUrl();
                                        LoadingDialog.showLoading(getActivity());
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Bitmap bitmap = BitmapUtils.getBitmapFromUrl(imageUrl);
                                                if (bitmap != null) {

                                                    MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(UserInfoTmpResp data) {
                                                            if (data != null && data.getData() != null) {
                                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.commodity + goodsId + "&shop_id=" + shopId,
                                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), bitmap,
                                                                        data.getData().getUserType());
                                                            } else {
                                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.commodity + goodsId + "&shop_id=" + shopId,
                                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), bitmap,
                                                                        MMkvHelper.getInstance().getUserInfo().getUserType());
                                                            }
                                                        }

                                                        @Override
                                                        protected void onError(ApiException e) {
                                                            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.commodity + goodsId + "&shop_id=" + shopId,
                                                                    MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), bitmap,
                                                                    MMkvHelper.getInstance().getUserInfo().getUserType());
                                                        }
                                                    });


                                                    LoadingDialog.dismiss();
                                                    SheetUtils.hidden();
                                                } else {
                                                    BitmapDrawable drawable = (BitmapDrawable) AppManager.getAppManager().currentActivity()
                                                            .getResources().getDrawable(com.galdelio.module_home.R.mipmap.ic_launcher);
                                                    MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(UserInfoTmpResp data) {


                                                            if (data != null && data.getData() != null) {
                                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.commodity + goodsId + "&shop_id=" + shopId,
                                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), drawable.getBitmap(),
                                                                        data.getData().getUserType());
                                                            } else {
                                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.commodity + goodsId + "&shop_id=" + shopId,
                                                                        MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), drawable.getBitmap(),
                                                                        MMkvHelper.getInstance().getUserInfo().getUserType());
                                                            }
                                                        }

                                                        @Override
                                                        protected void onError(ApiException e) {
                                                            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.commodity + goodsId + "&shop_id=" + shopId,
                                                                    MiniUtils.Type.commodity, adapter.getData().get(1).getGoodsName(), drawable.getBitmap(),
                                                                    MMkvHelper.getInstance().getUserInfo().getUserType());
                                                        }
                                                    });


                                                    LoadingDialog.dismiss();
                                                    SheetUtils.hidden();
                                                }
                                            }
                                        }).start();
                                    }
                                } else if (tite.equals("朋友圈")) {
                                    // The Moments share uses the H5 product page URL, not a
                                    // mini-program. Name and image URL go straight to ShareUtils,
                                    // so no bitmap download or user-info request is made.
                                    if ("nogroup".equals(goodsType)) {

                                        // Example URL: the H5 base, then PRODUCT_DETAIL, then
                                        // "?id=7&shop_id=3" for goods 7 in shop 3.
                                        String weburl = ApiUrl.H5_URL + Constants.PRODUCT_DETAIL + "?id=" + goodsId + "&shop_id=" + shopId;
                                        ShareUtils.getSingleInstance().shareWEI_XIN(weburl, adapter.getData().get(1).getGoodsName(),
                                                adapter.getData().get(1).getImageUrl(), "WXSceneTimeline");
                                        SheetUtils.hidden();
                                    }
                                }
                            }
                        });
            } else if (viewId == R.id.customerService) {
                //客服
                openCustomerService();
            } else if (viewId == R.id.shoppingCart) {
                openShopCart();
            } else if (viewId == R.id.buy) {
                // Until a spec is confirmed, a buy click only records the intent in pendingBuy and
                // opens the spec card. The "goods_update" handler completes the purchase once the
                // card reports confirmation. If the delegate is null, the click does nothing.
                if (!confirmStandard) {
                    if (discountAddressDelegate != null) {
                        pendingBuy = true;
                        discountAddressDelegate.openRuleSettingCard();
                    }
                    return;
                }
                //立即购买
                buyNow();
            } else if (viewId == R.id.buy2) {
                //立即购买
                groupBuy = false;
                // Same deferral as buy. groupBuy was cleared first, so a resumed purchase for
                // group types takes the plain create-order path in "goods_update".
                if (!confirmStandard) {
                    if (discountAddressDelegate != null) {
                        pendingBuy = true;
                        discountAddressDelegate.openRuleSettingCard();
                    }
                    return;
                }
                // After checking that productItems is non-empty, the row at index 1 is serialized
                // as the order data for the create-order page. This route does not pass
                // fromLiveRoom or studioId, unlike buyNow.
                if (presenter.productItems.size() > 0) {
                    String data = GsonUtils.objectToString(presenter.productItems.get(1));
                    ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                            .withBoolean("isShowCouponSelect", !beanGoods)
                            .withBoolean("isBeanGoods", beanGoods)
                            .withString("shopId", shopId)
                            .withString("anchorId", anchorId)
                            .withString("data", data)
                            .navigation();
                }
            } else if (viewId == R.id.buy_type_help) {
                //立即购买
                if (presenter.productItems.size() > 0) {
                    // This button orders straight away, with no confirmation check, and serializes
                    // the row at index 1 the same way buy2 does.
                    String data = GsonUtils.objectToString(presenter.productItems.get(1));
                    ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                            .withBoolean("isShowCouponSelect", !beanGoods)
                            .withBoolean("isBeanGoods", beanGoods)
                            .withString("shopId", shopId)
                            .withString("anchorId", anchorId)
                            .withString("data", data)
                            .navigation();
                }
            } else if (viewId == R.id.group_buy) {
                //立即购买
                groupBuy = true;
                // groupBuy is set before the confirmation check. If the purchase is deferred,
                // "goods_update" then resumes it through a group branch.
                if (!confirmStandard) {
                    if (discountAddressDelegate != null) {
                        pendingBuy = true;
                        discountAddressDelegate.openRuleSettingCard();
                    }
                    return;
                }

                // For "gogroup", the order row's price is set to groupPrice before serializing, so
                // the group order page receives the group price along with groupBuyNo, shop,
                // anchor and live-room extras.
                if ("gogroup".equals(goodsType)) {
                    OrderItem orderItem = adapter.getDataArrayList().get(1);
                    orderItem.setPrice(groupPrice);
                    String data = GsonUtils.objectToString(orderItem);
                    //跳转到开团
                    ARouter.getInstance().build("/module_pay_order/groupBuyGoods")
                            .withString("groupNo", groupBuyNo)
                            .withString("shopId", shopId)
                            .withString("anchorId", anchorId)
                            .withString("goodsType", "group")
                            .withBoolean("fromLiveRoom", fromLiveRoom)
                            .withString("studioId", studioId)
                            .withString("data", data)
                            .navigation();
                } else {
                    // Other group types open GroupOptionsActivity with the row as JSON plus the
                    // shop and anchor ids. A null row shows the "异常" toast instead.
                    OrderItem orderItem = adapter.getDataArrayList().get(1);
                    if (orderItem != null) {
                        Intent intent = new Intent(getActivity(), GroupOptionsActivity.class);
                        intent.putExtra("goods", GsonUtils.objectToString(orderItem));
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("anchorId", anchorId);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToastCenter("异常");
                    }
                }
            } else if (viewId == R.id.helpBuy) {
                //助力购买

                try {
                    // One "请求中..." dialog covers the assistance lookup. It is dismissed when that
                    // lookup answers, before the record lookup starts, and also when building the
                    // request throws.
                    LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "请求中...", false, null);
                    LikedReq req = new LikedReq();
                    req.setCutAKnifeId(id);
                    // Step one loads the assistance details for this record. onEmpty shows its
                    // message and stops the flow. A success with an empty list leaves taskId as
                    // "", and the flow continues with that value.
                    presenter.loadAssistanceDetails(req, null, new ListCallback() {
                        @Override
                        public void onEmpty(String showMessage, boolean refresh) {
                            LoadingDialog.dismiss();
                            ToastUtils.showToastCenter(showMessage);
                        }

                        @Override
                        public void onSuccess(List dataList, boolean isEnd) {
                            LoadingDialog.dismiss();
                            String taskId = "";
                            if (dataList != null && dataList.size() > 0) {
                                AppTaskDatailEntry appTaskDatailEntry = (AppTaskDatailEntry) dataList.get(0);
                                taskId = appTaskDatailEntry.getId() + "";
                            }
                            String finalTaskId = taskId;
                            // Step two fetches the record to decide whether the help goods page
                            // may open. It opens when ifDeadline is empty or "0", or when
                            // ifDeadline has another value and the activity time is empty or
                            // already past. A future activity time shows "活动未开始", and a response
                            // without data does nothing.
                            MallApi.getCutKnifeById(id).subscribe(new ISubscriber<CutAKnifeTmpResp>(CutAKnifeTmpResp.class) {
                                @Override
                                protected void onSuccess(CutAKnifeTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        //1: 已经到期 0: 未/正 在进行
                                        if (!TextUtils.isEmpty(data.getData().getIfDeadline())) {
                                            if ("0".equals(data.getData().getIfDeadline())) {
                                                //0: 未/正 在进行
                                                ARouter.getInstance().build("/module_mall/helpGoods").
                                                        withString("taskId", finalTaskId)
                                                        .withString("boostPrice", boostPrice)
                                                        .withString("goodsId", goodsId)
                                                        .withString("id", id)
                                                        .withString("specid", specId)
                                                        .withBoolean("fromLiveRoom", fromLiveRoom)
                                                        .withString("studioId", studioId)
                                                        .navigation();
                                            } else {
                                                //判断是否到达生效时间
                                                if (!TextUtils.isEmpty(data.getData().getActivityPrescription())) {
                                                    try {
                                                        // The activity time is parsed as "yyyy-MM-dd
                                                        // HH:mm:ss". With a time of 10:00:00, a clock at
                                                        // 09:59 shows the toast and a clock at 10:01 opens
                                                        // the page. If parsing throws, the exception is only
                                                        // printed and nothing opens.
                                                        long dateStrtoLong = TimeUitls.dateStrtoLong(data.getData().getActivityPrescription(), "yyyy-MM-dd HH:mm:ss");
                                                        if (System.currentTimeMillis() > dateStrtoLong) {
                                                            ARouter.getInstance().build("/module_mall/helpGoods").
                                                                    withString("taskId", finalTaskId)
                                                                    .withString("boostPrice", boostPrice)
                                                                    .withString("goodsId", goodsId)
                                                                    .withString("id", id)
                                                                    .withString("specid", specId)
                                                                    .withBoolean("fromLiveRoom", fromLiveRoom)
                                                                    .withString("studioId", studioId)
                                                                    .navigation();
                                                        } else {
                                                            com.galdelio.library_base.utils.
                                                                    ToastUtils.showToastCenter("活动未开始");
                                                        }

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    ARouter.getInstance().build("/module_mall/helpGoods").
                                                            withString("taskId", finalTaskId)
                                                            .withString("boostPrice", boostPrice)
                                                            .withString("goodsId", goodsId)
                                                            .withString("id", id)
                                                            .withString("specid", specId)
                                                            .withBoolean("fromLiveRoom", fromLiveRoom)
                                                            .withString("studioId", studioId)
                                                            .navigation();
                                                }

                                            }
                                        } else {
                                            ARouter.getInstance().build("/module_mall/helpGoods").
                                                    withString("taskId", finalTaskId)
                                                    .withString("boostPrice", boostPrice)
                                                    .withString("goodsId", goodsId)
                                                    .withString("id", id)
                                                    .withString("specid", specId)
                                                    .withBoolean("fromLiveRoom", fromLiveRoom)
                                                    .withString("studioId", studioId)
                                                    .navigation();
                                        }
                                    }
                                }

                                // Errors from the record lookup are shown as a toast. The loading
                                // dialog has already been closed by this point.
                                @Override
                                protected void onError(ApiException e) {
                                    com.galdelio.library_base.utils.
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });


                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadingDialog.dismiss();
                }
            } else if (viewId == R.id.addVideo) {
                //确定之后 返回视频制作并且添加商品
                EventBus.getDefault().post(new EventMessage("selectGoods" + pageName, GsonUtils.objectToString(goods)));
                // The product JSON has just been posted on EventBus under "selectGoods" plus
                // pageName, and the host activity closes after it.
                getActivity().finish();
            } else if (viewId == R.id.enterShop) {
                // Opening the shop home needs the shop's member id. That id is known only after
                // one of the shop lookups in initData has succeeded.
                if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getMemberId())) {
                    ARouter.getInstance().build("/module_mine/smallShopHome")
                            .withString("userId", shopInfo.getMemberId())
                            .navigation();
                } else {
                    ToastUtils.showToastCenter("店铺用户id为null,无法跳转！");
                }

            }
        }
    };

    /**
     * Reports the share for this shop and product. The result is ignored and a failure is only
     * logged under "recordAdd"; the share flow carries on without waiting.
     */
    private void recordShare(String goodsId, String shopId) {
        ShareRecordReq req = new ShareRecordReq();
        req.setId(shopId);
        req.setProductId(goodsId);
        HomeApi2.addShareRecord(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp data) {

            }

            @Override
            protected void onError(ApiException e) {
                Log.e("recordAdd", e.getDisplayMessage());
            }
        });
    }

    /**
     * Refreshes the bottom-bar prices for a SKU. For direct-buy types it only sets the buy label
     * and returns, leaving skuId unchanged. Otherwise it stores the SKU id, requests the
     * group-booking SKU detail and applies the matching SKU's prices. Exceptions thrown while
     * setting up the request are swallowed.
     */
    private void loadSkuPrice(String skuId) {
        try {
            if (directBuy) {
                buy.setText("直接购买");
                return;
            }
            this.skuId = skuId;
            LinkeReq req = new LinkeReq();
            req.setSkuId(skuId);
            MallApi.getGroupBookingSkuDetail(req).subscribe(new ISubscriber<DetailTmp>(DetailTmp.class) {
                @Override
                protected void onSuccess(DetailTmp data) {
                    if (data == null) return;
                    if (data.getData() == null) return;
                    // The SKU list is scanned for an id equal to skuId. On a match, groupPrice
                    // takes the response's group price and price takes that SKU's sale price. With
                    // no match, price stays 0 and groupPrice keeps its previous value, so the bar
                    // shows "0.0".
                    double price = 0;
                    for (DetailEntry.SkuListBean sku : data.getData().getSkuList()) {
                        if (skuId.equals(sku.getId())) {
                            groupPrice = data.getData().getGroupPrice() + "";
                            price = sku.getSalesPrice();
                        }
                    }

                    double finalPrice = price;
                    // The views are updated on the UI thread. The stored SKU id is also written
                    // into the product row at index 1, and the whole adapter is redrawn. For
                    // example, a matched sale price of 9.9 sets buyPrice to "9.9".
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            buyPrice.setText(finalPrice + "");
                            groupBuyPrice.setText(groupPrice);
                            adapter.getData().get(1).setSkuId(GoodsDetailsFragmentNew.this.skuId);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                protected void onError(ApiException e) {
                    com.galdelio.library_base.utils.
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } catch (Exception e) {

        }

    }

    private void openShopCart() {
        //购物车
        ARouter.getInstance().build("/module_mall/shopCart").navigation();
    }

    /**
     * Adding to the cart is left to the presenter and happens only once product items exist.
     * Otherwise the click is ignored.
     */
    private void addToCart(String shopId, String anchorId) {
        if (presenter.productItems.size() > 0) {
            presenter.addToCart(shopId, anchorId);
        }
    }

    /**
     * The customer-service request is passed through the static CommonUtils.req field as JSON with
     * type code "commodity", so it has to be set before actiondo is called through LogProxy. This
     * class's own actiondo is empty.
     */
    private void openCustomerService() {
        KefuReq req = new KefuReq();
        req.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(req);
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();

    }

    /**
     * Plain purchase. If the row at index 1 has no shop name but its nested data has one, that
     * name is copied up first so the order page receives it. The row then goes as JSON, along with
     * the live-room extras that the buy2 and help routes leave out.
     */
    private void buyNow() {
        if (presenter.productItems.size() > 0) {
            if (TextUtils.isEmpty(presenter.productItems.get(1).getShopName()) &&
                    !TextUtils.isEmpty(presenter.productItems.get(1).getData().getShopName())) {
                presenter.productItems.get(1).setShopName(presenter.productItems.get(1).getData().getShopName());
            }
            String data = GsonUtils.objectToString(presenter.productItems.get(1));
            ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                    .withBoolean("isShowCouponSelect", !beanGoods)
                    .withBoolean("isBeanGoods", beanGoods)
                    .withBoolean("fromLiveRoom", fromLiveRoom)
                    .withString("studioId", studioId)
                    .withString("shopId", shopId)
                    .withString("anchorId", anchorId)
                    .withString("data", data)
                    .navigation();
        }
    }

    /**
     * 加载福豆直播列表
     */
    private void loadFuDouLives() {
        GroupReq req = new GroupReq();
        req.setGoodsId(goodsId);
        MallApi.getFuDouLives(req).subscribe(new ISubscriber<QueryFuDouLivesListResp>(QueryFuDouLivesListResp.class) {
            @Override
            protected void onSuccess(QueryFuDouLivesListResp data) {
                if (data != null && data.getData() != null) {
                    // Results replace the contents of fuDouLives. The description row and adapter are
                    // refreshed only when the list holds at least one live.
                    fuDouLives.clear();
                    fuDouLives.addAll((Collection) data.getData());
                }
                // A null response leaves the previous entries in place, and those are pushed to
                // the description row again if there are any.
                if (fuDouLives.size() > 0) {
                    if (descriptionDelegate != null) {
                        descriptionDelegate.setFudouList(fuDouLives);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                com.galdelio.library_base.utils.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Opens one anchor's live room by routing to LiveRoom2. The bundle holds the studio id under
     * "intent_url2", page number 1, page size 30, and a one-item list of TiktokBean filled from
     * the anchor entry, serialized as JSON.
     */
    private void enterStudio(com.galdelio.library_widget.http.entries.FuDoulivesListEntry anchor) {
        List<TiktokBean> lives = new ArrayList<>();
        TiktokBean live = new TiktokBean();
        if (anchor != null) {
            live.coverImgUrl = anchor.getAvatar();
            live.title = anchor.getAnchorName();
            live.authorImgUrl = anchor.getAnchorId();
            live.authorName = anchor.getAnchorName();
            live.id = anchor.getStudioId();
            live.userId = anchor.getUserId();
            lives.add(live);
        }

        Bundle bundle = new Bundle();
        bundle.putString("intent_url2", anchor.getStudioId());
        bundle.putInt("pageNum", 1);
        bundle.putInt("pageSize", 30);
        bundle.putString("data", GsonUtils.objectToString(lives));
        ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
    }

    /**
     * Fades the header in and out. alpha runs from 0 to 1 and is scaled to 0..255 for the
     * background, so 0.5 gives 127; the tab texts receive the same scaled value. At 0.1 or below,
     * the back and share buttons use one pair of icons, and above that the other pair.
     */
    private void updateTopAlpha(float alpha) {
        // mutate() gives this view its own drawable state, so the alpha change does not affect
        // other views that use the same background resource.
        top.getBackground().mutate().setAlpha((int) MoneyTrans.mul(alpha, 255));

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            TextView tv_top_item = tab.getCustomView().findViewById(R.id.tv_top_item);
            tv_top_item.setAlpha((int) MoneyTrans.mul(alpha, 255));

        }
        if (alpha <= 0.1F) {
            back.setImageResource(R.mipmap.icon_back_bg);
            share.setImageResource(R.mipmap.icon_share_bg);
        } else {
            back.setImageResource(R.mipmap.icon_in_arrow_left_white);
            share.setImageResource(R.mipmap.icon_in_share_it);
        }
    }

    /**
     * Required by KefuInterface and left empty. Customer service is started through the LogProxy
     * instance in openCustomerService.
     */
    @Override
    public void actiondo() {

    }

    //------------------生命周期-----------------------//

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_goods_details2;
    }

    @Override
    protected void initData(boolean showLoading) {
        super.initData(showLoading);
        //查询店铺信息


        if (!TextUtils.isEmpty(shopId) && !"-1".equals(shopId)) {
            // Looks up the shop for the Enter Shop button: by shopId when one is set, otherwise by
            // userId. The shop-id lookup fills shopInfo from the first result. Either success
            // makes enterShop visible on the UI thread, and errors are ignored.
            OffTheShelfReq req = new OffTheShelfReq();
            req.setShopIds(shopId);
            MallApi.getShopsByIds(req).subscribe(new ISubscriber<ShopByidsTmpResp>(ShopByidsTmpResp.class) {
                @Override
                protected void onSuccess(ShopByidsTmpResp data) {
                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                enterShop.setVisibility(View.VISIBLE);
                            }
                        });
                        shopInfo = data.getData().get(0);

                    }
                }

                @Override
                protected void onError(ApiException e) {

                }
            });
        } else if (!TextUtils.isEmpty(userId)) {
            LinkeReq req = new LinkeReq();
            req.setUserId(userId);
            MallApi.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {
                @Override
                protected void onSuccess(ShopInfoTmpResp data) {
                    shopInfo = data.getData();
                    // The user-id lookup also rewrites shopId, to "-1" when no shop is returned.
                    // From then on, recordShopVisit, sharing and the purchase routes use this
                    // value.
                    shopId = shopInfo == null ? "-1" : shopInfo.getId();
                    if (shopInfo != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                enterShop.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                protected void onError(ApiException e) {

                }
            });
        }
        //刷新页面
        presenter.loadProductDetails(showLoading, shopId, skuId, fromLiveRoom
                , goodsId, goodsType, adapter, new ListCallback() {
                    // loadProductDetails starts right away with the shopId held at this moment, so
                    // a shop id found by the user-id lookup reaches later clicks and loads but not
                    // this request. An empty result shows the empty view over the refresh layout.
                    @Override
                    public void onEmpty(String showMessage, boolean refresh) {
                        showEmpty(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(List dataList, boolean isEnd) {
                        // The first list entry is kept as the product details. After that, prices,
                        // the refresh state and the success view are updated.
                        productDetails = (ProductDetailsEntry) dataList.get(0);
                        if ("nogroup".equals(goodsType)) {
                            if (productDetails != null) {


                            }
                        }
                        // The SKU price is requested only after details arrive, because
                        // loadSkuPrice writes into the adapter row at index 1.
                        loadSkuPrice(skuId);
                        smartRefreshLayout.finishRefresh();
                        showSuccess();

                        // Group types load delivery areas and pass the first entry's area names to
                        // the description row. Help goods show the citys argument instead, and
                        // "nogroup" goods show neither.
                        if (!"nogroup".equals(goodsType) && !"helpGoods".equals(goodsType)) {
                            GoodsIdReq req = new GoodsIdReq();//加载拼团活动的配送时间
                            req.setGoodsId(goodsId);
                            presenter.loadGroupBuyAreas(req, new ListCallback<GroupBuySkuAreasEntry>() {
                                @Override
                                public void onSuccess(List<GroupBuySkuAreasEntry> dataList, boolean isEnd) {
                                    if (dataList != null && dataList.size() > 0) {
                                        if (descriptionDelegate != null) {
                                            descriptionDelegate.setActivity(false, dataList.get(0).getAreaNames());
                                        }
                                    }
                                }

                                @Override
                                public void onEmpty(String showMessage, boolean refresh) {

                                }
                            });
                        } else if ("helpGoods".equals(goodsType)) {
                            if (descriptionDelegate != null) {
                                descriptionDelegate.setActivity(true, citys);
                            }
                        }
                        // Bean goods also load their live rooms for the description row.
                        if (beanGoods) {
                            loadFuDouLives();
                        }

                    }
                });

    }


    /**
     * Status bar setup: the statusBarView placeholder is used, with light text, the main colour,
     * no navigation-bar handling, and keyboardEnable so the layout adjusts to the soft keyboard.
     */
    @Override
    public void initImmersionBar() {
        //透明状态栏，不写默认透明色
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarEnable(false);
        mImmersionBar.statusBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.fullScreen(false);
        mImmersionBar.init();
    }

    /**
     * Reads the arguments, sets the bottom bar and purchase flags for the goods type, builds the
     * adapter, tabs and scroll sync, and finally loads data. The flags must be set before
     * DiscountAddressDelegate is constructed, because it receives them as primitive values there.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView, which matches the view's lifetime for
        // both onGetMessage handlers.
        EventBus.getDefault().register(this);
        // The arguments bundle is used without a null check, so it must be supplied.
        Bundle bundle = getArguments();
        select = bundle.getBoolean("select");
        pageName = bundle.getString("pageName");
        goodsType = bundle.getString("goodsType");
        boostPrice = bundle.getString("boostPrice");
        goodsId = bundle.getString("goodsId");
        groupBuyNo = bundle.getString("groupBuyNo");
        // The local shopId and anchorId shadow the fields. Each field is overwritten only when its
        // argument is present, so shopId otherwise keeps "-1".
        String shopId = bundle.getString("shopId");
        groupPrice = bundle.getString("groupPrice");
        // groupPrice is rounded to two decimals here, before any SKU detail replaces it.
        groupPrice = NumberFormatUtils.onBigDecimal(groupPrice, 2);
        String salesPrice = bundle.getString("salesPrice");
        salesPrice = NumberFormatUtils.onBigDecimal(salesPrice, 2);
        //是否从直播间进入
        fromLiveRoom = bundle.getBoolean("fromLiveRoom");
        studioId = bundle.getString("studioId");
        id = bundle.getString("id");
        specId = bundle.getString("specid");
        citys = bundle.getString("citys");
        userId = bundle.getString("userId");
        beanGoods = bundle.getBoolean("isBeanGoods");
        String goodsString = bundle.getString("goods");
        if (!TextUtils.isEmpty(goodsString))
            goods = GsonUtils.stringToObject(goodsString, Product.Data.class);
        if (shopId != null) {
            this.shopId = shopId;
        }
        String anchorId = bundle.getString("anchorId");
        if (anchorId != null) {
            this.anchorId = anchorId;
        }
        LoggerUtil.i("shopId:" + this.shopId + "   anchorId:" + this.anchorId);
        // The presenter is created before the delegates that receive it and before initData runs.
        presenter = new CommentPresenterImpl();
        back.setOnClickListener(clickListener);
        // "nogroup": direct buying with spec editing on and no confirmation step. The Enter Shop
        // button is hidden here, and initData may show it again once a shop is found.
        if ("nogroup".equals(goodsType)) {
            directBuy = true;
            //判断商品是否可以编辑
            editable = true;
            //判断数量的可修改性和可修改等级
            goodsCountLimit = false;
            //跳转详情后，是否需要规格和数量界面确认才进入下一步流程
            confirmStandard = false;
            enterShop.setVisibility(View.GONE);
            if (select) {
                //选择商品模式
                addVideo.setVisibility(View.VISIBLE);
                customerService.setVisibility(View.VISIBLE);
                help.setVisibility(View.GONE);
                type_group.setVisibility(View.GONE);
                type_nogroup.setVisibility(View.GONE);

            } else {

                addVideo.setVisibility(View.GONE);
                type_nogroup.setVisibility(View.VISIBLE);
                type_group.setVisibility(View.GONE);
                customerService.setVisibility(View.VISIBLE);
                help.setVisibility(View.GONE);
            }


        } else if ("gogroup".equals(goodsType)) {
            // "gogroup": the count limit is on with a limit of 1, and toastMessage is set for
            // spec-change attempts. Sharing and buy2 are hidden, the group panel is shown, and the
            // SKU comes from "productId".
            directBuy = false;
            //判断商品是否可以编辑
            editable = true;
            //判断数量的可修改性和可修改等级
            goodsCountLimit = true;
            //跳转详情后，是否需要规格和数量界面确认才进入下一步流程
            confirmStandard = false;

            goodsLimitCount = 1;
            toastMessage = "拼团商品不可更换规格~";
            String spaceName = bundle.getString("spaceName");
            skuId = bundle.getString("productId");
            type_nogroup.setVisibility(View.GONE);
            addVideo.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            buy2.setVisibility(View.GONE);
            type_group.setVisibility(View.VISIBLE);
            customerService.setVisibility(View.VISIBLE);
            help.setVisibility(View.GONE);
            enterShop.setVisibility(View.GONE);
        } else if ("helpGoods".equals(goodsType)) {
            // "helpGoods" is the only type that starts with editable false and confirmStandard
            // true, so its buy clicks go straight through. The help panel replaces the others, and
            // the help button shows "助力价：￥" plus boostPrice when one is given.
            directBuy = true;
            //判断商品是否可以编辑
            editable = false;
            //判断数量的可修改性和可修改等级
            goodsCountLimit = true;
            //跳转详情后，是否需要规格和数量界面确认才进入下一步流程
            confirmStandard = true;
            goodsLimitCount = 1;
            skuId = bundle.getString("productId");
            toastMessage = "乐享商品不可更换规格~";
            if (!TextUtils.isEmpty(boostPrice))
                helpBuy.setText("助力价：￥" + boostPrice);
            else {
                helpBuy.setText("助力价购买");
            }
            addVideo.setVisibility(View.GONE);
            customerService.setVisibility(View.GONE);
            type_nogroup.setVisibility(View.GONE);
            type_group.setVisibility(View.GONE);

            help.setVisibility(View.VISIBLE);
            enterShop.setVisibility(View.GONE);
        } else {
            // Any other goodsType is set up like "gogroup" but leaves buy2 visible. Its group
            // button opens GroupOptionsActivity instead of the group order page.
            directBuy = false;
            //判断商品是否可以编辑
            editable = true;
            //判断数量的可修改性和可修改等级
            goodsCountLimit = true;
            //跳转详情后，是否需要规格和数量界面确认才进入下一步流程
            confirmStandard = false;
            goodsLimitCount = 1;
            toastMessage = "拼团商品不可更换规格~";
            String spaceName = bundle.getString("spaceName");
            skuId = bundle.getString("productId");
            addVideo.setVisibility(View.GONE);
            type_nogroup.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            type_group.setVisibility(View.VISIBLE);
            customerService.setVisibility(View.VISIBLE);
            help.setVisibility(View.GONE);
            enterShop.setVisibility(View.GONE);
        }

        share.setOnClickListener(clickListener);
        buy.setOnClickListener(clickListener);
        buy2.setOnClickListener(clickListener);
        group_buy.setOnClickListener(clickListener);
        add.setOnClickListener(clickListener);
        customerService.setOnClickListener(clickListener);
        shoppingCart.setOnClickListener(clickListener);
        helpBuy.setOnClickListener(clickListener);
        buyTypeHelp.setOnClickListener(clickListener);
        addVideo.setOnClickListener(clickListener);
        enterShop.setOnClickListener(clickListener);
        // The refresh layout calls onRefresh to reload, load-more is turned off, and the loading
        // view stays until the first detail load answers.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);//刷新加载
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        // The description delegate is told at construction whether this is bean goods. beanGoods
        // has already been read from the arguments at this point.
        descriptionDelegate = new DescriptionDelegate(beanGoods);
        descriptionDelegate.setOnItemClickListener(new DescriptionDelegate.OnDetailClickListener() {
            @Override
            public void onDetailClick() {
                // With more than one live room, a list sheet lets the user pick one; otherwise the
                // first entry is entered directly.
                if (fuDouLives.size() > 1) {
                    SheetUtils.anchorList2(getActivity(), fuDouLives, new LiveList2Delegate.OnClickListener() {
                        @Override
                        public void OnClickEnterStudio(com.galdelio.library_widget.http.entries.FuDoulivesListEntry data) {
                            enterStudio(data);
                        }
                    });

                } else {
                    enterStudio(fuDouLives.get(0));
                }

            }
        });
        adapter.addItemDelegate(descriptionDelegate);
        // The delegates are registered in this order: description, spec and address, comments,
        // intro. The spec delegate gets the flags chosen for the goods type above.
        discountAddressDelegate = new DiscountAddressDelegate(this, editable, goodsCountLimit, confirmStandard,
                goodsLimitCount, toastMessage);
        discountAddressDelegate.setFromLiveRoom(fromLiveRoom);
        // This reads the local argument shopId, not the field, so a missing argument counts as no
        // shop, the same as "-1".
        discountAddressDelegate.setFromShop(!(TextUtils.isEmpty(shopId) || "-1".equals(shopId)));
        adapter.addItemDelegate(discountAddressDelegate);
        adapter.addItemDelegate(new CommentsDelegate(presenter));
        adapter.addItemDelegate(new ProductIntroDelegate());
        recyclerView.setAdapter(adapter);

        //添加tab标签
        tabLayout.setDefault("#FFFFFF");
        tabLayout.setSelectColor("#FFFFFF");
        // Each tab gets the tab_item custom view with its index as tag, and its text starts fully
        // transparent to match the transparent header. The first tab's text is marked selected.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();

            tab.setCustomView(R.layout.tab_item);
            tab.setTag(i);
            View childAt = tab.getCustomView();

            TextView tv_top_item = childAt.findViewById(R.id.tv_top_item);
            tv_top_item.setAlpha(0.0F);
            tv_top_item.setText(tabTitles[i]);
            if (i == 0) {
                View content = tab.getCustomView();
                TextView tv_item = content.findViewById(R.id.tv_top_item);
                tv_item.setSelected(true);
                tv_top_item.setAlpha(0.0F);
            }
            tabLayout.addTab(tab);
        }

        // Tab clicks scroll the list. When a selection was made by the scroll listener, it set
        // ignoreTabSelect, which this callback consumes and clears so the list is not scrolled
        // again. Otherwise the header becomes opaque for tabs 1 and 2 and transparent for tab 0,
        // sync is paused, and the list scrolls to the tab's position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (ignoreTabSelect) {
                    ignoreTabSelect = false;
                    return;
                }
                int position = tab.getPosition();
                if (position != 0) {
                    updateTopAlpha(1.0F);
                } else {
                    updateTopAlpha(0.0F);
                }

                // 点击 tab 滚动时关闭联动，避免滚动监听再次切换 tab
                scrollSyncEnabled = false;
                scrollToTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The header starts transparent, matching the first tab and a list at the top.
        top.getBackground().mutate().setAlpha(0);

        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // A finger press turns sync back on, so manual scrolling after a tab jump updates the tabs
        // again. Returning false leaves the event to the RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 如果是手指按下在页面滑动，则开启联动（即执行下方的滚动监听）
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollSyncEnabled = true;
                }
                return false;
            }
        });

        /**
         * 滚动监听，自动更新 tab
         */
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Sync is also turned back on when scrolling goes idle, which ends the pause set
                // by a tab click once its smooth scroll settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollSyncEnabled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollSyncEnabled 为 true，表示自动触发滚动（人工滑动屏幕）
                if (scrollSyncEnabled) {
                    // Work happens only when the first visible row changes. Rows 0 to 2 select the
                    // tab of the same index with ignoreTabSelect set, so the tab listener does not
                    // scroll again; rows 3 and above select no tab. The header is transparent only
                    // at row 0, so moving from row 0 to row 1 makes it fully opaque.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int nowFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (lastFirstPosition != nowFirstVisibleItemPosition) {
                        // 若上次滚动首个可见的 item position 与当前滚动首个可见的 item position 不同，说明发生滚动到 item 的跳跃；
                        if (nowFirstVisibleItemPosition < 3) {
                            ignoreTabSelect = true;
                            // 将滚动到指定位置 item 的 tab 选中
                            tabLayout.getTabAt(nowFirstVisibleItemPosition).select();
                        }
                        if (nowFirstVisibleItemPosition > 0) {
                            updateTopAlpha(1.0F);
                        } else {
                            updateTopAlpha(0.0F);
                        }
                        // The indicator is moved to the row index even when no tab was selected
                        // above.
                        tabLayout.setScrollPosition(nowFirstVisibleItemPosition, 0F, true);

                    }

                    // lastFirstPosition changes only while sync is on, so after a tab-driven
                    // scroll the next comparison uses the row seen before the jump.
                    lastFirstPosition = nowFirstVisibleItemPosition;
                }

            }
        });

        // First load, shown with the loading view.
        initData(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matching unregister, after which neither handler receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 参数选购页面返回监听
     *
     * @param event
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        // Result of the spec card. The chosen row replaces the header data and its SKU price is
        // loaded. confirmStandard then takes the card's "isConfirmStandard" flag: a missing key
        // reads as false, and an exception sets it true.
        if (event.type.equals("goods_update")) {
            Bundle bundle = event.bundle;
            // "data" is expected to hold a serializable OrderItem, and it is used without a null
            // check.
            OrderItem goodsMessage = (OrderItem) bundle.getSerializable("data");
            LoggerUtil.i("goodsMessage", goodsMessage.getGoodsType());
            presenter.refreshHeaderItems(adapter, goodsMessage);
            loadSkuPrice(goodsMessage.getSkuId());
            try {
                confirmStandard = bundle.getBoolean("isConfirmStandard");
            } catch (Exception e) {
                e.printStackTrace();
                confirmStandard = true;
            }

            // A buy deferred by the click handler runs here, once, because pendingBuy is cleared
            // first. Routing depends on goodsType and groupBuy. "nogroup" uses buyNow. "gogroup"
            // with groupBuy goes to the group order page with the group price. "group" with
            // groupBuy opens GroupOptionsActivity. "helpGoods" and every remaining case create a
            // plain order from the row at index 1.
            if (confirmStandard && pendingBuy) {
                pendingBuy = false;
                //点击了购买，跳转到收银台界面
                if ("nogroup".equals(goodsType)) {
                    buyNow();
                } else if ("gogroup".equals(goodsType) && groupBuy) {
                    OrderItem orderItem = adapter.getDataArrayList().get(1);
                    orderItem.setPrice(groupPrice);
                    String data = GsonUtils.objectToString(orderItem);
                    //跳转到开团
                    ARouter.getInstance().build("/module_pay_order/groupBuyGoods")
                            .withString("groupNo", groupBuyNo)
                            .withString("shopId", shopId)
                            .withString("anchorId", anchorId)
                            .withString("goodsType", "group")
                            .withBoolean("fromLiveRoom", fromLiveRoom)
                            .withString("studioId", studioId)
                            .withString("data", data)
                            .navigation();
                } else if ("helpGoods".equals(goodsType)) {
                    if (presenter.productItems.size() > 0) {
                        String data = GsonUtils.objectToString(presenter.productItems.get(1));
                        ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                                .withBoolean("isShowCouponSelect", !beanGoods)
                                .withBoolean("isBeanGoods", beanGoods)
                                .withString("shopId", shopId)
                                .withString("anchorId", anchorId)
                                .withString("data", data)
                                .navigation();
                    }
                } else if ("group".equals(goodsType) && groupBuy) {
                    OrderItem orderItem = adapter.getDataArrayList().get(1);
                    if (orderItem != null) {
                        Intent intent = new Intent(getActivity(), GroupOptionsActivity.class);
                        intent.putExtra("goods", GsonUtils.objectToString(orderItem));
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("anchorId", anchorId);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToastCenter("异常");
                    }
                } else {
                    if (presenter.productItems.size() > 0) {
                        String data = GsonUtils.objectToString(presenter.productItems.get(1));
                        ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                                .withBoolean("isShowCouponSelect", !beanGoods)
                                .withBoolean("isBeanGoods", beanGoods)
                                .withString("shopId", shopId)
                                .withString("anchorId", anchorId)
                                .withString("data", data)
                                .navigation();
                    }
                }
            }
            // The delegate learns the new confirmation state, whether or not a purchase was
            // resumed.
            if (discountAddressDelegate != null) {
                discountAddressDelegate.setShowGoodsType(confirmStandard);
            }


        } else if (event.type.equals("address")) {
            // Address result: the address is set on the presenter's row at index 1, and the header
            // rows are rebuilt from that row.
            OrderItem goodsMessage = presenter.productItems.get(1);
            Bundle bundle = event.bundle;
            AddressItem data = (AddressItem) bundle.getSerializable("data");
            goodsMessage.setAddressEntry(data);
            presenter.refreshHeaderItems(adapter, goodsMessage);
        }
    }

    /**
     * Load-more is turned off in initViews. When it does fire, it reloads everything without the
     * loading view.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        initData(false);
    }

    /**
     * Pull-to-refresh reloads the shop and details with the loading view. The detail success
     * callback calls finishRefresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A visit is recorded on every resume, including returns from order pages, whenever a shop
        // id is known.
        recordShopVisit();

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ChangeTabEvent event) {
        // A "shop" tab change closes the host activity.
        if (event.type.equals("shop")) {
            getActivity().finish();
        }
    }

    /**
     * 记录店铺浏览量
     */
    private void recordShopVisit() {
        // Skipped when no shop is known, either empty or "-1". The outcome is only logged.
        if (!TextUtils.isEmpty(shopId) && !"-1".equals(shopId)) {
            //店铺不为空
            CartReq cartReq = new CartReq();
            cartReq.setShopId(shopId);
            MallApi.addVisits(cartReq).subscribe(new ISubscriber<com.galdelio.module_mall.http.resp.bean.StringTmpResp>(com.galdelio.module_mall.http.resp.bean.StringTmpResp.class) {
                @Override
                protected void onSuccess(com.galdelio.module_mall.http.resp.bean.StringTmpResp data) {
                    LoggerUtil.i("店铺访问量添加 成功");
                }

                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e("店铺访问量添加 失败" + e.getDisplayMessage());
                }
            });

        }
    }

    /**
     * Brings the tab's row into view. Rows above the screen, and rows at or past the last visible
     * one, use smoothScrollToPosition. A row already on screen is scrolled by its top offset so it
     * lands at the top edge.
     */
    private void scrollToTab(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = manager.findFirstVisibleItemPosition();
        int lastVisibleItem = manager.findLastVisibleItemPosition();
        if (position < firstVisibleItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position < lastVisibleItem) {
            // getChildAt indexes the visible children, so the position is offset by the first
            // visible row. Example: with rows 0 to 2 visible and tab 1 chosen, child 1 is used,
            // and its top, say 600 px, becomes the scroll distance.
            int top = recyclerView.getChildAt(position - firstVisibleItem).getTop();
            recyclerView.smoothScrollBy(0, top);

        } else {
            recyclerView.smoothScrollToPosition(position);

        }
    }
}
