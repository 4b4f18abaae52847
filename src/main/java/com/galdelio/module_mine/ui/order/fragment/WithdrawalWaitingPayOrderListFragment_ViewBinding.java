/*
 * Connects the pay-list fragment's three view fields to views looked up by id in the inflated
 * layout. The constructor fills the fields, and unbind sets them back to null; the fragment checks
 * combined and smartRefreshLayout for null before it uses them in callbacks.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawalWaitingPayOrderListFragment_ViewBinding implements Unbinder {
  private WithdrawalWaitingPayOrderListFragment target;

  public WithdrawalWaitingPayOrderListFragment_ViewBinding(WithdrawalWaitingPayOrderListFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.combined = Utils.findRequiredViewAsType(source, R.id.combined, "field 'combined'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalWaitingPayOrderListFragment target = this.target;
    // A second call to unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.combined = null;
  }
}
