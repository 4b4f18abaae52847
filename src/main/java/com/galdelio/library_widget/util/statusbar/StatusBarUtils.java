package com.galdelio.library_widget.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Status bar helpers.
 */
public class StatusBarUtils {

    /**
     * Lays the activity out under a transparent status bar with dark icons.
     */
    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
