/*
 * Wires RepairHomeActivity's title TextView from the root view by id and nulls it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.galdelio.module_home.home.repair;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class RepairHomeActivity_ViewBinding implements Unbinder {
  private RepairHomeActivity target;

  public RepairHomeActivity_ViewBinding(RepairHomeActivity target, View source) {
    this.target = target;

    // Throws if home_title_tv is missing from source or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
