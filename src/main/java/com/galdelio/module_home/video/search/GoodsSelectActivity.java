/*
 * Goods picker screen with two parts: a column of categories in scrollView (rows inside tools),
 * and a paged product list in recyclerView. initViews first requests the categories. On success,
 * buildCategories fills the column and loadGoods fetches the first page for categoryId. Text typed
 * into search is debounced for one second through handler and searchRunnable. A non-empty keyword
 * switches the list to searchGoods results, and an empty one returns it to the category list. Both
 * loaders share one PageImpl, and each either replaces or appends adapter data. A refresh that
 * returns nothing shows a single type-0 placeholder row.
 */
package com.galdelio.module_home.video.search;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.AnimationPk;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.MallGoodsDelegate;
import com.galdelio.library_widget.model.Product;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.SearchGoodsEntry;
import com.galdelio.module_home.http.req.CategoryReq;
import com.galdelio.module_home.http.req.CommodityListReq;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.http.resp.bean.CategoryTmpResp;
import com.galdelio.module_home.http.resp.bean.CommodityTmpResp;
import com.galdelio.module_home.http.resp.bean.SearchGoodsTmpResp;
import com.galdelio.module_home.video.goods.EmptyGoodsDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/module_home/goodsSelect")
public class GoodsSelectActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.search)
    ClearEditText search;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.tools)
    LinearLayout tools;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    private LayoutInflater inflater;

    /**
     * These three arrays run in parallel and are indexed by category position, which is also each
     * row view's id. They stay null until buildCategories sizes them to match categories.
     */
    private View[] categoryViews;

    private TextView[] categoryTitles;

    private ImageView[] categoryIndicators;

    private List<Product> categories = new ArrayList<>();
    /**
     * Holds a position, not a server id: the row last tapped or chosen at build time. The click
     * listener compares view ids against it so that tapping the current category does not reload
     * it.
     */
    private int currentCategoryId = 0;
    /**
     * Shared by category loading and keyword search. A refresh in either mode resets it to the
     * zero page, and each load-more advances it by one.
     */
    private PageImpl page = new PageImpl();
    /**
     * Bound to the main looper, so searchRunnable touches the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs one second after the last edit. A non-empty keyword animates the category column away
     * and loads the first search page. Empty text animates the column back, re-highlights the
     * category whose id equals categoryId, and reloads that category from page zero.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String keyword = search.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    AnimationPk.theLeftYShrinkAnimation(scrollView);
                    searchGoods(keyword, true);
                } else {
                    if (scrollView != null) {
                        AnimationPk.theRightYShrinkAnimation(scrollView);
                        // Index -1 makes highlightCategory match rows by server id, because only
                        // categoryId is known here, not the row position.
                        highlightCategory(-1, categoryId);
                        loadGoods(true, categoryId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
        }
    };

    @Autowired(name = "select")
    boolean selectMode = false;

    @Autowired(name = "categoryId")
    String categoryId;
    private Product selectedGoods;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_select;
    }

    @Override
    protected void initData(boolean isImmersive) {
        super.initData(isImmersive);
    }

    /**
     * Position last passed to scrollToCategory. It starts at -1, so the first highlight always
     * scrolls.
     */
    private int scrollIndex = -1;

    /**
     * 滚动到指定分类
     *
     * @param index 分类id， 即在categories、categoryViews等数组中的索引
     */
    private void highlightCategory(int index, String tag) {
        int highlightIndex = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (index != -1) {
                if (index != i) {
                    categoryTitles[i].setBackgroundColor(Color.parseColor("#F5F5F5"));
                    categoryTitles[i].setTextColor(Color.parseColor("#888888"));
                    categoryIndicators[i].setVisibility(View.GONE);
                    continue;
                }
            } else {
                // With an empty tag every row is skipped untouched. highlightIndex stays -1, so
                // the previous highlight remains as it was.
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                if (!tag.equals(categories.get(i).getId())) {
                    categoryTitles[i].setBackgroundColor(Color.parseColor("#F5F5F5"));
                    categoryTitles[i].setTextColor(Color.parseColor("#888888"));
                    categoryIndicators[i].setVisibility(View.GONE);
                    continue;
                }
            }

            highlightIndex = i;
        }
        if (highlightIndex == -1)
            return;
        // Avoids repeating a smooth scroll to the row already scrolled to.
        if (highlightIndex != scrollIndex) {
            scrollToCategory(highlightIndex);
        }
        categoryTitles[highlightIndex].setBackgroundColor(getResources().getColor(R.color.white));
        categoryTitles[highlightIndex].setTextColor(getResources().getColor(R.color.black_28));
        categoryIndicators[highlightIndex].setVisibility(View.VISIBLE);
    }

    private void scrollToCategory(int index) {
        scrollIndex = index;
        // getTop is relative to the tools layout, so this scrolls the column until the row's top
        // edge reaches the viewport top.
        int dy = categoryViews[index].getTop();
        scrollView.smoothScrollTo(0, dy);
    }

    /**
     * refresh=true resets the page and replaces the list; false advances the page and appends. The
     * response data is re-serialized to JSON and parsed as Product rows. Each row is marked type 1
     * (goods) and given the current select flag so the goods delegate renders it.
     */
    private void loadGoods(boolean refresh, String id) {
        CommodityListReq req = new CommodityListReq();
        req.setCategoryId(id);
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        req.setPageNum(page.zeroPage + "");
        req.setPageSize(page.size + "");
        HomeApi2.getCommodityTypeList(req).subscribe(new ISubscriber<CommodityTmpResp>(CommodityTmpResp.class) {
            @Override
            protected void onSuccess(CommodityTmpResp resp) {
                List<Product> goods = null;
                if (resp != null && resp.getData() != null) {
                    String json = GsonUtils.objectToString(resp.getData());
                    goods = GsonUtils.stringToList(json, Product.class);
                    if (goods != null && goods.size() > 0) {
                        for (int i = 0; i < goods.size(); i++) {
                            goods.get(i).setSelect(selectMode);
                            goods.get(i).setType(1);
                        }

                    }
                }
                // A missing response, missing data or failed parse is treated as an empty page.
                if (goods == null) {
                    goods = new ArrayList<>();
                }
                // On refresh with zero goods, one type-0 row is added so the empty delegate, with
                // its retry button, fills the list.
                if (refresh) {
                    //判空逻辑
                    if (goods.size() == 0) {
                        Product emptyRow = new Product();
                        emptyRow.setType(0);
                        goods.add(emptyRow);
                    }
                    adapter.setData(goods);
                    adapter.notifyDataSetChanged();

                } else {
                    // Load-more appends even an empty page, and no placeholder is added in that
                    // case.
                    adapter.addAll(goods);
                    adapter.notifyDataSetChanged();
                }

                // Null-checked because the bound view field is cleared on unbind.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // Called only after the adapter holds the new data, because it decides based on
                // the list size.
                updateRefreshState(false);
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
                showSuccess();
            }
        });

    }

    private long lastClickTime = 0;
    /**
     * Each row's view id is its category position. Taps within 1000 ms of the last accepted tap
     * are ignored. A tap on a different category records the time, highlights and scrolls to that
     * row, sets categoryId to its server id and reloads page zero. Example: a tap on row 3 at t=0
     * loads; a tap on row 4 at t=600 is ignored; the same tap at t=1500 loads.
     */
    View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > 1000) {
                if (currentCategoryId != v.getId()) {
                    lastClickTime = currentTime;
                    highlightCategory(v.getId(), null);
                    scrollToCategory(v.getId());
                    categoryId = categories.get(v.getId()).getId();
                    loadGoods(true, categoryId);
                }
                // Updated for any tap outside the one-second window, including a tap on the row
                // already current.
                currentCategoryId = v.getId();

            }
        }
    };

    /**
     * A null list returns and leaves the current column as is. Otherwise every row is rebuilt.
     * Each row's id is its position and its tag is its server id. The row whose id equals
     * categoryId is preselected, with position 0 as the default.
     */
    private void buildCategories(List<Product> tips) {
        if (tips == null)
            return;
        categories.clear();
        // The categories field now refers to the caller's list, so the position lookups in the
        // click listener read that list.
        categories = tips;

        categoryViews = new View[tips.size()];
        categoryTitles = new TextView[tips.size()];
        categoryIndicators = new ImageView[tips.size()];
        final LinearLayout toolsLayout = findViewById(R.id.tools);
        toolsLayout.removeAllViews();
        int selectedId = 0;

        for (int i = 0; i < tips.size(); i++) {
            View view = inflater.inflate(R.layout.goods_categorize_listmenus, null);
            view.setId(i);
            view.setTag(tips.get(i).getId());
            view.setOnClickListener(categoryClickListener);
            TextView textView = view.findViewById(R.id.textView);
            ImageView indicator = view.findViewById(R.id.title_left);
            textView.setText(tips.get(i).getName());
            categoryTitles[i] = textView;
            categoryIndicators[i] = indicator;
            categoryViews[i] = view;

            try {
               // If categoryId is null, equals returns false and row 0 stays selected. That
               // matches the caller, which then sets categoryId to the first category's id. A row
               // with a null id throws and resets the choice to 0.
               if (tips.get(i).getId().equals(categoryId)){
                   selectedId = i;
               }
            } catch (Exception e) {
                e.printStackTrace();
                selectedId = 0;
            }
        }

        currentCategoryId = selectedId;
        // Runs before the rows are added to the layout, so the scroll target's top may not reflect
        // its final position yet.
        highlightCategory(selectedId, null);
        // runOnUiThread adds each row at once when already on the UI thread; from any other thread
        // it posts the add to the UI thread.
        for (final View view : categoryViews) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toolsLayout.addView(view);
                }
            });
        }

    }

    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        title_tv.setText("商品选择");
        // The injection must happen before categoryId is read. The direct read that follows only
        // replaces the injected value when the extra is non-empty.
        ARouter.getInstance().inject(this);
        String cid = getIntent().getStringExtra("categoryId");
        if (!TextUtils.isEmpty(cid)) {
            categoryId = cid;
        }
        inflater = LayoutInflater.from(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        List<Product> products = new ArrayList<>();
        Product empty = new Product();
        empty.setType(0);
        products.add(empty);
        // The adapter starts with one placeholder row, so the empty delegate shows until the first
        // page arrives.
        adapter = new MultiTypeAdapter<>(this, products);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        EmptyGoodsDelegate emptyGoodsDelegate = new EmptyGoodsDelegate();
        // Retrying from the empty row reloads the current category from page zero, whatever the
        // search box holds.
        EmptyGoodsDelegate.RetryCallback callback = new EmptyGoodsDelegate.RetryCallback() {
            @Override
            public void call() {
                loadGoods(true, categoryId);
            }
        };
        emptyGoodsDelegate.setRetryCallback(callback);
        MallGoodsDelegate goodsDelegate = new MallGoodsDelegate();
        adapter.addItemDelegate(goodsDelegate);
        adapter.addItemDelegate(emptyGoodsDelegate);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Rows with no id do nothing when tapped. For a real product, its delete and
                // select flags are changed on the adapter's own instance. The product is then
                // serialized so the detail screen receives those flags along with its ids and
                // selectMode.
                selectedGoods = (Product) adapter.getDataArrayList().get(position);
                if (selectedGoods != null && !TextUtils.isEmpty(selectedGoods.getId())) {
                    LoggerUtil.i("商品列表跳商品详细 id:" + selectedGoods.getId());
                    selectedGoods.setDelete(true);
                    selectedGoods.setSelect(false);
                    //跳转商品详情
                    ARouter.getInstance().build("/module_mall/goodsDetails")
                            .withString("shopId",selectedGoods.getShopId())
                            .withString("goods"
                            , GsonUtils.objectToString(selectedGoods)).
                            withString("goodsId", selectedGoods.getId())
                            .withBoolean("select", selectMode)
                            .withString("goodsType", "nogroup")
                            .navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        showLoading();

        //获取分类
        CategoryReq req = new CategoryReq();
        req.setType(3);
        HomeApi2.getCategoryType(req).subscribe(new ISubscriber<CategoryTmpResp>(CategoryTmpResp.class) {

            @Override
            protected void onSuccess(CategoryTmpResp resp) {
                List<Product> categories = null;
                if (resp != null && resp.getData() != null && resp.getData().size() > 0) {
                    String json = GsonUtils.objectToString(resp.getData());
                    categories = GsonUtils.stringToList(json, Product.class);
                }
                // An empty or unparsable category list shows the empty state and a toast, and no
                // goods are requested.
                if (categories != null && categories.size() > 0) {
                    buildCategories(categories);
                    // Falls back to the first category, which is the row buildCategories
                    // highlights when categoryId did not match.
                    if (TextUtils.isEmpty(categoryId)){
                        categoryId = categories.get(0).getId();
                    }
                    loadGoods(true,categoryId);
                } else {
                    showEmpty();
                    ToastUtils.showToastCenter("系统异常！");
                }
            }

            @Override
            protected void onError(ApiException e) {
                showEmpty();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });


        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Each edit cancels the pending run and schedules a new one, so only a
                    // one-second pause triggers a search. Example: typing "abc" quickly gives one
                    // run, for "abc", a second after the "c".
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops any pending search so it cannot run against the destroyed screen.
        if (handler != null) {
            handler.removeCallbacks(searchRunnable);
        }
        super.onDestroy();
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The keyword is trimmed here, so whitespace-only text continues the category list rather
        // than the search.
        String keyword = search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            loadGoods(false, categoryId);
        } else {
            searchGoods(keyword, false);
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same choice as load-more, but the page restarts at zero and the list is replaced.
        showLoading();
        //搜索逻辑
        String keyword = search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            loadGoods(true, categoryId);
        } else {
            searchGoods(keyword, true);
        }

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading();
        // Retry always reloads the category list from page zero.
        loadGoods(true, categoryId);
    }

    /**
     * After a successful load, both pull-to-refresh and load-more are turned off when the list
     * holds exactly one row. That row can be the placeholder or a single product. With any other
     * size both are on. isError=true turns both off.
     */
    private void updateRefreshState(boolean isError) {
        try {
            if (!isError) {
                if (adapter != null && smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableRefresh(!(adapter.getDataArrayList().size() == 1));
                    smartRefreshLayout.setEnableLoadMore(!(adapter.getDataArrayList().size() == 1));
                }
            } else {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableRefresh(false);
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pages through the shared PageImpl, just as loadGoods does. Each GoodsBean from the search
     * response is copied field by field into a type-1 Product carrying the current select flag. A
     * refresh replaces the list and uses the placeholder row when nothing matches; a load-more
     * appends.
     */
    private void searchGoods(String keyword, boolean refresh) {
        if (refresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }

        SearchReq req = new SearchReq();
        req.setKeyword(keyword);
        req.setType("goods");
        req.setPageNumber(page.zeroPage + "");
        req.setPageSize(page.size + "");
        HomeApi2.searchResource(req).subscribe(new ISubscriber<SearchGoodsTmpResp>(SearchGoodsTmpResp.class) {
            @Override
            protected void onSuccess(SearchGoodsTmpResp resp) {
                // Here the spinners stop and the loading state ends before the rows are built,
                // unlike in loadGoods.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                List<Product> products = new ArrayList<>();
                if (resp != null && resp.getData() != null) {
                    SearchGoodsEntry entry = resp.getData();
                    if (entry != null) {
                        List<SearchGoodsEntry.GoodsBean> goodsBeans = entry.getGoods();
                        if (goodsBeans != null && goodsBeans.size() > 0) {
                            for (SearchGoodsEntry.GoodsBean goods : goodsBeans) {
                                Product product = new Product();
                                product.setType(1);
                                product.setProductName(goods.getProductName());
                                product.setSynopsis(goods.getSynopsis());
                                product.setSalesPrice(goods.getSalesPrice());
                                product.setMarketPrice(goods.getMarketPrice());
                                product.setSales(goods.getSales());
                                product.setCategoryId(goods.getCategoryId());
                                product.setId(goods.getId());
                                product.setDimage(goods.getDimage());
                                product.setSelect(selectMode);
                                product.setCode(goods.getCode());
                                product.setLiveStatus(goods.isLiveStatus());
                                product.setShopMemberId(goods.getShopMemberId());
                                product.setShopName(goods.getShopName());
                                product.setExamineStatus(goods.getExamineStatus());
                                products.add(product);

                            }
                        }
                    }
                }
                if (refresh) {
                    //判空逻辑
                    if (products.size() == 0) {
                        Product emptyRow = new Product();
                        emptyRow.setType(0);
                        products.add(emptyRow);
                    }
                    adapter.setData(products);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(products);
                    adapter.notifyDataSetChanged();
                }


                // Run last so it sees the list size after the replace or append.
                updateRefreshState(false);
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

}
