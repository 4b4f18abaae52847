/*
 * Fills the four view fields of InvoiceCenterActivity, including the back container read from
 * ll_back, and nulls them in unbind. A missing or mistyped view aborts the constructor with an
 * exception.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class InvoiceCenterActivity_ViewBinding implements Unbinder {
  private InvoiceCenterActivity target;

  public InvoiceCenterActivity_ViewBinding(InvoiceCenterActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    // ll_back is the same id the activity's click listener compares against before finishing the
    // screen.
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InvoiceCenterActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
