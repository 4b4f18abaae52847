/*
 * Binds the fragment's refresh layout, grid and empty view by id from the inflated layout, failing
 * if any of them is missing, and clears those fields again on unbind.
 */
package com.galdelio.module_home.mine.homepage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 直播回放
 */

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
    // A second unbind throws, since the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
