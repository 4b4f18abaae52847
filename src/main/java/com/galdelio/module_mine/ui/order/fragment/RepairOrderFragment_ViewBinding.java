/*
 * Fills RepairOrderFragment's refresh layout and recycler view fields from the inflated view, and
 * sets them back to null on unbind. Utils.findRequiredViewAsType fails if either id is missing or
 * has a different view type.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairOrderFragment_ViewBinding implements Unbinder {
  private RepairOrderFragment target;

  public RepairOrderFragment_ViewBinding(RepairOrderFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairOrderFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
