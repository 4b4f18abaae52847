/*
 * Binds each view field of an OrderBackInputActivity by looking up its id in a root view and
 * checking its type, and unbind later clears them all. Binding and unbinding pair one to one: a
 * second unbind on the same instance throws.
 */
package com.galdelio.module_pay_order.goodsorder.returnorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentViewTest;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

public class OrderBackInputActivity_ViewBinding implements Unbinder {
  private OrderBackInputActivity target;

  /**
   * Each lookup throws when the id is missing or the view has another type, and uses the quoted
   * field description in the message, so a layout change that removes one of these ids fails at
   * bind time.
   */
  public OrderBackInputActivity_ViewBinding(OrderBackInputActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reasonText, "field 'reasonText'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.paymentAmount, "field 'paymentAmount'", TextView.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.eventNum = Utils.findRequiredViewAsType(source, R.id.eventNum, "field 'eventNum'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'", CustomPlusMinusCountComponentViewTest.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", ClearEditText.class);
    target.expressCompany_txt = Utils.findRequiredViewAsType(source, R.id.expressCompany, "field 'expressCompany_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBackInputActivity target = this.target;
    // The target is cleared on the first call, so any later call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any code that
    // touches these fields after unbind will get a NullPointerException.
    target.back = null;
    target.submit = null;
    target.reasonText = null;
    target.avatar = null;
    target.storeName = null;
    target.goodsName = null;
    target.eventName = null;
    target.paymentAmount = null;
    target.totalCost = null;
    target.reason = null;
    target.eventNum = null;
    target.countView = null;
    target.mContentEdit = null;
    target.expressCompany_txt = null;
  }
}
