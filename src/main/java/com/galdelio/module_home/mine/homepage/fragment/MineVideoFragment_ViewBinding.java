/*
 * Binds MineVideoFragment's refresh layout, list and empty-state layout to views found in the
 * inflated source view, and clears them on unbind. Each lookup throws if the id is missing or the
 * view has another type. Because unbind nulls the target before clearing, a second unbind throws
 * instead of running twice.
 */
package com.galdelio.module_home.mine.homepage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineVideoFragment_ViewBinding implements Unbinder {
  private MineVideoFragment target;

  public MineVideoFragment_ViewBinding(MineVideoFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.empty = null;
  }
}
