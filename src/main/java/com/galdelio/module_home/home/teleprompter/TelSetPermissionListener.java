/*
 * Handles the confirm tap on the overlay-permission explanation dialog: it closes that dialog and
 * opens the teleprompter settings sheet, carrying the activity and the isRecord flag that
 * TelSetSelectListener later reads.
 */
package com.galdelio.module_home.home.teleprompter;

import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class TelSetPermissionListener implements PermissionContentDialogSheet.Builder.OnActionSheetselectListener {
    final boolean isRecord;
    final TeleprompterActivity activity;
    TelSetPermissionListener(TeleprompterActivity activity, boolean isRecord) {
        this.activity = activity;
        this.isRecord = isRecord;
    }
    @Override
    public void itemSelect() {
        SheetUtils.hidden();
        SheetUtils.showActionSheetTelSet(activity, new TelSetSelectListener(this));
    }
}
