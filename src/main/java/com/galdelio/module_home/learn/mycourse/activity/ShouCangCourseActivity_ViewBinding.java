/*
 * Binds the title TextView of a ShouCangCourseActivity by id from its view tree, and clears that
 * reference on unbind.
 */
package com.galdelio.module_home.learn.mycourse.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class ShouCangCourseActivity_ViewBinding implements Unbinder {
  private ShouCangCourseActivity target;

  public ShouCangCourseActivity_ViewBinding(ShouCangCourseActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouCangCourseActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
