/*
 * Binds three views of LiveVideoFragement by ID and clears them on unbind. Each required view must
 * exist in the layout with the stated type.
 */
package com.galdelio.module_home.video.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.galdelio.module_home.video.liveview.LiveVideoPlayFrameLayout;

public class LiveVideoFragement_ViewBinding implements Unbinder {
    private LiveVideoFragement target;

    public LiveVideoFragement_ViewBinding(LiveVideoFragement fragment, View source) {
        this.target = fragment;
        // The view with ID vvp2 is bound as a LiveVideoPlayFrameLayout. findRequiredViewAsType
        // throws if it is missing or has another type, and the same holds for ll_empty and
        // live_open.
        fragment.videoPlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.vvp2, "field 'videoPlayFrameLayout'", LiveVideoPlayFrameLayout.class);
        fragment.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
        fragment.live_open = Utils.findRequiredViewAsType(source, R.id.live_open, "field 'live_open'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LiveVideoFragement fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind throws IllegalStateException.
        this.target = null;
        fragment.videoPlayFrameLayout = null;
        fragment.ll_empty = null;
        fragment.live_open = null;
    }
}
