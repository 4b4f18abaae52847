/*
 * Fragment showing a refreshable, pageable coupon list in a RecyclerView with a multi-type
 * adapter. initViews wires the refresh layout, EventBus and adapter, seeds the list with one entry
 * of view type 0, then reads the arguments. Loading starts at once when "auto" is set, or later
 * when a StringWrapper event whose value matches "tag" arrives while "isInit" is true. Each load
 * asks CouponRepository for coupons with obtain channel "10", passing the adapter and the refresh
 * flag on, and the callback only stops the refresh and load-more animations.
 */
package com.galdelio.library_widget.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.CouponItemDelegate;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.req.MrBeanReq;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.library_widget.params.StringWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorCouponUsableFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * Created in initViews, so initData cannot run before the views are set up.
     */
    private CouponRepository couponApi;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    private boolean initFlag;

    private boolean autoLoad;
    /**
     * The empty default holds until init copies the "tag" argument over it.
     */
    private String tag = "";
    private List<CouponEntity> items = new ArrayList<>();

    public AnchorCouponUsableFragment() {
    }

    public AnchorCouponUsableFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Called at the end of initViews, after the adapter exists, because the auto-load path uses
     * it.
     */
    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            initFlag = arguments.getBoolean("isInit");
            autoLoad = arguments.getBoolean("auto");
            tag = arguments.getString("tag");
        }
        if (autoLoad) {
            initData(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_usable;
    }

    @Override
    public void initImmersionBar() {
    }


    @Override
    public void initData(boolean refresh) {
        super.initData(refresh);
        // Empties the list backing the adapter before each refresh; load-more keeps earlier pages.
        if (refresh) {
            items.clear();
            // Tells the adapter the list is empty so the RecyclerView does not keep showing rows
            // that no longer exist.
            adapter.notifyDataSetChanged();
        }
        MrBeanReq req = new MrBeanReq();
        req.setObtainChannel("10");
        // The repository gets the adapter itself and the refresh flag; how results reach the list
        // is left to it, and the callback here only ends the animations.
        couponApi.loadUserCouponsWithProduct(refresh, adapter, req, new ListCallback() {

            @Override
            public void onSuccess(List list, boolean refresh) {
                // The binding fields are set to null on unbind, so a response that arrives after
                // the view is gone skips the UI calls.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onEmpty(String errorMsg, boolean refresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so events are only received between the
        // two.
        EventBus.getDefault().register(this);
        couponApi = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        items.clear();
        // The list is seeded with a single entry of view type 0 before the adapter is built on it.
        CouponEntity couponEntity = new CouponEntity();
        couponEntity.setViewType(0);
        items.add(couponEntity);
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new CouponItemDelegate(adapter,1));
        adapter.addItemDelegate(new EmptyBase3Delagate<>(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapper wrapper) {
        // A one-shot trigger: initFlag is cleared after the first matching event, so later events
        // with the same tag do not reload.
        if (tag.equals(wrapper.value) && initFlag) {
            initData(true);
            initFlag = false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passing false keeps earlier pages, since initData only clears the list on refresh.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }

}
