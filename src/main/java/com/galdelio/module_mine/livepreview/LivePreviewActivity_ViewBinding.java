/*
 * Connects the activity's view fields to views found by id under the given source view, and clears
 * them again. The constructor looks up each id with Utils.findRequiredViewAsType, casts it to the
 * field's declared type and stores it in the matching target field. unbind drops its reference to
 * the target and then nulls every bound field.
 */
package com.galdelio.module_mine.livepreview;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class LivePreviewActivity_ViewBinding implements Unbinder {
  private LivePreviewActivity target;

  /**
   * Each lookup passes a description naming its field; findRequiredViewAsType uses it in its error
   * when the view is missing or has the wrong type. The calls run in order, so the first failure
   * stops binding.
   */
  public LivePreviewActivity_ViewBinding(LivePreviewActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.liveDuration = Utils.findRequiredViewAsType(source, R.id.liveDuration, "field 'liveDuration'", TextView.class);
    target.liveDurationStr = Utils.findRequiredViewAsType(source, R.id.liveDurationStr, "field 'liveDurationStr'", TextView.class);
    target.liveLike = Utils.findRequiredViewAsType(source, R.id.liveLike, "field 'liveLike'", TextView.class);
    target.liveLikeStr = Utils.findRequiredViewAsType(source, R.id.liveLikeStr, "field 'liveLikeStr'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.orderCount, "field 'orderCount'", TextView.class);
    target.orderCountStr = Utils.findRequiredViewAsType(source, R.id.orderCountStr, "field 'orderCountStr'", TextView.class);
    target.moneyCount = Utils.findRequiredViewAsType(source, R.id.moneyCount, "field 'moneyCount'", TextView.class);
    target.moneyCountStr = Utils.findRequiredViewAsType(source, R.id.moneyCountStr, "field 'moneyCountStr'", TextView.class);
    target.cutover = Utils.findRequiredViewAsType(source, R.id.cutover, "field 'cutover'", TextView.class);
  }

  @Override
  public void unbind() {
    LivePreviewActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later unbind fails at the check above
    // instead of nulling the fields twice.
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.liveDuration = null;
    target.liveDurationStr = null;
    target.liveLike = null;
    target.liveLikeStr = null;
    target.orderCount = null;
    target.orderCountStr = null;
    target.moneyCount = null;
    target.moneyCountStr = null;
    target.cutover = null;
  }
}
