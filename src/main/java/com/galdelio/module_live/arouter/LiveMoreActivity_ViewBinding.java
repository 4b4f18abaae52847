/*
 * Connects LiveMoreActivity's tab layout, view pager and title text to views found by id in a
 * source view, and unbind clears those three fields again. Each lookup throws if its id is missing
 * or the view has a different class, and the description string names the field in that error.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;

public class LiveMoreActivity_ViewBinding implements Unbinder {
  private LiveMoreActivity target;

  public LiveMoreActivity_ViewBinding(LiveMoreActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveMoreActivity target = this.target;
    // Nulling this.target before clearing the fields is what makes a second unbind throw instead
    // of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.home_title_tv = null;
  }
}
