/*
 * Holds the poster task and its captured bitmap. When run, it opens the share action sheet on the
 * activity with a ShareSheetListener that reads both fields back.
 */
package com.galdelio.module_mine.ui.wallet;

import android.graphics.Bitmap;

import com.galdelio.library_widget.actionsheet.SheetUtils;

class ShareSheetTask implements Runnable {
    final PosterTask poster;

    final Bitmap bitmap;

    ShareSheetTask(PosterTask poster, Bitmap bitmap) {
        this.poster = poster;
        this.bitmap = bitmap;
    }

    public void run() {
        SheetUtils.showActionSheetCoursePart2(poster.activity, true, new ShareSheetListener(this));
    }

}
