/*
 * Shows a searchable, paged list of same-city coupons from which the user picks coupons in order.
 * initViews registers for events and wires the search button and refresh layout, and then init
 * reads the arguments, starts the first load and builds the adapter. loadCoupons fetches one page
 * through LiveApi and replaces or extends the adapter data with the response records. Tapping a
 * row toggles its checkbox and keeps selectedItems numbered 1..n in tap order, posting the list on
 * EventBus under this class's name after each change.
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
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.GoodsListEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.CityCouponListEntry;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.entries.FindPostListEntry;
import com.galdelio.module_live.http.resp.CityCouponResp;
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

public class SameCityCouponFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter couponAdapter;
    /**
     * Backing list given to the adapter; it starts empty, so no rows show until the first
     * response.
     */
    private List<FindPostListEntry> couponList = new ArrayList<>();
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.search)
    TextView search;
    private PageCursor pageHelper = new PageCursor();
    private List<CommodityListEntry> commodityList;
    private String tag;
    public final String className = SameCityCouponFragment.class.getSimpleName();

    /**
     * Coupon ids with their 1-based order, kept in tap order.
     */
    private List<LiveEntry> selectedItems = new ArrayList<>();
    /**
     * Number of selected coupons, which is also the order given to the next pick.
     */
    final int[] selectedCount = {0};

    /**
     * Order of the coupon removed last, or -1 when a deselect found no match.
     */
    final int[] removedIndex = {-1};
    public SameCityCouponFragment(Bundle args) {
        super();
        setArguments(args);
    }

    public SameCityCouponFragment() {
    }


    public void setAnchorId(int id) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.boutique_goods_layout;
    }

    /**
     * Arguments must be set, because getArguments is used without a null check.
     */
    public void init() {
        Bundle args = getArguments();

        commodityList = (List<CommodityListEntry>) args.getSerializable("mCommodityListEntryList");
        tag = args.getString("tag");
        args.getInt("studioId");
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

        // The request is issued before setupAdapter runs; its callbacks use couponAdapter, which
        // setupAdapter creates right after.
        loadCoupons(true);
        setupAdapter();
    }

    private void setupAdapter() {
        SameCityCouponAdapter adapter = new SameCityCouponAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new MultiTypeAdapter<>(getActivity(), couponList);
        couponAdapter.addItemDelegate(adapter);
        recyclerView.setAdapter(couponAdapter);
        adapter.setCommodityList(commodityList);
        // The adapter has a single delegate and only a selection listener, so rows here have no
        // shelf actions.
        adapter.setOnClickListener(new SameCityCouponAdapter.CouponClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, CityCouponListEntry.RecordsDTO data, int position) {
                CheckBox checkBox = viewHolder.itemView.findViewById(R.id.checkBox);
                if (checkBox == null) {
                    return;
                }

                List<CityCouponListEntry.RecordsDTO> couponList = couponAdapter.getDataArrayList(); //获取优惠券列表
                try {
                    if (checkBox.isChecked()) {
                        // Reset before the search, so a deselect whose id is not found leaves
                        // every order unchanged.
                        removedIndex[0] = -1;
                        for (int k = 0; k < selectedItems.size(); k++) {
                            if (couponList.get(position).getCouponId().equals(selectedItems.get(k).getId())) {
                                removedIndex[0] = selectedItems.get(k).getOrder();
                                selectedItems.remove(k);
                                selectedCount[0] = selectedCount[0] - 1;
                            }
                        }
                        for (int i = 0; i < selectedItems.size(); i++) {
                            // Worked case: with coupons X=1, Y=2 and Z=3, deselecting X gives
                            // removedIndex 1 and a count of 2, so Y becomes 1 and Z becomes 2. The
                            // -1 check skips renumbering when nothing was removed.
                            if (removedIndex[0] != -1 && removedIndex[0] < selectedItems.get(i).getOrder() && selectedItems.get(i).getOrder() != 1) {
                                int itemCount = selectedItems.get(i).getOrder() - 1;
                                LiveEntry label = new LiveEntry(selectedItems.get(i).getId(), itemCount);
                                selectedItems.set(i, label);
                            }
                        }
                        checkBox.setChecked(false);
                        adapter.setLabels(selectedItems);
                        couponAdapter.notifyDataSetChanged();
                    } else {
                        // A new pick takes the next order, so picking a third coupon gives it
                        // order 3.
                        selectedCount[0] = selectedCount[0] + 1;
                        LiveEntry label = new LiveEntry(couponList.get(position).getCouponId(), selectedCount[0]);
                        Log.e("testbean", couponList.size() + "===" + selectedCount[0]);
                        selectedItems.add(label);
                        checkBox.setChecked(true);
                        adapter.setLabels(selectedItems);
                        couponAdapter.notifyDataSetChanged();


                    }
                    // Posted under className, so receivers can tell coupon picks apart from goods
                    // picks that share the same event type.
                    EventBus.getDefault().post(new GoodsListEvent(selectedItems, className));

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });
    }

    /**
     * A refresh resets the cursor and a load-more advances it by one page. The keyword is the
     * trimmed search text, and the page size is taken from pageHelper.maxPages.
     */
    private void loadCoupons(boolean isRefresh) {
        CartReq req = new CartReq();
        if (isRefresh) {
            pageHelper.resetPage();
        } else {
            pageHelper.nextPage();
        }
        req.setName(etSearch.getText().toString().trim());
        req.setPageNumber(pageHelper.currentPage + "");
        req.setPageSize(pageHelper.maxPages + "");

        LiveApi.getCityCoupon(req).subscribe(new ISubscriber<CityCouponResp>(CityCouponResp.class) {
            @Override
            protected void onSuccess(CityCouponResp resp) {
                showSuccess();
                // The null check covers views unbound before the response arrives; both finish
                // calls stop whichever gesture started the load.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A refresh replaces the data with the response records and a load-more appends
                // them; both read resp.getData().getRecords().
                if (isRefresh) {
                    couponAdapter.setData(resp.getData().getRecords());
                    couponAdapter.notifyDataSetChanged();
                } else {
                    couponAdapter.addAll(resp.getData().getRecords());
                    couponAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A failed load-more steps the cursor back so that retrying asks for the same
                // page. A failed refresh keeps the current rows and only shows the toast.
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
        // Paired with unregister in onDestroyView; EventBus throws if the same object registers
        // twice.
        EventBus.getDefault().register(this);
        search.setOnClickListener(searchClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        // init runs last because it needs the bound search field and the refresh layout.
        init();
    }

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
        if (message.tabTag.equals(tag)) {
        }
    }

    OnClickDoubeListener searchClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.search) {
                // Clearing focus hides the keyboard through the focus listener, and then the
                // search restarts from page one.
                etSearch.clearFocus();
                loadCoupons(true);
            }
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A pull-up fetches the next page, and its records are appended.
        loadCoupons(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down reloads from the first page with the current keyword.
        loadCoupons(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
