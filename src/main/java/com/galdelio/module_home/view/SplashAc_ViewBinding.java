/*
 * Binds SplashAc's goView and advertise fields to the views with ids go and advertise under the
 * given root, and sets both back to null on unbind. Binding throws if either view is missing or
 * has another type.
 */
package com.galdelio.module_home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class SplashAc_ViewBinding implements Unbinder {
  private SplashAc target;

  public SplashAc_ViewBinding(SplashAc target, View source) {
    this.target = target;

    target.goView = Utils.findRequiredViewAsType(source, R.id.go, "field 'goView'", TextView.class);
    target.advertise = Utils.findRequiredViewAsType(source, R.id.advertise, "field 'advertise'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashAc target = this.target;
    // A repeated unbind throws; target is cleared right after this check, so every later call
    // fails it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goView = null;
    target.advertise = null;
  }
}
