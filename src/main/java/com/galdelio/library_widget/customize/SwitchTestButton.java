/*
 * Reports the user's taps on a switch to one listener. The click listener runs after the switch
 * has already toggled, so isChecked gives the new state. setOn goes through setChecked and fires
 * no click, so changes made in code are never reported.
 */
package com.galdelio.library_widget.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch that tells its listener each change the user makes, with the view's tag (an
 * int, 0 when unset).
 */
public class SwitchTestButton extends SwitchCompat {

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn, int tag);
    }

    private OnSwitchStateChangeListener listener;

    public SwitchTestButton(Context context) {
        this(context, null);
    }

    public SwitchTestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Any tag that is not an Integer, null or a String for example, is reported as
                    // 0.
                    listener.onSwitchStateChange(isChecked(), getTag() instanceof Integer ? (Integer) getTag() : 0);
                }
            }
        });
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    public void setOn(boolean on) {
        setChecked(on);
    }
}
