/*
 * Shows a searchable, pull-to-refresh list of courses and lets the user pick items in tap order or
 * add a course to the studio's commodity list. initViews() registers for events and builds the
 * adapter and loader, then calls init(), which reads the construction arguments. Every load goes
 * through GoodsDataLoader using the keyword in the search box. A load starts right away when
 * "auto" is set, once on the first matching TabSwitchEvent when "isInit" is set, and again on
 * search, refresh or retry. Each selection change is broadcast as a GoodsListEvent carrying the
 * ordered selection.
 */
package com.galdelio.module_live.dialog;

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
import com.galdelio.library_widget.http.req.Userid2Req;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.model.LiveEntry;
import com.galdelio.module_live.api.DataCallback;
import com.galdelio.module_live.adapter2.EmptyGoodsDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.req.AddCommodityListReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh/load-more listener, but only refresh does work because load-more is
 * switched off in initViews().
 */
public class GroupCourseListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    private MultiTypeAdapter goodsAdapter;
    /**
     * Backing list handed to the adapter; initViews() seeds it with a single type-0 row carrying
     * the empty-state text.
     */
    private List<GoodsMessage> goodsList = new ArrayList<>();
    private GoodsDataLoader presenter;
    /**
     * When true, init() loads at once and then clears the flag.
     */
    private boolean autoLoad;
    /**
     * When true, the first TabSwitchEvent for this fragment's tag triggers a load, then the flag
     * clears so later switches don't reload.
     */
    private boolean initRequested;
    private String tag;
    private int anchorId;
    private int studioId;
    /**
     * Sent with every GoodsListEvent as the sender's label.
     */
    public final String className = GroupCourseListFragment.class.getSimpleName();
    /**
     * Selected goods in tap order. Each LiveEntry holds the goods id in its image-url slot and the
     * item's position in the selection as its type.
     */
    private List<LiveEntry> selectedItems = new ArrayList<>();
    /**
     * Read from the arguments in init() and passed to ShopGoodsAdapter once init() has run.
     */
    private List<CommodityListEntry> commodityEntries;

    /**
     * Stores the given arguments. The no-argument constructor below lets the framework recreate
     * the fragment and restore those arguments.
     */
    public GroupCourseListFragment(Bundle args) {
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }


    @Override
    public void initImmersionBar() {
    }

    public GroupCourseListFragment() {
        super();
    }

    /**
     * Must run after the views are bound and the adapter and loader exist, since it touches
     * etSearch and may call initData(). Absent keys read as false, null or 0.
     */
    public void init() {
        Bundle bundle = getArguments();
        initRequested = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        commodityEntries = (List<CommodityListEntry>) bundle.getSerializable("mCommodityListEntryList");
        anchorId = bundle.getInt("anchorId");
        studioId = bundle.getInt("studioId");
        // When the search box loses focus, which the search button causes, the soft keyboard is
        // hidden.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 软键盘隐藏--》EditText 失去焦点
                if (!hasFocus) {
                    InputMethodManager imm =
                            (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        // Load once right away, then clear the flag so a later init() call doesn't repeat the
        // load.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }


    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // Every load, refresh or not, uses the current search text as the keyword, so an empty box
        // sends an empty keyword.
        String keyWord = etSearch.getText().toString();
        Userid2Req req = new Userid2Req();
        req.setKeyWord(keyWord);
        // The loader fills goodsAdapter itself. The callback only ends the refresh/load-more
        // indicators and switches between the empty and content states.
        presenter.loadCourseList(isRefresh, req, goodsAdapter, new DataCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                ToastUtils.showToastCenter(msg);
                // The layout is nulled when the view is unbound, so a reply arriving after that
                // skips these UI calls.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List data, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                }
                showSuccess();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView(), so events arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        presenter = new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off, which is why onLoadMore() is empty; every load passes isRefresh as
        // true.
        smartRefreshLayout.setEnableLoadMore(false);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 先添加数据，字段预留，
        goodsList.clear();
        // Seed a placeholder row with item type 0 and empty-state text so the list has content
        // before the first load finishes.
        GoodsMessage message1 = new GoodsMessage();
        message1.setItemType(0);
        message1.setEmptyText("暂无商品，请上架其他类型的商品");
        goodsList.add(message1);
        goodsAdapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        // One-element arrays are used because the anonymous listener may only capture effectively
        // final locals but must update these counters. pintuanNum is the highest order number
        // handed out, starting from the current selection size. previousPintuanNum holds the
        // number of the last removed entry and is -1 until a removal.
        final int[] pintuanNum = {selectedItems.size()};
        final int[] previousPintuanNum = {-1};
        ShopGoodsAdapter shopGoodsAdapter = new ShopGoodsAdapter();
        goodsAdapter.addItemDelegate(shopGoodsAdapter);
        goodsAdapter.addItemDelegate(new EmptyGoodsDelegate());
        shopGoodsAdapter.setOnClickListener(new ShopGoodsAdapter.ShopGoodsClickListener() {
            @Override
            public void onItemClick(final ViewHolder viewHolder, GoodsMessage GoodsMessage, final int position) {
                // Rows without a checkbox are ignored.
                CheckBox checkBox = viewHolder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }
                List<Object> list = goodsAdapter.getDataArrayList();
                // A checked box means this tap deselects the item. Example: with A=1, B=2, C=3
                // selected, tapping B records 2, removes B and drops the counter to 2. C (3 > 2)
                // then becomes 2, giving A=1, C=2, and the next pick gets 3.
                if (checkBox.isChecked()) {
                    // 记录被取消商品的序号保存在previousPintuanNum[0]中，将序号大于它的条目（序号不为1时）减1
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (((GoodsMessage) list.get(position)).getGoodsId().equals(selectedItems.get(i).getImageUrl())) {
                            previousPintuanNum[0] = selectedItems.get(i).getType();
                            selectedItems.remove(i);
                            pintuanNum[0]--;
                        }
                    }
                    // Renumber by replacing entries with new LiveEntry objects; an entry numbered
                    // 1 is never shifted.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (previousPintuanNum[0] < selectedItems.get(i).getType() && selectedItems.get(i).getType() != 1) {
                            int pintuanSortNum = selectedItems.get(i).getType() - 1;
                            final LiveEntry pinTuanletter = new LiveEntry(selectedItems.get(i).getImageUrl(), pintuanSortNum);
                            selectedItems.set(i, pinTuanletter);
                        }
                    }
                    checkBox.setChecked(false);
                    // The adapter draws the order numbers from this list. notifyDataSetChanged()
                    // redraws every row because any number may have shifted.
                    shopGoodsAdapter.setPintuanList(selectedItems);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    // Selecting: the item gets the next number in tap order.
                    pintuanNum[0]++;
                    final LiveEntry pintuanLetter = new LiveEntry(((GoodsMessage) list.get(position)).getGoodsId(), pintuanNum[0]);
                    selectedItems.add(pintuanLetter);
                    checkBox.setChecked(true);
                    shopGoodsAdapter.setPintuanList(selectedItems);
                    goodsAdapter.notifyDataSetChanged();
                }
                // Posted after every select and every deselect.
                EventBus.getDefault().post(new GoodsListEvent((selectedItems),className));

            }

            @Override
            public void onItemChecked(int position) {
                //点击上架
                try {
                    // Casting or index failures for this position are caught below and only
                    // logged.
                    GoodsMessage goodsMessage = (GoodsMessage) goodsAdapter.getDataArrayList().get(position);
                    // Requests adding this goods id to the studio's commodity list with type
                    // "course" and plate code "self"; studioId is sent as a string.
                    AddCommodityListReq req = new AddCommodityListReq();
                    req.setAnchorId(anchorId);
                    req.setId(goodsMessage.getGoodsId());
                    req.setStudioId(studioId + "");
                    req.setType("course");
                    req.setThirdPlateCode("self");
                    // The server's message is shown on success and on failure; the list itself is
                    // not reloaded.
                    LiveApi.addCommodityList(req)
                            .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onSuccess(BooleanTmpResp resp) {
                                    ToastUtils.showToastCenter(resp.getMessage());
                                }

                                @Override
                                protected void onError(ApiException apiException) {
                                    ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemUnchecked(int position) {
            }
        });
        recyclerView.setAdapter(goodsAdapter);
        init();
        // Must follow init(), because that is where commodityEntries is read from the arguments.
        shopGoodsAdapter.setCommodityList(commodityEntries);

    }

    /**
     * Clearing focus first fires the focus listener, which hides the keyboard, and then a fresh
     * keyword search runs.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.search) {
                etSearch.clearFocus();
                initData(true);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initViews(); without it the bus would keep delivering
        // events to a fragment whose views are gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Only the fragment whose tag matches reacts, and only on its first switch when isInit was
        // set.
        if (event.tabTag.equals(tag)) {
            if (initRequested) {
                initData(true);
                initRequested = false;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with isRefresh true and the current keyword.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Show the loading state again before retrying the same keyword query.
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
