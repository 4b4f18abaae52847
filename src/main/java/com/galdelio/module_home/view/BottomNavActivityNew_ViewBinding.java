/*
 * ButterKnife binding for BottomNavActivityNew: the constructor finds the bottom navigation view
 * and the pager in source and assigns them to the activity's fields, and unbind clears them again.
 */
package com.galdelio.module_home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_home.R;

public class BottomNavActivityNew_ViewBinding implements Unbinder {
  private BottomNavActivityNew target;

  public BottomNavActivityNew_ViewBinding(BottomNavActivityNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    BottomNavActivityNew target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.viewpager = null;
  }
}
