package com.galdelio.module_mall.listener;

import android.content.res.Resources;
import android.view.View;

import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_log.LoggerUtil;

import java.util.Calendar;

/**
 * 防抖点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Clicks within 1000 ms of the last accepted click are dropped; a dropped click does not
        // restart the window.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            // The id's resource name is logged when it resolves; getResourceEntryName throws for an id
            // it cannot resolve, so the raw id is logged instead.
            try {
                LoggerUtil.i("用户点击了"+BaseApplication.getApplication().getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                LoggerUtil.i("用户点击了"+v.getId());
            }
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
