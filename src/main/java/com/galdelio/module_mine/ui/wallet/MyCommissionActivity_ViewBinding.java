/*
 * Binds the six view fields of MyCommissionActivity by finding each view in source by id and
 * checking its type, and unbind clears them again. The target field also marks whether bindings
 * are live: unbind nulls it before clearing the views, so a second unbind throws
 * IllegalStateException.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCommissionActivity_ViewBinding implements Unbinder {
  private MyCommissionActivity target;

  public MyCommissionActivity_ViewBinding(MyCommissionActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids, or holding the wrong view
    // type there, fails at bind time instead of leaving a null field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommissionActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.date = null;
    target.withdraw = null;
    target.totalPrice = null;
  }
}
