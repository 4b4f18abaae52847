/*
 * Binds HelptextActivity's title_tv and content fields to the views with those ids in the given
 * root, failing with an error naming the field if either view is missing or has another type.
 * unbind nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class HelptextActivity_ViewBinding implements Unbinder {
  private HelptextActivity target;

  public HelptextActivity_ViewBinding(HelptextActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    HelptextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.content = null;
  }
}
