/*
 * Binds the payment-summary row of an order: order number, formatted times, payment method label,
 * prices, an optional bean amount with its money value, and a button that copies the order number.
 * The money value needs a brokerage rate, which is fetched from PayOrderApi and cached in a field.
 * Until the rate arrives, the bean text is written asynchronously into whichever view was bound
 * most recently.
 */
package com.galdelio.module_pay_order.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.resp.BrokrageTmpResp;

public class OrderBillDelegate implements ItemViewDelegate<OrderDetail> {

    /**
     * Points at the bean TextView of the latest convert call, so a late network result lands in
     * that row.
     */
    private TextView fortuneBeanView;
    /**
     * Stays negative until a rate has been fetched. Any value above zero makes later calls skip
     * the request.
     */
    private double brokerageRate = -1;

    private void setFortuneText(String finalText) {
        if (TextUtils.isEmpty(finalText)) {
            return;
        }
        if (fortuneBeanView != null) {
            fortuneBeanView.setText(finalText);
        }
    }

    private void showBrokerageAmount(double amount) {
        // A rate of zero or below, including a fetched zero, triggers a fresh request on every
        // bind.
        if (brokerageRate <= 0) {
            PayOrderApi.getBrokerage().subscribe(new ISubscriber<BrokrageTmpResp>(BrokrageTmpResp.class) {
                @Override
                protected void onSuccess(BrokrageTmpResp data) {
                    if (null == data) {
                        return;
                    }

                    if (null == data.getData()) {
                        return;
                    }

                    try {
                        // The proportion string is divided by 100 and stored before use. A
                        // non-numeric proportion is caught below and leaves both the rate and the
                        // text unchanged.
                        brokerageRate = MoneyTrans.div(Double.parseDouble(data.getData().getData().getBrokerageProportion()),100,2);
                        // amount is a double, so a bean count of 5 prints as 5.0 before the
                        // bracketed money value.
                        setFortuneText(amount + " (￥" + MoneyTrans.mul(amount, brokerageRate) + ")");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        }else {
            setFortuneText(amount + " (￥" + MoneyTrans.mul(amount, brokerageRate) + ")");
        }
    }

    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {
        fortuneBeanView = holder.findView(R.id.fortuneBean);
        holder.setText(R.id.orderNumber, item.getCodeX());
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // createTime is parsed as a long timestamp. Only emptiness is checked before parsing.
            holder.setText(R.id.buyTime, TimeUitls.dateFormat(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        }
        // Codes other than 10, 20 and 30 leave the field untouched, so a recycled view may still
        // show an earlier label.
        if (item.getPaymentType() == null) {
            holder.setText(R.id.payType, "--");

        } else if (item.getPaymentType().equals("10")) {
            holder.setText(R.id.payType, "余额支付");
        } else if (item.getPaymentType().equals("20")) {
            holder.setText(R.id.payType, "微信支付");
        } else if (item.getPaymentType().equals("30")) {
            holder.setText(R.id.payType, "支付宝支付");
        }

        if (item.getPayBeginDate() != null) {
            holder.setText(R.id.payTime, TimeUitls.dateFormat(Long.parseLong(item.getPayBeginDate()), "yyyy-MM-dd HH:mm:ss"));
        }
        holder.setText(R.id.totalPrice, "￥ " + item.getShopsTotal());
        holder.setText(R.id.transportPrice,"￥ " +  item.getOldPrice());
        String fortuneBean = item.getFortuneBean();
        // Stays 0 when the bean string is empty or not an integer, so the money value is then
        // computed for zero.
        int fortuneBeanValue = 0;
        if(!TextUtils.isEmpty(fortuneBean)) {
            try {
                fortuneBeanValue = Integer.parseInt(fortuneBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The bean row shows only when ifFudou is exactly "1". The amount below is still computed
        // either way.
        holder.setVisible(R.id.rl_fortuneBean, !TextUtils.isEmpty(item.getIfFudou()) && "1".equals(item.getIfFudou()));
        showBrokerageAmount(fortuneBeanValue);
        holder.setText(R.id.discountPrice, "￥" + addPriceYuan(item.getMoneyTotal(), item.getFreight()));
        holder.setText(R.id.discount, "-￥" + item.getDiscount());
        TextView copy = holder.findView(R.id.copy);
        copy.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Copying requires a logged-in user. When checkLoginOrRedirect returns false, the
                // click ends here.
                if(!LoginHelper.checkLoginOrRedirect() ) {
                    return;
                }
                if(TextUtils.isEmpty(item.getCodeX())) {
                    ToastUtils.showToastCenter("无内容可复制");
                    return;
                }
                ClipboardManager clipboardManager = (ClipboardManager) holder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(item.getCodeX());
                ToastUtils.showToastCenter("已复制");

            }
        });

    }

    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        return item.getType() == 4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_bill_please;
    }

    public String addPriceYuan(String moneyTotal, String freight) {
        // Each total is parsed, passed through the one-argument MoneyTrans.mul, summed with
        // MoneyTrans.add and converted by changeF2Y. A null or non-numeric string throws from
        // Double.parseDouble.
        return MoneyTrans.changeF2Y("" + MoneyTrans.add(MoneyTrans.mul(Double.parseDouble(moneyTotal)), MoneyTrans.mul(Double.parseDouble(freight))));
    }
}
