/*
 * Connects GiveGiftFragment's two view fields to views in its inflated layout and later
 * disconnects them. The constructor finds each view by id and fails if a view is missing or has
 * the wrong type. unbind sets both fields and the stored target to null.
 */
package com.galdelio.module_mine.luckybag.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GiveGiftFragment_ViewBinding implements Unbinder {
  private GiveGiftFragment target;

  public GiveGiftFragment_ViewBinding(GiveGiftFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_focus, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GiveGiftFragment target = this.target;
    // Because the target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
