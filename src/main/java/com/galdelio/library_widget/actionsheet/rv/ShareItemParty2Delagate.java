/*
 * Item delegate for type-2 action-sheet items that inflates the second operate layout and wires
 * five views to one shared click listener. A tap forwards the tapped view's tag to the listener
 * given at construction. The delegate reads no item data and keeps no per-item state, so a rebind
 * only re-attaches the same listener.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemParty2Delagate implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public ShareItemParty2Delagate(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_operate_item2;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        holder.setOnClickListener(R.id.jb, cliclListener);
        holder.setOnClickListener(R.id.pb, cliclListener);
        holder.setOnClickListener(R.id.lb, cliclListener);
        holder.setOnClickListener(R.id.sc, cliclListener);
        holder.setOnClickListener(R.id.lj, cliclListener);

    }


    /**
     * One instance per delegate, shared by every row it binds. The tag is cast to String, so a
     * non-String tag throws ClassCastException, and a null listener makes every tap do nothing.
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
        return item.getType() == 2;
    }
}
