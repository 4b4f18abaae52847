/*
 * Shows a searchable list of goods fetched from LiveApi.queryAllCutAKnifePage and lets the user
 * tick items, numbering each pick in the order it was chosen. initViews sets up the RecyclerView
 * adapter and then calls init. init reads the fragment arguments and starts either a plain load
 * through initData or a name search through searchGoods. Both turn the response records into
 * GoodsItem rows and hand them to the shared adapter. Each tick or untick updates selectedList and
 * selectedCount, gives the list to HappyShareGoodsAdapter for display, and posts a GoodsListEvent
 * tagged with className. The fragment registers with EventBus in initViews and unregisters in
 * onDestroyView.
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
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.entries.QueryAllPageEntry;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.resp.bean.QueryAllPageTmpResp;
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

public class HappyShareGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {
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
     * Initial backing list handed to the MultiTypeAdapter in initViews; later loads reach the
     * adapter through setData or addAll rather than through this field.
     */
    private List<GoodsItem> goodsList = new ArrayList<>();
    /**
     * Sends its currentPage as the request page number. initData resets it on refresh and advances
     * it otherwise, while searchGoods reuses whatever page it holds.
     */
    private PageCursor pageHelper = new PageCursor();
    /**
     * Sent with each GoodsListEvent so subscribers can tell which fragment posted the selection.
     */
    public final String className = HappyShareGoodsFragment.class.getSimpleName();
    /**
     * Set from the "auto" argument. When true and the search box is empty, init does an unfiltered
     * load instead of a search and then clears the flag.
     */
    private boolean autoSearch;
    /**
     * Read from the arguments in init and passed to HappyShareGoodsAdapter once init has run.
     */
    private List<CommodityListEntry> commodityList;
    private String tag;

    public HappyShareGoodsFragment() {
    }

    /**
     * Stores the bundle as the fragment arguments, which init later reads by key.
     */
    public HappyShareGoodsFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
    }

    /**
     * 当前Fragment绑定的视图布局
     * The layout resource id  of current fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * 初始化参数
     * Init parameters.
     */
    public void init() {
        // getArguments must be non-null here, so the fragment has to be built with the Bundle
        // constructor or given arguments beforehand. A missing key yields false, null or 0.
        Bundle args = getArguments();
        autoSearch = args.getBoolean("auto");
        commodityList = (List<CommodityListEntry>) args.getSerializable("mCommodityListEntryList");
        tag = args.getString("tag");
        int studioId = args.getInt("studioId");
        // Hides the soft keyboard when the search box loses focus. The search button clears focus
        // before searching, which triggers this listener.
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
        // With auto set and nothing typed, the unfiltered list is loaded. Otherwise a search runs
        // with the typed text, which may be empty.
        if (autoSearch && TextUtils.isEmpty(etSearch.getText().toString())) {
            initData(true);
            autoSearch = false;
        } else {
            searchGoods();
        }
    }

    /**
     * Loads one page of goods. A refresh resets the cursor and replaces the adapter rows;
     * otherwise the cursor moves forward and the rows are appended. Page size is fixed at 1000,
     * and both numbers are sent as strings.
     */
    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        if (refresh) {
            pageHelper.resetPage();
        } else {
            pageHelper.nextPage();
        }
        LikedReq likedReq = new LikedReq();
        likedReq.setPageNumber(pageHelper.currentPage + "");
        likedReq.setPageSize("1000");
        LiveApi.queryAllCutAKnifePage(likedReq).subscribe(new ISubscriber<QueryAllPageTmpResp>(QueryAllPageTmpResp.class) {
            @Override
            protected void onSuccess(QueryAllPageTmpResp resp) {
                // Both finish calls run on every response, so whichever spinner is showing stops;
                // showSuccess then replaces the loading view.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
                List<GoodsItem> goodsList = new ArrayList<>();
                // A null response or null data leaves the list empty, so a refresh then clears the
                // adapter.
                if (resp != null && resp.getData() != null) {
                    List<QueryAllPageEntry.RecordsBean> recordList = resp.getData().getRecords();
                    for (QueryAllPageEntry.RecordsBean bean : recordList) {
                        GoodsItem goodsItem = new GoodsItem();
                        goodsItem.setSales(bean.getSales());
                        goodsItem.setScore(bean.getScore());
                        goodsItem.setId(bean.getId());
                        goodsItem.setGoodsId(bean.getGoodsId());
                        goodsItem.setImgUrl(bean.getGoodsCover());
                        goodsItem.setProductName(bean.getTradeName());
                        goodsItem.setHelpRuleId(bean.getHelpRuleId());
                        goodsItem.setHelpRuleName(bean.getHelpRuleName());
                        goodsItem.setSpecificationsId(bean.getSpecificationsId());
                        goodsItem.setSpecifications(bean.getSpecifications());
                        goodsItem.setPrice(bean.getCommodityPrice() + "");
                        goodsItem.setOldPrice(bean.getMarketPrice() + "");
                        goodsItem.setHelpPrice(bean.getBoostPrice());
                        goodsItem.setStatus(bean.getStatus());
                        goodsItem.setTime(bean.getActivityPrescription());
                        goodsItem.setDelFlag(bean.getDelFlag());
                        goodsItem.setDimage(bean.getGoodsCover());
                        // Copies the image metadata of each record; getImagesList must return a
                        // non-null list for this loop.
                        List<GoodsItem.GoodsImage> imagesLists = new ArrayList<>();
                        for (QueryAllPageEntry.RecordsBean.ImagesListBean lists : bean.getImagesList()) {
                            GoodsItem.GoodsImage goodsImage = new GoodsItem.GoodsImage();
                            goodsImage.setId(lists.getId());
                            goodsImage.setProductId(lists.getProductId());
                            goodsImage.setIsDefa(lists.isIsDefa());
                            goodsImage.setOrders(lists.getOrders());
                            imagesLists.add(goodsImage);
                        }
                        goodsItem.setImagesLists(imagesLists);
                        goodsList.add(goodsItem);
                    }
                }
                if (refresh) {
                    adapter.setData(goodsList);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(goodsList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On error the spinners stop and the loading view is dropped just as on success.
                // The current rows are kept and the message is shown as a centred toast.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
            }
        });
    }

    /**
     * Current picks in click order. Each LiveEntry holds the goods item's id in the slot read back
     * by getImageUrl, and its 1-based pick number as type.
     */
    private List<LiveEntry> selectedList = new ArrayList<LiveEntry>();
    /**
     * Highest pick number handed out so far. The next tick takes selectedCount + 1, and an untick
     * lowers it by one.
     */
    final int[] selectedCount = {0};
    /**
     * Pick number of the entry removed by the latest untick, used to shift the later numbers down;
     * it stays -1 until the first removal.
     */
    final int[] lastRemovedIndex = {-1};

    /**
     * Order matters here. The adapter must exist before init, because init starts a request whose
     * callback writes to it. setCommodityList must follow init, because init is what reads
     * commodityList from the arguments.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        new GoodsDataLoader(HappyShareGoodsFragment.this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is enabled, so the refresh layout does not trigger onLoadMore.
        smartRefreshLayout.setEnableLoadMore(false);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsList.clear();
        adapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        HappyShareGoodsAdapter goodsAdapter = new HappyShareGoodsAdapter();
        goodsAdapter.setOnClickListener(itemClickListener);
        this.adapter.addItemDelegate(goodsAdapter);
        recyclerView.setAdapter(adapter);
        init();
        goodsAdapter.setCommodityList(commodityList);
        // Toggles the selection of the tapped row, judging its current state from the row's
        // checkbox view rather than from selectedList.
        goodsAdapter.setOnClickListener(new HappyShareGoodsAdapter.HappyShareItemListener() {
            @Override
            public void onItemClick(com.galdelio.library_widget.adapter.ViewHolder holder, GoodsItem goodsItem, int position) {
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }
                List<GoodsItem> dataArrayList = adapter.getDataArrayList();
                try {
                    if (checkBox.isChecked()) {
                        //如果有重复的先移除
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (dataArrayList.get(position).getId().equals(selectedList.get(i).getImageUrl())) {
                                lastRemovedIndex[0] = selectedList.get(i).getType();
                                selectedList.remove(i);
                                selectedCount[0] = selectedCount[0] - 1;
                            }
                        }
                        // Closes the gap left by the removal. Each pick numbered above the removed
                        // one is rebuilt with its number minus one. Example: with A=1, B=2, C=3,
                        // unticking B sets lastRemovedIndex to 2 and the count to 2, and C becomes
                        // 2, leaving A=1 and C=2.
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (lastRemovedIndex[0] < selectedList.get(i).getType() && selectedList.get(i).getType() != 1) {
                                int newvalue = selectedList.get(i).getType() - 1;
                                LiveEntry liveEntry = new LiveEntry(selectedList.get(i).getImageUrl(), newvalue);
                                selectedList.set(i, liveEntry);
                            }
                        }
                        checkBox.setChecked(false);
                        goodsAdapter.setCountList(selectedList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Ticking: the new entry takes the next pick number, so three ticks in a
                        // row give 1, 2 and 3.
                        selectedCount[0] = selectedCount[0] + 1;
                        LiveEntry liveEntry = new LiveEntry(dataArrayList.get(position).getId(), selectedCount[0]);
                        Log.e("testbean", dataArrayList.size() + "===" + selectedCount[0]);
                        selectedList.add(liveEntry);
                        checkBox.setChecked(true);
                        goodsAdapter.setCountList(selectedList);
                        adapter.notifyDataSetChanged();
                    }
                    // Posted after both tick and untick, so listeners receive the whole current
                    // list each time.
                    EventBus.getDefault().post(new GoodsListEvent(selectedList, className));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onPageSelected(int position) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initViews, so a recreated view can register again and no events
        // reach a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        event.tabTag.equals(tag);
    }

    /**
     * Shows the loading view again and reloads from the first page, without the search text.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Clearing focus first lets the focus listener hide the keyboard before the search request
     * starts.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.search) {
                etSearch.clearFocus();
                //搜索
                searchGoods();
            }
        }
    };

    /**
     * Queries by the typed trade name and replaces the adapter rows instead of appending to them.
     * It sends pageHelper's current page without resetting or advancing it, so after earlier
     * paging the search asks for that same page.
     */
    private void searchGoods() {
        showLoading(smartRefreshLayout);
        String tradeName = etSearch.getText().toString();
        LikedReq likedReq = new LikedReq();
        likedReq.setPageNumber(pageHelper.currentPage + "");
        likedReq.setPageSize("1000");
        likedReq.setTradeName(tradeName);
        LiveApi.queryAllCutAKnifePage(likedReq).subscribe(new ISubscriber<QueryAllPageTmpResp>(QueryAllPageTmpResp.class) {
            @Override
            protected void onSuccess(QueryAllPageTmpResp resp) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
                List<GoodsItem> dataArrayList = new ArrayList<>();
                // Same record mapping as initData; a null response or null data leaves the list
                // empty, which clears the adapter.
                if (resp != null && resp.getData() != null) {
                    List<QueryAllPageEntry.RecordsBean> recordList = resp.getData().getRecords();
                    for (QueryAllPageEntry.RecordsBean bean : recordList) {
                        GoodsItem goodsItem = new GoodsItem();
                        goodsItem.setSales(bean.getSales());
                        goodsItem.setScore(bean.getScore());
                        goodsItem.setId(bean.getId());
                        goodsItem.setGoodsId(bean.getGoodsId());
                        goodsItem.setImgUrl(bean.getGoodsCover());
                        goodsItem.setProductName(bean.getTradeName());
                        goodsItem.setHelpRuleId(bean.getHelpRuleId());
                        goodsItem.setHelpRuleName(bean.getHelpRuleName());
                        goodsItem.setSpecificationsId(bean.getSpecificationsId());
                        goodsItem.setSpecifications(bean.getSpecifications());
                        goodsItem.setPrice(bean.getCommodityPrice() + "");
                        goodsItem.setOldPrice(bean.getMarketPrice() + "");
                        goodsItem.setHelpPrice(bean.getBoostPrice());
                        goodsItem.setStatus(bean.getStatus());
                        goodsItem.setTime(bean.getActivityPrescription());
                        goodsItem.setDelFlag(bean.getDelFlag());
                        goodsItem.setDimage(bean.getGoodsCover());
                        List<GoodsItem.GoodsImage> imagesLists = new ArrayList<>();
                        for (QueryAllPageEntry.RecordsBean.ImagesListBean lists : bean.getImagesList()) {
                            GoodsItem.GoodsImage goodsImage = new GoodsItem.GoodsImage();
                            goodsImage.setId(lists.getId());
                            goodsImage.setProductId(lists.getProductId());
                            goodsImage.setIsDefa(lists.isIsDefa());
                            goodsImage.setOrders(lists.getOrders());
                            imagesLists.add(goodsImage);
                        }
                        goodsItem.setImagesLists(imagesLists);
                        dataArrayList.add(goodsItem);
                    }
                }
                adapter.setData(dataArrayList);
                adapter.notifyDataSetChanged();

            }

            @Override
            protected void onError(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
            }
        });
    }

    /**
     * Pull-to-refresh reloads from the first page without the search filter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    HappyShareGoodsAdapter.HappyShareItemListener itemClickListener = new HappyShareGoodsAdapter.HappyShareItemListener() {
        @Override
        public void onItemClick(com.galdelio.library_widget.adapter.ViewHolder holder, GoodsItem goodsItem, int position) {


        }

    };
}
