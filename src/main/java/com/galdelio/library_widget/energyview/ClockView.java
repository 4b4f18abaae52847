/*
 * Shows a once-per-second countdown to an absolute wall-clock end time as "mm:ss", with two modes
 * that replace or prefix that text. setEndTime stores the target and arms a second alert five
 * seconds later. setTicking(true) unpauses and posts a tick. The Runnable built in
 * onAttachedToWindow redraws and reschedules itself on the next whole uptime second until paused.
 * At zero or below it shows a final text, pauses, and calls either the finish listener or the
 * punish listener, while warnings go to two separate listeners.
 */
package com.galdelio.library_widget.energyview;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdelio.library_log.LoggerUtil;

public class ClockView extends AppCompatTextView {
    /**
     * While true, the tick Runnable returns at once and posts nothing, so the chain stops; it
     * starts true, so nothing counts until setTicking(true).
     */
    public boolean paused = true;
    private ClockListener clockListener;
    /**
     * Gets onWarning on every tick from alertTime on, while clockListener gets onWarning once, 300
     * s before the end, plus onFinish.
     */
    private ClockListener clockListener2;

    public ClockView(Context context) {
        this(context, null);
    }


    /**
     * Built without a Looper, so it runs ticks on the Looper of the thread that constructs the
     * view.
     */
    private Handler handler = new Handler();
    private Runnable updateTask;
    private long endTime;

    /**
     * Drops days and hours, returning only the minutes within the hour and the seconds: 3725 s
     * leaves 125 after the hour, giving "02:05".
     */
    public static String formatCountdown(long seconds) {
        StringBuffer sb = new StringBuffer();
        // 计算出天数、小时数、分钟数和秒数
        long days = seconds / (24 * 3600);
        seconds %= 24 * 3600;

        long hours = seconds / 3600;
        seconds %= 3600;

        long minutes = seconds / 60;
        seconds %= 60;

        String dayStr = String.valueOf(days);
        String hourStr = padTwoDigits(String.valueOf(hours));
        String minuteStr = padTwoDigits(String.valueOf(minutes));
        String secondStr = padTwoDigits(String.valueOf(seconds));
        sb.append(minuteStr);
        sb.append(":");
        sb.append(secondStr);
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
     * Removes any pending tick before posting so that two self-rescheduling chains never run at
     * once; a tick posted while paused does nothing.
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
                    long currentSecond = current / 1000;
                    // Exact equality, so the warning fires only if a tick lands within that very
                    // wall-clock second.
                    if (currentSecond == endTime / 1000 - 300) {
                        if (clockListener != null)
                            clockListener.onWarning();
                    }
                    // alertTime is 0 until setEndTime runs, so before that this fires on every
                    // tick.
                    if (currentSecond >= alertTime / 1000) {
                        if (clockListener2 != null)
                            clockListener2.onWarning();
                    }
                    // Integer division truncates toward zero: 1999 ms left shows 1 s, and -500 ms
                    // gives 0, which takes the first branch.
                    long secondsLeft = (endTime - current) / 1000;

                    if (secondsLeft == 0) {
                        if (chengFaMode == 2) {
                            setText("主播连线中...");
                        } else {
                            setText("00:00");
                        }
                        LoggerUtil.i("next");
                        paused = true;
                        // The punish listener is reached only when clockListener is set; chengFa
                        // decides which of the two is called.
                        if (clockListener != null) {
                            if (chengFa) {
                                chengFaListener.onChengFaEnd();
                            } else {
                                clockListener.onFinish();
                            }
                        }
                    } else if (secondsLeft < 0) {
                        if (chengFaMode == 2) {
                            setText("主播连线中...");
                        } else {
                            setText("00:00");
                        }
                        paused = true;
                        if (clockListener != null) {
                            if (chengFa) {
                                chengFaListener.onChengFaEnd();
                            } else {
                                clockListener.onFinish();
                            }
                        }
                    } else {
                        // Mode 1 prefixes the remaining time and mode 2 replaces it with fixed
                        // text. Any other value, including the default -1, shows plain mm:ss.
                        if (chengFaMode == 1) {
                            setText("惩罚 " + formatCountdown(secondsLeft));
                        } else if (chengFaMode == 2) {
                            setText("主播连线中...");
                        } else {
                            setText(formatCountdown(secondsLeft));
                        }
                    }
                    invalidate();

                    // Aligns the next tick to a whole uptime second, so now 12345 gives 13000.
                    // After the countdown ends, one more tick is still posted, and that tick sees
                    // paused and ends the chain.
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

    private long alertTime;

    /**
     * Also arms clockListener2's alert for five seconds after this call.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        alertTime = System.currentTimeMillis() + 5000;
    }


    public interface ClockListener {
        void onFinish();

        void onWarning();
    }


    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    public void setClockListener2(ClockListener clockListener) {
        this.clockListener2 = clockListener;
    }


    public interface PunishListener {
        void onChengFaEnd();


    }

    public void setClockChengFaListener(PunishListener clockChengFaListener) {
        this.chengFaListener = clockChengFaListener;
    }

    private PunishListener chengFaListener;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int chengFaMode = -1;

    public void setChengFaText(int mode) {
        this.chengFaMode = mode;
    }

    /**
     * When true, reaching zero calls the punish listener instead of clockListener.onFinish.
     */
    private boolean chengFa = false;

    public void setIsChengFa(boolean isChengFa) {
        chengFa = isChengFa;
    }
}
