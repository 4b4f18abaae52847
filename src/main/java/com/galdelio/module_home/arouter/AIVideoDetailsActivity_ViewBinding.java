/*
 * Looks up the activity's title text, video view, refresh layout and recycler view by id and
 * stores them in its fields; unbind nulls them again. findRequiredViewAsType fails when a required
 * view is missing or has another type.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyz.doikki.videoplayer.player.VideoView;

public class AIVideoDetailsActivity_ViewBinding implements Unbinder {
  private AIVideoDetailsActivity target;

  public AIVideoDetailsActivity_ViewBinding(AIVideoDetailsActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AIVideoDetailsActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity
    // after unbind.
    this.target = null;

    target.title_tv = null;
    target.mVideoView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
