/*
 * Shows a refreshable, pageable coupon list in a RecyclerView, loading each page through
 * CouponRepository with a request whose status is "1". initViews registers with EventBus, creates
 * the repository, sets up the adapter with one placeholder entry and its delegates, and then calls
 * init, which reads the fragment arguments and loads the first page when "auto" is true.
 * Pull-to-refresh, load-more, the retry button and a RefreshEvent whose text equals the "tag"
 * argument all go through initData, passing true to restart from the first page and false to fetch
 * the next one. The callback stops whichever refresh animation is running and switches the page to
 * its success or empty state.
 */
package com.galdelio.module_mine.ui.groupcoupons.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.CouponDelegate;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.req.CartReq;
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

/**
 * 已使用
 */
public class UsedGroupCouponsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Copied from the "auto" argument and cleared after the first load, so a later init call does
     * not reload again.
     */
    private boolean autoLoad;
    private String initKey = "isInit";
    private CouponRepository presenter;
    /**
     * Backing list handed to the adapter; it starts with exactly one placeholder entry.
     */
    private List<CouponEntity> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Compared with RefreshEvent.text; it is null when the arguments hold no "tag", and then no
     * event matches.
     */
    private String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unused_group_coupons;
    }

    public UsedGroupCouponsFragment() {
    }

    /**
     * The arguments stored here are read by init; with the no-argument constructor getArguments()
     * stays null unless the caller sets them.
     */
    public UsedGroupCouponsFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Needs arguments to be set, because every read dereferences getArguments() directly.
     */
    public void init() {
        getArguments().getBoolean(initKey);
        autoLoad = getArguments().getBoolean("auto");
        tag = getArguments().getString("tag");

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // The view fields can be null once unbind has cleared them, so each use in this method and
        // its callbacks is guarded.
        if (smartRefreshLayout != null) {
            showLoading(smartRefreshLayout);
        }

        CartReq req = new CartReq();
        // The status value goes to the repository unchanged and is the only request field set
        // here.
        req.setStatus("1");

        // The adapter goes to the repository along with the request, and onSuccess never reads the
        // returned list.
        presenter.loadGroupCouponList(isRefresh, adapter, req, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    // Both finish calls are made because the same callback serves refresh and
                    // load-more, and finishing the idle one does nothing harmful.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();

            }

            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
                // Concatenating with "" turns a null message into the text "null" rather than
                // throwing.
                ToastUtils.showToastCenter("" + msg);
            }

        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Registered here and unregistered in onDestroy, so events only arrive while the fragment
        // exists.
        EventBus.getDefault().register(this);
        presenter = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clearing first keeps a repeated initViews from adding a second placeholder.
        items.clear();
        BaseEntity baseEntity = new CouponEntity();
        // View type 0 marks the placeholder row; the delegates added below decide how each view
        // type is drawn.
        baseEntity.setViewType(0);
        ((List) items).add(baseEntity);
        adapter = new MultiTypeAdapter(getActivity(), items);
        CouponDelegate couponDelegate = new CouponDelegate();
        adapter.addItemDelegate(couponDelegate);
        EmptyBase2Delagate emptyBase2Delagate = new EmptyBase2Delagate();
        adapter.addItemDelegate(emptyBase2Delagate);
        adapter.addItemDelegate(new EmptyBase3Delagate(false, "暂无数据"));
        recyclerView.setAdapter(adapter);

        // Runs last because initData needs presenter, adapter and the listeners to be set up
        // already.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent messageEvent) {
        // Only events whose text equals this fragment's tag trigger a reload, and that reload
        // starts again from the first page.
        if (messageEvent.text.equals(tag)) {
            initData(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks the repository for the page after the ones already loaded.
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
