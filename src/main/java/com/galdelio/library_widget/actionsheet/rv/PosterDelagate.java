/*
 * Binds the poster share row for items of type 1 by wiring the wx, pyq and close views to one
 * click listener. That listener passes the tapped view's tag to the PosterSelectListener from the
 * constructor.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.dialog.PosterShareDialog;

public class PosterDelagate implements ItemViewDelegate<ActionSheetItem> {


    private final PosterShareDialog.PosterSelectListener listener;

    public PosterDelagate(PosterShareDialog.PosterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Tags are cast to String, so a view without a tag sends null, and a non-String tag throws
     * ClassCastException. If the constructor got null, taps do nothing.
     */
    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener!=null){
                listener.onSelect((String) v.getTag());
            }
        }
    };


    @Override
    public int getItemViewLayoutId() {
        return R.layout.poster_share_item;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        // data and position are unused; the same listener goes on all three views on each bind.
        holder .setOnClickListener(R.id.wx,cliclListener);
        holder .setOnClickListener(R.id.pyq,cliclListener);
        holder .setOnClickListener(R.id.close,cliclListener);
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }
}
