/*
 * Item delegate that claims type-2 action-sheet items and inflates the live layout for them. It
 * keeps no state and binds nothing, so the row appears exactly as the layout defines it.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemLiveDelagate implements ItemViewDelegate<ActionSheetItem> {

    public ShareItemLiveDelagate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_item_live;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem d, int position) {
    }
}
