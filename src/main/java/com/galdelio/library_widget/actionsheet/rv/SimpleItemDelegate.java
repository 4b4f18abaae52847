/*
 * Shows an item's goods type name as plain text in the simple action-sheet layout. That layout
 * also holds the male block used by SimpleOperateDelegate, so convert shows itemview and hides
 * male on each bind.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleItemDelegate implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetSimple.Builder.OnActionSheetselectListener listener;

    public SimpleItemDelegate(ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_simple_item;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Matches every item, whatever its type or position.
        return true;
    }

    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @Override
    public void convert(ViewHolder holder, ActionSheetItem chatMessage, int position) {
        // Both visibilities are set explicitly, so the row looks right whatever state the inflated
        // layout starts in.
        holder.findView(R.id.itemview).setVisibility(View.VISIBLE);
        holder.setText(R.id.itemview, chatMessage.getGoodsTypeName());
        holder.findView(R.id.male).setVisibility(View.GONE);
    }

}
