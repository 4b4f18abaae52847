/*
 * Attaches a RegionalAgentFragment's refresh layout and list to its fields and clears them again.
 * The constructor finds both views by id in the given root view and throws if either is missing or
 * of the wrong type.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RegionalAgentFragment_ViewBinding implements Unbinder {
  private RegionalAgentFragment target;

  public RegionalAgentFragment_ViewBinding(RegionalAgentFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegionalAgentFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
