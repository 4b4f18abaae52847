/*
 * Looks up the title, list, total-cost and bill views of the confirm-order screen under a root
 * view and stores them in the activity's fields, then clears those fields again on unbind.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class LocalGroupConfirmOrderActivity_ViewBinding implements Unbinder {
  private LocalGroupConfirmOrderActivity target;

  /**
   * Each lookup uses ButterKnife's required variant, so a missing id or a view of another type
   * throws at construction rather than leaving a null field.
   */
  public LocalGroupConfirmOrderActivity_ViewBinding(LocalGroupConfirmOrderActivity target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
    target.billPlease = Utils.findRequiredViewAsType(source, R.id.billPlease, "field 'billPlease'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalGroupConfirmOrderActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.mRecyclerView = null;
    target.totalCost = null;
    target.billPlease = null;
  }
}
