/*
 * Spawns one small coloured dot per addHeart call, moves it upward with a sideways drift while
 * fading it out, and removes the view when the animation ends.
 */
package com.galdelio.module_live.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * The floating hearts of a live room: addHeart() lets one heart rise from the bottom and fade out.
 */
public class TCHeartLayout extends FrameLayout {
    private static final int[] COLORS = {0xFFFF4A6B, 0xFFFFA23A, 0xFFFF6FCF, 0xFF7C6BFF};
    private final Random random = new Random();

    public TCHeartLayout(Context context) { super(context); }

    public TCHeartLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addHeart() {
        final View heart = new View(getContext());
        ShapeDrawable d = new ShapeDrawable(new OvalShape());
        d.getPaint().setColor(COLORS[random.nextInt(COLORS.length)]);
        heart.setBackground(d);
        // 24 dp in pixels; at density 3 this is 72 px.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Negative so the heart moves up; it travels the layout's height, or eight heart sizes
        // when that is larger: with height 400 and size 72 the heart rises 576 px.
        float rise = -Math.max(getHeight(), size * 8);
        AnimatorSet set = new AnimatorSet();
        // Sideways drift lies between minus two and plus two heart sizes, as nextFloat() - 0.5
        // falls in [-0.5, 0.5).
        set.playTogether(ObjectAnimator.ofFloat(heart, "translationY", 0, rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0, (random.nextFloat() - 0.5f) * size * 4),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(2500);
        // Removing the view on end keeps finished hearts from piling up as children.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) { removeView(heart); }
        });
        set.start();
    }
}
