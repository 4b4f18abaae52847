/*
 * Binds CreationCenterActivity's eleven view fields (title, eight statistic text views, tab strip
 * and pager) from the inflated root view. The constructor looks up each view by id and type;
 * unbind clears the same fields to null and can be called only once.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class CreationCenterActivity_ViewBinding implements Unbinder {
  private CreationCenterActivity target;

  public CreationCenterActivity_ViewBinding(CreationCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type; the
    // quoted field name goes into that error message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.newReadingCount = Utils.findRequiredViewAsType(source, R.id.newReadingCount, "field 'newReadingCount'", TextView.class);
    target.readingCount = Utils.findRequiredViewAsType(source, R.id.readingCount, "field 'readingCount'", TextView.class);
    target.newLikeCount = Utils.findRequiredViewAsType(source, R.id.newLikeCount, "field 'newLikeCount'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
    target.newLiveTime = Utils.findRequiredViewAsType(source, R.id.newLiveTime, "field 'newLiveTime'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.liveTime, "field 'liveTime'", TextView.class);
    target.newFans = Utils.findRequiredViewAsType(source, R.id.newFans, "field 'newFans'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CreationCenterActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so unbind must
    // be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after clearing target drops the activity's references to the views it was
    // holding.
    target.title_tv = null;
    target.newReadingCount = null;
    target.readingCount = null;
    target.newLikeCount = null;
    target.likeCount = null;
    target.newLiveTime = null;
    target.liveTime = null;
    target.newFans = null;
    target.fans = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
