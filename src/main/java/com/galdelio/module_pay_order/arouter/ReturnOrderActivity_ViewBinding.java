/*
 * Binds the frameLayout field of a ReturnOrderActivity to its view in the inflated layout, and
 * clears it again on unbind.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
  private ReturnOrderActivity target;

  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReturnOrderActivity target = this.target;
    // unbind may run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
