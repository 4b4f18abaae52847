/*
 * Static helpers that play one-shot view animations and then hide the view. fadeAndScaleOut grows
 * the view about its centre from half size to one and a half times over 3 seconds, then sets it
 * GONE. showAndFloat shows the view, grows it to 1.2 times in half a second, then shrinks it back
 * to half size before hiding it. A view runs one Animation at a time, so each startAnimation call
 * replaces the one started just before it.
 */
package com.galdelio.module_live.widget;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class ViewAnimator {
    /**
     * Shared by all calls; each showAndFloat run overwrites it with its latest float animation.
     */
    private static TranslateAnimation currentTranslate;

    /**
     * When canceled is true, both animations are cancelled right after they start, before the
     * hiding listener is attached.
     */
    public static void fadeAndScaleOut(final View view, boolean canceled){
        if (null==view){
            return;
        }
        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(3000);
        view.startAnimation(alphaAnimation);
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(3000);
        // This replaces the alpha animation started above, so the scale is the one that runs and
        // fires the listener.
        view.startAnimation(scaleAnimation);
        if (canceled) {
            alphaAnimation.cancel();
            scaleAnimation.cancel();
        }
        // 动画结束时隐藏view
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    public static void showAndFloat(final View view){
        if (null==view){
            return;
        }
        // Made visible first, because the sequence ends by setting the view GONE and would not
        // show on a hidden view.
        view.setVisibility(View.VISIBLE);
        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(1500);
        view.startAnimation(alphaAnimation);
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.2f, 0.5f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(500);
        view.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // TranslateAnimation takes pixel deltas from the view's laid-out position, so the
                // y delta runs from top to top minus 250.
                int tw = view.getLeft();
                int th = view.getTop();
                currentTranslate = new TranslateAnimation(tw, tw, th, th -250);
                currentTranslate.setDuration(1000);
                currentTranslate.setInterpolator(new AccelerateDecelerateInterpolator());
                view.startAnimation(currentTranslate);
                ScaleAnimation scaleIvAnimation = new ScaleAnimation(1.2f, 0.5f, 1.2f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleIvAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleIvAnimation.setDuration(500);
                // Started at once, this replaces the translate just begun, and its end is what
                // hides the view.
                view.startAnimation(scaleIvAnimation);

                scaleIvAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

}
