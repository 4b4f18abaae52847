/*
 * Shows goods search results in a two-column grid with three sort tabs, pull-to-refresh and
 * load-more. Every load path ends in initData: a sort tap, search(), refresh, load-more, the
 * "auto" flag or a matching EventBus message. initData builds a SearchReq from the stored keyword
 * and the shared sortLabel and hands it, with the adapter, to SearchListPresenter. initViews must
 * create the presenter and adapter before init() runs, because init selects the starting tab and
 * that already issues a request. Tapping a live item checks the studio with two chained calls
 * before opening either the live room or the goods details page.
 */
package com.galdelio.module_home.video.search;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.SelectableLabel;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.BeginLiveReq;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.search.SearchListPresenter;
import com.galdelio.module_home.video.goods.LiveMallDelegate;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh layout's listener itself, so pull-down and pull-up both come back here as
 * initData calls.
 */
public class GoodsSearchFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.empty)
    LinearLayout empty;
    @BindView(R2.id.priceRanking)
    TextView priceRanking;
    @BindView(R2.id.salesRanking)
    TextView salesRanking;
    @BindView(R2.id.liveRanking)
    TextView liveRanking;
    /**
     * Read from the "isInit" argument; when true, the first EventBus message carrying this
     * fragment's tag loads data, and then it is cleared so later messages do nothing.
     */
    private boolean needInit;
    /**
     * Read from the "auto" argument; init loads once immediately when it is true.
     */
    private boolean autoLoad;
    /**
     * Compared with StringWrapperTwo.value in onGetMessage to decide whether a broadcast is meant
     * for this instance.
     */
    private String tag;
    /**
     * Last keyword passed to search; refresh, load-more and sort taps reuse it, and when it is
     * null or empty no keyword is sent.
     */
    private String keyword;
    private SearchListPresenter presenter;
    /**
     * Backing list given to the adapter; the request callbacks check the adapter's list rather
     * than this field.
     */
    private List<GoodsItem> goods = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private String initKey = "isInit";
    /**
     * Starting tab index from the "sortItem" argument: 0 is price, 1 is sales and 2 is live, and a
     * missing key reads as 0.
     */
    private int sortItem;
    private boolean enableRefresh = true;
    /**
     * Current sort label and direction, shared by updateSort, initData and search; while it is
     * null no field or order is sent.
     */
    private SelectableLabel sortLabel;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    @BindView(R2.id.Retry1)
    TextView Retry1;
    /**
     * Debounced listener for the three tabs; every id falls through to onSortClick, which decides
     * by id itself.
     */
    private OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                default:
                    GoodsSearchFragment.this.onSortClick(v);
                    break;
            }
        }
    };

    public GoodsSearchFragment() {
    }

    /**
     * Stores the bundle as arguments so init can read it; enableRefresh is already true, so
     * pull-to-refresh stays on.
     */
    public GoodsSearchFragment(Bundle bundle) {
        setArguments(bundle);
        enableRefresh = true;
    }

    /**
     * Selects the start tab by running the same path as a tap, which updates sortLabel and issues
     * the first search; values other than 0, 1 or 2 select nothing and send no request here.
     */
    private void selectSortTab(int sortItem) {
        if (sortItem == 0) {
            onSortClick(priceRanking);
        } else if (sortItem == 1) {
            onSortClick(salesRanking);
        } else if (sortItem == 2) {
            onSortClick(liveRanking);
        }
    }

    private void beginLive(String shopMemberId, String goodsId) {
        BeginLiveReq req = new BeginLiveReq();
        // The studio id is shopMemberId with "10" in front, the same form checkLiveAndEnter sends.
        req.setId("10" + shopMemberId);
        HomeApi2.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                // A studio type of "40" is handled like the offline branch of checkLiveAndEnter: a
                // toast, then goods details if a goods id exists.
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
                    //直播未结束 进入直播间
                    Bundle bd = new Bundle();
                    // The live room receives the shop member id, a first page of 1 with size 30,
                    // and mDatas serialized to JSON.
                    bd.putString("intent_url2", shopMemberId);
                    bd.putInt("pageNum", 1);
                    bd.putInt("pageSize", 30);
                    bd.putString("data", GsonUtils.objectToString(mDatas));
                    ARouter.getInstance()
                            .build("/module_live/LiveRoom2")
                            .with(bd)
                            .navigation();
                }

            }

            @Override
            protected void onError(ApiException e) {
                // On failure only the server's display message is shown and nothing is opened.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_mall_goods_search;
    }

    /**
     * Requires arguments, since a null bundle would throw on the first read. Selecting the start
     * tab already triggers one initData(true) through search; if "auto" is set a second refresh
     * follows, and autoLoad is cleared so that it fires once.
     */
    public void init() {
        Bundle bundle = getArguments();
        needInit = bundle.getBoolean(initKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        sortItem = bundle.getInt("sortItem");
        selectSortTab(sortItem);
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Builds a fresh SearchReq on each call, so the keyword and sort are read at call time;
     * isRefresh is only forwarded to the presenter.
     */
    @Override
    public void initData(boolean isRefresh) {
        getList();
        showLoading(smartRefreshLayout);
        SearchReq searchReq = new SearchReq();
        if (!TextUtils.isEmpty(keyword)) {
            searchReq.setKeyword(keyword);
        }
        if (sortLabel != null) {
            String liveStatus = "直播中";
            //未匹配到排序项时默认按直播状态排序
            String field = "liveStatus";
            // Direction comes from sortLabel.isSelected() and is inverted for the live tab. A
            // first tap on price or sales sends "asc", while a first tap on live sends "desc", and
            // a second tap on the same tab flips each. If the label matches none of the three, no
            // order is set.
            if (liveStatus.equals(sortLabel.getLabel())) {
                searchReq.setOrder(!sortLabel.isSelected() ? "asc" : "desc");
            } else if ("销量".equals(sortLabel.getLabel())) {
                searchReq.setOrder(sortLabel.isSelected() ? "asc" : "desc");
                field = "sales";
            } else if ("价格".equals(sortLabel.getLabel())) {
                searchReq.setOrder(sortLabel.isSelected() ? "asc" : "desc");
                field = "livePrice";
            }
            searchReq.setField(field);
        }
        searchReq.setType("goods");
        presenter.searchLiveGoods(isRefresh, searchReq, adapter, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                // Views are null-checked because the request is asynchronous and the binding's
                // unbind may have cleared them before the response arrives.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // The presenter calls this on a failed request, always with false. With nothing
                // loaded the empty page shows; a failed load-more keeps the loaded list in the
                // normal content state.
                if (adapter.getDataArrayList().size() == 0) {
                    showEmpty(smartRefreshLayout);
                } else {
                    showSuccess();
                }
            }

            @Override
            public void onSuccess(List goodsItemList, boolean isEnd) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Visibility depends on the adapter's whole list, not on goodsItemList, so an
                // empty later page leaves the empty view hidden while earlier items remain.
                if (empty != null) {
                    if (adapter.getDataArrayList().size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                }
                showSuccess();
            }
        });
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        presenter = new SearchListPresenter();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(enableRefresh);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        // The presenter and adapter are built before init() at the end of this method, because
        // init already reaches initData through the start tab.
        adapter = new MultiTypeAdapter<>(getActivity(), goods);
        LiveMallDelegate liveMallDelegate = new LiveMallDelegate();
        adapter.addItemDelegate(liveMallDelegate);
        recyclerView.setAdapter(adapter);
        // The 8dp spacing is converted to pixels and uses the same two-column span as the layout
        // manager.
        GridSpacingDecoration decoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(8.0F), true);
        decoration.setHeaderFooter(0, 0);
        recyclerView.addItemDecoration(decoration);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View v, RecyclerView.ViewHolder holder, int position) {
                //直播中的商品先检查直播间，否则跳转商品详情
                GoodsItem item = (GoodsItem) adapter.getDataArrayList().get(position);
                // Live items go through checkLiveAndEnter, which may still end on the goods page.
                // Other items open goods details with their shop id, and an item without an id
                // does nothing.
                if (item.isLiveStatus()) {
                    checkLiveAndEnter(item.getShopMemberId(), item.getId());
                } else {
                    if (item == null || TextUtils.isEmpty(item.getId())) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/module_mall/goodsDetails")
                            .withString("shopId", item.getShopId())
                            .withString("goodsId", item.getId())
                            .withString("goodsType", "nogroup")
                            .navigation();
                }

            }
        });
        // setupViews runs after init, so the start tab is chosen by a direct onSortClick call
        // rather than through a click listener.
        init();
        setupViews();
    }

    private void setupViews() {
        tv_empty.setText("搜索结果为空");
        tv_empty.setTextColor(Color.parseColor("#222222"));
        tv_empty.setTextSize(16);
        Retry1.setText("未搜索到该商品");
        Retry1.setTextColor(Color.parseColor("#888888"));
        Retry1.setTextSize(14);
        // All three tabs share one debounced listener.
        priceRanking.setOnClickListener(clickListener);
        salesRanking.setOnClickListener(clickListener);
        liveRanking.setOnClickListener(clickListener);
    }

    /**
     * Colors the chosen tab #FF4347 and the others #666666, gives it the chosen sort icon and the
     * others the unselected icon, then reruns the current keyword. updateSort is called first, so
     * the new request already carries the updated label and direction; a view with any other id
     * does nothing.
     */
    private void onSortClick(View view) {
        if (view.getId() == R.id.priceRanking) {
            updateSort(priceRanking.getText().toString().trim());
            priceRanking.setTextColor(Color.parseColor("#FF4347"));
            salesRanking.setTextColor(Color.parseColor("#666666"));
            liveRanking.setTextColor(Color.parseColor("#666666"));
            Drawable sortpng = getResources().getDrawable(R.mipmap.icon_choose_sort);
            sortpng.setBounds(0, 0, sortpng.getMinimumWidth(), sortpng.getMinimumHeight());
            priceRanking.setCompoundDrawables(null, null, sortpng, null);

            Drawable sortpng2 = getResources().getDrawable(R.mipmap.icon_not_selected_sort);
            sortpng2.setBounds(0, 0, sortpng.getMinimumWidth(), sortpng.getMinimumHeight());
            salesRanking.setCompoundDrawables(null, null, sortpng2, null);
            liveRanking.setCompoundDrawables(null, null, sortpng2, null);
            search(keyword);
        } else if (view.getId() == R.id.salesRanking) {
            updateSort(salesRanking.getText().toString().trim());
            priceRanking.setTextColor(Color.parseColor("#666666"));
            salesRanking.setTextColor(Color.parseColor("#FF4347"));
            liveRanking.setTextColor(Color.parseColor("#666666"));

            Drawable sortpng = getResources().getDrawable(R.mipmap.icon_choose_sort);
            sortpng.setBounds(0, 0, sortpng.getMinimumWidth(), sortpng.getMinimumHeight());
            salesRanking.setCompoundDrawables(null, null, sortpng, null);
            Drawable sortpng2 = getResources().getDrawable(R.mipmap.icon_not_selected_sort);
            sortpng2.setBounds(0, 0, sortpng.getMinimumWidth(), sortpng.getMinimumHeight());
            priceRanking.setCompoundDrawables(null, null, sortpng2, null);
            liveRanking.setCompoundDrawables(null, null, sortpng2, null);
            search(keyword);
        } else if (view.getId() == R.id.liveRanking) {
            updateSort(liveRanking.getText().toString().trim());
            priceRanking.setTextColor(Color.parseColor("#666666"));
            salesRanking.setTextColor(Color.parseColor("#666666"));
            liveRanking.setTextColor(Color.parseColor("#FF4347"));

            Drawable sortpng = getResources().getDrawable(R.mipmap.icon_choose_sort);
            sortpng.setBounds(0, 0, sortpng.getMinimumWidth(), sortpng.getMinimumHeight());
            liveRanking.setCompoundDrawables(null, null, sortpng, null);
            Drawable sortpng2 = getResources().getDrawable(R.mipmap.icon_not_selected_sort);
            sortpng2.setBounds(0, 0, sortpng.getMinimumWidth(), sortpng.getMinimumHeight());
            priceRanking.setCompoundDrawables(null, null, sortpng2, null);
            salesRanking.setCompoundDrawables(null, null, sortpng2, null);

            search(keyword);
        }

    }

    /**
     * Tracks the active tab and its direction. An empty label is ignored, a first or different
     * label starts selected, and the same label again toggles it. For example, price, price, sales
     * gives selected true, false, then true.
     */
    private void updateSort(final String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        if (sortLabel == null) {
            sortLabel = new SelectableLabel();
            sortLabel.setLabel(label);
            sortLabel.setSelected(true);
        } else {
            if (label.equals(sortLabel.getLabel())) {
                sortLabel.setSelected(!sortLabel.isSelected());
            } else {
                sortLabel.setSelected(true);
            }
            sortLabel.setLabel(label);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops delivery to this fragment once its views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Loads only when the message value equals this fragment's tag and
     * needInit is still set, so each instance answers at most one matching message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo params) {
        if (params.value.equals(tag)) {
            if (needInit) {
                initData(true);
                needInit = false;
            }
        }
    }

    //主播已下播则跳转商品详情，否则继续查询直播间状态
    private void checkLiveAndEnter(String shopMemberId, String goodsId) {
        MakeReserveReq req = new MakeReserveReq();
        // Sends the studio id as "10" plus shopMemberId. A true result takes the offline branch,
        // and false hands over to beginLive for a second check of the studio type.
        req.setStudioId("10" + shopMemberId);
        HomeApi2.hasLiveLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp response) {
                if (response.getData()) {
                    ToastUtils.showToastCenter("主播已下播");
                    if (!TextUtils.isEmpty(goodsId)) {
                        // Unlike the non-live click path, this details page is opened without a
                        // shop id.
                        ARouter.getInstance()
                                .build("/module_mall/goodsDetails")
                                .withString("goodsId", goodsId)
                                .withString("goodsType", "nogroup")
                                .navigation();
                    }
                } else {
                    beginLive(shopMemberId, goodsId);
                }
            }
        });
    }

    /**
     * Entry point for a new keyword; the current sort is kept and the list is reloaded as a
     * refresh.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (sortLabel != null) {
            LoggerUtil.i("商城搜索：排序字段" + sortLabel.getLabel() + "  是否升序" +
                    sortLabel.isSelected() + "  搜索关键字：" + keyword);
        }
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The only caller that passes false to initData, and so to the presenter.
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
