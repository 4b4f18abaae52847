/*
 * Binds RepairFragment's list, refresh layout, location row and address label to views found in
 * the inflated source view, and releases them on unbind. Each lookup throws if the id is missing
 * or the view has another type. unbind clears the target reference first, so a second call throws
 * instead of running again, and the fields are null afterwards.
 */
package com.galdelio.module_home.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairFragment_ViewBinding implements Unbinder {
  private RepairFragment target;

  public RepairFragment_ViewBinding(RepairFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.geolocation = Utils.findRequiredViewAsType(source, R.id.geolocation, "field 'geolocation'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.geolocation = null;
    target.address = null;
  }
}
