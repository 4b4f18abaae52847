/*
 * Connects CouponWaitingPayOrderListFragment to its layout by looking up the refresh layout and
 * the recycler view by ID in the source view and assigning them to the fragment's fields. Each
 * lookup requires the view to exist with the given type.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponWaitingPayOrderListFragment_ViewBinding implements Unbinder {
  private CouponWaitingPayOrderListFragment target;

  public CouponWaitingPayOrderListFragment_ViewBinding(
      CouponWaitingPayOrderListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponWaitingPayOrderListFragment target = this.target;
    // unbind works only once: it clears target first, so a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
