/*
 * Looks up the activity's three bound views in the given root view and stores them in its fields.
 * unbind clears those fields and the stored activity reference. findRequiredViewAsType throws when
 * an id is missing or the view has the wrong type.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.galdelio.module_live.arouter.fragment.liveview.LiveRoomVideoPlayFrameLayout;

public class LiveRoomScrollActivity_ViewBinding implements Unbinder {
  private LiveRoomScrollActivity activity;

  public LiveRoomScrollActivity_ViewBinding(LiveRoomScrollActivity target, View source) {
    this.activity = target;

    target.videoPlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.vvp2, "field 'videoPlayFrameLayout'", LiveRoomVideoPlayFrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
    target.live_open = Utils.findRequiredViewAsType(source, R.id.live_open, "field 'live_open'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveRoomScrollActivity target = this.activity;
    // A second unbind finds the reference already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.videoPlayFrameLayout = null;
    target.ll_empty = null;
    target.live_open = null;
  }
}
