/*
 * Binds a RebateRecord into a rebate_goods row: rebate type, goods name, order number, commission
 * rounded to two places, a status-dependent description and date, the buyer's name and round
 * avatar, and a dial button. Settled records (status "1") show the settlement date; all others
 * show the creation date as a freeze time. A description supplied by the server replaces the
 * built-in text when present. Rows are claimed when the item's view type is 1.
 */
package com.galdelio.module_mine.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.RebateRecord;

import java.math.BigDecimal;

public class RebateItemDelegate implements ItemViewDelegate<RebateRecord> {
    public RebateItemDelegate() {
    }

    @Override
    public void convert(ViewHolder holder,  RebateRecord rebateRecord, int position) {
        //返佣类型
        holder.setText(R.id.rebateType, rebateRecord.getRebateType());
        holder.setText(R.id.title, rebateRecord.getGoodsName());
        //订单编号
        holder.setText(R.id.orderNumber, rebateRecord.getOrderNumber());
        //返佣价格
        rebateRecord.setCommission(new BigDecimal(rebateRecord.getCommission()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        holder.setText(R.id.price, rebateRecord.getCommission() + "");
        //描述
        if ("1".equals(rebateRecord.getStatus())) {
            holder.setText(R.id.description, "订单已完成，佣金已自动入账至余额");
            holder.setText(R.id.dateStr, "结算时间");
            //日期
            holder.setText(R.id.date, rebateRecord.getDate());
            holder.setText(R.id.status, "已结算");
            holder.setVisible(R.id.status, true);
        } else {
            holder.setText(R.id.description, "佣金冻结中，订单完成后，将自动解冻入账至余额");
            holder.setText(R.id.dateStr, "冻结时间");
            //日期
            holder.setText(R.id.date, rebateRecord.getCreateTime());
            // Unsettled rows label status "0" as in trade and "2" as refunded.
            if ("0".equals(rebateRecord.getStatus())) {
                holder.setText(R.id.status, "交易中");
                holder.setVisible(R.id.status, true);
            } else if ("2".equals(rebateRecord.getStatus())) {
                holder.setText(R.id.status, "已退款");
                holder.setVisible(R.id.status, true);
            }
        }
        // Runs after the status branch so that a non-empty server description overrides the
        // default text.
        if (!TextUtils.isEmpty(rebateRecord.getDescription())) {
            holder.setText(R.id.description, rebateRecord.getDescription());
        }
        holder.setText(R.id.userName, rebateRecord.getUserName());
        ImageView userIconIv = (ImageView) holder.findView(R.id.avatar);

        GlideUtil.getInstance().loadRoundImage(userIconIv, rebateRecord.getAvatar(), AndroidUtil.dip2px(12));

        // type2 shows only when a user name is present.
        holder.setVisible(R.id.type2, !TextUtils.isEmpty(rebateRecord.getUserName()));
        // 电话
        String mobile = rebateRecord.getMobile();
        // The contact button appears only for course-commission events, but the dial listener is
        // attached in every case.
        if ("课程佣金".equals(rebateRecord.getEventName())) {
            holder.setVisible(R.id.connect,true);
        }else{
            holder.setVisible(R.id.connect,false);
        }
            holder.setOnClickListener(R.id.connect, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call; any exception from starting it is printed and swallowed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mobile));
                    holder.getContext().startActivity(intent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public boolean isForViewType(RebateRecord item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rebate_goods;
    }


}
