/*
 * Connects TelHistoryListActivity's refresh layout, list and empty text view to views found by id
 * in a source view, and clears them again on unbind. Each lookup uses findRequiredViewAsType,
 * which fails if the id is absent or has the wrong type.
 */
package com.galdelio.module_home.home.teleprompter.telhistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TelHistoryListActivity_ViewBinding implements Unbinder {
  private TelHistoryListActivity target;

  public TelHistoryListActivity_ViewBinding(TelHistoryListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", TextView.class);
  }

  @Override
  public void unbind() {
    TelHistoryListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's response callbacks detect cleared views through their
    // null checks.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty_layout = null;
  }
}
