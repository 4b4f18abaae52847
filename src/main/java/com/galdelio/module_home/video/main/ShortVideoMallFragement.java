/*
 * Shows goods in a two-column staggered grid with pull-to-refresh and load-more, plus six shortcut
 * views that open other mall screens through ARouter. initViews builds the presenter, adapter,
 * decoration and listeners, then calls init, which waits 500 ms before the first load and can
 * style the system bars of the current activity. Every load, whether first, refresh, load-more or
 * an EventBus reload, goes through initData, which passes a goods search to SearchListPresenter
 * with the adapter and settles the refresh spinners in the callback. Tapping a live goods item
 * checks the studio lock, then the studio type, before the live room opens; any other item opens
 * the goods detail page. The bus registration and the handler's pending posts are both released in
 * onDestroyView.
 */
package com.galdelio.module_home.video.main;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.BeginLiveReq;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.search.SearchListPresenter;
import com.galdelio.module_home.video.goods.LiveMallDelegate;
import com.galdelio.module_live.model.GridSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its view fields are filled by ShortVideoMallFragement_ViewBinding and set to null again on
 * unbind.
 */
public class ShortVideoMallFragement extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * onGetMessage compares incoming StringWrapperTwo values against this tag; no other value
     * triggers a reload.
     */
    private String mallTag = "mall";

    @BindView(R2.id.ll_search)
    LinearLayout ll_search;

    @BindView(R2.id.more)
    ImageView more;

    @BindView(R2.id.live)
    TextView live;

    @BindView(R2.id.group)
    TextView group;

    @BindView(R2.id.help)
    TextView help;

    @BindView(R2.id.all)
    TextView all;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private SearchListPresenter presenter;

    private MultiTypeAdapter adapter;

    /**
     * Key for the boolean read from the arguments in init.
     */
    private String initFlag = "isInit";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_tiktok_video_mall;
    }

    /**
     * Taken from the "auto" argument, and set back to false once the delayed task has styled the
     * bars.
     */
    private boolean autoInit;
    /**
     * Runs the delayed first load; onDestroyView removes anything still queued so the task cannot
     * touch a destroyed view.
     */
    private Handler  handler = new Handler();

    public void init() {
        // Arguments must be set before initViews runs, through the Bundle constructor or
        // setArguments, because the bundle is used without a null check.
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(initFlag);
        autoInit = bundle.getBoolean("auto");

        // The first load and the bar styling both wait 500 ms after the views are set up.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData(true);
                if (autoInit) {
                    // Any exception from the styling is swallowed; the list load above has already
                    // started either way.
                    try {
                        // Styles the activity on top of AppManager's stack with fitsSystemWindows
                        // false, whereas onGetMessage styles through this fragment with true.
                        ImmersionBar immersionBar = ImmersionBar.with(AppManager
                                                                              .getAppManager()
                                                                              .currentActivity());
                        immersionBar.statusBarView(R.id.statusBarView);
                        immersionBar.fitsSystemWindows(false);
                        immersionBar.statusBarDarkFont(true);
                        immersionBar.navigationBarColor(R.color.main);
                        immersionBar.navigationBarDarkIcon(true);
                        immersionBar.keyboardEnable(false);
                        immersionBar.init();
                    } catch (Exception e) {
                    }

                    autoInit = false;
                }
            }
        }, 500);
    }

    /**
     * A public no-argument constructor is what the framework uses to recreate a fragment.
     */
    public ShortVideoMallFragement() {

    }

    /**
     * Stores the bundle whose "isInit" and "auto" values init reads later.
     */
    public ShortVideoMallFragement(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Left empty; the bars are styled only in init and onGetMessage.
     */
    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initViews() {
        super.initViews();

        // Registration is paired with the unregister in onDestroyView, so each view creation
        // registers exactly once.
        EventBus.getDefault().register(this);

        presenter = new SearchListPresenter();

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);


        bindClickListeners();

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MultiTypeAdapter<GoodsItem>(getActivity(), new ArrayList<GoodsItem>());
        LiveMallDelegate delegate = new LiveMallDelegate();
        adapter.addItemDelegate(delegate);
        recyclerView.setAdapter(adapter);

        GridSpacingDecoration decoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(12f), true);
        decoration.setRange(0, 0);
        recyclerView.addItemDecoration(decoration);
        // Every tap is gated on login; checkLoginOrRedirect returning false ends the handler
        // before the item is read.
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // The item is looked up by adapter position in the list the presenter fills.
                GoodsItem goodsItem = (GoodsItem) adapter.getDataArrayList().get(position);
                // Live items go through the studio checks using the shop member id; other items go
                // straight to details with shopId, goodsId and goodsType "nogroup".
                if (goodsItem.isLiveStatus()) {
                    checkLiveStatus(goodsItem.getShopMemberId(), goodsItem.getId());
                } else {
                    if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getId())) {
                        ARouter.getInstance()
                               .build("/module_mall/goodsDetails")
                               .withString("shopId", goodsItem.getShopId())
                               .withString("goodsId", goodsItem.getId())
                               .withString("goodsType", "nogroup")
                               .navigation();
                    }
                }
            }
        });

        // Called last so that the presenter and adapter exist before the delayed initData runs.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Prefixes the shop member id with "10" to form the studio id, so member "123" is sent as
     * "10123". A true result shows the offline toast and opens goods details without a shopId;
     * false moves on to beginLive; a request error only shows its message.
     */
    private void checkLiveStatus(String command, final String goodsId) {
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId("10" + command);
        HomeApi2.hasLiveLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp resp) {
                if (resp.getData()) {
                    ToastUtils.showToastCenter("主播已下播");
                    if (!TextUtils.isEmpty(goodsId)) {
                        ARouter.getInstance()
                               .build("/module_mall/goodsDetails")
                               .withString("goodsId", goodsId)
                               .withString("goodsType", "nogroup")
                               .navigation();
                    }
                } else {
                    beginLive(command, goodsId);
                    return;
                }
            }
        });
    }

    /**
     * Fetches the studio for the same "10"-prefixed id. Type "40" is handled like a locked studio:
     * toast, then goods details. Any other type opens the live room.
     */
    private void beginLive(String command, final String goodsId) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId("10" + command);
        HomeApi2.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ToastUtils.showToastCenter("主播已下播");
                    if (!TextUtils.isEmpty(goodsId)) {
                        ARouter.getInstance()
                               .build("/module_mall/goodsDetails")
                               .withString("goodsId", goodsId)
                               .withString("goodsType", "nogroup")
                               .navigation();
                    }
                } else {
                    getList();
                    Bundle bundle = new Bundle();
                    // The live room gets the raw command without the "10" prefix, along with page
                    // 1, a page size of 30 and mDatas serialized as JSON.
                    bundle.putString("intent_url2", command);
                    bundle.putInt("pageNum", 1);
                    bundle.putInt("pageSize", 30);
                    bundle.putString("data", GsonUtils.objectToString(mDatas));
                    ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    private void bindClickListeners() {
        ll_search.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);
        live.setOnClickListener(clickListener);
        group.setOnClickListener(clickListener);
        help.setOnClickListener(clickListener);
        all.setOnClickListener(clickListener);
    }

    /**
     * One listener serves all six shortcut views, picks the route by view id, and stops early when
     * the user is not logged in.
     */
    private OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }
            if (id == R.id.ll_search) {
                ARouter.getInstance().build("/module_home/mallSearch").navigation();
            } else if (id == R.id.more) {
                List<BaseEntity> moreList = new ArrayList<>();
                moreList.add(new BaseEntity(1));
                moreList.add(new BaseEntity(2));
                // The sheet reports the label text of the row that was tapped, so each label here
                // must match the sheet's text exactly to route.
                SheetUtils.showVideoMallMore(getActivity(), moreList, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String name) {
                        if ("商品订单".equals(name)) {
                            ARouter.getInstance().build("/module_mine/goodsOrdersList").navigation();
                        } else if ("拼团记录".equals(name)) {
                            ARouter.getInstance().build("/module_home/myJoinGroup").withInt("type", 2).navigation();
                        } else if ("助力任务".equals(name)) {
                            ARouter.getInstance().build("/module_home/helpTask").navigation();
                        } else if ("售后单".equals(name)) {
                            ARouter.getInstance().build("/module_mine/afterSaleOrderList").navigation();
                        } else if ("发票管理".equals(name)) {
                            ARouter.getInstance().build("/module_mine/invoice").navigation();
                        } else if ("钱包".equals(name)) {
                            ARouter.getInstance().build("/module_mine/wallet").navigation();
                        } else if ("优惠券".equals(name)) {
                            ARouter.getInstance().build("/module_mine/coupon").withString("couponType", Constants.FREE_COUPON).navigation();
                        } else if ("收藏".equals(name)) {
                            ARouter.getInstance().build("/module_mine/treasure").navigation();
                        } else if ("邮寄地址".equals(name)) {
                            ARouter.getInstance().build("/module_mine/addressList").withBoolean("isReturn", false).navigation();
                        } else if ("支付密码".equals(name)) {
                            ARouter.getInstance().build("/module_mine/changePayPwd").navigation();
                        } else if ("团购券".equals(name)) {
                            ARouter.getInstance().build("/module_mine/groupCoupons").navigation();
                        } else if ("Le+订单".equals(name)) {
                            ARouter.getInstance().build("/module_mine/leOnHotOrderList").navigation();
                        }
                        // The sheet is closed after every selection, including a label that
                        // matches no route.
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int index) {

                    }
                });
            } else if (id == R.id.live) {
                // Opens the same search screen as ll_search, but with sortItem set to 2.
                ARouter.getInstance().build("/module_home/mallSearch").withInt("sortItem", 2).navigation();
            } else if (id == R.id.group) {
                ARouter.getInstance().build("/module_home/homeGroup").navigation();
            } else if (id == R.id.help) {
                ARouter.getInstance().build("/module_home/HomeLeXiang").navigation();
            } else if (id == R.id.all) {
                ARouter.getInstance().build("/module_home/goodsSelect").navigation();
            }
        }
    };

    /**
     * Shows the loading state on every call, load-more included. The request asks for goods with
     * field "liveStatus" and order "desc", and passes isRefresh and the adapter to the presenter.
     */
    @Override
    public void initData(boolean isRefresh) {
        getList();
        showLoading(smartRefreshLayout);
        SearchReq req = new SearchReq();
        req.setType("goods");
        req.setField("liveStatus");
        req.setOrder("desc");
        presenter.searchLiveGoods(isRefresh, req, adapter, new ListCallback() {
            @Override
            public void onEmpty(String message, boolean isRefresh) {
                // The presenter calls this on a failed request, always with false. Both spinners
                // are finished; with nothing loaded the empty view shows, else the list stays.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                if (adapter.getDataArrayList().size() == 0) {
                    showEmpty(smartRefreshLayout);
                } else {
                    showSuccess();
                }
            }

            @Override
            public void onSuccess(List datas, boolean isRefresh) {
                // unbind nulls this field, so a response that arrives after the view is gone skips
                // the spinner calls.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh passes true and a load-more passes false; both go through the same
        // request path.
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * 收到商城标记时重设状态栏并刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo paramsWrap) {
        // value is compared without a null check, so a message with a null value throws here.
        if (paramsWrap.value.equals(mallTag)) {

            // Restyles the bars through this fragment with fitsSystemWindows true, unlike the
            // activity-level styling in init, and then reloads from the first page.
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(true);
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();

            LoggerUtil.i("RecommVideoListFragementNew==>" + paramsWrap.value);
            initData(true);
        }
    }

    /**
     * 以下事件当前均不做处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam paramsWrap) {
        if (paramsWrap.name.equals("pause")) {
        } else if (paramsWrap.name.equals("release")) {
        } else if (paramsWrap.name.equals("resume")) {
        } else if (paramsWrap.name.equals("COMMMENT_LIST")) {
        } else if (paramsWrap.name.equals("recom_resume")) {
        } else if (paramsWrap.name.equals("loadmore")) {
        } else if (paramsWrap.name.equals("loadmoreend")) {
        } else if (paramsWrap.name.equals("refresh")) {
        }
    }
}
