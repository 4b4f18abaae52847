/*
 * Binds the fragment's annotated view fields to views found in an inflated layout, and clears them
 * again. The constructor looks up each id under source and casts the result;
 * findRequiredViewAsType throws an exception naming the field when a view is missing or of another
 * type. unbind may be called only once.
 */
package com.galdelio.module_home.video.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.galdelio.module_home.video.shortview.VideoPlayFrameLayout;

public class RecommVideoListFragementNew_ViewBinding implements Unbinder {
  private RecommVideoListFragementNew target;

  public RecommVideoListFragementNew_ViewBinding(RecommVideoListFragementNew target,
      View source) {
    // The target is kept so that unbind can clear the same fragment's fields later.
    this.target = target;

    target.videoPlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.vvp2, "field 'videoPlayFrameLayout'", VideoPlayFrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
    target.live_open = Utils.findRequiredViewAsType(source, R.id.live_open, "field 'live_open'", LinearLayout.class);
    target.recyclerViewfocus = Utils.findRequiredViewAsType(source, R.id.recyclerViewfocus, "field 'recyclerViewfocus'", RecyclerView.class);
    target.floatView2 = Utils.findRequiredViewAsType(source, R.id.floatView2, "field 'floatView2'", RelativeLayout.class);
    target.floatView = Utils.findRequiredViewAsType(source, R.id.floatView, "field 'floatView'", RelativeLayout.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", RelativeLayout.class);
    target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
    target.arrow_up = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'arrow_up'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommVideoListFragementNew target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    // Nulling these releases the views once the fragment's view is gone. The fragment's null
    // checks on ll_empty, videoPlayFrameLayout and floatView2 cover this state.
    target.videoPlayFrameLayout = null;
    target.ll_empty = null;
    target.live_open = null;
    target.recyclerViewfocus = null;
    target.floatView2 = null;
    target.floatView = null;
    target.tab_title = null;
    target.tt = null;
    target.arrow_up = null;
  }
}
