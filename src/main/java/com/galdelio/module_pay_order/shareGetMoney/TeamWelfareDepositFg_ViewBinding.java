/*
 * Binds the five view fields of TeamWelfareDepositFg to views in the inflated layout, and clears
 * them again. The constructor finds each id and casts the view to the field's type, throwing if a
 * view is missing or has another type. unbind sets all five fields and the target to null, so the
 * fragment must not use these views afterwards, and a second unbind throws IllegalStateException.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.widget.DepositSelectionLayout;

public class TeamWelfareDepositFg_ViewBinding implements Unbinder {
  private TeamWelfareDepositFg target;

  public TeamWelfareDepositFg_ViewBinding(TeamWelfareDepositFg target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.actionMenuView = Utils.findRequiredViewAsType(source, R.id.items, "field 'actionMenuView'", DepositSelectionLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamWelfareDepositFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.actionMenuView = null;
    target.btn_login = null;
    target.money = null;
    target.team = null;
  }
}
