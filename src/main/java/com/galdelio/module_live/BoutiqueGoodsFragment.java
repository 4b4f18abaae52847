/*
 * Shows a searchable, paged product list in which the user ticks products and the fragment
 * broadcasts the resulting selection over EventBus. Pull-to-refresh, load-more, the retry button
 * and the search button all go through loadProducts, which resets or advances the shared
 * PageCursor, fetches one page of 10 and either replaces or extends the adapter's data. initViews
 * registers for events before init() reads the arguments, and onDestroyView unregisters. Each tap
 * toggles a product in selectedGoods, keeps the selection order numbers contiguous, and posts the
 * whole list tagged with className.
 */
package com.galdelio.module_live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.dialog.ProductAdapter;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.entries.UnionProductAllEntry;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.UnionProductAllTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoutiqueGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(8744)
    RecyclerView recyclerView;
    @BindView(9099)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(7188)
    ClearEditText etSearch;
    @BindView(8936)
    TextView search;


    private List<UnionProductAllEntry.RecordsBean> records = new ArrayList<>();
    /**
     * resetPage runs on refresh and nextPage on load-more; a failed load-more steps currentPage
     * back so the next attempt asks for the same page.
     */
    private PageCursor pager = new PageCursor();

    /**
     * Both flags come from the arguments in init(); isInit is consumed by the first matching
     * TabSwitchEvent.
     */
    private boolean autoLoad;
    private boolean isInit;
    /**
     * Holds one LiveEntry per ticked product, whose type is its 1-based selection order.
     */
    private List<LiveEntry> selectedGoods = new ArrayList<>();
    private MultiTypeAdapter<UnionProductAllEntry.RecordsBean> adapter;
    private List<CommodityListEntry> commodityList;
    /**
     * Sent inside every GoodsListEvent so receivers can tell which list the selection came from.
     */
    public final String className = BoutiqueGoodsFragment.class.getSimpleName();
    private String tag;

    public BoutiqueGoodsFragment(Bundle args) {
        setArguments(args);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public BoutiqueGoodsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }


    @Override
    public void initImmersionBar() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent evt) {
        // isInit is cleared after loading, so only the first switch to this fragment's tab
        // triggers the load.
        if (evt.tabTag.equals(tag) && isInit) {
            initData(true);
            isInit = false;
        }
    }

    public void init() {
        // getArguments() must be non-null, so the fragment must be created with a Bundle, or this
        // method throws.
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        commodityList = (List<CommodityListEntry>) bundle.getSerializable("mCommodityListEntryList");
        tag = bundle.getString("tag");
        bundle.getInt("studioId");

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Fires when the search button clears focus, so the keyboard closes before the
                    // search runs.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        // Both branches load the first page with the current text; only the first one goes through
        // initData, which also calls super.initData, and clears autoLoad.
        if (autoLoad && TextUtils.isEmpty(etSearch.getText().toString())) {
            initData(true);
            autoLoad = false;
        } else {
            loadProducts(true, "", etSearch.getText().toString().trim());
        }


    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        loadProducts(isRefresh, "", etSearch.getText().toString().trim());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroyView; registering twice without it would throw.
        EventBus.getDefault().register(this);
        new GoodsDataLoader(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        search.setOnClickListener(searchClickListener);
        // Must run before setCommodities below, because init() is what fills commodityList from
        // the arguments.
        init();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), records);
        ProductAdapter adapterDelegateList = new ProductAdapter(getActivity());
        adapter.addItemDelegate(adapterDelegateList);
        // One-element arrays let the anonymous listener change these values: product_sorting is
        // the running selection count and has_trailered is the order number of the entry most
        // recently removed.
        final int[] product_sorting = {0};
        final int[] has_trailered = {-1};
        adapterDelegateList.setCommodities(commodityList);
        adapterDelegateList.setOnClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holders, UnionProductAllEntry.RecordsBean data, int position) {
                CheckBox checkBox = holders.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) return;
                List<UnionProductAllEntry.RecordsBean> data1 = adapter.getDataArrayList();
                // A box that is already checked means the tap deselects the product.
                if (checkBox.isChecked()) {
                    for (int j = 0; j < selectedGoods.size(); j++) {
                        // Entries are matched by product id, which the select branch stores in the
                        // LiveEntry as well.
                        if (data1.get(position).getId().equals(selectedGoods.get(j).getImageUrl())) {
                            has_trailered[0] = selectedGoods.get(j).getType();
                            selectedGoods.remove(j);
                            product_sorting[0]--;
                        }
                    }
                    // Closes the gap left by the removal: with orders 1, 2, 3 and order 2 removed,
                    // has_trailered is 2 and the entry with order 3 is rebuilt with order 2,
                    // giving 1, 2.
                    for (int j = 0; j < selectedGoods.size(); j++) {
                        if (has_trailered[0] < selectedGoods.get(j).getType() && selectedGoods.get(j).getType() != 1) {
                            int a = selectedGoods.get(j).getType() - 1;
                            LiveEntry liveEntry = new LiveEntry(selectedGoods.get(j).getTitle(), "" + selectedGoods.get(j).getImageUrl(), a, selectedGoods.get(j).getFooter(), selectedGoods.get(j).getSubtitle());
                            selectedGoods.set(j, liveEntry);
                        }
                    }
                    checkBox.setChecked(false);
                    adapterDelegateList.setFilterTags(selectedGoods);
                    adapter.notifyDataSetChanged();
                } else {
                    // The new entry takes the next order number; after two selections a third
                    // product gets order 3, with "5" as its fixed footer value.
                    product_sorting[0]++;
                    LiveEntry liveEntry = new LiveEntry(data1.get(position).getId(), data1.get(position).getId(), product_sorting[0], "5", data1.get(position).getThirdPlateCode());
                    selectedGoods.add(liveEntry);
                    checkBox.setChecked(true);
                    adapterDelegateList.setFilterTags(selectedGoods);
                    adapter.notifyDataSetChanged();
                }
                // Posted after every toggle, carrying the full current selection rather than only
                // the change.
                EventBus.getDefault().post(new GoodsListEvent(selectedGoods, className));
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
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
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * 产品列表
     */
    public void loadProducts(final boolean isRefresh, String productType, String productName) {
        // Refresh starts from the reset page, and load-more requests the page after the current
        // one.
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        UserIdReq req = new UserIdReq();
        req.setThirdPlateCode(productType);
        req.setProductName(productName);
        req.setPageNumber(pager.currentPage + "");
        req.setPageSize("10");
        LiveApi.getUnionProductAll(req).subscribe(new ISubscriber<UnionProductAllTmpResp>(UnionProductAllTmpResp.class) {
            @Override
            protected void onSuccess(UnionProductAllTmpResp resp) {
                // The views are null once the binding is cleared, so a response that arrives late
                // must not touch them.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A non-empty page changes the list; an empty refresh clears it.
                if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
                    if (isRefresh) {
                        adapter.setData(resp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(resp.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                } else if (isRefresh) {
                    adapter.setData(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
                // setLoop gets true when the returned page holds at least pager.maxPages records,
                // and false otherwise, including when data is null.
                if (resp.getData() != null && pager.maxPages <= resp.getData().getRecords().size()) {
                    setLoop(true);
                } else {
                    setLoop(false);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Undoes the nextPage from this load-more, so a retry requests the same page
                // number again.
                if (!isRefresh) {
                    pager.currentPage--;
                }
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.search) {
                // Clearing focus hides the keyboard through the focus listener, then the search
                // restarts from the reset page with the trimmed text.
                etSearch.clearFocus();
                loadProducts(true, "", etSearch.getText().toString().trim());
            }
        }
    };


}
