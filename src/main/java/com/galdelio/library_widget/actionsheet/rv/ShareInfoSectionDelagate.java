/*
 * Binds the publish section row for items of type 1. Taps on the live, text, video and picture
 * views go to OnActionSheetselectListener.itemSelect with the tapped view's String tag.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareInfoSectionDelagate implements ItemViewDelegate<ActionSheetItem> {


    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public ShareInfoSectionDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    /**
     * One listener serves all four views, so the tag is the only thing that tells the caller which
     * one was tapped; a missing tag arrives as null.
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
        return R.layout.actionsheet_info_item;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        // Reattached on every bind regardless of data; taps are ignored when the constructor got
        // null.
        holder .setOnClickListener(R.id.publlish_live,cliclListener);
        holder .setOnClickListener(R.id.publlish_text,cliclListener);
        holder .setOnClickListener(R.id.publlish_video,cliclListener);
        holder .setOnClickListener(R.id.publlish_pic,cliclListener);
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }
}
