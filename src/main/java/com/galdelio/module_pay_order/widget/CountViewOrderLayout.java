/*
 * Order countdown that shows remaining whole hours and minutes until an epoch-millisecond end
 * time. It tells a listener when five minutes remain and when time is up. Attaching to a window
 * builds and immediately runs a tick that re-posts itself on the Handler at each whole uptime
 * second, and detaching sets detached and removes pending ticks. setEndTime should come before
 * attachment: with endTime still 0, the first tick sees negative time and reports finish at once.
 */
package com.galdelio.module_pay_order.widget;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_pay_order.R;

public class CountViewOrderLayout extends LinearLayout {

    private TextView hourView;
    private TextView minuteView;

    /**
     * Created in each constructor, so ticks post to the looper of the thread that builds the view.
     */
    private Handler handler;
    private Runnable tickRunnable;
    private long endTime;
    /**
     * Starts true so nothing ticks before attachment; each tick checks it first and does nothing
     * once it is set.
     */
    private boolean detached = true;
    private ClockListener clockListener;

    public interface ClockListener{
        void onFinish();
        void onAlmostFinish();
    }

    public CountViewOrderLayout(Context context) {
        super(context);
        handler = new Handler();
        init(context);
    }

    public CountViewOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        init(context);
    }

    public CountViewOrderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler();
        init(context);
    }

    private void setTextValue(TextView view,String value){
        view.setText(value);
    }

    private static String padTwoDigits(String str) {
        return str.length() == 1 ? "0" + str : str;
    }

    /**
     * Splits the seconds into parts but displays total hours, not hours within the day, so 90,061
     * s shows 25 and 01. Padding only prefixes single digits, so 100 hours shows as 100.
     */
    public String formatRemaining(long remainingSeconds) {
        StringBuffer sb = new StringBuffer();
        long days = remainingSeconds / (24 * 3600);
        long remainder = remainingSeconds % (24 * 3600);
        long hours = remainder / 3600;
        long totalHours = remainingSeconds / 3600;
        remainder = remainder % 3600;
        long minutes = remainder / 60;
        remainder = remainder % 60;
        long seconds = remainder;

        String daysStr = String.valueOf(days);
        String hoursStr = String.valueOf(hours);
        String totalHoursStr = String.valueOf(totalHours);

        String minutesStr = String.valueOf(minutes);
        String secondsStr = String.valueOf(seconds);

        hoursStr = padTwoDigits(hoursStr);
        totalHoursStr = padTwoDigits(totalHoursStr);
        minutesStr = padTwoDigits(minutesStr);
        secondsStr = padTwoDigits(secondsStr);

        setTextValue(hourView, totalHoursStr);
        setTextValue(minuteView, minutesStr);

        return sb.toString();
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_goods_countdown, this);
        hourView = (TextView) this.findViewById(R.id.hour);
        minuteView = (TextView) this.findViewById(R.id.min);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getVisibility();
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                if (detached) return;
                long tempCurrentTime = System.currentTimeMillis();
                long mSystemTime = tempCurrentTime / 1000;
                // five minutes before the end
                if (mSystemTime == endTime/ 1000 - 60*5) {
                    if(clockListener != null){
                        clockListener.onAlmostFinish();
                    }
                }
                long remainingSeconds;
                // Integer division truncates toward zero, so anything under one second left, and
                // up to 999 ms past the end, reads as 0.
                remainingSeconds = (endTime - tempCurrentTime) / 1000;

                if (remainingSeconds == 0) {
                    setTextValue(hourView, "00");
                    setTextValue(minuteView, "00");
                    LoggerUtil.i("next");
                    // Calling the detach hook directly stops the countdown: the repost below still
                    // happens, but that tick returns at once because detached is now true.
                    onDetachedFromWindow();
                    if(clockListener != null){
                        clockListener.onFinish();
                    }
                } else if (remainingSeconds < 0) {
                    setTextValue(hourView, "00");
                    setTextValue(minuteView, "00");
                    onDetachedFromWindow();
                    if(clockListener != null){
                        clockListener.onFinish();
                    }
                } else {
                    formatRemaining(remainingSeconds);
                }
                invalidate();
                // schedule the next tick on the next full second
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next whole second of uptime: now 12,345 gives 13,000, and an
                // exact 12,000 also gives 13,000.
                long next = now + (1000 - now % 1000);
                handler.postAtTime(tickRunnable, next);
            }
        };
        detached = false;
        // The first tick runs synchronously so the display is filled before any posted tick.
        tickRunnable.run();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        // Removes the pending tick so nothing fires while detached; reattaching builds a fresh
        // runnable.
        handler.removeCallbacks(tickRunnable);
    }

    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
    }
}
