/*
 * Binds action-sheet items whose type is 0 as name-only rows in the widget library's popup item
 * layout. It is the counterpart of GoodsPriceAdapter, which takes type 1.
 */
package com.galdelio.module_live.adapter2;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class GoodsTypeAdapter implements ItemViewDelegate<ActionSheetItem> {
    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.custom_popup_item;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem t, int position) {
        holder.setText(R.id.desc, t.getGoodsTypeName());
    }
}
