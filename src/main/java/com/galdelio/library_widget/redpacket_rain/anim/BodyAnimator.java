package com.galdelio.library_widget.redpacket_rain.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.galdelio.library_widget.redpacket_rain.FallingLayout;

import java.util.Random;

/**
 * Drops one body from the top of the layout: it starts at a random x within initX, falls along a
 * bezier curve that sways by up to xRand sideways, over animLength (plus up to animLengthRand)
 * in animDuration ms, then leaves the layout and goes back to the pool.
 */
public class BodyAnimator {
    private final FallingLayout.AnimConfig config;
    private final Random random = new Random();

    public BodyAnimator(FallingLayout.AnimConfig config) {
        this.config = config;
    }

    public void startAnimation(final View view, final ViewGroup parent) {
        final float x0 = config.initX > 0 ? random.nextInt(config.initX + 1) : 0;
        final float y0 = config.initY - config.bodyHeight;
        final float sway = config.xRand > 0 ? random.nextInt(config.xRand * 2 + 1) - config.xRand : 0;
        final float c1 = x0 + sway * config.bezierFactor / 10f, c2 = x0 - sway * config.bezierFactor / 10f;
        final float x3 = Math.max(0, Math.min(config.maxX, x0 + sway));
        final float y3 = config.animLength + (config.animLengthRand > 0 ? random.nextInt(config.animLengthRand) : 0);
        parent.addView(view, new RelativeLayout.LayoutParams(config.bodyWidth, config.bodyHeight));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue(), u = 1 - t;
            view.setTranslationX(u * u * u * x0 + 3 * u * u * t * c1 + 3 * u * t * t * c2 + t * t * t * x3);
            view.setTranslationY(y0 + (y3 - y0) * t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(view);
                config.bodyPool.add(view);
            }
        });
        animator.start();
    }
}
