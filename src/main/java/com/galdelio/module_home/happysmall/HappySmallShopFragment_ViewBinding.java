/*
 * Connects HappySmallShopFragment to its layout: the constructor finds the three required views in
 * the source view by id and assigns them to the fragment's fields. unbind() nulls those fields and
 * drops the target.
 */
package com.galdelio.module_home.happysmall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HappySmallShopFragment_ViewBinding implements Unbinder {
  private HappySmallShopFragment target;

  public HappySmallShopFragment_ViewBinding(HappySmallShopFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.add_goods = Utils.findRequiredViewAsType(source, R.id.add_goods, "field 'add_goods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HappySmallShopFragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.add_goods = null;
  }
}
