/*
 * Binds the refresh layout, list and add button of LiveAnchorInitiateConnectFragment by id and
 * clears them on unbind. A missing view, or one of another type, makes its lookup fail, so the
 * layout must contain all three.
 */
package com.galdelio.module_live.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveAnchorInitiateConnectFragment_ViewBinding implements Unbinder {
  private LiveAnchorInitiateConnectFragment target;

  public LiveAnchorInitiateConnectFragment_ViewBinding(LiveAnchorInitiateConnectFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveAnchorInitiateConnectFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.add = null;
  }
}
