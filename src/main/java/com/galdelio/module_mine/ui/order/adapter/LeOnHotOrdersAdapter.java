/*
 * Binds OrderRecord rows with view type 41 into le_on_hot_orders_item. convert looks up the views
 * on each bind and fills the cover, title, type, price, creation time and formatted view, like and
 * comment counts. It then picks one of three styles from status and taskStatus; each style sets
 * the status label, its background and left icon, and the action button's look and text. In every
 * style the button opens the leOnHotOrderDetails route with the record's order id.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.OrderRecord;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;

public class LeOnHotOrdersAdapter implements ItemViewDelegate<OrderRecord> {

    @Override
    public void convert(ViewHolder holder, OrderRecord record, int position) {
        RoundImageView cover = (RoundImageView) holder.findView(R.id.cover);
        TextView title = (TextView) holder.findView(R.id.title);
        TextView leOnHotType = (TextView) holder.findView(R.id.leOnHotType);
        TextView price = (TextView) holder.findView(R.id.price);
        TextView createTime = (TextView) holder.findView(R.id.createTime);
        TextView viewCount = (TextView) holder.findView(R.id.viewCount);
        TextView likeCount = (TextView) holder.findView(R.id.likeCount);
        TextView commentCount = (TextView) holder.findView(R.id.commentCount);
        TextView checkDetails = (TextView) holder.findView(R.id.checkDetails);
        TextView status = (TextView) holder.findView(R.id.status);

        // The cover radius is 8dp converted to pixels.
        GlideUtil.getInstance().loadRoundImage(cover,record.getCover(),AndroidUtil.dip2px(8.0f));
        title.setText(record.getTitle());
        leOnHotType.setText(record.getLeOnHotType());
        price.setText(record.getPrice());
        createTime.setText(TimeUitls.dateFormat(record.getCreateTime(),"yyyy.MM.dd HH:mm"));
        // Counts are formatted by NumberFormatUtils.formatNum here, and the unpaid branch below
        // overwrites them with "-".
        viewCount.setText(NumberFormatUtils.formatNum(record.getViewCount()));
        likeCount.setText(NumberFormatUtils.formatNum(record.getLikeCount()));
        commentCount.setText(NumberFormatUtils.formatNum(record.getCommentCount()));

        // Literal-first equals keeps a null status or taskStatus out of the first two branches.
        // Status "50" with taskStatus "1" shows heating and "50" with "0" shows heating done.
        // Every other pair, such as "50" with "2" or "40" with "1", falls to the unpaid style.
        if("50".equals(record.getStatus()) && "1".equals(record.getTaskStatus())){
            status.setText("加热中");
            status.setBackgroundResource(R.drawable.bg_gradient_f33f74_80222222_tl_br_8dp);
            Drawable drawable = holder.getContext().getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_le_on_hot_gou);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon has empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            status.setCompoundDrawables(drawable, null, null, null);
            checkDetails.setBackgroundResource(R.drawable.bg_f2f5f7_4dp);
            checkDetails.setTextColor(Color.parseColor("#707070"));
            checkDetails.setText("查看详情");
        }else if("50".equals(record.getStatus()) && "0".equals(record.getTaskStatus())) {
            status.setText("加热完成");
            status.setBackgroundResource(R.drawable.bg_gradient_f33f74_80222222_tl_br_8dp);
            Drawable drawable = holder.getContext().getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_le_on_hot_hint);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            status.setCompoundDrawables(drawable, null, null, null);
            checkDetails.setBackgroundResource(R.drawable.bg_f2f5f7_4dp);
            checkDetails.setTextColor(Color.parseColor("#707070"));
            checkDetails.setText("查看详情");
        }else {
            status.setText("未支付");
            status.setBackgroundResource(R.drawable.bg_99000000_tl_br_8dp);
            Drawable drawable = holder.getContext().getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_le_on_hot_time);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            status.setCompoundDrawables(drawable, null, null, null);
            checkDetails.setBackgroundResource(R.drawable.bg_gradient_f33f43_ff764d_4dp_pl_pr_20dp_pt_pb_6dp);
            checkDetails.setTextColor(Color.parseColor("#FFFFFF"));
            checkDetails.setText("立即支付");
            viewCount.setText("-");
            likeCount.setText("-");
            commentCount.setText("-");
        }
        // A new listener replaces the old one on every bind, so a recycled row opens the current
        // record's order.
        checkDetails.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_pay_order/leOnHotOrderDetails")
                        .withString("orderID", record.getOrderId())
                        .navigation();
            }
        });
    }

    @Override
    public boolean isForViewType(OrderRecord orderRecord, int position) {
        // Claims only records whose view type is 41.
        return orderRecord.getViewType() == 41;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.le_on_hot_orders_item;
    }
}
