/*
 * Shows the user's coupons of types 2 and 3 with status "1", refreshed by pulling down and paged
 * by pulling up. Setup happens in initViews, which ends by calling init to read the arguments and
 * optionally load at once. Every later load, whether from the refresh layout, the retry button or
 * a RefreshEvent carrying this fragment's tag, goes through initData and the shared adapter.
 */
package com.galdelio.module_mine.ui.mrbean;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.CouponDelegate2;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.req.MrBeanCouponsReq;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.event.RefreshEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnusedMrBeanFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Passed to the adapter in initViews; it holds one view-type-0 entry before the first
     * response.
     */
    private List<CouponEntity> items = new ArrayList<>();
    private CouponRepository dataLoader;
    /**
     * Mirrors the "auto" argument; init clears it after the one load it starts.
     */
    private boolean autoLoad;
    private String tag;
    private String isInitKey = "isInit";

    public UnusedMrBeanFragment() {
    }

    /**
     * The arguments set here are what init later reads without checking for null.
     */
    public UnusedMrBeanFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unused_group_coupons;
    }

    /**
     * getArguments must be non-null; getBoolean yields false for a missing key, so a bundle
     * without "auto" loads nothing until the user refreshes, and getString leaves tag null.
     */
    public void init() {
        Bundle bundle = getArguments();
        bundle.getBoolean(isInitKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }


    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        if (smartRefreshLayout != null) {
            showLoading(smartRefreshLayout);
        }
        // Built fresh on each call with the same filters; only isRefresh differs, true from
        // refresh, retry, events and auto-load, and false from load-more.
        MrBeanCouponsReq req = new MrBeanCouponsReq();
        req.setTypes(new int[]{2, 3});
        req.setStatus("1");
        // The callback closes both indicators whichever one started the load; an empty result also
        // swaps in the empty view, and the null check skips all of this once the layout is gone.
        dataLoader.loadUserCoupons(isRefresh, adapter, req, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List list, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Registration here is undone in onDestroy, so the subscription lasts from view setup
        // until the fragment is destroyed.
        EventBus.getDefault().register(this);
        dataLoader = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Clearing before seeding keeps a second initViews from leaving two view-type-0 entries.
        items.clear();
        CouponEntity couponEntity = new CouponEntity();
        couponEntity.setViewType(0);
        items.add(couponEntity);

        adapter = new MultiTypeAdapter(getActivity(), items);

        // Same value as the request status
        CouponDelegate2 couponDeletage = new CouponDelegate2(1);
        adapter.addItemDelegate(couponDeletage);

        EmptyBase2Delagate emptyDelegate = new EmptyBase2Delagate();
        adapter.addItemDelegate(emptyDelegate);

        EmptyBase3Delagate emptyBase3Delagate = new EmptyBase3Delagate(false, "暂无数据");
        adapter.addItemDelegate(emptyBase3Delagate);
        recyclerView.setAdapter(adapter);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        initData(true);
    }

    /**
     * Runs on the main thread; a RefreshEvent whose text equals tag reloads from the start, and
     * any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent message) {
        if (message.text.equals(tag)) {
            initData(true);
        }
    }
}
