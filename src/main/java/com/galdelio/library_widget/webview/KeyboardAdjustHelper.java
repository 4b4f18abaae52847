package com.galdelio.library_widget.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen page's input above the soft keyboard: when the visible area shrinks, the
 * content view's height is set to the visible height, and restored when it grows back.
 */
public class KeyboardAdjustHelper {
    private final View content;
    private int lastVisibleHeight;

    private KeyboardAdjustHelper(Activity activity) {
        FrameLayout root = activity.findViewById(android.R.id.content);
        content = root.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::adjust);
    }

    public static void assistActivity(Activity activity) {
        new KeyboardAdjustHelper(activity);
    }

    private void adjust() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int visible = r.bottom - r.top;
        if (visible == lastVisibleHeight || visible <= 0) return;
        int full = content.getRootView().getHeight();
        content.getLayoutParams().height = full - visible > full / 4 ? visible : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        lastVisibleHeight = visible;
    }
}
