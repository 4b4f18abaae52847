/*
 * A FrameLayout holding one centred ProgressBar that is visible only between startLoading and
 * stopLoading.
 */
package com.galdelio.library_widget.verticalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading indicator shown while a vertical video pager refreshes: a spinner that turns
 * while loading.
 */
public class DYLoadingView extends FrameLayout {
    private final ProgressBar progressBar;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        // INVISIBLE keeps the spinner's layout space, so showing or hiding it never resizes this
        // view.
        progressBar.setVisibility(INVISIBLE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void startLoading() {
        progressBar.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        // This is safe to call when not loading; it only sets visibility.
        progressBar.setVisibility(INVISIBLE);
    }
}
