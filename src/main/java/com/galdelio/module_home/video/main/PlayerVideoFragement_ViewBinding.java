/*
 * Binds the single video player view of a PlayerVideoFragement, looked up under id vvp2, and nulls
 * it again on unbind. A binding can be unbound only once.
 */
package com.galdelio.module_home.video.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.galdelio.module_home.video.shortview.VideoPlayFrameLayout;

public class PlayerVideoFragement_ViewBinding implements Unbinder {
    private PlayerVideoFragement target;

    public PlayerVideoFragement_ViewBinding(PlayerVideoFragement target, View source) {
        this.target = target;

        target.videoPlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.vvp2, "field 'videoPlayFrameLayout'", VideoPlayFrameLayout.class);
    }

    @Override
    public void unbind() {
        PlayerVideoFragement target = this.target;
        // A second unbind throws, because the first call set target to null before clearing the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayFrameLayout = null;
    }
}
