/*
 * Shows the coupons that can be applied to one goods item and SKU in a pull-to-refresh list, and
 * reports which coupon the user picks. initViews builds the adapter around a single view-type-0
 * entry, registers the coupon and empty delegates, then calls init. init reads the arguments and
 * loads at once only when "auto" is set; otherwise loading waits for a StringWrapper event whose
 * value matches the "tag" argument while "isInit" is true. Each load builds a CartReq from
 * goodsId, skuId and the live-room flag and hands the adapter to
 * CouponRepository.loadChoiceCoupons, whose callbacks stop the spinners and switch between empty
 * and content states.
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
import com.galdelio.library_widget.dialog.CouponSelectDialog;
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

/**
 * Can be created with or without a Bundle; without one, getArguments() is null, so init keeps tag
 * as "" and leaves goodsId and skuId null.
 */
public class CouponUsableFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Compared with incoming StringWrapper values; the "tag" argument replaces the empty default
     * when arguments exist.
     */
    private String tag = "";
    private MultiTypeAdapter adapter;
    private List<CouponEntity> items = new ArrayList<>();
    private CouponRepository couponPresenter;
    private CouponSelectDialog.OnCouponSelectListener selectListener;
    /**
     * initFlag permits a single event-triggered load; autoLoad makes init load immediately instead
     * of waiting for an event.
     */
    private boolean initFlag, autoLoad;

    private String goodsId, skuId;

    private boolean fromLiveRoom;

    private CouponSelectCallback selectCallback;

    public CouponUsableFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public CouponUsableFragment() {
    }

    /**
     * Must run after couponPresenter and adapter are created, because an auto load goes through
     * initData, which uses both; initViews therefore calls it last.
     */
    private void init() {
        Bundle arg = getArguments();
        if (null != arg) {
            initFlag = arg.getBoolean("isInit");
            autoLoad = arg.getBoolean("auto");
            tag = arg.getString("tag");

            goodsId = arg.getString("goodsId");
            skuId = arg.getString("skuId");

            fromLiveRoom = arg.getBoolean("isFromLiveRoom");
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
        if (null != smartRefreshLayout) {
            showLoading(smartRefreshLayout);
        }

        CartReq req = new CartReq();
        req.setGoodsId(goodsId);
        req.setProductType("1");
        // Scene is "2" when the isFromLiveRoom argument was true and "1" otherwise, while the
        // product type is fixed at "1".
        req.setScene(fromLiveRoom ? "2" : "1");
        req.setSkuId(skuId);

        // The adapter is given to the repository, so results reach the screen through it rather
        // than through items. The wrapper reads selectCallback at event time, so a callback set
        // after this call still receives selections.
        couponPresenter.loadChoiceCoupons(true, req, adapter, new ListCallback() {
            @Override
            public void onEmpty(String msg, boolean refresh) {
                // Both finish calls are made so whichever spinner started this request,
                // pull-to-refresh or load-more, is stopped.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List data, boolean refresh) {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
            }
        }, new CouponSelectCallback() {
            @Override
            public void onItemSelected(int position) {
                if(selectCallback!=null){
                    selectCallback.onItemSelected(position);
                }
            }

            @Override
            public void onItemDeselected(int position) {
                if(selectCallback!=null){
                    selectCallback.onItemDeselected(position);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registration here pairs with unregister in onDestroy; onGetMessage receives no events
        // before initViews runs.
        EventBus.getDefault().register(this);
        couponPresenter = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter starts with exactly one entry of view type 0 rather than an empty list.
        items.clear();
        CouponEntity placeholder = new CouponEntity();
        placeholder.setViewType(0);
        items.add(placeholder);
        adapter = new MultiTypeAdapter(getActivity(), items);
        CouponItemDelegate di = new CouponItemDelegate(adapter, 7);
        di.setOnClickListener(new CouponItemDelegate.OnCouponActionListener() {
            @Override
            public void onSelect(int position) {
                if (selectListener != null) {
                    // Taps are ignored when the adapter has no data or the position is past the
                    // end, e.g. position 3 with only 3 entries. Of the four actions, only onSelect
                    // does anything.
                    if (adapter == null || adapter.getDataArrayList() == null || adapter.getDataArrayList().size() <= 0 || adapter.getDataArrayList().size() <= position) {
                        return;
                    }
                    CouponEntity item = (CouponEntity) adapter.getDataArrayList().get(position);
                    selectListener.onCouponSelected(item);
                }
            }

            @Override
            public void onUse(int position) {
            }

            @Override
            public void onDelete(int position) {
            }

            @Override
            public void onReceive(int position) {
            }
        });
        adapter.addItemDelegate(di);
        adapter.addItemDelegate(new EmptyBase3Delagate(false, "暂无数据"));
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
    public void onGetMessage(StringWrapper msg) {
        // Loads only on the first matching event, because initFlag is cleared afterwards; later
        // events with the same tag do nothing.
        if (tag.equals(msg.value) && initFlag) {//执行加载
            initData(true);
            initFlag = false;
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
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }

    public void setOnClickListener(CouponSelectDialog.OnCouponSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Returns null when nothing is selected (selectedPosition is -1) or when the stored position
     * no longer fits the data, e.g. position 4 after a reload left 2 entries.
     */
    public CouponEntity getSelectedItem() {
        if (adapter == null) {
            return null;
        }
        if (-1 == adapter.selectedPosition || adapter.selectedPosition >= adapter.getDataArrayList().size()) {
            return null;
        }
        return (CouponEntity) adapter.getDataArrayList().get(adapter.selectedPosition);
    }

    /**
     * Receives the coupon delegate's selection changes through the wrapper built in initData, by
     * list position.
     */
    public interface CouponSelectCallback{
        void onItemSelected(int position);
        void onItemDeselected(int position);
    }

    public void setSelectCallback(CouponSelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }
}
