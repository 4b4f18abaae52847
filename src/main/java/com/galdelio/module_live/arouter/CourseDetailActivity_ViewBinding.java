/*
 * Binds the title text view and share button of a CourseDetailActivity from the given root view,
 * failing through findRequiredViewAsType if either id is missing or has the wrong type. unbind
 * clears both fields and the held activity, and a second call throws IllegalStateException.
 */
package com.galdelio.module_live.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.sharebtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'sharebtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.sharebtn = null;
  }
}
