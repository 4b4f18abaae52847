/*
 * Binds the row of share targets in a share action sheet. Every target view, plus close and copy,
 * uses one click listener that forwards the view's String tag to the ActionSheetShare listener.
 * Two flags fixed at construction decide whether the pyq and copy targets are visible.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemSectionPartDelagate implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;
    /**
     * Stays false with the two-argument constructor, so the copy target is hidden unless the
     * three-argument constructor is used.
     */
    private boolean isShowCopy = false;
    private boolean onShowPyq;

    public ShareItemSectionPartDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener, boolean onShowPyq) {
        this.listener = listener;
        this.onShowPyq = onShowPyq;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_share_item;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }

    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The tag is cast to String, so each target view needs a String tag or none, which
                // passes null; a null listener makes taps do nothing.
                listener.itemSelect((String) view.getTag());
            }
        }
    };

    @Override
    public void convert(ViewHolder holder, ActionSheetItem chatMessage, int position) {

        holder.setOnClickListener(R.id.wx, cliclListener);
        holder.setOnClickListener(R.id.pyq, cliclListener);
        holder.setOnClickListener(R.id.qq, cliclListener);
        holder.setOnClickListener(R.id.xl, cliclListener);
        holder.setOnClickListener(R.id.close, cliclListener);
        holder.setOnClickListener(R.id.copy, cliclListener);
        // Visibility is set on every bind, so a recycled row always matches this delegate's flags.
        holder.setVisible(R.id.pyq, onShowPyq);
        holder.setVisible(R.id.copy, isShowCopy);

    }

    public ShareItemSectionPartDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener, boolean onShowPyq, boolean isShowCopy) {
        this.listener = listener;
        this.onShowPyq = onShowPyq;
        this.isShowCopy = isShowCopy;
    }
}
