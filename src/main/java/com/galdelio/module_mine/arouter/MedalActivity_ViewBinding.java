/*
 * Binds MedalActivity's view fields to views found by id under a given root, and clears them
 * again. The constructor fills the title, tabs, pager, save button and header layout, and unbind
 * nulls the same fields and drops the target.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class MedalActivity_ViewBinding implements Unbinder {
  private MedalActivity target;

  public MedalActivity_ViewBinding(MedalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, using the
    // quoted field name in its message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.headHonorLaouy = Utils.findRequiredViewAsType(source, R.id.headHonorLaouy, "field 'headHonorLaouy'", HeadWithHonorFrameLayout.class);
  }

  @Override
  public void unbind() {
    MedalActivity target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.save = null;
    target.headHonorLaouy = null;
  }
}
