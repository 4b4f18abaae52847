/*
 * Lists the user's phone-recharge payment orders page by page and lets an unpaid one be paid.
 * initViews builds a one-column list with an order delegate and an empty delegate, and registers
 * pull-to-refresh and load-more. onResume calls initData(true), so the first page reloads each
 * time the screen returns to view. initData advances the shared page counter, fetches one page,
 * turns each record into an OrderInfo row, and replaces or appends rows in the adapter. Tapping an
 * order whose status is "40" opens the payment route with that order's details.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.OrderInfo;
import com.galdelio.library_widget.PaymentInfo;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.OrderListEntry;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.OrderListTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.galdelio.module_home.web.orderlist.OrderAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/paymentOrder")
public class PaymentOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Paging state shared across loads: reset on refresh and advanced on load-more.
     */
    private PageCounter pageCounter = new PageCounter();
    /**
     * Created in initViews; the initData callbacks and the click listener both read it.
     */
    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_order;
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading();
        // The counter moves before the request is built, so a load-more after page 1 asks for page
        // 2.
        if (refresh) {
            pageCounter.resetPage();
        } else {
            pageCounter.nextPage();
        }
        // 查询订单列表
        FindProductReq req = new FindProductReq();
        req.setPageNumber(pageCounter.pageNo + "");
        req.setPageSize(pageCounter.pageSize + "");
        WidgetApi.getTelephoneRechargeOrderList(req).subscribe(new ISubscriber<OrderListTmpResp>(OrderListTmpResp.class) {
            @Override
            protected void onSuccess(OrderListTmpResp resp) {
                // A missing response, data or records list, or an empty page, leaves this list
                // empty; otherwise each record becomes exactly one row.
                List<OrderInfo> list = new ArrayList<>();
                if(resp != null && resp.getData() != null){
                    OrderListEntry entry = resp.getData();
                    if(entry.getRecords() != null && entry.getRecords().size() > 0){
                        for (OrderListEntry.RecordsBean item: entry.getRecords()) {
                            OrderInfo info = new OrderInfo();
                            info.setActualPay(item.getPayMoney());
                            info.setTotalCost(item.getTelephoneCharges());
                            // Each record counts as one order. The type name and title embed the
                            // raw values: discountRate "9.5" and charges "100" give "话费快充（9.5折）"
                            // and "话费快充￥100".
                            info.setOrderCount("1");
                            info.setOrderDate(item.getCreateTime());
                            info.setOrderNumber(item.getCode());
                            info.setOrderStatus(item.getPaymentStatus());
                            info.setOrderType("生活缴费订单");
                            info.setOrderTypeName("话费快充（" + item.getDiscountRate() + "折）");
                            info.setTitle("话费快充￥" + item.getTelephoneCharges());
                            info.setTelephone(item.getTelephone());
                            info.setDiscountRate(item.getDiscountRate());
                            info.setThridStatus(item.getThridStatus());
                            list.add(info);
                        }
                    }
                }
                // An empty refresh result gets a single placeholder row with view type 0, so the
                // list shows one row rather than nothing.
                if (refresh){
                    if(list.size() == 0){
                        OrderInfo info = new OrderInfo();
                        info.setViewType(0);
                        list.add(info);
                    }
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                }else{
                    // On load-more, a list holding only that placeholder is replaced when the new
                    // page has rows, e.g. [placeholder] plus 10 rows becomes those 10. With zero
                    // new rows, the placeholder stays.
                    if(adapter.getDataArrayList().size() == 1 && ((BaseEntity) adapter.getDataArrayList().get(0)).getViewType() == 0 && list.size() > 0){
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }else{
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Both refresh animations close only after the adapter has been updated, and then
                // the loading state ends.
                if(smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }
            @Override
            protected void onError(ApiException e) {
                // A failure shows the server's display message, closes both animations and
                // switches to the base activity's empty state, leaving the adapter rows as they
                // were.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                if (!refresh) {
                    pageCounter.pageNumber--;
                }
                if(smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showEmpty();
            }
        });
    }

    @Override
    public void initEvents() {
        super.initEvents();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("生活缴费");
        // Pulls trigger onRefresh and onLoadMore below, and both go through initData.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // 话费
        OrderAdapter orderAdapter = new OrderAdapter();
        EmptyBase3Delagate emptyDelagate = new EmptyBase3Delagate<>(false,"暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; rows arrive only through initData.
        adapter = new MultiTypeAdapter<>(this, new ArrayList());
        adapter.addItemDelegate(orderAdapter);
        adapter.addItemDelegate(emptyDelagate);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder holder, int position) {
                // No adapter, a position past the end of the data, or a null row each end the
                // click without any action.
                if(adapter == null){
                    return;
                }
                List<OrderInfo> data = adapter.getDataArrayList();
                if(data.size() <= position){
                    return;
                }
                OrderInfo info = data.get(position);
                if(info == null){
                    return;
                }
                // Only status "40" opens payment; any other status does nothing, including the
                // placeholder row, whose status is never set here.
                if("40".equals(info.getOrderStatus())){
                    // 支付
                    PaymentInfo mPaymentInfo = new PaymentInfo();
                    // The payment details are copied from the row, which was itself filled from
                    // the record: code, pay money, telephone charges, create time, phone and
                    // discount rate.
                    mPaymentInfo.setCode(info.getOrderNumber());
                    mPaymentInfo.setPayMoney(info.getActualPay());
                    mPaymentInfo.setOrderType("话费快充");
                    mPaymentInfo.setDiscountRate(info.getDiscountRate());
                    mPaymentInfo.setTelephoneCharges(info.getTotalCost());
                    mPaymentInfo.setCreateTime(info.getOrderDate());
                    mPaymentInfo.setTelephone(info.getTelephone());
                    // The PaymentInfo is sent as a serializable extra under "orderMessage".
                    ARouter.getInstance().build("/module_pay_order/payTheFees")
                            .withSerializable("orderMessage", mPaymentInfo)
                            .navigation();
                }
            }
        });

        // One column with a 12 dp gap, converted to pixels at runtime.
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(1, AndroidUtil.dip2px(12.0F), false);
        itemDecoration.setHeaderFooter(0,0);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the payment route fetches page one
        // again instead of keeping the old rows.
        initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
