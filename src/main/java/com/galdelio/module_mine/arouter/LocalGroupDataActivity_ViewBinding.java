/*
 * Looks up four required views in source by id, casts each to its field's type and assigns it to
 * the LocalGroupDataActivity; unbind later nulls those same fields.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class LocalGroupDataActivity_ViewBinding implements Unbinder {
  private LocalGroupDataActivity target;

  /**
   * findRequiredViewAsType fails when a view is missing or has another type, and the quoted field
   * name shows which one caused it.
   */
  public LocalGroupDataActivity_ViewBinding(LocalGroupDataActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LocalGroupDataActivity target = this.target;
    // A second unbind throws, because the first call already cleared target, so each binding can
    // be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
