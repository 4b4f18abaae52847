/*
 * Shows the teleprompter script in a ScrollView and moves it with an ObjectAnimator on scrollY.
 * The text view, background layout and TelConfiguration may be supplied in any order, since each
 * of these setters reapplies the style once a configuration is present. startCountDown resets to
 * the top, shows 3, 2, 1 in a separate text view, then starts the scroll. togglePause pauses,
 * resumes or starts the scroll and swaps the stop view's icon to match.
 */
package com.galdelio.module_home.home.teleprompter.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.module_home.R;

/**
 * The scrolling text of the floating teleprompter window: a 3-2-1 countdown, then the text scrolls
 * to its end at the configured speed; the stop button pauses and resumes it.
 */
public class CustomScrollViewForTele extends ScrollView {
    /** Marks the screen that opens the floating teleprompter. */
    public interface Callback {
    }

    private TelConfiguration telConfig;
    private TextView contentView;
    private RelativeLayout contentLayout;
    private ImageView stopView;
    private ObjectAnimator animator;
    private CountDownTimer countDownTimer;

    public CustomScrollViewForTele(Context context) {
        super(context);
    }

    public CustomScrollViewForTele(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(TextView contentView) {
        this.contentView = contentView;
        applyStyle();
    }

    public void setRelativeLayout(RelativeLayout contentLayout) {
        this.contentLayout = contentLayout;
        applyStyle();
    }

    public void setTelConfiguration(TelConfiguration telConfig) {
        this.telConfig = telConfig;
        applyStyle();
    }

    public void setView(ImageView stopView) {
        this.stopView = stopView;
    }

    private void applyStyle() {
        if (telConfig == null) {
            return;
        }
        if (contentView != null) {
            if (telConfig.getTextSize() != 0) {
                contentView.setTextSize(telConfig.getTextSize());
            }
            // Only the exact name "黑色" gives black text; any other value, null included, gives
            // white. The background rule below mirrors it with "白色".
            contentView.setTextColor("黑色".equals(telConfig.getTextColor()) ? Color.BLACK : Color.WHITE);
        }
        if (contentLayout != null) {
            contentLayout.setBackgroundColor("白色".equals(telConfig.getBgColor()) ? Color.WHITE : Color.BLACK);
            // Alpha is clamped to the range 0.1 to 1, so an unset 0 becomes 0.1 and 1.4 becomes 1.
            contentLayout.setAlpha(telConfig.getBgAlpha() <= 0.1f ? 0.1f : Math.min(1f, telConfig.getBgAlpha()));
        }
    }

    /** Counts 3, 2, 1 in countView, then scrolls from the top; startPaused leaves it paused. */
    public void startCountDown(final TextView countView, final boolean startPaused) {
        // A restart cancels any running countdown and scroll first, so two timers never write to
        // the same count view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        scrollTo(0, 0);
        countView.setVisibility(View.VISIBLE);
        countView.setText("3");
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up turns the remaining time into the digit shown: 2990 ms gives 3, 1990
                // gives 2 and 990 gives 1.
                countView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                countView.setVisibility(View.GONE);
                startScroll();
                // Starting and then at once pausing creates the animator at the top, so a later
                // togglePause resumes it instead of starting anew.
                if (startPaused) {
                    togglePause();
                }
            }
        }.start();
    }

    private void startScroll() {
        if (animator != null) {
            animator.cancel();
        }
        View child = getChildAt(getChildCount() - 1);
        // The distance is the child's bottom minus the viewport height, never negative: 3000 px of
        // content in a 1000 px view scrolls to 2000.
        int bottom = child == null ? 0 : Math.max(0, child.getBottom() - getHeight());
        int speed = telConfig != null && telConfig.getSpeed() != 0 ? telConfig.getSpeed() : 1;
        animator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), bottom)
                .setDuration((long) Math.max(0, bottom - getScrollY()) * StringUtils.changeSpeed(speed));
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        if (stopView != null) {
            stopView.setImageResource(R.mipmap.icon_tel_stop);
        }
    }

    /** Pauses a running scroll, or resumes a paused one. */
    public void togglePause() {
        if (animator == null) {
            // With no animator yet, for example while the countdown still runs, a toggle starts
            // the scroll at once.
            startScroll();
        } else if (animator.isPaused()) {
            animator.resume();
            if (stopView != null) {
                stopView.setImageResource(R.mipmap.icon_tel_stop);
            }
        } else {
            animator.pause();
            if (stopView != null) {
                stopView.setImageResource(R.mipmap.icon_tel_play);
            }
        }
    }
}
