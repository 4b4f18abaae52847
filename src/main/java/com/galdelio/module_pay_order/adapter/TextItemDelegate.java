/*
 * Binds rows of type 1 in a list of ActionSheetItem, writing the item's goods type name into the
 * row's only text field.
 */
package com.galdelio.module_pay_order.adapter;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;

public class TextItemDelegate implements ItemViewDelegate<ActionSheetItem> {
    @Override
    public void convert(ViewHolder holder, ActionSheetItem accountMine, int position) {
        holder.setText(R.id.desc, accountMine.getGoodsTypeName());
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.custom_item_txt;
    }

}
