/*
 * Handles the share sheet's choice, which arrives as a label string. "close" hides the sheet; the
 * chat and moments labels send the poster bitmap through shareImageToWeChat to the session or
 * timeline scene. Any other label is ignored.
 */
package com.galdelio.module_mine.ui.wallet;

import android.app.Dialog;

import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class ShareSheetListener implements ActionSheetShare.Builder.OnActionSheetselectListener {
    final ShareSheetTask task;

    ShareSheetListener(ShareSheetTask task) {
        this.task = task;
    }

    @Override
    public void itemSelect(String select) {
        // The labels are matched exactly, and a null select would throw here.
        if (select.equals("close")) {
            SheetUtils.hidden();
        } else if (select.equals("微信")) {
            task.poster.activity.shareImageToWeChat(task.bitmap, "WXSceneSession");
        } else if (select.equals("朋友圈")) {
            task.poster.activity.shareImageToWeChat(task.bitmap, "WXSceneTimeline");
        }
    }

    /**
     * The index-based callback is part of the listener interface and does nothing here.
     */
    @Override
    public void itemSelect(Dialog dialog, int which) {

    }
}
