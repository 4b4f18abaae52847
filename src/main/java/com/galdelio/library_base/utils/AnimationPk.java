package com.galdelio.library_base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a side column by sliding it out to the left and brings it back from there.
 */
public class AnimationPk {

    /** Slides the view out to the left, then removes it from the layout. */
    public static void theLeftYShrinkAnimation(final View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        view.animate().translationX(-view.getWidth()).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        }).start();
    }

    /** Shows the view again, sliding it back in from the left. */
    public static void theRightYShrinkAnimation(final View view) {
        if (view == null || view.getVisibility() == View.VISIBLE && view.getTranslationX() == 0) return;
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0).setDuration(300).setListener(null).start();
    }
}
