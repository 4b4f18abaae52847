/*
 * Item delegate for type-1 share-sheet items that uses the group share layout. convert wires four
 * buttons to one listener, which forwards the tapped view's String tag to the ActionSheetShare
 * listener. It then sets the pyq button's visibility from the isHidePyq flag fixed at
 * construction.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemSectionGroupPartDelagate implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;
    /**
     * Set once in the constructor and read on every bind, so all rows of this instance hide or
     * show pyq alike.
     */
    private boolean isHidePyq;

    public ShareItemSectionGroupPartDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener, boolean isHidePyq) {
        this.listener = listener;
        this.isHidePyq = isHidePyq;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_share_group_item;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem d, int position) {
        holder.setOnClickListener(R.id.wx, cliclListener);
        holder.setOnClickListener(R.id.pyq, cliclListener);
        holder.setOnClickListener(R.id.qq, cliclListener);
        holder.setOnClickListener(R.id.xl, cliclListener);
        // Example: when isHidePyq is true, this calls setVisible(pyq, false). The listener
        // attached above stays on the view, but the button is not shown.
        holder.setVisible(R.id.pyq, !isHidePyq);
    }

    private View.OnClickListener cliclListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.itemSelect((String) v.getTag());
            }
        }
    };

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }
}
