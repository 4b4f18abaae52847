/*
 * Binds CourseListFragment's three @BindView fields for Butterknife and clears them again. The
 * constructor finds each id in the source view and casts it to the field's type, and fails if a
 * view is missing. unbind nulls those fields and drops the fragment reference.
 */
package com.galdelio.module_home.learn.course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment fragment;

  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.fragment = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.business_model, "field 'model'", RelativeLayout.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.modelName, "field 'modelName'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseListFragment target = fragment;
    // A second unbind throws, because the first call nulls fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.recyclerView = null;
    target.model = null;
    target.modelName = null;
  }
}
