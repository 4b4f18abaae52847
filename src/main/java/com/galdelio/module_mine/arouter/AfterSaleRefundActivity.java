/*
 * Shows a paged list of after-sale entries with pull-to-refresh and load-more. initViews sets the
 * title, builds the adapter with one placeholder row and registers this activity as the refresh
 * and load-more listener. Every onResume reloads the first page. initData resets or advances the
 * shared PagingState and requests the list with type "0". convertToItems turns each returned entry
 * into an OrderDetail row holding one nested goods entry, and the rows then replace the adapter
 * data on refresh or are appended on load more. Tapping a real row opens the after-sale detail
 * route with that row's applyitemId.
 */
package com.galdelio.module_mine.arouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.OrderSaleResponse;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.http.entries.OrderSaleEntry;
import com.galdelio.module_mine.http.req.OrderListReq;
import com.galdelio.module_mine.ui.order.adapter.AllGoodsOrdersAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/AfterSaleRefund")
public class AfterSaleRefundActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.smartRefreshLayout2)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler2)
    RecyclerView recycler;
    /**
     * Shared across all requests: pageNum is changed before each request and is stepped back in
     * onError when a load more fails.
     */
    private PagingState pageParams = new PagingState();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_refund;
    }

    @Override
    protected void onResume() {
        // Runs on first show and again whenever the activity returns to the foreground, for
        // example from the detail screen, so the list is always reloaded from page one.
        super.onResume();
        initData(true);
    }

    /**
     * Created in initView and used by initData's callbacks, so initViews must run before any
     * response is handled.
     */
    private MultiTypeAdapter adapter;

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        List<BaseEntity> list = new ArrayList<>();
        // The starting list is a single view type 0 row, the same marker initData adds for an
        // empty first page; clicks on such rows are ignored.
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setViewType(0);
        list.add(orderDetail);
        adapter = new MultiTypeAdapter(this, list);
        adapter.addItemDelegate(new AllGoodsOrdersAdapter());
        adapter.addItemDelegate(new EmptyBase3Delagate(false, "暂无数据"));

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Skips positions outside the data and rows of view type 0 or -1, so only
                // converted entries (view type 20) navigate. The cast assumes every row is an
                // OrderDetail, which holds for the lists built in this class.
                if (adapter.getDataArrayList().size() > 0) {
                    if (position < adapter.getDataArrayList().size()) {
                        OrderDetail item = (OrderDetail) adapter.getDataArrayList().get(position);
                        if (item.getViewType() == 0) {
                            return;
                        } else if (item.getViewType() == -1) {
                            return;
                        }
                        // The detail route receives the applyitemId under the key "orderNumber";
                        // an empty or null id shows a toast instead of navigating.
                        String orderNumber = item.getApplyitemId();
                        boolean isRefund = ((OrderDetail) adapter.getDataArrayList().get(position)).getRefund();
                        if (!TextUtils.isEmpty(orderNumber)) {
                            ARouter.getInstance().build("/module_pay_order/AfterSalesDetails").withString("orderNumber", orderNumber).navigation();
                        } else {
                            ToastUtils.showToastCenter("订单异常");
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recycler.setAdapter(adapter);
    }



    // Builds one list item per after-sale entry, each holding a single goods entry.
    public List<OrderDetail> convertToItems(ArrayList<OrderSaleEntry> orderSaleEntryNewList) {
        List<OrderDetail> itemList = new ArrayList<>();
        for (int i = 0; i < orderSaleEntryNewList.size(); i++) {
            OrderSaleEntry orderSaleEntry = orderSaleEntryNewList.get(i);
            // Matching fields are first copied by a JSON round-trip through GsonUtils; the lines
            // after it overwrite several of them with string conversions. For example, an id of 42
            // becomes "42".
            OrderDetail item = GsonUtils.stringToObject(GsonUtils.objectToString(orderSaleEntry), OrderDetail.class);
            item.setViewType(20);
            item.setMoneyTotal(orderSaleEntry.getMoneyTotal() + "");
            item.setCodeX(orderSaleEntry.getCode());
            item.setId(orderSaleEntry.getId() + "");
            item.setOrderId(orderSaleEntry.getOrderId() + "");
            // On the outer row goodsNumber holds the orderitemId, while on the nested goods entry
            // below it holds the quantity.
            item.setGoodsNumber(orderSaleEntry.getOrderitemId() + "");
            item.setCreateDate(orderSaleEntry.getCreateTime());
            item.setShopsTotal(orderSaleEntry.getShopsTotal() + "");
            item.setPrice(orderSaleEntry.getMoneyTotal());
            item.setQuantity(orderSaleEntry.getQuantity() + "");

            // Each after-sale entry yields exactly one nested goods entry, built from the entry's
            // product name, SKU name and image.
            List<OrderDetail> goods = new ArrayList<>();
            OrderDetail goods1 = new OrderDetail();
            goods1.setSpecName(orderSaleEntry.getSkuName());
            goods1.setGoodsName(orderSaleEntry.getProductName());
            goods1.setViewType(20);
            goods1.setOrderId(orderSaleEntry.getOrderId() + "");
            goods1.setGoodsNumber(orderSaleEntry.getQuantity() + "");
            goods1.setCodeX(orderSaleEntry.getCode());
            goods1.setImage(orderSaleEntry.getProductImage());
            goods1.setId(orderSaleEntry.getId() + "");
            goods1.setMoneyTotal("" + orderSaleEntry.getMoneyTotal());
            goods1.setPrice(orderSaleEntry.getMoneyTotal());

            goods1.setCreateDate(orderSaleEntry.getCreateTime());
            goods1.setShopsTotal(orderSaleEntry.getShopsTotal() + "");
            goods1.setQuantity(orderSaleEntry.getQuantity() + "");

            goods.add(goods1);
            item.setGoods(goods);
            itemList.add(item);
        }
        return itemList;
    }

    @Override
    protected void initData(boolean isRefresh) {
        try {

            // showLoading is paired with showSuccess in both onSuccess and onError.
            showLoading();
            // The page number sent below is whatever PagingState holds after resetPage on refresh
            // or nextPage on load more.
            if (isRefresh) {
                pageParams.resetPage();
            } else {
                pageParams.nextPage();
            }

            OrderListReq orderListReq = new OrderListReq();
            orderListReq.setPageNum(pageParams.pageNum + "");
            orderListReq.setPageSize(pageParams.pageSize + "");
            orderListReq.setType("0");
            MineApi.getOrderAfterSaleList(orderListReq).subscribe(new ISubscriber<OrderSaleResponse>(OrderSaleResponse.class) {

                @Override
                protected void onSuccess(OrderSaleResponse orderSaleResponse) {
                    showSuccess();
                    // The views may already have been nulled by the ButterKnife unbind if the
                    // response arrives after the activity is gone, hence the null check.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    List<BaseEntity> list = new ArrayList<>();
                    if (orderSaleResponse != null) {
                        if (orderSaleResponse.getData() != null) {
                            list.addAll(convertToItems((ArrayList<OrderSaleEntry>) orderSaleResponse.getData()));
                        }
                    }

                    // On refresh a missing or empty result still leaves one view type 0 row, so
                    // the list is never blank. A load more that returns nothing appends nothing.
                    if (isRefresh) {
                        if (orderSaleResponse == null || orderSaleResponse.getData() == null
                                || orderSaleResponse.getData().size() == 0) {
                            OrderDetail orderDetail = new OrderDetail();
                            orderDetail.setViewType(0);
                            list.add(orderDetail);
                        }
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    // A failed load more asks for the same page again next time.
                    if (!isRefresh) {
                        pageParams.pageNum--;
                    }
                    showSuccess();
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void initViews() {
        // initView must run before the listener is set, because onRefresh and onLoadMore go
        // straight to initData, which uses adapter.
        super.initViews();
        title_tv.setText("商品订单");
        initView();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

}
