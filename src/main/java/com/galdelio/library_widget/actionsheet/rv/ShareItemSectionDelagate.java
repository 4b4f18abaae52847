package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemSectionDelagate implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public ShareItemSectionDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_share_item_notitle;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Claims items whose type is 1.
        return item.getType() == 1;
    }

    /**
     * Binding sets no text, visibility or listener, so the row shows its layout exactly as
     * inflated.
     */
    @Override
    public void convert(ViewHolder holder, ActionSheetItem d, int position) {
    }

    private View.OnClickListener cliclListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A click with no listener is dropped. Otherwise the view's tag, which must be a
            // String or null, is passed on.
            if (listener != null) {
                listener.itemSelect((String) v.getTag());
            }
        }
    };
}
