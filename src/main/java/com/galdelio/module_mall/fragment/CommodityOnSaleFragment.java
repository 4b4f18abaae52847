/*
 * Shows the on-sale goods list in a RecyclerView inside a SmartRefreshLayout, loading pages
 * through ShopGoodsPresenter.loadOnSaleList. The callbacks end the refresh and load-more
 * animations and switch the loading, success or empty state. Loads start from several places: the
 * "auto" argument when the views are built, the first RefreshEvent with this page's key, every
 * onResume, pull-to-refresh, load-more, the retry button, and each successful take-off-shelf. Shop
 * details arrive separately through a ShopEvent and must be present before an item can be taken
 * off the shelf.
 */
package com.galdelio.module_mall.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.arouter.ShopGoodsPresenter;
import com.galdelio.module_mall.adapter2.OffShelfItemDelegate;
import com.galdelio.module_mall.adapter2.RecommendGoodsItem;
import com.galdelio.module_mall.event.RefreshEvent;
import com.galdelio.module_mall.event.ShopEvent;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.http.entries.MyShopEntry;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.module_mall.http.resp.MyCommodityOrderListResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 在售商品
 */
public class CommodityOnSaleFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * One-shot switch set from the "isInit" argument. The first RefreshEvent with this page's key
     * loads data and clears it, and later events are ignored.
     */
    private boolean initFlag;
    private ShopGoodsPresenter repository;
    private boolean autoLoad;
    private String eventTag = "commodityOnSale";
    /**
     * Stays null until a ShopEvent of type TYPE_SHOP_INFO arrives, and taking an item off the
     * shelf needs it.
     */
    private MyShopEntry shopEntry;

    /**
     * Called at the end of initViews because initData uses repository and adapter, which must
     * already exist. With "auto" true, the first page is requested at once and autoLoad is
     * cleared.
     */
    private void init() {
        Bundle bundle = getArguments();
        initFlag = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    public CommodityOnSaleFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public CommodityOnSaleFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_on_sale;
    }

    @Override
    public void initData(boolean isRefresh) {
        // The adapter is handed to the presenter with the request. These callbacks do not touch
        // the list themselves; they only stop the animations and switch the state view.
        repository.loadOnSaleList(isRefresh, adapter, new ListCallback<MyCommodityOrderListResp.GoodsCategoryListBean>() {
            @Override
            public void onEmpty(String message, boolean isRefresh) {
                if (isRefresh) {
                    // unbind sets smartRefreshLayout to null, and a reply can arrive after that.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showSuccess();
                } else {
                    // When the flag is false, the empty view is shown over the refresh layout and
                    // the animations are not finished here.
                    showEmpty(smartRefreshLayout);
                }
            }

            @Override
            public void onSuccess(List<MyCommodityOrderListResp.GoodsCategoryListBean> datas, boolean hasNext) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();

                // hasNext is passed on to the base class's setLoop.
                setLoop(hasNext);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading view stays until the first callback calls showSuccess or showEmpty.
        showLoading(smartRefreshLayout);
        setLoadMore(recyclerView);
        repository = new ShopGoodsPresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // goodsCategories is a field initializer, so the list already exists here even though it
        // is declared further down.
        adapter = new MultiTypeAdapter<MyCommodityOrderListResp.GoodsCategoryListBean>(getActivity(), goodsCategories);
        OffShelfItemDelegate itemDelegate = new OffShelfItemDelegate();
        // Only the off-shelf delegate gets the operate listener; RecommendGoodsItem is added
        // without one.
        itemDelegate.setOperateItemClickListener(operateListener);
        adapter.addItemDelegate(itemDelegate);
        adapter.addItemDelegate(new RecommendGoodsItem());
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件响应
    public void onGetMessage(RefreshEvent event) {
        // Both conditions must hold, and once initFlag is cleared, later events with this tag are
        // ignored.
        if (event.tag.equals(eventTag) && initFlag) {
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
        // Each resume requests the first page again, so together with the auto load and the first
        // RefreshEvent, one opening of the page can send more than one request.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading view again before requesting the first page.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    List<MyCommodityOrderListResp.GoodsCategoryListBean> goodsCategories = new ArrayList<>();

    /**
     * Builds a take-off-shelf request from the clicked item's id plus the shop's id and name from
     * shopEntry. Success reloads the first page and shows a toast. An empty reply shows the
     * message passed to onEmpty.
     */
    OffShelfItemDelegate.OperateListener operateListener = new OffShelfItemDelegate.OperateListener() {
        @Override
        public void onOperate(String id) {
            //操作
            if (shopEntry != null) {
                OffTheShelfReq req = new OffTheShelfReq();
                req.setId(id);
                req.setProductId(shopEntry.getId());
                req.setShopName(shopEntry.getShopName());
                req.setType("10");
                repository.takeOffShelf(req, new ListCallback() {
                    @Override
                    public void onEmpty(String message, boolean isRefresh) {
                        ToastUtils.showToastCenter(message);
                    }

                    @Override
                    public void onSuccess(List datas, boolean hasNext) {
                        initData(true);
                        ToastUtils.showToastCenter("下架成功");
                    }
                });
            } else {
                // Without an earlier ShopEvent, no request is sent and only a toast appears.
                ToastUtils.showToastCenter("获取店铺信息异常");
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件响应
    public void onGetMessage(ShopEvent event) {
        if (ShopEvent.TYPE_SHOP_INFO.equals(event.type)) {
            shopEntry = event.shopEntry;
        }
    }
}
