/*
 * Shows a searchable two-column grid of goods with category tabs, price and sales sort toggles,
 * and pull-to-refresh paging. initViews wires the views and ends by building the tabs, attaching
 * click handlers and starting the first load. Every later load goes through initData, whether it
 * comes from a tab selection, the search button, a sort toggle, a refresh or a load-more. initData
 * builds one CartReq from the search box text, the selected categoryId and the two sort states,
 * then fills or extends the adapter from the response. The pager, categoryId and sort states are
 * fields shared by these paths, so each request reflects their latest values.
 */
package com.galdelio.module_home.arouter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galdelio.library_widget.EditText.ClearEditText;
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
import com.galdelio.module_home.video.goods.LiveMallDelegate;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the "/module_home/BeanMallSearch" route; an optional "keyword" extra prefills the
 * search box.
 */
@Route(path = "/module_home/BeanMallSearch")
public class BeanMallSearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;

    /**
     * Filled by ARouter injection in initViews; an absent extra leaves it null, which
     * TextUtils.isEmpty treats like empty.
     */
    @Autowired(name = "keyword")
    String keyword = "";
    @BindView(R2.id.searchbtn)
    TextView searchbtn;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    /**
     * Supplies pageNumber and pageSize for each request; reset on fresh loads, advanced on
     * load-more, stepped back when a load-more fails.
     */
    public PageCounter pager = new PageCounter();
    @BindView(R2.id.empty)
    LinearLayout empty;

    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter, seeded in initViews with a single viewType 0 head item.
     */
    private List<GoodsItem> items = new ArrayList<>();
    /**
     * Tag of the selected tab as a string; empty for the "全部" tab, so that tab sends no category
     * filter.
     */
    private String categoryId;
    @BindView(R2.id.priceRanking)
    TextView priceRanking;

    @BindView(R2.id.salesRanking)
    TextView salesRanking;

    /**
     * Upper bound of the 1 → 2 → 3 → 1 cycle that each sort toggle steps through in
     * updateSortIcons.
     */
    private int maxSortState  = 3; // 1默认 2正序  3逆序

    // 销量默认
    private int salesSortState = 1;

    // 价格默认
    private int priceSortState = 1;


    /**
     * Shared by back, search and both sort labels. Every click first passes through
     * updateSortIcons, which acts only on the two sort ids, so back and search leave the sort
     * state unchanged. Sort clicks start their reload inside updateSortIcons, not here.
     */
    OnClickDoubeListener noDoubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            updateSortIcons(view);
            if (id == R.id.back) {
                finish();
            }  else if (id == R.id.searchbtn) {
                //点击搜索
                initData(true);
            }
        }
    };


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    /**
     * Clears the tabs, registers the selection listener, then asks the server for categories and
     * adds one tab per entry, tagged with its category id. A local "全部" entry with an empty id is
     * put first. Selecting any tab stores its tag as categoryId and reloads from the first page.
     */
    private void setupTabs() {

        tabLayout.removeAllTabs();
        tabLayout.setSelectBOLD(false);
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        //Tab标题切换的监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showLoading();

                // Concatenation turns the tag into a String; the "全部" tab's empty id gives "",
                // which initData skips.
                categoryId = tab.getTag() + "";
                initData(true);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        HomeApi2.queryFuDouCategoryAll()

                .subscribe(new ISubscriber<QueryFuDouCategoryAllTmpResp>(QueryFuDouCategoryAllTmpResp.class) {
                    @Override
                    protected void onSuccess(QueryFuDouCategoryAllTmpResp data) {
                        // A null body or list adds no tabs, so categoryId stays unset and loads
                        // run without a category filter.
                        if (data != null && data.getData() != null) {
                            List<QueryFuDouCategoryAllEntry> result = data.getData();

                            //全部 添加一个默认的全部
                            QueryFuDouCategoryAllEntry queryFuDouCategoryAllEntryAll = new QueryFuDouCategoryAllEntry();
                            queryFuDouCategoryAllEntryAll.setCategoryName("全部");
                            queryFuDouCategoryAllEntryAll.setCategoryId("");
                            // Index 0 makes "全部" the first tab, which is the one styled as
                            // selected below.
                            result.add(0, queryFuDouCategoryAllEntryAll);
                            for (int i = 0; i < result.size(); i++) {
                                QueryFuDouCategoryAllEntry entry = result.get(i);
                                // Null entries get no tab, so later tab positions can fall behind
                                // list positions; index 0 is the local entry and is never null.
                                if (entry != null) {
                                    TabLayout.Tab tab = tabLayout.newTab();
                                    tab.setCustomView(R.layout.tab_item);
                                    //设置Tag
                                    tab.setTag(entry.getCategoryId());
                                    TextView tvTopItem =  tab.getCustomView().findViewById(R.id.tv_top_item);
                                    tvTopItem.setTextColor(Color.parseColor("#666666"));
                                    //设置title
                                    tvTopItem.setText(entry.getCategoryName() + "");
                                    tvTopItem.setTag(entry.getCategoryId());
                                    // Only index 0 starts with the selected state, the highlight
                                    // color and the larger text size.
                                    if (i == 0) {
                                        //选中状态
                                        tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                                        tvTopItem.setTextColor(Color.parseColor("#F44144"));
                                        tvTopItem.setTextSize(16);
                                    }
                                    tabLayout.addTab(tab);
                                }
                            }
                            //默认选中第一个

                            tabLayout.getTabAt(0).select();

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter("" + e.getDisplayMessage());
                    }


                });
    }


    /**
     * Steps the clicked sort label's state through 1 → 2 → 3 → 1 and shows the default, ascending
     * or descending icon and color for the new state. It puts the other label back to state 1, so
     * at most one sort is active at a time. For example, price at 2 clicked becomes 3 with the
     * descending icon in red, sales is forced to 1 in grey, and initData(true) reloads from page
     * one. Clicks on any other view change nothing.
     */
    private void updateSortIcons(View view) {
//        默认的Drawable 升序的Drawable 降序的Drawable
        Drawable sdefault = getResources().getDrawable(R.mipmap.icon_sorting_default);
        // setCompoundDrawables draws nothing without bounds, so each drawable's bounds are set to
        // its minimum size.
        sdefault.setBounds(0, 0, sdefault.getMinimumWidth(), sdefault.getMinimumHeight());
        // drawableDown holds the ascending icon, used for state 2, and drawableUp holds the
        // descending one, used for state 3. These match the "asc" and "desc" orders in initData.
        Drawable drawableDown = getResources().getDrawable(R.mipmap.icon_sorting_ascending);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        Drawable drawableUp = getResources().getDrawable(R.mipmap.icon_sorting_descending);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        // descending  ascending  逆序 asc 正序
        if (view.getId() == R.id.priceRanking) {
            // At state 3 the next click wraps to 1; otherwise the state advances by one.
            if (priceSortState >= maxSortState) {
                priceSortState = 1;
            } else {
                priceSortState++;
            }

            if (priceSortState == 1) {
                priceRanking.setTextColor(Color.parseColor("#999999"));
                priceRanking.setCompoundDrawables(null, null, sdefault, null);

            } else if (priceSortState == 2) {
                priceRanking.setTextColor(Color.parseColor("#FF4347"));
                priceRanking.setCompoundDrawables(null, null, drawableDown, null);


                // 销量使用默认状态

                salesSortState = 1;
                salesRanking.setTextColor(Color.parseColor("#999999"));
                salesRanking.setCompoundDrawables(null, null, sdefault, null);


            } else if (priceSortState == 3) {
                priceRanking.setTextColor(Color.parseColor("#FF4347"));
                priceRanking.setCompoundDrawables(null, null, drawableUp, null);

                // 销量使用默认状态
                salesSortState = 1;
                salesRanking.setTextColor(Color.parseColor("#999999"));
                salesRanking.setCompoundDrawables(null, null, sdefault, null);


            }


            // This runs for all three states, so clicking back to default also reloads, and that
            // reload is ordered by create time.
            initData(true);

        }
        else if (view.getId() == R.id.salesRanking) {
            if (salesSortState >= maxSortState) {
                salesSortState = 1;
            } else {
                salesSortState++;
            }

            if (salesSortState == 1) {
                // 销量使用默认状态
                salesRanking.setTextColor(Color.parseColor("#999999"));
                salesRanking.setCompoundDrawables(null, null, sdefault, null);

            } else if (salesSortState == 2) {
                salesRanking.setTextColor(Color.parseColor("#FF4347"));
                salesRanking.setCompoundDrawables(null, null, drawableDown, null);


                // 价格使用默认状态

                priceSortState = 1;
                priceRanking.setTextColor(Color.parseColor("#999999"));
                priceRanking.setCompoundDrawables(null, null, sdefault, null);


            } else if (salesSortState == 3) {
                salesRanking.setTextColor(Color.parseColor("#FF4347"));
                salesRanking.setCompoundDrawables(null, null, drawableUp, null);

                // 价格使用默认状态
                priceSortState = 1;
                priceRanking.setTextColor(Color.parseColor("#999999"));
                priceRanking.setCompoundDrawables(null, null, sdefault, null);


            }


            initData(true);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bean_mall_search;
    }

    @Override
    protected void initData(boolean showLoading) {
        super.initData(showLoading);
        showLoading();

        CartReq cartReq = new CartReq();


        if (showLoading) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        // The query text is read from the box on every load, not from keyword, so edits apply to
        // the next load of any kind, including tab and sort changes.
        String keyWord = etSearch.getText().toString().trim();

        if (!TextUtils.isEmpty(keyWord)) {
            cartReq.setKeyWord(keyWord);
        } // order desc   sortField  sales    // sortField   sales_price     asc 正序  desc  逆序

      if  (!TextUtils.isEmpty(categoryId)) {
          cartReq.setCategoryId(categoryId);
      }


      // Newest-first by create time is the default. The blocks below override field and order only
      // when a toggle is away from state 1, and since updateSortIcons keeps at most one toggle
      // active, they never both apply.
      cartReq.setSortField("a.create_time");
      cartReq.setOrder("desc");



        // For example, priceSortState 2 sends sortField "sales_price" with order "asc", and 3
        // sends it with "desc".
        if (priceSortState != 1) {
            cartReq.setSortField("sales_price");

            if (priceSortState == 2) {
                cartReq.setOrder("asc");
            } else if (priceSortState == 3){
                cartReq.setOrder("desc");

            }
        }



        if (salesSortState != 1) {
            cartReq.setSortField("sales");
            if (salesSortState == 2) {
                cartReq.setOrder("asc");
            } else if (salesSortState == 3){
                cartReq.setOrder("desc");

            }
        }


        cartReq.setIfFudou("1");

        // Page number and size are sent as strings.
        cartReq.setPageNumber(pager.pageNumber + "");

        cartReq.setPageSize(pager.pageSize + "");


        // Each callback uses the showLoading value captured for its own request, so a refresh and
        // a load-more in flight apply their results differently.
        HomeApi2.findCommodityTypePostList(cartReq).subscribe(new ISubscriber<FindPostListTmpResp>(FindPostListTmpResp.class) {

            @Override
            protected void onSuccess(FindPostListTmpResp data) {
                // Both finish calls run for either kind of load, so whichever indicator is active
                // stops. The null check covers the field being null, as it is once the bindings
                // are cleared.
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                List<GoodsItem> mdata = new ArrayList<>();

                if (data != null && data.getData() != null) {
                    ArrayList<FindPostListEntry> entries = data.getData();
                    for (FindPostListEntry entry : entries) {
                        GoodsItem goodsItem = new GoodsItem();
                        // Each result becomes a viewType 1 item, distinct from the viewType 0 head
                        // added in initViews; prices and the fortune amount are turned into
                        // strings by concatenation.
                        goodsItem.setViewType(1);
                        goodsItem.setDimage(entry.getDimage());
                        goodsItem.setProductName(entry.getProductName());
                        goodsItem.setSpecifications(entry.getSynopsis());
                        goodsItem.setPrice("" + entry.getSalesPrice());
                        goodsItem.setOldPrice("" + entry.getMarketPrice());
                        goodsItem.setId(entry.getId());
                        goodsItem.setCode(entry.getCode());
                        goodsItem.setLiveStatus(entry.isLiveStatus());
                        goodsItem.setCategoryId(entry.getCategoryId());
                        goodsItem.setShopName(entry.getShopName());
                        goodsItem.setShopMemberId(entry.getShopMemberId());
                        goodsItem.setBrand(entry.isIfEnterprise());
                        goodsItem.setShopId(entry.getShopId());
                        goodsItem.setFudouMaxDeductionRatio(entry.getFudouMaxDeductionRatio());
                        goodsItem.setFortuneAmount("" + entry.getFortuneAmount());
                        goodsItem.setFortuneBean(entry.getFortuneBean());
                        goodsItem.setIfFuDouliveStatus(entry.isIfFuDouliveStatus());
                        goodsItem.setIfFuDoulives(entry.getIfFuDoulives());
                        mdata.add(goodsItem);
                    }
                }

                // A fresh load replaces the adapter data and a load-more appends to it; either way
                // the whole list is redrawn.
                if (showLoading) {
                    adapter.setData(mdata);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(mdata);
                    adapter.notifyDataSetChanged();
                }




                // The empty view follows the adapter's whole list after the update, not just this
                // page, so an empty later page keeps the earlier items on screen. Visibility is
                // set only when it actually changes.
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
                // Repeats the success path's teardown of the loading state and the refresh
                // indicators before handling the failure.
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A failed load-more steps the page back, so the next one asks for it again.
                if (!showLoading) {
                    pager.pageNumber--;
                }
                // Shown on a failure only while nothing is listed.
                if (adapter.getDataArrayList().size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * All four clickable views share one listener; this must run after the views are bound, since
     * it dereferences them.
     */
    public void initEvent() {
        back.setOnClickListener(noDoubleClickListener);
        searchbtn.setOnClickListener(noDoubleClickListener);
        priceRanking.setOnClickListener(noDoubleClickListener);
        salesRanking.setOnClickListener(noDoubleClickListener);


    }


    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // A null or empty injected keyword leaves the box as laid out.
        if (!TextUtils.isEmpty(keyword)) {
            etSearch.setText(keyword);
        }
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

        recycler.setLayoutManager(layoutManager1);
        items.clear();
        GoodsItem head = new GoodsItem();
        head.setViewType(0);
        items.add(head);
        // The adapter starts on items, which holds only the head until results arrive;
        // LiveMallDelegate is the one delegate added here.
        adapter = new MultiTypeAdapter(this, items);
        LiveMallDelegate liveDelegate = new LiveMallDelegate(false,true);
        adapter.addItemDelegate(liveDelegate);
        recycler.setAdapter(adapter);
        // 两列网格，间距8dp
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(8.0F), true);
        // Adds no extra spacing around a header or footer.
        gridSpacingDecoration.setHeaderFooter(0, 0);
        recycler.addItemDecoration(gridSpacingDecoration);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View v, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's whole data list, head item included; an item
                // without an id does not navigate.
                GoodsItem goodsInfo = (GoodsItem) adapter.getDataArrayList().get(position);

                if (goodsInfo != null) {
                    if (!TextUtils.isEmpty(goodsInfo.getId())) {
                        // Opens the goods details route with isBeanGoods true and goodsType
                        // "nogroup", passing the item's shop id and goods id.
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withBoolean("isBeanGoods", true)
                                .withString("shopId", goodsInfo.getShopId())
                                .withString("goodsId", goodsInfo.getId()).withString("goodsType", "nogroup").navigation();

                    }
                }

            }
        });
        setupTabs();
        initEvent();
        initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }
}
