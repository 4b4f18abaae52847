/*
 * Binds the order list activity's back button, title, refresh layout and recycler view by resource
 * id, and clears them on unbind. Every lookup is required and typed, so a missing or mistyped view
 * throws while binding, and a second unbind throws.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeOnHotOrderListActivity_ViewBinding implements Unbinder {
  private LeOnHotOrderListActivity target;

  public LeOnHotOrderListActivity_ViewBinding(LeOnHotOrderListActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    // The field is called title_tv, but the view it is bound to has the id home_title_tv.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeOnHotOrderListActivity target = this.target;
    // A null target means unbind has already run, so this call fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title_tv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
