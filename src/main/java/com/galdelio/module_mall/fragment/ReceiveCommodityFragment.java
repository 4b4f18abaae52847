/*
 * Shows a column of category entries built inside the tools layout, next to a RecyclerView of
 * goods for the selected category. initViews sets up the data loader, adapter and listeners, then
 * init() reads the arguments and, when "auto" is true, calls initData. initData fetches the
 * categories, builds the entries through bindCategories, picks categoryId and hands it to
 * loadGoods. Tapping an entry moves the highlight, scrolls to it, changes categoryId and reloads
 * goods. Pull-to-refresh, the retry buttons and one RefreshEvent tagged "receiveCommodity" restart
 * the load, and ShopEvent passes shop info to the goods row delegate.
 */
package com.galdelio.module_mall.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.Product;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.GoodsListItemDelegate;
import com.galdelio.module_mall.adapter2.ShopEmptyItemDelegate;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.event.RefreshEvent;
import com.galdelio.module_mall.event.ShopEvent;
import com.galdelio.module_mall.http.entries.MyShopEntry;
import com.galdelio.module_mall.http.req.ShopGoodsReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveCommodityFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Id of the current category: filled from the arguments by the injector, replaced on each
     * accepted tap, and set to the first category's id when still empty after categories load.
     */
    @Autowired(name = "categoryId")
    String categoryId;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.tools)
    LinearLayout tools;
    /**
     * Parallel arrays indexed by category position and rebuilt by bindCategories; each entry
     * view's id is its index, which is how the click listener finds its slot.
     */
    private View[] categoryViews;
    private TextView[] categoryTitles;
    private ImageView[] categoryIcons;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    /**
     * Index of the highlighted entry, compared on tap so that tapping the current category does
     * not reload it.
     */
    private int selectedPosition = 0;
    private List<Product> categories = new ArrayList<>();
    private LayoutInflater inflater;
    private MallDataLoader dataManager;
    private GoodsListItemDelegate shopHelper;
    /**
     * Only RefreshEvents whose tag equals this string can trigger a reload.
     */
    private String eventTag = "receiveCommodity";
    private boolean autoLoad;
    /**
     * Taken from the "isInit" argument; lets at most one matching RefreshEvent start a load, then
     * is cleared.
     */
    private boolean isInit;
    private MyShopEntry shopEntry;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last tap that changed category, used for the one-second debounce.
     */
    private long lastClickTime = 0;

    /**
     * The bundle becomes the fragment arguments, from which init() reads "auto" and "isInit" and
     * the injector reads "categoryId".
     */
    public ReceiveCommodityFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public ReceiveCommodityFragment() {
    }

    View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Taps within 1000 ms of the last accepted one are dropped: last accepted at 5000 ms,
            // a tap at 5600 ms (gap 600) is ignored, one at 6100 ms (gap 1100) goes through.
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            if (currentTimeMillis - lastClickTime > 1000) {//防止重复点击
                // v.getId() is the category index set in bindCategories; tapping the selected
                // entry leaves the timer, list and scroll alone.
                if (selectedPosition != v.getId()) {
                    lastClickTime = currentTimeMillis;
                    selectCategory(v.getId());
                    scrollToCategory(v.getId());
                    // The id is read from categories at the view's index, so entry order must
                    // match list order.
                    categoryId = categories.get(v.getId()).getId();
                    loadGoods(true,categoryId);
                }
                selectedPosition = v.getId();
            }

        }
    };

    /**
     * Gives every entry except id the grey style with its icon hidden, and the entry at id white
     * with its icon shown; id must be a valid index into the arrays or the last three lines throw.
     */
    private void selectCategory(int id) {
        for (int i = 0; i < categories.size(); i++) {
            if (id != i) {
                categoryTitles[i].setBackgroundColor(getResources().getColor(R.color.light_grey_f5));//设置背景颜色
                categoryTitles[i].setTextColor(getResources().getColor(R.color.light_grey_88));//设置新数据背景字体颜色
                categoryIcons[i].setVisibility(View.GONE);
            }
        }

        categoryTitles[id].setBackgroundColor(getResources().getColor(R.color.white));//设置背景颜色
        categoryTitles[id].setTextColor(getResources().getColor(R.color.black_28));//设置新数据背景字体颜色
        categoryIcons[id].setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls the category column toward the tapped entry's top edge.
     */
    private void scrollToCategory(int id) {
        int top = categoryViews[id].getTop();
        scrollView.smoothScrollTo(0, top);
    }

    /**
     * Requests goods of one category through MallDataLoader, handing it the adapter; success stops
     * both refresh and load-more spinners and shows content, while an empty result toasts the
     * message and shows the empty state.
     */
    private void loadGoods(boolean isRefresh, String categoryId) {
        ShopGoodsReq req = new ShopGoodsReq();
        req.setCategoryId(categoryId);

        dataManager.loadShopGoods(isRefresh, req, adapter, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isLoadMore) {
                // The view binding's unbind sets smartRefreshLayout to null, so a callback that
                // arrives later would otherwise throw here.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
            }

            @Override
            public void onEmpty(String message, boolean isLoadMore) {
                ToastUtils.showToastCenter(message);
                showEmpty(smartRefreshLayout);
            }
        });
    }

    /**
     * Replaces the category list and inflates one entry per category, giving each its index as
     * view id and the shared click listener; the entry whose id equals categoryId becomes the
     * default selection, otherwise index 0, and null data changes nothing.
     */
    private void bindCategories(List<Product> data) {
        if (data == null) return;
        int defaultPosition = 0;
        categories.clear();
        categories = data;
        categoryViews = new View[data.size()];
        categoryTitles = new TextView[data.size()];
        categoryIcons = new ImageView[data.size()];
        // The container is looked up in the host activity, and it is emptied so that each reload
        // does not stack a second set of entries.
        final LinearLayout tools = getActivity().findViewById(R.id.tools);
        tools.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View view = inflater.inflate(R.layout.goods_categorize_listmenus, null);
            view.setId(i);
            view.setOnClickListener(categoryClickListener);

            final TextView categoryTitle = view.findViewById(R.id.textView);
            ImageView categoryIcon = view.findViewById(R.id.title_left);
            categoryTitle.setText(data.get(i).getName());

            categoryTitles[i] = categoryTitle;
            categoryIcons[i] = categoryIcon;
            categoryViews[i] = (view);

            try {
                // A null category id makes equals throw; the catch then sets the default back to
                // 0, even if an earlier entry had already matched.
                if (data.get(i).getId().equals(categoryId)) {
                    defaultPosition = i;
                }

            } catch (Exception e) {
                e.printStackTrace();
                defaultPosition = 0;
            }

        }

        // The arrays are filled by now, so the highlight can be applied before the views are
        // attached.
        selectCategory(defaultPosition);//默认选中当前分类
        selectedPosition = defaultPosition;
        // Each entry is added through ThreadUtils.runOnUiThread in array order.
        for (final View view : categoryViews) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tools.addView(view);
                }
            });

        }
    }

    /**
     * getArguments() must not be null here; a missing "isInit" or "auto" key reads as false.
     * Without "auto", the first load waits for a RefreshEvent, a pull-to-refresh or a retry.
     */
    private void init() {
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.receive_commodity;
    }

    /**
     * The isRefresh flag only reaches the base class; goods are always reloaded with refresh true.
     * An empty category list shows the empty state with an error toast.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        dataManager.loadCategories(new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isLoadMore) {
                if (list.size() > 0) {
                    bindCategories(list);
                    // With no categoryId argument, the first category's id is used, which agrees
                    // with the default index 0 chosen in bindCategories.
                    if (TextUtils.isEmpty(categoryId)) {
                        categoryId = ((Product) list.get(0)).getId();
                    }
                    loadGoods(true,categoryId);
                } else {
                    showEmpty(smartRefreshLayout);
                    ToastUtils.showToastCenter("系统异常！");
                }
            }

            @Override
            public void onEmpty(String msg, boolean isLoadMore) {
                showEmpty(smartRefreshLayout);
                ToastUtils.showToastCenter(msg);
            }
        });

    }

    /**
     * The order matters: dataManager, inflater and adapter must exist before init() can call
     * initData. Load-more is disabled, so only pull-to-refresh reaches the listener.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        dataManager = new MallDataLoader();
        inflater = LayoutInflater.from(getActivity());
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        showLoading(smartRefreshLayout);
        adapter = new MultiTypeAdapter<>(getActivity(), new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        shopHelper = new GoodsListItemDelegate(dataManager);
        adapter.addItemDelegate(shopHelper);
        ShopEmptyItemDelegate emptyDelegate = new ShopEmptyItemDelegate();
        adapter.addItemDelegate(emptyDelegate);
        // The retry on the empty goods row shows loading again and reloads the current category
        // after 500 ms on the main thread.
        emptyDelegate.setRetryListener(new ShopEmptyItemDelegate.RetryListener() {
            @Override
            public void call() {
                showLoading(smartRefreshLayout);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadGoods(true, categoryId);
                    }
                }, 500);
            }
        });
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row is looked up in the adapter's data list; rows without a product id are
                // ignored, and others open the goods detail route with that id and goodsType
                // "nogroup".
                Product product = (Product) adapter.getDataArrayList().get(position);
                if (product == null || TextUtils.isEmpty(product.getId())) {
                    return;
                }
                LoggerUtil.i("商品列表跳商品详细 id:" + product.getId());
                ARouter.getInstance().build("/module_mall/goodsDetails")
                        .withString("goodsId", product.getId())
                        .withString("goodsType", "nogroup")
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        init();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Unregisters the subscriber registered in initViews, so the bus stops delivering events to
     * this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only SHOP_INFO events are used; their shop entry is passed to the goods row delegate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ShopEvent shopEvent) {
        if (ShopEvent.SHOP_INFO.equals(shopEvent.type)) {
            shopEntry = shopEvent.entry;
            shopHelper.setShopEntry(shopEntry);
        }
    }

    /**
     * Runs the whole category-then-goods load again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Shows loading again and restarts from the category fetch.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // A matching tag starts a load only while isInit is true; clearing it makes every later
        // matching event a no-op.
        if (refreshEvent.tag.equals(eventTag) && isInit) {
            initData(true);
            isInit = false;
        }
    }
}
