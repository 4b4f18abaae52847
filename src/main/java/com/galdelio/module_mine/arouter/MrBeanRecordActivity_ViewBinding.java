/*
 * Looks up MrBeanRecordActivity's five view fields by id under the given source and assigns them,
 * then sets them to null on unbind. Each lookup throws if the id is missing or the view has the
 * wrong type, so the record layout must contain all five. After unbind the activity's proportion
 * field is null, which the rate callback checks before writing. The first unbind clears target, so
 * a second call throws IllegalStateException.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class MrBeanRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind.
   */
  private MrBeanRecordActivity target;

  public MrBeanRecordActivity_ViewBinding(MrBeanRecordActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mrBeanBalance = Utils.findRequiredViewAsType(source, R.id.mrBeanBalance, "field 'mrBeanBalance'", TextView.class);
    target.proportion = Utils.findRequiredViewAsType(source, R.id.proportion, "field 'proportion'", TextView.class);
  }

  @Override
  public void unbind() {
    MrBeanRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.mrBeanBalance = null;
    target.proportion = null;
  }
}
