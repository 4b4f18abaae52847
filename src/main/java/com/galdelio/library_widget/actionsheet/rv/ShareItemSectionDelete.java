/*
 * Item delegate that binds type-1 share-sheet items to the delete layout, which has a cancel view
 * and a delete view. Both taps go through one listener that passes the view's String tag to the
 * ActionSheetShare listener, so the caller decides what each tag means.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemSectionDelete implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public ShareItemSectionDelete(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_delete;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        holder.setOnClickListener(R.id.cancel, cliclListener);
        holder.setOnClickListener(R.id.delete, cliclListener);

    }


    /**
     * Held per delegate instance and reused across binds. With a null listener, neither tap does
     * anything.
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
