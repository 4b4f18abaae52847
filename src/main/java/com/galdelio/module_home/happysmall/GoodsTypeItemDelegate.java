/*
 * Adapter delegate that draws an ActionSheetItem of type 1 as a more_set_item row, putting its
 * goods type name into the desc view.
 */
package com.galdelio.module_home.happysmall;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class GoodsTypeItemDelegate implements ItemViewDelegate<ActionSheetItem> {

    @Override
    public void convert(ViewHolder holder, ActionSheetItem item, int position) {
        holder.setText(R.id.desc, item.getGoodsTypeName());
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Only items whose type is 1 are claimed, and the position plays no part.
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.more_set_item;
    }
}
