/*
 * Shows a list of group-buy goods the user can tick and keeps the ticked ones in selectedGoods,
 * where each entry is numbered by the order it was ticked. After each successful tick or untick it
 * posts the whole selection on EventBus. initViews builds the multi-type adapter, the
 * GoodsDataLoader and the click handlers, then calls init, which reads the arguments and may load
 * at once. Otherwise the first TabSwitchEvent with a matching tag triggers the load. Normal loads
 * go through the loader with the type set by setType, while the search button replaces the rows
 * with results from LiveApi directly.
 */
package com.galdelio.module_live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.galdelio.module_live.http.entries.UnionProductAllEntry;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.UnionProductAllTmpResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.GoodsHolder;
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
 * 拼团直播商品列表
 */
public class GroupGoodsListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Sent with every GoodsListEvent to name this list as the sender of the selection.
     */
    public final String className = GroupGoodsListFragment.class.getSimpleName();

    /**
     * Stores the bundle as the fragment arguments; init later reads isInit, auto, tag and
     * mCommodityListEntryList from it.
     */
    public GroupGoodsListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Public no-argument constructor that Android needs to recreate the fragment; arguments must
     * still be present when initViews runs, since init reads the bundle without a null check.
     */
    public GroupGoodsListFragment() {
    }

    @Override
    public void initImmersionBar() {

    }

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private List<GoodsMessage> goodsList = new ArrayList<>();
    /**
     * Taken from the arguments in init and handed to the goods adapter at the end of initViews.
     */
    private List<CommodityListEntry> commodityList;

    private String tag;
    /**
     * Cleared after the first matching TabSwitchEvent load, so tab switching loads this list at
     * most once.
     */
    private boolean isInit;//是否执行初始化
    /**
     * When true, init loads immediately and then resets it to false.
     */
    private boolean autoLoad;//是否自动加载

    /**
     * Each entry's type is its 1-based selection order, and its imageUrl slot holds the goods id,
     * which deselection and rule matching compare against.
     */
    private List<LiveEntry> selectedGoods = new ArrayList<>();//被选中的商品

    /**
     * Rule choices labelled with the pico string the adapter passed; the listener in initViews
     * keeps only the latest, while goodsSelectListener keeps appending.
     */
    private List<GoodsHolder> selectedRules = new ArrayList<>();//被选中的规则

    private GoodsDataLoader presenter;

    /**
     * Sent as a string to loadGroupGoods, so it must be set before the first load or 0 is sent.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * Must run after adapter and presenter exist, because the auto path calls initData straight
     * away.
     */
    public void init() {
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        commodityList = (List<CommodityListEntry>) bundle.getSerializable("mCommodityListEntryList");
        bundle.getInt("studioId");

        // Losing focus hides the soft keyboard; the search button relies on this by clearing focus
        // before it searches.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(GroupGoodsListFragment.this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @BindView(R2.id.search)
    TextView search;

    @BindView(R2.id.etSearch)
    EditText etSearch;

    @BindView(R2.id.ll_search)
    LinearLayout ll_search;

    @Override
    protected void initData(boolean loadMore) {
        super.initData(loadMore);
        // The loader receives the adapter and fills it; the callback only stops the refresh
        // spinners, switches the page state and passes hasMore to setLoop.
        presenter.loadGroupGoods(loadMore, adapter, "" + this.type, new DataCallback() {
            @Override
            public void onSuccess(List list, boolean hasMore) {
                // The binding's unbind sets smartRefreshLayout to null, so this check covers a
                // callback that arrives after the view is gone.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                setLoop(hasMore);
            }

            @Override
            public void onEmpty(String message, boolean loadEmpty) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }

                // The toast is shown even when the view is already gone.
                ToastUtils.showToastCenter(message);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Paired with the unregister in onDestroyView; registering again for a new view without it
        // would make EventBus throw.
        EventBus.getDefault().register(this);
        ll_search.setVisibility(View.GONE);
        presenter = new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Both pull gestures start disabled, so onRefresh and onLoadMore run only if something
        // turns them back on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //加载占位布局
        goodsList.clear();
        // A single placeholder row with group type 0 and a no-goods message fills the list before
        // any load.
        GoodsMessage commodity = new GoodsMessage();
        commodity.setGroupType(0);
        commodity.setTitle("暂无商品，请上架其他类型的商品");
        goodsList.add(commodity);
        adapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        // Single-element arrays let the anonymous listener below change these values; count starts
        // at the current selection size and gives the order number for the next ticked goods.
        final int[] count = {selectedGoods.size()};
        final int[] removedNum = {-1};
        final GroupGoodsAdapter intelligentGoodsAdapter = new GroupGoodsAdapter();
        intelligentGoodsAdapter.setOnClickListener(goodsSelectListener);
        adapter.addItemDelegate(intelligentGoodsAdapter);
        adapter.addItemDelegate(new EmptyGoodsDelegate());
        intelligentGoodsAdapter.setOnClickListener(new GroupGoodsAdapter.GroupGoodsClickListener() {
            @Override
            public void onGroupClick(ViewHolder holder, GoodsMessage goods, int position, String pico, String title) {
                // The row's checkbox state, not the goods data, decides whether this click
                // deselects or selects.
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }
                List<GoodsMessage> datas = adapter.getDataArrayList();

                if (checkBox.isChecked()) {
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        // Entries are matched by goods id, which LiveEntry stores in its imageUrl
                        // slot.
                        if (datas.get(position).getGoodsId().equals(selectedGoods.get(i).getImageUrl())) {
                            removedNum[0] = selectedGoods.get(i).getType();
                            selectedGoods.remove(i);
                            count[0]--;
                        }
                    }
                    // Closes the gap in the order numbers: with orders 1, 2, 3 and order 2
                    // removed, the entry numbered 3 is rebuilt with the same fields and type 2.
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        if (removedNum[0] < selectedGoods.get(i).getType()) {
                            if (selectedGoods.get(i).getType() != 1) {
                                int num = selectedGoods.get(i).getType() - 1;
                                LiveEntry entry = new LiveEntry(selectedGoods.get(i).getImageUrl(), selectedGoods.get(i).getTitle(),
                                        selectedGoods.get(i).getDate(), selectedGoods.get(i).getContent(), selectedGoods.get(i).getName(), selectedGoods.get(i).getDescription(), selectedGoods.get(i).getLink(), num);
                                selectedGoods.set(i, entry);
                            }
                        }
                    }
                    checkBox.setChecked(false);
                    // The adapter gets the selection so it can show each row's order, then every
                    // row is redrawn.
                    intelligentGoodsAdapter.setPintuanList(selectedGoods);
                    adapter.notifyDataSetChanged();
                } else {
                    // Incremented first so the new entry gets an order one past the current count;
                    // the catch below undoes it.
                    count[0]++;
                    try {

                        // The first rule info supplies the starting rule code and version. An
                        // empty getRuleInfos list makes get(0) throw; the catch logs it, takes
                        // count back and returns before the checkbox is checked.
                        LiveEntry entry = new LiveEntry(datas.get(position).getGoodsId(), datas.get(position).getProductId(),
                                datas.get(position).getRuleInfos().get(0).getRuleCode(), datas.get(position).getRuleInfos().get(0).getRuleVer(),
                                datas.get(position).getModel(), pico, title, count[0]);
                        selectedGoods.add(entry);
                    } catch (Exception e) {
                        e.printStackTrace();
                        count[0]--;
                        return;
                    }
                    checkBox.setChecked(true);
                    intelligentGoodsAdapter.setPintuanList(selectedGoods);
                    adapter.notifyDataSetChanged();
                }
                // Posted after both deselect and select, except when a selection fails and returns
                // early.
                EventBus.getDefault().post(new GoodsListEvent(selectedGoods, className));
            }

            @Override
            public void onRuleSelected(GoodsMessage.RuleGroup item, String pico, String title) {
                // Only the latest rule choice is kept, then merged into the selected entry whose
                // goods id equals pico.
                selectedRules.clear();
                GoodsHolder goodsHolder = new GoodsHolder();
                goodsHolder.setGoods(item);
                goodsHolder.setLabel(pico);
                selectedRules.add(goodsHolder);
                try {
                    if (selectedGoods.size() > 0) {
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            for (int j = 0; j < selectedRules.size(); j++) {
                                if (selectedRules.get(j).getLabel().equals(selectedGoods.get(i).getImageUrl())) {
                                    // Rule code, version and name replace the date, content and
                                    // link slots, title moves into description, and type keeps the
                                    // selection order.
                                    LiveEntry entry = new LiveEntry(selectedGoods.get(i).getImageUrl(), selectedGoods.get(i).getTitle(), selectedRules.get(j).getGoods().getRuleCode(), selectedRules.get(j).getGoods().getRuleVer(), selectedGoods.get(i).getName(), title, selectedRules.get(j).getGoods().getRuleName(), selectedGoods.get(i).getType());
                                    selectedGoods.set(i, entry);
                                }
                            }
                        }
                    }
                    Log.e("test", "tst");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        recyclerView.setAdapter(adapter);
        init();

        intelligentGoodsAdapter.setCommodityList(commodityList);
    }

    /**
     * Its onGroupClick does nothing, and its onRuleSelected differs from the one in initViews only
     * in not clearing selectedRules first.
     */
    GroupGoodsAdapter.GroupGoodsClickListener goodsSelectListener = new GroupGoodsAdapter.GroupGoodsClickListener() {
        @Override
        public void onGroupClick(ViewHolder holder, GoodsMessage goods, int position, String pico, String title) {

        }

        @Override
        public void onRuleSelected(GoodsMessage.RuleGroup item, String pico, String title) {
            GoodsHolder goodsHolder = new GoodsHolder();
            goodsHolder.setGoods(item);
            goodsHolder.setLabel(pico);
            // Appends without clearing, so every earlier rule is matched again on each call, and
            // for the same goods the last matching rule in the list wins.
            selectedRules.add(goodsHolder);
            try {

                if (selectedGoods.size() > 0) {
                    for (int i = 0; i < selectedGoods.size(); i++) {
                        for (int j = 0; j < selectedRules.size(); j++) {
                            if (selectedRules.get(j).getLabel().equals(selectedGoods.get(i).getImageUrl())) {
                                LiveEntry entry = new LiveEntry(selectedGoods.get(i).getImageUrl(), selectedGoods.get(i).getTitle(), selectedRules.get(j).getGoods().getRuleCode(), selectedRules.get(j).getGoods().getRuleVer(), selectedGoods.get(i).getName(), title, selectedRules.get(j).getGoods().getRuleName(), selectedGoods.get(i).getType());
                                selectedGoods.set(i, entry);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initViews so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Lazy load: only the tab whose tag matches, and only while isInit is still true.
        if (event.tabTag.equals(tag) && isInit) {
            initData(true);
            isInit = false;
        }
    }

    /**
     * Loads up to 1000 products matching the typed name from LiveApi instead of the loader, so
     * type plays no part in search results.
     */
    private void searchGoods() {
        showLoading(smartRefreshLayout);
        final String trim = etSearch.getText().toString();

        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setPageNumber("1");
        userIdReq.setPageSize("1000");
        userIdReq.setProductName(trim);


        LiveApi.getUnionProductAll(userIdReq)
                .subscribe(new ISubscriber<UnionProductAllTmpResp>(UnionProductAllTmpResp.class) {
                    @Override
                    protected void onSuccess(UnionProductAllTmpResp resp) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }

                        showSuccess();

                        List<GoodsMessage> goodsMessages = new ArrayList<>();
                        List<GoodsMessage> finalGoodsMessages = goodsMessages;
                        UnionProductAllEntry unionProductAllEntry = resp.getData();
                        // A null data object or an empty record list leaves goodsMessages empty,
                        // and that empty list still replaces the adapter's rows.
                        if (null != unionProductAllEntry && unionProductAllEntry.getRecords().size() > 0) {
                            int i = 0;
                            List<UnionProductAllEntry.RecordsBean> list = unionProductAllEntry.getRecords();
                            while (i < list.size()) {

                                UnionProductAllEntry.RecordsBean recordsBean = list.get(i);

                                GoodsMessage commodity = new GoodsMessage();
                                // Origin is the 1-based position: for three records ++i yields
                                // "1", "2" and "3" while also moving the loop forward.
                                commodity.setOrigin(++i + "");
                                // Group type 14 sets these rows apart from the placeholder's group
                                // type 0.
                                commodity.setGroupType(14);
                                commodity.setMaterial("goods");

                                commodity.setImageUrl(recordsBean.getDimage());
                                commodity.setName(recordsBean.getProductName());
                                commodity.setTitle(recordsBean.getIntroduction());

                                commodity.setPrice(recordsBean.getSalesPrice() + "");
                                commodity.setOldPrice(recordsBean.getMarketPrice());
                                commodity.setPricingNote("0");
                                commodity.setId(recordsBean.getId());

                                commodity.setSpecName(recordsBean.getThirdPlateCode());

                                commodity.setThirdSkuId(recordsBean.getThirdSkuId());
                                commodity.setSkuCode(recordsBean.getThirdUrl());

                                finalGoodsMessages.add(commodity);
                            }
                        }
                        adapter.setData(goodsMessages);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On error the empty state is shown without stopping the refresh spinners.
                        showEmpty(smartRefreshLayout);
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads through the loader in the same way as the first load.
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state again before reloading, as initViews does for the first load.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Clearing focus first fires the focus listener set in init, which hides the keyboard
            // before the search starts.
            if (v.getId() == R.id.search) {
                etSearch.clearFocus();
                searchGoods();
            }
        }
    };
}
