/*
 * Shows a pull-to-refresh list of order items for one shop. A load starts in one of four ways:
 * automatically at setup when the arguments ask for it, once on a RefreshEvent carrying this
 * fragment's tag, through the refresh and load-more gestures, or through either retry path. Every
 * path ends in initData. initData builds an InquireReq from the shop last received in a ShopEvent
 * and hands it, with the adapter, to the loader. The loader's callback then stops the refresh
 * indicators and switches the page between success and empty states.
 */
package com.galdelio.module_mall.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.MyCommodityOrderItem;
import com.galdelio.module_mall.adapter2.ShopGoodsEmptyItemDelegate;
import com.galdelio.module_mall.event.RefreshEvent;
import com.galdelio.module_mall.event.ShopEvent;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.entries.MyShopEntry;
import com.galdelio.module_mall.http.req.InquireReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own refresh and load-more listener, so both gestures of the
 * SmartRefreshLayout come back to onRefresh and onLoadMore below.
 */
public class MyCommodityOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initViews, so initData must not run before initViews has done so.
     */
    private MallDataLoader presenter;
    private MultiTypeAdapter adapter;
    /**
     * Read from the "auto" argument; when true, init loads the first page at once and clears the
     * flag.
     */
    private boolean autoLoad;
    /**
     * Read from the "isInit" argument; when true, the first RefreshEvent with a matching tag
     * triggers one load and clears it, so later matching events are ignored.
     */
    private boolean needInit;
    /**
     * Matched against RefreshEvent.tag to tell which fragment an event is meant for.
     */
    private String tag = "commodityOrder";
    /**
     * Backing list handed to the adapter in initViews.
     */
    List<OrderItem> orderItems = new ArrayList<>();
    /**
     * Last shop delivered by a ShopEvent; null until one arrives.
     */
    private MyShopEntry shop;
    /**
     * Bound to the main looper so the delayed retry runs on the UI thread; its pending messages
     * are dropped in onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Callers pass the "isInit" and "auto" flags here; init reads the arguments without a null
     * check, so they must be set before initViews runs.
     */
    public MyCommodityOrderListFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public MyCommodityOrderListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_commodity_order_list;
    }
    private void init() {
        Bundle bundle = getArguments();
        needInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        // The flag is cleared after the first automatic load, so a later call to init cannot load
        // twice.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * isRefresh true asks for a first page; false asks for the next page (load more).
     */
    @Override
    public void initData(final boolean isRefresh) {
        InquireReq inquireReq = new InquireReq();
        // With no shop received yet, the query uses the shop id "0".
        if (shop != null) {
            inquireReq.setShopId(shop.getId());
        } else {
            inquireReq.setShopId("0");
        }
        // The adapter is passed along with the request, and the callback only handles refresh
        // indicators and page state.
        presenter.loadOrders(isRefresh, inquireReq, adapter, new ListCallback() {
            @Override
            public void onEmpty(String message, boolean isRefresh) {
                // On an empty refresh the indicators stop and the success state is shown;
                // otherwise, if the layout is still bound, the empty state is shown over it.
                if (isRefresh) {
                    // The view may already be unbound when the async callback arrives, so every
                    // use of smartRefreshLayout is null-checked.
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } else if (null != smartRefreshLayout) {
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List items, boolean isLoop) {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // Passes the loader's isLoop flag to the base class's setLoop.
                setLoop(isLoop);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so events are received only between those
        // two points.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Puts the loading state over the list until the first callback replaces it.
        showLoading(smartRefreshLayout);
        // Load more starts disabled; only pull-to-refresh is active at first.
        smartRefreshLayout.setEnableLoadMore(false);


        presenter = new MallDataLoader();
        setLoadMore(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MultiTypeAdapter<>(getActivity(), orderItems);
        adapter.addItemDelegate(new MyCommodityOrderItem());
        ShopGoodsEmptyItemDelegate shopGoodsEmptyItemDelegate = new ShopGoodsEmptyItemDelegate();
        adapter.addItemDelegate(shopGoodsEmptyItemDelegate);
        // The retry row shows the loading state at once, then starts a refresh 500 ms later
        // through the main-thread handler.
        shopGoodsEmptyItemDelegate.setRetryListener(new ShopGoodsEmptyItemDelegate.RetryListener() {
            @Override
            public void call() {
                showLoading(smartRefreshLayout);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(smartRefreshLayout);
                        initData(true);
                    }
                }, 500);
            }
        });
        // A click reads the tapped OrderItem from the adapter's data at that position; a long
        // click returns false, leaving the event unconsumed.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OrderItem entry = (OrderItem) adapter.getDataArrayList().get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // init runs last, because an automatic load needs the presenter and the adapter set up
        // above.
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending delayed retry, so it cannot call initData after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it loads only when the tag matches and the one-time needInit
     * flag is still set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        if (refreshEvent.tag.equals(tag) && needInit) {
            initData(true);
            needInit = false;
        }
    }

    /**
     * Any ShopEvent replaces the shop, including one whose shop is null, in which case the next
     * query falls back to "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ShopEvent shopEvent) {
       shop = shopEvent.shop;
    }

    /**
     * Asks for the next page, while onRefresh below asks for the first.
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
     * Shows the loading state before reloading the first page.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
