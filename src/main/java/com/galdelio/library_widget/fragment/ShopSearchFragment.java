/*
 * Searches shops by keyword and lists the results as one card per shop with its goods, in a paged
 * pull-to-refresh list. search() stores the keyword and reloads. initData shows a single
 * view-type-0 entry while the keyword is empty; otherwise it requests the current page from
 * WidgetApi.getMyShopList and maps each record into a GoodsShopInfo of view type 2. Tapping a card
 * opens the shop home page or, for live shops, runs checkLiveAndEnter, which calls hasLock and
 * then getBaseStudio before routing into the live room. A StringWrapperTwo event matching the
 * "tag" argument triggers one initial load while "isInit" is true.
 */
package com.galdelio.library_widget.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.galdelio.library_widget.GoodsShopInfo;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase4Delagate;
import com.galdelio.library_widget.actionsheet.rv.GridSpaceItemDecoration;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.ShopHeaderDelegate;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.QueryShopListEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.library_widget.http.resp.QueryShopListResp;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopSearchFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty)
    LinearLayout empty;

    private MultiTypeAdapter adapter;

    private List<GoodsShopInfo> items = new ArrayList<>();

    /**
     * Supplies pageNumber and pageSize to each request; a refresh resets it and a load-more
     * advances it before the request is built.
     */
    private PageCounter paging = new PageCounter();

    /**
     * initArgKey is the argument key read into initFlag; tag is filled from the "tag" argument in
     * init.
     */
    private String initArgKey = "isInit", tag;

    private boolean initFlag;

    /**
     * Empty until search() is called; while it is empty, initData makes no network request.
     */
    private String keyword = "";

    /**
     * Routes a tapped live shop. If hasLock reports true, it shows a toast and opens the shop home
     * for id; otherwise it continues to enterLiveRoom.
     */
    private void checkLiveAndEnter(String id) {
        MakeReserveReq req = new MakeReserveReq();
        // '1' + "0" concatenates to the string "10", so id "42" is sent as "1042"; enterLiveRoom
        // builds the same prefixed value for its own request.
        req.setStudioId('1' + "0" + id);
        WidgetApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp resp) {
                if (resp.getData()) {
                    ToastUtils.showToastCenter("主播已下播");
                    // A blank id skips navigation, leaving only the toast.
                    if (!TextUtils.isEmpty(id)) {
                        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", id).navigation();
                    }
                } else {
                    enterLiveRoom(id);
                }
            }
        });
    }

    /**
     * 进入直播间
     */
    private void enterLiveRoom(String studioid) {
        MakeReserveReq reqStudio = new MakeReserveReq();
        reqStudio.setId('1' + "0" + studioid);
        WidgetApi.getBaseStudio(reqStudio).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                // A studio type of "40" is handled like the hasLock case: toast and shop home
                // instead of the room.
                if ("40".equals(resp.getData().getStudio().getType())) {//已下播不能进去了
                    ToastUtils.showToastCenter("主播已下播");
                    if (!TextUtils.isEmpty(studioid)) {
                        ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", studioid).navigation();
                    }
                } else {
                    // getList() runs before the bundle is built. mDatas is serialized to JSON into
                    // "data" and travels with studioid as "intent_url2", pageNum 1 and pageSize 30
                    // to /module_live/LiveRoom2.
                    getList();
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url2", studioid);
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

    /**
     * Entry point for the hosting screen; it replaces the keyword and always reloads from the
     * first page.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        LoggerUtil.i("商城搜索 搜索关键字：" + keyword);
        initData(true);
    }

    @Override
    public void initImmersionBar() {
    }

    public ShopSearchFragment() {
    }

    /**
     * Both constructors leave enableRefresh true: its field initializer runs before this body,
     * which only sets it to true again.
     */
    public ShopSearchFragment(Bundle bundle) {
        setArguments(bundle);
        enableRefresh = true;
    }

    /**
     * Read in initViews to turn pull-to-refresh on or off.
     */
    private boolean enableRefresh = true;


    @Override
    protected int getLayoutId() {
        return R.layout.video_layout;
    }


    /**
     * Expects arguments to have been set; initFlag comes from the "isInit" key and tag from "tag".
     */
    public void init() {
        Bundle arg = getArguments();
        initFlag = arg.getBoolean(initArgKey);
        arg.getBoolean("auto");
        tag = arg.getString("tag");
    }

    @Override
    public void initData(boolean refresh) {
        // With no keyword, paging is rewound, the list shrinks back to one view-type-0 entry, and
        // both spinners are stopped so a pull gesture does not keep spinning.
        if (TextUtils.isEmpty(keyword)) {
            paging.reset();
            items.clear();
            GoodsShopInfo placeholder = new GoodsShopInfo();
            placeholder.setViewType(0);
            items.add(placeholder);
            adapter.setData(items);
            adapter.notifyDataSetChanged();
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            return;
        }
        showLoading(smartRefreshLayout);
        // refresh=true restarts at the first page; false, as from onLoadMore, advances the page
        // for load-more.
        if (refresh) {
            paging.reset();
        } else {
            paging.nextPage();
        }
        CartReq req = new CartReq();
        req.setKewWord(keyword);
        // Page number and size are sent as strings.
        req.setPageNumber(paging.pageNumber + "");
        req.setPageSize(paging.pageSize + "");
        WidgetApi.getMyShopList(req).subscribe(new ISubscriber<QueryShopListResp>(QueryShopListResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                // A failed load-more steps pageNumber back by one, so the counter is not left
                // ahead of the data actually shown. A failed refresh needs no rollback because
                // reset already ran.
                if (!refresh) {
                    paging.pageNumber--;
                }
                showEmpty(smartRefreshLayout);
            }

            @Override
            protected void onSuccess(QueryShopListResp resp) {
                List<GoodsShopInfo> list = new ArrayList<>();
                // A null response, null data or empty records all leave list empty instead of
                // failing.
                if (null != resp && resp.getData() != null) {
                    QueryShopListEntry entryData = resp.getData();
                    if (entryData.getRecords() != null && entryData.getRecords().size() > 0) {
                        for (QueryShopListEntry.RecordsBean record : entryData.getRecords()) {
                            GoodsShopInfo item = new GoodsShopInfo();
                            // Each result gets view type 2. Shop fields are filled only when
                            // shopVo exists, and avatar and user id only when its user exists.
                            item.setViewType(2);
                            item.setLive(record.isIfLive());
                            if (null != record.getShopVo()) {
                                item.setBrand(record.getShopVo().isIfEnterprise());
                                if (record.getShopVo().getUser() != null) {
                                    item.setAvatar(record.getShopVo().getUser().getAvatar());
                                    item.setShopUserId(record.getShopVo().getUser().getUserId());
                                }
                                item.setShopName(record.getShopVo().getShopName());
                                item.setStoreSales(record.getShopVo().getSaleNum());
                                item.setGoodsSales(record.getShopVo().getOrderCount());
                            }
                            // goods is always set, empty when the record has no goods, so a card
                            // never gets a null goods list.
                            List<GoodsShopInfo.GoodsItem> goods = new ArrayList<>();
                            if (null != record.getList() && record.getList().size() > 0) {
                                for (QueryShopListEntry.RecordsBean.ListBean listBean : record.getList()) {
                                    GoodsShopInfo.GoodsItem goodsItem = new GoodsShopInfo.GoodsItem();
                                    goodsItem.setGoodsCover(listBean.getDimage());
                                    goodsItem.setPrice(listBean.getSalesPrice());
                                    goods.add(goodsItem);
                                }
                            }
                            item.setGoodsList(goods);
                            list.add(item);
                        }
                    }
                }
                // On refresh the adapter data is replaced outright, and an empty result becomes a
                // single view-type-0 entry so the list is not blank.
                if (refresh) {
                    if (list.size() == 0) {
                        GoodsShopInfo emptyItem = new GoodsShopInfo();
                        emptyItem.setViewType(0);
                        list.add(emptyItem);
                    }
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    //这里如果是搜索不到商家返回的集合中包含一个搜索不到商品的空样式
                    if (adapter.getDataArrayList().size() == 1 && ((GoodsShopInfo) adapter.getDataArrayList().get(0)).getViewType() == 0 && list.size() > 0) {
                        // Reached when the adapter holds only the view-type-0 entry and new shops
                        // arrived; replacing drops that entry instead of appending below it.
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // In every other load-more case, new shops are appended after the existing
                        // ones, even when list is empty.
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }
        });

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        EventBus.getDefault().register(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // enableRefresh is true on both constructor paths, so pull-to-refresh stays on.
        smartRefreshLayout.setEnableRefresh(enableRefresh);

        // A vertical grid with one span, which lays the cards out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));

        // Starts with one view-type-0 entry, the same shape initData restores for an empty
        // keyword.
        items.clear();
        GoodsShopInfo placeholder = new GoodsShopInfo();
        placeholder.setViewType(0);
        items.add(placeholder);
        adapter = new MultiTypeAdapter(getActivity(), items);

        ShopHeaderDelegate di = new ShopHeaderDelegate();
        EmptyBase4Delagate emptyDelegate = new EmptyBase4Delagate(true, "搜索结果为空", "未搜索到该店铺");

        adapter.addItemDelegate(di);
        adapter.addItemDelegate(emptyDelegate);
        // Tapping the empty view repeats a first-page load through onNoDoubleClick.
        empty.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                initData(true);
            }
        });

        recyclerView.setAdapter(adapter);

        GridSpaceItemDecoration ite = new GridSpaceItemDecoration(1, (AndroidUtil.dip2px(8)), true).setNoShowSpace(0, 0);
        recyclerView.addItemDecoration(ite);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // items is re-pointed at the adapter's current list so position matches what is
                // shown. Taps past its end or on the view-type-0 entry do nothing.
                items = adapter.getDataArrayList();
                if (position >= items.size()) {
                    return;
                }
                GoodsShopInfo data = items.get(position);
                if (data.getViewType() == 0) {
                    return;
                }
                if (data.isLive()) {
                    //如果是直播中才直接进直播间，否则去店铺首页
                    checkLiveAndEnter(data.getShopUserId());
                } else {
                    ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", data.getShopUserId()).navigation();
                }
            }
        });
        // Runs after the adapter exists; it only reads arguments and starts no load.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so each created view registers once and
        // unregisters when the view goes away.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo msg) {//刷新数据
        // Loads only once: initFlag is cleared after the first event whose value equals tag.
        if (msg.value.equals(tag) && initFlag) {//在这个界面，首次创建
            initData(true);
            initFlag = false;
        }
    }

    /**
     * Load-more asks for the next page, and refresh restarts at the first page.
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
    public void onResume() {
        super.onResume();
    }

}
