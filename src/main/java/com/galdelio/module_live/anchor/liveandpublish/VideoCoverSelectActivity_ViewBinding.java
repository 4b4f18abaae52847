/*
 * Connects VideoCoverSelectActivity's title, cover-picking view and select button to the layout,
 * and unbind clears them again. A missing view or a view of another type fails during
 * construction.
 */
package com.galdelio.module_live.anchor.liveandpublish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.videocover.view.ShortVideoSelectCover;
import com.galdelio.module_live.R;

public class VideoCoverSelectActivity_ViewBinding implements Unbinder {
  private VideoCoverSelectActivity target;

  public VideoCoverSelectActivity_ViewBinding(VideoCoverSelectActivity target, View source) {
    this.target = target;

    target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
    target.video_cutter_layout = Utils.findRequiredViewAsType(source, R.id.video_cutter_layout, "field 'video_cutter_layout'", ShortVideoSelectCover.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCoverSelectActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_title_tv = null;
    target.video_cutter_layout = null;
    target.btn_select = null;
  }
}
