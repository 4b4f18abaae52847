/*
 * Binds the fragment's two views from the inflated layout and later releases them. The constructor
 * looks up both by id and fails if either one is absent or of the wrong type. unbind nulls them
 * and throws if it is called a second time, which is why the fragment's callbacks check
 * smartRefreshLayout for null.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleOrdersFragmentApply_ViewBinding implements Unbinder {
  private AfterSaleOrdersFragmentApply target;

  public AfterSaleOrdersFragmentApply_ViewBinding(AfterSaleOrdersFragmentApply target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrdersFragmentApply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
