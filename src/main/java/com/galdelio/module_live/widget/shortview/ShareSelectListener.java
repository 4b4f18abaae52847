/*
 * Forwards the string choice from the share/more sheet to the adapter's handleShare, together with
 * the page holder and position kept by the ShareClickListener that opened the sheet. The int-based
 * callback does nothing.
 */
package com.galdelio.module_live.widget.shortview;

import android.app.Dialog;

import com.galdelio.library_widget.actionsheet.ActionSheetShare;

class ShareSelectListener implements ActionSheetShare.Builder.OnActionSheetselectListener {
    final ShareClickListener clickListener;

    ShareSelectListener(ShareClickListener shareClickListener) {
        this.clickListener = shareClickListener;
    }

    @Override
    public void itemSelect(String type) {
        ShareClickListener shareClickListener = this.clickListener;
        shareClickListener.adapter.handleShare(shareClickListener.holder, type, shareClickListener.position);
    }

    @Override
    public void itemSelect(Dialog dialog, int i) {
    }
}
