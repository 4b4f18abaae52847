/*
 * Binds WithdrawalRecordListActivity's title, tab layout and pager by id, with the pager cast to
 * NoScrollViewPager, and sets them back to null on unbind.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class WithdrawalRecordListActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordListActivity target;

  public WithdrawalRecordListActivity_ViewBinding(WithdrawalRecordListActivity target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    // The class passed here must match the field's declared type, or the lookup fails with the
    // field name in its message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordListActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
