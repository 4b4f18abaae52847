/*
 * Lists the current user's shop products in a pageable, pull-to-refresh list and decides whether
 * the add_goods button is shown. Each initData call starts four separate requests: the merchant
 * expiry check, guild info, guild-by-user (which then triggers the membership lookup), and one
 * product page. Each callback writes its own field (isMerchant, hasGuild, guildId, memberType). A
 * check posted 500 ms later reads those fields, whatever has arrived by then, together with the
 * cached user type. Refresh, load-more, retry, an EventBus event and a successful top or offline
 * action all go back through initData.
 */
package com.galdelio.module_home.happysmall;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.SmallShopDelegate;
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.FindProductResp;
import com.galdelio.library_widget.http.resp.MyUnionIsJoinResp;
import com.galdelio.library_widget.http.resp.QueryGuildInfoResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.GoodsMessage;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.req.CouponReq;
import com.galdelio.module_home.http.resp.GuildByUserIdTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HappySmallShopFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.add_goods)
    LinearLayout add_goods;

    /**
     * Adapter shared by the whole fragment; its data list is what item clicks index into and what
     * deleteProduct inspects.
     */
    private MultiTypeAdapter goodsAdapter;
    /**
     * Starting list handed to the adapter in initViews; later pages reach the adapter through
     * setData/addAll, not through this field.
     */
    private List<GoodsMessage> goodsList = new ArrayList<>();
    /**
     * Page counter: loadProducts resets or advances it, and a failed load-more steps it back; its
     * pageSize is the threshold for "page was full".
     */
    private PagingState pageHelper = new PagingState();
    /**
     * Products loaded since the last refresh, in arrival order; this is the list given to
     * SmallShopGoodsSelectDialog.
     */
    private List<FindProductEntity.RecordsDTO> loadedProducts = new ArrayList<>();
    /**
     * Replaced with the adapter's current data on every item click.
     */
    private List<FindProductEntity.RecordsDTO> adapterProducts = new ArrayList<>();
    FindProductEntity.RecordsDTO selectedProduct;
    /**
     * Copy of the "auto" argument, only read inside init.
     */
    private boolean autoLoad;

    boolean isMerchant = false;//是否开通店铺
    boolean hasGuild = false;//是否拉群
    /**
     * Stays "" until loadMemberType succeeds; set to "-1" when that response has no data.
     */
    private String memberType = "";//我的入会状态

    private String guildId = "";

    /**
     * Entry point for every load: isRefresh true restarts at the first page, false fetches the
     * next one. The merchant, guild and membership lookups run again on each call, load-more
     * included.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);

        checkMerchantValidity();
        loadGuildInfo();
        loadGuildByUser();
        loadProducts(isRefresh);

        // new Handler() binds to the calling thread's looper. Results that land after the 500 ms
        // delay are not applied until the next initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every branch that can hide the button first tests for a non-empty userType
                // containing "6". Without that, the button shows only when isMerchant is true and
                // the user is not in the no-guild, memberType "1"/"2" case. Trace: hasGuild false,
                // memberType "1", isMerchant true, userType "3" gives GONE.
                String userType = MMkvHelper.getInstance().getUserInfo().getUserType();
                if (hasGuild) {//有拉群
                    if (isMerchant) {//有开店铺
                        add_goods.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(userType) && userType.contains("6")) {//有权限
                            add_goods.setVisibility(View.VISIBLE);
                        } else {//没权限
                            add_goods.setVisibility(View.GONE);
                        }
                    }
                } else {//没拉群
                    if ("1".equals(memberType) || "2".equals(memberType)) {//已入会
                        if (!TextUtils.isEmpty(userType) && userType.contains("6")) {//有权限
                            add_goods.setVisibility(View.VISIBLE);
                        } else {//没权限
                            add_goods.setVisibility(View.GONE);
                        }
                    } else {//未入会
                        if (isMerchant) {//有开店铺
                            add_goods.setVisibility(View.VISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(userType) && userType.contains("6")) {//有权限
                                add_goods.setVisibility(View.VISIBLE);
                            } else {//没权限
                                add_goods.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }, 500);

    }

    /**
     * Registers for EventBus (undone in onDestroy), wires refresh/load-more and builds the
     * adapter. The adapter must exist before init() runs, because init may start a load whose
     * callback writes to goodsAdapter.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        setLoadMore(recyclerView);

        goodsList.clear();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        SmallShopDelegate goodsItemDelegate = new SmallShopDelegate(false);
//       实现回调方法
        goodsItemDelegate.setOnClickListener(clickListener);
        goodsAdapter.addItemDelegate(goodsItemDelegate);
        goodsAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Re-reading the adapter's list on each click keeps the position aligned with the
                // latest setData/addAll.
                adapterProducts = goodsAdapter.getDataArrayList();
                selectedProduct = adapterProducts.get(position);
                // Routing by product type: "1" with a non-empty id opens goods detail, "3" opens
                // course detail, and "4" opens localact with the product id passed as groupNo. Any
                // other type does nothing.
                if ("1".equals(selectedProduct.getProductType())) {
                    if (!TextUtils.isEmpty(selectedProduct.getProductId())) {
                        ARouter.getInstance()
                                .build("/module_mall/goodsDetails")
                                .withString("shopId", selectedProduct.getShopId())
                                .withString("goodsId", selectedProduct.getProductId())
                                .withString("goodsType", "nogroup")
                                .navigation();
                    }
                } else if ("3".equals(selectedProduct.getProductType())) {
                    ARouter.getInstance().build("/module_live/courseDetail").withString("shopId", selectedProduct.getShopId()).withString("id", selectedProduct.getProductId()).navigation();
                } else if ("4".equals(selectedProduct.getProductType())) {
                    ARouter.getInstance().build("/module_mall/localact").withString("groupNo", selectedProduct.getProductId()).withString("goodsType", "group").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(goodsAdapter);
        init();

        // Opens the selection dialog over the products loaded so far, adding it to the activity's
        // fragment manager under a fixed tag.
        add_goods.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                SmallShopGoodsSelectDialog addGoodsDialog = new SmallShopGoodsSelectDialog(loadedProducts);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(addGoodsDialog, "SmallShopGoodsSelectDialog");
                fragmentTransaction.commit();
            }
        });

    }

    /**
     * Sets isMerchant from the expiry time in the response. It becomes true when any part of a day
     * remains or the date can't be read, and false when the time is past or data is null. A failed
     * request only shows a toast and leaves isMerchant unchanged.
     */
    private void checkMerchantValidity() {
        HomeApi2.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        // stays valid when the expiry date can't be read
                        boolean isVaild = true;
                        if (resp.getData() != null) {
                            try {
                                // days left until expiry, rounded up
                                long time = resp.getData().getIndate() - System.currentTimeMillis();
                                int dayOfMonth = 0;
                                // Rounded-up days: 36 h gives 36/24 = 1, plus 1 for the remainder,
                                // so 2; exactly 48 h gives 2; anything from 0 up to just under 24
                                // h gives 1. Exactly 24 h matches neither branch, and a negative
                                // time also leaves 0.
                                if (time > 24 * 60 * 60 * 1000) {
                                    if (time % (24 * 60 * 60 * 1000) > 0) {
                                        dayOfMonth = (int) (time / (24 * 60 * 60 * 1000)) + 1;
                                    } else {
                                        dayOfMonth = (int) (time / (24 * 60 * 60 * 1000));
                                    }
                                } else if (time < 24 * 60 * 60 * 1000 && time >= 0) {
                                    dayOfMonth = 1;
                                }
                                if (dayOfMonth > 0) {
                                    isVaild = true;
                                } else {
                                    isVaild = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // The finally block writes isMerchant on both the normal and the
                                // exception path.
                                if (isVaild) {
                                    isMerchant = true;
                                } else {
                                    isMerchant = false;
                                }
                            }
                        } else {
                            isMerchant = false;
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Looks up the guild linked to the current user id and stores its id ("" when there is none).
     * It then calls loadMemberType, so memberType is refreshed only after this request succeeds.
     */
    private void loadGuildByUser() {
        FindProductReq findProductReq = new FindProductReq();
        // String concatenation turns the user id into text, whatever type it has.
        findProductReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        HomeApi2.getGuildByUserIdWithParam(findProductReq)
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp resp) {
                        if (resp != null && resp.getData() != null) {
                            guildId = resp.getData().getId();
                        } else {
                            guildId = "";
                        }
                        loadMemberType(guildId);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * memberType becomes the response's member type as text; the visibility check in initData
     * counts only "1" and "2" as joined.
     */
    private void loadMemberType(String mId) {
        CouponReq couponReq = new CouponReq();
        couponReq.setGuildId(mId);
        HomeApi2.selectIfJoinGuildByCoupon(couponReq)
                .subscribe(new ISubscriber<MyUnionIsJoinResp>(MyUnionIsJoinResp.class) {
                    @Override
                    protected void onSuccess(MyUnionIsJoinResp resp) {
                        if (resp.getData() == null) {
                            memberType = "-1";
                        } else {
                            memberType = resp.getData().getMemberType() + "";
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * hasGuild is true only when the response carries data. Unlike the other lookups, an error
     * here also resets the flag to false.
     */
    private void loadGuildInfo() {
        HomeApi2.queryGuildInfo()
                .subscribe(new ISubscriber<QueryGuildInfoResp>(QueryGuildInfoResp.class) {
                    @Override
                    protected void onSuccess(QueryGuildInfoResp resp) {
                        if (resp.getData() == null) {
                            hasGuild = false;
                        } else {
                            hasGuild = true;
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        hasGuild = false;
                    }
                });
    }

    /**
     * Called from initViews and reads getArguments(), so the fragment needs its arguments set, as
     * the Bundle constructor does. When "auto" is false, this method starts no load.
     */
    public void init() {
        autoLoad = getArguments().getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Requests one page of 50 products for the current user and sorts it by product type. A
     * refresh then replaces the adapter data, a load-more appends to it, and loadedProducts is
     * updated the same way.
     */
    public void loadProducts(boolean refresh) {
        if (refresh) {
            pageHelper.resetPage();
        } else {
            pageHelper.nextPage();
        }
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setOrder("");
        findProductReq.setField("");
        findProductReq.setUserName("");
        // pageNo has already been reset or advanced above.
        findProductReq.setPageNumber(pageHelper.pageNo + "");
        // The has-more check further down compares against pageHelper.pageSize, not this literal.
        findProductReq.setPageSize("50");
        findProductReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        HomeApi2.findProductByUserIdPage(findProductReq)
                .subscribe(new ISubscriber<FindProductResp>(FindProductResp.class) {
                    @Override
                    protected void onSuccess(FindProductResp resp) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
                            // Sorts by productType parsed as an int, so types "4","1","3" become
                            // "1","3","4". Collections.sort is stable, so equal types keep the
                            // server's order; sorting covers only the current page, not pages
                            // already appended.
                            Collections.sort(resp.getData().getRecords(),//Sequencing
                                    new Comparator<FindProductEntity.RecordsDTO>() {
                                        @Override
                                        public int compare(FindProductEntity.RecordsDTO getProductsListBean, FindProductEntity.RecordsDTO t1) {
                                            int value = Integer.parseInt(getProductsListBean.getProductType()) -
                                                    Integer.parseInt(t1.getProductType());
                                            if (value > 0) {
                                                return 1;
                                            } else if (value < 0) {
                                                return -1;
                                            } else {
                                                return 0;
                                            }
                                        }
                                    });
                            if (refresh) {
                                goodsAdapter.setData(resp.getData().getRecords());//Bind data
                                goodsAdapter.notifyDataSetChanged();
                                // Cleared first so that after a refresh loadedProducts holds only
                                // the new first page.
                                if (loadedProducts != null && loadedProducts.size() > 0) {
                                    loadedProducts.clear();
                                }
                                loadedProducts.addAll(resp.getData().getRecords());
                            } else {
                                goodsAdapter.addAll(resp.getData().getRecords());
                                goodsAdapter.notifyDataSetChanged();
                                loadedProducts.addAll(resp.getData().getRecords());
                            }
                        }
                        // Passes true when the page came back at least pageSize long and false
                        // when it was shorter or data was null.
                        if (resp.getData() != null && pageHelper.pageSize <= resp.getData().getRecords().size()) {
                            setLoop(true);
                        } else {
                            setLoop(false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failed load-more steps pageNo back, so the next attempt asks for the
                        // same page again.
                        if (!refresh) {
                            pageHelper.pageNo--;
                        }
                        showSuccess();
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Item buttons from SmallShopDelegate: onSetTop calls removeFromShelf and onUndercarriage
     * calls deleteProduct; the position argument is not used.
     */
    SmallShopDelegate.SmallShopListener clickListener = new SmallShopDelegate.SmallShopListener() {
        @Override
        public void onSetTop(FindProductEntity.RecordsDTO product, int position) {
            removeFromShelf(product);
        }

        @Override
        public void onUndercarriage(FindProductEntity.RecordsDTO product, int position) {
            deleteProduct(product);
        }
    };

    /**
     * Sends the shop id, type and product id to setProductTop behind a loading dialog. On success
     * it reloads from the first page so the new order shows.
     */
    private void removeFromShelf(FindProductEntity.RecordsDTO product) {
        LoadingDialog.showLoading(getActivity());
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setShopId(product.getShopId());
        findProductReq.setType(product.getProductType());
        findProductReq.setProductId(product.getProductId());
        HomeApi2.setProductTop(findProductReq)
                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        LoadingDialog.dismissIfOwnedBy(getActivity());
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismissIfOwnedBy(getActivity());
                    }
                });
    }

    /**
     * Sends the product to offlineProduct. On success it shows the server message and reloads from
     * the first page.
     */
    public void deleteProduct(FindProductEntity.RecordsDTO product) {
        LoadingDialog.showLoading(getActivity());
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setProductId(product.getProductId());
        findProductReq.setShopId(product.getShopId());
        findProductReq.setType(product.getProductType());
        HomeApi2.offlineProduct(findProductReq)
                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        LoadingDialog.dismissIfOwnedBy(getActivity());
                        ToastUtils.showToastCenter(response.getMessage());
                        // loadProducts leaves the adapter alone when a page comes back empty.
                        // Clearing the last remaining item here stops it from staying on screen
                        // after it has been taken offline.
                        if (goodsAdapter != null && goodsAdapter.getData().size() == 1) {
                            goodsAdapter.getData().clear();
                        }
                        initData(true);
                        // Redraws the cleared list now; the reload result arrives later through
                        // loadProducts.
                        goodsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoadingDialog.dismissIfOwnedBy(getActivity());
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_happy_small_shop;
    }

    /**
     * Leaves arguments unset; init() reads them.
     */
    public HappySmallShopFragment() {
    }

    /**
     * Stores the bundle as arguments so init() can read "auto".
     */
    public HappySmallShopFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Unregisters the EventBus subscription made in initViews.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread and reloads from the first page when the event name is
     * "refreshLeXiaoDian"; event.name must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam event) {
        if (event.name.equals("refreshLeXiaoDian")) {
            initData(true);
        }
    }

    /**
     * initData(false) fetches the next page and also reruns the merchant and guild lookups.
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
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
