/*
 * Lists products from a paged search (keyword plus ifFudou "1") in a refreshable list and lets the
 * user tick products, giving each ticked product a running order number. loadData() fetches one
 * page and either replaces the rows on refresh or appends them on load-more, rolling the page back
 * if a load-more fails. Ticking and unticking update selectedItems and the order numbers, pass
 * them to the item delegate for display, and post the whole selection on the EventBus. init()
 * reads the product records from the arguments, starts the first load and then builds the adapter.
 */
package com.galdelio.module_home.happysmall.fragment;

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
import com.galdelio.library_widget.http.entries.FindProductEntity;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.GoodsDataLoader;
import com.galdelio.module_live.dialog.LuckyBeanGoodsAdapter;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.http.entries.FindPostListEntry;
import com.galdelio.module_live.http.resp.FindPostListTmpResp;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.model.LiveEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.utils.Log;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SmallShopLuckyBeanFragment extends BaseFragment implements OnRefreshLoadMoreListener  {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    /**
     * Created in initAdapter(); the loadData() callbacks write each page of results into it.
     */
    private MultiTypeAdapter adapter;
    private List<GoodsMessage> goodsList = new ArrayList<>();
    /**
     * Current page number and size; loadData() moves it before each request.
     */
    private PagingState pager = new PagingState();
    /**
     * Sent with each GoodsListEvent to mark which screen the selection came from.
     */
    public final String tag = SmallShopLuckyBeanFragment.class.getSimpleName();
    /**
     * Product records from the "mRecordsDTOList" argument, assigned in init() and handed to the
     * item delegate in initAdapter().
     */
    private List<FindProductEntity.RecordsDTO> records = new ArrayList<>();
    /**
     * Current selection in the order items were added; each LiveEntry carries the product id in
     * its imageUrl slot and its 1-based order in its type slot.
     */
    private List<LiveEntry> selectedItems = new ArrayList<>();

    /**
     * A refresh resets to the first page and a load-more advances one page, both before the
     * request is built.
     */
    private void loadData(boolean refresh) {
        CartReq cartReq =new CartReq();
        // Captured before the page changes, e.g. on page 3 a load-more requests page 4, and if it
        // fails the page goes back to 3 so the next pull asks for page 4 again.
        final int previousPageNo = pager.pageNo;
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        cartReq.setKeyWord(etSearch.getText().toString().trim());
        cartReq.setIfFudou("1");
        cartReq.setPageNumber(pager.pageNo +"");
        cartReq.setPageSize(pager.pageSize +"");
        LiveApi.findCommodityTypePosts(cartReq).subscribe(new ISubscriber<FindPostListTmpResp>(FindPostListTmpResp.class) {
            @Override
            protected void onSuccess(FindPostListTmpResp findPostListEntry) {
                showSuccess();
                // The views may already be unbound when the response arrives, hence the null
                // check; both finish calls run because either gesture could have started the
                // request.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A refresh replaces all rows, while a load-more appends the new page after the
                // existing ones.
                if(refresh){
                    adapter.setData(findPostListEntry.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    adapter.addAll(findPostListEntry.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Only a load-more moved the page forward, so only that case is rolled back; a
                // failed refresh stays on the first page.
                if (!refresh) {
                    pager.pageNo = previousPageNo;
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * init() reads getArguments() without a null check, so the arguments must be set, as this
     * constructor does, before the view is built.
     */
    public SmallShopLuckyBeanFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public SmallShopLuckyBeanFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initViews() {
        super.initViews();
         new GoodsDataLoader(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Keeps the loading state over the list until a request succeeds and calls showSuccess().
        showLoading(smartRefreshLayout);
        init();
    }

    /**
     * Clearing focus first fires the focus listener from init(), which hides the keyboard, then
     * page 1 is reloaded with the current keyword.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.search) {
                etSearch.clearFocus();
                loadData(true);
            }

        }
    };

    /**
     * Number of selected products; the next ticked product gets this value plus one as its order.
     * A one-element array so the anonymous listener can update it.
     */
    final int[] checkedCount = {0};
    /**
     * Order number of the product most recently unticked, used to close the gap in later orders.
     */
    final int[] removedOrder={-1};
    private void initAdapter() {

        LuckyBeanGoodsAdapter luckyBeanAdapter = new LuckyBeanGoodsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), goodsList);
        adapter.addItemDelegate(luckyBeanAdapter);
        recyclerView.setAdapter(adapter);
        luckyBeanAdapter.setProductRecords(records);
        luckyBeanAdapter.setOnClickListener(new LuckyBeanGoodsAdapter.LuckyBeanItemListener() {

            @Override
            public void onItemClick(ViewHolder holder, FindPostListEntry findPostListEntry, int pos) {
                // The checkbox's state before the tap decides the action: checked means untick,
                // unchecked means tick.
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) return;
                 final List<FindPostListEntry> list = adapter.getDataArrayList();

                try {
                    if (checkBox.isChecked()) {
                        // Unselect: drop the entry and shift the order of the later selections down by one
                        for (int i = 0; i < selectedItems.size(); i++) {
                            // Matches the tapped product's id against the id kept in each entry's
                            // imageUrl slot.
                            if(list.get(pos).getId().equals(selectedItems.get(i).getImageUrl())){
                                removedOrder[0]=selectedItems.get(i).getType();
                                selectedItems.remove(i);
                                checkedCount[0]--;
                            }
                        }
                        for (int i = 0; i < selectedItems.size(); i++) {
                             // Worked example: with A=1, B=2, C=3, unticking B sets removedOrder
                             // to 2 and removes B, then C's 3 drops to 2, giving A=1, C=2. Entries
                             // with order 1 are never lowered.
                             if(removedOrder[0]< selectedItems.get(i).getType()&& selectedItems.get(i).getType()!=1){
                                 int type= selectedItems.get(i).getType()-1;
                                 // The entry is replaced rather than edited, keeping the same id
                                 // with the lowered order.
                                 LiveEntry selected = new LiveEntry(selectedItems.get(i).getImageUrl(),type);

                                selectedItems.set(i,selected);
                             }
                        }

                        checkBox.setChecked(false);
                        // The delegate gets the updated list, and the full redraw refreshes the
                        // order number shown on every row.
                        luckyBeanAdapter.setCountList(selectedItems);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Ticking gives the product the next order, e.g. with two already selected
                        // it gets 3.
                        checkedCount[0]++;
                        LiveEntry selected = new LiveEntry(list.get(pos).getId(), checkedCount[0]);
                        Log.e("testbean", list.size() + "===" + checkedCount[0]);
                        selectedItems.add(selected);
                        checkBox.setChecked(true);
                        luckyBeanAdapter.setCountList(selectedItems);
                        adapter.notifyDataSetChanged();
                    }
                    // Posted after either branch, carrying the whole current selection.
                    EventBus.getDefault().post(new GoodsListEvent(selectedItems, tag));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    public void init() {
        Bundle bundle = getArguments();
        boolean isCover = bundle.getBoolean("isInit");
         // Unchecked cast; the argument must hold a serializable list of RecordsDTO.
         records= (List<FindProductEntity.RecordsDTO>) bundle.getSerializable("mRecordsDTOList");
        boolean auto= bundle.getBoolean("auto");
        String tag= bundle.getString("tag");
        int roomID=bundle.getInt("studioId");

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the search box loses focus the soft keyboard is hidden using the window
                // token of view.
                if(!hasFocus){
                    InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputmanger != null) {
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });


        // The first request starts before initAdapter() creates the adapter, and its callbacks
        // write into adapter, so the adapter must exist when the response is delivered.
        loadData(true);


        initAdapter();

    }

    @Override
    protected void initData(boolean isCancelRequest) {
        super.initData(isCancelRequest);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Pull-up fetches the next page and pull-down reloads page 1, both with the current keyword.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * initData() only calls super here. Retrying shows the loading state and reloads the first
     * page with loadData().
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
        loadData(true);
    }
}
