/*
 * Binds the single title TextView of RepairOrderActivity from the home_title_tv id, and clears it
 * in unbind().
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class RepairOrderActivity_ViewBinding implements Unbinder {
  private RepairOrderActivity target;

  public RepairOrderActivity_ViewBinding(RepairOrderActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairOrderActivity target = this.target;
    // unbind() may run only once; a second call throws because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
  }
}
