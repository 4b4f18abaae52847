/*
 * Binds the SmartRefreshLayout and RecyclerView fields of AfterSaleOrdersFragmentSH. The
 * constructor looks up each view by id in the given view and casts it, failing with the quoted
 * field name if one is missing. unbind clears both fields and drops the target.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleOrdersFragmentSH_ViewBinding implements Unbinder {
  private AfterSaleOrdersFragmentSH target;

  public AfterSaleOrdersFragmentSH_ViewBinding(AfterSaleOrdersFragmentSH target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrdersFragmentSH target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
