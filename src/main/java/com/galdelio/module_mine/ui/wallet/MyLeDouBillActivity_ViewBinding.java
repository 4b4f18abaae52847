/*
 * Fills seven view fields of MyLeDouBillActivity from its layout when constructed, and unbind()
 * sets them back to null. Each lookup goes through Butter Knife's Utils.findRequiredViewAsType,
 * which throws if the id is missing from source or the view there has a different class. unbind()
 * can run only once; a second call throws.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class MyLeDouBillActivity_ViewBinding implements Unbinder {
  private MyLeDouBillActivity target;

  public MyLeDouBillActivity_ViewBinding(MyLeDouBillActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when a lookup fails, and the layout id
    // home_title_tv differs from the field name title_tv.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.todayIncome = Utils.findRequiredViewAsType(source, R.id.todayIncome, "field 'todayIncome'", TextView.class);
    target.todayOutlay = Utils.findRequiredViewAsType(source, R.id.todayOutlay, "field 'todayOutlay'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLeDouBillActivity target = this.target;
    // The target is copied to a local and this.target is nulled before the fields, so this check
    // is what makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.balance = null;
    target.withdraw = null;
    target.todayIncome = null;
    target.todayOutlay = null;
  }
}
