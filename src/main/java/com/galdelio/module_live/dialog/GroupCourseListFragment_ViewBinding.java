/*
 * Binds the fragment's four view fields to views looked up by ID in the inflated layout, and
 * clears them again on unbind.
 */
package com.galdelio.module_live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupCourseListFragment_ViewBinding implements Unbinder {
  private GroupCourseListFragment target;

  /**
   * Each lookup throws an exception naming the field if the view is missing or has another type,
   * so a layout without these IDs fails at bind time.
   */
  public GroupCourseListFragment_ViewBinding(GroupCourseListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupCourseListFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment's load callbacks check smartRefreshLayout for null.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.search = null;
  }
}
