/*
 * Binds one order card (view type 3): a delivery prompt with the day count coloured, the shop
 * name, the total of goods plus freight, a nested goods list drawn by OrderGoods2Delegate, a
 * refund badge, and a courier line filled by an async lookup. convert stores the row's courier
 * TextView in courierView before it calls queryLogistics, which captures that view and tags it
 * with the order id. The network callbacks write to the view only while its tag still equals their
 * order id, so a recycled row ignores answers meant for an earlier order.
 */
package com.galdelio.module_pay_order.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.JsonMap;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.LogisticsEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

import java.util.Map;

public class OrderDelegate implements ItemViewDelegate<OrderDetail> {
    /**
     * Reassigned on every convert. The logistics callbacks use the view bound when the request
     * started, and only while it still shows that order.
     */
    private TextView courierView;
    @Override
    public void convert(ViewHolder holder, OrderDetail orderDetail, int position) {
        // Must run before queryLogistics below, which reads this field to choose the view it
        // updates.
        courierView = (TextView) holder.findView(R.id.courierNumber);
        orderDetail.getPayBeginDate();
        StringBuffer sb = new StringBuffer();
        sb.append("预计");
        sb.append(" 3 ");
        sb.append("日送达，请您做好收货安排");
        SpannableString spannableString = new SpannableString(sb);
        //设置字体颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")), 2, 2 + " 3 ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ((TextView) holder.findView(R.id.prompt)).setText(spannableString);
        holder.setText(R.id.shopName, orderDetail.getShopName());
        // formatPrice throws if either string is null or not numeric, because both pass through
        // Double.parseDouble.
        holder.setText(R.id.discountPrice, "￥ " + formatPrice(orderDetail.getMoneyTotal(), orderDetail.getFreight()));
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        // A new layout manager and adapter are built on every bind. The nested delegate gets the
        // whole order so each goods row can read the order's status, shop name and code.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        MultiTypeAdapter adapter = new MultiTypeAdapter<>(holder.getContext(), orderDetail.getGoods());
        adapter.addItemDelegate(new OrderGoods2Delegate(orderDetail));
        recyclerView.setAdapter(adapter);
        // Unboxed by the if below, so a null refund flag throws a NullPointerException.
        Boolean refunds = orderDetail.getRefund();
        if (refunds) {
            String refund = orderDetail.getRefundStatus();
            // Only refund status "50" reads as success; any other value, null included, shows the
            // in-progress label.
            if ("50".equals(refund)) {
                holder.setText(R.id.refundStatus, "退款成功");
                holder.setVisible(R.id.refundStatus, true);
            } else {
                holder.setText(R.id.refundStatus, "退款中");
                holder.setVisible(R.id.refundStatus, true);
            }
        } else {
            holder.setVisible(R.id.refundStatus, false);
        }
        // Runs on every bind, so scrolling a row back into view requests its logistics again.
        queryLogistics(orderDetail.getId());
        holder.setOnClickListener(R.id.logistics, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String orderId = orderDetail.getId();
                // Without an order id the tap does nothing.
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                ARouter.getInstance().build("/module_mall/goodsLogistics").withString("orderId", orderId).navigation();
            }
        });
    }

    @Override
    public boolean isForViewType(OrderDetail orderDetail, int position) {
        return orderDetail.getType() == 3;
    }

    /**
     * Each amount is parsed as a double, passed through MoneyTrans.mul, and the two results are
     * summed with MoneyTrans.add; the sum is then turned into a string and formatted by
     * MoneyTrans.changeF2Y.
     */
    public String formatPrice(String p1, String p2) {
        return MoneyTrans.changeF2Y("" + MoneyTrans.add(MoneyTrans.mul(Double.parseDouble(p1)), MoneyTrans.mul(Double.parseDouble(p2))));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_goods;
    }

    @SuppressLint("CheckResult")
    private void queryLogistics(final String orderId) {
        // The local copy keeps this request tied to this view even after a later convert reassigns
        // courierView.
        final TextView view = courierView;
        // The tag is set before the empty-id return, so a recycled view drops late responses for
        // its previous order even when no new request starts.
        view.setTag(orderId);
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        CartReq cartReq = new CartReq();
        cartReq.setOrderId(orderId);
        WidgetApi.getOrderLogistics(cartReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // The row is hidden only if it still belongs to this order.
                if (orderId.equals(view.getTag()) && view.getVisibility() != View.GONE)
                    view.setVisibility(View.GONE);
            }

            @Override
            protected void onSuccess(StringTmpResp stringStringResp) {
                new ArrayMap<>();
                // The payload's "data" entry is itself a JSON string that is parsed into
                // LogisticsEntry; "expressName" becomes the prefix of the displayed text.
                Map<String, Object> map = JsonMap.getMap(stringStringResp.getData());
                String data = (String) map.get("data");
                String expressName = (String) map.get("expressName");
                LogisticsEntry logistics = GsonUtils.stringToObject(data, LogisticsEntry.class);
                // The view is touched only inside a runnable posted to the current activity's UI
                // thread.
                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null && orderId.equals(view.getTag())) {
                            if (view.getVisibility() != View.VISIBLE)
                                view.setVisibility(View.VISIBLE);
                            String nu = logistics.getNu();
                            // When there is no tracking number, the text is just the express name.
                            if (TextUtils.isEmpty(nu)) {
                                nu = "";
                            }
                            view.setText(expressName + nu);
                        }
                    }
                });
            }
        });
    }
}
