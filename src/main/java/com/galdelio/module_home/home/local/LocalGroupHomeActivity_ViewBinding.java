/*
 * Binds the title field of LocalGroupHomeActivity to the home_title_tv view and clears it in
 * unbind, which throws if called twice.
 */
package com.galdelio.module_home.home.local;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class LocalGroupHomeActivity_ViewBinding implements Unbinder {
  private LocalGroupHomeActivity target;

  public LocalGroupHomeActivity_ViewBinding(LocalGroupHomeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalGroupHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
