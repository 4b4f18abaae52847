/*
 * Binds RecommendFocusActivity's five view fields to the views with matching ids under the given
 * root, and sets them back to null on unbind. findRequiredViewAsType throws if a view is missing
 * or has another type, so a layout change that drops or retypes one of these ids fails at bind
 * time.
 */
package com.galdelio.module_home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendFocusActivity_ViewBinding implements Unbinder {
  private RecommendFocusActivity target;

  public RecommendFocusActivity_ViewBinding(RecommendFocusActivity target, View source) {
    this.target = target;

    target.jumpOver = Utils.findRequiredViewAsType(source, R.id.jumpOver, "field 'jumpOver'", TextView.class);
    target.focus_ok = Utils.findRequiredViewAsType(source, R.id.focus_ok, "field 'focus_ok'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFocusActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind call hits the check above.
    this.target = null;

    target.jumpOver = null;
    target.focus_ok = null;
    target.recyclerView = null;
    target.title = null;
    target.smartRefreshLayout = null;
  }
}
