/*
 * Holds the captured poster bitmap. When run, it shows the share action sheet for the current
 * activity with a ShareSheetListener that reads the bitmap back from this task.
 */
package com.galdelio.module_home.home.local;

import android.graphics.Bitmap;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class ShareSheetTask implements Runnable {
    final PosterShareTask posterTask;
    final Bitmap bitmap;

    ShareSheetTask(PosterShareTask posterTask, Bitmap bitmap) {
        this.posterTask = posterTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        SheetUtils.showActionSheetCoursePart2(AppManager.getAppManager().currentActivity(), false, new ShareSheetListener(this));
    }
}
