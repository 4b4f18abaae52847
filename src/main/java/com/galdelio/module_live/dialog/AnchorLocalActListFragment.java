/*
 * Lists local activities that are fetched page by page from LiveApi.getMkLocalList and filtered by
 * the keyword in the search box, and lets the user pick entries with check boxes. initViews builds
 * the adapter with a placeholder row, then init reads the arguments and may trigger the first
 * load. A refresh, a search, a retry or a TabSwitchEvent tagged "localact" reloads the list from
 * the first page. fillGoodsList turns each response into GoodsMessage rows. The selection is kept
 * in selectedList, whose entries carry a 1-based pick order that is renumbered when an entry is
 * deselected and posted as a GoodsListEvent after every click.
 */
package com.galdelio.module_live.dialog;

import android.content.Context;
import android.os.Bundle;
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
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.req.MkLocalListReq;
import com.galdelio.module_live.http.resp.bean.MkLocalListTmpResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorLocalActListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    /**
     * Created in initViews. fillGoodsList replaces or extends its data on each response.
     */
    private MultiTypeAdapter adapter;

    /**
     * Only the initial data of the adapter: it holds the one placeholder row until the first
     * response replaces the adapter's data.
     */
    private List<GoodsMessage> goodsMessages = new ArrayList<>();
    /**
     * Tracks the page to request: a refresh resets it, and a load-more advances it and steps back
     * if the request fails.
     */
    private PageCursor pager = new PageCursor();
    /**
     * Sent with every GoodsListEvent so that receivers can tell which list the selection came
     * from.
     */
    public final String tag = AnchorLocalActListFragment.class.getSimpleName();

    /**
     * Set from the "auto" argument. When it is true, init loads the first page at once, then
     * clears it so this happens only once.
     */
    private boolean autoLoad;
    /**
     * The commodity list passed in the arguments under "mCommodityListEntryList". It is handed to
     * the row delegate after init has read it.
     */
    private List<CommodityListEntry> commodityList;
    /**
     * The picked rows in pick order; each entry pairs a goods id with a 1-based position.
     */
    private List<LiveEntry> selectedList = new ArrayList<>();

    public AnchorLocalActListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public AnchorLocalActListFragment() {
    }

    /**
     * turning is true for a refresh, which replaces the rows, and false for a page load, which
     * appends them. An empty or null record list clears the rows only on a refresh and leaves them
     * as they are otherwise.
     */
    private void fillGoodsList(MkLocalListReq boutiqueGoods, boolean turning) {
        List<GoodsMessage> goodsList = new ArrayList<>();
        if (boutiqueGoods.getRecords() == null || boutiqueGoods.getRecords().size() <= 0) {
            if (turning) {
                adapter.setData(new ArrayList<>());
                adapter.notifyDataSetChanged();
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
            return;
        }
        for (MkLocalListReq.RecordsBean good : boutiqueGoods.getRecords()) {
            GoodsMessage goodsMessage = new GoodsMessage();
            // Group type 16 marks the rows as activity items, while type 0 is used below for the
            // placeholder message row.
            goodsMessage.setGroupType(16);
            goodsMessage.setId(good.getId());
            goodsMessage.setName(good.getName());
            goodsMessage.setImageUrl(good.getCoverUrl());
            goodsMessage.setCoverUrl(good.getCoverUrl());// 图片
            goodsMessage.setCreateUser(good.getCreateUser());
            goodsMessage.setCreateTime(good.getCreateTime());
            // The activity fields are stored in GoodsMessage fields named for goods: province goes
            // in brand, city in category, area in subtitle, the detailed address in remark, the
            // sign-up count in address and the number in size. Readers of these rows must use the
            // same mapping.
            goodsMessage.setBrand(good.getProvince());
            goodsMessage.setCategory(good.getCity());
            goodsMessage.setSubtitle(good.getArea());
            goodsMessage.setRemark(good.getDetailedAddress());
            goodsMessage.setPhoneNum(good.getPhoneNum());
            goodsMessage.setDetailContent(good.getDetailContent());
            goodsMessage.setSignUpStartTime(good.getSignUpStartTime());
            goodsMessage.setSignUpEndTime(good.getSignUpEndTime());
            goodsMessage.setStartTime(good.getHoldStartTime());
            goodsMessage.setEndTime(good.getHoldEndTime());
            goodsMessage.setStatus(good.getStatus());
            goodsMessage.setAddress(good.getSignUpNumber());
            goodsMessage.setSize(good.getNumber());
            goodsMessage.setSignInNumber(good.getSignInNumber());
            // The picture URLs are set only when the record has any, so an activity without
            // pictures leaves picUrls unset.
            if(good.getList() != null && good.getList().size() >0){
                List<String> list = new ArrayList<>();
                for(MkLocalListReq.RecordsBean.ListBean list1:good.getList()){
                    list.add(list1.getPicUrl());
                }
                goodsMessage.setPicUrls(list);
            }

            goodsList.add(goodsMessage);
        }
        if (turning) {
            if (goodsList.size() == 0) {
                GoodsMessage goodsMessage = new GoodsMessage();
                goodsMessage.setGroupType(0);
                goodsMessage.setTitle("暂无商品，请“创建新活动”上架商品");
                goodsList.add(goodsMessage);
            }
            // setData replaces the rows, so the page that was loaded is the only one shown after a
            // refresh.
            adapter.setData(goodsList);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addAll(goodsList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * Requires the fragment to have been given arguments, since getArguments() is dereferenced
     * straight away; a fragment built with the no-arg constructor needs setArguments first. It
     * also runs after the adapter exists, because the automatic load reaches fillGoodsList.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        bundle.getString("tag");
        commodityList = (List<CommodityListEntry>) bundle.getSerializable("mCommodityListEntryList");
        bundle.getInt("anchorId");
        bundle.getInt("studioId");

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard when the search box loses focus. The search button clears the
                // focus, which brings this about.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    public void onIndexSelected(int index) {

    }


    @Override
    public void initImmersionBar() {

    }

    /**
     * Loads one page of up to 50 records that match the search text. pullToRefresh resets the
     * pager to the first page and replaces the list; otherwise it moves to the next page and
     * appends. Success and error both stop the refresh and load-more spinners.
     */
    @Override
    public void initData(boolean pullToRefresh) {
        showLoading(smartRefreshLayout);
        try {
            if (pullToRefresh) {
                pager.resetPage();
            } else {
                pager.nextPage();
            }
            String accountId = etSearch.getText().toString();
            LikedReq likedReq = new LikedReq();
            likedReq.setKeyword(accountId);
            likedReq.setPageNumber(pager.currentPage + "");
            likedReq.setPageSize("50");
            ISubscriber<MkLocalListTmpResp> httpListener = new ISubscriber<MkLocalListTmpResp>(MkLocalListTmpResp.class) {
                @Override
                protected void onSuccess(MkLocalListTmpResp response) {
                    MkLocalListReq boutiqueGoods = response.getData();
                    // A response with no data shows the empty state; the rows already shown are
                    // not changed.
                    if (boutiqueGoods != null) {
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        fillGoodsList(boutiqueGoods, pullToRefresh);
                    } else {
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showEmpty(smartRefreshLayout);
                    }
                }

                @Override
                protected void onError(ApiException apiException) {
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        showEmpty(smartRefreshLayout);
                    }
                    // A failed load-more undoes the nextPage step, so the next attempt asks for
                    // the same page again; for example, page 3 goes back to 2 and the retry
                    // advances it to 3 again.
                    if (!pullToRefresh) {
                        pager.currentPage--;
                    }
                    ToastUtils.showToastCenter(apiException.getDisplayMessage());
                }
            };
            LiveApi.getMkLocalList(likedReq).subscribe(httpListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The EventBus registration made here is paired with the unregister in onDestroyView. The
     * order below matters: the adapter and the delegate must exist before init can trigger a load,
     * and setCommodityList runs after init because init is what reads commodityList.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Loading more is turned off, so only refreshes, searches, retries and tab events load
        // data.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsMessages.clear();
        // The list starts with this placeholder message row until a response arrives.
        GoodsMessage goodsMessage = new GoodsMessage();
        goodsMessage.setGroupType(0);
        goodsMessage.setTitle("暂无商品，请“创建新活动”上架商品");
        goodsMessages.add(goodsMessage);
        adapter = new MultiTypeAdapter(getActivity(), goodsMessages);
        // These are one-element arrays so that the anonymous listener below can change them. count
        // holds the highest pick order in use, and maxMax holds the order of the entry that was
        // just removed.
        final int[] count = {0};
        final int[] maxMax = {-1};
        LocalActivityAdapter itemDelegate = new LocalActivityAdapter();
        adapter.addItemDelegate(itemDelegate);
        itemDelegate.setOnClickListener(new LocalActivityAdapter.LocalActivityItemListener() {
            @Override
            public void onItemClick(ViewHolder holder, GoodsMessage goodsMessage, int position) {
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }
                List<GoodsMessage> dataArrayList = adapter.getDataArrayList();
                // The check box's current state decides the action: a checked row is deselected
                // and an unchecked row is added at the end of the order.
                if (checkBox.isChecked()) {//判定是否被选中
                    // Removes the entry that belongs to this row, matching the row's goods id
                    // against each entry's getImageUrl value, and lowers count.
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (dataArrayList.get(position).getGoodsId().equals(selectedList.get(i).getImageUrl())) {
                            maxMax[0] = selectedList.get(i).getType();
                            selectedList.remove(i);
                            count[0]--;

                        }
                    }
                    // Entries ordered after the removed one move up by one. For example, with
                    // picks A=1, B=2 and C=3, deselecting B sets maxMax to 2, removes B and drops
                    // count to 2; C's 3 is above 2, so it becomes 2, which leaves A=1 and C=2.
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (maxMax[0] < selectedList.get(i).getType() && selectedList.get(i).getType() != 1) {
                            int type = selectedList.get(i).getType() - 1;
                            LiveEntry liveEntry1 = new LiveEntry(selectedList.get(i).getImageUrl(), type);
                            selectedList.set(i, liveEntry1);
                        }
                    }


                    checkBox.setChecked(false);

                    itemDelegate.setCountList(selectedList);
                    adapter.notifyDataSetChanged();
                } else {//如果没有被选中，添加至selectedList
                    // The new entry takes the next order: with two entries already picked, count
                    // becomes 3 and the row is stored with 3.
                    count[0]++;
                    LiveEntry liveEntry = new LiveEntry(dataArrayList.get(position).getGoodsId(), count[0]);
                    selectedList.add(liveEntry);
                    checkBox.setChecked(true);
                    itemDelegate.setCountList(selectedList);
                    adapter.notifyDataSetChanged();
                }
                // Posted after every click, whether it selected or deselected, so receivers always
                // get the whole current selection.
                EventBus.getDefault().post(new GoodsListEvent(selectedList, tag));

            }
        });
        recyclerView.setAdapter(adapter);
        init();
        itemDelegate.setCommodityList(commodityList);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the "localact" tab tag triggers a reload from the first page;
     * other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent tabSwitchEvent) {
        if ("localact".equals(tabSwitchEvent.tabTag)) {
            initData(true);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Searching clears the focus, which hides the keyboard, and then reloads from the first page
     * using the box's current text as the keyword.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.search) {
                etSearch.clearFocus();
                initData(true);
            }
        }
    };

    /**
     * Retrying from the error or empty state reloads from the first page.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
