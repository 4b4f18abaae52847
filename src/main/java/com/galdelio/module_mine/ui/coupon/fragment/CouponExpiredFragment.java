/*
 * Lists the user's coupons requested with status 3 in a pull-to-refresh RecyclerView, handing
 * CouponRepository the adapter for each page. initViews wires the repository, adapter and
 * listeners, and ends with init, which reads the arguments and may start the first load. initData
 * needs the repository and adapter, so it can run only after initViews. Reloads come from
 * pull-to-refresh, load-more, the retry button, a successful delete, or a RefreshEvent whose text
 * equals the tag argument.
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
import com.galdelio.library_widget.api.BaseEntity;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponExpiredFragment extends BaseFragment implements OnRefreshLoadMoreListener
{
    /**
     * Compared with RefreshEvent.text. It is null when the arguments carry no tag, and then no
     * event matches.
     */
    private String tag;
    private String initKey = "isInit";
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private CouponRepository presenter;
    private List<CouponEntity> items = new ArrayList<CouponEntity>();
    private MultiTypeAdapter adapter;
    /**
     * Set from the auto argument and cleared once the first automatic load has been requested.
     */
    private boolean autoLoad=false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_pending;
    }

    /**
     * Reads the arguments bundle, which must have been set. Its keys are isInit, auto and tag.
     * When auto is true, the first page is requested right away.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean init = bundle.getBoolean(initKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad)
        {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * With this constructor the arguments have to be supplied through setArguments before init
     * runs.
     */
    public CouponExpiredFragment()
    {
    }

    /**
     * Stores the bundle that init reads later.
     */
    public CouponExpiredFragment(Bundle args)
    {
       setArguments(args);
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // The loading view needs the bound refresh layout. Without the layout, the request is
        // still sent.
        if (smartRefreshLayout!=null)
            showLoading(smartRefreshLayout);
        MrBeanReq mrBeanReq = new MrBeanReq();
        mrBeanReq.setStatus("3");
        // The repository receives isRefresh and the adapter. The callback only ends the refresh
        // and load-more indicators and switches the page state.
        presenter.loadUserCouponsWithProduct(isRefresh, adapter, mrBeanReq, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean isRefresh) {

                if (smartRefreshLayout!=null)
                {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }

            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                if (smartRefreshLayout!=null)
                {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // The empty view appears only when the layout is bound, but the message toast
                    // is shown in either case.
                    showEmpty(smartRefreshLayout);
                }

                ToastUtils.showToastCenter(""+msg);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so RefreshEvents reach the fragment
        // between those two points.
        EventBus.getDefault().register(this);
        presenter = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Before any data arrives, the list holds a single entity of view type 0.
        items.clear();
        BaseEntity baseEntity = new CouponEntity();
        baseEntity.setViewType(0);
        items.add((CouponEntity)baseEntity);

        adapter = new MultiTypeAdapter(getActivity(), items);
        // Renders the coupon rows. Of its actions, only onDelete sends a request.
        CouponItemDelegate viewDelegate = new CouponItemDelegate(adapter, 4);
        viewDelegate.setOnClickListener(new CouponItemDelegate.OnCouponActionListener() {
            @Override
            public void onSelect(int position) {

            }

            @Override
            public void onReceive(int position) {

            }

            @Override
            public void onUse(int position) {


            }

            @Override
            public void onDelete(int position) {
                // Each guard returns without a request: no adapter, no data list, a position past
                // the end, or a null entry.
                if (adapter==null)
                    return;

                List dataList = adapter.getDataArrayList();
                if (dataList==null)
                    return;

                if (dataList.size()<=position)
                    return;

                CouponEntity couponEntity = (CouponEntity)dataList.get(position);
                if (couponEntity == null)
                    return;

                CartReq cartReq = new CartReq();


                // Sends the coupon's id through useCoupon. On success the list reloads from the
                // first page; on failure the returned message is toasted.
                cartReq.setCpnsId(couponEntity.getCpnsId());
                presenter.useCoupon(cartReq, new ListCallback() {
                    @Override
                    public void onSuccess(List list, boolean isRefresh) {
                        ToastUtils.showToastCenter("删除成功！");
                        initData(true);
                    }

                    @Override
                    public void onEmpty(String msg, boolean isRefresh) {
                        ToastUtils.showToastCenter(""+msg);
                    }
                });

            }
        });
        // All delegates are added before the adapter is attached and before init can start a load.
        adapter.addItemDelegate(viewDelegate);
        EmptyBase2Delagate emptyViewDelegate2 = new EmptyBase2Delagate<>();
        adapter.addItemDelegate(emptyViewDelegate2);
        EmptyBase3Delagate emptyBase2Delagate = new EmptyBase3Delagate<>(false, "暂无数据");
        adapter.addItemDelegate(emptyBase2Delagate);
        recyclerView.setAdapter(adapter);

        // Runs last, so an automatic load finds the repository, adapter and listener already in
        // place.
        init();
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Delivered on the main thread. Only events whose text equals tag cause a refresh.
        if (event.text.equals(tag))
        {
            initData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more passes false to continue paging; refresh and retry pass true to start over.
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
}
