/*
 * Connects TopicVideoFragment's refresh layout, grid and tab bar fields to the views of its
 * inflated layout, and clears them again on unbind.
 */
package com.galdelio.module_home.topic.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicVideoFragment_ViewBinding implements Unbinder {
  private TopicVideoFragment target;

  @UiThread
  public TopicVideoFragment_ViewBinding(TopicVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from the layout or the view has another
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicVideoFragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.tabLayout = null;
  }
}
