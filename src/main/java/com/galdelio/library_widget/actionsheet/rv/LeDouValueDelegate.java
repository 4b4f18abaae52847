/*
 * Binds value choices of view type 1. The row shows the item's text string when it has one;
 * otherwise it shows the numeric value with the valueStr view beside it. The content background is
 * a red frame for the selected item and a grey frame for the others.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.TextUtils;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.CustomizeValueItem;

public class LeDouValueDelegate implements ItemViewDelegate<CustomizeValueItem> {


    public LeDouValueDelegate() {

    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_ledou_item;
    }

    @Override
    public void convert(ViewHolder holder, CustomizeValueItem customizeValueItem, int position) {
        // Both branches set valueStr's visibility, so a recycled row never keeps the state of its
        // previous item.
        if (!TextUtils.isEmpty(customizeValueItem.getValueStr())) {
            holder.setText(R.id.value,""+customizeValueItem.getValueStr());
            holder.setVisible(R.id.valueStr,false);
        } else {
            holder.setText(R.id.value,""+customizeValueItem.getValue());
            holder.setVisible(R.id.valueStr,true);
        }

        // This is checked only on bind, so rows must be rebound after the selection changes for
        // the frames to update.
        if (customizeValueItem.isSelected()) {
            holder.setBackgroundRes(R.id.content,R.drawable.frame_corn_red);
        } else {
            holder.setBackgroundRes(R.id.content,R.drawable.frame_corn_grey);
        }
    }

    @Override
    public boolean isForViewType(CustomizeValueItem item, int position) {
        return item.getViewType()==1;
    }
}
