/*
 * Binds and clears the activity's view fields. The constructor looks up each id inside source as a
 * required view of the given type and assigns it to the matching field of target. unbind sets
 * every one of those fields and the target reference to null, and a second call throws
 * IllegalStateException. A new binding is needed for each source view, because the target is
 * dropped after unbind.
 */
package com.galdelio.module_home.home.teleprompter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.galdelio.module_home.home.teleprompter.util.lrcview.LrcView;

public class VoiceTelActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated call is detected.
     */
    private VoiceTelActivity target;

    public VoiceTelActivity_ViewBinding(VoiceTelActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, and the quoted field description is used in that error message.
        target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
        target.lrcView = Utils.findRequiredViewAsType(source, R.id.lrcView, "field 'lrcView'", LrcView.class);
        target.seekbar_speed = Utils.findRequiredViewAsType(source, R.id.seekbar_speed, "field 'seekbar_speed'", SeekBar.class);
        target.seekbar_tv_size = Utils.findRequiredViewAsType(source, R.id.seekbar_tv_size, "field 'seekbar_tv_size'", SeekBar.class);
        target.clear_text = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clear_text'", TextView.class);
        target.copy_text = Utils.findRequiredViewAsType(source, R.id.copy_text, "field 'copy_text'", TextView.class);
        target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
        target.all_time = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'all_time'", TextView.class);
        target.checkManLayout = Utils.findRequiredViewAsType(source, R.id.checkManLayout, "field 'checkManLayout'", LinearLayout.class);
        target.checkWomanLayout = Utils.findRequiredViewAsType(source, R.id.checkWomanLayout, "field 'checkWomanLayout'", LinearLayout.class);
        target.checkBoxOne = Utils.findRequiredViewAsType(source, R.id.checkBoxOne, "field 'checkBoxOne'", CheckBox.class);
        target.checkBoxTwo = Utils.findRequiredViewAsType(source, R.id.checkBoxTwo, "field 'checkBoxTwo'", CheckBox.class);
    }

    @Override
    public void unbind() {
        VoiceTelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call even if
        // this one is interrupted.
        this.target = null;

        // Dropping the view references lets the old views be garbage-collected while the activity
        // object still lives.
        target.back = null;
        target.lrcView = null;
        target.seekbar_speed = null;
        target.seekbar_tv_size = null;
        target.clear_text = null;
        target.copy_text = null;
        target.current_time = null;
        target.all_time = null;
        target.checkManLayout = null;
        target.checkWomanLayout = null;
        target.checkBoxOne = null;
        target.checkBoxTwo = null;
    }
}
