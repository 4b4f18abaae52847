/*
 * Binds PayedCourseActivity's title field to the home_title_tv view in the given root, failing if
 * it is absent or not a TextView. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class PayedCourseActivity_ViewBinding implements Unbinder {
  private PayedCourseActivity target;

  public PayedCourseActivity_ViewBinding(PayedCourseActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    PayedCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
