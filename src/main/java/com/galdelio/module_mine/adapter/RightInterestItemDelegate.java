/*
 * Binds a RightInterestListEntry, an order for a paid service, into a right_and_interests_item_
 * row. The row shows the order-type label and title, order code, payment start date, shop name, a
 * fixed quantity of one, paid and total prices, payment status and a rounded cover image.
 * isForViewType accepts every item, so this delegate renders all rows of its adapter. The
 * contact-service button reports the row position to the listener set with setOnItemClickListener.
 */
package com.galdelio.module_mine.adapter;

import android.view.View;

import com.alibaba.android.arouter.utils.TextUtils;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.RightInterestListEntry;

public class RightInterestItemDelegate implements ItemViewDelegate<RightInterestListEntry> {


    /**
     * Receives contact-service taps; it is null until setOnItemClickListener is called, and taps
     * are ignored while it is null.
     */
    private RightInterestClickListener clickListener;

    @Override
    public void convert(ViewHolder holder, RightInterestListEntry bean, int position) {
        // Order type "LV" labels a blue-V verification order and "VP" a rights-card order, each
        // with a matching title; an empty or any other type hides the label.
        if (TextUtils.isEmpty(bean.getOrderType())){
            holder.setVisible(R.id.righe_and_interest_sure,false);
        }else {
            holder.setVisible(R.id.righe_and_interest_sure,true);
            if ("LV".equals(bean.getOrderType())){
                holder.setText(R.id.righe_and_interest_title,"开通企业服务");
                holder.setText(R.id.righe_and_interest_sure,"蓝V认证订单");
            }else if ("VP".equals(bean.getOrderType())){
                holder.setText(R.id.righe_and_interest_title,"开通权益卡");
                holder.setText(R.id.righe_and_interest_sure,"权益卡订单");
            }else {
                holder.setVisible(R.id.righe_and_interest_sure,false);
            }
        }
        holder.setText(R.id.righe_and_interest_order_num, "订单编号：" + bean.getCode());
        holder.setText(R.id.righe_and_interest_order_time, bean.getPayBeginDate());
        holder.setText(R.id.righe_and_interest_name, "开通" + bean.getShopsName());
        holder.setText(R.id.righe_and_interest_num, "数量 x1");
        holder.setText(R.id.pay_price, bean.getMoneyTotal());
        holder.setText(R.id.all_price, "总价: ￥" + bean.getShopsTotal());

        // Status codes map to labels: "40" awaiting payment, "50" paid, "60" completed and "70"
        // cancelled.
        if ("40".equals(bean.getStatus())) {
            holder.setText(R.id.pay_status, "待支付");
        } else if ("50".equals(bean.getStatus())) {
            holder.setText(R.id.pay_status, "已支付");
        } else if ("60".equals(bean.getStatus())) {
            holder.setText(R.id.pay_status, "已完成");
        } else if ("70".equals(bean.getStatus())) {
            holder.setText(R.id.pay_status, "已取消");
        }
        RoundImageView coverView = holder.findView(R.id.roundImage);
        // The cover is rounded with an 8 dp radius converted to pixels, and the round launcher
        // icon is passed as the default image.
        GlideUtil.getInstance().loadRoundImage(coverView, bean.getTypeImage(),
                AndroidUtil.dip2px(8),R.mipmap.ic_launcher_round);
        holder.setOnClickListener(R.id.connect_with_service, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(RightInterestListEntry item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.right_and_interests_item_;
    }

    public void setOnItemClickListener(RightInterestClickListener listener) {
        clickListener = listener;
    }

    public interface RightInterestClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onItemClick(int model);
    }
}
