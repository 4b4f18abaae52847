/*
 * Finds the refresh layout and the RecyclerView of a CourseListfg in the given root view and
 * assigns them to its fields. The constructor throws if either id is missing or has another view
 * type. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.galdelio.module_live.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseListfg_ViewBinding implements Unbinder {
  private CourseListfg target;

  public CourseListfg_ViewBinding(CourseListfg target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseListfg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
