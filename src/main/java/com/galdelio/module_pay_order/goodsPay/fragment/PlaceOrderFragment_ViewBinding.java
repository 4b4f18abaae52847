/*
 * Binds PlaceOrderFragment's mRecyclerView, totalCost and billPlease fields to the recyclerView,
 * totalCost and billPlease ids, and nulls those fields on unbind.
 */
package com.galdelio.module_pay_order.goodsPay.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class PlaceOrderFragment_ViewBinding implements Unbinder {
  private PlaceOrderFragment target;

  public PlaceOrderFragment_ViewBinding(PlaceOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if an id is missing or the view has another type,
    // so no field is left null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
    target.billPlease = Utils.findRequiredViewAsType(source, R.id.billPlease, "field 'billPlease'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceOrderFragment target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.totalCost = null;
    target.billPlease = null;
  }
}
