/*
 * Shows a pull-to-refresh, pageable list of coupons requested from CouponRepository with status
 * "2". initViews builds the repository, the adapter and its item delegates, then calls init, which
 * reads the fragment arguments and loads at once when "auto" is set. initData is the one load
 * path: refresh, load-more, retry, a matching RefreshEvent and a successful delete all go through
 * it. EventBus is registered in initViews and unregistered in onDestroy.
 */
package com.galdelio.module_mine.ui.coupon.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.CouponItemDelegate;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.MrBeanReq;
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
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CouponUsedFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private String IS_INIT_KEY = "isInit";
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private CouponRepository loader;
    /**
     * Copied from the "auto" argument in init; when true, init starts the first load itself.
     */
    private boolean autoLoad;
    private MultiTypeAdapter adapter;
    /**
     * Copied from the "tag" argument; only a RefreshEvent whose text equals it reloads this list.
     */
    private String tag;
    /**
     * Backing list given to the adapter; initViews clears it and seeds one placeholder entity
     * before the adapter is built.
     */
    private List<CouponEntity> couponList = new ArrayList<>();

    public CouponUsedFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_pending;
    }

    /**
     * Requires getArguments() to be non-null, or getBoolean throws. Must run after loader and
     * adapter exist, because initData uses both; initViews calls it last for that reason.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(IS_INIT_KEY);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {    //如果是自动加载，调用initData（）加载
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // The view field is null once the binding is cleared, so every use of it is guarded.
        if (smartRefreshLayout != null) showLoading(smartRefreshLayout);

        //加载网络数据
        MrBeanReq req = new MrBeanReq();
        req.setStatus("2");
        loader.loadCouponList(isRefresh, adapter, req, new ListCallback() {
            @Override
            public void onEmpty(String message, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    // Both finish calls run because the callback does not know whether a refresh
                    // or a load-more started it; this stops whichever indicator is running.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
                ToastUtils.showToastCenter("" + message);
            }

            @Override
            public void onSuccess(List list, boolean isRefresh) {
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
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Created before init() at the end of this method, since initData calls loader directly.
        loader = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        couponList.clear();
        CouponEntity couponEntity = new CouponEntity();
        // The placeholder's view type is 0, so the adapter has one item before any data arrives.
        couponEntity.setViewType(0);
        couponList.add(couponEntity);
        adapter = new MultiTypeAdapter(getActivity(), couponList);
        CouponItemDelegate couponItemDelegate = new CouponItemDelegate(adapter, 3);
        couponItemDelegate.setOnClickListener(new CouponItemDelegate.OnCouponActionListener() {
            @Override
            public void onReceive(int position) {
            }

            @Override
            public void onUse(int position) {
            }

            @Override
            public void onSelect(int position) {
            }

            @Override
            public void onDelete(int position) {
                // Guards drop the action silently when data is missing or out of range; for
                // example, with 3 items, position 3 returns here.
                if (adapter == null) return;
                List dataArrayList = adapter.getDataArrayList();
                if (dataArrayList == null) return;
                if (dataArrayList.size() <= position) return;
                CouponEntity couponEntity = (CouponEntity) dataArrayList.get(position);
                if (couponEntity == null) return;
                CartReq req = new CartReq();
                // Only the coupon's cpnsId goes into the request sent through useCoupon.
                req.setCpnsId(couponEntity.getCpnsId());
                loader.useCoupon(req, new ListCallback() {
                    @Override
                    public void onEmpty(String message, boolean isRefresh) {
                        ToastUtils.showToastCenter("" + message);
                    }

                    @Override
                    public void onSuccess(List list, boolean isRefresh) {
                        ToastUtils.showToastCenter("删除成功！");
                        // After a successful delete, the list reloads from the start.
                        initData(true);
                    }
                });
            }
        });
        adapter.addItemDelegate(couponItemDelegate);
        // Registers the two extra delegates next to the coupon delegate; the second shows the
        // "暂无数据" text.
        EmptyBase2Delagate<CouponEntity> retryDelagate = new EmptyBase2Delagate<CouponEntity>();
        adapter.addItemDelegate(retryDelagate);
        EmptyBase3Delagate<CouponEntity> delegate = new EmptyBase3Delagate<CouponEntity>(false, "暂无数据");
        adapter.addItemDelegate(delegate);

        recyclerView.setAdapter(adapter);
        init();
    }

    /**
     * Stores the bundle as arguments; init later reads "isInit", "auto" and "tag" from it.
     */
    public CouponUsedFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent messageEvent) {
        // Throws if the event's text is null; a null tag simply never matches.
        if (messageEvent.text.equals(tag)) {
            initData(true);
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry always reloads from the start, not the next page.
        initData(true);
    }
}
