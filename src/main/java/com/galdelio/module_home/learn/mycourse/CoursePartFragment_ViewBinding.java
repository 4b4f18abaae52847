/*
 * Generated view binding: the constructor looks up the title, share-button and heading TextViews
 * and assigns them to the fragment. unbind nulls all three. A second unbind throws
 * IllegalStateException because target has already been cleared.
 */
package com.galdelio.module_home.learn.mycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class CoursePartFragment_ViewBinding implements Unbinder {
  private CoursePartFragment target;

  public CoursePartFragment_ViewBinding(CoursePartFragment target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.sharebtn, "field 'share_btn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursePartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.share_btn = null;
    target.title = null;
  }
}
