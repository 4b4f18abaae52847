/*
 * A shop management screen. It shows today's and this month's order, sales and bonus figures for
 * the shop, lets the user mask or reveal them, and lets the user rename the shop. It does not
 * fetch the figures itself: a refresh posts a ShopEvent of refresh type, and the figures arrive
 * later as a ShopEvent of shop type, which stores the shop and fills the six text views. Renaming
 * needs that stored shop; when there is none, the click asks the loader for the shop instead.
 */
package com.galdelio.module_mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.VipItemDelegate;
import com.galdelio.module_mall.event.RefreshEvent;
import com.galdelio.module_mall.event.ShopEvent;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.http.entries.MyShopEntry;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.module_mall.http.resp.VipListResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的商店管理
 */

public class MyStoreManagementFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.modify)
    TextView modify;
    @BindView(R2.id.search)
    ClearEditText search;
    @BindView(R2.id.show)
    ImageView show;
    @BindView(R2.id.todayOrderCount)
    TextView todayOrderCount;
    @BindView(R2.id.todaySalesCount)
    TextView todaySalesCount;
    @BindView(R2.id.todayRebateCount)
    TextView todayRebateCount;
    @BindView(R2.id.monthOrderCount)
    TextView monthOrderCount;
    @BindView(R2.id.monthSalesCount)
    TextView monthSalesCount;
    @BindView(R2.id.monthRebateCount)
    TextView monthRebateCount;
    /**
     * Used here only to fetch the shop and to send the rename request.
     */
    private MallDataLoader presenter;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter, drawn by VipItemDelegate.
     */
    private List<VipListResp.GoodsCategoryListBean> categories = new ArrayList<>();
    /**
     * Both flags come from the arguments in init and work as in the order list: "auto" loads once
     * at setup, and "isInit" allows one load on a RefreshEvent that matches the tag.
     */
    private boolean autoLoad;
    private boolean needInit;
    /**
     * Compared with RefreshEvent.tag to pick out events meant for this screen.
     */
    private String tag = "storeManagement";
    /**
     * Set from ShopEvents of shop type and from loadShop; the rename click requires it.
     */
    private MyShopEntry shop;

    public MyStoreManagementFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public MyStoreManagementFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_store_management;
    }

    /**
     * Reads the arguments without a null check, so the fragment must be created with a bundle.
     */
    private void init() {
        Bundle bundle = getArguments();
        needInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Only a refresh does anything, so load more (isRefresh false) makes no request.
     */
    @Override
    public void initData(final boolean isRefresh) {
       if (isRefresh) {
           // Asks the rest of the module to reload the shop; the new figures come back through
           // onGetMessage(ShopEvent).
           EventBus.getDefault().post(new ShopEvent(null, ShopEvent.TYPE_REFRESH));

           // The indicators stop right after posting and do not wait for the shop data; the null
           // check covers a view that is already unbound.
           if (null != smartRefreshLayout) {
               smartRefreshLayout.finishRefresh();
               smartRefreshLayout.finishLoadMore();
           }
           showSuccess();
       }
    }

    /**
     * The event bus is registered before init, so a shop event posted during an automatic load can
     * already reach this fragment.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more stays off, because a non-refresh initData does nothing.
        smartRefreshLayout.setEnableLoadMore(false);


        presenter = new MallDataLoader();
        // The rename button and the eye icon share one listener, which tells them apart by view
        // id.
        modify.setOnClickListener(clickListener);
        show.setOnClickListener(clickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MultiTypeAdapter<>(getActivity(), categories);
        adapter.addItemDelegate(new VipItemDelegate());
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Only events of shop type update the stored shop and the figures; refresh-type events,
     * including the ones this screen posts, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ShopEvent shopEvent) {
        String type = shopEvent.type;
        if (ShopEvent.TYPE_SHOP.equals(type)) {
            shop = shopEvent.shop;
            showShopStats(shop);
        }

    }
    /**
     * Uses the first figure's state to stand for all six. Example: when todayOrderCount shows the
     * password method, isHidden is true, the open-eye icon is set and all six are revealed; in any
     * other state, all six are masked and the crossed-out icon is set.
     */
    private void toggleAmountVisibility() {
        // The comparison is by reference to the shared PasswordTransformationMethod instance,
        // which setTextMasked always installs.
        boolean isHidden = todayOrderCount.getTransformationMethod() == PasswordTransformationMethod.getInstance(); // 判断当前是否隐藏

        // 更新图标和文本显示状态
        if (isHidden) {
            show.setImageResource(R.mipmap.icon_in_view);
        } else {
            show.setImageResource(R.mipmap.icon_in_view_off);
        }

        // 更新文本框的隐藏/显示状态
        setTextMasked(todayOrderCount, !isHidden);
        // The other five fields follow the first one, so they stay in step after every tap.
        setTextMasked(todaySalesCount, !isHidden);
        setTextMasked(todayRebateCount, !isHidden);
        setTextMasked(monthOrderCount, !isHidden);
        setTextMasked(monthSalesCount, !isHidden);
        setTextMasked(monthRebateCount, !isHidden);
    }

    /**
     * Masking swaps only the transformation method, so the stored text is kept and comes back when
     * the field is revealed.
     */
    private void setTextMasked(TextView textView, boolean isMasked) {
        // 使用TransformationMethod来隐藏或显示文本
        textView.setTransformationMethod(isMasked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    private void showShopStats(MyShopEntry shop) {
        // A null shop leaves the figures as they were.
        if (shop != null) {
            todayOrderCount.setText(shop.getTodayOrderQty());
            todaySalesCount.setText(shop.getTodayOrderSales());
            todayRebateCount.setText(shop.getTotayBonus());
            monthOrderCount.setText(shop.getMonthOrderQty());
            monthSalesCount.setText(shop.getMonthOrderSales());
            monthRebateCount.setText(shop.getMonthBonus());
        }
    }

    /**
     * Loads once on the first event that matches the tag while needInit is set, then ignores later
     * ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        if (refreshEvent.tag.equals(tag) && needInit) {
            initData(true);
            needInit = false;
        }
    }

    /**
     * Has no effect, because initData ignores non-refresh calls.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Shows the loading state, then refreshes; the refresh itself switches back to success right
     * away.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Stores the first returned item as the shop without redrawing the figures; it is used to make
     * a later rename possible.
     */
    private void loadShop() {
        presenter.loadMyShop(new ListCallback() {
            @Override
            public void onEmpty(String message, boolean isRefresh) {
                ToastUtils.showToastCenter(message);
            }

            @Override
            public void onSuccess(List items, boolean isLoop) {
                shop = (MyShopEntry) items.get(0);
            }
        });
    }

    /**
     * Handles both clicks through onNoDoubleClick, branching on the view id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.modify) {
                String name = search.getText().toString();
                // Without a shop the rename cannot be sent, so the click shows a failure toast,
                // starts loadShop and stops.
                if (shop == null) {
                    ToastUtils.showToastCenter("修改失败");
                    loadShop();
                    return;
                }
                // An empty name only shows a prompt toast; no request is sent.
                if (!TextUtils.isEmpty(name)) {
                    OffTheShelfReq offTheShelfReq = new OffTheShelfReq();
                    offTheShelfReq.setId(shop.getId());
                    offTheShelfReq.setShopName(name);
                    // The request carries the stored shop's id and the new name.
                    presenter.putOnShelf(offTheShelfReq, new ListCallback() {
                        @Override
                        public void onEmpty(String message, boolean isRefresh) {
                            ToastUtils.showToastCenter(message);
                        }

                        @Override
                        public void onSuccess(List items, boolean isLoop) {
                            ToastUtils.showToastCenter("修改成功");
                            // On success the input is cleared, and a refresh event is posted so
                            // the shop data is loaded again.
                            search.setText("");
                            EventBus.getDefault().post(new ShopEvent(null, ShopEvent.TYPE_REFRESH));
                        }
                    });
                } else {
                    ToastUtils.showToastCenter("请输入店铺名称");
                }
            } else if (id == R.id.show) {
                // The eye icon masks or reveals all six figures.
                toggleAmountVisibility();
            }
        }
    };

}
