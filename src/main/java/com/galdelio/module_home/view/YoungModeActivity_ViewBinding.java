/*
 * Binds YoungModeActivity's three annotated fields to views of the inflated layout and clears them
 * on unbind. A missing id or a wrong view type fails in the constructor, and a repeated unbind
 * throws.
 */
package com.galdelio.module_home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class YoungModeActivity_ViewBinding implements Unbinder {
  private YoungModeActivity target;

  public YoungModeActivity_ViewBinding(YoungModeActivity target, View source) {
    this.target = target;

    target.toweb = Utils.findRequiredViewAsType(source, R.id.toweb, "field 'toweb'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YoungModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.toweb = null;
    target.submit = null;
    target.ll_back = null;
  }
}
