/*
 * Supplies the actionsheet_operate_live layout for action sheet items of type 0. Binding does
 * nothing, so the row shows only what the layout itself defines.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class LiveItemPartyDelagate implements ItemViewDelegate<ActionSheetItem> {


    public LiveItemPartyDelagate() {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_operate_live;
    }



    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType()==0;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem actionSheetItem, int position) {


    }
}
