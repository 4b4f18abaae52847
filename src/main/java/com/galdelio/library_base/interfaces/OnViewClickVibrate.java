/*
 * Abstract listener whose onClick only vibrates for 60 ms through the clicked view's context.
 */
package com.galdelio.library_base.interfaces;

import android.view.View;

/**
 * 点击监听震动类
 */
public abstract class OnViewClickVibrate implements View.OnClickListener {

    private final int VIBRATE_TIME = 60;

    @Override
    public void onClick(View v) {
        VibrateHelp.vSimple(v.getContext(),VIBRATE_TIME);
    }
}
