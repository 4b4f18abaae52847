/*
 * Looks up each required view of a CourseFragment in the given root view and stores it in the
 * fragment's matching field, then clears those same fields on unbind. The constructor has to run
 * once the layout is inflated. A second unbind finds the target already cleared and throws
 * IllegalStateException.
 */
package com.galdelio.module_live.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * Utils.findRequiredViewAsType throws, naming the field, if an id is missing or its view is of
   * another class, so the layout must hold all nine ids with these view types.
   */
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.noauth = Utils.findRequiredViewAsType(source, R.id.noauth, "field 'noauth'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.buy2 = Utils.findRequiredViewAsType(source, R.id.buy2, "field 'buy2'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.entitlementCard = Utils.findRequiredViewAsType(source, R.id.entitlementCard, "field 'entitlementCard'", TextView.class);
    target.butn = Utils.findRequiredViewAsType(source, R.id.butn, "field 'butn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the view fields can still
    // be cleared after the binding drops its own reference.
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test = null;
    target.mVideoView = null;
    target.noauth = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.buy2 = null;
    target.buy = null;
    target.entitlementCard = null;
    target.butn = null;
  }
}
