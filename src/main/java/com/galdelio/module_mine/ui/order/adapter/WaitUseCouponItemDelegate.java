/*
 * Renders a coupon-order row that is waiting to be used: a rounded cover, the coupon name, the
 * total and the receive period, plus a tappable code area. A tap passes the bound entry and its
 * position to the listener set through setOnClickListener. isForViewType accepts every item.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.CityCouponOrderListEntry;

public class WaitUseCouponItemDelegate implements ItemViewDelegate<CityCouponOrderListEntry> {
    /**
     * Set by setOnClickListener and read only inside the tap handler, so it must be set before the
     * first tap on the code area.
     */
    private WaitUseCouponClickListener clickListener;

    @Override
    public void convert(ViewHolder viewHolder, final CityCouponOrderListEntry entry, final int position) {
        // This layout uses its own id for the name view, unlike the finished and used layouts.
        TextView couonName = viewHolder.getView(R.id.couonNameWaitUse);
        RoundImageView avatar = viewHolder.getView(R.id.avatar);
        // The cover is rounded with an 8dp radius converted to pixels.
        GlideUtil.getInstance().loadRoundImage(avatar, entry.getCityCouponEntity().getCover(), AndroidUtil.dip2px(8));
        couonName.setText(entry.getCityCouponEntity().getCouponName());
        viewHolder.setText(R.id.coupon_price, entry.getMoneyTotal());
        try {
            // Stamps are parsed as seconds and scaled to milliseconds, e.g. "1700000000" becomes
            // 1700000000000. A null or non-numeric stamp throws and clears couonUserTime.
            long start = Long.parseLong(entry.getCityCouponEntity().getReceiveStartStamp()) * 1000;
            long end = Long.parseLong(entry.getCityCouponEntity().getReceiveEndStamp()) * 1000;
            // Start and end are formatted as yyyy.MM.dd; either one failing to parse leaves the
            // field blank.
            viewHolder.setText(R.id.couonUserTime, TimeUitls.dateFormat(start, "yyyy.MM.dd") + " 至 " + TimeUitls.dateFormat(end, "yyyy.MM.dd"));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.setText(R.id.couonUserTime, "");
        }
        // entry and position are final captures from this bind, so a tap reports the row as it was
        // when it was last bound.
        viewHolder.setOnClickListener(R.id.coupon_select_code, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                clickListener.onItemClick(entry, position);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.same_city_coupons_wait_user_item;
    }

    public void setOnClickListener(WaitUseCouponClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(CityCouponOrderListEntry item, int position) {
        // True for any item and position, so the waiting list's adapter can route every row here.
        return true;
    }

    public interface WaitUseCouponClickListener {
        public void onItemClick(CityCouponOrderListEntry entry, int position);
    }
}
