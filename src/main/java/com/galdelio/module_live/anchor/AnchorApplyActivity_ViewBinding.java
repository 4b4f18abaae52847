/*
 * Binds and unbinds AnchorApplyActivity's title view. The constructor finds home_title_tv in the
 * source view and assigns it to titleText, failing if it is missing or not a TextView. unbind
 * clears the reference and throws if called a second time.
 */
package com.galdelio.module_live.anchor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class AnchorApplyActivity_ViewBinding implements Unbinder {
  private AnchorApplyActivity target;

  @UiThread
  public AnchorApplyActivity_ViewBinding(AnchorApplyActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
