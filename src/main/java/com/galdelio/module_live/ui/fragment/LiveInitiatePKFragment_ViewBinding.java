/*
 * Binds the PK fragment's five view fields (refresh layout, list, start-PK button, search row and
 * record icon) to views found by id in its inflated layout, and nulls them in unbind. The
 * fragment's initViews dereferences initiatePK, smartRefreshLayout and recyclerView, so these
 * lookups must have run before it.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveInitiatePKFragment_ViewBinding implements Unbinder {
  private LiveInitiatePKFragment target;

  public LiveInitiatePKFragment_ViewBinding(LiveInitiatePKFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Like every lookup here, this throws if the view is missing or has a different type.
    target.initiatePK = Utils.findRequiredViewAsType(source, R.id.initiatePK, "field 'initiatePK'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveInitiatePKFragment target = this.target;
    // Only the first unbind finds a target; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.initiatePK = null;
    target.search = null;
    target.record = null;
  }
}
