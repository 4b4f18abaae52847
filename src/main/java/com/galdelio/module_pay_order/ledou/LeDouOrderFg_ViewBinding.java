/*
 * Connects each view field of a LeDouOrderFg to its view in an inflated layout, and clears those
 * fields again. The constructor fills the fields from the given root view, and unbind sets them
 * back to null.
 */
package com.galdelio.module_pay_order.ledou;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class LeDouOrderFg_ViewBinding implements Unbinder {
  private LeDouOrderFg target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has the wrong type,
   * so the layout must contain all nine ids.
   */
  public LeDouOrderFg_ViewBinding(LeDouOrderFg target, View source) {
    this.target = target;

    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.orderidTxt = Utils.findRequiredViewAsType(source, R.id.orderidTxt, "field 'orderidTxt'", TextView.class);
    target.c_time = Utils.findRequiredViewAsType(source, R.id.c_time, "field 'c_time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", TextView.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
  }

  @Override
  public void unbind() {
    LeDouOrderFg target = this.target;
    // A second unbind call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copy = null;
    target.recyclerView = null;
    target.btn_login = null;
    target.textView5 = null;
    target.orderidTxt = null;
    target.c_time = null;
    target.price = null;
    target.youhui = null;
    target.totalCost = null;
  }
}
