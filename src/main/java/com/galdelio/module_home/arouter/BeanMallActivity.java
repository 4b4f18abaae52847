/*
 * Shows a two-column grid of goods from a paged list query flagged with setIfFudou("1"), filtered
 * by an optional keyword and by a category chosen from tabs. initViews injects the route keyword,
 * builds the adapter around one initial item of view type 0, and then loads the category tabs.
 * Selecting a tab sets categoryId and reloads from the first page. Pull-to-refresh, load-more and
 * the price and sales sort buttons all call initData, which builds a CartReq from the keyword,
 * categoryId, both sort states and the PageCounter, then replaces or appends the adapter's items.
 * Each sort state cycles 1, 2, 3, 1, and a non-default state on one button resets the other to
 * default.
 */
package com.galdelio.module_home.arouter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.http.entries.QueryFuDouCategoryAllEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.QueryFuDouCategoryAllTmpResp;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.FindPostListEntry;
import com.galdelio.module_home.http.resp.bean.FindPostListTmpResp;
import com.galdelio.module_home.search.SearchAc;
import com.galdelio.module_home.video.goods.LiveMallDelegate;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.galdelio.module_home.widget.adapter.SearchEmptyConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/beanMall")
public class BeanMallActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.back)
    RelativeLayout back;
    @BindView(R2.id.ll_search)
    LinearLayout ll_search;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.empty)
    LinearLayout empty;
    @BindView(R2.id.priceRanking)
    TextView priceRanking;
    @BindView(R2.id.salesRanking)
    TextView salesRanking;
    /**
     * ARouter.inject in initViews fills this from the intent and may set it to null. initData adds
     * it to the request only when it is neither null nor empty.
     */
    @Autowired(name = "keyword")
    String keyword = "";
    private MultiTypeAdapter adapter;
    /**
     * Every request sends pageNumber and pageSize from this counter. A refresh resets it, a
     * load-more advances it, and a failed load-more lowers pageNumber by one.
     */
    public PageCounter paging = new PageCounter();
    private List<GoodsItem> items = new ArrayList<>();

    /**
     * Holds the tag of the selected tab. The prepended "全部" tab has the tag "", so initData sends
     * no category filter for it.
     */
    private String categoryId;//分类id

    /**
     * Upper bound of both sort cycles. A state at or above it wraps back to 1 on the next click.
     */
    private int maxSortState = 3;
    private int salesSortState = 1;// 销量排序状态 1 默认 2 升序 3降序
    private int priceSortState = 1;// 价格排序状态  1 默认 2 升序 3降序

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading();
        CartReq req = new CartReq();
        // The page counter is changed before the request is built, so pageNumber below already
        // names the page being fetched.
        if (refresh) {
            paging.reset();
        } else {
            paging.nextPage();
        }
        if (!TextUtils.isEmpty(keyword)) {
            req.setKeyWord(keyword);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            req.setCategoryId(categoryId);
        }
        //默认排序
        req.setSortField("a.create_time");
        req.setOrder("desc");
        //价格排序  1 默认  2 升序 3 降序
        if (priceSortState != 1) {
            req.setSortField("sales_price");
            if (priceSortState == 2) {
                req.setOrder("asc");
            } else if (priceSortState == 3) {
                req.setOrder("desc");
            }
        }
        //销量排序   1 默认  2 升序 3 降序
        if (salesSortState != 1) {
            req.setSortField("sales");
            if (salesSortState == 2) {
                req.setOrder("asc");
            } else if (salesSortState == 3) {
                req.setOrder("desc");
            }
        }
        req.setIfFudou("1");

        // Both page values are sent as decimal strings built by concatenation.
        req.setPageNumber(paging.pageNumber + "");
        req.setPageSize(paging.pageSize + "");
        HomeApi2.findCommodityTypePostList(req).subscribe(new ISubscriber<FindPostListTmpResp>(FindPostListTmpResp.class) {

            @Override
            protected void onSuccess(FindPostListTmpResp resp) {
                showSuccess();
                // The bound view fields become null once the view binding's unbind clears them, so
                // a late response must check before finishing the refresh animations.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // Each entry becomes a view type 1 item. Only items of that view type open the
                // details page in the click listener.
                List<GoodsItem> listGoods = new ArrayList<>();
                if (resp != null && resp.getData() != null) {
                    List<FindPostListEntry> data = resp.getData();
                    for (FindPostListEntry entry : data) {
                        GoodsItem goodsItem = new GoodsItem();
                        goodsItem.setViewType(1);
                        goodsItem.setDimage(entry.getDimage());//图片
                        goodsItem.setProductName(entry.getProductName());//商品名称
                        goodsItem.setSpecifications(entry.getSynopsis());//简介
                        goodsItem.setPrice(entry.getSalesPrice() + "");//价格
                        goodsItem.setOldPrice(entry.getMarketPrice() + "");//市场价
                        goodsItem.setId(entry.getId());//id
                        goodsItem.setCode(entry.getCode());
                        goodsItem.setLiveStatus(entry.isLiveStatus());
                        goodsItem.setCategoryId(entry.getCategoryId());//分类id
                        goodsItem.setShopName(entry.getShopName());//店铺名
                        goodsItem.setShopMemberId(entry.getShopMemberId());//商家会员ID
                        goodsItem.setBrand(entry.isIfEnterprise());//判断是否企业商家
                        goodsItem.setShopId(entry.getShopId());
                        goodsItem.setFudouMaxDeductionRatio(entry.getFudouMaxDeductionRatio());//最大抵用
                        goodsItem.setFortuneAmount(entry.getFortuneAmount() + "");
                        goodsItem.setFortuneBean(entry.getFortuneBean());
                        goodsItem.setIfFuDouliveStatus(entry.isIfFuDouliveStatus());
                        goodsItem.setIfFuDoulives(entry.getIfFuDoulives());

                        listGoods.add(goodsItem);
                    }
                }
                // A refresh also drops the initial view type 0 item, because setData replaces the
                // whole list. A load-more keeps the existing items and adds the new page after
                // them.
                if (refresh) {
                    adapter.setData(listGoods);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(listGoods);
                    adapter.notifyDataSetChanged();
                }
                // Decides the empty view from the adapter's whole list after the update, not from
                // this page alone. An empty page appended to existing items therefore keeps the
                // empty view hidden.
                if (adapter.getDataArrayList() != null && adapter.getDataArrayList().size() > 0) {
                    if (empty.getVisibility() != View.GONE) {
                        empty.setVisibility(View.GONE);
                    }
                } else {
                    if (empty.getVisibility() != View.VISIBLE) {
                        empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Ends the loading state even on failure. The empty view is shown on a failure
                // only while nothing is listed.
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // Only a failed load-more rolls pageNumber back. After a failed refresh the
                // counter stays at its reset value.
                if (!refresh) {
                    paging.pageNumber--;
                }
                if (adapter.getDataArrayList().size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bean_mall;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // 设置recyclerview展示布局方式 2表示2列格子样式布局 1为垂直方向滚动
        recycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // Seeds the list with one view type 0 item, which the adapter shows until the first
        // refresh response replaces the data.
        this.items.clear();
        GoodsItem searchItem = new GoodsItem();
        searchItem.setViewType(0);
        items.add(searchItem);
        this.adapter = new MultiTypeAdapter<>(this, items);
        LiveMallDelegate liveMallDelegate = new LiveMallDelegate(false, true);
        adapter.addItemDelegate(liveMallDelegate);
        adapter.addItemDelegate(new SearchEmptyConverter());
        recycler.setAdapter(adapter);
        // 设置recyclerview 每个item间距
        GridSpacingDecoration decoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(8), true);
        decoration.setHeaderFooter(0, 0);
        recycler.addItemDecoration(decoration);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data list directly.
                GoodsItem item = (GoodsItem) adapter.getDataArrayList().get(position);
                // Only view type 1 items act on a click. Any other type falls to the empty
                // default, and a goods item without an id is ignored.
                switch (item.getViewType()) {
                    default:
                        break;
                    case 1:
                        if (item == null || TextUtils.isEmpty(item.getId())) {
                            return;
                        }
                        List<Object> liveIds = new ArrayList<>();
                        liveIds.add(item.getIfFuDoulives());

                        // Opens the goods details route for this item's id, with isBeanGoods set
                        // to true.
                        ARouter.getInstance()
                                .build("/module_mall/goodsDetails")
                                .withBoolean("isBeanGoods", true)
                                .withString("goodsId", item.getId())
                                .withString("goodsType", "nogroup")
                                .navigation();
                        break;
                }
            }
        });
        loadCategoryTabs();
        initEvent();
    }

    private void loadCategoryTabs() {
        // Clears any existing tabs and registers the listener before the categories arrive. Every
        // tab added later, including the first one, then reports its selection through this
        // listener.
        tabLayout.removeAllTabs();
        tabLayout.setSelectBOLD(false);
        // The colour int 0 is fully transparent, so no selection indicator is drawn.
        tabLayout.setSelectedTabIndicatorColor(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showLoading();
                // Converts the tab tag to a string. The "全部" tab yields "", which initData skips
                // as a filter.
                categoryId = tab.getTag() + "";
                initData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        HomeApi2.queryFuDouCategoryAll()
                .subscribe(new ISubscriber<QueryFuDouCategoryAllTmpResp>(QueryFuDouCategoryAllTmpResp.class) {

            @Override
            protected void onSuccess(QueryFuDouCategoryAllTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    List<QueryFuDouCategoryAllEntry> data = resp.getData();
                    QueryFuDouCategoryAllEntry entry = new QueryFuDouCategoryAllEntry();
                    entry.setCategoryName("全部");
                    entry.setCategoryId("");
                    // Inserts the catch-all "全部" entry, with an empty category id, at index 0 of
                    // the returned list, so it becomes the first tab.
                    data.add(0, entry);
                    for (int i = 0; i < data.size(); i++) {
                        QueryFuDouCategoryAllEntry goods = data.get(i);
                        if (goods != null) {
                            TabLayout.Tab tab = tabLayout.newTab();
                            tab.setCustomView(R.layout.tab_item);
                            tab.setTag(goods.getCategoryId());
                            TextView tvTopItem = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                            tvTopItem.setTextColor(Color.parseColor("#666666"));
                            tvTopItem.setText(goods.getCategoryName() + "");
                            tvTopItem.setTag(goods.getCategoryId());
                            // Only the tab at index 0 gets the selected colour, size and state
                            // here. The other tabs keep the grey #666666 text.
                            if (i == 0) {
                                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                                tvTopItem.setTextColor(Color.parseColor("#F44144"));
                                tvTopItem.setTextSize(16);
                            }
                            tabLayout.addTab(tab);
                        }
                    }
                    // Ensures the first tab is the selected one. Its selection through the
                    // listener above sets categoryId to "" and runs initData(true) for the first
                    // page.
                    tabLayout.getTabAt(0).select();
                }
            }

            @Override
            protected void onError(ApiException e) {
                // The failure is only toasted. No tabs are added, so no tab selection triggers a
                // goods load from here.
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
            }
        });
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            // Every click first goes through onSortClick, which acts only on the two sort views.
            // The id checks below then handle back and search.
            int id = v.getId();
            onSortClick(v);
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_search) {
                SearchAc.startWithFlags(BeanMallActivity.this, true, 1);
            }
        }
    };

    /**
     * 价格和销量点击数据排序
     */
    private void onSortClick(View v) {
        Drawable drawableDefault = getResources().getDrawable(R.mipmap.icon_sorting_default);
        // setCompoundDrawables draws each drawable within its own bounds. Each icon is therefore
        // given bounds of its minimum size first, or it would not be drawn.
        drawableDefault.setBounds(0, 0, drawableDefault.getMinimumWidth(), drawableDefault.getMinimumHeight());
        Drawable drawableAsc = getResources().getDrawable(R.mipmap.icon_sorting_ascending);
        drawableAsc.setBounds(0, 0, drawableAsc.getMinimumWidth(), drawableAsc.getMinimumHeight());
        Drawable drawableDesc = getResources().getDrawable(R.mipmap.icon_sorting_descending);
        drawableDesc.setBounds(0, 0, drawableDesc.getMinimumWidth(), drawableDesc.getMinimumHeight());

        if (v.getId() == R.id.priceRanking) {
            if (priceSortState >= maxSortState) {
                priceSortState = 1;
            } else {
                priceSortState = priceSortState + 1;
            }
            // Returning price to default leaves sales untouched, so both can sit at 1, which makes
            // initData fall back to create_time descending.
            if (priceSortState == 1) {
                priceRanking.setTextColor(Color.parseColor("#999999"));
                priceRanking.setCompoundDrawables(null, null, drawableDefault, null);
            } else if (priceSortState == 2) {
                priceRanking.setTextColor(Color.parseColor("#FF4347"));
                priceRanking.setCompoundDrawables(null, null, drawableAsc, null);

                //销量的排序重置
                salesSortState = 1;
                salesRanking.setTextColor(Color.parseColor("#999999"));
                salesRanking.setCompoundDrawables(null, null, drawableDefault, null);
            } else if (priceSortState == 3) {
                priceRanking.setTextColor(Color.parseColor("#FF4347"));
                priceRanking.setCompoundDrawables(null, null, drawableDesc, null);

                //销量的排序重置
                salesSortState = 1;
                salesRanking.setTextColor(Color.parseColor("#999999"));
                salesRanking.setCompoundDrawables(null, null, drawableDefault, null);
            }
            initData(true);
        } else if (v.getId() == R.id.salesRanking) {
            if (salesSortState >= maxSortState) {
                salesSortState = 1;
            } else {
                salesSortState = salesSortState + 1;
            }
            // Returning sales to default leaves price untouched.
            if (salesSortState == 1) {
                salesRanking.setTextColor(Color.parseColor("#999999"));
                salesRanking.setCompoundDrawables(null, null, drawableDefault, null);
            } else if (salesSortState == 2) {
                salesRanking.setTextColor(Color.parseColor("#FF4347"));
                salesRanking.setCompoundDrawables(null, null, drawableAsc, null);

                //价格的排序重置
                priceSortState = 1;
                priceRanking.setTextColor(Color.parseColor("#999999"));
                priceRanking.setCompoundDrawables(null, null, drawableDefault, null);
            } else if (salesSortState == 3) {
                salesRanking.setTextColor(Color.parseColor("#FF4347"));
                salesRanking.setCompoundDrawables(null, null, drawableDesc, null);

                //价格的排序重置
                priceSortState = 1;
                priceRanking.setTextColor(Color.parseColor("#999999"));
                priceRanking.setCompoundDrawables(null, null, drawableDefault, null);
            }
            initData(true);
        }
    }

    public void initEvent() {
        // All four views share one listener, which tells them apart by view id.
        back.setOnClickListener(clickListener);
        ll_search.setOnClickListener(clickListener);
        priceRanking.setOnClickListener(clickListener);
        salesRanking.setOnClickListener(clickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page and appends it.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the first page with the current keyword, category and sort.
        initData(true);
    }
}
