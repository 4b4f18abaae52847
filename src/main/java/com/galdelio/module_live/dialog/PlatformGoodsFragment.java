/*
 * Shows a searchable, paged list of platform goods that can be put on or taken off the shelf and
 * picked in order. initViews builds the adapter and then calls init, which reads the fragment
 * arguments and may start the first load. initData fetches one page at a time through LiveApi and
 * turns each result into a GoodsMessage that either replaces or extends the adapter data. Tapping
 * a row toggles its checkbox and keeps selectedItems numbered 1..n in tap order, posting the whole
 * list on EventBus after each change. Shelf actions need a product id, and putting on the shelf
 * also needs setAnchorId to have been called.
 */
package com.galdelio.module_live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.EmptyGoodsDelegate;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.entries.SmallShopManagerSearchBean;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.req.OffShelfReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.SmallShopManagerSearchResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.model.PageCursor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Used only to send take-off-shelf requests. It is created in initViews, so goodsListener must
     * not run before that.
     */
    private GoodsDataLoader presenter;
    /**
     * Backing list handed to the adapter when it is built; initViews clears it and seeds one
     * placeholder row.
     */
    private List<GoodsMessage> goodsList = new ArrayList<>();
    private MultiTypeAdapter goodsAdapter;
    /**
     * Set from the "auto" argument. When true, init starts the first load itself and then clears
     * the flag, so a later init call does not load again.
     */
    private boolean autoSearch;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    private PageCursor pageHelper = new PageCursor();
    /**
     * Commodities passed in through the arguments and handed to the item adapter; null when the
     * argument is absent.
     */
    private List<CommodityListEntry> commodityList;
    private String tag;
    public final String className = PlatformGoodsFragment.class.getSimpleName();
    /**
     * -1 means no anchor has been set. onPutShelf refuses to add while it is -1, but onOffShelf
     * sends the value as it is.
     */
    private int anchorId = -1;
    /**
     * Selected entries in tap order, each with an id and a 1-based order; the same list object is
     * posted in every GoodsListEvent.
     */
    private List<LiveEntry> selectedItems = new ArrayList<>();
    private int studioId;
    /**
     * One-element holders: selectedCount is the number of selected entries and the order given to
     * the next pick; removedIndex is the order of the entry removed last.
     */
    final int[] selectedCount = {0};
    final int[] removedIndex = {-1};

    /**
     * Arguments must come in here or through setArguments before initViews runs, because init
     * reads them without a null check.
     */
    public PlatformGoodsFragment(Bundle args) {
        super();
        setArguments(args);
    }

    public PlatformGoodsFragment() {
    }

    public void setAnchorId(int id) {
        anchorId = id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * Reads auto, the commodity list, tag and studioId from the arguments. It is called from
     * initViews after goodsAdapter exists, because the load it may start writes into that adapter.
     */
    public void init() {
        Bundle args = getArguments();

        args.getBoolean("isInit");
        autoSearch = args.getBoolean("auto");
        commodityList = (List<CommodityListEntry>) args.getSerializable("mCommodityListEntryList");
        tag = args.getString("tag");
        studioId = args.getInt("studioId");
        // Hides the soft keyboard when the search box loses focus, for example when the search
        // button clears focus.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        // Auto-loading is skipped when a keyword is already typed, which leaves the load to the
        // search button or to pull-to-refresh.
        if (autoSearch && TextUtils.isEmpty(etSearch.getText().toString())) {
            initData(true);
            autoSearch = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh) {
            pageHelper.resetPage();
        } else {
            pageHelper.nextPage();
        }
        String name = etSearch.getText().toString();

        UserIdReq req = new UserIdReq();
        req.setPageNumber(pageHelper.currentPage + "");
        req.setPageSize("10");
        req.setKeyword(name);
        LiveApi.getPlatformCommodityLis(req).subscribe(new ISubscriber<SmallShopManagerSearchResp>(SmallShopManagerSearchResp.class) {
            @Override
            protected void onSuccess(SmallShopManagerSearchResp resp) {
                // The views may already be unbound when the response arrives, hence the null
                // check. Both finish calls run because either gesture could have started this
                // load.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                List<GoodsMessage> beanList = new ArrayList<>();
                List<SmallShopManagerSearchBean> data = resp.getData();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        SmallShopManagerSearchBean bean = data.get(i);
                        GoodsMessage message = new GoodsMessage();
                        // origin is the 1-based index within this page only, so the first item of
                        // page 2 also gets "1".
                        message.setOrigin((i + 1) + "");
                        // Every result row gets groupType 14 and type 1, while the seeded
                        // placeholder row uses groupType 0.
                        message.setGroupType(14);
                        message.setMaterial("goods");
                        message.setBarcode(bean.getRadixRate());

                        message.setCityName(bean.getLivePrice());
                        message.setImageUrl(bean.getDimage());
                        message.setSold(bean.getSales());
                        message.setName(bean.getProductName());
                        message.setTitle(bean.getSynopsis());
                        message.setPrice(bean.getSalesPrice() + "");
                        message.setOldPrice(bean.getMarketPrice());
                        message.setDetailUrl(bean.getVipProductStatus());
                        message.setIconUrl(bean.getGetVipProductStatus());
                        message.setPricingNote("0");
                        message.setId(bean.getId());
                        message.setType(1);
                        beanList.add(message);
                    }
                }

                // A refresh replaces the whole list, including the placeholder row, and a
                // load-more appends to it; an empty page appends nothing.
                if (isRefresh) {
                    goodsAdapter.setData(beanList);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    goodsAdapter.addAll(beanList);
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // Only a failed refresh switches to the empty view. A failed load-more keeps the
                // list and steps the cursor back, so the next load-more asks for the same page
                // again; a failure on page 3 leaves currentPage at 2.
                if (isRefresh) {
                    showEmpty(smartRefreshLayout);
                }
                if (!isRefresh) {
                    pageHelper.currentPage--;
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView. EventBus throws when an object
        // registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        presenter = new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Seeds one groupType-0 row with a notice title, so the list has content before the first
        // response; the setData call on refresh replaces it.
        goodsList.clear();
        GoodsMessage message = new GoodsMessage();
        message.setGroupType(0);
        message.setTitle("暂无商品，请上架其他类型的商品");
        goodsList.add(message);

        goodsAdapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        MyShopGoodsAdapter adapter = new MyShopGoodsAdapter();
        adapter.setOnClickListener(goodsListener);
        goodsAdapter.addItemDelegate(adapter);
        goodsAdapter.addItemDelegate(new EmptyGoodsDelegate());

        recyclerView.setAdapter(goodsAdapter);
        // init runs only after goodsAdapter is set, because a load it starts writes into
        // goodsAdapter.
        init();
        adapter.setCommodityList(commodityList);
        // This listener handles selection and forwards shelf actions to goodsListener, so shelf
        // requests behave the same whichever listener the adapter ends up calling.
        adapter.setOnClickListener(new MyShopGoodsAdapter.MyShopItemListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, GoodsMessage data, int position) {
                // The checkbox state decides the action: checked means deselect and unchecked
                // means select. Rows without a checkbox are ignored.
                CheckBox checkBox = viewHolder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }

                List<GoodsMessage> goodsList = goodsAdapter.getDataArrayList(); //获取商品列表
                try {
                    if (checkBox.isChecked()) {
                        // Removes the entry whose id equals this row's product id, decrements the
                        // count and keeps the removed entry's order in removedIndex.
                        for(int k=0;k<selectedItems.size();k++){
                            if(goodsList.get(position).getProductId().equals(selectedItems.get(k).getId())){
                                removedIndex[0] = selectedItems.get(k).getOrder();
                                selectedItems.remove(k);
                                selectedCount[0] = selectedCount[0] - 1;
                            }
                        }
                        // Closes the gap left by the removed order. With A=1, B=2 and C=3,
                        // deselecting B gives removedIndex 2 and a count of 2; C (3 > 2) becomes
                        // 2, leaving A=1 and C=2. Entries are replaced with new LiveEntry objects
                        // rather than changed in place.
                        for(int i = 0;i<selectedItems.size();i++){
                            if(removedIndex[0] < selectedItems.get(i).getOrder()  && selectedItems.get(i).getOrder() != 1) {
                                int itemCount = selectedItems.get(i).getOrder() - 1;
                                LiveEntry label = new LiveEntry(selectedItems.get(i).getId(), itemCount);
                                selectedItems.set(i, label);
                            }
                        }
                        checkBox.setChecked(false);
                        // The adapter gets the updated orders, and the full rebind redraws the
                        // number on every row.
                        adapter.setCountList(selectedItems);
                        goodsAdapter.notifyDataSetChanged();
                    } else {
                        // A new pick gets the next order: with two entries already selected, the
                        // third gets order 3.
                        selectedCount[0] = selectedCount[0] + 1;
                        LiveEntry label = new LiveEntry(goodsList.get(position).getProductId(), selectedCount[0]);
                        Log.e("testbean", goodsList.size() + "===" + selectedCount[0]);
                        selectedItems.add(label);
                        checkBox.setChecked(true);
                        adapter.setCountList(selectedItems);
                        goodsAdapter.notifyDataSetChanged();
                    }
                    // Posted after both select and deselect. className lets subscribers tell this
                    // tab's list apart from the coupon tab's.
                    EventBus.getDefault().post(new GoodsListEvent(selectedItems, className));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            public void onPutShelf(GoodsMessage data, int position) {
                goodsListener.onPutShelf(data, position);
            }

            @Override
            public void onOffShelf(GoodsMessage data,int position) {
                goodsListener.onOffShelf(data, position);
            }

        });
    }

    /**
     * Carries the shelf requests; selection is handled by the listener built in initViews.
     */
    MyShopGoodsAdapter.MyShopItemListener goodsListener = new MyShopGoodsAdapter.MyShopItemListener() {
        @Override
        public void onItemClick(ViewHolder viewHolder, GoodsMessage data, int position) {

        }

        @Override
        public void onOffShelf(GoodsMessage data, int position) {
            // Without a product id no request is sent and a failure toast shows at once. The
            // result is only reported as a toast; the list is not reloaded.
            if (!TextUtils.isEmpty(data.getProductId())) {
                OffShelfReq req = new OffShelfReq();
                req.setAnchorId(anchorId + "");
                req.setProductId(data.getProductId());
                presenter.takeOffShelf(req, new DataCallback() {
                    @Override
                    public void onEmpty(String message, boolean isRefresh) {
                        ToastUtils.showToastCenter("下架失败！" + message);
                    }

                    @Override
                    public void onSuccess(List pageCursor, boolean isRefresh) {
                        ToastUtils.showToastCenter("下架成功！");
                    }
                });
            } else {
                ToastUtils.showToastCenter("下架失败！");
            }
        }

        @Override
        public void onPutShelf(GoodsMessage data, int position) {
            try {
                // Adding needs both a product id and an anchor id set through setAnchorId.
                // studioId comes from the arguments read in init.
                if (!TextUtils.isEmpty(data.getProductId()) && anchorId != -1) {
                    AddCommodityListReq reqs = new AddCommodityListReq();
                    reqs.setAnchorId(anchorId);
                    reqs.setId(data.getProductId());
                    reqs.setStudioId(studioId + "");
                    reqs.setType("goods");
                    reqs.setThirdPlateCode("self");
                    // Shows the server's message on success and the ApiException's display message
                    // on failure; the list stays as it is.
                    LiveApi.addCommodityList(reqs).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        @Override
                        protected void onSuccess(BooleanTmpResp resp) {
                            ToastUtils.showToastCenter(resp.getMessage());
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });

                } else {
                    ToastUtils.showToastCenter("添加失败！");
                }


            }catch (Exception exception){
                exception.printStackTrace();
            }

        }
    };

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent message) {
        if(message.tabTag.equals(tag)){
        }
    }

    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.search) {
                // Clearing focus first lets the focus listener hide the keyboard, and then the
                // search restarts from page one with the typed keyword.
                etSearch.clearFocus();
                initData(true);

            }
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A pull-up asks for the page after the current one, and the result is appended.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Shows the loading view again and reloads from the first page after the error screen.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
