/*
 * Binds SameCityCouponOrdersListActivity's title TextView, HomeTabLayout and NoScrollViewPager by
 * id, and nulls them in unbind().
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class SameCityCouponOrdersListActivity_ViewBinding implements Unbinder {
  private SameCityCouponOrdersListActivity target;

  /**
   * Each lookup throws, naming the field, if its id is missing under source or the view has a
   * different type. The activity's initViews relies on all three fields being set.
   */
  public SameCityCouponOrdersListActivity_ViewBinding(
      SameCityCouponOrdersListActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SameCityCouponOrdersListActivity target = this.target;
    // Calling unbind() twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
