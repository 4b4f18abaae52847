package com.galdelio.library_widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows a label followed by the minutes and seconds left ("label mm:ss"). startCountDown takes
 * either the time left in ms or, for values that are a moment in time (epoch ms), the end moment.
 */
public class MinuteTimeTextView extends AppCompatTextView {
    private String timeText = "";
    private CountDownTimer timer;

    public MinuteTimeTextView(Context context) {
        super(context);
    }

    public MinuteTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText == null ? "" : timeText;
    }

    public void startCountDown(long millis) {
        stopCountDown();
        long left = millis > 1_000_000_000_000L ? millis - System.currentTimeMillis() : millis;
        timer = new CountDownTimer(Math.max(0, left), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        };
        show(Math.max(0, left) / 1000);
        timer.start();
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    protected void show(long seconds) {
        setText(String.format(Locale.US, "%s %02d:%02d", timeText, seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
    }
}
