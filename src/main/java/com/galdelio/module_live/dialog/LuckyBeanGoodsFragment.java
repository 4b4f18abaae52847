/*
 * Searchable, paged list of goods requested with ifFudou set to "1", where tapping a row toggles
 * its check box and keeps a numbered selection. initViews registers with EventBus, sets the search
 * and refresh listeners, shows the loading state and calls init, which reads the commodity list,
 * tag and studio id from the arguments, loads page 1 and sets up the adapter. Removing a pick
 * renumbers the later ones so the order stays 1..n, and a selection change posts a GoodsListEvent
 * carrying selectedItems and TAG. Refresh and search reload from page 1, while load-more appends
 * the next page.
 */
package com.galdelio.module_live.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.entries.FindPostListEntry;
import com.galdelio.module_live.http.resp.FindPostListTmpResp;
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

public class LuckyBeanGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(8744)
    RecyclerView recyclerView;
    @BindView(9099)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(8936)
    TextView search;
    @BindView(7188)
    EditText etSearch;
    private MultiTypeAdapter goodsAdapter;
    /**
     * Handed to the adapter at construction; loadGoods replaces or extends the adapter's data.
     */
    private List<FindPostListEntry> goodsList = new ArrayList<>();
    /**
     * Holds the current page for loadGoods; its maxPages value is sent as the page size.
     */
    private PageCursor paging = new PageCursor();
    public final String TAG = LuckyBeanGoodsFragment.class.getSimpleName();
    private List<CommodityListEntry> commodities;
    /**
     * One LiveEntry per checked row: getImageUrl holds the goods id and getType its 1-based pick
     * order.
     */
    private List<LiveEntry> selectedItems = new ArrayList<>();
    /**
     * Number of picks, and also the order number given to the next pick.
     */
    final int[] selectedCount = {0};
    private String tag;
    /**
     * Pick order of the last removed row, -1 before any removal; used to renumber the rest.
     */
    final int[] lastPosition = {-1};

    public LuckyBeanGoodsFragment() {
    }

    /**
     * The bundle is expected to hold mCommodityListEntryList, tag and studioId, which init reads.
     */
    public LuckyBeanGoodsFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Search drops focus from the field, which hides the keyboard through its focus listener, then
     * reloads page 1 with the typed keyword.
     */
    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.search) {
                etSearch.clearFocus();
                loadGoods(true);
            }
        }
    };

    /**
     * Wires the adapter and the tap handler; this must have run before a loadGoods response
     * arrives, since the callback uses goodsAdapter.
     */
    private void setupAdapter() {
        LuckyBeanGoodsAdapter goodsAdapter2 = new LuckyBeanGoodsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new MultiTypeAdapter(getActivity(), (List<Object>) (Object) goodsList);
        goodsAdapter.addItemDelegate(goodsAdapter2);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter2.setCommodityList(commodities);
        goodsAdapter2.setOnClickListener(new LuckyBeanGoodsAdapter.LuckyBeanItemListener() {
            // The check box state picks the branch: unchecked means add the row, checked means
            // remove it.
            @Override
            public void onItemClick(ViewHolder holder, FindPostListEntry entry, int position) {
                CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) return;
                List<FindPostListEntry> tmparr = goodsAdapter.getDataArrayList();
                try {
                    // Adding, e.g. with two picks already made, makes the tapped row pick 3 and
                    // checks its box.
                    if (!checkBox.isChecked()) {
                        selectedCount[0]++;
                        LiveEntry entry2 = new LiveEntry(tmparr.get(position).getId(), selectedCount[0]);
                        Log.e("testbean", "" + tmparr.size() + "===" + selectedCount[0]);
                        selectedItems.add(entry2);
                        checkBox.setChecked(true);

                        goodsAdapter2.setCountList(selectedItems);

                        goodsAdapter.notifyDataSetChanged();

                    } else {
                        // Removing drops the entry whose id matches the row, remembers its order
                        // number and lowers the count.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (selectedItems.get(i).getImageUrl().equals(tmparr.get(position).getId())) {
                                lastPosition[0] = selectedItems.get(i).getType();
                                selectedItems.remove(i);
                                selectedCount[0]--;
                            }
                        }
                        // Close the gap in the selection order left by the removed item
                        for (int i = 0; i < selectedItems.size(); i++) {
                            // Worked case: picks A1, B2, C3; removing A sets lastPosition to 1, so
                            // B becomes 1 and C becomes 2, while picks below the removed one keep
                            // their numbers.
                            if (lastPosition[0] < selectedItems.get(i).getType() && selectedItems.get(i).getType() != 1) {
                                int index = selectedItems.get(i).getType() - 1;
                                LiveEntry entry2 = new LiveEntry(selectedItems.get(i).getImageUrl(), index);
                                selectedItems.set(i, entry2);
                            }
                        }
                        checkBox.setChecked(false);

                        goodsAdapter2.setCountList(selectedItems);

                        goodsAdapter.notifyDataSetChanged();
                    }
                    // Posted after either branch so listeners get the updated selection with this
                    // fragment's TAG; an exception skips the post and is only printed.
                    EventBus.getDefault().post(new GoodsListEvent(selectedItems, TAG));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * Reads the arguments, hides the soft keyboard whenever the search field loses focus, and
     * starts the first load before building the adapter.
     */
    public void init() {
        Bundle bundle = getArguments();
        commodities = (List<CommodityListEntry>) bundle.getSerializable("mCommodityListEntryList");
        tag = bundle.getString("tag");
        int studioId = bundle.getInt("studioId");
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        loadGoods(true);
        setupAdapter();
    }

    /**
     * The EventBus registration here pairs with the unregister in onDestroyView, and the loading
     * state is shown before init starts the request.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        init();
    }

    /**
     * isRefresh true resets paging and replaces the adapter's rows; false moves to the next page
     * and appends. The trimmed search text goes along as the keyword, so an empty field sends an
     * empty keyword.
     */
    private void loadGoods(boolean isRefresh) {
        CartReq req = new CartReq();
        if (isRefresh) paging.resetPage();
        else paging.nextPage();
        req.setKeyWord(etSearch.getText().toString().trim());
        req.setIfFudou("1");
        req.setPageNumber("" + paging.currentPage);
        req.setPageSize("" + paging.maxPages);
        LiveApi.findPostList(req).subscribe(new ISubscriber<FindPostListTmpResp>(FindPostListTmpResp.class) {
            @Override
            protected void onSuccess(FindPostListTmpResp resp) {
                showSuccess();
                if (LuckyBeanGoodsFragment.this.smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                if (isRefresh) {
                    goodsAdapter.setData(resp.getData());
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    goodsAdapter.addAll(resp.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (LuckyBeanGoodsFragment.this.smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A failed load-more steps currentPage back, so the next pull asks for the same
                // page again; a failed refresh needs no rollback because the next refresh resets
                // anyway.
                if (!isRefresh) {
                    paging.currentPage--;
                }
                // The content view is restored even on failure, and the error is shown as a toast.
                showSuccess();
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if (event.tabTag.equals(tag)) {

        }
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * A pull-up appends the next page, and a pull-down reloads page 1.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGoods(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadGoods(true);
    }

    /**
     * Retry shows the loading state again and reloads from page 1.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        loadGoods(true);
    }

    public void onPositionChanged(int position) {
    }
}
