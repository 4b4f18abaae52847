/*
 * Binds the connect fragment's refresh layout and list fields to views in its inflated layout and
 * clears them in unbind. Each lookup requires the view to exist with the given type, and unbind
 * works only once.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveInitiateConnectFragment_ViewBinding implements Unbinder {
  private LiveInitiateConnectFragment target;

  public LiveInitiateConnectFragment_ViewBinding(LiveInitiateConnectFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveInitiateConnectFragment target = this.target;
    // The first call nulls target, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
