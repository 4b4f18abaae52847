/*
 * Looks up CommodityManageFragment's tabLayout and viewpager by id in the inflated view and
 * assigns them, throwing if either view is missing or of another type. unbind nulls them again,
 * and a second unbind throws IllegalStateException because the target is cleared first.
 */
package com.galdelio.module_mall.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mall.R;

public class CommodityManageFragment_ViewBinding implements Unbinder {
  private CommodityManageFragment target;

  public CommodityManageFragment_ViewBinding(CommodityManageFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommodityManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
