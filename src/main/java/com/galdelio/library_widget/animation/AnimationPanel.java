package com.galdelio.library_widget.animation;

import android.view.View;

/**
 * Slides a list row open to show its delete button (slide left) or closed again. The row's
 * content moves by the button's width; the button slides in from the right edge.
 */
public class AnimationPanel {
    private static final long DURATION = 200;
    private boolean slideLeft;
    private float distance;

    public void setSlideLeft(boolean slideLeft) {
        this.slideLeft = slideLeft;
    }

    public void animateView(View view, boolean isButton) {
        if (view == null) {
            return;
        }
        if (distance == 0) {
            distance = 80 * view.getResources().getDisplayMetrics().density;
        }
        if (isButton) {
            view.setVisibility(View.VISIBLE);
            view.animate().translationX(slideLeft ? 0 : distance).setDuration(DURATION).start();
        } else {
            view.animate().translationX(slideLeft ? -distance : 0).setDuration(DURATION).start();
        }
    }
}
