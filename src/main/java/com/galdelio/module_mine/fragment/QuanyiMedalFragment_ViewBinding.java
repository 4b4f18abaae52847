/*
 * Connects QuanyiMedalFragment's grid and refresh-layout fields to the views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.galdelio.module_mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuanyiMedalFragment_ViewBinding implements Unbinder {
  private QuanyiMedalFragment target;

  public QuanyiMedalFragment_ViewBinding(QuanyiMedalFragment target, View source) {
    this.target = target;

    // The recycler_focus view fills the mRecyclerView field; a missing id or a different view type
    // throws with the field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_focus, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuanyiMedalFragment target = this.target;
    // unbind works once only; a second call throws IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
