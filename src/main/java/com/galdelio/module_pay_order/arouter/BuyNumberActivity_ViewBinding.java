/*
 * Butter Knife binder for BuyNumberActivity: the constructor looks up each view by id in the
 * source view and stores it in the matching activity field, and unbind clears those fields and
 * drops the activity reference.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyNumberActivity_ViewBinding implements Unbinder {
  private BuyNumberActivity target;

  public BuyNumberActivity_ViewBinding(BuyNumberActivity target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a view of another class throws, and the quoted
    // field name is used in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.buyNumber = Utils.findRequiredViewAsType(source, R.id.buyNumber, "field 'buyNumber'", TextView.class);
    target.smartRefreshLayouts = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayouts'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.buyInstructions = Utils.findRequiredViewAsType(source, R.id.buyInstructions, "field 'buyInstructions'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.payTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.payTypeRecyclerView, "field 'payTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyNumberActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.avatar = null;
    target.name = null;
    target.buyNumber = null;
    target.smartRefreshLayouts = null;
    target.recyclerView = null;
    target.buyInstructions = null;
    target.buy = null;
    target.payTypeRecyclerView = null;
  }
}
