/*
 * Handles share-sheet choices by item text. "close" hides the sheet, and the two WeChat entries
 * call the fragment's shareImageToWeixin with the poster bitmap, reached through ShareSheetTask
 * and PosterShareTask.
 */
package com.galdelio.module_home.home.local;

import android.app.Dialog;

import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class ShareSheetListener implements ActionSheetShare.Builder.OnActionSheetselectListener {
    final ShareSheetTask sheetTask;

    ShareSheetListener(ShareSheetTask sheetTask) {
        this.sheetTask = sheetTask;
    }

    @Override
    public void itemSelect(Dialog dialog, int i) {
    }

    @Override
    public void itemSelect(String item) {
        if (item.equals("close")) {
            SheetUtils.hidden();
        } else if (item.equals("微信")) {
            //分享到微信
            sheetTask.posterTask.fragment.shareImageToWeixin(sheetTask.bitmap, "WXSceneSession");
        } else if (item.equals("朋友圈")) {
            //分享到朋友圈
            sheetTask.posterTask.fragment.shareImageToWeixin(sheetTask.bitmap, "WXSceneTimeline");
        }
    }
}
