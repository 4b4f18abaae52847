/*
 * Binds the actionsheet_info_item3 row for items of type 1. The text, video and back views each
 * report their String tag to the OnActionSheetselectListener given at construction.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareInfoSectionDelagate3 implements ItemViewDelegate<ActionSheetItem> {


    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public ShareInfoSectionDelagate3(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    /**
     * Back is handled like the publish options: it only forwards its tag, so dismissing or
     * navigating is left to the listener.
     */
    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener!=null){
                listener.itemSelect((String) v.getTag());
            }
        }
    };


    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_info_item3;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        // Listeners are set again on each bind; data and position play no part.
        holder .setOnClickListener(R.id.publlish_text,cliclListener);
        holder .setOnClickListener(R.id.publlish_video,cliclListener);
        holder .setOnClickListener(R.id.back,cliclListener);
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }
}
