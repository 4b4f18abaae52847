/*
 * Binds TreasureFragment's HomeTabLayout and ViewPager from the inflated view for ButterKnife, and
 * sets both fields back to null on unbind.
 */
package com.galdelio.module_mine.ui.features.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class TreasureFragment_ViewBinding implements Unbinder {
  private TreasureFragment target;

  public TreasureFragment_ViewBinding(TreasureFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TreasureFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
