/*
 * Fills the prompt2 text of the order_status layout with a return or exchange status message for
 * an OrderDetail of type 1. Statuses 10 to 100, in steps of 10, each pick a fixed sentence whose
 * leading space and status word are colored #FF764D. Each branch builds a fresh SpannableString
 * and sets it on the same TextView. Any other status leaves prompt2 unchanged, so a reused view
 * keeps whatever text it showed before.
 */
package com.galdelio.module_pay_order.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;

/**
 * 退换货-订单状态提示
 */

public class OrderStatusPromptConverter implements ItemViewDelegate<OrderDetail> {
    @Override
    public void convert(final ViewHolder holder, OrderDetail o, int position) {
        if (o.getStatus() == 10) {
            // Each sentence starts with a space, so the colored range begins at 0 and counts that
            // space.
            SpannableString spannableString = new SpannableString(" 审核中，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            // End index 4 covers the leading space plus the three-character word " 审核中", leaving
            // the rest of the sentence in its default color.
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 20) {
            SpannableString spannableString = new SpannableString(" 审核不通过，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            // This word has five characters, so the end index is 6 to cover the space and the
            // whole word " 审核不通过".
            spannableString.setSpan(foregroundColorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 30) {
            SpannableString spannableString = new SpannableString(" 已取消，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            // End 4 again covers the space and the three-character word.
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 40) {
            SpannableString spannableString = new SpannableString(" 待退款，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 50) {
            SpannableString spannableString = new SpannableString(" 已退款，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 60) {
            // Unlike the other messages, this one asks the user to fill in a return tracking
            // number instead of contacting support.
            SpannableString spannableString = new SpannableString(" 待完善物流，请填写退货物流单号");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            // " 待完善物流" is one space and five characters, so the colored range ends at 6.
            spannableString.setSpan(foregroundColorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 70) {
            SpannableString spannableString = new SpannableString(" 卖家待收货，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            // " 卖家待收货" is likewise six characters, space included.
            spannableString.setSpan(foregroundColorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 80) {
            SpannableString spannableString = new SpannableString(" 待收货，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            // Back to a three-character word, so the range ends at 4.
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 90) {
            SpannableString spannableString = new SpannableString(" 已解决，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        } else if (o.getStatus() == 100) {
            SpannableString spannableString = new SpannableString(" 未解决，若有需要请与客服联系");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF764D"));
            // The final branch follows the same end-4 rule; a status outside 10 to 100 matches
            // none of them.
            spannableString.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) holder.findView(R.id.prompt2)).setText(spannableString);
        }
    }


    @Override
    public boolean isForViewType(OrderDetail o, int position) {
        // Same type-1 test as OrderStatusCountdownConverter.
        return o.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_status;
    }

}
