package com.galdelio.library_base.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Entrance animation of the action sheets.
 */
public class AnimationHelper {

    /** Slides the view up from one measured height below into place over 300 ms. */
    public static void translateUp(Context context, View view) {
        ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0).setDuration(300).start();
    }
}
