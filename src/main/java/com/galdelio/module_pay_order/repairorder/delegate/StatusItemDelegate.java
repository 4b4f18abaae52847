/*
 * Shows a status prompt for an OrderBean row chosen when viewType is 1. It picks one fixed Chinese
 * message per status code and colours its leading words with a single colour through a
 * ForegroundColorSpan. Codes 40 and 24 share a message, as do 50 and 28.
 */
package com.galdelio.module_pay_order.repairorder.delegate;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.bean.OrderBean;

public class StatusItemDelegate implements ItemViewDelegate<OrderBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_status;
    }

    @Override
    public boolean isForViewType(OrderBean item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, OrderBean t, int position) {
        // getStatus() is dereferenced in every branch, so the item must have a non-null status. A
        // code matching no branch leaves prompt2 with whatever text it already had.
        if(t.getStatus().equals("10")){
            // The span covers characters 0 to 4 with the end exclusive, which is exactly 提交成功, the
            // clause before the comma.
            SpannableString ss = new SpannableString("提交成功，等待店家接单！");
            // 设置字体前景色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")),
                    0, 4, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)holder.findView(R.id.prompt2)).setText(ss);
        }else if(t.getStatus().equals("20")){
            // Indices 0 to 5 cover the five characters 店家已接单; the same end index is used for the
            // other five-character opening clauses.
            SpannableString ss = new SpannableString("店家已接单，请等候服务完成");
            // 设置字体前景色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")),
                    0, 5, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)holder.findView(R.id.prompt2)).setText(ss);
        }else if(t.getStatus().equals("30")){
            SpannableString ss = new SpannableString("服务已开始，请耐心等待！");
            // 设置字体前景色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")),
                    0, 5, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)holder.findView(R.id.prompt2)).setText(ss);
        }else if(t.getStatus().equals("40")||t.getStatus().equals("24")){
            SpannableString ss = new SpannableString("维修已完成，请支付维修费用！");
            // 设置字体前景色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")),
                    0, 5, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)holder.findView(R.id.prompt2)).setText(ss);
        }else if(t.getStatus().equals("50")||t.getStatus().equals("28")){
            // Here the span ends at 3 and covers 已付款, because this opening clause is only three
            // characters long.
            SpannableString ss = new SpannableString("已付款，请评价本次维修服务！");
            // 设置字体前景色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")),
                    0, 3, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)holder.findView(R.id.prompt2)).setText(ss);
        }else if(t.getStatus().equals("60")){
            // For 已完成！ the span 0 to 4 covers the whole four-character message, exclamation mark
            // included.
            SpannableString ss = new SpannableString("已完成！");
            // 设置字体前景色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")),
                    0, 4, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)holder.findView(R.id.prompt2)).setText(ss);
        }else if(t.getStatus().equals("70")){
            SpannableString ss = new SpannableString("已取消工单，请注意！！");
            // 设置字体前景色
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")),
                    0, 5, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)holder.findView(R.id.prompt2)).setText(ss);
        }
    }
}
