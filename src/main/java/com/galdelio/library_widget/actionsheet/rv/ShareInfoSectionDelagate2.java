/*
 * Fills the same role as the first publish section delegate, but uses actionsheet_info_item2 and
 * wires only the live, video and picture views; publlish_text gets no listener here.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareInfoSectionDelagate2 implements ItemViewDelegate<ActionSheetItem> {


    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public ShareInfoSectionDelagate2(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the tapped view's tag, cast to String, to itemSelect. A null listener turns taps into
     * no-ops, and a non-String tag throws ClassCastException.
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
        return R.layout.actionsheet_info_item2;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        // Runs on every bind and ignores data and position.
        holder .setOnClickListener(R.id.publlish_live,cliclListener);
        holder .setOnClickListener(R.id.publlish_video,cliclListener);
        holder .setOnClickListener(R.id.publlish_pic,cliclListener);
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }
}
