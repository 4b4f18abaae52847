package com.galdelio.library_base.widget.slideback;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An avatar image that pulses while "playing" (a user who is live).
 */
public class AnimationImageView extends FrameLayout {
    private final ImageView imageView;
    private ObjectAnimator animator;

    public AnimationImageView(Context context) {
        this(context, null);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** Sets the image to a square of the given size in dp. */
    public void setWidth(int dp) {
        int px = Utils.d2p(getContext(), dp);
        imageView.setLayoutParams(new LayoutParams(px, px, Gravity.CENTER));
    }

    public void setEnablePlay(boolean play) {
        if (play) {
            if (animator == null) {
                animator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1f));
                animator.setDuration(1000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            if (!animator.isStarted()) animator.start();
        } else if (animator != null) {
            animator.cancel();
            imageView.setScaleX(1f);
            imageView.setScaleY(1f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
