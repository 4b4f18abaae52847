/*
 * Shows a category menu beside a product list and lets the user pick a product for the page that
 * opened it. Categories load first; their rows are built into the tools layout, one row is
 * highlighted, and goods for that category load through MallDataLoader into the shared
 * MultiTypeAdapter. Typing in the search box switches to keyword search after a one-second pause,
 * and clearing the box returns to the category list. Pull-to-refresh and load-more follow
 * whichever mode the search text selects. Picking a product posts an EventBus message named after
 * pageName and closes the page, and a matching message from elsewhere also closes it.
 */
package com.galdelio.module_mall.arouter;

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
import com.galdelio.library_widget.adapter2.GoodsListDelegate;
import com.galdelio.library_widget.model.Product;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.SearchGoodsEntry;
import com.galdelio.module_home.http.req.SearchReq;
import com.galdelio.module_home.http.resp.bean.SearchGoodsTmpResp;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.ShopEmptyItemDelegate;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.fragment.MallDataLoader;
import com.galdelio.module_mall.http.req.CommodityListReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.events.EventMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品列表
 */
@Route(path = "/module_mall/goodsList")
public class GoodsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Category currently shown. It is set to the first category's id when it is empty once
     * categories load, and to a clicked row's id; every category reload reads it.
     */
    @Autowired(name = "categoryId")
    String categoryId;

    /**
     * 调用源
     */
    @Autowired(name = "pageName")
    String pageName;

    /**
     * Passed on to the goods loader, to search results and to the details page.
     */
    @Autowired(name = "select")
    boolean select;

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

    /**
     * Created in initViews before any load runs.
     */
    private MallDataLoader goodsLoader;
    /**
     * 分类菜单
     */
    private List<Product> categories = new ArrayList<>();
    /**
     * Holds the view id (the list position) of the selected row, so a repeated click on the
     * same row does not reload.
     */
    private int selectedIndex = 0;

    /**
     * 列表
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by category loading and keyword search. Its rows are Product items: type 0 rows are
     * the empty placeholder and type 1 rows are search hits.
     */
    private MultiTypeAdapter adapter;

    private Product selectedGoods;

    /**
     * 布局加载
     */
    private LayoutInflater layoutInflater;
    /**
     * Paging state used only by keyword search; category paging goes through the loader.
     */
    private PageImpl page = new PageImpl();//分页

    // 搜索处理
    private Handler handler = new Handler(Looper.getMainLooper());
    // runnable实现
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs one second after the last edit. A non-empty keyword switches to search
                // results; empty text restores the highlight for categoryId and reloads that
                // category from the start.
                String keyword = search.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    AnimationPk.theLeftYShrinkAnimation(scrollView);
                    searchGoods(keyword, true);
                } else {
                    if (scrollView != null) {
                        AnimationPk.theRightYShrinkAnimation(scrollView);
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

    //<editor-fold desc="菜单和商品">

    private View[] itemViews;
    /**
     * Parallel to itemViews and categories: index i holds the label and marker icon of the row for
     * categories.get(i). showCategories rebuilds all three arrays.
     */
    private TextView[] categoryTexts;
    private ImageView[] categoryIcons;
    /**
     * Row the menu last scrolled to, or -1 before any scroll; used to skip scrolling to the same
     * row twice.
     */
    private int lastScrolledIndex = -1;

    private void highlightCategory(int index, String id) {
        int selectId = -1;//选中的菜单id
        // Selects by position when index is not -1, otherwise by a matching id; every other row is
        // greyed and its icon hidden. Example: index -1 and id "7" matching row 2 greys rows 0, 1
        // and 3 and whitens row 2. With index -1 and an empty id, every row is skipped and nothing
        // changes. Before categories load the list is empty, so the null arrays are never touched.
        for (int i = 0; i < categories.size(); i++) {
            if (index != -1) {
                if (index == i) {
                    selectId = i;
                    continue;
                }
            } else {
                if (!TextUtils.isEmpty(id)) {
                    if (id.equals(categories.get(i).getId())) {
                        selectId = i;
                        continue;
                    }
                } else continue;
            }
            categoryTexts[i].setBackgroundColor(getResources().getColor(R.color.light_grey_f5));
            categoryTexts[i].setTextColor(getResources().getColor(R.color.light_grey_88));
            categoryIcons[i].setVisibility(View.GONE);
        }
        // No row matched: rows are greyed by now, or untouched when the id was empty, and no row
        // gets the highlight.
        if (selectId == -1) return;
        if (selectId != lastScrolledIndex)
            scrollToCategory(selectId);
        categoryTexts[selectId].setBackgroundColor(getResources().getColor(R.color.white));
        categoryTexts[selectId].setTextColor(getResources().getColor(R.color.black_28));
        categoryIcons[selectId].setVisibility(View.VISIBLE);
    }

    private void scrollToCategory(int index) {
        // The row is recorded before scrolling so highlightCategory can skip a repeat scroll to
        // it.
        lastScrolledIndex = index;
        int top = itemViews[index].getTop();
        scrollView.smoothScrollTo(0, top);
    }

    private void loadGoods(boolean refresh, String categoryId) {
        // Builds a category request and lets MallDataLoader work on the adapter, passing refresh
        // and select through unchanged. Both callbacks stop the refresh and load-more animations
        // because this one method serves pull-to-refresh, load-more, retry and category switches.
        CommodityListReq req = new CommodityListReq();
        req.setCategoryId(categoryId);
        //商品列表
        goodsLoader.loadCommodities(refresh, req, adapter, select, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isEmpty) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // Works out again, from the adapter's new row count, whether pull and load-more
                // stay enabled.
                updateRefreshState(false);
            }

            @Override
            public void onEmpty(String msg, boolean isEmpty) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // An empty result only shows the message; the enabled gestures stay as they were.
                ToastUtils.showToastCenter(msg);
                showSuccess();
            }
        });
    }

    /**
     * 设置菜单
     */
    private void showCategories(List<Product> list) {
        // A null list leaves the previous menu in place.
        if (list == null) return;
        // clear empties the previous list object before the field is pointed at the new list, so
        // afterwards categories and list are the same object.
        categories.clear();
        categories = list;

        //初始化界面对象
        itemViews = new View[list.size()];
        categoryTexts = new TextView[list.size()];
        categoryIcons = new ImageView[list.size()];

        final LinearLayout toolsLayout = findViewById(R.id.tools);
        // 移除历史记录
        toolsLayout.removeAllViews();

        int seelctIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            //将布局加载到View对象中
            final View itemView = layoutInflater.inflate(R.layout.goods_categorize_listmenus, null);
            // The view id is the list position, which the click listener uses to index categories;
            // the tag keeps the category id.
            itemView.setId(i);
            itemView.setTag(list.get(i).getId());
            itemView.setOnClickListener(categoryClickListener);

            //获取布局中的控件
            TextView textView = itemView.findViewById(R.id.textView);
            ImageView imageView = itemView.findViewById(R.id.title_left);

            textView.setText(list.get(i).getName());

            categoryTexts[i] = textView;
            categoryIcons[i] = imageView;
            itemViews[i] = itemView;

            // 商品带id过来时，处理选中位置
            try {
                // Selects the row whose id matches the incoming categoryId, and the first row when
                // nothing matches. A null item id does not match.
                if (categoryId != null && categoryId.equals(list.get(i).getId())) {
                    seelctIndex = i;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                seelctIndex = 0;
            }
        }
        //匹配点击item
        selectedIndex = seelctIndex;
        // Highlights by position because seelctIndex has already resolved the id.
        highlightCategory(seelctIndex, null);
        // runOnUiThread runs each addView at once when already on the main thread, and otherwise
        // posts it; the highlight above is applied before the rows are attached.
        for (final View itemView : itemViews) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toolsLayout.addView(itemView);
                }
            });
        }
    }

    /**
     * Time of the last accepted category switch, in epoch milliseconds.
     */
    private long lastClickTime = 0;
    View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // A click within 1000 ms of the last accepted switch is ignored entirely. Example: a
            // switch at t=5000 blocks clicks until t=6000, and a click on another row at 6001
            // switches.
            if (currentTime - lastClickTime > 1000) {
                // Clicking the row that is already selected reloads nothing and does not renew
                // lastClickTime.
                if (selectedIndex != view.getId()) {
                    lastClickTime = currentTime;
                    highlightCategory(view.getId(), null);
                    scrollToCategory(view.getId());
                    // categoryId is updated so refresh, load-more and retry follow the new
                    // category.
                    categoryId = categories.get(view.getId()).getId();
                    loadGoods(true, categoryId);// 类型切换，重新查询
                }
                selectedIndex = view.getId();
            }
        }
    };

    //</editor-fold>

    /**
     * onRefresh和onLoadMore设置刷新状态
     *
     * @param isEmpty 是否无数据
     */
    private void updateRefreshState(boolean isEmpty) {
        try {
            // With isEmpty false, both gestures are enabled unless the adapter holds exactly one
            // row, as when only the type 0 placeholder is shown: one row disables both, ten rows
            // enable both. With isEmpty true both are disabled. Every caller shown passes false.
            if (!isEmpty) {
                if (adapter != null && smartRefreshLayout != null) {
                    // 刷新
                    smartRefreshLayout.setEnableRefresh(adapter.getDataArrayList().size() != 1);
                    // 加载更多
                    smartRefreshLayout.setEnableLoadMore(adapter.getDataArrayList().size() != 1);
                }
            } else {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableRefresh(false);
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initViews() {
        super.initViews();

        // 注册订阅事件
        EventBus.getDefault().register(this);

        title_tv.setText("商品选择");

        /**
         * 参数初始化
         */
        ARouter.getInstance().inject(GoodsListActivity.this);
        String category = getIntent().getStringExtra("categoryId");
        // Only a non-empty extra re-sets categoryId; otherwise the injected value stays.
        if (!TextUtils.isEmpty(category)) {
            categoryId = category;
        }

        goodsLoader = new MallDataLoader();
        layoutInflater = LayoutInflater.from(this);

        /**
         * 上下拉刷新框架
         */
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        /**
         * 构造适配器
         */
        List list = new ArrayList<>();
        // The adapter starts with one type 0 placeholder row, so updateRefreshState sees a size of
        // one until real rows arrive.
        Product product = new Product();
        product.setType(0);
        list.add(product);
        adapter = new MultiTypeAdapter<>(this, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 空视图
        ShopEmptyItemDelegate emptyItemDelegate = new ShopEmptyItemDelegate();
        // 重试操作的时候，再次加载数据
        emptyItemDelegate.setRetryListener(new ShopEmptyItemDelegate.RetryListener() {
            @Override
            public void call() {
                // Retry from the empty row reloads the current category from the start, never a
                // keyword search.
                loadGoods(true, categoryId);
            }
        });

        GoodsListDelegate goodsListDelegate = new GoodsListDelegate();
        goodsListDelegate.setOnItemDeleteClickListener(new GoodsListDelegate.OnGoodsActionListener() {
            @Override
            public void onDeleteClick(int position) {

            }

            /**
             * 选择商品后通知调用源并关闭页面
             */
            @Override
            public void onSelectClick(int position) {
                // Marks the picked product and posts it as JSON under "selectGoods" plus pageName,
                // so the caller can tell its own event apart. finish in finally closes the page
                // even when posting throws. Nothing happens when the list is empty.
                List<Product> currentList = new ArrayList<>();
                currentList = adapter.getDataArrayList();
                if (currentList.size() > 0) {
                    try {
                        Product oldGoods = currentList.get(position);
                        oldGoods.setDelete(true);
                        oldGoods.setSelect(false);
                        EventBus.getDefault().post(new EventMessage("selectGoods" + pageName, GsonUtils.objectToString(oldGoods)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                }

            }

            @Override
            public void onBuyClick(int position) {

            }
        });
        adapter.addItemDelegate(goodsListDelegate);
        adapter.addItemDelegate(emptyItemDelegate);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectedGoods = (Product) adapter.getDataArrayList().get(position);
                // Rows without an id open nothing.
                if (selectedGoods != null && !TextUtils.isEmpty(selectedGoods.getId())) {
                    LoggerUtil.i("商品列表跳商品详细 id:" + selectedGoods.getId());
                    selectedGoods.setDelete(true);
                    selectedGoods.setSelect(false);
                    // Opens the details page with the product JSON, its id, the select flag,
                    // goodsType nogroup and pageName, so the details page receives the same caller
                    // name.
                    ARouter.getInstance().build("/module_mall/goodsDetails")
                            .withString("goods", GsonUtils.objectToString(selectedGoods))
                            .withString("goodsId", selectedGoods.getId())
                            .withBoolean("select", select)
                            .withString("goodsType", "nogroup")
                            .withString("pageName", pageName)
                            .navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The loading state stays until the first goods or search callback calls showSuccess.
        showLoading();//页面加载吧

        //加载分类
        goodsLoader.loadCategories(new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isEmpty) {
                // Categories must arrive before goods. The menu is built first, then categoryId
                // defaults to the first category's id when none was passed in, and that category
                // loads from the start. An empty list only shows a toast.
                if (list.size() > 0) {
                    showCategories(list);
                    //获取商品
                    if (TextUtils.isEmpty(categoryId))
                        categoryId = ((Product) list.get(0)).getId();
                    // 跟随categoryId
                    loadGoods(true, categoryId);
                } else ToastUtils.showToastCenter("系统异常！");
            }

            @Override
            public void onEmpty(String msg, boolean isEmpty) {
                // A failed or empty category load shows the empty state, and no goods request is
                // made.
                showEmpty();
                ToastUtils.showToastCenter(msg);
            }
        });

        // 输入动作监听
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
                    // Each edit cancels the pending search and schedules a new one 1000 ms later,
                    // so typing "abc" quickly runs one query, for "abc".
                    handler.removeCallbacks(searchRunnable);
                    handler.postDelayed(searchRunnable, 1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // 从handler中删除Runnable对象
        if (handler != null) {
            // Removing the pending runnable keeps a late search from running after the page is
            // destroyed.
            handler.removeCallbacks(searchRunnable);
        }
        super.onDestroy();
    }

    /**
     * 接收发布者方法发布的事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 3)
    public void onGetMessage(EventMessage message) {
        // Closes the page when a selectGoods event for this pageName arrives, including the one
        // this page posts itself in onSelectClick. POSTING runs the handler on the poster's
        // thread, and priority 3 orders it among other subscribers in the same thread mode.
        try {
            if (("selectGoods" + pageName).equals(message.name)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more follows the mode set by the trimmed search text: empty text continues the
        // category list, otherwise the keyword results.
        String keyword = search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            loadGoods(false, categoryId);
        } else {
            searchGoods(keyword, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh shows the loading overlay and reloads page one of the current mode.
        showLoading();//页面加载吧
        String keyword = search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            loadGoods(true, categoryId);
        } else {
            searchGoods(keyword, true);
        }
    }


    /**
     * 重试加载
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading();
        // Retry always reloads the category list, not a keyword search.
        loadGoods(true, categoryId);
    }

    /**
     * 根据关键字，查询商品
     */
    private void searchGoods(String keyword, boolean refresh) {
        //当前页
        if (refresh) {
            // Refresh calls resetZero and load-more calls nextZeroPage; zeroPage and size are then
            // sent as strings.
            page.resetZero();
        } else page.nextZeroPage();

        SearchReq req = new SearchReq();
        req.setKeyword(keyword);
        req.setType("goods");//搜索商品标识
        req.setPageNumber(page.zeroPage + "");
        req.setPageSize(page.size + "");
        HomeApi2.searchResource(req).subscribe(new ISubscriber<SearchGoodsTmpResp>(SearchGoodsTmpResp.class) {
            @Override
            protected void onSuccess(SearchGoodsTmpResp data) {
                // Both animations are stopped because this method serves refresh and load-more
                // alike.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();

                // Each hit becomes a type 1 Product carrying the select flag. A null response,
                // entry or goods list yields no products.
                List<Product> products = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    SearchGoodsEntry searchGoodsEntry = data.getData();
                    if (searchGoodsEntry != null) {
                        if (searchGoodsEntry.getGoods() != null && searchGoodsEntry.getGoods().size() > 0) {
                            for (SearchGoodsEntry.GoodsBean goodsBean : searchGoodsEntry.getGoods()) {
                                Product product = new Product();
                                product.setType(1);
                                product.setProductName(goodsBean.getProductName());
                                product.setSynopsis(goodsBean.getSynopsis());
                                product.setSalesPrice(goodsBean.getSalesPrice());
                                product.setMarketPrice(goodsBean.getMarketPrice());
                                product.setSales(goodsBean.getSales());
                                product.setCategoryId(goodsBean.getCategoryId());
                                product.setId(goodsBean.getId());
                                product.setDimage(goodsBean.getDimage());
                                product.setSelect(select);
                                product.setCode(goodsBean.getCode());
                                product.setLiveStatus(goodsBean.isLiveStatus());
                                products.add(product);
                            }
                        }
                    }
                }
                // 刷新
                if (refresh) {
                    // 空数据，显示空页面
                    if (products.size() == 0) {
                        // A refresh with no hits shows one type 0 placeholder, which also leads
                        // updateRefreshState to disable both gestures.
                        Product emptyItem = new Product();
                        emptyItem.setType(0);//空
                        products.add(emptyItem);
                    }
                    adapter.setData(products);
                    adapter.notifyDataSetChanged();
                } else {
                    // Load-more appends; an empty page appends nothing and leaves the list
                    // unchanged.
                    adapter.addAll(products);
                    adapter.notifyDataSetChanged();
                }
                updateRefreshState(false);
            }

            @Override
            protected void onError(ApiException e) {
                // On error the animations stop and the current rows stay; only a toast reports the
                // failure.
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
