/*
 * Fills the fragment's refresh layout and RecyclerView fields from the inflated view by id,
 * failing through Utils.findRequiredViewAsType when a view is missing or of another type; unbind
 * sets the fields back to null.
 */
package com.galdelio.library_widget.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponUnavailableFragment_ViewBinding implements Unbinder {
  private CouponUnavailableFragment target;

  public CouponUnavailableFragment_ViewBinding(CouponUnavailableFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponUnavailableFragment target = this.target;
    // Unbinding is allowed once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the fragment's own null checks see the views as
    // gone after this.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
