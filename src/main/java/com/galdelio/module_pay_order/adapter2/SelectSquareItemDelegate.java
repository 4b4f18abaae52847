/*
 * Binds one string per row into a rounded square label. The label is outlined in red when the
 * row's position equals selectedPosition, and grey otherwise.
 */
package com.galdelio.module_pay_order.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;

public class SelectSquareItemDelegate implements ItemViewDelegate<String> {

    /**
     * -1 equals no position, so every square stays grey until setSelectedPosition is called and
     * the rows are rebound.
     */
    private int selectedPosition = -1;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_select_rounded_square_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView title = holder.findView(R.id.title);
        // A null or empty string is shown as "0" instead of a blank square.
        if (!TextUtils.isEmpty(item)){
            title.setText(item);
        }else {
            title.setText("0");
        }

        if (selectedPosition == position){
            title.setBackgroundResource(R.drawable.fillet_red_side_bg);
            title.setTextColor(Color.parseColor("#FF4347"));
        }else {
            title.setBackgroundResource(R.drawable.bg_white_line_bfbfbf_8dp);
            title.setTextColor(Color.parseColor("#999999"));
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
