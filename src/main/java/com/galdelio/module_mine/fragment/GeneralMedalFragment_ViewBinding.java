/*
 * Binds the general medal fragment's grid and refresh layout by id and clears them again; unbind
 * nulls both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.galdelio.module_mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GeneralMedalFragment_ViewBinding implements Unbinder {
  private GeneralMedalFragment target;

  public GeneralMedalFragment_ViewBinding(GeneralMedalFragment target, View source) {
    this.target = target;

    // The grid lives under the recycler_focus id; findRequiredViewAsType throws, naming
    // mRecyclerView, if that view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_focus, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GeneralMedalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
