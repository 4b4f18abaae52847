/*
 * Shows a paged list of collected shops inside a SmartRefreshLayout. initData requests a page
 * through WidgetApi.getShopCollectionPage, turns each ContentBean into a view-type-2 GoodsShopInfo
 * carrying its goods, and then either replaces or extends the adapter data. Pull-to-refresh
 * reloads from the first page, load-more moves the PageCounter on, and an empty first page becomes
 * a single view-type-0 placeholder whose retry reloads. Loading starts at view setup when the
 * "auto" argument is set, or on a RefreshEvent whose text matches the "tag" argument while
 * "isInit" is set. Tapping a shop opens its shop home, or, for a live shop, checks its status
 * first and may open the live room.
 */
package com.galdelio.module_mine.ui.features.rv;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.actionsheet.rv.GridSpaceItemDecoration;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.ShopHeaderDelegate;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsShopInfo;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.QueryShopCollectionPageEntry;
import com.galdelio.module_mine.http.resp.bean.QueryShopCollectionPageTmpResp;
import com.galdelio.module_mine.ui.homepage.EmptyItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ShopSearchCollectFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.empty)
    LinearLayout empty;


    /**
     * The list first handed to the adapter. The click handler reassigns it from the adapter, and
     * enterLiveRoom serializes it.
     */
    private List<GoodsShopInfo> items = new ArrayList<>();

    /**
     * Holds the page number and size sent with each request. It is reset on refresh, advanced on
     * load-more and stepped back when a load-more fails.
     */
    private PageCounter pager = new PageCounter();
    private MultiTypeAdapter adapter;
    /**
     * From the "isInit" argument. It lets one matching RefreshEvent trigger the first load and is
     * then cleared.
     */
    private boolean isInitFlag;
    /**
     * From the "auto" argument. When set, the first load runs at view setup without waiting for an
     * event.
     */
    private boolean autoLoad;
    /**
     * Compared with RefreshEvent.text to decide whether this instance reacts to an event.
     */
    private String tag;
    private String isInitKey = "isInit";

    /**
     * Applied to the refresh layout in initViews; both constructors leave it true.
     */
    private boolean enableRefresh = true;

    public ShopSearchCollectFragment() {
    }

    /**
     * Carries the isInit, auto and tag values. init reads them back with getArguments, so
     * arguments must be present by the time the view is set up.
     */
    public ShopSearchCollectFragment(Bundle bundle) {
        setArguments(bundle);
        enableRefresh = true;
    }


    @Override
    public void initImmersionBar() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.video_layout;
    }

    /**
     * Runs at the end of initViews, after the adapter exists, because the callbacks in initData
     * write to the adapter.
     */
    public void init() {
        Bundle bundle = getArguments();
        isInitFlag = bundle.getBoolean(isInitKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            // Cleared after loading, although a later init call reads the flag from the arguments
            // again.
            autoLoad = false;
        }
    }

    @Override
    public void initData(final boolean first) {
        showLoading(smartRefreshLayout);
        // first resets paging for a refresh or initial load; otherwise the counter moves to the
        // next page for load-more.
        if (first) {
            pager.reset();
        } else {
            pager.nextPage();
        }
        CartReq req = new CartReq();
        req.setPageNumber(pager.pageNumber + "");
        req.setPageSize(pager.pageSize + "");
        WidgetApi.getShopCollectionPage(req)
                .subscribe(new ISubscriber<QueryShopCollectionPageTmpResp>(QueryShopCollectionPageTmpResp.class) {
                    @Override
                    protected void onSuccess(QueryShopCollectionPageTmpResp result) {
                        List<BaseEntity> newArray = new ArrayList<>();
                        if (result != null && result.getData() != null) {

                            QueryShopCollectionPageEntry resp = result.getData();
                            if (resp.getContent() != null && resp.getContent().size() > 0) {
                                for (QueryShopCollectionPageEntry.ContentBean contentBean : resp.getContent()) {
                                    GoodsShopInfo storesInfo = new GoodsShopInfo();
                                    // Each shop becomes a view-type-2 row. Shop fields stay unset
                                    // when getShop() is null, and the avatar stays unset when the
                                    // shop has no user.
                                    storesInfo.setViewType(2);
                                    storesInfo.setLive(contentBean.isIfLive());

                                    if (contentBean.getShop() != null) {
                                        storesInfo.setBrand(contentBean.getShop().isIfEnterprise());

                                        if (contentBean.getShop().getUser() != null) {
                                            storesInfo.setAvatar(contentBean.getShop().getUser().getAvatar());

                                        }
                                        storesInfo.setShopName(contentBean.getShop().getShopName());
                                        storesInfo.setStoreSales(contentBean.getShop().getSaleNum());
                                        storesInfo.setGoodsSales(contentBean.getShop().getOrderCount());
                                        storesInfo.setShopUserId(contentBean.getShop().getMemberId());

                                    }


                                    List<GoodsShopInfo.GoodsItem> goodsTmps = new ArrayList<>();
                                    // Each goods entry keeps only its cover image and sales price.
                                    // A missing or empty list still gives the row an empty goods
                                    // list rather than null.
                                    if (contentBean.getList() != null && contentBean.getList().size() > 0) {
                                        for (QueryShopCollectionPageEntry.ContentBean.ListBean listBean : contentBean.getList()) {
                                            GoodsShopInfo.GoodsItem tmp = new GoodsShopInfo.GoodsItem();
                                            tmp.setGoodsCover(listBean.getDimage());
                                            tmp.setPrice(listBean.getSalesPrice());
                                            goodsTmps.add(tmp);
                                        }
                                    }
                                    storesInfo.setGoodsList(goodsTmps);
                                    newArray.add(storesInfo);
                                }
                            }


                        }
                        if (first) {

                            // A first page with no shops, or a null response, shows one
                            // view-type-0 placeholder instead of an empty list, so the retry row
                            // appears.
                            if (newArray.size() == 0) {
                                GoodsShopInfo emptyViewType = new GoodsShopInfo();
                                emptyViewType.setViewType(0);//空
                                newArray.add(emptyViewType);
                            }

                            adapter.setData(newArray);
                            adapter.notifyDataSetChanged();
                        } else {

                            // A load-more that follows the placeholder replaces it instead of
                            // appending after it. Example: the adapter holds only the type-0 item
                            // and the page returns 3 shops, so the list becomes those 3 shops, not
                            // 4 rows.
                            if (adapter.getDataArrayList().size() == 1 && ((GoodsShopInfo) adapter.getDataArrayList().get(0)).getViewType() == 0 && newArray.size() > 0) {
                                adapter.setData(newArray);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(newArray);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // The view may already be unbound when the response arrives, hence the
                        // null check. Both finish calls run because either gesture may have
                        // started this load.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }

                        showSuccess();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.showToastCenter(ex.getDisplayMessage());
                        if (!first) {
                            // Undoes the page step taken for this load-more, so the next
                            // load-more, which calls nextPage again, asks for the same page.
                            // Example: moving to page 2 fails, the number drops back, and the next
                            // attempt moves to page 2 again.
                            pager.pageNumber--;
                        }
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        // A failed first load shows the empty state; a failed load-more keeps the
                        // rows already on screen.
                        if (first) {
                            showEmpty(smartRefreshLayout);
                        } else {
                            showSuccess();
                        }
                    }
                });
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(enableRefresh);
        // A one-column vertical grid lays the rows out like a plain list while allowing the grid
        // spacing decoration.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter<>(getActivity(), items);

        ShopHeaderDelegate shopHeaderDelegate = new ShopHeaderDelegate();

        adapter.addItemDelegate(shopHeaderDelegate);

        EmptyItemDelegate<GoodsShopInfo> emptyItemDelegate = new EmptyItemDelegate<>();
        emptyItemDelegate.setCallback(new EmptyItemDelegate.RetryCallback() {
            @Override
            public void call() {
                initData(true);
            }
        });

        adapter.addItemDelegate(emptyItemDelegate);

        recyclerView.setAdapter(adapter);
        // Adds spacing of 8 dp, converted to pixels with AndroidUtil.dip2px, around the single
        // column.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(1, AndroidUtil.dip2px(8), true).setNoShowSpace(0, 0);
        recyclerView.addItemDecoration(gridSpaceItemDecoration);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Reads the adapter's current data so that the position indexes the list on
                // screen, which setData may have replaced since setup.
                items = adapter.getDataArrayList();
                if (position < items.size()) {
                    GoodsShopInfo shopInfo = items.get(position);

                    // Taps on the placeholder row, or on a shop without a user id, are ignored.
                    if (shopInfo.getViewType() == 0) {
                        return;
                    }
                    if (TextUtils.isEmpty(shopInfo.getShopUserId())) {
                        return;
                    }

                    // The live flag comes from ContentBean.isIfLive. Live shops are checked on the
                    // server before any navigation; other shops open the shop home directly.
                    if (shopInfo.isLive()) {
                        checkShopStatus(shopInfo.getShopUserId());
                    } else {

                        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", shopInfo.getShopUserId()).navigation();
                    }

                }
            }
        });
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can start a load that touches the adapter and
     * refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent msg) {
        //接收RefreshEvent事件
        if (msg.text.equals(tag)) {
            // Only the first matching event loads, because the flag is cleared; later events with
            // the same tag do nothing.
            if (isInitFlag) {
                initData(true);
                isInitFlag = false;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void checkShopStatus(final String userId) {
        MakeReserveReq req = new MakeReserveReq();
        // The studio id is the user id with "10" in front, the same form that enterLiveRoom sends.
        req.setStudioId("10" + userId);
        WidgetApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp result) {
                // A false result goes on to enterLiveRoom. A true result shows 主播已下播 and opens the
                // shop home instead.
                if (!result.getData()) {


                    enterLiveRoom(userId);
                } else {
                    ToastUtils.showToastCenter("主播已下播");
                    if (!TextUtils.isEmpty(userId)){
                        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", userId).navigation();
                    }
                }
            }
        });


    }

    private void enterLiveRoom(final String userId) {

        MakeReserveReq req = new MakeReserveReq();
        req.setId("10" + userId);
        WidgetApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                // A studio type of "40" takes the same offline path as checkShopStatus; any other
                // type opens the live room.
                if ("40".equals(resp.getData().getStudio().getType())) {

                    ToastUtils.showToastCenter("主播已下播");
                    if (!TextUtils.isEmpty(userId)){
                        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", userId).navigation();
                    }

                } else {
                    getList();
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url2", userId);
                    bundle.putInt("pageNum", 1);
                    bundle.putInt("pageSize", 30);
                    // The live room receives the current items as JSON, along with the user id,
                    // pageNum 1 and pageSize 30.
                    bundle.putString("data", GsonUtils.objectToString(items));
                    ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                }
            }

            @Override
            protected void onError(ApiException ex) {

                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }
}
