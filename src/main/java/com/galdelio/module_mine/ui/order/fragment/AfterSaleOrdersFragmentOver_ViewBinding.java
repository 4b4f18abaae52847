/*
 * Connects the fragment's refresh layout and list to the inflated views and later releases them.
 * Lookup fails at once if either view is missing or has the wrong type. unbind clears both fields
 * and throws on a repeated call, so the fragment checks smartRefreshLayout for null.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleOrdersFragmentOver_ViewBinding implements Unbinder {
  private AfterSaleOrdersFragmentOver target;

  public AfterSaleOrdersFragmentOver_ViewBinding(AfterSaleOrdersFragmentOver target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrdersFragmentOver target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
