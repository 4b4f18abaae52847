/*
 * Binds one CouponListEntry as a row of a checkable coupon list and sends selections to the one
 * listener set through setClickListener. Each bind first removes the old checkbox listener. It
 * then resets the row to unchecked, with the plain name colour and the unselected background. Only
 * after that does it attach a new listener, so a recycled row neither fires for nor shows the
 * previous coupon. Checking the box highlights the row and passes the coupon on, and tapping the
 * row area flips the checkbox, which runs the same handler.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.CouponListEntry;

public class CouponDelegate implements ItemViewDelegate<CouponListEntry> {

    private OnCouponSelectedListener clickListener;

    @Override
    public void convert(final ViewHolder holder, final CouponListEntry coupon, int position) {
        final RelativeLayout layout = (RelativeLayout) holder.findView(R.id.cuupon_item_layout);
        final TextView textView1 = (TextView) holder.findView(R.id.item_luckybag_coupon_sale);
        final TextView textView2 = (TextView) holder.findView(R.id.item_luckybag_coupon_name);
        final CheckBox checkBox = (CheckBox) holder.findView(R.id.checkBox);
        textView2.setText(coupon.getCouponName());
        textView1.setText("优惠力："+coupon.getAmount());
        // The listener is cleared before setChecked(false), so the reset of a recycled row cannot
        // fire the handler that was bound for the previous coupon.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        textView2.setTextColor(Color.parseColor("#444444"));
        layout.setBackgroundResource(R.drawable.item_fudai_coupon_bg_unselected);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textView2.setTextColor(Color.parseColor("#FF4347"));
                    layout.setBackgroundResource(R.drawable.item_fudai_coupon_bg);
                    // The listener is called only when the box becomes checked. Unchecking just
                    // restores the plain look and tells the listener nothing.
                    clickListener.onCouponSelected(coupon);
                }
                else{
                    textView2.setTextColor(Color.parseColor("#444444"));
                    layout.setBackgroundResource(R.drawable.item_fudai_coupon_bg_unselected);
                }
            }
        });
        // The row tap only flips the checkbox, and all selection handling stays in the
        // checked-change handler above.
        holder.setOnClickListener(R.id.smartRefreshLayout, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_fudai_coupon_item;
    }

    @Override
    public boolean isForViewType(CouponListEntry couponListEntry, int position) {
        // This matches every item, so the delegate serves any CouponListEntry handed to it.
        return true;
    }

    public void setClickListener(OnCouponSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCouponSelectedListener {
        void onCouponSelected(CouponListEntry coupon);
    }
}
