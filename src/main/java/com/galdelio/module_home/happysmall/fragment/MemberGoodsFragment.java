/*
 * Shows a searchable list of member goods, lets the user pick goods in numbered order, and sends
 * put-on-shelf and take-off-shelf requests. initViews builds the adapter with one placeholder row,
 * then init reads the arguments and runs either initData, which pages the VIP list, or
 * searchGoods, which fetches one platform page; both build GoodsMessage rows and replace or extend
 * the adapter data. The picked goods live in selectedList with orders 1..n; after each change,
 * GoodsListEvent carries the whole list, tagged with className. EventBus registration in initViews
 * is paired with unregistration in onDestroyView.
 */
package com.galdelio.module_home.happysmall.fragment;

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
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.EmptyGoodsDelegate;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.GoodsAdapter;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.SmallShopManagerSearchBean;
import com.galdelio.module_live.http.entries.SmallShopVipGoodsBean;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.req.OffShelfReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.SmallShopManagerSearchResp;
import com.galdelio.module_live.http.resp.bean.SmallShopVipGoodsResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.LiveEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pull-to-refresh runs through OnRefreshLoadMoreListener, but load-more is turned off in
 * initViews, so only onRefresh leads to a reload.
 */
public class MemberGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;

    /**
     * Backing list given to the adapter at creation; before the first response arrives it holds
     * only the placeholder row added in initViews.
     */
    private List<GoodsMessage> goodsList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Used only for takeOffShelf in onOffShelf.
     */
    private GoodsDataLoader dialog;
    /**
     * Page cursor for initData: resetPage on a fresh load, nextPage on an appended load; its
     * pageNo and pageSize go into the request.
     */
    private PagingState pager = new PagingState();
    /**
     * Sender tag on every GoodsListEvent, so receivers can tell which list the selection came
     * from.
     */
    public final String className = MemberGoodsFragment.class.getSimpleName();

    /**
     * Replaced in init by the "mRecordsDTOList" argument, then handed to GoodsAdapter.
     */
    private List<FindProductEntity.RecordsDTO> recordsList = new ArrayList<>();
    /**
     * -1 means no anchor; onPutShelf refuses to send a request while it is -1.
     */
    private int anchorId = -1;
    private boolean autoSearch = false;

    /**
     * Tab tag read from the "tag" argument.
     */
    private String tag;

    /**
     * Read from the "studioId" argument and sent as a string in put-on-shelf requests.
     */
    private int studioId;

    /**
     * Current picks, one LiveEntry per product id, each holding its pick order; orders stay
     * contiguous from 1 because deselecting renumbers the later ones.
     */
    private List<LiveEntry> selectedList = new ArrayList<>();

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; init still
     * expects arguments to be set.
     */
    public MemberGoodsFragment(){}

    public MemberGoodsFragment(Bundle bundle){
        setArguments(bundle);
    }

    /**
     * Debounced click handler for the search button.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.search) {
                // Dropping focus fires the focus listener set in init, which hides the soft
                // keyboard before the reload.
                etSearch.clearFocus();
                // A search starts over: initData(true) resets the pager and sends the trimmed
                // keyword.
                initData(true);
            }
        }
    };

    /**
     * Fetches one fixed page of platform goods (page 1, 50 rows) for the typed keyword and
     * replaces the whole adapter list; it does not use the pager.
     */
    private void searchGoods() {
        showLoading(smartRefreshLayout);
        String keyword = etSearch.getText().toString();
        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setPageNumber("1");
        userIdReq.setPageSize("50");
        userIdReq.setKeyword(keyword);
        LiveApi.getPlatformCommodityList(userIdReq).subscribe(new ISubscriber<SmallShopManagerSearchResp>(SmallShopManagerSearchResp.class) {
            @Override
            protected void onSuccess(SmallShopManagerSearchResp response) {
                // The view may already be unbound when the response arrives, so the refresh layout
                // is touched only if it still exists.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();

                List<GoodsMessage> tmp = new ArrayList<>();
                List<SmallShopManagerSearchBean> list = response.getData();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        SmallShopManagerSearchBean item = list.get(i);
                        GoodsMessage message = new GoodsMessage();
                        // Serial numbers are 1-based within this response, e.g. the third item
                        // gets "3".
                        message.setSerialNumber("" + (i + 1));
                        message.setItemType(14);
                        message.setGoodsType("goods");
                        message.setDimage(item.getDimage());
                        message.setRadixRate(item.getRadixRate());
                        message.setSales(item.getSales());
                        message.setLivePrice(item.getLivePrice());
                        message.setProductName(item.getProductName());
                        message.setSynopsis(item.getSynopsis());
                        message.setSalesPrice(item.getSalesPrice() + "");
                        message.setMarketPrice(item.getMarketPrice());
                        message.setSelectState("0");
                        message.setProductId(item.getId());
                        message.setShowMode(1);
                        tmp.add(message);
                    }
                }
                // Replaces the list, including the placeholder; an empty or null response leaves
                // an empty list, and unlike initData it does not toggle tv_empty.
                adapter.setData(tmp);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the empty state replaces the list area, and the server's display
                // message is shown.
                showEmpty(smartRefreshLayout);
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.small_shop_vip_goods_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must stay paired with unregister in onDestroyView; registering twice without it would
        // throw in EventBus.
        EventBus.getDefault().register(this);
        dialog = new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Seeds one type-0 row carrying a hint text, shown until a response replaces the adapter
        // data.
        goodsList.clear();
        GoodsMessage message = new GoodsMessage();
        message.setItemType(0);
        message.setSynopsis("暂无商品，请上架其他类型的商品");
        goodsList.add(message);

        adapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        GoodsAdapter goodsAdapter = new GoodsAdapter();
        goodsAdapter.setOnClickListener(goodsClickListener);
        adapter.addItemDelegate(goodsAdapter);
        adapter.addItemDelegate(new EmptyGoodsDelegate());

        // One-element arrays let the anonymous listener below change these counters, since
        // captured locals must be effectively final.
        int[] checkedCount = {selectedList.size()};
        int[] selectedType = {-1};

        recyclerView.setAdapter(adapter);

        // Must come after the adapter is built, because init starts a load whose callback calls
        // adapter.setData.
        init();
        // Comes after init because init reassigns recordsList from the arguments; passing it
        // earlier would hand over the old empty list.
        goodsAdapter.setProductList(recordsList);
        goodsAdapter.setOnClickListener(new GoodsAdapter.GoodsActionListener() {
            @Override
            public void onItemClick(ViewHolder holder, GoodsMessage message, int position) {
                // 获取按钮的当前状态
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) return;
                List<GoodsMessage> adapterList = adapter.getDataArrayList();
                // A checked box means this tap deselects: the product's entry is removed and every
                // later pick moves up one place.
                if (checkBox.isChecked()) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (adapterList.get(position).getProductId().equals(selectedList.get(i).getProductId())) {
                            // Remembers the removed pick's order so the loop below knows which
                            // entries come after it.
                            selectedType[0] = selectedList.get(i).getOrder();
                            selectedList.remove(i);
                            checkedCount[0]--;
                        }
                    }
                    // Example: picks A=1, B=2, C=3; tapping B removes it (selectedType 2, count
                    // 2), and C, whose order 3 is above 2, is rebuilt with order 2, giving A=1,
                    // C=2.
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedType[0] < selectedList.get(i).getOrder() && selectedList.get(i).getOrder() != 1) {
                            int index = selectedList.get(i).getOrder() - 1;
                            LiveEntry liveEntry = new LiveEntry(selectedList.get(i).getId(), selectedList.get(i).getLabel() + "", selectedList.get(i).getProductId(), index);
                            selectedList.set(i, liveEntry);
                        }
                    }
                    checkBox.setChecked(false);

                    // 更新按钮的标签
                    goodsAdapter.setLabels(selectedList);
                    adapter.notifyDataSetChanged();
                } else {
                    // Selecting: the new pick gets the next order, e.g. with two picks it becomes
                    // 3; the product id fills both the id and productId slots.
                    checkedCount[0]++;
                    LiveEntry liveEntry = new LiveEntry(adapterList.get(position).getProductId(), "" + adapterList.get(position).getLabel(), adapterList.get(position).getProductId(), checkedCount[0]);
                    selectedList.add(liveEntry);
                    checkBox.setChecked(true);
                    // 更新按钮的标签
                    goodsAdapter.setLabels(selectedList);
                    adapter.notifyDataSetChanged();
                }
                // Posts after every tap, whether it selected or deselected, so listeners always
                // get the full current selection.
                EventBus.getDefault().post(new GoodsListEvent(selectedList, className));
            }

            @Override
            public void onPutShelf(GoodsMessage message, int position) {

            }

            @Override
            public void onOffShelf(GoodsMessage message, int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs non-null arguments, so the fragment must be built with the Bundle constructor; a
     * fragment from the no-argument constructor fails here.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean("isInit");
        // Unchecked cast of the serialized list; a missing key gives null.
        recordsList = (List<FindProductEntity.RecordsDTO>) bundle.getSerializable("mRecordsDTOList");
        autoSearch = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        studioId = bundle.getInt("studioId");
        // Hides the soft keyboard whenever the search box loses focus, for example when the search
        // button clears focus.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        // With "auto" set and an empty search box, the first load is the VIP list and the flag is
        // cleared so it happens once; otherwise the platform search runs instead.
        if (autoSearch && TextUtils.isEmpty(etSearch.getText().toString())) {
            initData(true);
            autoSearch = false;
        } else {
            searchGoods();
        }
    }

    /**
     * Shelf actions for goods rows; item clicks are not handled here.
     */
    GoodsAdapter.GoodsActionListener goodsClickListener = new GoodsAdapter.GoodsActionListener() {
        @Override
        public void onItemClick(ViewHolder holder, GoodsMessage message, int position) {

        }

        @Override
        public void onPutShelf(GoodsMessage message, int position) {
            try {
                // Refuses the request when the product has no id or no anchor is set.
                if (TextUtils.isEmpty(message.getProductId()) || anchorId == -1) {
                    ToastUtils.showToastCenter("添加失败！");
                    return;
                }
                AddCommodityListReq commodityList = new AddCommodityListReq();
                commodityList.setAnchorId(anchorId);
                commodityList.setId(message.getProductId());
                commodityList.setStudioId(""+studioId);
                commodityList.setType("goods");
                commodityList.setThirdPlateCode("self");
                // Success and failure both just show the server's message; the list is not
                // reloaded.
                LiveApi.addCommodityList(commodityList).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onSuccess(BooleanTmpResp response) {
                        ToastUtils.showToastCenter(response.getMessage());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            } catch (Exception e) {
                // Any exception while building or sending the request is printed, and no toast is
                // shown.
                e.printStackTrace();
            }
        }

        @Override
        public void onOffShelf(GoodsMessage message, int position) {
            // Only products with an id can be taken off the shelf; otherwise a failure toast is
            // shown at once.
            if (!TextUtils.isEmpty(message.getProductId())) {
                OffShelfReq req = new OffShelfReq();
                req.setAnchorId("" + anchorId);
                req.setProductId(message.getProductId());
                dialog.takeOffShelf(req, new DataCallback() {
                    @Override
                    public void onSuccess(List dataList, boolean isLocal) {
                        ToastUtils.showToastCenter("下架成功！");
                    }

                    @Override
                    public void onEmpty(String reason, boolean isLocal) {
                        ToastUtils.showToastCenter("下架失败！" + reason);
                    }
                });
            } else {
                ToastUtils.showToastCenter("下架失败！");
            }
        }
    };

    @Override
    protected void initData(boolean isInit) {
        super.initData(isInit);
        if (isInit) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setPageNum(pager.pageNo + "");
        userIdReq.setPageSize(pager.pageSize + "");
        // The keyword is trimmed, so a box holding only spaces sends an empty keyword.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())){
            userIdReq.setKeyword("");
        }else {
            userIdReq.setKeyword(etSearch.getText().toString().trim());
        }
        LiveApi.getVipCommodityList(userIdReq).subscribe(new ISubscriber<SmallShopVipGoodsResp>(SmallShopVipGoodsResp.class) {
            @Override
            protected void onSuccess(SmallShopVipGoodsResp response) {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();

                List<GoodsMessage> tmp = new ArrayList<>();
                List<SmallShopVipGoodsBean> list = response.getData();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        SmallShopVipGoodsBean item = list.get(i);
                        GoodsMessage message = new GoodsMessage();
                        message.setSerialNumber("" + (i + 1));
                        message.setItemType(14);
                        message.setGoodsType("goods");
                        message.setDimage(item.getDimage());
                        message.setRadixRate(item.getRadixRate());
                        message.setSales(item.getSales());
                        message.setProductName(item.getProductName());
                        message.setLivePrice(item.getLivePrice());
                        message.setVipProductStatus(item.getVipProductStatus());
                        message.setGetVipProductStatus(item.getGetVipProductStatus());
                        message.setSynopsis(item.getSynopsis());
                        message.setSalesPrice(item.getSalesPrice() + "");
                        message.setMarketPrice(item.getMarketPrice());
                        message.setSelectState("0");
                        message.setProductId(item.getId());
                        message.setShowMode(1);
                        tmp.add(message);
                    }
                }
                // On a first-page load an empty result hides the list and shows tv_empty, and
                // otherwise the rows replace the current data.
                if (isInit) {
                    if (tmp.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        tv_empty.setVisibility(View.GONE);
                        adapter.setData(tmp);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    adapter.addAll(tmp);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Both refresh animations are stopped before the empty state is shown, so the
                // layout is not left spinning.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showEmpty(smartRefreshLayout);
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        event.tabTag.equals(tag);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    @Override
    public void initImmersionBar() {

    }
}
