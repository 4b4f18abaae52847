/*
 * A countdown widget that shows the time left until endTime as two-digit day, hour, minute and
 * second fields inflated from group_goods_countdown. Attaching to a window builds tickTask, which
 * reads the wall clock, fills the fields through updateCountdown, and reschedules itself on the
 * Handler at the next whole second of uptime. The shared paused flag gates every run: detaching or
 * reaching zero sets it, so the next run returns without rescheduling and the loop ends. Each run
 * reads endTime and clockListener afresh.
 */
package com.galdelio.module_mall.widget;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_mall.R;

/**
 * 倒计时控件（天、时、分、秒）
 */
public class CountViewLinearLayout extends LinearLayout {
    private TextView secondView;
    private TextView minuteView;
    private TextView dayView;
    private TextView hourView;

    private Runnable tickTask;
    /**
     * new Handler() binds to the looper of the constructing thread, so every tick and every text
     * update runs on that thread.
     */
    private Handler handler = new Handler();
    private ClockListener clockListener;

    /**
     * Absolute end in epoch milliseconds, compared with System.currentTimeMillis; zero means not
     * set, and onAttachedToWindow then skips the first run.
     */
    private long endTime;


    public CountViewLinearLayout(Context context) {
        super(context);
        initViews(context);
    }
    public CountViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CountViewLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Starts true so nothing ticks before attach; every queued run checks it first and stops the
     * chain when it is set.
     */
    private boolean paused = true;



    private void setCountText(TextView v, String s) {
        v.setText(s);
    }


    /**
     * Pads only single-character values, so 7 becomes "07" while a day count of 120 stays "120".
     */
    private static String padZero(String value) {
        return value.length() == 1 ? "0"+value : value;
    }

    /**
     * Flips paused on each call. When it turns false the task is posted to run at once and restart
     * the chain; when it turns true pending runs are removed and one run is posted, which returns
     * immediately because paused is set.
     */
    public void resetTicker() {
        paused = !paused;
        if (!paused) {
            handler.post(tickTask);
        } else {
            if (null != tickTask) {
                handler.removeCallbacks(tickTask);
            }
            handler.post(tickTask);
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds by successive division. For
     * 90061 seconds: 1 day (86400) leaves 3661, 1 hour leaves 61, 1 minute leaves 1, so all four
     * fields show "01".
     */
    public String updateCountdown(long coutDown) {
        StringBuffer sb = new StringBuffer();
        long delta = coutDown;
        long days = delta / (24L * 60L * 60L);
        delta -= days * 24L * 60L * 60L;
        long hours = delta / (60L * 60L);
        delta -= hours * 60L * 60L;
        long minutes = delta / 60L;
        delta -= minutes * 60L;
        long seconds = delta;

        String daysS = String.valueOf(days);
        String hourS = String.valueOf(hours);
        String minuteS = String.valueOf(minutes);
        String secondS = String.valueOf(seconds);
        daysS = padZero(daysS);
        hourS = padZero(hourS);
        minuteS = padZero(minuteS);
        secondS = padZero(secondS);
        setCountText(dayView, daysS);
        setCountText(hourView, hourS);
        setCountText(minuteView, minuteS);
        setCountText(secondView, secondS);
        return sb.toString();
    }

    public void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate( R.layout.group_goods_countdown, this);

        hourView = (TextView)findViewById(R.id.hour);
        dayView = (TextView)findViewById(R.id.day);
        minuteView = (TextView)findViewById(R.id.min);
        secondView = (TextView)findViewById(R.id.second);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getVisibility();
        tickTask = new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Fires onAlmostFinish only while the current wall-clock second equals the end
                // second minus six.
                if (currentTime/1000 == endTime/1000-6&& clockListener != null) {
                    clockListener.onAlmostFinish();
                }
                // Integer division truncates toward zero, so anything from 999 ms left to 999 ms
                // past the end gives 0 and takes the finish branch. Both finish branches zero the
                // fields, set paused and call onFinish.
                long countDown = (endTime - currentTime) / 1000;
                if (countDown == 0) {
                    setCountText(dayView, "00");
                    setCountText(hourView, "00");
                    setCountText(minuteView, "00");
                    setCountText(secondView, "00");
                    LoggerUtil.i("next");
                    paused = true;
                    if (clockListener != null) {
                        clockListener.onFinish();
                    }
                } else if (countDown < 0) {
                    setCountText(dayView, "00");
                    setCountText(hourView, "00");
                    setCountText(minuteView, "00");
                    setCountText(secondView, "00");
                    paused = true;
                    if (clockListener != null) {
                        clockListener.onFinish();
                    }
                }else {
                    // onTick fires on every remaining-seconds value that is a multiple of 10, such
                    // as 60, 50 and 40.
                    if (countDown % 10 == 0) {
                        if (clockListener != null) {
                            clockListener.onTick();
                        }
                    }
                    updateCountdown(countDown);
                }
                invalidate();
                // 对齐到下一个整秒
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next whole second of uptime: now 12345 gives next 13000, and an
                // exact 13000 gives 14000. The chain reschedules even after finishing, but that
                // run returns at once because paused is set.
                long next = now + (1000 - now % 1000);
                handler.postAtTime(tickTask, next);

            }
        };

        // paused is cleared first, so this call draws the current value and schedules the next
        // tick. Without an end time yet, ticking starts when resetTicker posts the task.
        paused = false;
        if (endTime != 0) {
            tickTask.run();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting paused makes the next queued run return without rescheduling, ending the tick
        // chain; the runnable is rebuilt on the next attach.
        paused = true;
    }

    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
    }

    public interface ClockListener {
        void onFinish();
        void onAlmostFinish();
        void onTick();
    }
}
