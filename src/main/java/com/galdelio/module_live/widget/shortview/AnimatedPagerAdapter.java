package com.galdelio.module_live.widget.shortview;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Base for pager adapters. The static helpers only build animators; callers must start them.
 */
public abstract class AnimatedPagerAdapter<T> extends PagerAdapter {

    /**
     * @param target     动画标记对象
     * @param start      动画的开始值
     * @param end        动画的结束值
     * @param duration   动画的持续时间
     * @param startDelay 动画的启动延迟
     * @return 透明度动画
     */
    public static ObjectAnimator fadeAnimator(View target, float start, float end, long duration, long startDelay) {
        // "alpha" is resolved by name to the View's alpha setter when the animator runs.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", start, end);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(startDelay);
        alpha.setDuration(duration);
        return alpha;
    }

    /**
     * @param target         动画标记对象
     * @param duration       动画的持续时间
     * @param startDelay     动画的启动延迟
     * @param rotateSequence 旋转的顺序
     * @return 旋转动画
     */
    public static ObjectAnimator rotateAnimator(View target, long duration, long startDelay, float... rotateSequence) {
        // Values are rotation keyframes in degrees, spread evenly over the duration.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(target, "rotation", rotateSequence);
        rotateAnimator.setDuration(duration);
        rotateAnimator.setStartDelay(startDelay);
        // Identity interpolation is linear, matching the other helpers.
        rotateAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotateAnimator;
    }

    /**
     * @param target          动画标记对象
     * @param propertyName    更改的动画属性名称
     * @param start           动画的开始值
     * @param end             动画的结束值
     * @param duration        动画的持续时间
     * @param startDelay      动画的启动延迟
     * @return 属性动画
     */
    public static ObjectAnimator animateProperty(View target, String propertyName, float start, float end, long duration, long startDelay) {
        // The property is looked up by name at run time, so a misspelt name is not caught at
        // compile time.
        ObjectAnimator numberOfLinesAnimator = ObjectAnimator.ofFloat(target, propertyName, start, end);
        numberOfLinesAnimator.setInterpolator(new LinearInterpolator());
        numberOfLinesAnimator.setStartDelay(startDelay);
        numberOfLinesAnimator.setDuration(duration);
        return numberOfLinesAnimator;
    }

    /**
     * @param target     动画标记对象
     * @param start      动画的开始值
     * @param end        动画的结束值
     * @param duration   动画的持续时间
     * @param startDelay 动画的启动延迟
     * @return 纵向平移动画
     */
    public static ObjectAnimator translateYAnimator(View target, float start, float end, long duration, long startDelay) {
        // translationY offsets from the layout position rather than setting absolute Y.
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(target, "translationY", start, end);
        translateYAnimator.setInterpolator(new LinearInterpolator());
        translateYAnimator.setStartDelay(startDelay);
        translateYAnimator.setDuration(duration);
        return translateYAnimator;
    }

    /**
     * Indexed by page position; null or empty stops VideoPlayFrameLayout.startPlay from starting
     * playback.
     */
    abstract public List<T> getItems();
}
