/*
 * Item delegate that claims only ActionSheetItem rows whose type is 1 and inflates
 * birthday_options_item for them, leaving the row as the layout defines it. The share-sheet
 * listener given at construction is kept for the delegate's lifetime.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class BirthdayOptionsDelagate implements ItemViewDelegate<ActionSheetItem> {

    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public BirthdayOptionsDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.birthday_options_item;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Rows of any other type, e.g. 0 or 2, are left for other delegates in the same adapter.
        return item.getType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem item, int position) {

    }
    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
}
