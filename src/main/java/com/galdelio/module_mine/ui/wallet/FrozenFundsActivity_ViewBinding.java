/*
 * Fills the four @BindView fields of FrozenFundsActivity from views under a root, and clears them
 * again in unbind. A missing id or a view of the wrong widget type makes the constructor throw.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class FrozenFundsActivity_ViewBinding implements Unbinder {
  private FrozenFundsActivity target;

  public FrozenFundsActivity_ViewBinding(FrozenFundsActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
  }

  @Override
  public void unbind() {
    FrozenFundsActivity target = this.target;
    // unbind works once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.title_tv = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.withdraw = null;
  }
}
