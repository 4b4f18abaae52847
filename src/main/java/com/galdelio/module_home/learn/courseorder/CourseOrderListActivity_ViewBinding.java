/*
 * Generated view binding: the constructor looks up the title view and assigns it to the activity,
 * and unbind clears it. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.galdelio.module_home.learn.courseorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class CourseOrderListActivity_ViewBinding implements Unbinder {
  private CourseOrderListActivity target;

  public CourseOrderListActivity_ViewBinding(CourseOrderListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
