/*
 * Fragment listing coupons that cannot be used for one goods and SKU, in a RecyclerView with a
 * multi-type adapter inside a refresh layout. It shares its set-up with
 * AnchorCouponUsableFragment: initViews wires EventBus and the adapter, seeds one entry of view
 * type 0, then reads the arguments and loads at once when "auto" is set or on a matching
 * StringWrapper event while "isInit" is true. Each load builds a CartReq from goodsId, skuId and
 * the live-room flag, shows a loading state, and switches to the success or empty state when
 * CouponRepository answers.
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
import com.galdelio.library_widget.http.req.CartReq;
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

public class CouponUnavailableFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private CouponRepository couponApi;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private boolean initFlag;
    private boolean autoLoad;
    private String goodsId;
    private String skuId;
    private boolean fromLiveRoom;
    private String tag = "";

    private List<CouponEntity> items = new ArrayList<>();

    public CouponUnavailableFragment() {
    }

    public CouponUnavailableFragment(Bundle bundle) {
        setArguments(bundle);
    }


    /**
     * Beyond the shared flags, reads the goods id, SKU id and whether the screen was opened from a
     * live room; these must be set before any load builds its request.
     */
    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            initFlag = arguments.getBoolean("isInit");
            autoLoad = arguments.getBoolean("auto");
            tag = arguments.getString("tag");
            goodsId = arguments.getString("goodsId");
            skuId = arguments.getString("skuId");
            fromLiveRoom = arguments.getBoolean("isFromLiveRoom");
        }
        if (autoLoad) {
            initData(true);
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout resource as AnchorCouponUsableFragment, which supplies the
        // smartRefreshLayout and recyclerView ids bound here.
        return R.layout.fragment_coupon_usable;
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        // The loading state is only shown while the view is bound.
        if (smartRefreshLayout != null) {
            showLoading(smartRefreshLayout);
        }
        CartReq req = new CartReq();
        req.setGoodsId(goodsId);
        req.setProductType("1");
        // Scene is "2" when opened from a live room and "1" otherwise.
        req.setScene(fromLiveRoom ? "2" : "1");
        req.setSkuId(skuId);
        // The first argument is the literal false whatever refresh is, and the list is not cleared
        // here as it is in the usable fragment; a trailing null is passed as the last argument.
        couponApi.loadChoiceCoupons(false, req, adapter, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean refresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // Success switches from the loading state to the content.
                showSuccess();
            }

            @Override
            public void onEmpty(String errorMsg, boolean refresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    // The empty state sits inside the null check, so it is skipped once the view
                    // is unbound.
                    showEmpty(smartRefreshLayout);
                }

            }
        }, null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        couponApi = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        items.clear();
        CouponEntity couponEntity = new CouponEntity();
        couponEntity.setViewType(0);
        items.add(couponEntity);
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        // Delegates decide how each item is drawn; the empty delegate here is given its own empty
        // text.
        adapter.addItemDelegate(new CouponItemDelegate(adapter, 6));
        adapter.addItemDelegate(new EmptyBase3Delagate<>(false,"暂无数据"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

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
        // Load-more also goes through initData, which sends the same request as a refresh.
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
