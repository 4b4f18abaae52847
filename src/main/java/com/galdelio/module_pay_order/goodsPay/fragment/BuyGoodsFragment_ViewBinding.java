/*
 * Binds BuyGoodsFragment's recycler view and its totalCost and billPlease text views from a root
 * view, and clears those fields again on unbind.
 */
package com.galdelio.module_pay_order.goodsPay.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class BuyGoodsFragment_ViewBinding implements Unbinder {
  private BuyGoodsFragment target;

  public BuyGoodsFragment_ViewBinding(BuyGoodsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
    target.billPlease = Utils.findRequiredViewAsType(source, R.id.billPlease, "field 'billPlease'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyGoodsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once. Nulling the fields afterwards lets the fragment drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.totalCost = null;
    target.billPlease = null;
  }
}
