/*
 * Butter Knife binding for the activity: the constructor finds twelve views by id in the source
 * view and assigns each to its matching field. If a view is missing or of the wrong type, the
 * lookup fails with an error naming that field. unbind nulls every field and may run only once.
 */
package com.galdelio.module_pay_order.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class CallChargesRechargeActivity_ViewBinding implements Unbinder {
  private CallChargesRechargeActivity target;

  public CallChargesRechargeActivity_ViewBinding(CallChargesRechargeActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception thrown when the id is absent or the
    // view's type does not match.
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
    target.rechargeType = Utils.findRequiredViewAsType(source, R.id.rechargeType, "field 'rechargeType'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.checkOrder = Utils.findRequiredViewAsType(source, R.id.checkOrder, "field 'checkOrder'", TextView.class);
    target.discountRecharge = Utils.findRequiredViewAsType(source, R.id.discountRecharge, "field 'discountRecharge'", LinearLayout.class);
    target.recharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discountValue = Utils.findRequiredViewAsType(source, R.id.discountValue, "field 'discountValue'", TextView.class);
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CallChargesRechargeActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the activity is no longer held once its fields are nulled
    // below.
    this.target = null;

    target.title = null;
    target.rechargeType = null;
    target.discount = null;
    target.phone = null;
    target.recyclerView = null;
    target.service = null;
    target.checkOrder = null;
    target.discountRecharge = null;
    target.recharge = null;
    target.price = null;
    target.discountValue = null;
    target.share_btn = null;
  }
}
