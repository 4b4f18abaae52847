/*
 * Shows the details of one offline activity, identified by groupId, in a RecyclerView driven by a
 * MultiTypeAdapter. initViews injects the routed extras, seeds the list with a type-0 placeholder
 * row, and registers the ActivityDescItem header and an empty/retry delegate. It then calls
 * initData(true), which fetches the detail. A successful fetch stores it in the shared `activity`
 * field, replaces the list with two typed clones and posts a browse record; a failed fetch shows a
 * single type-0 row. The sign-up and share paths read `activity` and refuse to act while it is
 * still null. Pull-to-refresh refetches the detail; load-more asks the header to load prizes
 * instead.
 */
package com.galdelio.module_mall.arouter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.actionsheet.FuliShareSheet;
import com.galdelio.library_widget.actionsheet.LocalFuliSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.LocalActivityEmptyItemDelegate;
import com.galdelio.module_mall.arouter.act.ActivityDescItem;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.resp.bean.LocalActTmpResp;
import com.galdelio.module_mall.http.resp.bean.StringTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.events.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers reach this screen through ARouter with the extras "groupNo", "publishVideo" and
 * "isShare", which the generated injector copies into the annotated fields.
 */
@Route(path = "/module_mall/localact")
public class LocalActActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_share)
    LinearLayout ll_share;

    private MultiTypeAdapter adapter;
    private ActivityDescItem header;
    private LocalActivityEmptyItemDelegate reloadHelper;
    /**
     * Replaced during inject in initViews; when the extra is missing the injected value is null,
     * so this literal only holds until then.
     */
    @Autowired(name = "groupNo")
    String groupId = "PT212742870089084";

    /**
     * Keeps false when "isShare" is not supplied, because the injector passes the current value as
     * the default.
     */
    @Autowired(name = "isShare")
    boolean isShare = false;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.home_title_tv)
    TextView home_title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    @BindView(R2.id.share_btn)
    ImageView share_btn;
    /**
     * Decides in initViews whether the sign-up bar is shown; defaults to false when the extra is
     * absent.
     */
    @Autowired(name = "publishVideo")
    boolean isPublishVideo;
    @BindView(R2.id.ll_signUp)
    LinearLayout ll_signUp;
    @BindView(R2.id.signUp)
    TextView signUp;

    /**
     * Starts as the list the adapter is built with; a successful detail load swaps in a new
     * two-row list, whose row at index 1 the timeline share reads.
     */
    private List<LocalActivityBean> items = new ArrayList<>();


    /**
     * Builds a WeChat request transaction id by appending the current millisecond clock, e.g.
     * "img" at 1234567 ms gives "img1234567"; a null prefix yields the digits alone.
     */
    private String appendTimestamp(String data) {
        if (data == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return data + System.currentTimeMillis();
        }
    }


    /**
     * Only installs the header's callback; the header decides when to invoke it. It must run after
     * `header` is created in initViews, or setCallback would hit null.
     */
    private void loadActivityList() {
        header.setCallback(new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean haveTips) {
                // The views are null-checked because unbinding sets them to null, and the callback
                // can arrive after that; any exception from finishing is swallowed so showSuccess
                // still runs.
                try {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                }
                showSuccess();
            }

            @Override
            public void onSuccess(List rst, boolean isHasMore) {
                try {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                }
                showSuccess();
                // Passes the header's has-more flag on to setLoop; the empty case skips this call.
                setLoop(isHasMore);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_act;
    }

    @Override
    public void initData(boolean isRefresh) {
        if (isRefresh) {
            GroupReq req = new GroupReq();
            req.setActivityId(groupId);
            MallApi.getMyActivityOfflineDetail(req).subscribe(new ISubscriber<LocalActTmpResp>(LocalActTmpResp.class) {
                @Override
                protected void onSuccess(LocalActTmpResp resp) {
                    try {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (Exception e) {
                    }
                    // Spinners are stopped and content shown before the null check, so a response
                    // without data ends loading but leaves the list and `activity` unchanged.
                    showSuccess();
                    if (resp.getData() == null) {
                        return;
                    }
                    // From here on `activity` is non-null, which unlocks sign-up, sharing and the
                    // record calls that read its id.
                    activity = resp.getData();
                    List<LocalActivityBean> list = new ArrayList<>();
                    // Each row is a clone of the detail carrying its own type, 1 at index 0 and 3
                    // at index 1, so the two rows render through different delegates.
                    LocalActivityBean lactivity = (LocalActivityBean) activity.clone();
                    lactivity.setType(1);
                    list.add(lactivity);
                    LocalActivityBean mactivity = (LocalActivityBean) activity.clone();
                    mactivity.setType(3);
                    list.add(mactivity);
                    items.clear();
                    items = list;
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                    // Runs only after `activity` is assigned, because submitRecord dereferences
                    // activity.getId().
                    submitRecord();
                }

                @Override
                protected void onError(ApiException e) {
                    try {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (Exception ex) {
                    }
                    showSuccess();
                    // Failure shows one type-0 row, the same kind as the startup placeholder,
                    // through adapter.setData only; the `items` field is left as it was, and the
                    // server's display message is toasted.
                    List<LocalActivityBean> list = new ArrayList<>();
                    LocalActivityBean item = new LocalActivityBean();
                    item.setType(0);
                    list.add(item);
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } else {
            // Load-more does nothing until the header exists.
            if (header != null) {
                header.loadGroupPrizes();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBarView)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come first: isPublishVideo, isShare and groupId are all read below, and
        // groupId is handed to the header constructor.
        ARouter.getInstance().inject(this);
        ll_signUp.setVisibility(isPublishVideo ? View.VISIBLE : View.GONE);
        signUp.setOnClickListener(signUpClickListener);
        // Load-more starts disabled, so onLoadMore fires only if something later enables it.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        home_title_tv.setText("活动详情");
        showLoading();
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder row of type 0 shown while the first detail request is in flight.
        LocalActivityBean item = new LocalActivityBean();
        item.setType(0);
        items.add(item);
        adapter = new MultiTypeAdapter<>(this, items);
        header = new ActivityDescItem(2, groupId);
        header.setOnItemShareClickListener(new ActivityDescItem.ShareClickListener() {
            @Override
            public void onShareClick() {
                showShareSheet();
            }
        });
        header.setOnItemDeleteClickListener(new ActivityDescItem.ItemDeleteListener() {
            // Uses the goodsId argument as the user id in a shop lookup, then opens goods details
            // with the shopId argument sent as "goodsId". String concatenation turns a null
            // goodsId into the text "null".
            @Override
            public void onDelete(String shopId, String goodsId) {
                LinkeReq req = new LinkeReq();
                req.setUserId("" + goodsId);
                HomeApiSimple.getShopByUserId(req).subscribe(new ISubscriber<ShopInfo2TmpResp>(ShopInfo2TmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        // When the lookup fails, goods details still opens, just without a
                        // "shopId" extra.
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", shopId)
                                .withString("goodsType", "nogroup")
                                .navigation();
                    }

                    @Override
                    protected void onSuccess(ShopInfo2TmpResp resp) {
                        ShopInfo2Entry rst = resp.getData();
                        // "-1" is sent as shopId when the lookup succeeds but returns no data.
                        String age = "-1";
                        if (rst != null) {
                            age = rst.getId();
                        }
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("shopId", age)
                                .withString("goodsId", shopId)
                                .withString("goodsType", "nogroup")
                                .navigation();
                    }
                });
            }

            @Override
            public void onItemClick(int position) {
                // The clicked position is ignored; the product always comes from the first adapter
                // row, and navigation is skipped when that row has no product or an empty product
                // id.
                List<LocalActivityBean> list = new ArrayList<>();
                if (adapter != null) {
                    list = adapter.getDataArrayList();
                    if (list.size() > 0) {
                        LocalActivityBean data = list.get(0);
                        LocalActivityBean.ProductBean product = data.getProduct();
                        if (product != null && !TextUtils.isEmpty(product.getId())) {
                            ARouter.getInstance().build("/module_mall/goodsDetails")
                                    .withString("goodsId", product.getId())
                                    .withString("goodsType", "nogroup")
                                    .navigation();
                        }
                    }
                }
            }
        });
        header.setShareVisible(isShare);
        adapter.addItemDelegate(header);
        // The retry callback shows the loading state and repeats the detail request, the same path
        // as a pull-to-refresh.
        LocalActivityEmptyItemDelegate localActivityEmptyItemDelegate = new LocalActivityEmptyItemDelegate();
        this.reloadHelper = localActivityEmptyItemDelegate;
        adapter.addItemDelegate(localActivityEmptyItemDelegate);
        this.reloadHelper.setRetryListener(new LocalActivityEmptyItemDelegate.RetryListener() {
            @Override
            public void call() {
                showLoading();
                initData(true);
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        // First detail request; its result replaces the placeholder row set up above.
        initData(true);

        ll_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        share_btn.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showShareSheet();
            }
        });
        // Called last, once `header` exists, since loadActivityList registers its callback on it.
        loadActivityList();
    }

    /**
     * Null until the first detail response with data arrives; a later failed refresh does not
     * clear it.
     */
    private LocalActivityBean activity;
    /**
     * Handles taps on the sign-up button only. It packages the loaded activity into a ContentItem,
     * posts it as JSON in a "select" EventBus message and closes the screen. Without a loaded
     * activity it shows a toast instead.
     */
    OnClickDoubeListener signUpClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.signUp) {
                if (activity != null) {
                    ContentItem item = new ContentItem();
                    item.setId(groupId);
                    item.setName(activity.getName());
                    item.setSignUpCount(activity.getSignUpNumber());
                    // If a setter throws NumberFormatException, the trace is printed and the item
                    // is still posted. A throw from the first setter skips the end time.
                    try {
                        item.setHoldStartTime("" + activity.getHoldStartTime());
                        item.setHoldEndTime("" + activity.getHoldEndTime());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    item.setCover(activity.getCoverUrl());
                    EventBus.getDefault().post(new EventMessage("select", GsonUtils.objectToString(item)));
                    finish();
                } else {
                    ToastUtils.showToastCenter("活动详情数据未请求到，请检查网络重新进入！");
                }
            }
        }
    };

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Opens the share sheet with three choices. Position 0 shares as a mini program, 1 posts a web
     * link to the timeline, and 2 opens a poster sheet. The sheet is hidden first, and nothing is
     * shared until `activity` is loaded.
     */
    private void showShareSheet() {
        SheetUtils.showFuliShare(this, new LocalFuliSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void share(int positon) {
                SheetUtils.hidden();
                if (activity == null) {
                    ToastUtils.showToastCenter("活动详情数据未请求到，请检查网络重新进入！");
                    return;
                }
                if (positon == 0) {
                    // The forward is recorded before the image loads, so it is counted even if the
                    // share later fails.
                    recordShare();
                    // Assumes the activity has at least one image; its first picture becomes the
                    // mini-program thumbnail after compression.
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .load(activity.getImageUrlList().get(0).getPicUrl()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The cast requires Glide to deliver a BitmapDrawable for this image.
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            // User info is fetched to get the user type for the share; if the
                            // response lacks data, the type stored by MMkvHelper is used. A
                            // request error only shows a toast.
                            MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp resp) {
                                    if (resp != null && resp.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.LOCAL_MINI + groupId, MiniUtils.Type.LOCAL_MINI, activity.getName(), FileUtils.ImageCompress(drawable.getBitmap()), resp.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.LOCAL_MINI + groupId, MiniUtils.Type.LOCAL_MINI, activity.getName(), FileUtils.ImageCompress(drawable.getBitmap()), MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                        }
                    });
                } else if (positon == 1) { // 微信朋友圈
                    recordShare();
                    // The link is H5_URL, then SHARE_LOCAL_GROUP, then "?activityId=" and groupId.
                    // The title and cover come from items index 1, the type-3 row built by a
                    // successful detail load.
                    String urlAddress = ApiUrl.H5_URL + Constants.SHARE_LOCAL_GROUP + "?activityId=" + groupId;
                    ShareUtils.getSingleInstance().shareWEI_XIN(urlAddress, items.get(1).getName(), items.get(1).getCoverUrl(), "WXSceneTimeline");
                } else if (positon == 2) {
                    // The poster sheet hands back a rendered bitmap: position 0 sends it to a
                    // chat, 1 to the timeline, and each send is recorded first.
                    SheetUtils.showFuliSharePoster(LocalActActivity.this, activity, new FuliShareSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void share(int positon, Bitmap bitmap) {
                            if (positon == 0) {
                                recordShare();
                                shareImageToWeChat(bitmap, "WXSceneSession");
                            } else if (positon == 1) {
                                recordShare();
                                shareImageToWeChat(bitmap, "WXSceneTimeline");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Compresses the bitmap via FileUtils.compressImageSize with 512 and wraps it in a WeChat
     * image message. It sends the message to a chat or to the timeline, and any failure is only
     * printed.
     */
    private void shareImageToWeChat(Bitmap bitmap, String screen) {
        try {
            Bitmap afterBmp = FileUtils.compressImageSize(bitmap, 512);
            WXImageObject imageObject = new WXImageObject(afterBmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            // The compressed bitmap is recycled right after the image object is built; the later
            // steps use only msg.
            afterBmp.recycle();
            IWXAPI api = WXAPIFactory.createWXAPI(this, ConfigInit.weixinKey);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("img");
            req.message = msg;
            // Any value other than "WXSceneSession" falls through to the timeline scene.
            if (screen.equals("WXSceneSession")) {//朋友列表
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {//朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records a browse of the loaded activity. It requires `activity` to be non-null; success is
     * ignored and errors are toasted.
     */
    public void submitRecord() {
        GroupReq req = new GroupReq();
        req.setRecordId(activity.getId());
        MallApi.addBrowse(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
            }
        });
    }

    /**
     * Records a forward of the loaded activity, called before each share action. It needs
     * `activity` set, which every caller checks first.
     */
    public void recordShare() {
        GroupReq req = new GroupReq();
        req.setRecordId(activity.getId());
        MallApi.addForward(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
            }
        });
    }

    @Override
	public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more does not page the detail; initData(false) delegates to the header's prize
        // loading.
        initData(false);
    }
}
