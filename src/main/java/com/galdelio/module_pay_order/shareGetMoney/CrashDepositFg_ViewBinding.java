/*
 * Butter Knife view binding for CrashDepositFg: the constructor looks up the fragment's six views
 * by resource id and assigns them to its fields, and unbind sets the fields back to null.
 * findRequiredViewAsType throws if a view is missing or has another type, and names the field in
 * its message.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.widget.DepositSelectionLayout;

public class CrashDepositFg_ViewBinding implements Unbinder {
  private CrashDepositFg target;

  public CrashDepositFg_ViewBinding(CrashDepositFg target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.actionMenuView = Utils.findRequiredViewAsType(source, R.id.items, "field 'actionMenuView'", DepositSelectionLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CrashDepositFg target = this.target;
    // unbind works once: the first call clears target, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.actionMenuView = null;
    target.btn_login = null;
    target.money = null;
    target.title = null;
    target.rule = null;
  }
}
