/*
 * Shows a shop's goods split by category, with a category list on the left, a pageable goods list
 * on the right and a search box. Start-up runs in a fixed order: initViews reads the user id and
 * binds the right list and search box, then loadShopInfo resolves the shop id. Only after the shop
 * id arrives is the left list built, the categories fetched and the first page of all goods
 * requested. loadGoods is the single path for goods: category taps, the delayed search,
 * pull-to-refresh and load-more all call it with the current category id. SmallShopRepository
 * writes the results straight into rightAdapter, and the callback here only toggles the empty text
 * and the list.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.CommodityListReq;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.http.entries.SmallShopClassifyLeftBean;
import com.galdelio.module_mine.http.entries.SmallShopClassifyRightBean;
import com.galdelio.module_mine.http.resp.SmallShopResp;
import com.galdelio.module_mine.smallshop.adapter.ClassifyLeftAdapter;
import com.galdelio.module_mine.smallshop.adapter.ClassifyRightAdapter;
import com.galdelio.module_mine.smallshop.repository.SmallShopRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh layout's listener itself, so pull-to-refresh and load-more arrive at
 * onRefresh and onLoadMore below.
 */
public class SmallShopClassifyFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    //标题栏
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;


    //左侧分类列表
    @BindView(R2.id.left_recyclerview)
    RecyclerView left_recyclerview;
    /**
     * The multi-type adapter holds the rows and forwards taps, while ClassifyLeftAdapter is its
     * item delegate and also keeps the highlighted position, so a category tap needs both.
     */
    private MultiTypeAdapter leftAdapter;
    private ClassifyLeftAdapter leftClassifyAdapter;
    private List<SmallShopClassifyLeftBean> leftItems = new ArrayList<>();

    //右侧分类列表
    @BindView(R2.id.right_recyclerview)
    RecyclerView right_recyclerview;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private List<SmallShopClassifyRightBean> rightItems = new ArrayList<>();
    private MultiTypeAdapter rightAdapter;
    private ClassifyRightAdapter rightClassifyAdapter;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    @BindView(R2.id.data_layout)
    LinearLayout data_layout;
    @BindView(R2.id.empty_layout)
    LinearLayout empty_layout;

    private SmallShopRepository repository;
    private PageImpl pageInfo = new PageImpl();
    /**
     * Empty until a category is tapped; kept so that refresh, load-more and search stay within the
     * chosen category.
     */
    private String leftCategoryId = ""; //选中的分类id

    private String userId = "";//用户id
    /**
     * Stays empty until loadShopInfo succeeds; while it is empty, loadGoods does nothing but stop
     * the refresh spinners.
     */
    private String shopId = "";

    /**
     * Stores the bundle as the fragment arguments, which initViews later reads for the "userId"
     * key.
     */
    public SmallShopClassifyFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * No-argument constructor so the framework can recreate the fragment, restoring any arguments
     * it had.
     */
    public SmallShopClassifyFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.small_shop_classify_fg;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        // userId is needed by the shop lookup and by every goods request, so it is read before
        // either runs.
        Bundle arguments = getArguments();
        userId = arguments.getString("userId");
        repository = new SmallShopRepository();
        // The listener is set before any data loads, so a pull made before the shop id is known
        // reaches loadGoods and just finishes at once.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Asynchronous: the shop id is not available when the next lines run, which is why
        // initRightList only binds the adapter and requests nothing.
        loadShopInfo(); //获取shop信息
        //初始化右侧边栏
        initRightList();
        addSearchWatcher();//添加搜索监听


        // 关闭
        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Closes the host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }


    // 初始化左侧分类列表
    private void initLeftList() {
        // Called only from loadShopInfo's success, so leftAdapter exists before loadCategories'
        // callback uses it.
        leftAdapter = new MultiTypeAdapter<>(getActivity(), leftItems);
        leftClassifyAdapter = new ClassifyLeftAdapter();
        leftAdapter.addItemDelegate(leftClassifyAdapter);
        left_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        left_recyclerview.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SmallShopClassifyLeftBean entry = (SmallShopClassifyLeftBean) leftAdapter.getDataArrayList().get(position);
                // The delegate draws the highlight from the selected position, and
                // notifyDataSetChanged redraws every row so the previously highlighted row is
                // cleared too.
                leftClassifyAdapter.setSelectedPosition(position);
                leftAdapter.notifyDataSetChanged();
                leftCategoryId = entry.getCategoryId();

                // A category tap reloads from the first page with an empty keyword, so text still
                // in the search box is not applied to this load.
                loadGoods(true, leftCategoryId, "");
            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    //获取左侧分类列表
    private void loadCategories() {
        // Request errors come back through onEmpty, while an empty category list comes back
        // through onSuccess and is handled there.
        repository.loadCategories(new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isFail) {

                data_layout.setVisibility(View.GONE);//隐藏
                empty_layout.setVisibility(View.VISIBLE);//显示

            }

            @Override
            public void onSuccess(List results, boolean isCanLoadMore) {
                if (results.size() > 0) {
                    data_layout.setVisibility(View.VISIBLE);//显示
                    empty_layout.setVisibility(View.GONE);//隐藏
                } else {
                    data_layout.setVisibility(View.GONE);//隐藏
                    empty_layout.setVisibility(View.VISIBLE);//显示
                }

                // The list is replaced even when the result is empty, so an earlier category list
                // does not linger.
                leftAdapter.setData(results);
                leftAdapter.notifyDataSetChanged();
            }
        }, shopId);
    }


    //初始化右侧列表
    private void initRightList() {
        // Bound before the shop id is known so that loadGoods always has rightAdapter to fill; the
        // repository writes rows into this adapter directly.
        rightAdapter = new MultiTypeAdapter<>(getActivity(), rightItems);
        rightClassifyAdapter = new ClassifyRightAdapter();
        rightAdapter.addItemDelegate(rightClassifyAdapter);
        right_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        right_recyclerview.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                SmallShopClassifyRightBean entry = (SmallShopClassifyRightBean) rightAdapter.getDataArrayList().get(position);
                // goodsType selects the destination: "1" opens goods details, "3" opens the course
                // detail page and "4" opens the group page, while any other value makes the tap do
                // nothing.
                if ("1".equals(entry.getGoodsType())) { //普通商品
                    // A plain goods row with an empty id is ignored rather than opening details
                    // without a goods id.
                    if (TextUtils.isEmpty(entry.getId())) return;
                    ARouter.getInstance().build("/module_mall/goodsDetails")
                            .withString("shopId", shopId)
                            .withString("goodsId", entry.getId())
                            .withString("goodsType", "nogroup")
                            .navigation();

                } else if ("3".equals(entry.getGoodsType())) {//直播

                    ARouter.getInstance().build("/module_live/courseDetail")
                            .withString("shopId", shopId)
                            .withString("id", entry.getId())
                            .navigation();
                } else if ("4".equals(entry.getGoodsType())) {//拼团
                    // The group page receives the row's getShopIds value as its groupNo and gets
                    // no shopId.
                    ARouter.getInstance().build("/module_mall/localact")
                            .withString("groupNo", entry.getShopIds())
                            .withString("goodsType", "group")
                            .navigation();
                }

            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    // 根据类别获取分类商品
    private void loadGoods(boolean refresh, String categoryId, String searchStr) {

        // Guards every caller that can fire before loadShopInfo has set shopId, and finishing both
        // refresh and load-more stops whichever spinner started the call.
        if (TextUtils.isEmpty(shopId)) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // One request object carries the category, user, shop and keyword; the repository adds the
        // page number and size before sending it.
        CommodityListReq req = new CommodityListReq();
        req.setCategoryId(categoryId);
        req.setUserId(userId);
        req.setShopId(shopId);
        req.setKeyWord(searchStr);

        // With refresh true the repository restarts at the first page and replaces the rows; with
        // false it fetches the next page and appends.
        repository.loadClassifyGoods(refresh, req, rightAdapter, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isFail) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

                // On a refresh the list is hidden and the empty text shown; a failed load-more
                // keeps the rows already loaded.
                if (refresh && right_recyclerview != null && right_recyclerview.getVisibility() != View.GONE)
                    right_recyclerview.setVisibility(View.GONE);
                if (refresh && tv_empty != null && tv_empty.getVisibility() != View.VISIBLE)
                    tv_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List items, boolean isCanLoadMore) {
                // Both finish calls are made because the callback does not know which gesture
                // started the load.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // By the time this runs the repository has already put the rows into rightAdapter,
                // so this only swaps the empty text for the list.
                if (tv_empty != null && tv_empty.getVisibility() != View.GONE)
                    tv_empty.setVisibility(View.GONE);
                if (right_recyclerview != null && right_recyclerview.getVisibility() != View.VISIBLE)
                    right_recyclerview.setVisibility(View.VISIBLE);

                showSuccess();
            }
        });
    }

    private void addSearchWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence content, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable content) {
                try {
                    //开启任务
                    handler.removeCallbacks(searchRunnable);
                    // Each edit cancels the pending search and schedules it again. For example,
                    // typing "shoe" quickly runs one search, one second after the last key,
                    // instead of four.
                    handler.postDelayed(searchRunnable, 1000);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Bound to the main looper so the delayed search runs on the UI thread, where it reads
     * etSearch and updates the lists.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            try {

                //延时执行代码
                String content = etSearch.getText().toString();
                // An empty box starts no load, so clearing the search keeps the last results until
                // a refresh or a category tap.
                if (!TextUtils.isEmpty(content))
                    loadGoods(true, leftCategoryId, content);


            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
        }
    };

    @Override
    public void onDestroy() {
        // Removing the pending search keeps it from running after the fragment is destroyed and
        // its views are gone.
        if (handler != null) {
            handler.removeCallbacks(searchRunnable);
        }
        super.onDestroy();
    }


    //获取shopid
    private void loadShopInfo() {

        LinkeReq req = new LinkeReq();
        req.setUserId(userId);
        // The shop is looked up by user id, and everything that needs shopId is started from the
        // success callback below.
        HomeApi2.getShopByUserId(req).subscribe(new ISubscriber<SmallShopResp>(SmallShopResp.class) {
            @Override
            protected void onSuccess(SmallShopResp resp) {
                // shopId must be set before the three calls below, because loadCategories and
                // loadGoods both send it and loadGoods returns early while it is empty.
                shopId = resp.getData().getId();

                //初始化左侧边栏
                initLeftList();
                //向服务端发起请求，获取服务端的所有分类
                loadCategories();
                //请求所有商品
                loadGoods(true, "", "");
            }

            @Override
            protected void onError(ApiException error) {
                // On failure shopId stays empty, so later refreshes and load-more calls end at
                // once without a request.
                ToastUtils.showToastCenter(error.getDisplayMessage());

            }
        });
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The keyword is trimmed here but sent untrimmed by the delayed search; passing false asks
        // the repository for the next page.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            loadGoods(false, leftCategoryId, etSearch.getText().toString().trim());
        } else {
            loadGoods(false, leftCategoryId, "");
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at the first page with the current category and the trimmed keyword.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            loadGoods(true, leftCategoryId, etSearch.getText().toString().trim());
        } else {
            loadGoods(true, leftCategoryId, "");
        }
    }
}
