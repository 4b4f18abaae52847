/*
 * Abstract pager adapter that adds static helpers for building ObjectAnimator instances on a View:
 * alpha, rotation, any named float property, and translationY. Each helper sets timing, start
 * delay and duration and returns the animator unstarted, so the caller must start it or add it to
 * a set itself. Subclasses must supply the item list through getItems.
 */
package com.galdelio.module_home.video.shortview;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * 带动画的ViewPager适配器
 */
public abstract class AnimatedPagerAdapter<T> extends TiktokAdapter<T> {


    /**
     * Subclasses return the list of items the pages are built from.
     */
    public abstract List<T> getItems();


    /**
     * 透明度动画
     *
     */
    public static ObjectAnimator alphaAnimator(View target, float startAlpha, float endAlpha,
                                               long duration,
                                               long startDelay) {
        // Animates the view's alpha from startAlpha to endAlpha; for example 0f to 1f with a 300
        // ms duration fades the view in once the delay has passed.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha",
                new float[]{startAlpha, endAlpha});
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setStartDelay(startDelay);
        alphaAnimator.setDuration(duration);
        return alphaAnimator;
    }


    /**
     * 旋转动画
     *
     */
    public static ObjectAnimator rotationAnimator(View view, long duration, long startDelay,
                                                  float... values) {
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(view, "rotation", values);
        scaleAnim.setDuration(duration);
        scaleAnim.setStartDelay(startDelay);
        // This interpolator returns its input unchanged, so the timing is linear like the other
        // helpers; the values varargs lets the rotation pass through several angles, e.g. 0, 360
        // for one full turn.
        scaleAnim.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float t) {
                return t;
            }
        });
        return scaleAnim;
    }

    /**
     * 属性动画
     *
     */
    public static ObjectAnimator propertyAnimator(View target, String property, float startVal,
                                                  float endVal,
                                                  long duration, long startDelay) {
        // ObjectAnimator finds the property by name as a float setter on the target, so the name
        // must match one such as scaleX or translationX.
        ObjectAnimator propertyAnimator = ObjectAnimator.ofFloat(target, property,
                new float[]{startVal, endVal});
        propertyAnimator.setInterpolator(new LinearInterpolator());
        propertyAnimator.setStartDelay(startDelay);
        propertyAnimator.setDuration(duration);
        return propertyAnimator;
    }

    /**
     * Y轴平移动画
     *
     */
    public static ObjectAnimator translationYAnimator(View target, float startVal, float endVal,
                                                      long duration, long startDelay) {
        // Same setup as the alpha helper, but on translationY, which offsets the view from its
        // laid-out top in pixels.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "translationY",
                new float[]{startVal, endVal});
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setStartDelay(startDelay);
        alphaAnimator.setDuration(duration);
        return alphaAnimator;
    }


}
