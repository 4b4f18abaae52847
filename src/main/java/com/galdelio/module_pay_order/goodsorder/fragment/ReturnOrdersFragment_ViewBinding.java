/*
 * Butter Knife binding for ReturnOrdersFragment. The constructor looks up six required views in
 * the inflated layout and stores them in the fragment's fields, and unbind clears those fields and
 * forgets the fragment. Each binding supports one unbind.
 */
package com.galdelio.module_pay_order.goodsorder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class ReturnOrdersFragment_ViewBinding implements Unbinder {
  private ReturnOrdersFragment target;

  /**
   * A missing id or wrong view type makes the lookup throw, naming the field in its message.
   */
  public ReturnOrdersFragment_ViewBinding(ReturnOrdersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.contactService = Utils.findRequiredViewAsType(source, R.id.contactService, "field 'contactService'", TextView.class);
    target.button_2 = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'button_2'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReturnOrdersFragment target = this.target;
    // Calling unbind a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what marks this binding as already released.
    this.target = null;

    target.recyclerView = null;
    target.title_tv = null;
    target.back = null;
    target.contactService = null;
    target.button_2 = null;
    target.more = null;
  }
}
