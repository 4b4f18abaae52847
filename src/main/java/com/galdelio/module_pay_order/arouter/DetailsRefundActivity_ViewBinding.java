/*
 * Binds ten views of the refund-details layout to DetailsRefundActivity's fields and clears them
 * again on unbind. Each field is set from a typed lookup in the source view, and the lookup throws
 * if the id is missing or the view has another class. The cover is looked up as a RoundImageView,
 * which the activity passes to the rounded-image loader. unbind may run only once per binding
 * object.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

public class DetailsRefundActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private DetailsRefundActivity target;

  public DetailsRefundActivity_ViewBinding(DetailsRefundActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.refundCouponNumber = Utils.findRequiredViewAsType(source, R.id.refundCouponNumber, "field 'refundCouponNumber'", TextView.class);
    target.refundAmount = Utils.findRequiredViewAsType(source, R.id.refundAmount, "field 'refundAmount'", TextView.class);
    target.refundWhy = Utils.findRequiredViewAsType(source, R.id.refundWhy, "field 'refundWhy'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refundTime, "field 'refundTime'", TextView.class);
    target.refundNumber = Utils.findRequiredViewAsType(source, R.id.refundNumber, "field 'refundNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding its views after unbinding; any later
    // access to them in the activity meets null.
    target.title_tv = null;
    target.payType = null;
    target.cover = null;
    target.name = null;
    target.price = null;
    target.refundCouponNumber = null;
    target.refundAmount = null;
    target.refundWhy = null;
    target.refundTime = null;
    target.refundNumber = null;
  }
}
