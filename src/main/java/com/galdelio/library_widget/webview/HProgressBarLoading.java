/*
 * Draws a bar filled from the left to width × progress / 100 in a fixed paint colour. Progress is
 * a float clamped to 0..100. setNormalProgress cancels any running animation and sets the value
 * directly. animateProgressTo cancels the previous run and animates from the current value to the
 * target, redrawing on every frame, and runs its end action only if it was not cancelled.
 * animateProgress, startProgress and setCurrentProgress adapt the two listener interfaces onto
 * that one method.
 */
package com.galdelio.library_widget.webview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The thin loading bar over a web page: progress 0..100 drawn from the left. setNormalProgress
 * jumps there; the animate calls run to a target over a duration and then report the end.
 */
public class HProgressBarLoading extends View {
    /** Told when an animated run ends; callers override the one they use. */
    public interface OnProgressFinishListener {
        /**
         * No-op defaults let a caller override just one method; animateProgress calls all three,
         * in declaration order.
         */
        default void onProgressFinish() {
        }

        default void onFinish() {
        }

        default void onFinished() {
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint paint = new Paint();
    private float progress;
    private ValueAnimator animator;

    public HProgressBarLoading(Context context) {
        this(context, null);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF4347);
    }

    public void setNormalProgress(int value) {
        // Without cancelling, a running animation would overwrite the value on its next frame.
        if (animator != null) animator.cancel();
        // Clamped: 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void animateProgressTo(int target, long duration, Runnable onEnd) {
        if (animator != null) animator.cancel();
        // Starting from the current progress means a new target continues from where the bar is,
        // with no jump.
        animator = ValueAnimator.ofFloat(progress, Math.max(0, Math.min(100, target)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per run. ValueAnimator.cancel reports onAnimationCancel and then
            // onAnimationEnd, so this flag keeps a cancelled run from firing its end action.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onEnd != null) onEnd.run();
            }
        });
        animator.start();
    }

    public void animateProgress(int target, long duration, OnProgressFinishListener listener) {
        animateProgressTo(target, duration, () -> {
            if (listener == null) return;
            // A listener that overrides several of these methods is called once for each.
            listener.onProgressFinish();
            listener.onFinish();
            listener.onFinished();
        });
    }

    public void startProgress(int target, long duration, OnProgressFinishListener listener) {
        animateProgress(target, duration, listener);
    }

    public void setCurrentProgress(int target, long duration, OnFinishListener listener) {
        // A null listener becomes a null end action, which animateProgressTo then skips.
        animateProgressTo(target, duration, listener == null ? null : listener::onFinish);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At a width of 1080 px and progress 40, the rectangle spans 0..432 px over the full
        // height.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
