/*
 * Binds ActionSheetItem entries of type 1 into more_set_item and shows each entry's goods type
 * name in the desc view; this delegate does not claim entries of other types.
 */
package com.galdelio.module_mine.ui.order.adapter;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;

public class MoreSetAdapter implements ItemViewDelegate<ActionSheetItem> {
    @Override
    public void convert(ViewHolder holder, ActionSheetItem actionSheetItem, int position) {
        holder.setText(R.id.desc,actionSheetItem.getGoodsTypeName());
    }

    @Override
    public boolean isForViewType(ActionSheetItem bean, int position) {
        return bean.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.more_set_item;
    }
}
