/*
 * Counts down to an absolute end time in epoch milliseconds and renders the seconds left as
 * HH:mm:ss in a single TextView it creates for itself. start() runs a Runnable that re-posts
 * itself on a main-looper Handler. Each run recomputes the time left from the wall clock, so late
 * ticks do not make the display drift. The running flag and the Handler queue are the shared
 * state. stop() and detaching from the window remove the pending tick. The listener hears every
 * tick, the finish, and an explicit stop of a running countdown.
 */
package com.galdelio.library_widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/** Count-down to an end time (epoch ms), shown as HH:mm:ss, with a listener told of each tick and of the end. */
public class CountViewLinearLayout extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView timeView;
    private long endTime;
    private boolean running;
    private ClockListener listener;

    /** Each method is optional; callers override the ones they need. */
    public interface ClockListener {
        default void onFinish() {
        }

        default void onTick() {
        }

        default void onStop() {
        }

        default void onCancel() {
        }

        default void onCountdownFinish() {
        }

        default void onCountdownTick() {
        }

        default void onCountdownCancel() {
        }
    }

    public interface CountdownListener extends ClockListener {
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Integer division truncates. 2,500 ms left shows 2, and 999 ms left gives 0, which
            // ends the countdown up to one second before endTime.
            long left = (endTime - System.currentTimeMillis()) / 1000;
            if (left <= 0) {
                running = false;
                show(0);
                if (listener != null) {
                    listener.onFinish();
                    listener.onCountdownFinish();
                }
                return;
            }
            show(left);
            if (listener != null) {
                listener.onTick();
                listener.onCountdownTick();
            }
            // Re-posts itself one second later. The next run recomputes from the clock instead of
            // decrementing a counter.
            handler.postDelayed(this, 1000);
        }
    };

    public CountViewLinearLayout(Context context) {
        this(context, null);
    }

    public CountViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        timeView = new TextView(context);
        addView(timeView);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setClockListener(ClockListener listener) {
        this.listener = listener;
    }

    /** Starts ticking when the end time is still ahead. */
    public void start() {
        // Removes any pending tick first, so calling start() repeatedly never leaves two tick
        // chains running.
        handler.removeCallbacks(tick);
        // An end time already in the past, or one never set (0), leaves running false. Nothing is
        // shown and no listener is called.
        running = endTime > System.currentTimeMillis();
        if (running) {
            tick.run();
        }
    }

    public void startCountdown() {
        start();
    }

    public void startCountDown() {
        start();
    }

    public void stop() {
        // Listeners hear a stop only when a countdown is in progress; calling stop() while idle is
        // silent.
        if (running && listener != null) {
            listener.onStop();
            listener.onCancel();
            listener.onCountdownCancel();
        }
        running = false;
        handler.removeCallbacks(tick);
    }

    private void show(long seconds) {
        timeView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so the Handler does not keep posting to a view that has left its
        // window.
        handler.removeCallbacks(tick);
    }
}
