/*
 * Lists group coupons requested with status "0" in a pull-to-refresh RecyclerView. initViews
 * builds the adapter and repository and then calls init, which reads the "auto" and "tag"
 * arguments and loads at once when auto is set, so initData relies on initViews having run.
 * Pull-to-refresh, the retry button and a RefreshEvent whose text equals tag reload from the
 * start; scrolling past the end loads more. The EventBus registration made in initViews is
 * released in onDestroy.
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团优惠券
 */
public class UnusedGroupCouponsFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private CouponRepository dataLoader;
    /**
     * Set from the "auto" argument and cleared after the one automatic load it triggers.
     */
    private boolean autoLoad;
    /**
     * Compared with RefreshEvent.text to decide whether a broadcast refresh is meant for this
     * list.
     */
    private String tag;
    private String initKey="isInit";
    private List<CouponEntity> items=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unused_group_coupons;
    }

    public void  init(){
        // getArguments() must not be null. A fragment built with the no-arg constructor and never
        // given setArguments throws NullPointerException here. A missing "auto" reads as false and
        // a missing "tag" as null.
        Bundle bundle=getArguments();
        boolean isInit=bundle.getBoolean(initKey);
        autoLoad=bundle.getBoolean("auto");
        tag=bundle.getString("tag");
        if(autoLoad) {//需要自动刷新
            initData(true);
            autoLoad=false;
        }

    }
    @Override
    protected void initData(boolean isClear) {
        super.initData(isClear);
        // The null checks here and in the callbacks allow for unbind having already set the bound
        // views to null.
        if(smartRefreshLayout!=null) {
            showLoading(smartRefreshLayout);
        }
        CartReq cartReq = new CartReq();
        // Status "0" is the only value that differs from the expired-coupons list, which sends
        // "2".
        cartReq.setStatus("0");

        dataLoader.loadGroupCouponList(isClear, adapter, cartReq, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                if(smartRefreshLayout!=null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                }
                ToastUtils.showToastCenter(msg + "");
            }

            @Override
            public void onSuccess(List list, boolean isRefresh) {
                if(smartRefreshLayout!=null) {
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
        // Paired with the unregister in onDestroy. EventBus throws if the same instance is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        dataLoader=new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list starts with one CouponEntity of view type 0, so the adapter has a row before
        // any data arrives.
        items.clear();
        CouponEntity item = new CouponEntity();
        item.setViewType(0);
        items.add(item);
        adapter = new MultiTypeAdapter(getActivity(), items);
        CouponDelegate couponDelegate=new CouponDelegate();
        adapter.addItemDelegate(couponDelegate);

        EmptyBase2Delagate delagate = new EmptyBase2Delagate();
        adapter.addItemDelegate(delagate);
        // The third delegate is built with false and the text 暂无数据.
        EmptyBase3Delagate emptyBase3Delagate = new EmptyBase3Delagate(false, "暂无数据");
        adapter.addItemDelegate(emptyBase3Delagate);

        // dataLoader and the adapter must exist before init runs, because init may call initData
        // at once.
        recyclerView.setAdapter(adapter);
        //加载
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews, so the bus keeps no reference to this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        //在ui线程执行
        if (event.text.equals(tag)) {
            initData(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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



    /**
     * The bundle goes through setArguments, so it survives when the system recreates the fragment
     * through the no-arg constructor.
     */
    public UnusedGroupCouponsFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment. Arguments must still be set before initViews
     * runs, or init fails.
     */
    public UnusedGroupCouponsFragment() {

    }
}
