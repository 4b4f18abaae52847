/*
 * Connects CouponUsableFragment's refresh layout and list to an inflated layout, and clears them
 * again. The constructor looks up each view by id and assigns it to the matching field, failing
 * when a view is missing or of another type. unbind nulls both fields and drops the target, so a
 * second call finds target null and throws IllegalStateException.
 */
package com.galdelio.library_widget.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponUsableFragment_ViewBinding implements Unbinder {
  private CouponUsableFragment target;

  public CouponUsableFragment_ViewBinding(CouponUsableFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponUsableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
