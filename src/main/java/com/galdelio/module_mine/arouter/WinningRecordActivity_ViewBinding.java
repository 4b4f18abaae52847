/*
 * Binds WinningRecordActivity's title text, tab layout and pager from its inflated view by id, and
 * sets them back to null on unbind.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class WinningRecordActivity_ViewBinding implements Unbinder {
  private WinningRecordActivity target;

  public WinningRecordActivity_ViewBinding(WinningRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has another type, and names
    // the field in its message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WinningRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
