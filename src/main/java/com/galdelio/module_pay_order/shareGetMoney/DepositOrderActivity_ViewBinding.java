/*
 * Butter Knife binding that finds DepositOrderActivity's frame container by R.id.frame for
 * mFrameLayout and clears the field on unbind. A second unbind throws.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class DepositOrderActivity_ViewBinding implements Unbinder {
  private DepositOrderActivity target;

  public DepositOrderActivity_ViewBinding(DepositOrderActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DepositOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
