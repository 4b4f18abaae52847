/*
 * Counts down once per second to an absolute wall-clock end time, shown as hours, minutes and
 * seconds with unit suffixes. setEndTime stores the target and setTicking(true) unpauses and posts
 * a tick. The Runnable built in onAttachedToWindow then redraws and reschedules itself on the next
 * whole uptime second until paused. At zero or below it shows "00:00:00", pauses and calls
 * onFinish, and onWarning fires once, 300 s before the end.
 */
package com.galdelio.library_widget.energyview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdelio.library_log.LoggerUtil;

public class ClockViewMQB extends AppCompatTextView {
    /**
     * Starts true, so the view stays idle until setTicking(true).
     */
    private boolean paused = true;
    private ClockMqbListener clockListener;

    /**
     * Bound to the main Looper, so ticks and setText run on the UI thread whichever thread builds
     * the view.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateTask;
    private long endTime;



    public ClockViewMQB(Context context) {
        this(context, null);
    }


    /**
     * Hours are total hours, not reduced by days, so 90000 s gives "25时:00分:00秒"; every call also
     * logs the result.
     */
    public static String formatCountdown(long seconds) {
        StringBuffer sb = new StringBuffer();
        // 计算出天数、小时数、分钟数和秒数
        long days = seconds / (24 * 3600);
        long hours = seconds / 3600;

        seconds %= 24 * 3600;
        seconds %= 3600;

        long minutes = seconds / 60;
        seconds %= 60;


        String hourStr = padTwoDigits(String.valueOf(hours)) + "时";
        String minuteStr = padTwoDigits(String.valueOf(minutes)) + "分";
        String secondStr = padTwoDigits(String.valueOf(seconds)) + "秒";
        sb.append(hourStr);
        sb.append(":");
        sb.append(minuteStr);
        sb.append(":");
        sb.append(secondStr);
        LoggerUtil.i(sb.toString());
        return sb.toString();
    }

    // 辅助函数：将个位数转换为两位数（例如将 "5" 转换为 "05"）
    private static String padTwoDigits(String value) {
        if (value.length() == 1) {
            return "0" + value;
        } else {
            return value;
        }
    }

    /**
     * Clears a pending tick before posting so only one chain runs; posting while paused does
     * nothing.
     */
    public void setTicking(boolean state) {
        paused = !state;
        if (updateTask != null) {
            handler.removeCallbacks(updateTask);
        }
        handler.post(updateTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == GONE) {

        }
        if (updateTask != null) {
            handler.removeCallbacks(updateTask);
        }
        updateTask = new Runnable() {
            @Override
            public void run() {

                if (paused) {
                    // nothing to do
                } else {
                    long current = System.currentTimeMillis();
                    long currentSecond=current/1000;
                    // Exact equality, so the warning needs a tick within that very wall-clock
                    // second.
                    if ( currentSecond == endTime / 1000-300) {
                        if (clockListener != null)
                            clockListener.onWarning();
                    }
                    // Truncation toward zero puts the last sub-second (e.g. -500 ms) into the
                    // secondsLeft == 0 branch.
                    long secondsLeft = (endTime - current) / 1000;

                    if (secondsLeft == 0) {
                        setText("00:00:00");
                        LoggerUtil.i("next");
                        paused = true;
                        if (clockListener != null) {
                            clockListener.onFinish();
                        }

                    } else if (secondsLeft < 0) {
                        setText("00:00:00");
                        paused = true;
                        if (clockListener != null) {
                            clockListener.onFinish();
                        }
                    } else {
                        setText(formatCountdown(secondsLeft));

                    }
                    invalidate();

                    // Schedules the next tick at the next whole uptime second, so 12345 becomes
                    // 13000. After finishing, one more tick is posted and stops on paused.
                    long now = SystemClock.uptimeMillis();
                    long next = now + (1000 - (now % 1000));
                    handler.postAtTime(updateTask, next);
                }
            }
        };
        // Resumes a countdown that was ticking when the view was detached; otherwise the first
        // tick comes from setTicking.
        updateTask.run();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick chain while detached; paused keeps whether it ticks on the next attach.
        handler.removeCallbacks(updateTask);

    }

    /**
     * Takes the end in wall-clock milliseconds, compared against System.currentTimeMillis on the
     * next tick.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public interface ClockMqbListener {
        void onFinish();

        void onWarning();
    }


    public void setClockListener(ClockMqbListener clockListener) {
        this.clockListener = clockListener;
    }


    public ClockViewMQB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
