/*
 * Butter Knife binder for ApyOrderActivity's single view field. The constructor looks up the frame
 * container and throws if it is absent or not a FrameLayout; unbind clears the field and throws on
 * a second call.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class ApyOrderActivity_ViewBinding implements Unbinder {
  private ApyOrderActivity target;

  public ApyOrderActivity_ViewBinding(ApyOrderActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ApyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
