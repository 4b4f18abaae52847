/*
 * Shows one product's boost task and lets the user invite helpers or buy once the boost completes.
 * Each initData call starts four requests: product details, the task and its helper list, sale
 * areas, and the shipping address list. Their callbacks fill productDetails, taskDetail, the two
 * adapters and address. refreshProgress draws the progress only after both productDetails and
 * taskDetail have arrived, so it is called from both callbacks. Sharing snapshots a hidden layout
 * into a bitmap for a mini-program share, and buying sends the second product item, with the
 * default address and the current task price, to order creation. initViews must run before
 * initData, because it injects the extras and creates the repository and adapters.
 */
package com.galdelio.module_mall.arouter.act;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetKindPrizes;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.c_progress.ProgressView;
import com.galdelio.library_widget.http.entries.GroupBuySkuAreasEntry;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.library_widget.http.resp.QueryActivityTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter.HelpUserItemDelegate;
import com.galdelio.module_mall.adapter2.HelpGoodsDescriptionItem;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.fragment.comment.CommentPresenterImpl;
import com.galdelio.module_mall.http.entries.AppTaskDatailEntry;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;
import com.galdelio.module_mall.http.resp.bean.AddressTmpResp;
import com.galdelio.module_mall.storage.TurntableStore;
import com.galdelio.module_mall.widget.CountViewLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/*
助力商品
*/
@Route(path = "/module_mall/helpGoods")
public class HelpGoodsActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Used for the product details and sale-area requests, and as the first value in the share
     * URL.
     */
    @Autowired(name = "goodsId")
    String goodsId;
    /**
     * Read from the extra "id". It is sent as the cut-a-knife id for the task details, and as
     * helpid in the share URL.
     */
    @Autowired(name = "id")
    String helpId;
    @Autowired(name = "taskId")
    String taskId;
    /**
     * When non-empty, this is shown as the share price in place of the first item's sales price.
     * It is also given to the description item when that item is built.
     */
    @Autowired(name = "boostPrice")
    String boostPrice;
    @Autowired(name = "specid")
    String specId;
    /**
     * When true, the share URL gets room_id=studioId appended. It is also passed to the product
     * details request.
     */
    @Autowired(name="fromLiveRoom")
    boolean fromLiveRoom;
    @Autowired(name="studioId")
    String studioId;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.share)
    ImageView share;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerViewTop)
    RecyclerView recyclerViewTop;
    @BindView(R2.id.countViewLinearLayout)
    CountViewLinearLayout countViewLinearLayout;
    @BindView(R2.id.image_for_share)
    ImageView image_for_share;
    @BindView(R2.id.price_for_share)
    TextView price_for_share;
    @BindView(R2.id.old_price_for_share)
    TextView old_price_for_share;
    @BindView(R2.id.help_goods_layout)
    LinearLayout help_goods_layout;
    @BindView(R2.id.helpHint)
    TextView helpHint;
    @BindView(R2.id.helpHint2)
    TextView helpHint2;
    @BindView(R2.id.progress)
    TextView progress;
    @BindView(R2.id.progressview)
    ProgressView progressview;
    @BindView(R2.id.help)
    ImageView help;
    @BindView(R2.id.invite)
    TextView invite;
    @BindView(R2.id.buy)
    TextView buy;
    @BindView(R2.id.currentPrice)
    TextView currentPrice;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the helper rows, which HelpUserItemDelegate renders, for the lower list.
     */
    private MultiTypeAdapter adapter;
    /**
     * The only delegate registered on topAdapter. The sale-area names are pushed into it after
     * they load.
     */
    private HelpGoodsDescriptionItem areaAdapter;
    /**
     * Its data is filled by loadProductDetails. Sharing casts entry 0 to OrderItem for the image
     * and prices, and entry 1 for the goods name.
     */
    private MultiTypeAdapter topAdapter;
    private CommentPresenterImpl repository;
    /**
     * Stays null until the task details request returns data. Buy and share show a network toast
     * while it is null.
     */
    private AppTaskDatailEntry taskDetail;
    private ProductDetailsEntry productDetails;
    /**
     * Runs the delayed close after the countdown ends. onDestroy clears and nulls it, so that
     * pending work is dropped.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to the default shipping address. It stays null if there is none or the list has not
     * loaded, and then null is attached to the order item.
     */
    private AddressItem address;

    /**
     * Shared by the help, invite and buy views, which are told apart by view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.help) {
                // Shows the boost rules in a bottom sheet. Only the "close" selection is handled,
                // and it hides the sheet.
                SheetUtils.BottomDialog(HelpGoodsActivity.this, "助力规则说明", "助力商品价格需要邀请其他用户来完成，您可以点击【邀请好友助力】按钮分享给您的亲朋好友，每一位助力的朋友都可以帮您随机地降低商品的价格。当你的价格降低到助力最低价时，即可完成购买。助力有时间限制，请在倒计时结束前邀请好友将商品助力至最低价时完成购买。\n" +
                        "友情提醒：邀请未注册的新朋友会帮您助力更多金额哦～", new ActionSheetSimple8.Builder.OnActionSheetselectListener() {

                    @Override
                    public void itemSelect(String string) {
                        if ("close".equals(string)) {
                            SheetUtils.hidden();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int i) {

                    }
                });
            } else if (id == R.id.invite) {
                shareGoods();
            } else if (id == R.id.buy) {
                // The order item is index 1 of productItems. With fewer than two items the tap
                // does nothing.
                if (repository.productItems.size() > 1) {
                    OrderItem orderItem = repository.productItems.get(1);
                    orderItem.setAddressEntry(address);
                    // Must run before the item is serialized below, so the order carries the
                    // task's current amount rather than the listed price.
                    updatePrices();
                    String dataStr = GsonUtils.objectToString(orderItem);
                    if (taskDetail != null) {
                        // This int shadows the string field taskId. It is the server's task id,
                        // sent as helpTaskId.
                        int taskId = taskDetail.getId();
                        ARouter.getInstance().build("/module_pay_order/buyGoodsCreateOrders")
                                .withBoolean("isShowCouponSelect", false)
                                .withInt("orderType", 30)
                                .withBoolean("notSetQuantity",true)
                                .withString("helpTaskId", taskId + "")
                                .withString("shopId", "-1")
                                .withString("data", dataStr)
                                .navigation();
                    } else {
                        ToastUtils.showToastCenter("网络异常！请重新进入！");
                    }
                }
            }
        }
    };

    /**
     * Sets every product item's price to the task's amountNow, formatted with a scale of 2. It
     * does nothing if the task has not loaded or the formatted string is empty.
     */
    private void updatePrices() {
        if (taskDetail == null)
            return;
        String priceSalesPrice = NumberFormatUtils.onBigDecimal(taskDetail.getAmountNow() + "", 2);
        if (!TextUtils.isEmpty(priceSalesPrice) && repository != null && repository.productItems != null && repository.productItems.size() > 0) {
            for (OrderItem productItem : repository.productItems) {
                productItem.setPrice(priceSalesPrice);
            }
        }
    }

    /**
     * Both the product and the task callbacks call this, so whichever finishes last does the
     * drawing. Any exception, such as an empty SKU list at get(0), is logged and leaves the old
     * texts in place.
     */
    private void refreshProgress() {
        if (productDetails == null || taskDetail == null)
            return;
        try {
            ProductDetailsEntry.SkuListDTO skuListDTO = productDetails.getSkuList().get(0);
            skuListDTO.getSalesPrice();
            String amount = NumberFormatUtils.onBigDecimalHalfUp(taskDetail.getAmount(), 2);
            String reducePrice = NumberFormatUtils.onBigDecimalHalfUp(taskDetail.getSurplus(), 2);
            String helped = "已助力" + amount + "元";
            String reducedHelp = "再减" + reducePrice + "元就可以购买了";
            // The rate arrives as a fraction string and becomes a percent. For example, "0.5"
            // becomes 50.0, shown as "50.0%" with progress 50. An empty or unparsable rate stays
            // 0.
            Double rate = 0d;
            String a_rate = taskDetail.getRate();
            if (!TextUtils.isEmpty(a_rate)) {
                try {
                    rate = Double.valueOf(a_rate);
                    if (rate != 0) {
                        rate = rate * 100;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            String completed = "已完成" + rate + "%";
            helpHint.setText(helped);
            helpHint2.setText(reducedHelp);
            progress.setText(completed);
            // With a total of 100 the percent maps straight onto the bar. intValue truncates, so
            // 33.7 draws as 33.
            progressview.setTotal(100);
            progressview.setProgressA(rate.intValue());
            progressview.updateProgress();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Fills the hidden share layout with the image and prices, then captures it as a bitmap 500 ms
     * later, after the views set here have had a chance to draw. The bitmap and the share URL go
     * to the mini-program share.
     */
    private void shareGoods() {
        if (taskDetail != null) {
            ((OrderItem) topAdapter.getData().get(0)).getImageUrls().get(0).getSource();
            // Copied into a local so the delayed Runnable can capture it.
            int taskId1 = taskDetail.getId();
            ((OrderItem) topAdapter.getData().get(0)).getSalesPrice();
            if (!TextUtils.isEmpty(boostPrice)) {
                price_for_share.setText(boostPrice);
            } else {
                price_for_share.setText(((OrderItem) topAdapter.getData().get(0)).getSalesPrice());
            }
            old_price_for_share.setText(((OrderItem) topAdapter.getData().get(0)).getOldPrice());
            // ORs in the strike-through flag so the paint's other flags are kept.
            old_price_for_share.getPaint().setFlags(old_price_for_share.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtil.getInstance().loadRoundImage(image_for_share, ((OrderItem) topAdapter.getData().get(0)).getImageUrls().get(0).getSource(), AndroidUtil.dip2px(10));
            // Dismissed right after the user-info request is subscribed, not when the share
            // finishes.
            LoadingDialog.showLoading(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = StringUtils.loadBitmapFromView(help_goods_layout);
                    // Constants.helpCommodity is followed directly by goodsId, then the query
                    // pairs. With goodsId 7, boostPrice 9.9, task 42, helpId 3 and specId 5 the
                    // tail is 7&boostprice=9.9&taskid=42&helpid=3&specid=5. A null field appears
                    // as "null".
                    String url = Constants.helpCommodity + goodsId + "&boostprice=" + boostPrice + "&taskid=" + taskId1 + "&helpid=" + helpId + "&specid=" + specId;
                    String shareUrl = fromLiveRoom ? url + "&room_id=" + studioId : url;
                    if (bitmap != null) {
                        // Takes the user type from freshly fetched user info. If that response has
                        // no data or fails, it falls back to the user info cached in MMKV. The
                        // share title uses the goods name of adapter entry 1.
                        MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                            @Override
                            protected void onSuccess(UserInfoTmpResp tmpResp) {
                                if(tmpResp!=null && tmpResp.getData()!=null){
                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), shareUrl, MiniUtils.Type.commodity, "【真实活动，帮我助力减价】" + ((OrderItem) topAdapter.getData().get(1)).getGoodsName(), bitmap, tmpResp.getData().getUserType());
                                }else{
                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), shareUrl, MiniUtils.Type.commodity, "【真实活动，帮我助力减价】" + ((OrderItem) topAdapter.getData().get(1)).getGoodsName(), bitmap, MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            }

                            @Override
                            protected void onError(ApiException ex) {
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), shareUrl, MiniUtils.Type.commodity, "【真实活动，帮我助力减价】" + ((OrderItem) topAdapter.getData().get(1)).getGoodsName(), bitmap, MMkvHelper.getInstance().getUserInfo().getUserType());

                            }
                        });
                        LoadingDialog.dismiss();
                    } else {
                        // If the layout could not be captured, the launcher icon's bitmap becomes
                        // the share image.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) AppManager.getAppManager().currentActivity().getResources().getDrawable(com.galdelio.module_home.R.mipmap.ic_launcher);
                        MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {

                            @Override
                            protected void onError(ApiException ex) {
                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), shareUrl, MiniUtils.Type.commodity, "【真实活动，帮我助力减价】" + ((OrderItem) topAdapter.getData().get(1)).getGoodsName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                            }

                            @Override
                            protected void onSuccess(UserInfoTmpResp tmpResp) {
                                if(tmpResp!=null && tmpResp.getData()!=null){
                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), shareUrl, MiniUtils.Type.commodity, "【真实活动，帮我助力减价】" + ((OrderItem) topAdapter.getData().get(1)).getGoodsName(), bitmapDrawable.getBitmap(), tmpResp.getData().getUserType());
                                }else{
                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), shareUrl, MiniUtils.Type.commodity, "【真实活动，帮我助力减价】" + ((OrderItem) topAdapter.getData().get(1)).getGoodsName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            }
                        });
                        LoadingDialog.dismiss();
                    }
                }
            }, 500);
        } else {
            ToastUtils.showToastCenter("网络异常！请重新进入！");
        }
    }

    /**
     * Asks for the turntable activity and shows the entrance sheet with the acquired and remaining
     * counts. It then records taskId locally, so checkLuckySpinEntrance skips this task next time.
     */
    private void showLuckySpinEntrance() {
        MallApi.getTurntableActivity().subscribe(new ISubscriber<QueryActivityTmpResp>(QueryActivityTmpResp.class) {
            @Override
            protected void onSuccess(QueryActivityTmpResp tmpResp) {
                if (tmpResp != null && tmpResp.getData() != null) {
                    String times = tmpResp.getData().getAcquisitionTimes();
                    String remainTimes = tmpResp.getData().getRemainingTimes();
                    SheetUtils.luckySpinEntrance(HelpGoodsActivity.this, times, remainTimes, new CommonActionSheetKindPrizes.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int i) {
                            dialog.dismiss();
                            // The web page opens only when login info is stored. Its access token
                            // goes into the URL, and without it the tap just closes the dialog.
                            LoginDB login = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                            if (login != null) {
                                String aaa = ApiUrl.H5_URL + Constants.bigTurntable + "?" + "token=" + login.getAccessToken() + "&type=android";
                                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                                intent.putExtra("URL", aaa);
                                AppManager.getAppManager().currentActivity().startActivity(intent);
                            }
                        }
                    });
                    if (taskIdCache == null) {
                        taskIdCache = new TurntableStore(HelpGoodsActivity.this);
                    }
                    List<String> dataList = taskIdCache.getTurntableList();
                    dataList.add(taskId);
                    taskIdCache.saveTurntableList(dataList);
                }
            }

            @Override
            protected void onError(ApiException ex) {
                // Falls back to a fixed message when the error has no display text.
                ToastUtils.showToastCenter(TextUtils.isEmpty(ex.getDisplayMessage()) ? "该活动暂未开放!" : ex.getDisplayMessage());
            }
        });
    }

    private TurntableStore taskIdCache;

    /**
     * Shows the entrance unless taskId is already in the local turntable list. An empty taskId
     * skips the lookup, so the entrance is requested on every call.
     */
    private void checkLuckySpinEntrance() {
        boolean notInLocal = true;
        if (!TextUtils.isEmpty(taskId)) {
            if (taskIdCache == null) {
                taskIdCache = new TurntableStore(this);
            }
            List<String> dataList = taskIdCache.getTurntableList();
            for (String inLocal : dataList) {
                if (taskId.equals(inLocal)) {
                    notInLocal = false;
                    break;
                }
            }
        }
        if (notInLocal) {
            showLuckySpinEntrance();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_goods;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Called on every resume, refresh and load-more. Only the product details request receives
     * showLoad. Both the product and the task callbacks end the refresh and load-more spinners.
     */
    @Override
    protected void initData(boolean showLoad) {
        super.initData(showLoad);
        showLoading();
        repository.loadProductDetails(showLoad, "", "", fromLiveRoom,goodsId, "helpGoods", topAdapter, new ListCallback() {
            @Override
            public void onSuccess(List dataList, boolean showLoad) {
                if(dataList!=null && dataList.size()>0){
                    // An empty result keeps the previous productDetails, so the progress may still
                    // draw from older product data.
                    productDetails =(ProductDetailsEntry) dataList.get(0);
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                refreshProgress();
            }

            @Override
            public void onEmpty(String msg, boolean showLoad) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                ToastUtils.showToastCenter(msg);
            }
        });
        // The task and helper list are looked up by helpId. The adapter gets the helper rows, and
        // the first list entry is the task.
        LikedReq likedReq = new LikedReq();
        likedReq.setCutAKnifeId(helpId);
        repository.loadAssistanceDetails(likedReq, adapter, new ListCallback() {
            @Override
            public void onSuccess(List dataList, boolean showLoad) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                if (dataList != null && dataList.size() > 0) {
                    taskDetail = (AppTaskDatailEntry) dataList.get(0);
                    if (taskDetail != null) {
                        // The end time must be set before resetTicker starts the countdown.
                        countViewLinearLayout.setEndTime(taskDetail.getEndTime());
                        if (1 == taskDetail.getStatus()) {
                            invite.setVisibility(View.VISIBLE);
                            buy.setVisibility(View.GONE);
                            countViewLinearLayout.resetTicker();
                            countViewLinearLayout.resetTicker();
                        } else if (2 == taskDetail.getStatus()) {//已完成
                            invite.setVisibility(View.GONE);
                            buy.setVisibility(View.VISIBLE);
                            ToastUtils.showToastCenter("恭喜！助力已完成，可以购买啦");
                        } else if (3 == taskDetail.getStatus()) {//逾期
                            invite.setVisibility(View.VISIBLE);
                            buy.setVisibility(View.GONE);
                            countViewLinearLayout.resetTicker();
                            countViewLinearLayout.resetTicker();
                            ToastUtils.showToastCenter("本次助力活动已逾期");
                        } else if (4 == taskDetail.getStatus()) {
                            invite.setVisibility(View.GONE);
                            buy.setVisibility(View.VISIBLE);
                        }
                        // The same amountNow that updatePrices later writes into the order items.
                        currentPrice.setText(NumberFormatUtils.onBigDecimal(taskDetail.getAmountNow() + "", 2));
                        refreshProgress();
                    }
                }
            }

            @Override
            public void onEmpty(String msg, boolean showLoad) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                ToastUtils.showToastCenter(msg);
            }
        });

        GoodsIdReq goodsIdReq = new GoodsIdReq();
        goodsIdReq.setGoodsId(goodsId);
        repository.loadGroupBuyAreas(goodsIdReq, new ListCallback() {
            @Override
            public void onSuccess(List dataList, boolean showLoad) {
                // Only the first entry's area names are used. areaAdapter exists once initViews
                // has run.
                if (dataList != null && dataList.size() > 0) {
                    GroupBuySkuAreasEntry groupBuySkuAreasEntry = (GroupBuySkuAreasEntry) dataList.get(0);
                    if (areaAdapter != null) {
                        areaAdapter.setRegion(groupBuySkuAreasEntry.getAreaNames());
                    }
                }
            }

            @Override
            public void onEmpty(String msg, boolean showLoad) {

            }
        });
        // If several addresses are marked default, the last one wins. If none is marked, address
        // keeps its previous value.
        MallApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp addressTmpResp) {
                ArrayList<AddressItem> addressItems = (ArrayList<AddressItem>) (ArrayList) addressTmpResp.getData();
                for (AddressItem addressItem : addressItems) {
                    if (addressItem.getIsDefault() == 1) {
                        address = addressItem;
                    }
                }
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    /**
     * Injection must happen before anything reads the extras, including HelpGoodsDescriptionItem,
     * which takes boostPrice when it is built. The repository and adapters created here must exist
     * before initData runs.
     */
    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        repository = new CommentPresenterImpl();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        invite.setOnClickListener(clickListener);
        buy.setOnClickListener(clickListener);
        invite.setVisibility(View.VISIBLE);
        buy.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, new ArrayList<>());
        adapter.addItemDelegate(new HelpUserItemDelegate());
        recyclerView.setAdapter(adapter);
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new MultiTypeAdapter(this, new ArrayList<>());
        areaAdapter = new HelpGoodsDescriptionItem(boostPrice);
        topAdapter.addItemDelegate(areaAdapter);
        recyclerViewTop.setAdapter(topAdapter);
        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        share.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                shareGoods();
            }
        });
        help.setOnClickListener(clickListener);
        // When the countdown ends, a toast shows. Two seconds later the screen closes and opens
        // goods details with goodsType helpGoods, unless onDestroy has already removed that
        // callback.
        countViewLinearLayout.setClockListener(new CountViewLinearLayout.ClockListener() {
            @Override
            public void onTick() {

            }

            @Override
            public void onFinish() {
                ToastUtils.showToastCenter("活动超时");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        ARouter.getInstance().build("/module_mall/goodsDetails").withString("goodsType", "helpGoods").navigation();
                    }
                }, 2000);
            }

            @Override
            public void onAlmostFinish() {
                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        // Runs last, after injection has set taskId, which the local check depends on.
        checkLuckySpinEntrance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a pending close-and-navigate from the countdown, so it cannot run after
            // destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * There is no paging. Load-more reloads everything, without the loading flag.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the task state when the user returns, for example
        // from the order page.
        initData(true);
    }
}
