/*
 * Binds AllOrdersFragment's refresh layout and RecyclerView from the fragment's view and nulls
 * both in unbind(). Either lookup throws if its id is missing or the view has another class, and a
 * second unbind() throws.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes repeated unbind() calls fail at the check
    // above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
