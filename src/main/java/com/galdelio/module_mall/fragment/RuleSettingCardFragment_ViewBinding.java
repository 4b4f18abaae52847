/*
 * Looks up each view field of RuleSettingCardFragment in the inflated view and assigns it, then
 * clears those fields again when unbind is called. The fragment calls unbind once, from
 * onDestroyView.
 */
package com.galdelio.module_mall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mall.R;

public class RuleSettingCardFragment_ViewBinding implements Unbinder {

  private RuleSettingCardFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has the wrong type; the quoted
   * field name goes into that error message.
   */
  public RuleSettingCardFragment_ViewBinding(RuleSettingCardFragment target, View source) {
    this.target = target;

    target.toast_layout_root = Utils.findRequiredViewAsType(source, R.id.toast_layout_root, "field 'toast_layout_root'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.input_send = Utils.findRequiredViewAsType(source, R.id.input_send, "field 'input_send'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RuleSettingCardFragment target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.toast_layout_root = null;
    target.main = null;
    target.title = null;
    target.oldPrice = null;
    target.price = null;
    target.name = null;
    target.sales = null;
    target.input_send = null;
    target.star = null;
    target.close = null;
    target.recyclerView = null;
  }
}
