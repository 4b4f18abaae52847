/*
 * Binds the two views of CouponAllOrderListFragment for ButterKnife. The constructor looks up each
 * view by id in the source view and assigns it to the fragment field. unbind sets both fields back
 * to null, and the fragment's null checks then skip the refresh-layout calls.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponAllOrderListFragment_ViewBinding implements Unbinder {
  private CouponAllOrderListFragment target;

  public CouponAllOrderListFragment_ViewBinding(CouponAllOrderListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponAllOrderListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
