/*
 * Binds and clears CouponActivity's title, HomeTabLayout and NoScrollViewPager fields. Each lookup
 * fails if the id is missing or the view has another type. unbind nulls the fields and its target,
 * so a second call throws IllegalStateException. The typed lookups let the activity call tab and
 * pager methods without casting.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
