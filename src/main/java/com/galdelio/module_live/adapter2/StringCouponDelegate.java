/*
 * Binds a plain String as a row of the checkable coupon layout, with the string as the name and
 * the sale text hidden. Checking the box highlights the row and passes the string to the listener
 * set through setClickListener. Unchecking only restores the plain colour and background. Tapping
 * the row layout flips the checkbox, which runs the same handler.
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

public class StringCouponDelegate implements ItemViewDelegate<String> {

    private OnCouponSelectedListener clickListener;

    @Override
    public void convert(final ViewHolder holder, final String coupon, int position) {
        final RelativeLayout layout = (RelativeLayout) holder.findView(R.id.cuupon_item_layout);
        final TextView textView1 = (TextView) holder.findView(R.id.item_luckybag_coupon_sale);
        final TextView textView2 = (TextView) holder.findView(R.id.item_luckybag_coupon_name);
        final CheckBox checkBox = (CheckBox) holder.findView(R.id.checkBox);
        textView2.setText(coupon);
        // The sale line is hidden because a bare string has no amount to put in it.
        textView1.setVisibility(View.GONE);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textView2.setTextColor(Color.parseColor("#FF4347"));
                    layout.setBackgroundResource(R.drawable.item_fudai_coupon_bg);
                    // The listener receives only the string itself, so it cannot tell apart two
                    // rows that have the same text.
                    clickListener.onCouponSelected(coupon);
                }
                else{
                    textView2.setTextColor(Color.parseColor("#444444"));
                    layout.setBackgroundResource(R.drawable.item_fudai_coupon_bg_unselected);
                }
            }
        });
        // The tap target is the coupon layout itself, so a tap anywhere on that layout toggles the
        // box.
        holder.setOnClickListener(R.id.cuupon_item_layout, new OnClickDoubeListener() {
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
    public boolean isForViewType(String couponListEntry, int position) {
        // This matches every string, so the delegate serves any String item handed to it.
        return true;
    }

    public void setClickListener(OnCouponSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCouponSelectedListener {
        void onCouponSelected(String coupon);
    }
}
