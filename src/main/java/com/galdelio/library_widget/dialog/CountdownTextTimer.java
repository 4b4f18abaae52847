/*
 * Shows a per-second countdown in a TextView using Android's CountDownTimer. On each tick it
 * writes the whole seconds left and plays a one-second fade and grow animation on the text. Once
 * one second or less remains it cancels itself and calls onFinish, which passes control to the
 * optional FinishListener. The text is made visible as soon as the object is built, before start()
 * is called.
 */
package com.galdelio.library_widget.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_log.LoggerUtil;

public class CountdownTextTimer extends CountDownTimer {

    private TextView countdownText;
    private LinearLayout container;
    FinishListener listener;

    public CountdownTextTimer(long millisInFuture, long countDownInterval, TextView countdownText, LinearLayout container, FinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.countdownText = countdownText;
        this.container = container;
        this.listener = listener;
        // Runs in the constructor, so the text shows even if start() is never called.
        countdownText.setVisibility(View.VISIBLE);
    }

    public void cancelTimer() {
        cancel();
    }

    public interface FinishListener {
        void finish();
    }

    @Override
    public void onFinish() {
        // A null listener is allowed; finishing then does nothing.
        if (listener != null) {
            listener.finish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 2999 ms shows as 2.
        long secondsLeft = millisUntilFinished / 1000;
        LoggerUtil.i("#######:" + secondsLeft + " ssss");
        // For example, 1500 ms shows "1", but 1000 ms or less takes the else branch, so "0" is
        // never written.
        if (millisUntilFinished > 1000) {
            countdownText.setText("" + secondsLeft);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(1000);
            countdownText.startAnimation(alphaAnimation);

            //第一个参数fromX为动画起始时 X坐标上的伸缩尺寸
            //第二个参数toX 为动画结束时 X坐标上的伸缩尺寸
            //第三个参数fromY 为动画起始时Y坐标上的伸缩尺寸
            //第四个参数toY 为动画结束时Y坐标上的伸缩尺寸
            //第五个参数pivotXType为动画在X轴相对于物件位置类型
            //第六个参数pivotXValue 为动画相对于物件的X坐标的开始位置
            //第七个参数pivotXType为动画在Y轴相对于物件位置类型
            //第八个参数pivotYValue 为动画相对于物件的Y坐标的开始位置
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Scales from 0.5x to 1.5x around the text's centre, since both pivots are 0.5
            // relative to the view itself.
            scaleAnimation.setDuration(1000);
            countdownText.startAnimation(scaleAnimation);
            countdownText.invalidate();
        } else {
            // Cancelling first stops further ticks before the finish callback runs.
            this.cancel();
            onFinish();
        }
    }
}
