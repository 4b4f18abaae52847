/*
 * Assigns LearnActivity's title field from the given root view, and clears it again on unbind.
 */
package com.galdelio.module_home.learn.activites;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class LearnActivity_ViewBinding implements Unbinder {
  private LearnActivity target;

  public LearnActivity_ViewBinding(LearnActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnActivity target = this.target;
    // Unbinding works only once. The target is cleared before the field, so a second call throws
    // instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
