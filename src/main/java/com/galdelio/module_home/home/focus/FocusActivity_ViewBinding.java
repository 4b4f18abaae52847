/*
 * Looks up the activity's title view by id into its title field and clears the field on unbind();
 * a second unbind() throws IllegalStateException.
 */
package com.galdelio.module_home.home.focus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  public FocusActivity_ViewBinding(FocusActivity target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
