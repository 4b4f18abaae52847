/*
 * Shows a searchable, pull-to-refresh list of local activities fetched from
 * LiveApi.getMkLocalList, and lets the user tick rows to build an ordered selection. initViews
 * sets up the adapter with a single placeholder row, then init reads the arguments and, when
 * "auto" is set, triggers the first load. initData requests pages of 50 and hands each response to
 * showRecords, which maps every record to a GoodsMessage and either replaces or appends adapter
 * data. searchLocalActivities instead fetches up to 100 matches for the typed keyword and replaces
 * the list. Each selection change is broadcast as a GoodsListEvent, and a TabSwitchEvent carrying
 * this fragment's tag reloads the first page.
 */
package com.galdelio.module_home.happysmall.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.dialog.LocalActivityAdapter;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.req.MkLocalListReq;
import com.galdelio.module_live.http.resp.bean.MkLocalListTmpResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.model.PageCursor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallShopLocalActListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.item_add_local_activity)
    LinearLayout item_add_local_activity;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;

    /**
     * Backing list handed to the adapter in initViews, holding only the placeholder row; later
     * loads pass new lists to adapter.setData rather than filling this one.
     */
    private List<GoodsMessage> goodsList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private boolean autoLoad;
    /**
     * Tracks the page number sent by initData: reset on a fresh load, advanced otherwise.
     */
    private PageCursor pageHelper = new PageCursor();
    /**
     * Read from the "tag" argument and compared with TabSwitchEvent.tabTag to decide whether a tab
     * switch should reload this list.
     */
    private String tag;
    /**
     * Sent with every GoodsListEvent so receivers can tell which list the selection came from.
     */
    public final String className = SmallShopLocalActListFragment.class.getSimpleName();
    /**
     * Product records taken from the "mRecordsDTOList" argument in init and then passed on to the
     * row adapter.
     */
    private List<FindProductEntity.RecordsDTO> recordsDTOList = new ArrayList<>();
    /**
     * Entries the user has ticked, each carrying its 1-based select order; the whole list is
     * re-posted after each change.
     */
    private List<LiveEntry> selectedItems = new ArrayList();

    /**
     * Clearing focus before searching lets the etSearch focus listener set in init hide the soft
     * keyboard.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.search) {
                etSearch.clearFocus();
                searchLocalActivities();
            }
        }
    };

    /**
     * Stores the bundle as fragment arguments; init reads "auto", "tag" and "mRecordsDTOList" from
     * it.
     */
    public SmallShopLocalActListFragment(Bundle args) {
        setArguments(args);
    }

    /**
     * Public no-argument constructor that Android needs to recreate the fragment; the framework
     * restores the saved arguments in that case.
     */
    public SmallShopLocalActListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * 搜索
     */
    private void searchLocalActivities() {
        // Always asks for page 1 with a page size of 100 and leaves pageHelper untouched, so at
        // most 100 matches for the keyword are shown.
        showLoading(smartRefreshLayout);
        String keyword = etSearch.getText().toString();
        LikedReq likedReq = new LikedReq();
        likedReq.setPageNumber("1");
        likedReq.setPageSize("100");
        likedReq.setKeyword(keyword);
        LiveApi.getMkLocalList(likedReq).subscribe(new ISubscriber<MkLocalListTmpResp>(MkLocalListTmpResp.class) {
            @Override
            protected void onSuccess(MkLocalListTmpResp mkLocalListTmpResp) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                // A new local list replaces the adapter data, so an empty result leaves the list
                // with no rows, not even the placeholder that showRecords adds.
                List<GoodsMessage> goodsList = new ArrayList<>();
                MkLocalListReq mkLocalListReq = mkLocalListTmpResp.getData();
                if (mkLocalListReq != null && mkLocalListReq.getRecords() != null && mkLocalListReq.getRecords().size() > 0) {
                    List<MkLocalListReq.RecordsBean> list = mkLocalListReq.getRecords();
                    for (int i = 0; i < list.size(); i++) {
                        MkLocalListReq.RecordsBean bean = list.get(i);
                        GoodsMessage detailMessage = new GoodsMessage();
                        // Fields are copied under setter names that differ from the record's, e.g.
                        // province into brand, city into category and sign-up count into address;
                        // showRecords uses the same mapping, so both must change together.
                        detailMessage.setGroupType(16);
                        detailMessage.setId(bean.getId());
                        detailMessage.setName(bean.getName());
                        detailMessage.setImageUrl(bean.getCoverUrl());
                        detailMessage.setCoverUrl(bean.getCoverUrl());
                        detailMessage.setCreateUser(bean.getCreateUser());
                        detailMessage.setCreateTime(bean.getCreateTime());
                        detailMessage.setBrand(bean.getProvince());
                        detailMessage.setCategory(bean.getCity());
                        detailMessage.setSubtitle(bean.getArea());
                        detailMessage.setRemark(bean.getDetailedAddress());
                        detailMessage.setPhoneNum(bean.getPhoneNum());
                        detailMessage.setDetailContent(bean.getDetailContent());
                        detailMessage.setSignUpStartTime(bean.getSignUpStartTime());
                        detailMessage.setSignUpEndTime(bean.getSignUpEndTime());
                        detailMessage.setStartTime(bean.getHoldStartTime());
                        detailMessage.setEndTime(bean.getHoldEndTime());
                        detailMessage.setStatus(bean.getStatus());
                        detailMessage.setAddress(bean.getSignUpNumber());
                        detailMessage.setSize(bean.getNumber());
                        detailMessage.setSignInNumber(bean.getSignInNumber());
                        // Picture URLs are set only when the record has at least one; otherwise
                        // picUrls keeps whatever a new GoodsMessage holds.
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            List<String> urlS = new ArrayList<>();
                            for (MkLocalListReq.RecordsBean.ListBean listBean : bean.getList()) {
                                urlS.add(listBean.getPicUrl());
                            }
                            detailMessage.setPicUrls(urlS);
                        }
                        goodsList.add(detailMessage);
                    }
                }
                adapter.setData(goodsList);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException t) {
                // On failure the empty state is shown together with the server's display message.
                showEmpty(smartRefreshLayout);
                ToastUtils.showToastCenter(t.getDisplayMessage());
            }
        });
    }

    /**
     * 展示数据
     *
     * @param likedResponse 返回数据
     * @param isRefresh     是刷新
     */
    private void showRecords(MkLocalListReq likedResponse, boolean isRefresh) {
        // Builds rows into a fresh list; isRefresh true replaces the adapter data, false appends
        // it after the rows already shown.
        List<GoodsMessage> goodsList = new ArrayList<>();
        // Null or empty records with isRefresh false leave the adapter unchanged, so rows already
        // loaded stay on screen.
        if (likedResponse.getRecords() != null && likedResponse.getRecords().size() > 0) {
            List<MkLocalListReq.RecordsBean> list = likedResponse.getRecords();
            for (MkLocalListReq.RecordsBean bean : list) {
                GoodsMessage detailMessage = new GoodsMessage();
                detailMessage.setGroupType(16);
                detailMessage.setId(bean.getId());
                detailMessage.setName(bean.getName());
                detailMessage.setImageUrl(bean.getCoverUrl());
                detailMessage.setCoverUrl(bean.getCoverUrl());
                detailMessage.setCreateUser(bean.getCreateUser());
                detailMessage.setCreateTime(bean.getCreateTime());
                detailMessage.setBrand(bean.getProvince());
                detailMessage.setCategory(bean.getCity());
                detailMessage.setSubtitle(bean.getArea());
                detailMessage.setRemark(bean.getDetailedAddress());
                detailMessage.setPhoneNum(bean.getPhoneNum());
                detailMessage.setDetailContent(bean.getDetailContent());
                detailMessage.setSignUpStartTime(bean.getSignUpStartTime());
                detailMessage.setSignUpEndTime(bean.getSignUpEndTime());
                detailMessage.setStartTime(bean.getHoldStartTime());
                detailMessage.setEndTime(bean.getHoldEndTime());
                detailMessage.setStatus(bean.getStatus());
                detailMessage.setAddress(bean.getSignUpNumber());
                detailMessage.setSize(bean.getNumber());
                detailMessage.setSignInNumber(bean.getSignInNumber());
                if (bean.getList() != null && bean.getList().size() > 0) {
                    List<String> urlS = new ArrayList<>();
                    for (MkLocalListReq.RecordsBean.ListBean listBean : bean.getList()) {
                        urlS.add(listBean.getPicUrl());
                    }
                    detailMessage.setPicUrls(urlS);
                }
                goodsList.add(detailMessage);
            }
            // Example: a refresh returning 3 records shows exactly those 3 rows; a following page
            // of 2 with isRefresh false brings the list to 5.
            if (isRefresh) {
                if (goodsList.size() == 0) {
                    GoodsMessage empty = new GoodsMessage();
                    empty.setGroupType(0);
                    empty.setTitle("暂无商品，请“创建新活动”上架商品");
                    goodsList.add(empty);
                }
                adapter.setData(goodsList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(goodsList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Null or empty records on refresh stop the refresh indicators and replace the rows
            // with the placeholder row.
            if (isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                GoodsMessage empty = new GoodsMessage();
                empty.setGroupType(0);
                empty.setTitle("暂无商品，请“创建新活动”上架商品");
                goodsList.add(empty);
                adapter.setData(goodsList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Expects the fragment to have arguments, as set by the Bundle constructor; getArguments()
     * returns null otherwise and the first call on args throws. It must run after the views are
     * bound, since it attaches a listener to etSearch.
     */
    public void init() {
        Bundle args = getArguments();
        args.getBoolean("isInit");
        autoLoad = args.getBoolean("auto");
        tag = args.getString("tag");
        recordsDTOList = (List<FindProductEntity.RecordsDTO>) args.getSerializable("mRecordsDTOList");

        args.getInt("anchorId");
        args.getInt("studioId");
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Hides the soft keyboard whenever the search box loses focus, using the
                    // window token of the fragment's view.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
                    }
                }
            }
        });
        // Loads the first page only when the "auto" argument is true; resetting the flag keeps a
        // later init call from loading again.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * isInit true restarts paging at the first page and replaces the rows, while false advances
     * one page and appends; every call in this class passes true.
     */
    @Override
    protected void initData(boolean isInit) {
        super.initData(isInit);
        showLoading(smartRefreshLayout);
        try {
            // 初始化页面
            if (isInit) {
                pageHelper.resetPage();
            } else {
                pageHelper.nextPage();
            }
            LikedReq likedReq = new LikedReq();
            // The page counter is sent as a string, e.g. page 1 becomes "1".
            likedReq.setPageNumber("" + pageHelper.currentPage);
            likedReq.setPageSize("50");
            LiveApi.getMkLocalList(likedReq).subscribe(new ISubscriber<MkLocalListTmpResp>(MkLocalListTmpResp.class) {
                @Override
                protected void onSuccess(MkLocalListTmpResp mkLocalListTmpResp) {
                    MkLocalListReq likedResponse = mkLocalListTmpResp.getData();
                    // A null data payload is treated as no result: indicators are stopped and the
                    // empty state is shown instead of the placeholder row.
                    if (likedResponse != null) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // isInit is passed through so the first page replaces the adapter data and
                        // later pages are appended.
                        showRecords(likedResponse, isInit);
                    } else {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showEmpty(smartRefreshLayout);
                    }
                }

                @Override
                protected void onError(ApiException t) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        showEmpty(smartRefreshLayout);
                    }
                    ToastUtils.showToastCenter(t.getDisplayMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView, so TabSwitchEvent reloads only reach
        // the fragment while its views exist.
        EventBus.getDefault().register(this);
        new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more is turned off and onLoadMore is empty, so the refresh layout never pages
        // forward; only pull-to-refresh reloads page 1.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsList.clear();
        // Placeholder row of group type 0, shown until the first load replaces it.
        GoodsMessage empty = new GoodsMessage();
        empty.setGroupType(0);
        empty.setTitle("暂无商品，请“创建新活动”上架商品");
        goodsList.add(empty);
        adapter = new MultiTypeAdapter(getActivity(), goodsList);
        // One-element arrays let the anonymous listener below update these counters; count holds
        // the highest select order handed out and deleteCount the order of the last removed entry.
        final int[] count = {selectedItems.size()};
        final int[] deleteCount = {-1};
        LocalActivityAdapter localActivityAdapter = new LocalActivityAdapter();
        adapter.addItemDelegate(localActivityAdapter);
        localActivityAdapter.setOnClickListener(new LocalActivityAdapter.LocalActivityItemListener() {
            @Override
            public void onItemClick(ViewHolder holder, GoodsMessage item, int position) {
                // The checkbox state decides the action: checked means remove the row from the
                // selection, unchecked means add it.
                CheckBox imageView = holder.itemView.findViewById(R.id.checkBox);
                if (imageView == null) return;
                List<GoodsMessage> list = adapter.getDataArrayList();
                if (imageView.isChecked()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // Entries are matched by key, which is the goods id stored when the row
                        // was added.
                        if (list.get(position).getGoodsId().equals(selectedItems.get(i).getKey())) {
                            deleteCount[0] = selectedItems.get(i).getSelectOrder();
                            selectedItems.remove(i);
                            count[0]--;
                        }
                    }
                    // Shift the order numbers of entries selected after the removed one
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // Example: orders 1, 2, 3 with order 2 removed leave 1 and 3; the 3 is
                        // rebuilt as a new LiveEntry with order 2, and count drops from 3 to 2.
                        if (deleteCount[0] < selectedItems.get(i).getSelectOrder() && selectedItems.get(i).getSelectOrder() != 1) {
                            int k = selectedItems.get(i).getSelectOrder() - 1;
                            LiveEntry liveEntry = new LiveEntry(selectedItems.get(i).getGoodsId(), selectedItems.get(i).getGoodsNumber(), selectedItems.get(i).getKey(), k);
                            selectedItems.set(i, liveEntry);
                        }
                    }
                    imageView.setChecked(false);
                    localActivityAdapter.setCountList(selectedItems);
                    adapter.notifyDataSetChanged();
                } else {
                    count[0]++;
                    // A new entry gets the next order number, e.g. the fourth ticked row gets 4;
                    // the goods id serves as both id and key.
                    LiveEntry liveEntry = new LiveEntry(list.get(position).getGoodsId(), list.get(position).getGoodsNumber() + "", list.get(position).getGoodsId(), count[0]);
                    selectedItems.add(liveEntry);
                    imageView.setChecked(true);
                    // setCountList receives the live selection list after each change, before the
                    // adapter redraws.
                    localActivityAdapter.setCountList(selectedItems);
                    adapter.notifyDataSetChanged();
                }
                // Posted after both adding and removing, carrying the full current selection.
                EventBus.getDefault().post(new GoodsListEvent(selectedItems, className));
            }
        });

        item_add_local_activity.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });

        recyclerView.setAdapter(adapter);
        // init runs after the adapter is attached, so an automatic first load has an adapter to
        // fill; setProductRecords comes after init because init is where recordsDTOList is read
        // from the arguments.
        init();
        localActivityAdapter.setProductRecords(recordsDTOList);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Only the tab whose tag matches reloads, starting again from the first page.
        if (event.tabTag.equals(tag)) {
            initData(true);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads the first page and replaces the rows.
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry reloads from the first page after the base class has handled the button.
        initData(true);
    }
}
