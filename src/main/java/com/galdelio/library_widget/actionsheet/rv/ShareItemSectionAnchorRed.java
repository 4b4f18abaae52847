/*
 * Item delegate that binds type-1 mine-info action-sheet entries to the anchor red-pack layout. It
 * wires three views to one click listener, which forwards the tapped view's String tag to the
 * listener given at construction. The item passed to convert is ignored, so the row never varies
 * between binds.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemSectionAnchorRed implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetMineInfo.Builder.OnActionSheetselectListener listener;

    public ShareItemSectionAnchorRed(ActionSheetMineInfo.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_anchor_redpack;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        holder.setOnClickListener(R.id.wx, cliclListener);
        holder.setOnClickListener(R.id.pyq, cliclListener);
        holder.setOnClickListener(R.id.luckyBag, cliclListener);
    }


    /**
     * Shared by all rows this instance binds, and a rebind only re-attaches it. A tap does nothing
     * when the listener is null, and a non-String tag fails the cast.
     */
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
