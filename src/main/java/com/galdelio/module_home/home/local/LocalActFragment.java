/*
 * Shows the local-activity page: a two-column grid of offline activity items, a merchant
 * membership panel with renewal buttons, and a floating button that shares a generated poster to
 * WeChat. initViews wires the views, registers with EventBus and calls init, which may start the
 * first initData. initData fetches a top list and then chains loadAdvisory, which appends a random
 * batch and stops the refresh indicators. onResume calls refreshMerchantStatus, which turns the
 * membership expiry into a day count and a panel state for updateStatusView. The share flow runs a
 * permission request, PosterShareTask, ShareSheetTask and ShareSheetListener, then returns to
 * shareImageToWeixin.
 */
package com.galdelio.module_home.home.local;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.AdvisoryTopEntry;
import com.galdelio.module_home.http.resp.bean.AdvisoryTmpResp;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.galdelio.module_home.widget.adapter.AdvisoryDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.event.appEvents.UpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Pull-to-refresh and load-more from smartRefreshLayout come back here through
 * OnRefreshLoadMoreListener. The list-loading callbacks in loadAdvisory stop both indicators,
 * whichever gesture started the load.
 */
public class LocalActFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000). It turns the membership expiry
     * timestamp into a whole number of remaining days.
     */
    private static final long DAY = 86400000L;

    @BindView(R2.id.rootView)
    RelativeLayout rootView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mVideoView)
    VideoView mVideoView;
    private MultiTypeAdapter adapter;
    /**
     * Compared with StringWrapperTwo.value in onGetMessage. An event with this exact tag means
     * this page became current; any other value means another page did.
     */
    private String pageTag = "localact";
    private boolean autoInit;//是否第一次进入本地生活界面初始化的标志
    @BindView(R2.id.advisory)
    LinearLayout advisory;
    @BindView(R2.id.local_float)
    ImageView local_float;
    @BindView(R2.id.local_group)
    ImageView local_group;
    @BindView(R2.id.renewal)
    TextView renewal;
    @BindView(R2.id.createLocalGroup)
    TextView createLocalGroup;
    @BindView(R2.id.openAuthentication)
    TextView openAuthentication;
    @BindView(R2.id.status0)
    LinearLayout status0;
    @BindView(R2.id.status1)
    LinearLayout status1;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.hint)
    TextView hint;
    @BindView(R2.id.expiring_hint)
    ImageView expiringHint;

    @Override
    protected int getLayoutId() {
        return R.layout.home_local_fragment;
    }

    public LocalActFragment() {
    }

    public LocalActFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Read from the InitConfig.initFlag argument in init. It is set back to false the first time a
     * matching page-tag event arrives, so the deferred load runs only once.
     */
    private boolean pendingRefresh;//跳转了其他页面回退刷新接口数据=true

    /**
     * Reads the arguments given to the Bundle constructor. getArguments() must be non-null, so the
     * fragment has to be built with a Bundle. With "auto" true the list loads at once. Otherwise
     * loading waits for a page-tag event while pendingRefresh is set, or for a pull-to-refresh.
     */
    public void init() {
        Bundle arguments = getArguments();
        autoInit = arguments.getBoolean("auto");
        pendingRefresh = arguments.getBoolean(InitConfig.initFlag);
        if (autoInit) {
            initData(true);
            autoInit = false;
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews. EventBus rejects a second registration of the
        // same subscriber, so this unregister is what lets initViews register again when the view
        // is recreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Page-switch signal. Any value other than pageTag pauses the player. The matching value first
     * runs a pending full reload and then resumes playback if it is not already playing.
     * Exceptions from the player calls are ignored. message.value must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo message) {
        if (!message.value.equals(pageTag)) {
            try {
                if (mVideoView != null) {
                    mVideoView.pause();
                }
            } catch (Exception e) {
                // 播放器异常忽略
            }
        } else {
            if (pendingRefresh) {
                // A full reload replaces the list. The flag is cleared straight after, so later
                // switches back to this page do not reload again.
                initData(true);
                pendingRefresh = false;
            }
            try {
                if (mVideoView != null) {
                    if (!mVideoView.isPlaying()) {
                        mVideoView.resume();
                    }
                }
            } catch (Exception e) {
                // 播放器异常忽略
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent event) {
        // Only logs the message text. event.message must be non-null or the equals call on the
        // next line throws.
        LoggerUtil.i2("messagenew: " + event.message);
        event.message.equals("login_userInfo");
    }

    /**
     * "pause" and "release" both only pause the player, and any other name is ignored.
     * nameParam.name must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam nameParam) {
        if (nameParam.name.equals("pause")) {
            if (mVideoView != null) {
                mVideoView.pause();
            }
        } else if (nameParam.name.equals("release")) {
            if (mVideoView != null) {
                mVideoView.pause();
            }
        }
    }

    VideoView.SimpleOnStateChangeListener mSimpleOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {

        }

        /**
         * 监听播放器状态变化
         * @param playerState 播放器状态：
         *                    {@link VideoView#PLAYER_NORMAL}  普通播放器
         *                    {@link VideoView#PLAYER_FULL_SCREEN} 全屏播放器
         */
        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    /**
     * Routes to the order page with the renewal bundle built in checkMerchantAndNavigate.
     */
    private void openOrderPage(Bundle bundle) {
        ARouter.getInstance()
                .build("/module_pay_order/openLocal")
                .with(bundle)
                .navigation();
    }

    /**
     * Runs when the renewal button is tapped. It fetches the merchant record and, from the
     * remaining membership time, either opens the order page prefilled for renewal or sends the
     * user to authentication. A response with null data also goes to authentication. API errors
     * only show a toast.
     */
    private void checkMerchantAndNavigate() {
        HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp response) {
                if (response.getData() != null) {

                    // Defaults to the renewal path. If reading the expiry throws, the finally
                    // block still builds the renewal bundle.
                    int status = 1;
                    int days = 0;
                    Bundle bundle = null;
                    try {
                        long endTime = response.getData().getIndate();
                        long timeRemaining = endTime - System.currentTimeMillis();

                        if (timeRemaining > DAY) {
                            // Rounds up to whole days. For example, 2.5 days left gives 2 from the
                            // division plus 1 for the remainder, so 3. Exactly 2 days gives 2.
                            days = (int) (timeRemaining / DAY) + ((timeRemaining % DAY) > 0 ? 1 : 0);
                            status = 1;
                        } else if (timeRemaining < DAY && timeRemaining >= 0) {
                            days = 1;
                            status = 1;
                        } else {
                            // Negative remaining time means expired. Status 0 sends the user to
                            // authentication instead of renewal.
                            days = 0;
                            status = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {

                        // The decision sits in finally, so it runs even when the try block throws.
                        // Status 0 returns early after navigating, so openOrderPage is reached
                        // only with the bundle built.
                        if (status > 0) {
                            //续费
                            bundle = new Bundle();
                            bundle.putString("ownPhone", response.getData().getPhoneNum());
                            bundle.putString("onPhone", "");
                            bundle.putString("idCard", response.getData().getIdCard());
                            bundle.putString("name", response.getData().getName());
                            bundle.putString("shopName", response.getData().getShopName());
                            bundle.putString("permitUrl", response.getData().getPermitUrl());
                            bundle.putString("fromWhere", "localGroup");
                            bundle.putBoolean("renewal", true);

                        } else {
                            //非续费
                            ARouter.getInstance()
                                    .build("/module_home/homeVipAuthenticate")
                                    .navigation();
                            return;
                        }
                        openOrderPage(bundle);
                    }
                } else {
                    ARouter.getInstance()
                            .build("/module_home/homeVipAuthenticate")
                            .navigation();
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
            }
        });
    }

    /**
     * Chooses one of three panel states. 0 shows the status0 block. 1 shows status1 with the day
     * count and a plain renewal label, and hides the warning icon. Any other value, including 2,
     * shows status1 with the warning icon, a visible shortfall hint and a more urgent renewal
     * label. In state 1 the hint text is still set but kept INVISIBLE, so the layout keeps its
     * space.
     */
    private void updateStatusView(int status, int days) {
        if (status == 0) {
            status0.setVisibility(View.VISIBLE);
            status1.setVisibility(View.GONE);
        } else if (status == 1) {
            date.setText(days + "");
            status0.setVisibility(View.GONE);
            status1.setVisibility(View.VISIBLE);
            expiringHint.setVisibility(View.GONE);
            hint.setText("当前会员剩余时间不足" + days + "天，请及时续费哦！");
            hint.setVisibility(View.INVISIBLE);
            renewal.setText("续费");
        } else {
            date.setText(days + "");
            status0.setVisibility(View.GONE);
            status1.setVisibility(View.VISIBLE);
            hint.setText("当前会员剩余时间不足" + days + "天，请及时续费哦！");
            expiringHint.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
            renewal.setText("立即续费");
        }
    }

    /**
     * Called from every onResume. It fetches the merchant record and maps remaining days to the
     * states of updateStatusView: more than 10 days is 1, 1 to 10 days is 2, and 0 is 0. On both
     * success and error it stops the refresh indicators and calls showSuccess. The create-group
     * button stays visible only while a record exists and has not expired.
     */
    private void refreshMerchantStatus() {
        HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp response) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // Values used if reading the expiry throws. finally then shows the urgent state
                // with 1 day.
                int status = 2;
                int days = 1;
                if (response.getData() != null) {
                    if (createLocalGroup != null)
                        createLocalGroup.setVisibility(View.VISIBLE);
                    try {
                        long endTime = response.getData().getIndate();
                        long timeRemaining = endTime - System.currentTimeMillis();

                        if (timeRemaining > DAY) {
                            // Same rounding up as in checkMerchantAndNavigate. For example, 10.5
                            // days left becomes 11, giving status 1. Exactly 10 days gives 10,
                            // giving status 2.
                            days = (int) (timeRemaining / DAY) + ((timeRemaining % DAY) > 0 ? 1 : 0);
                        } else if (timeRemaining < DAY && timeRemaining >= 0) {
                            days = 1;
                        } else {
                            // An expired record also hides the create-group button.
                            days = 0;
                            if (createLocalGroup != null)
                                createLocalGroup.setVisibility(View.GONE);
                        }
                        if (days > 10) {
                            status = 1;
                        } else if (days <= 10 && days > 0) {
                            status = 2;
                        } else {
                            status = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when parsing the expiry throws, so the panel is refreshed
                        // whenever a record comes back.
                        updateStatusView(status, days);
                    }
                } else {
                    // With no record, the status panels keep their previous state and only the
                    // create-group button is hidden.
                    if (createLocalGroup != null)
                        createLocalGroup.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(ApiException error) {
                ToastUtils.showToastCenter(error.getDisplayMessage());
                // Failure still stops the indicators and calls showSuccess, so the screen leaves
                // its loading state.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                if (createLocalGroup != null)
                    createLocalGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 分享图片到微信
     *
     * @param bitmap     位图
     * @param shareScene 分享到朋友圈还是好友列表，传入WXSceneSession或者WXSceneTimeline
     */
    final void shareImageToWeixin(Bitmap bitmap, String shareScene) {
        // The bitmap is first passed through FileUtils.compressImageSize with a limit of 512. Any
        // exception is printed, and the share then does nothing.
        try {
            //分享图片到微信
            final int THUMB_SIZE = 512;
            Bitmap thumpBitmap = FileUtils.compressImageSize(bitmap, THUMB_SIZE);
            WXImageObject imageObject = new WXImageObject(thumpBitmap);
            WXMediaMessage needShareImage = new WXMediaMessage();
            needShareImage.mediaObject = imageObject;
            thumpBitmap.recycle();
            // The app id comes from ConfigInit.weixinKey. The API handle is created on each call
            // against the activity currently on top.
            String WEIXIN_APP_ID = ConfigInit.weixinKey;
            IWXAPI api = WXAPIFactory.createWXAPI(AppManager.getAppManager().currentActivity(), WEIXIN_APP_ID);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Each request gets "img" plus the current millisecond count as its transaction id.
            req.transaction = buildTransactionId("img");
            req.message = needShareImage;
            // Only the exact string "WXSceneSession" picks the friends scene. Any other value,
            // including "WXSceneTimeline" from ShareSheetListener, falls through to the timeline.
            if (shareScene.equals("WXSceneSession")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;//分享到微信好友
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the createLocalGroup, openAuthentication and renewal buttons wired in initViews,
     * and dispatched by view id. Only renewal needs a server check before navigating.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.createLocalGroup) {
                ARouter.getInstance()
                        .build("/module_home/CreateLocalGroup")
                        .navigation();
            } else if (i == R.id.openAuthentication) {
                ARouter.getInstance()
                        .build("/module_home/homeVipAuthenticate")
                        .navigation();
            } else if (i == R.id.renewal) {
                checkMerchantAndNavigate();
            }
        }
    };

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Sets up the page once its views are bound. It registers for EventBus (undone in
     * onDestroyView), shows the loading state on the refresh layout, wires the buttons and builds
     * the grid with the advisory delegate. init runs last because the load it may start writes
     * into adapter.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        mVideoView = null;
        EventBus.getDefault().register(this);
        setLoadMore(mRecyclerView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        createLocalGroup.setOnClickListener(clickListener);
        openAuthentication.setOnClickListener(clickListener);
        renewal.setOnClickListener(clickListener);
        // Starts empty. initData and loadAdvisory fill it through setData and addAll.
        adapter = new MultiTypeAdapter(getActivity(), new ArrayList());
        AdvisoryDelegate advisoryDelegate = new AdvisoryDelegate();
        adapter.addItemDelegate(advisoryDelegate);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(1), true);
        spacingDecoration.setHeaderFooter(0, 0);
        mRecyclerView.addItemDecoration(spacingDecoration);
        // A tap converts the whole current list, not just the tapped item, into TiktokBean
        // entries, so the player page receives every item. Each entry carries the tapped position.
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                List<TiktokBean> tiktokBeans = new ArrayList<>();
                ArrayList<GoodsItem> beanArrayList1 = adapter.getDataArrayList();
                for (int j = 0; j < beanArrayList1.size(); j++) {
                    GoodsItem itemData1 = beanArrayList1.get(j);
                    TiktokBean tiktokBean = new TiktokBean();
                    tiktokBean.coverImgUrl = itemData1.getImgUrl();
                    tiktokBean.title = itemData1.getTitle();
                    tiktokBean.authorImgUrl = itemData1.getAvatar();
                    tiktokBean.authorName = itemData1.getName();
                    tiktokBean.videoDownloadUrl = itemData1.getContent();
                    tiktokBean.id = itemData1.getId();
                    tiktokBean.lable = itemData1.getLabel();
                    tiktokBean.newid = itemData1.getNewId();
                    tiktokBean.userId = itemData1.getUserId();
                    tiktokBean.ifFollow = itemData1.isIfFollow();
                    tiktokBean.attributesId = itemData1.getAttributesId();
                    tiktokBean.cityName = itemData1.getCityName();
                    tiktokBean.activityName = itemData1.getActivityName();
                    tiktokBean.labelCategory = itemData1.getLabelCategory();
                    tiktokBean.position = position;
                    tiktokBean.groups = itemData1.getGroups();
                    // Null or empty counts become 0. A non-numeric count makes Long.valueOf throw
                    // NumberFormatException.
                    tiktokBean.likeCount = TextUtils.isEmpty(itemData1.getLikeCount()) ? 0 : Long.valueOf(itemData1.getLikeCount());
                    tiktokBean.commentCount = TextUtils.isEmpty(itemData1.getNumberOfComments()) ? 0L : Long.valueOf(itemData1.getNumberOfComments());
                    tiktokBeans.add(tiktokBean);
                }
                // The list goes to the player as JSON with fixed paging values 1 and 30. position
                // is read from the first bean, which holds the tapped index because every bean got
                // the same value.
                int pageNo = 1;
                int pageSize = 30;
                ARouter.getInstance()
                        .build("/module_home/PlayMain")//跳转路径
                        .withInt("position", tiktokBeans.get(0).position)//传递数据
                        .withInt("pageNum", pageNo)//传递数据
                        .withInt("pageSize", pageSize)//传递数据
                        .withString("tiktokBeans", GsonUtils.objectToString(tiktokBeans))//传递数据
                        .navigation();
            }
        });

        // Starts the poster share chain: storage permission, then PosterShareTask, then
        // ShareSheetTask with its share sheet.
        local_float.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                requestSharePermission();
            }
        });

        init();
    }


    /**
     * Returns the flag followed by the current millisecond count; for example "img" becomes "img"
     * plus that number. A null flag gives the millisecond count alone.
     */
    private String buildTransactionId(String flag) {
        return flag == null ? String.valueOf(System.currentTimeMillis()) : flag + System.currentTimeMillis();
    }

    /**
     * Read and write external storage, requested together before the poster is built.
     */
    public static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Asks for storagePermissions against the current top activity. The poster is shown only when
     * every requested permission is granted (isAll), so a partial grant does nothing further.
     */
    public void requestSharePermission() {
        XXPermissions permissionRequest = XXPermissions.with(AppManager.getAppManager().currentActivity());
        permissionRequest.permission(storagePermissions);
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions, boolean isAgain) {
                // Both branches show the same dialog. Option 1 calls
                // NotificationUtil.toAppSetting, and every choice hides the sheet.
                if (isAgain) {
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

            @Override
            public void onGranted(List<String> grantedPermissions, boolean isAll) {
                if (isAll) {
                    showSharePoster();
                }
            }
        });
    }

    /**
     * Posts PosterShareTask to the current activity's UI thread, where the poster view is inflated
     * and captured. runOnUiThread runs it immediately if the caller is already on that thread.
     */
    public void showSharePoster() {
        PosterShareTask posterShareTask = new PosterShareTask(this);
        AppManager.getAppManager().currentActivity().runOnUiThread(posterShareTask);
    }

    /**
     * Fetches a random batch of offline activities and appends it. With data non-null, the batch
     * is added to that list and the list is set on the adapter; otherwise the batch goes through
     * adapter.addAll. Both callbacks stop the indicators and call showSuccess. An empty or missing
     * response leaves the list unchanged.
     */
    private void loadAdvisory(List<GoodsItem> data) {
        HomeApi2.getRandomOfflineActivity()
                .subscribe(new ISubscriber<AdvisoryTmpResp>(AdvisoryTmpResp.class) {
                    @Override
                    protected void onSuccess(AdvisoryTmpResp response) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        showSuccess();
                        setLoop(true);
                        List<GoodsItem> goodsItems = new ArrayList<>();
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            ArrayList<AdvisoryTopEntry> itemList = response.getData();
                            for (int j = 0; j < itemList.size(); j++) {
                                AdvisoryTopEntry resData = itemList.get(j);
                                // Mapped like the top list in initData, except that groups is not
                                // copied.
                                GoodsItem advisoryTopEntry = new GoodsItem();
                                advisoryTopEntry.setId(resData.getId());
                                advisoryTopEntry.setImgUrl(resData.getCover());
                                advisoryTopEntry.setCityName(resData.getCityName());
                                advisoryTopEntry.setTitle(resData.getTitle());
                                advisoryTopEntry.setLabel(resData.getLabel());
                                advisoryTopEntry.setActivityName(resData.getActivityName());
                                if (resData.getAuthorInfo() != null) {
                                    advisoryTopEntry.setAvatar(resData.getAuthorInfo().getAvatar());
                                    advisoryTopEntry.setName(resData.getAuthorInfo().getUsername());
                                    advisoryTopEntry.setUserId(resData.getAuthorInfo().getUserId());
                                    advisoryTopEntry.setIfFollow(resData.getAuthorInfo().isIfFollow());
                                }
                                advisoryTopEntry.setContent(resData.getContent());
                                advisoryTopEntry.setNewId(resData.getNewId());
                                advisoryTopEntry.setAttributesId(resData.getAttributesId());
                                advisoryTopEntry.setLabelCategory(resData.getLabelCategory());
                                advisoryTopEntry.setNumberOfComments(resData.getNumberOfComments());
                                goodsItems.add(advisoryTopEntry);
                            }

                            // data is the top list initData just built, so the top items stay
                            // first and the random batch follows. If that list was empty, the
                            // random batch alone replaces the adapter contents.
                            if (data != null) {
                                data.addAll(goodsItems);
                                adapter.setData(data);
                            } else {
                                adapter.addAll(goodsItems);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ApiException error) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        showSuccess();
                    }
                });
    }

    /**
     * true means a full reload: fetch the top list, replace the adapter contents, then chain
     * loadAdvisory so random items follow. If the top-list request fails, loadAdvisory(null)
     * appends to what is already shown. false (load more) skips the top list and only appends
     * another random batch.
     */
    @Override
    public void initData(boolean isLoadMore) {
        if (isLoadMore) {
            try {
                LoggerUtil.i("播放引流宝视频");
                HomeApi2.getTopActivityOffline()
                        .subscribe(new ISubscriber<AdvisoryTmpResp>(AdvisoryTmpResp.class) {
                            @Override
                            protected void onSuccess(AdvisoryTmpResp response) {
                                List<GoodsItem> goodsItems = new ArrayList<>();
                                if (response != null && response.getData() != null && response.getData().size() > 0) {
                                    if (advisory != null) {
                                        int isGone = advisory.getVisibility();
                                    }
                                    ArrayList<AdvisoryTopEntry> itemList = response.getData();
                                    for (int j = 0; j < itemList.size(); j++) {
                                        AdvisoryTopEntry resData = itemList.get(j);
                                        GoodsItem advisoryTopEntry = new GoodsItem();
                                        advisoryTopEntry.setId(resData.getId());
                                        advisoryTopEntry.setImgUrl(resData.getCover());
                                        advisoryTopEntry.setCityName(resData.getCityName());
                                        advisoryTopEntry.setTitle(resData.getTitle());
                                        advisoryTopEntry.setLabel(resData.getLabel());
                                        if (resData.getAuthorInfo() != null) {
                                            advisoryTopEntry.setAvatar(resData.getAuthorInfo().getAvatar());
                                            advisoryTopEntry.setName(resData.getAuthorInfo().getUsername());
                                            advisoryTopEntry.setUserId(resData.getAuthorInfo().getUserId());
                                            advisoryTopEntry.setIfFollow(resData.getAuthorInfo().isIfFollow());
                                        }
                                        advisoryTopEntry.setContent(resData.getContent());
                                        advisoryTopEntry.setNewId(resData.getNewId());
                                        advisoryTopEntry.setAttributesId(resData.getAttributesId());
                                        advisoryTopEntry.setActivityName(resData.getActivityName());
                                        advisoryTopEntry.setLabelCategory(resData.getLabelCategory());
                                        advisoryTopEntry.setNumberOfComments(resData.getNumberOfComments());
                                        advisoryTopEntry.setGroups(resData.getGroups());
                                        goodsItems.add(advisoryTopEntry);
                                    }
                                    // Replacing, not appending, makes a refresh start from the top
                                    // list instead of adding to the old items.
                                    adapter.setData(goodsItems);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (advisory != null) {
                                        int isGone = advisory.getVisibility();
                                    }
                                }
                                // Runs after every successful response, even an empty one, so the
                                // random batch is always requested and the indicators get stopped.
                                loadAdvisory(goodsItems);
                            }

                            @Override
                            protected void onError(ApiException error) {
                                if (advisory != null) {
                                    int isGone = advisory.getVisibility();
                                }
                                // null makes loadAdvisory append to the adapter's current contents
                                // instead of replacing them.
                                loadAdvisory(null);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
        } else {
            loadAdvisory(null);
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    @Override
    public void onPause() {
        // Closes any open LoadingDialog and pauses the player when the page leaves the foreground.
        super.onPause();
        LoadingDialog.dismiss();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        // Refreshes the membership panel each time the page returns, so a renewal made on another
        // page shows on coming back.
        super.onResume();
        refreshMerchantStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
        LoadingDialog.dismiss();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh does a full reload, top list first.
        initData(true);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more only appends another random batch after the current items.
        initData(false);
    }

}
