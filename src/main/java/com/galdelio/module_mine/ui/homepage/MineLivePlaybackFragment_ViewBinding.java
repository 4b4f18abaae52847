/*
 * Binds the fragment's refresh layout, grid and empty view from its layout, requiring each view to
 * be present. unbind clears those fields and may be called only once.
 */
package com.galdelio.module_mine.ui.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineLivePlaybackFragment_ViewBinding implements Unbinder {
  private MineLivePlaybackFragment target;

  public MineLivePlaybackFragment_ViewBinding(MineLivePlaybackFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineLivePlaybackFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first stops any later unbind from touching the fragment.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
