/*
 * Supplies the empty-state row for BillItem lists: items with view type 0 get the static empty
 * layout.
 */
package com.galdelio.module_mine.adapter;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.BillItem;

public class EmptyItemDelegate  implements ItemViewDelegate<BillItem> {

    @Override
    public boolean isForViewType(BillItem item, int position) {
        return item.getViewType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.base_layout_empty;
    }

    /**
     * Nothing is bound because the empty layout takes no data from the item.
     */
    @Override
    public void convert(ViewHolder holder, BillItem entry, int position) {

    }
}
