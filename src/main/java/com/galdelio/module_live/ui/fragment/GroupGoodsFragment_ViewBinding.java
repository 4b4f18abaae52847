/*
 * Binds the refresh layout and list of GroupGoodsFragment by id from the inflated view and clears
 * them on unbind. Each lookup fails if its view is missing or of another type.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupGoodsFragment_ViewBinding implements Unbinder {
  private GroupGoodsFragment target;

  public GroupGoodsFragment_ViewBinding(GroupGoodsFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupGoodsFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
