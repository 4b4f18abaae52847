/*
 * Binds each view field of the activity to the view with the matching id under the given root, and
 * unbind nulls those fields and releases the activity.
 */
package com.galdelio.module_pay_order.repairorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  private OrderPayResultActivity target;

  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time with the quoted field name if the id is missing or the view
    // is not of the expected class.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.returnResult = Utils.findRequiredViewAsType(source, R.id.returnResult, "field 'returnResult'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'orderAmount'", TextView.class);
    target.checkOrder = Utils.findRequiredViewAsType(source, R.id.checkOrder, "field 'checkOrder'", TextView.class);
    target.backOut = Utils.findRequiredViewAsType(source, R.id.backOut, "field 'backOut'", TextView.class);
    target.backLiveRoom = Utils.findRequiredViewAsType(source, R.id.backLiveRoom, "field 'backLiveRoom'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.successButton = Utils.findRequiredViewAsType(source, R.id.successButton, "field 'successButton'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // The field named back is bound to the ll_back container.
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderPayResultActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so a later unbind call is rejected even
    // though this one is still running.
    this.target = null;

    target.title_tv = null;
    target.returnResult = null;
    target.orderAmount = null;
    target.checkOrder = null;
    target.backOut = null;
    target.backLiveRoom = null;
    target.pay = null;
    target.successButton = null;
    target.ll1 = null;
    target.back = null;
  }
}
