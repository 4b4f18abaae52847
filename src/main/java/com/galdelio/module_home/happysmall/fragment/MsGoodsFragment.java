/*
 * Shows a searchable, pull-to-refresh list of platform goods and lets the user pick several,
 * numbering the picks in the order they were made. initViews builds the adapter with a placeholder
 * row and then calls init, which reads the arguments and loads either paged results (ten per page
 * through initData, extended by load-more) or a single fifty-item result through searchGoods. Both
 * loaders turn the server's SmallShopManagerSearchBean records into GoodsMessage rows. The picked
 * goods live in selectedList and are posted as a GoodsListEvent after each toggle. The fragment
 * stays registered on the default EventBus from initViews until onDestroyView.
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
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.dialog.MyShopGoodsAdapter;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.SmallShopManagerSearchBean;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.req.OffShelfReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.SmallShopManagerSearchResp;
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

public class MsGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; it holds only the placeholder row until
     * the first response replaces or extends the adapter's data.
     */
    private List<GoodsMessage> goodsList = new ArrayList<>();
    /**
     * Tracks the page for initData: a refresh calls resetPage, and a load-more calls nextPage
     * before pageNo is sent.
     */
    private PagingState pager = new PagingState();
    /**
     * Source tag attached to every GoodsListEvent so that receivers can tell which list sent it.
     */
    public final String simpleName = MsGoodsFragment.class.getSimpleName();
    /**
     * Records passed in through the "mRecordsDTOList" argument and handed to the item adapter in
     * initViews.
     */
    private List<FindProductEntity.RecordsDTO> recordsList = new ArrayList<>();
    private String tag;
    /**
     * -1 marks an unknown anchor; onPutShelf refuses to send a request while it holds this value.
     */
    private int anchorId = -1;
    /**
     * Picked goods in pick order; each entry's getType() is its 1-based pick number shown by the
     * item adapter.
     */
    private List<LiveEntry> selectedList = new ArrayList<>();
    private GoodsDataLoader manageDialog;
    private int studioId;
    /**
     * When true and the search box is empty, init loads paged data instead of running the
     * fifty-item search.
     */
    private boolean autoSearch;

    /**
     * Attaches the bundle as arguments, which init requires; getArguments() is null after the
     * no-argument constructor unless arguments are set some other way.
     */
    public MsGoodsFragment(Bundle bundle) {
        this.setArguments(bundle);
    }

    public MsGoodsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    public void init() {
        // Runs inside initViews after the views are bound, so etSearch is already available here.
        Bundle data = this.getArguments();
        data.getBoolean("isInit");
        this.recordsList = (List<FindProductEntity.RecordsDTO>) data.getSerializable("mRecordsDTOList");
        autoSearch = data.getBoolean("auto");
        tag = data.getString("tag");
        studioId = data.getInt("studioId");
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus the soft keyboard is hidden through the fragment root view's
                // window token; the search button relies on this when it clears focus.
                if (!hasFocus) {//失去焦点
                    //如果输入法打开则关闭，如果没打开则忽略
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(MsGoodsFragment.this.view.getWindowToken(), 2);
                    }
                }
            }
        });
        // Only the first load can take the paged path this way, because autoSearch is cleared
        // right after.
        if (autoSearch && TextUtils.isEmpty(etSearch.getText().toString())) {
            initData(true);
            autoSearch = false;
        } else {
            searchGoods();
        }
    }


    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        if (refresh) {
            pager.resetPage();
            // A refresh turns load-more back on, because searchGoods may have turned it off.
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            pager.nextPage();
        }
        String findKey = etSearch.getText().toString();
        UserIdReq userId = new UserIdReq();
        // Page number and size are sent as strings; a second load-more after a refresh sends the
        // page that follows the reset one.
        userId.setPageNumber(pager.pageNo + "");
        userId.setPageSize("10");
        userId.setKeyword(findKey);
        LiveApi.getPlatformCommodityList(userId).subscribe(new ISubscriber<SmallShopManagerSearchResp>(SmallShopManagerSearchResp.class) {
            @Override
            protected void onSuccess(SmallShopManagerSearchResp bean) {
                // The callback can arrive after the views are unbound, so the null check keeps
                // finishLoadMore and finishRefresh from running on a cleared field.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                List<GoodsMessage> list = new ArrayList<>();
                List<SmallShopManagerSearchBean> data = bean.getData();
                if (null != data && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        SmallShopManagerSearchBean searchBean = data.get(i);
                        GoodsMessage goodsMessage = new GoodsMessage();
                        // Origin is the 1-based position within this response only, so every page
                        // starts again at "1".
                        goodsMessage.setOrigin((i + 1) + "");
                        // Group type 14 marks a goods row, and the placeholder built in initViews
                        // uses group type 0.
                        goodsMessage.setGroupType(14);
                        goodsMessage.setMaterial("goods");
                        goodsMessage.setImageUrl(searchBean.getDimage());//图片
                        goodsMessage.setBarcode(searchBean.getRadixRate());
                        goodsMessage.setSold(searchBean.getSales());//销量
                        goodsMessage.setName(searchBean.getProductName());//产品名称
                        goodsMessage.setCityName(searchBean.getLivePrice());
                        goodsMessage.setTitle(searchBean.getSynopsis());//简介
                        goodsMessage.setPrice(searchBean.getSalesPrice() + "");//价格
                        goodsMessage.setIconUrl(searchBean.getGetVipProductStatus() + "");
                        goodsMessage.setDetailUrl(searchBean.getVipProductStatus() + "");
                        goodsMessage.setOldPrice(searchBean.getMarketPrice());//原价
                        goodsMessage.setPricingNote("0");
                        goodsMessage.setId(searchBean.getId());
                        goodsMessage.setType(1);
                        list.add(goodsMessage);
                    }
                }
                // An empty response still reaches this step: a refresh sets an empty list and a
                // load-more adds nothing.
                if (refresh) {
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException exception) {
                // On a failed request the empty state is shown and the server's display message is
                // toasted, whatever the refresh mode.
                showEmpty(smartRefreshLayout);
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });

    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registration here is matched by unregister in onDestroyView, so the subscriber lives
        // exactly as long as the view.
        EventBus.getDefault().register(this);
        manageDialog = new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsList.clear();
        // Placeholder row shown until the first load completes; its title says there are no goods
        // yet.
        GoodsMessage goodsMessage = new GoodsMessage();
        goodsMessage.setGroupType(0);
        goodsMessage.setTitle("暂无商品，请上架其他类型的商品");
        goodsList.add(goodsMessage);
        adapter = new MultiTypeAdapter(getActivity(), goodsList);
        MyShopGoodsAdapter myShopGoodsAdapter = new MyShopGoodsAdapter();
        myShopGoodsAdapter.setOnClickListener(itemClickListener);
        adapter.addItemDelegate(myShopGoodsAdapter);
        EmptyGoodsDelegate emptyDelegate = new EmptyGoodsDelegate();
        adapter.addItemDelegate(emptyDelegate);
        recyclerView.setAdapter(adapter);
        // One-element arrays let the anonymous listener below change these counters, because
        // captured locals must be effectively final; checkCount is the number of current picks and
        // currentPosition is the pick number just removed.
        int[] checkCount = new int[]{0};
        int[] currentPosition = new int[]{-1};
        // init starts the first request, so the adapter and its delegates must be set up before
        // this call.
        init();

        myShopGoodsAdapter.setProductRecords(recordsList);
        myShopGoodsAdapter.setOnClickListener(new MyShopGoodsAdapter.MyShopItemListener() {
            @Override
            public void onItemClick(ViewHolder holder, GoodsMessage itemData, int position) {
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }
                List<GoodsMessage> otherGoodsList = adapter.getDataArrayList();
                // A checked box means the item is being unpicked: its entry is found by comparing
                // the goods id with each entry's getImageUrl(), removed, and its pick number
                // saved.
                if (checkBox.isChecked()) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (otherGoodsList.get(position).getId().equals(selectedList.get(i).getImageUrl())) {
                            currentPosition[0] = selectedList.get(i).getType();
                            selectedList.remove(i);
                            checkCount[0]--;
                        }
                    }
                    // Renumbers later picks to close the gap; for example, picks A=1, B=2 and C=3
                    // with B removed give currentPosition 2 and checkCount 2, and C drops from 3
                    // to 2.
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (currentPosition[0] < selectedList.get(i).getType()) {
                            LiveEntry liveEntry = selectedList.get(i);
                            if (liveEntry.getType() == 1) {
                                continue;
                            }
                            int count = liveEntry.getType() - 1;
                            // Entries are rebuilt rather than changed, keeping title, footer and
                            // image value and storing the decremented pick number.
                            LiveEntry newEntry = new LiveEntry(selectedList.get(i).getTitle(), "" + selectedList.get(i).getFooter(), selectedList.get(i).getImageUrl(), count);
                            selectedList.set(i, newEntry);
                        }
                    }
                    checkBox.setChecked(false);
                    myShopGoodsAdapter.setCountList(selectedList);
                    adapter.notifyDataSetChanged();
                } else {
                    // A new pick takes the next number, so with two existing picks it gets 3; its
                    // image value is the goods id, which is what the removal branch matches on.
                    checkCount[0]++;
                    LiveEntry liveEntry = new LiveEntry(otherGoodsList.get(position).getId(), "" + otherGoodsList.get(position).getType(),
                            otherGoodsList.get(position).getId(), checkCount[0]);
                    selectedList.add(liveEntry);
                    checkBox.setChecked(true);
                    myShopGoodsAdapter.setCountList(selectedList);
                    adapter.notifyDataSetChanged();
                }
                // The whole current selection is broadcast after every toggle, tagged with
                // simpleName.
                EventBus.getDefault().post(new GoodsListEvent(selectedList, simpleName));
            }

            @Override
            public void onOffShelf(GoodsMessage item, int position) {

            }

            @Override
            public void onPutShelf(GoodsMessage item, int position) {

            }
        });
    }

    //搜索商品
    private void searchGoods() {
        showLoading(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        String findKey = etSearch.getText().toString();
        UserIdReq userId = new UserIdReq();
        userId.setPageNumber("1");
        userId.setPageSize("50");
        userId.setKeyword(findKey);
        LiveApi.getPlatformCommodityList(userId).subscribe(new ISubscriber<SmallShopManagerSearchResp>(SmallShopManagerSearchResp.class) {
            @Override
            protected void onSuccess(SmallShopManagerSearchResp bean) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                List<GoodsMessage> list = new ArrayList<>();
                List<SmallShopManagerSearchBean> data = bean.getData();
                if (null != data && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        SmallShopManagerSearchBean searchBean = data.get(i);
                        GoodsMessage goodsMessage = new GoodsMessage();
                        goodsMessage.setOrigin((i + 1) + "");
                        goodsMessage.setGroupType(14);
                        goodsMessage.setMaterial("goods");
                        goodsMessage.setImageUrl(searchBean.getDimage());//图片
                        goodsMessage.setBarcode(searchBean.getRadixRate());
                        goodsMessage.setSold(searchBean.getSales());//销量
                        goodsMessage.setCityName(searchBean.getLivePrice());//价格
                        goodsMessage.setName(searchBean.getProductName());//产品名称
                        goodsMessage.setTitle(searchBean.getSynopsis());//简介
                        goodsMessage.setPrice(searchBean.getSalesPrice() + "");//价格
                        goodsMessage.setIconUrl(searchBean.getGetVipProductStatus() + "");
                        goodsMessage.setDetailUrl(searchBean.getVipProductStatus() + "");
                        goodsMessage.setPrice(searchBean.getSalesPrice() + "");//价格
                        goodsMessage.setOldPrice(searchBean.getMarketPrice());//原价
                        goodsMessage.setPricingNote("0");
                        goodsMessage.setId(searchBean.getId());
                        goodsMessage.setType(1);
                        list.add(goodsMessage);
                    }
                }
                // Always replaces the adapter data, so an empty response leaves no rows.
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException exception) {
                showEmpty(smartRefreshLayout);
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    MyShopGoodsAdapter.MyShopItemListener itemClickListener = new MyShopGoodsAdapter.MyShopItemListener() {
        @Override
        public void onItemClick(ViewHolder holder, GoodsMessage itemData, int position) {

        }

        @Override
        public void onOffShelf(GoodsMessage item, int position) {
            // A missing product id is reported as a failed take-down without sending any request.
            if (!TextUtils.isEmpty(item.getId())) {
                OffShelfReq offShelfReq = new OffShelfReq();
                offShelfReq.setAnchorId("" + anchorId);
                offShelfReq.setProductId(item.getId());
                // The take-down goes through GoodsDataLoader; onSuccess and onEmpty only show
                // toasts and do not reload the list.
                manageDialog.takeOffShelf(offShelfReq, new DataCallback() {
                    @Override
                    public void onSuccess(List data, boolean hasMore) {
                        ToastUtils.showToastCenter("下架成功！");
                    }

                    @Override
                    public void onEmpty(String text, boolean hasMore) {
                        ToastUtils.showToastCenter("下架失败！" + text);
                    }
                });
            } else {
                ToastUtils.showToastCenter("下架失败！");
            }
        }

        @Override
        public void onPutShelf(GoodsMessage item, int position) {
            try {
                // Both a product id and a known anchor are needed before the add request is built.
                if (TextUtils.isEmpty(item.getId()) || anchorId == -1) {
                    ToastUtils.showToastCenter("添加失败！");
                } else {
                    AddCommodityListReq addCommodityListReq = new AddCommodityListReq();
                    addCommodityListReq.setAnchorId(anchorId);
                    addCommodityListReq.setId(item.getId());//商品id
                    addCommodityListReq.setStudioId(studioId + "");
                    addCommodityListReq.setType("goods");//商品类型
                    addCommodityListReq.setThirdPlateCode("self");//第三方平台代码
                    LiveApi.addCommodityList(addCommodityListReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        @Override
                        protected void onSuccess(BooleanTmpResp data) {
                            ToastUtils.showToastCenter(data.getMessage());
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * OnClickDoubeListener calls onNoDoubleClick, so the search button triggers onNoDoubleClick
     * here.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.search) {
                // Clearing focus fires the focus listener set in init, which hides the keyboard
                // before the paged refresh starts.
                etSearch.clearFocus();
                initData(true);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread while the fragment is registered, from initViews until
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent message) {
        message.tabTag.equals(tag);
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
}
