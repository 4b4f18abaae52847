/*
 * Click filter like OnClickDoubeListener with a 300 ms window, which also vibrates for 100 ms
 * before forwarding each accepted click.
 */
package com.galdelio.library_base.interfaces;

import android.view.View;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_log.LoggerUtil;

import java.util.Calendar;

public abstract class OnTeleClickDoubeListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 300;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            // Vibrates through the activity returned by AppManager rather than the view's context,
            // and only for accepted clicks, before the subclass handles the click.
            VibrateHelp.vSimple(AppManager.getAppManager().currentActivity(), 100);
            onNoDoubleClick(v);
        }else {
            LoggerUtil.i("请勿短时间内频繁点击");
        }

    }

    public abstract void onNoDoubleClick(View v);
}
