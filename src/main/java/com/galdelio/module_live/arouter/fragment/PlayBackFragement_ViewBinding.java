/*
 * Connects PlayBackFragement to its layout. The constructor stores the view with id vvp2 from
 * source in videoPlayFrameLayout and throws if it is missing or not a VideoPlayFrameLayout; unbind
 * nulls the field.
 */
package com.galdelio.module_live.arouter.fragment;

import com.galdelio.module_live.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.widget.shortview.VideoPlayFrameLayout;

public class PlayBackFragement_ViewBinding implements Unbinder {
  private PlayBackFragement target;

  public PlayBackFragement_ViewBinding(PlayBackFragement target, View source) {
    this.target = target;

    target.videoPlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.vvp2, "field 'videoPlayFrameLayout'", VideoPlayFrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayBackFragement target = this.target;
    // The target is dropped before the field is cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayFrameLayout = null;
  }
}
