/*
 * Binds the fragment's refresh layout and RecyclerView fields to their views by id, and clears
 * them again on unbind.
 */
package com.galdelio.module_mine.ui.order.fragment;

import com.galdelio.module_mine.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PendingReceiptFragment_ViewBinding implements Unbinder {
  private PendingReceiptFragment target;

  public PendingReceiptFragment_ViewBinding(PendingReceiptFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails with a message naming the field when
    // the id is absent or the view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PendingReceiptFragment target = this.target;
    // Unbinding twice throws because target is already null; the fields are then cleared so the
    // fragment stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
