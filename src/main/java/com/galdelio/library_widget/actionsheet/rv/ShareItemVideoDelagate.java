/*
 * Supplies the video layout for items of type 0; convert sets nothing, so the row shows only what
 * the layout file contains.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemVideoDelagate implements ItemViewDelegate<ActionSheetItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_item_video;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType()==0;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem chatMessage, int position) {

    }
}
