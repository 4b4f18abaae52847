/*
 * Supplies the actionsheet_live_item layout for action sheet items of type 1. convert leaves the
 * inflated view untouched, so the row shows exactly what the layout defines.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class LiveItemSectionDelagate implements ItemViewDelegate<ActionSheetItem> {

    public LiveItemSectionDelagate(){

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_live_item;
    }



    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType()==1;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem actionSheetItem, int position) {


    }
}
