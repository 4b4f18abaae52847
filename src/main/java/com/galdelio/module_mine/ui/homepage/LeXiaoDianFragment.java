/*
 * Shows a user's small shop: an activation panel, employee-relationship buttons, and a paged,
 * pull-to-refresh product list. initData() fires independent requests for merchant status, guild
 * membership, guild id, join status, guild founder and shop id, then pages products after a 400 ms
 * delay. Each request writes shared fields (isActivated, isGuildMember, shopId, guildId, founder
 * id and name). Because replies can arrive in any order, every reply that changes a gating field
 * calls both updateManageLayoutVisibility() and updateManageStoreButton() again. EventBus
 * registration spans initViews() to onDestroyView(), and RefreshEvents whose text matches this
 * fragment's tag reload the first page.
 */
package com.galdelio.module_mine.ui.homepage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.AddFollowTmpResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.SmallShopDelegate;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.library_widget.http.resp.FindProductResp;
import com.galdelio.library_widget.http.resp.MyUnionIsJoinResp;
import com.galdelio.library_widget.http.resp.QueryGuildInfoResp;
import com.galdelio.library_widget.http.resp.ShopInfoTmpResp;
import com.galdelio.library_widget.shadow.ShadowLayout;
import com.galdelio.module_home.happysmall.SmallShopGoodsSelectDialog;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;
import com.galdelio.module_mine.http.resp.bean.GuildByUserIdTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.AllCustomerActivity;

import shared.common.appEvents.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 乐小店
 */
public class LeXiaoDianFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private String initFlagKey = "isInit";
    /**
     * autoInit comes from the "auto" argument in init(). isActivated is written only by
     * checkMerchant() and gates the whole list area.
     */
    private boolean autoInit, isActivated = false;
    /**
     * Set by loadGuildInfo(). With isActivated and shopId, it decides whether the manage panel or
     * the manage-store button is shown; the two need opposite values of this flag.
     */
    private boolean isGuildMember;
    /**
     * Set true whenever the join-status query returns any data, pending applications included.
     */
    private boolean isUnionJoined;
    /**
     * tag is compared with RefreshEvent text to pick which fragment reloads. authorId is the user
     * whose shop, products and guild are queried.
     */
    private String tag, authorId;
    private MultiTypeAdapter adapter;
    /**
     * Stays empty until loadGuildId() succeeds with data. While it is empty, the join click
     * handlers send nothing.
     */
    private String guildId = "";
    /**
     * Filled by loadGuildByUser() and sent to the chat screen by openChat(). Both stay empty if
     * that request fails or has not returned.
     */
    private String guildFounderId = "";
    private String guildFounderName = "";
    /**
     * Holds the page number and size for findProductByUserIdPage. It is reset on refresh and
     * advanced on load-more.
     */
    private PagingState pager = new PagingState();
    /**
     * Reassigned to the adapter's current list on each item click, so a position always indexes
     * the rows on screen.
     */
    private List<FindProductEntity.RecordsDTO> records = new ArrayList<>();
    /**
     * Bound to the main looper so the delayed reload in initData() runs on the UI thread and can
     * touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());



    public LeXiaoDianFragment() {
    }

    /**
     * Sets the bundle that init() reads. init() calls getArguments() without a null check, so the
     * fragment needs arguments set before its views are created.
     */
    public LeXiaoDianFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lexiaodian;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Paired with the unregister in onDestroyView(), so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);

        signUp.setOnClickListener(doubleClickListener);
        // This first listener routes to the store screen. updateManageStoreButton() replaces it
        // with the goods-selection dialog once the user is activated, a guild member and has a
        // shop id.
        manageLeStore.setOnClickListener(doubleClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);



        // Starts empty. Rows are filled later by initData(boolean) through setData or addAll.
        adapter = new MultiTypeAdapter<FindProductEntity.RecordsDTO>(getActivity(), new ArrayList<>());
        SmallShopDelegate smallShopProductDelegate = new SmallShopDelegate(true);

        // Registered next to the product delegate so the single view-type -1 record, added on an
        // empty first page or on error, has a delegate too.
        EmptyItemDelegate emptyDelegate = new EmptyItemDelegate<FindProductEntity.RecordsDTO>(false);

        adapter.addItemDelegate(smallShopProductDelegate);
        adapter.addItemDelegate(emptyDelegate);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos)
            {
                // The adapter's list is read again on each click because setData and addAll in
                // initData(boolean) can change it after this listener was made.
                records = adapter.getDataArrayList();
                FindProductEntity.RecordsDTO dto = records.get(pos);
                // The route depends on product type. "1" opens goods detail with this shop's id,
                // but only when a product id exists. "3" opens course detail, and "4" opens the
                // group-buy page keyed by the product id as group number. Any other type does
                // nothing.
                if ("1".equals(dto.getProductType())) {
                    //普通商品
                    if (!TextUtils.isEmpty(dto.getProductId())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("shopId",shopId)
                                .withString("goodsId",dto.getProductId())
                                .withString("goodsType","nogroup")
                                .navigation();
                    }
                } else if ("3".equals(dto.getProductType())) {
                    //课程
                    ARouter.getInstance().build("/module_live/courseDetail")
                            .withString("shopId",shopId)
                            .withString("id",dto.getProductId()).navigation();
                } else if ("4".equals(dto.getProductType())) {
                    //拼团商品
                    ARouter.getInstance().build("/module_mall/localact")
                            .withString("groupNo",dto.getProductId())
                            .withString("goodsType","group").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos)
            {
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Runs after the views are bound and the adapter is set, because every request callback
        // started from here writes to these views.
        init();
    }

    @Override
    public void initImmersionBar() {

    }

    public void init() {
        Bundle arguments = getArguments();
        // The value read here is not stored.
        arguments.getBoolean(initFlagKey);
        autoInit = arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        authorId = arguments.getString("authorId");

        initData();
        // autoInit is cleared only after initData() has started the requests.
        if (autoInit) {
            autoInit = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Several of these fragments may share the event bus. Only one whose tag equals the event
        // text reloads its first page.
        if (event.text.equals(tag)) {
            initData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more advances the pager and appends the next page. A refresh resets to the first
        // page and replaces the list.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }


    @BindView(R2.id.le_chuang_shop_daren)
    TextView le_chuang_shop_daren;
    @BindView(R2.id.le_chuang_shop_service)
    TextView le_chuang_shop_service;

    //管理乐小店
    @BindView(R2.id.manage_layout)
    ShadowLayout manage_layout;

    //管理乐小店
    @BindView(R2.id.manageLeStore)
    TextView manageLeStore;

    @BindView(R2.id.nonactivated)
    RelativeLayout nonactivated;
    @BindView(R2.id.signUp)
    TextView signUp;

    /**
     * Decides whether the user is an active merchant. A missing record, an error or an expired
     * date shows the non-activated panel. Otherwise the list is shown and guild membership is
     * fetched again so the manage controls can update.
     */
    private void checkMerchant() {
        MineApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                isActivated = false;
                updateActivationView(isActivated);

            }

            @Override
            protected void onSuccess(AddFollowTmpResp bean) {

                if (bean.getData() == null) {
                    isActivated = false;
                    updateActivationView(isActivated);
                } else {
                    // 判断时间是否过期
                    boolean expired = false;
                    try {
                        long endTime = bean.getData().getIndate();
                        long currentTime = System.currentTimeMillis();
                        long diff = endTime - currentTime;
                        // 86,400,000 ms fits in an int, so this multiplication does not overflow.
                        long oneDay = 1000 * 60 * 60 * 24;
                        int days;
                        // A partial day counts as a whole day. Example: an end time 36 hours ahead
                        // gives diff / oneDay = 1 with a 12-hour remainder, so days = 2. A
                        // negative diff, an already passed date, gives 0 and marks the record
                        // expired.
                        if (diff > oneDay) {
                            // 不足一天的部分按一天计
                            days = (int) (diff / oneDay) + (diff % oneDay > 0 ? 1 : 0);
                        } else if (diff < oneDay && diff >= 0) {
                            days = 1;
                        } else {
                            days = 0;
                        }
                        if (days <= 0) {
                            expired = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (expired) {
                            isActivated = false;
                            updateActivationView(isActivated);
                        } else {
                            isActivated = true;
                            updateActivationView(isActivated);

                            // Guild membership is queried again after activation because the
                            // manage controls need isActivated and isGuildMember together.
                            loadGuildInfo();
                        }
                    }

                }
            }
        });
    }

    /**
     * OnClickDoubeListener routes clicks through onNoDoubleClick. One instance serves both signUp
     * and manageLeStore, told apart by view id.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {

            int viewId = v.getId();
            if (viewId == R.id.signUp) {
                ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
            } else if (viewId == R.id.manageLeStore) {
                // The user id comes from the user info stored on the device, not from authorId. It
                // is concatenated with "" to pass it as a string.
                ARouter.getInstance().build("/module_home/smallShop").withString("userId", "" + MMkvHelper.getInstance().getUserInfo().getUserId()).navigation();

            }
        }
    };


    /**
     * Each call replaces the service button's previous listener. Whichever of this method or
     * bindShopChatClick() ran last decides the click action.
     */
    private void bindCustomerServiceClick() {
        le_chuang_shop_service.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AllCustomerActivity.start(getActivity());
            }
        });
    }

    /**
     * This sets the same service-button view as bindCustomerServiceClick(), with a click that
     * opens a chat with the guild founder. loadUnionStatus() picks between the two by member type.
     */
    private void bindShopChatClick() {
        le_chuang_shop_service.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openChat();

            }
        });
    }

    /**
     * The result goes only into guildId, which the join handlers need. A reply with no data resets
     * it to empty, which turns off joining.
     */
    private void loadGuildId() {
        CouponReq request = new CouponReq();
        request.setUserId(authorId);
        MineApi.getGuildByUserId()
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp resp) {
                        if (resp != null && resp.getData() != null) {
                            GuildByUserIdEntry response = resp.getData();
                            guildId = response.getId();
                        } else {
                            guildId = "";
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    private String shopId;

    private void loadShopInfo() {
        LinkeReq req = new LinkeReq();
        req.setUserId(authorId);
        MineApi.getShopByUserId(req).subscribe(new ISubscriber<ShopInfoTmpResp>(ShopInfoTmpResp.class) {
            @Override
            protected void onSuccess(ShopInfoTmpResp bean) {
                if (bean != null && bean.getData() != null) {
                    // shopId changes only when data is present, so an empty reply keeps any
                    // earlier value. The two updates run even then, so the controls match the
                    // current flags.
                    shopId = bean.getData().getId();
                }
                updateManageLayoutVisibility();
                updateManageStoreButton();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Sets the two buttons' labels and clicks from the join status. No record gives "become
     * employee" and customer service. Member type "0" gives "applying", with a waiting toast on
     * click. "1" or "2" gives "unlink" and "contact manager", which opens chat. Any other type
     * falls back to the no-record layout.
     */
    private void loadUnionStatus() {
        MineApi.selectIfJoinGuild().subscribe(
                new ISubscriber<MyUnionIsJoinResp>(MyUnionIsJoinResp.class) {
                    @Override
                    protected void onSuccess(MyUnionIsJoinResp resp) {
                        if (resp.getData() == null) {
                            isUnionJoined = false;
                            bindCustomerServiceClick();
                            le_chuang_shop_daren.setText("成为员工");
                            le_chuang_shop_service.setText("联系客服");
                            le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (!TextUtils.isEmpty(guildId)) {
                                        UnionReq req = new UnionReq();
                                        req.setGuildRegulatorId(guildId);
                                        req.setUserId(authorId);
                                        // guildId is sent as the regulator id together with
                                        // authorId. On success applyUnion() runs this query again,
                                        // so the labels switch to the pending state.
                                        applyUnion(req);
                                    }
                                }
                            });
                        } else {
                            isUnionJoined = true;
                            if ("0".equals(resp.getData().getMemberType())) {
                                bindCustomerServiceClick();
                                le_chuang_shop_daren.setText("申请中");
                                le_chuang_shop_service.setText("联系客服");
                                le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {

                                        ToastUtils.showToastCenter("您的签约请求已发送至该企业店长，请等待店长审核");

                                    }
                                });
                            } else if ("1".equals(resp.getData().getMemberType()) || "2".equals(resp.getData().getMemberType())) {
                                bindShopChatClick();
                                le_chuang_shop_daren.setText("解除关联");
                                le_chuang_shop_service.setText("联系店长");
                                le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {

                                        UnionReq req = new UnionReq();
                                        // Only the guild id is set on this request. Success shows
                                        // a toast and hides the action sheet, but the button
                                        // labels are not reloaded.
                                        req.setGuildId(guildId);
                                        cancelUnion(req);
                                    }
                                });
                            } else {
                                bindCustomerServiceClick();
                                le_chuang_shop_daren.setText("成为员工");
                                le_chuang_shop_service.setText("联系客服");
                                le_chuang_shop_daren.setOnClickListener(new OnClickDoubeListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        if (!TextUtils.isEmpty(guildId)) {
                                            UnionReq req = new UnionReq();
                                            req.setGuildRegulatorId(guildId);
                                            req.setUserId(authorId);
                                            applyUnion(req);
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }

                });
    }


    /**
     * The panel shows only for an activated user who has a shop id and is not a guild member. Any
     * other combination hides it. The null check matters because this runs from network callbacks
     * that can arrive after the view is gone.
     */
    private void updateManageLayoutVisibility() {
        if (!isGuildMember && isActivated && !TextUtils.isEmpty(shopId)) {
            if (manage_layout != null) {
                manage_layout.setVisibility(View.VISIBLE);
            }
        } else {
            if (manage_layout != null) {
                manage_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The argument shadows the field of the same name. Both callers pass the field after assigning
     * it. An ActivityEvent is posted so subscribers elsewhere can show or hide their button to
     * match.
     */
    private void updateActivationView(boolean isActivated) {
        if (isActivated) {
            nonactivated.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ActivityEvent("show_button"));
        } else {
            nonactivated.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            EventBus.getDefault().post(new ActivityEvent("not_show_button"));
        }
        // Activation is one of the gating flags, so both manage controls are recomputed here.
        updateManageLayoutVisibility();
        updateManageStoreButton();
    }

    private void applyUnion(UnionReq request) {
        MineApi.joinGuild(request).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
                // The status is reloaded instead of updating the UI locally, so the buttons
                // reflect what the server now reports.
                loadUnionStatus();
            }
        });
    }

    private void loadGuildInfo() {
        MineApi.queryGuildInfo().subscribe(new ISubscriber<QueryGuildInfoResp>(QueryGuildInfoResp.class) {
            @Override
            protected void onSuccess(QueryGuildInfoResp bean) {
                // Any non-null data counts as membership. An error is treated the same as no data,
                // so the manage button stays hidden when the query fails.
                if (bean.getData() == null) {
                    isGuildMember = false;
                } else {
                    isGuildMember = true;
                }
                updateManageLayoutVisibility();
                updateManageStoreButton();
            }

            @Override
            protected void onError(ApiException e) {
                isGuildMember = false;
                updateManageLayoutVisibility();
                updateManageStoreButton();
            }

        });
    }

    /**
     * Fetches the founder's id and name for openChat(). An empty reply clears both fields. An
     * error leaves the old values and shows a toast.
     */
    private void loadGuildByUser() {
        FindProductReq req = new FindProductReq();
        req.setUserId(authorId);
        MineApi.getGuildByUserIdWithParam(req)
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp resp) {
                        if (resp != null && resp.getData() != null) {
                            GuildByUserIdEntry response = resp.getData();
                            guildFounderId = response.getGuildFounderId();
                            guildFounderName = response.getUserName();
                        } else {
                            guildFounderId = "";
                            guildFounderName = "";
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    private void cancelUnion(UnionReq request) {
        MineApi.quitGuildApply(request).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BooleanTmpResp response) {
                ToastUtils.showToastCenter("您的解约请求已发送至该企业店长，请等待店长审核");
                // The action sheet is closed only after the server accepts the request. On error
                // it stays open, with a toast.
                SheetUtils.hidden();
            }
        });
    }


    /**
     * Mirrors the product records loaded so far and is passed to the goods-selection dialog. A
     * first page replaces it, a later page appends to it, and an empty first page clears it.
     */
    private List<FindProductEntity.RecordsDTO> goodsList = new ArrayList<>();

    private void updateManageStoreButton() {
        if (manageLeStore == null) {
            return;
        }
        // The reverse of the manage panel: the button shows only when the user is activated, is a
        // guild member and has a shop id.
        if (isActivated && isGuildMember && !TextUtils.isEmpty(shopId)) {
            manageLeStore.setVisibility(View.VISIBLE);
            // 商品管理
            manageLeStore.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The dialog gets goodsList as it is at click time, so it lists the pages
                    // loaded so far.
                    SmallShopGoodsSelectDialog dialog = new SmallShopGoodsSelectDialog(goodsList);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(dialog, "SmallShopGoodsSelectDialog");
                    transaction.commit();
                }
            });

        } else {
            manageLeStore.setVisibility(View.GONE);
        }
    }

    /**
     * Starts all six status requests at once. Their callbacks can finish in any order, so each
     * gating callback refreshes the controls itself.
     */
    private void initData() {
        checkMerchant();
        loadGuildInfo();
        loadGuildId();
        loadUnionStatus();
        loadGuildByUser();
        loadShopInfo();

        // After 400 ms the first product page is requested and both manage controls are recomputed
        // from whatever replies have arrived by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData(true);
                updateManageLayoutVisibility();
                updateManageStoreButton();
            }
        }, 400);

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void initData(boolean isRefresh) {
        showLoading(smartRefreshLayout);
        // A refresh resets paging so the request asks for the first page. Otherwise the page is
        // advanced before the request is built.
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        FindProductReq request = new FindProductReq();
        request.setPageNumber("" + pager.pageNum);
        request.setPageSize("" + pager.pageSize);
        request.setUserId(authorId);
        MineApi.findProductByUserIdPage(request).subscribe(
                new ISubscriber<FindProductResp>(FindProductResp.class) {

                    @Override
                    protected void onSuccess(FindProductResp resp) {
                        // Both refresh and load-more indicators are stopped because this callback
                        // serves both gestures. The null check covers a reply that arrives after
                        // the view is gone.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // Non-empty pages are used. A refresh replaces the adapter data and
                        // goodsList, and a load-more appends to both.
                        if (resp.getData() != null && resp.getData().getRecords().size() > 0) {

                            if (isRefresh) {
                                adapter.setData(resp.getData().getRecords());
                                adapter.notifyDataSetChanged();
                                if (goodsList != null && goodsList.size() > 0) {
                                    goodsList.clear();
                                }
                                goodsList.addAll(resp.getData().getRecords());

                            } else {
                                adapter.addAll(resp.getData().getRecords());
                                adapter.notifyDataSetChanged();
                                goodsList.addAll(resp.getData().getRecords());
                            }
                        } else {
                            // An empty first page is replaced by one record with view type -1, and
                            // goodsList is cleared. An empty later page leaves the list as it is.
                            if (isRefresh) {
                                List<FindProductEntity.RecordsDTO> binds = new ArrayList<>();
                                FindProductEntity.RecordsDTO merchantItemEntity = new FindProductEntity.RecordsDTO();
                                merchantItemEntity.setViewType(-1);
                                binds.add(merchantItemEntity);
                                adapter.setData(binds);
                                adapter.notifyDataSetChanged();
                                goodsList.clear();
                            }
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // On error the list is replaced by one view-type -1 record carrying the
                        // error message as its hint. goodsList is not touched.
                        List<FindProductEntity.RecordsDTO> giftTops = new ArrayList<>();

                        FindProductEntity.RecordsDTO giftTopEntity = new FindProductEntity.RecordsDTO();
                        giftTopEntity.setViewType(-1);
                        giftTopEntity.setHint(e.getDisplayMessage());

                        giftTops.add(giftTopEntity);
                        adapter.setData(giftTops);
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * The chat target is the guild founder loaded by loadGuildByUser(). ChatInfo is serialized to
     * JSON and passed as the "user" string.
     */
    public void openChat() {
        ChatInfo info = new ChatInfo();
        info.setId(guildFounderId);
        info.setChatName(guildFounderName);
        ARouter.getInstance().build("/library_tencent_tuikit/main").withString("user", GsonUtils.objectToString(info)).navigation();

    }
}
