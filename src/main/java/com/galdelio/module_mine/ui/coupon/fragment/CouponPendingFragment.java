/*
 * Shows a pull-to-refresh list of coupons the user can claim, and claims one when its receive
 * action is tapped. initViews creates the repository and an adapter that holds a view-type-0
 * entry, a coupon delegate and two empty-state delegates, then calls init, which reads the
 * fragment arguments and loads at once only when "auto" is set. Every load goes through initData,
 * which picks an obtain channel from couponType and hands the shared adapter to the repository to
 * fill. Refresh, load-more, retry, a successful claim and a matching RefreshEvent all call
 * initData again. EventBus registration in initViews is paired with unregistration in onDestroy.
 */
package com.galdelio.module_mine.ui.coupon.fragment;

import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.SheetUtils;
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

public class CouponPendingFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the arguments under initKey; onGetMessage reloads only while it is true and then
     * clears it, so at most one matching event triggers a reload.
     */
    private boolean isInit;
    private String initKey = "isInit";
    private boolean autoLoad;
    /**
     * Compared with RefreshEvent.text; only events carrying the same text reach the reload path.
     */
    private String tag;
    /**
     * Decides the obtain channel in initData; any value other than the two known constants falls
     * back to the free-coupon channel.
     */
    private String couponType;
    private CouponRepository loader;
    private MultiTypeAdapter adapter;
    /**
     * Backing list passed to the adapter; initViews clears it and seeds a single entry before the
     * adapter is built.
     */
    private List<CouponEntity> items = new ArrayList<>();

    public CouponPendingFragment() {
    }

    /**
     * init later reads "isInit", "couponType", "auto" and "tag" from this bundle.
     */
    public CouponPendingFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_pending;
    }

    /**
     * Needs loader and adapter, so it must run after initViews builds them, which is why initViews
     * calls it last. A missing boolean key reads as false, so without "auto" nothing loads until a
     * refresh, retry or event.
     */
    public void init() {
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean(initKey);
        couponType = bundle.getString("couponType");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * The flag is true for first load, refresh, retry, claim and event, and false only for
     * load-more. The callbacks never touch items; they only close the refresh indicators and
     * switch the page state, since the repository fills the adapter passed to it.
     */
    @Override
    protected void initData(boolean showLoadingAnimation) {
        super.initData(showLoadingAnimation);
        if (smartRefreshLayout != null) {
            showLoading(smartRefreshLayout);
        }
        MrBeanReq req = new MrBeanReq();
        // Shop coupons request channel "10"; free coupons and every other type, including null,
        // request "2". Example: couponType null fails both equals checks and takes the else
        // branch, giving "2".
        if (Constants.SHOP_COUPON.equals(couponType)) {
            //商家券
            req.setObtainChannel("10");
        } else if (Constants.FREE_COUPON.equals(couponType)) {
            //优惠券
            req.setObtainChannel("2");
        } else {
            req.setObtainChannel("2");
        }
        loader.loadCouponList(showLoadingAnimation, adapter, req, new ListCallback<CouponEntity>() {
            @Override
            public void onSuccess(List<CouponEntity> items, boolean showLoadingAnimation) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
            }

            @Override
            public void onEmpty(String msg, boolean showLoadingAnimation) {
                // The empty state is shown only while the layout is bound, so a callback that
                // arrives after the views are cleared does nothing.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    showEmpty(smartRefreshLayout);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        loader = new CouponRepository();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items.clear();
        // Reserves position 0 for an entry of view type 0, so coupon rows returned by the
        // repository follow it.
        BaseEntity header = new CouponEntity();
        header.setViewType(0);
        items.add((CouponEntity) header);
        adapter = new MultiTypeAdapter(getActivity(), items);
        CouponItemDelegate helper = new CouponItemDelegate(adapter, 1);
        // In this fragment only the receive action has behaviour; use, delete and select are left
        // empty.
        helper.setOnClickListener(new CouponItemDelegate.OnCouponActionListener() {
            @Override
            public void onReceive(int position) {
                // Position is checked against the adapter's current list, which may have changed
                // since the row was bound; a null adapter or list, an out-of-range position or a
                // null entry returns silently.
                if (adapter == null) {
                    return;
                }
                List<CouponEntity> items = adapter.getDataArrayList();
                if (items == null) {
                    return;
                }
                if (items.size() <= position) {
                    return;
                }
                CouponEntity coupon = items.get(position);
                if (coupon == null) {
                    return;
                }
                CartReq req = new CartReq();
                // The claim request carries only the coupon id.
                req.setCpnsId(coupon.getCpnsId());
                loader.obtainCoupon(req, new ListCallback<String>() {
                    @Override
                    public void onSuccess(List<String> items, boolean showLoadingAnimation) {
                        // Fields come from the coupon captured at tap time, not from the reply.
                        // Null start or end times become empty strings, and couponType is turned
                        // into text by concatenation.
                        String couponType = coupon.getCouponTypeName();
                        String discount = coupon.getDiscount();
                        String amount = coupon.getAmount();
                        SheetUtils.showCouponSuccessDialog(
                                getActivity(),
                                Gravity.CENTER,
                                couponType,
                                discount,
                                amount,
                                coupon.getCouponType() + "",
                                coupon.getGoodsDetail(),
                                coupon.getStartTime() == null ? "" : coupon.getStartTime() + "",
                                coupon.getEndTime() == null ? "" : coupon.getEndTime() + "");
                        // Reloads with the loading animation so the list reflects the claim.
                        initData(true);
                    }

                    @Override
                    public void onEmpty(String msg, boolean showLoadingAnimation) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        ToastUtils.showToastCenter(msg + "");
                    }
                });
            }

            @Override
            public void onUse(int position) {

            }

            @Override
            public void onDelete(int position) {

            }

            @Override
            public void onSelect(int position) {

            }
        });
        adapter.addItemDelegate(helper);

        EmptyBase2Delagate delagate5 = new EmptyBase2Delagate();
        adapter.addItemDelegate(delagate5);

        // Registered after the coupon delegate, alongside the other empty-state delegate.
        EmptyBase3Delagate emptyDelegate = new EmptyBase3Delagate(false, "暂无数据");
        adapter.addItemDelegate(emptyDelegate);

        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A null tag never matches, since equals(null) is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(tag)) {
            if (isInit) {
                initData(true);
                isInit = false;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same request as a refresh, differing only in the false loading-animation flag handed to
        // the repository.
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
