/*
 * Handles a pick in the settings sheet that opens after the overlay explanation dialog, with the
 * same steps as the inline listener in TeleprompterActivity.checkOverlayAndShowSettings: it builds
 * a TelConfiguration from the picked values, stores it on the activity and requests the overlay
 * permission with the original isRecord flag.
 */
package com.galdelio.module_home.home.teleprompter;

import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelSetSheet;
import com.galdelio.module_home.home.teleprompter.util.TelConfiguration;

class TelSetSelectListener implements TelSetSheet.Builder.OnActionSheetselectListener {
    private final TelSetPermissionListener listener;
    TelSetSelectListener(TelSetPermissionListener listener) {
        this.listener = listener;
    }
    @Override
    public void itemSelect(int titleSize, int telBackgroundColor, float telTextSize, String typeface, String fileName) {
        // Any open floating window is cancelled first, so the window shown with the new settings
        // replaces it instead of stacking on top.
        if (listener.activity.floatWindow != null) {
            listener.activity.floatWindow.cancel();
        }
        SheetUtils.hidden();
        listener.activity.telConfiguration = new TelConfiguration(titleSize, telBackgroundColor, telTextSize, typeface,fileName);
        listener.activity.requestOverlayPermission(listener.activity.telConfiguration, listener.isRecord);
    }
}
