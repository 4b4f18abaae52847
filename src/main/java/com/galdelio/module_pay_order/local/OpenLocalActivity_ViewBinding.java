/*
 * Binds OpenLocalActivity's view fields to views of its inflated layout and clears them again. The
 * constructor looks up each view by id in source. ButterKnife's findRequiredViewAsType throws if a
 * view is missing or has another type, naming the quoted field in the error. unbind nulls every
 * field and the stored target, so a second call fails at once.
 */
package com.galdelio.module_pay_order.local;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.numbercount.CustomPlusMinusYearsComponentView;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

public class OpenLocalActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private OpenLocalActivity target;

  public OpenLocalActivity_ViewBinding(OpenLocalActivity target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleTV'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'img'", RoundImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.validPeriod = Utils.findRequiredViewAsType(source, R.id.validPeriod, "field 'validPeriod'", TextView.class);
    target.ownPhone = Utils.findRequiredViewAsType(source, R.id.ownPhone, "field 'ownPhone'", TextView.class);
    target.onPhone = Utils.findRequiredViewAsType(source, R.id.onPhone, "field 'onPhone'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.toPay, "field 'toPay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_onPhone = Utils.findRequiredViewAsType(source, R.id.rl_onPhone, "field 'rl_onPhone'", RelativeLayout.class);
    target.rl_onUnion = Utils.findRequiredViewAsType(source, R.id.rl_onUnion, "field 'rl_onUnion'", RelativeLayout.class);
    target.onUnion = Utils.findRequiredViewAsType(source, R.id.onUnion, "field 'onUnion'", TextView.class);
    target.open_rule = Utils.findRequiredViewAsType(source, R.id.open_rule, "field 'open_rule'", TextView.class);
    target.theTerm = Utils.findRequiredViewAsType(source, R.id.theTerm, "field 'theTerm'", CustomPlusMinusYearsComponentView.class);
  }

  @Override
  public void unbind() {
    OpenLocalActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the activity once unbound.
    this.target = null;

    // From here on, activity code touching these views, such as a late loadIndate response, sees
    // null.
    target.titleTV = null;
    target.title = null;
    target.img = null;
    target.price = null;
    target.validPeriod = null;
    target.ownPhone = null;
    target.onPhone = null;
    target.totalPrice = null;
    target.toPay = null;
    target.recyclerView = null;
    target.rl_onPhone = null;
    target.rl_onUnion = null;
    target.onUnion = null;
    target.open_rule = null;
    target.theTerm = null;
  }
}
