/*
 * Assigns the list fragment's two view fields from the inflated layout by id, and clears them
 * again on unbind.
 */
package com.galdelio.module_mall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCommodityOrderListFragment_ViewBinding implements Unbinder {

  private MyCommodityOrderListFragment fragment;

  /**
   * Each lookup fails with an exception when the id is absent or the view has another type, so the
   * fields are never left silently null.
   */
  public MyCommodityOrderListFragment_ViewBinding(MyCommodityOrderListFragment fragment,
      View source) {
    this.fragment = fragment;
    fragment.smartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
    fragment.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCommodityOrderListFragment fragment = this.fragment;
    // A second unbind throws, because the first one sets the fragment reference to null below.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Setting the fields to null drops the fragment's references to the old view tree.
    fragment.smartRefreshLayout = null;
    fragment.recyclerView = null;
  }
}
