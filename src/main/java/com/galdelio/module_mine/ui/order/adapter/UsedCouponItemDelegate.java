/*
 * Renders a used coupon-order row: a rounded cover, the coupon name, the order total, and the
 * receive period as two yyyy.MM.dd dates joined by " 至 ". isForViewType accepts every item, so
 * this delegate matches any row it is asked about.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.CityCouponOrderListEntry;

public class UsedCouponItemDelegate  implements ItemViewDelegate<CityCouponOrderListEntry> {
    @Override
    public void convert(ViewHolder viewHolder, CityCouponOrderListEntry item, int position) {
        TextView couonName = viewHolder.getView(R.id.couonName);
        RoundImageView avatar = viewHolder.getView(R.id.avatar);
        // The corner radius is 8dp converted to device pixels for rounding the cover.
        GlideUtil.getInstance().loadRoundImage(avatar, item.getCityCouponEntity().getCover(), AndroidUtil.dip2px(8));
        couonName.setText(item.getCityCouponEntity().getCouponName());
        // The total is shown exactly as the entry supplies it.
        viewHolder.setText(R.id.coupon_price, item.getMoneyTotal());
        try {
            // Stamps are parsed as seconds and scaled to milliseconds, e.g. "1700000000" becomes
            // 1700000000000. A null or non-numeric stamp throws, is caught, and clears
            // couonUserTime on this holder.
            long start = Long.parseLong(item.getCityCouponEntity().getReceiveStartStamp()) * 1000;
            long end = Long.parseLong(item.getCityCouponEntity().getReceiveEndStamp()) * 1000;
            // Both stamps parse before any text is set, so a failure on either one reaches the
            // catch and nothing partial is written.
            viewHolder.setText(R.id.couonUserTime, TimeUitls.dateFormat(start, "yyyy.MM.dd") + " 至 " + TimeUitls.dateFormat(end, "yyyy.MM.dd"));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.setText(R.id.couonUserTime, "");
        }
    }

    @Override
    public int getItemViewLayoutId() {
        // Only the layout differs from the finished and waiting delegates.
        return R.layout.same_city_coupons_used_item;
    }

    @Override
    public boolean isForViewType(CityCouponOrderListEntry item, int position) {
        // Matches every item and position, so it can claim all rows of whatever adapter it is
        // added to.
        return true;
    }

    public void setOnEventListener(UsedCouponEventListener listener) {

    }

    public interface UsedCouponEventListener {

    }
}
