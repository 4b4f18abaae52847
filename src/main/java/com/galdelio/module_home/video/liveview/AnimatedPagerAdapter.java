/*
 * Static helpers that build ObjectAnimator instances for view properties, each with its duration
 * and start delay already set, for pager adapters that animate their pages. Callers combine and
 * start the returned animators themselves, for example inside an AnimatorSet. Subclasses must also
 * expose the backing item list through getItems.
 */
package com.galdelio.module_home.video.liveview;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class AnimatedPagerAdapter<T> extends PagerAdapter {

    /**
     * Fades the view's alpha linearly from startAlpha to endAlpha, beginning after delayTime ms
     * and lasting duration ms.
     */
    public static ObjectAnimator alphaAnimator(View view, float startAlpha, float endAlpha, long duration, long delayTime) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{startAlpha, endAlpha});
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delayTime);
        alpha.setDuration(duration);
        return alpha;
    }

    /**
     * Takes any number of keyframe values; with a single value, ObjectAnimator animates from the
     * view's current rotation to that value.
     */
    public static ObjectAnimator rotationAnimator(View view, final long duration, long delayTime, float... values) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", values);
        rotation.setDuration(duration);
        rotation.setStartDelay(delayTime);
        // Returning the input unchanged makes the timing linear, the same as the
        // LinearInterpolator used by the other helpers.
        rotation.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotation;
    }

    /**
     * General form of alphaAnimator for any float property name, such as "scaleX" or "scaleY"; the
     * name must match a float setter on the view.
     */
    public static ObjectAnimator propertyAnimator(View view, String propertyName, float startV, float endV, long duration, long delayTime) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, propertyName, new float[]{startV, endV});
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delayTime);
        alpha.setDuration(duration);
        return alpha;
    }

    /**
     * Moves the view vertically by pixel offsets relative to its layout position; negative values
     * move it up.
     */
    public static ObjectAnimator translationYAnimator(View view, float startV, float endV, long duration, long delayTime) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "translationY", new float[]{startV, endV});
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delayTime);
        alpha.setDuration(duration);
        return alpha;
    }

    public abstract List<T> getItems();
}
