/*
 * Claims ActionSheetItem entries of type 0 and inflates actionsheet_item for them without binding
 * any data, unlike the shown share delegates, which take type 1.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemDelagate implements ItemViewDelegate<ActionSheetItem> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_item;
    }

    /**
     * Empty, so the row shows only what the layout itself contains.
     */
    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {

    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 0;
    }

}
