/*
 * Butter Knife binding for PayOrdersFragment. The constructor copies nine views from the inflated
 * layout into the fragment's fields, and unbind clears those fields and detaches the fragment. The
 * two calls pair up once per binding.
 */
package com.galdelio.module_pay_order.goodsorder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class PayOrdersFragment_ViewBinding implements Unbinder {
  private PayOrdersFragment target;

  /**
   * Each lookup throws if its id is absent from the source view or has another type. The quoted
   * field name only labels that error.
   */
  public PayOrdersFragment_ViewBinding(PayOrdersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.contactService = Utils.findRequiredViewAsType(source, R.id.contactService, "field 'contactService'", TextView.class);
    target.afterSales = Utils.findRequiredViewAsType(source, R.id.afterSales, "field 'afterSales'", TextView.class);
    target.cancellationOrder = Utils.findRequiredViewAsType(source, R.id.cancellationOrder, "field 'cancellationOrder'", TextView.class);
    target.changeAddress = Utils.findRequiredViewAsType(source, R.id.changeAddress, "field 'changeAddress'", TextView.class);
    target.button_2 = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'button_2'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayOrdersFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets is what lets a repeated unbind be detected.
    this.target = null;

    target.recyclerView = null;
    target.title_tv = null;
    target.back = null;
    target.contactService = null;
    target.afterSales = null;
    target.cancellationOrder = null;
    target.changeAddress = null;
    target.button_2 = null;
    target.more = null;
  }
}
