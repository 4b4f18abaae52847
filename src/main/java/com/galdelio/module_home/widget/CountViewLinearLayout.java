/*
 * Counts down to endTime as two-digit day, hour, minute and second fields, refreshed by a Runnable
 * that reschedules itself on the view's Handler. The type attribute picks one of four layouts, so
 * attributes are read before inflation. The runnable is created on attach; the paused flag gates
 * every tick, toggleTicking flips it, and onDetachedFromWindow sets it. A ClockListener, if set,
 * hears every tenth remaining second, the moment six seconds before the end, and the finish.
 */
package com.galdelio.module_home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_home.R;

public class CountViewLinearLayout extends LinearLayout {
    /**
     * Created in each constructor, so ticks run on the Looper of the thread that built the view.
     */
    private Handler handler;
    private Runnable tickRunnable;

    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondsView;

    private TextView minView;
    private TextView secondView;

    private int type = 0;

    private ClockListener clockListener;

    /**
     * A tick that finds this true returns without scheduling another, which is how ticking stops.
     */
    private boolean paused = true;

    /**
     * Milliseconds on the System.currentTimeMillis clock, since each tick subtracts the current
     * wall time from it.
     */
    private long endTime;

    public CountViewLinearLayout(Context context) {
        super(context);
        this.handler = new Handler();
        inflateLayout(context);
    }

    public CountViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler();
        readAttributes(context, attrs);
        inflateLayout(context);
    }

    public CountViewLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.handler = new Handler();
        readAttributes(context, attrs);
        inflateLayout(context);
    }

    private void setCountText(TextView view, String value) {
        view.setText(value);
    }

    /**
     * Pads single characters only: "7" becomes "07", while a 123-day count stays three digits.
     */
    private static String padTwoDigits(String value) {
        return value.length() == 1 ? "0" + value : value;
    }

    /**
     * Resuming posts one tick that keeps itself going. Pausing removes pending ticks and still
     * posts one, which returns at its paused check.
     */
    public void toggleTicking() {
        this.paused = !this.paused;
        if (!this.paused) {
            handler.post(tickRunnable);
        } else {
            if (tickRunnable != null) {
                handler.removeCallbacks(tickRunnable);
            }
            handler.post(tickRunnable);
        }
    }

    /**
     * duration is in whole seconds. Example 93784: 1 day (86400), the 7384 left gives 2 hours, the
     * 184 left gives 3 minutes and 4 seconds, shown as 01, 02, 03, 04.
     */
    public String updateCountdown(long duration) {
        StringBuffer timesb = new StringBuffer();
        long day = duration / (24 * 60 * 60); //单位天
        long hour = (duration % (24 * 60 * 60)) / (60 * 60); //单位小时
        long minutes = ((duration % (24 * 60 * 60)) % (60 * 60)) / (60); //剩余分秒 单位分钟
        long second = ((duration % (24 * 60 * 60)) % (60 * 60)) % (60);
        String days = day + "";
        String hours = hour + "";
        String minute = minutes + "";
        String sec = second + "";
        days = padTwoDigits(days);
        hours = padTwoDigits(hours);
        minute = padTwoDigits(minute);
        sec = padTwoDigits(sec);
        setCountText(dayView, days);
        setCountText(hourView, hours);
        setCountText(minView, minute);
        setCountText(secondView, sec);

        return timesb.toString();
    }

    public void inflateLayout(Context context) {
        // Only the two- and three-argument constructors read type first, so one-argument views
        // always get the default layout, as do values other than 2, 3 and 4.
        if (type == 4) {
            LayoutInflater.from(context).inflate(R.layout.group_goods_countdown4, this);
        } else if (type == 3) {
            LayoutInflater.from(context).inflate(R.layout.group_goods_countdown3, this);
        } else if (type == 2) {
            LayoutInflater.from(context).inflate(R.layout.group_goods_countdown2, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.group_goods_countdown, this);
        }
        dayView = (TextView) findViewById(R.id.day);
        hourView = (TextView) findViewById(R.id.hour);
        minuteView = (TextView) findViewById(R.id.minute);
        minView = (TextView) findViewById(R.id.min);
        secondsView = (TextView) findViewById(R.id.seconds);
        secondView = (TextView) findViewById(R.id.second);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CountViewLinearLayout);
        int backgroundColor = attributes.getColor(R.styleable.CountViewLinearLayout_background_color, -0x1);
        int textColor = attributes.getColor(R.styleable.CountViewLinearLayout_Text_color, -0x1);
        type = attributes.getInt(R.styleable.CountViewLinearLayout_type, 0);
        attributes.recycle();
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean visible = getVisibility() == View.VISIBLE;
        this.tickRunnable = new Runnable() {
            public void run() {
                if (paused) {
                    return;
                }
                long now = System.currentTimeMillis();
                // Compares whole seconds: with endTime 100000 ms, a tick at any now from 94000 to
                // 94999 fires onPreFinish.
                if (now / 1000 == endTime / 1000 - 6) {
                    if (clockListener != null) {
                        clockListener.onPreFinish();
                    }
                }
                // Division truncates toward zero, so diff is 0 from 999 ms before endTime to 999
                // ms after it; the negative branch runs only once more than a second has passed.
                long diff = (endTime - now) / 1000;
                if (diff == 0) {
                    setCountText(dayView, "00");
                    setCountText(hourView, "00");
                    setCountText(minView, "00");
                    setCountText(secondView, "00");
                    LoggerUtil.i("next");
                    // The listener's toggle stops the ticking only while it still runs, so it is
                    // told before the tick pauses itself.
                    if (clockListener != null) {
                        clockListener.onFinish();
                    }
                    // Sets paused, so the tick posted at the end of this run returns at once and
                    // the countdown stops.
                    onDetachedFromWindow();
                } else if (diff < 0) {
                    setCountText(dayView, "00");
                    setCountText(hourView, "00");
                    setCountText(minView, "00");
                    setCountText(secondView, "00");
                    if (clockListener != null) {
                        clockListener.onFinish();
                    }
                    onDetachedFromWindow();
                } else {
                    // Fires at 30, 20, 10 seconds left and so on, but only when a tick lands on
                    // that exact second.
                    if (diff % 10 == 0 && clockListener != null) {
                        clockListener.onTick();
                    }
                    updateCountdown(diff);
                }

                invalidate();
                // ugly math to align ticks to nearest second as to not leak time
                long now2 = SystemClock.uptimeMillis();
                // Rounds up to the next whole second of uptime: 12345 gives 13000, and an exact
                // 13000 gives 14000, never the same instant; postAtTime reads it on that same
                // uptime clock.
                long next = now2 + (1000 - now2 % 1000);
                handler.postAtTime(tickRunnable, next);
            }
        };
        this.tickRunnable.run();
        this.paused = false;
    }

    /**
     * The tick also calls this when the countdown ends; pending posts are not removed, and each
     * one returns at the paused check.
     */
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.paused = true;
    }

    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    /**
     * Only stores the value; a running countdown reads it on its next tick.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public interface ClockListener {
        void onFinish();

        void onTick();

        void onPreFinish();
    }
}
