/*
 * Links the fragment's refresh layout and list to views found by id in the given root, failing at
 * bind time if either view is missing or of another type. unbind nulls both fields and the target.
 */
package com.galdelio.module_mine.ui.coupon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponPendingFragment_ViewBinding implements Unbinder {
  private CouponPendingFragment target;

  public CouponPendingFragment_ViewBinding(CouponPendingFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponPendingFragment target = this.target;
    // The target is nulled on the first call, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
