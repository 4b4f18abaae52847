/*
 * Binds an OrderDetail of type 1 into the order_status2 layout, setting a status label and hint
 * chosen from the numeric status and, for status 10, running a countdown toward the order's expiry
 * time. The adapter calls isForViewType to pick this delegate, getItemViewLayoutId for the layout,
 * then convert for each row. A listener registered through setOnItemClickListener receives the row
 * position when a countdown finishes. The countView field is overwritten on every convert, so it
 * only ever refers to the most recently bound timer.
 */
package com.galdelio.module_pay_order.adapter;

import android.text.SpannableString;
import android.widget.TextView;

import com.galdelio.library_widget.CountViewLinearLayout;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

/**
 * 订单状态及倒计时
 */

public class OrderStatusCountdownConverter implements ItemViewDelegate<OrderDetail> {
    private CountViewLinearLayout countView;
    private ItemClickListener itemClickListener;


    @Override
    public void convert(final ViewHolder holder, final OrderDetail o, final int position) {
        // Clearing the clock listener and hiding both optional views first lets each branch switch
        // on only what it needs; without this, a view bound earlier could keep a stale listener,
        // countdown or hint.
        countView = (CountViewLinearLayout) holder.findView(R.id.timer);
        countView.setClockListener(null);
        holder.setVisible(R.id.countdown, false);
        holder.setVisible(R.id.statusHint, false);
        if (o.getStatus() == 10) {
            //待支付
            holder.setText(R.id.status, "待支付");
            holder.setVisible(R.id.countdown, true);
            String endTime = o.getExpireTime();
            System.currentTimeMillis();
            // With no expire time, the create time is used as the end time after a parse round
            // trip, so a non-numeric create time is only logged and endTime stays null.
            if (endTime == null) {
                try {
                    endTime = Long.parseLong(o.getCreateTime()) + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A failed parse, including a null endTime, leaves longTime at 0, so the timer gets
            // end time 0 and is never started.
            long longTime = 0L;
            try {
                longTime = Long.parseLong(endTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            countView.setEndTime(longTime);//自定义倒计时
            // Only an end time still in the future starts the timer; for example, an end 5000 ms
            // ahead starts it, while one already passed leaves it stopped.
            if (longTime > System.currentTimeMillis()) {
                countView.start();//开启计时
            }
            // When the countdown ends, the timer found through the holder is started again and the
            // registered listener, if any, is given this row's position.
            countView.setClockListener(new CountViewLinearLayout.ClockListener() {
                @Override
                public void onFinish() {
                    //倒计时结束监听
                    ((CountViewLinearLayout) holder.findView(R.id.timer)).start();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }

                }

                @Override
                public void onTick() {
                }

                @Override
                public void onStop() {
                }
            });
        } else if (o.getStatus() == 20) {
            //待收货
            holder.setVisible(R.id.statusHint, true);
            holder.setText(R.id.status, "待收货");

            SpannableString spannableString = new SpannableString(" 支付成功,商品已出库...");
            ((TextView) holder.findView(R.id.statusHint)).setText(spannableString);
        } else if (o.getStatus() == 30) {
            //订单已发货
            holder.setVisible(R.id.statusHint, true);
            holder.setText(R.id.status, "订单已发货");

            SpannableString spannableString = new SpannableString("商品已发货，正在加速运输中...");
            ((TextView) holder.findView(R.id.statusHint)).setText(spannableString);
        } else if (o.getStatus() == 40) {
            //订单已完成
            holder.setVisible(R.id.statusHint, true);
            holder.setText(R.id.status, "订单已完成");

            SpannableString spannableString = new SpannableString("请评价!");
            ((TextView) holder.findView(R.id.statusHint)).setText(spannableString);
        } else if (o.getStatus() == 50) {
            //订单已评价
            holder.setVisible(R.id.statusHint, true);
            holder.setText(R.id.status, "订单已评价");

            SpannableString spannableString = new SpannableString(" 评价已发布，欢迎继续购物！");
            ((TextView) holder.findView(R.id.statusHint)).setText(spannableString);
        } else if (o.getStatus() == 60) {
            // Status 60 shows the same label as status 40 but a different hint.
            holder.setVisible(R.id.statusHint, true);
            holder.setText(R.id.status, "订单已完成");

            SpannableString spannableString = new SpannableString(" 欢迎继续购物！");
            ((TextView) holder.findView(R.id.statusHint)).setText(spannableString);
        } else if (o.getStatus() == 70 && !o.getRefund()) {
            //已取消
            holder.setText(R.id.status, "订单已取消");

        } else if (o.getStatus() == 80 || o.getRefund()) {
            //退款中
            if ("50".equals(o.getRefundStatus())) {
                holder.setText(R.id.status, "退款成功");
            } else {
                holder.setText(R.id.status, "退款中");
            }
        }
    }


    @Override
    public boolean isForViewType(OrderDetail o, int position) {
        // Accepts the same type-1 items as OrderStatusPromptConverter.
        return o.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_status2;
    }


    // 倒计时结束时回调所在位置
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
