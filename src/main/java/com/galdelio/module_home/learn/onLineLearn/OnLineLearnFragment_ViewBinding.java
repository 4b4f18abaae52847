/*
 * Binds the fab ImageView of an OnLineLearnFragment by id from its view tree, and nulls that field
 * and its own target on unbind.
 */
package com.galdelio.module_home.learn.onLineLearn;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class OnLineLearnFragment_ViewBinding implements Unbinder {
  private OnLineLearnFragment target;

  public OnLineLearnFragment_ViewBinding(OnLineLearnFragment target, View source) {
    this.target = target;

    target.fabImg = Utils.findRequiredViewAsType(source, R.id.fabImg, "field 'fabImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnLineLearnFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabImg = null;
  }
}
