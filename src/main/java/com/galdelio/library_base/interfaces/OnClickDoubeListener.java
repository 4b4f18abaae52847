/*
 * Click listener base that forwards a click to onNoDoubleClick only when more than 1200 ms have
 * passed since the last forwarded click; other clicks are only logged.
 */
package com.galdelio.library_base.interfaces;

import android.view.View;

import com.galdelio.library_log.LoggerUtil;

import java.util.Calendar;

public abstract class OnClickDoubeListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1200;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click passes, and rejected clicks don't move it;
        // for example, with clicks at t, t+1000 and t+1201 ms, only t and t+1201 are forwarded.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }else {
            LoggerUtil.i("请勿短时间内频繁点击");
        }

    }

    public abstract void onNoDoubleClick(View v);
}
