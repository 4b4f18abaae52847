/*
 * Connects MyEnergyActivity's five view fields to views found by id in the given root view, and
 * later releases them. The constructor assigns each field through Butter Knife's
 * findRequiredViewAsType, which fails if a view is missing or has the wrong type. unbind nulls
 * those fields and the target, so the activity no longer holds the views. A second unbind throws.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyEnergyActivity_ViewBinding implements Unbinder {
  private MyEnergyActivity target;

  public MyEnergyActivity_ViewBinding(MyEnergyActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when this id is absent or holds
    // another view type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.energyvalue = Utils.findRequiredViewAsType(source, R.id.energyvalue, "field 'energyvalue'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyEnergyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.title_tv = null;
    target.ll_back = null;
    target.energyvalue = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
