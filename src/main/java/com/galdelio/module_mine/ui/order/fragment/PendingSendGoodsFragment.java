/*
 * Shows orders fetched with list type 20 as a pull-to-refresh list, and opens an order's detail
 * screen when a row is tapped. initViews builds the adapter and registers for EventBus. onResume,
 * pull-to-refresh and the retry button call initData(true); load-more calls initData(false).
 * initData resets or advances the PagingState, requests one page through MineApi, and on success
 * turns each GoodsResp into an OrderDetail row, with its goods as children, through
 * convertGoodsToItems. The items list is shared with the adapter, so it is changed in place and
 * each change is followed by notifyDataSetChanged.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.req.OrderListReq;
import com.galdelio.module_mine.http.resp.GoodsResp;
import com.galdelio.module_mine.http.resp.bean.GoodsTmp;
import com.galdelio.module_mine.ui.order.adapter.OrderItemDelegate;
import com.galdelio.module_mine.ui.order.widget.PayManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.event.CourseEvent;

public class PendingSendGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Filled by PendingSendGoodsFragment_ViewBinding and set back to null on unbind, which is why
     * the request callbacks check it for null.
     */
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    TextView countText;
    /**
     * Holds pageNum and pageSize for the next request; it is reset on refresh and advanced on
     * load-more.
     */
    private PagingState pager = new PagingState();
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter constructor; onItemClick reads rows from it by position.
     */
    private List<OrderDetail> items = new ArrayList<>();
    /**
     * Handed to OrderItemDelegate in initViews.
     */
    private OrderActions listHelper;
    private String eventTag = "pendingSendGoods";//订阅事件的标签

    /**
     * Stores the bundle as the fragment arguments.
     */
    public PendingSendGoodsFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Android re-creates fragments through the public no-argument constructor, so this constructor
     * must stay.
     */
    public PendingSendGoodsFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_goods;
    }

    /**
     * isRefresh true starts over from the reset page and empties the list at once; false requests
     * the next page and appends to it. This method dereferences adapter, so initViews must have
     * run first.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh) {
            // The list is emptied and redrawn before the request, so stale rows do not show while
            // loading.
            items.clear();
            adapter.notifyDataSetChanged();
            setLoop(true);
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        OrderListReq req = new OrderListReq();
        req.setPageNum("" + pager.pageNum);
        req.setPageSize("" + pager.pageSize);
        // Sends type 20; rows built from the reply also get view type 20 in convertGoodsToItems.
        req.setType("20");
        MineApi.getOrderList(req).subscribe(new ISubscriber<GoodsTmp>(GoodsTmp.class) {
            @Override
            protected void onSuccess(GoodsTmp goodsTmp) {
                // Both indicators are stopped so that either trigger ends. An exception here is
                // swallowed so the list update below still runs.
                try {
                    showSuccess();
                    if (null != smartRefreshLayout) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception ignored) {
                }
                //空界面
                if (pager.pageNum == 1 && goodsTmp.getData() != null && goodsTmp.getData().getRecords().size() == 0) {
                    // Reached only for an empty first page with non-null data. When data itself is
                    // null on page 1, the empty view is skipped and the list is only redrawn.
                    if (null != smartRefreshLayout) {
                        showEmpty(smartRefreshLayout);
                    }
                }
                // The list is cleared again because another request may have appended rows since
                // this one was sent, for example when onResume and a pull-to-refresh are both in
                // flight. Without this clear those rows would be duplicated.
                if (isRefresh) {
                    items.clear();
                }
                // A null data object leaves the list as it is (already empty on refresh) and
                // returns here, so the end-of-data toast and the count update are skipped.
                if (goodsTmp.getData() == null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                items.addAll(convertGoodsToItems(goodsTmp.getData().getRecords()));
                adapter.setData(items);
                adapter.notifyDataSetChanged();

                // An empty page on load-more marks the end of the data. For example, if pageNum 4
                // returns no records, the toast is shown and setLoop(false) is called; the next
                // refresh calls setLoop(true) again.
                if(goodsTmp.getData().getRecords().size()==0&&!isRefresh){
                    ToastUtils.showToastCenter("没有更多数据了");
                    setLoop(false);
                }
                // Shows the total number of rows the adapter holds, not only the rows of this
                // page.
                if (null != countText) {
                    countText.setText(adapter.getDataArrayList().size() + "");
                    countText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                if (pager.pageNum == 1) {
                    showEmpty(smartRefreshLayout);
                }
                // Steps pageNum back by one after a failed load-more, offsetting the nextPage call
                // made before the request, so the same page is asked for next time.
                if (!isRefresh) {
                    pager.pageNum--;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        //沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.bg);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);

        immersionBar.init();
        listHelper = new OrderActions();
        PayManager.pendingPayReq=null;
        // Paired with the unregister in onDestroyView, so each view creation registers once.
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        // Turns off the refresh layout's own pull-up load-more gesture.
        smartRefreshLayout.setEnableLoadMore(false);
        setLoadMore(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<OrderDetail>(getActivity(), items);
        adapter.addItemDelegate(new OrderItemDelegate(listHelper));
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // Ignores positions past the adapter's data; the row itself is then read from
                // items.
                if (pos >= adapter.getDataArrayList().size()) {
                    return;
                }
                // The order id is sent as orderNumber and the refund flag as isRefund. An empty id
                // shows an error toast instead of navigating.
                String orderNumber = items.get(pos).getId();
                boolean refund=items.get(pos).getRefund();
                if (!TextUtils.isEmpty(orderNumber)) {
                    //订单详情页面
                    ARouter.getInstance().build("/module_pay_order/goodsOrder")
                            .withBoolean("isRefund", refund)
                            .withString("orderNumber", orderNumber)
                            .navigation();
                } else {
                    ToastUtils.showToastCenter("订单异常");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   // in ui thread
    public void onGetMessage(CourseEvent event) {
        if (event.text.equals("update_init")) {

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

    /**
     * Reloads from the first page every time the fragment resumes, including on return from the
     * detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }


    /**
     * Builds one OrderDetail per GoodsResp, in order, with the order's lines as child OrderDetails
     * in goods. Each object is copied by serialising it to JSON with GsonUtils and parsing the
     * JSON as OrderDetail, which fills the fields whose JSON names match. The setters that follow
     * copy the values whose names differ. An empty records list gives an empty result.
     */
    public List<OrderDetail> convertGoodsToItems(List<GoodsResp> records) {
        List<OrderDetail> items = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            GoodsResp goodsResp = records.get(i);
            OrderDetail orderDetail = GsonUtils.stringToObject(GsonUtils.objectToString(goodsResp), OrderDetail.class);
            // Every parent row gets view type 20.
            orderDetail.setViewType(20);
            orderDetail.setMoneyTotal(goodsResp.getMoneyTotal());
            orderDetail.setCodeX(goodsResp.getCode());
            orderDetail.setId(goodsResp.getId());

            orderDetail.setCreateDate(goodsResp.getCreateTime() + "");
            orderDetail.setShopsTotal(goodsResp.getShopsTotal());
            // isIsRefund is copied as refund, and onItemClick passes it on as isRefund.
            orderDetail.setRefund(goodsResp.isIsRefund());
            orderDetail.setFreight(goodsResp.getFreight());
            orderDetail.setOrderType(goodsResp.getOrderType());
            orderDetail.setPaymentType(goodsResp.getPaymentType());
            List<OrderDetail> items1 = new ArrayList<>();
            for (int j = 0; j < goodsResp.getOrderitemVoList().size(); j++) {//获取商品列表
                GoodsResp.OrderitemVoListBean goods = goodsResp.getOrderitemVoList().get(j);
                OrderDetail child = GsonUtils.stringToObject(GsonUtils.objectToString(goods), OrderDetail.class);

                child.setImage(goods.getProductImage());
                child.setSpecName(goods.getSpecName());
                child.setGoodsName(goods.getProductName());
                // The line's quantity is stored through setOrderNumber; the id becomes a String
                // through concatenation.
                child.setOrderNumber(goods.getQuantity());
                child.setId(goods.getId() + "");
                // The order-level refund flag and totals are copied onto every child, so each
                // goods row carries its order's values.
                child.setRefund(goodsResp.isIsRefund());
                child.setMoneyTotal(goodsResp.getMoneyTotal());
                child.setShopsTotal(goodsResp.getShopsTotal());

                items1.add(child);
            }
            orderDetail.setGoods(items1);
            orderDetail.setRefundType(goodsResp.getRefundType());

            items.add(orderDetail);

        }
        return items;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   // in ui thread
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(eventTag)) {
        }
    }
}
