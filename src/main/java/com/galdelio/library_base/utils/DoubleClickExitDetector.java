package com.galdelio.library_base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Back-to-exit guard: the first click shows the hint, a second one within the interval passes.
 */
public class DoubleClickExitDetector {
    private final Context context;
    private final String hint;
    private final int interval;
    private long lastClick;

    public DoubleClickExitDetector(Context context, String hint, int interval) {
        this.context = context;
        this.hint = hint;
        this.interval = interval;
    }

    /** True when this click follows the previous one within the interval. */
    public boolean click() {
        long now = System.currentTimeMillis();
        if (now - lastClick <= interval) {
            lastClick = 0;
            return true;
        }
        lastClick = now;
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
        return false;
    }
}
