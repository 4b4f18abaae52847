/*
 * Butter Knife binder for BuyGoodsActivity that looks up its frame container and title text view
 * by id. It throws if either view is absent or of another type, and clears both fields in unbind.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class BuyGoodsActivity_ViewBinding implements Unbinder {
  private BuyGoodsActivity target;

  public BuyGoodsActivity_ViewBinding(BuyGoodsActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrameLayout'", FrameLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind throws at the check above.
    this.target = null;

    target.mFrameLayout = null;
    target.title_tv = null;
  }
}
