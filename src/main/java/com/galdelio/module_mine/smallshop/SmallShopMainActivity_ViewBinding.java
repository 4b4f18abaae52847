/*
 * Looks up SmallShopMainActivity's bottom navigation bar and pager in a view tree, assigns them to
 * its fields, and clears them again on unbind. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.galdelio.module_mine.smallshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_home.R;

public class SmallShopMainActivity_ViewBinding implements Unbinder {
  private SmallShopMainActivity target;

  public SmallShopMainActivity_ViewBinding(SmallShopMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the tree or its view has another
    // type.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SmallShopMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.viewpager = null;
  }
}
