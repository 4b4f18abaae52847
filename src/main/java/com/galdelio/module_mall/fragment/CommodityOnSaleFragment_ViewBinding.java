/*
 * Looks up the on-sale page's SmartRefreshLayout and RecyclerView by id in the inflated view and
 * assigns them to its fields, failing at once if either is missing or of another type. unbind sets
 * both back to null, which is why that fragment's callbacks check smartRefreshLayout for null, and
 * a second unbind throws.
 */
package com.galdelio.module_mall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommodityOnSaleFragment_ViewBinding implements Unbinder {
  private CommodityOnSaleFragment target;

  public CommodityOnSaleFragment_ViewBinding(CommodityOnSaleFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommodityOnSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
