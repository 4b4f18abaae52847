/*
 * Connects SurroundingServiceActivity to its back area, tab layout and pager through ButterKnife,
 * and releases them on unbind.
 */
package com.galdelio.module_home.repair.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;

public class SurroundingServiceActivity_ViewBinding implements Unbinder {
  private SurroundingServiceActivity target;

  public SurroundingServiceActivity_ViewBinding(SurroundingServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SurroundingServiceActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
