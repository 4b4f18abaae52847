/*
 * Slides a view by its own measured size with 300 ms ObjectAnimator translations, down or up on Y
 * and left or right on X. Only translateDown reports when it finishes; the others start and
 * return. The sheets call translateUp from show() to slide content into place.
 */
package com.galdelio.library_widget.actionsheet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

public class AnimationHelper {

    /**
     * Moves the view from 0 to its full height; the listener runs in onAnimationEnd, which Android
     * also calls after a cancel.
     */
    public static void translateDown(Context context, View view, LD_AnimationListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, view.getMeasuredHeight()).setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.ld_AnimationFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Starts one height below the final spot and ends at 0, so a view measured at 0 does not move.
     */
    public static void translateUp(Context context, View view) {
        ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0).setDuration(300).start();
    }

    public static void translateLeft(Context context, View view) {
        ObjectAnimator.ofFloat(view, "translationX", 0, -view.getMeasuredWidth()).setDuration(300).start();
    }

    /**
     * Moves right by the view's width from its rest position.
     */
    public static void translateRight(Context context, View view) {
        ObjectAnimator.ofFloat(view, "translationX", 0, view.getMeasuredWidth()).setDuration(300).start();
    }

}
