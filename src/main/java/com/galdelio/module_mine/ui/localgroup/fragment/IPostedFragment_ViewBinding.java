/*
 * Connects IPostedFragment's three @BindView fields to views in the inflated layout and sets them
 * back to null on unbind.
 */
package com.galdelio.module_mine.ui.localgroup.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IPostedFragment_ViewBinding implements Unbinder {
  private IPostedFragment target;

  public IPostedFragment_ViewBinding(IPostedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or of the wrong type, so a layout without
    // these views fails at binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_focus, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", TextView.class);
  }

  @Override
  public void unbind() {
    IPostedFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.signUp = null;
  }
}
