/*
 * Binds action-sheet items whose type is 1 as price rows, showing the price and the goods type
 * name in the widget library's item layout. Type 0 items match GoodsTypeAdapter instead.
 */
package com.galdelio.module_live.adapter2;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class GoodsPriceAdapter implements ItemViewDelegate<ActionSheetItem> {
    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.custom_item;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem t, int position) {
        // Concatenating with "" turns the price into a String, whatever its numeric type, for
        // setText.
        holder.setText(R.id.count, t.getPrice()+"");
        holder.setText(R.id.desc, t.getGoodsTypeName());
    }
}
