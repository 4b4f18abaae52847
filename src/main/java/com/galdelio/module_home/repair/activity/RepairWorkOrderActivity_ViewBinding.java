/*
 * Connects RepairWorkOrderActivity to its four layout views through ButterKnife. The constructor
 * looks each view up once, and unbind releases them.
 */
package com.galdelio.module_home.repair.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairWorkOrderActivity_ViewBinding implements Unbinder {
  private RepairWorkOrderActivity target;

  public RepairWorkOrderActivity_ViewBinding(RepairWorkOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so the layout must hold all four ids.
    target.mRemindOrders = Utils.findRequiredViewAsType(source, R.id.remindOrders, "field 'mRemindOrders'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairWorkOrderActivity target = this.target;
    // The binding can be cleared only once, and a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means later calls see it as already cleared.
    this.target = null;

    target.mRemindOrders = null;
    target.back = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
