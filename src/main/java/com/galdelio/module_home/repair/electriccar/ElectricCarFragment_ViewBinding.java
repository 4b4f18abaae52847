/*
 * Binds the fragment's refresh layout and list fields to views found by id under the given root
 * view, and sets them back to null on unbind. findRequiredViewAsType fails when a view is missing
 * or has the wrong type.
 */
package com.galdelio.module_home.repair.electriccar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElectricCarFragment_ViewBinding implements Unbinder {
  private ElectricCarFragment target;

  public ElectricCarFragment_ViewBinding(ElectricCarFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectricCarFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
