/*
 * Binds the views of a SameCityCouponDetailActivity from its inflated layout into the activity's
 * fields, and clears every one of those fields on unbind.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

public class SameCityCouponDetailActivity_ViewBinding implements Unbinder {
  private SameCityCouponDetailActivity target;

  public SameCityCouponDetailActivity_ViewBinding(SameCityCouponDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type. The quoted field name
    // appears in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.couonName = Utils.findRequiredViewAsType(source, R.id.couonName, "field 'couonName'", TextView.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.couonUserTime = Utils.findRequiredViewAsType(source, R.id.couonUserTime, "field 'couonUserTime'", TextView.class);
    // The view id coupon_sold is bound to the field couponSold, so the id and field names differ
    // here only.
    target.couponSold = Utils.findRequiredViewAsType(source, R.id.coupon_sold, "field 'couponSold'", TextView.class);
    target.couponIntroduce = Utils.findRequiredViewAsType(source, R.id.couponIntroduce, "field 'couponIntroduce'", TextView.class);
    target.couponRule = Utils.findRequiredViewAsType(source, R.id.couponRule, "field 'couponRule'", TextView.class);
    target.buyCoupon = Utils.findRequiredViewAsType(source, R.id.buyCoupon, "field 'buyCoupon'", TextView.class);
    target.coupon_price_img = Utils.findRequiredViewAsType(source, R.id.coupon_price_img, "field 'coupon_price_img'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SameCityCouponDetailActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which makes any later unbind fail at the check above.
    this.target = null;

    target.avatar = null;
    target.couonName = null;
    target.coupon_price = null;
    target.couonUserTime = null;
    target.couponSold = null;
    target.couponIntroduce = null;
    target.couponRule = null;
    target.buyCoupon = null;
    target.coupon_price_img = null;
    target.back = null;
  }
}
