/*
 * Connects the use-list fragment's three view fields to views found by id in the given root view.
 * Each lookup fails with an error if its view is absent or of another type. unbind sets the same
 * fields back to null, and the fragment checks for that in its asynchronous callbacks.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawalWaitingUseOrderListFragment_ViewBinding implements Unbinder {
  private WithdrawalWaitingUseOrderListFragment target;

  public WithdrawalWaitingUseOrderListFragment_ViewBinding(WithdrawalWaitingUseOrderListFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.combined = Utils.findRequiredViewAsType(source, R.id.combined, "field 'combined'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalWaitingUseOrderListFragment target = this.target;
    // Clearing the target first makes a repeated unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.combined = null;
  }
}
