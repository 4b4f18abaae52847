/*
 * Binds OnHotActivity's view fields to the views with matching ids under a root view, and clears
 * them again on unbind. The constructor looks up each view with findRequiredViewAsType; the quoted
 * text names the field in the error it raises when the id is missing or the view has a different
 * type. unbind nulls every field once, and a second call throws IllegalStateException.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

public class OnHotActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OnHotActivity target;

  public OnHotActivity_ViewBinding(OnHotActivity target, View source) {
    this.target = target;

    // Most ids match their field names, except home_title_tv, which feeds title_tv, and recharge
    // and expect, which feed the two RecyclerView fields.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RoundImageView.class);
    target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'rechargeRecyclerView'", RecyclerView.class);
    target.expectRecyclerView = Utils.findRequiredViewAsType(source, R.id.expect, "field 'expectRecyclerView'", RecyclerView.class);
    target.user_protocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'user_protocol'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.paymentPrice = Utils.findRequiredViewAsType(source, R.id.paymentPrice, "field 'paymentPrice'", TextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", TextView.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.count_start = Utils.findRequiredViewAsType(source, R.id.count_start, "field 'count_start'", TextView.class);
    target.count_end = Utils.findRequiredViewAsType(source, R.id.count_end, "field 'count_end'", TextView.class);
    target.time_start = Utils.findRequiredViewAsType(source, R.id.time_start, "field 'time_start'", TextView.class);
    target.time_end = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'time_end'", TextView.class);
  }

  @Override
  public void unbind() {
    OnHotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.title_tv = null;
    target.count = null;
    target.time = null;
    target.cover = null;
    target.rechargeRecyclerView = null;
    target.expectRecyclerView = null;
    target.user_protocol = null;
    target.total = null;
    target.paymentPrice = null;
    target.payment = null;
    target.help = null;
    target.protocol = null;
    target.checkbox = null;
    target.count_start = null;
    target.count_end = null;
    target.time_start = null;
    target.time_end = null;
  }
}
