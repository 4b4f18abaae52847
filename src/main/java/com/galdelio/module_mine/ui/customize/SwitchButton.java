package com.galdelio.module_mine.ui.customize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of a form row (the "default address" switch): setOn sets it, solid() reads
 * whether it is on; a tap toggles it.
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOn(boolean on) { setChecked(on); }

    public boolean solid() { return isChecked(); }
}
