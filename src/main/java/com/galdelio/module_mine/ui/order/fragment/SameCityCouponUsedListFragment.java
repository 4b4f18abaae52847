/*
 * Shows a paged list of same-city coupon orders fetched with payment status "60", with
 * SmartRefreshLayout providing pull-to-refresh and load-more. initViews wires the adapter,
 * registers for RefreshEvent and reads the arguments. initData builds a page request from the
 * PagingState cursor, and its callback replaces or appends adapter rows, or on failure rolls the
 * cursor back and shows the empty view. Refresh, load-more and every onResume all go through
 * initData, and refresh always means page one.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.http.resp.bean.CityCouponOrderListTmpResp;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.order.adapter.UsedCouponItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @method 已使用-同城优惠券列表界面
 */
public class SameCityCouponUsedListFragment extends BaseFragment implements OnRefreshLoadMoreListener{
    private String initKey = "isInit";

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.empty_layout)
    TextView empty_layout;
    /**
     * Page cursor shared by every initData call; refresh resets it and load-more advances it
     * before the request is built.
     */
    private PagingState pager = new PagingState();
    /**
     * Backing list handed to the adapter when it is built; in this class rows change only through
     * the adapter's setData and addAll.
     */
    private List<OrderDetail> coupons = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Taken from the arguments in init and compared with RefreshEvent.text in onGetMessage.
     */
    private String tag;

    /**
     * Convenience constructor; the no-argument one is still needed so the system can recreate the
     * fragment, with the arguments restored from saved state.
     */
    public SameCityCouponUsedListFragment(Bundle bundle) {
        this.setArguments(bundle);
    }

    public SameCityCouponUsedListFragment() {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_city_coupon_all_order;
    }

    /**
     * Requires arguments to be set, because getArguments() is dereferenced without a null check;
     * only tag is kept after this method returns.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(initKey);
        boolean auto = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading(smartRefreshLayout);
        // The cursor moves before the request and onError moves it back, so after a failed
        // load-more the next one asks for the failed page again.
        if (refresh)
            pager.resetPage();
        else
            pager.nextPage();
        FindProductReq req = new FindProductReq();
        req.setPageNumber(pager.pageNum + "");
        req.setPageSize(pager.pageSize + "");
        // The only request field that differs from the wait-use list, which sends "50".
        req.setPaymentStatus("60");
        WidgetApi.getCityCouponOrderList(req).subscribe(new ISubscriber<CityCouponOrderListTmpResp>(CityCouponOrderListTmpResp.class) {
            @Override
            protected void onSuccess(CityCouponOrderListTmpResp resp) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    // Both indicators are finished because the same callback serves refresh and
                    // load-more.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A null or empty page changes nothing: after a refresh the old rows stay, and the
                // visibility of the list and the empty view is left as it was.
                if (resp.getData() != null && resp.getData().size() > 0){
                    if (refresh) {
                        // Refresh replaces the rows with page one, while load-more appends; for
                        // example, 10 rows plus a page of 10 become 20.
                        adapter.setData(resp.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(resp.getData());
                        adapter.notifyDataSetChanged();
                    }
                    if (empty_layout != null)
                        empty_layout.setVisibility(View.GONE);
                    if (recyclerView != null)
                        recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                showSuccess();
                // Undoes a single nextPage step; for example, a pageNum of 3 goes back to 2.
                if (!refresh)
                    pager.pageNum--;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // Any failure, including a load-more failure, hides the list and shows the empty
                // view, even when rows were already loaded.
                if (empty_layout != null)
                    empty_layout.setVisibility(View.VISIBLE);
                if (recyclerView != null){
                    recyclerView.setVisibility(View.GONE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }


    @Override
    protected void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroy; EventBus rejects a second registration of the
        // same object without an unregister in between.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over the still-empty coupons list, and initData uses it without a
        // null check, so views must be set up before the first load.
        adapter = new MultiTypeAdapter(getActivity(), coupons);
        UsedCouponItemDelegate wailUseCouponItemDelegate = new UsedCouponItemDelegate();
        wailUseCouponItemDelegate.setOnEventListener(new UsedCouponItemDelegate.UsedCouponEventListener() {
        });
        adapter.addItemDelegate(wailUseCouponItemDelegate);
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View view, RecyclerView.ViewHolder vh, int position, boolean longClick) {

            }
        });
        recyclerView.setAdapter(adapter);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent){
        // equals is called on the event text, so an event with null text throws, while a null tag
        // never matches.
        if (refreshEvent.text.equals(tag)){
        }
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
    public void onResume() {
        super.onResume();
        // Each resume reloads page one, so returning to the screen replaces the appended pages
        // whenever that response is non-empty.
        initData(true);
    }
}
