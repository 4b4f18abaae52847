/*
 * Butter Knife binding for DepositOrderFg: the constructor finds the fragment's eleven view fields
 * by resource id and wires its two @OnClick methods. banknumview opens showBankChoisePopup and
 * select opens showChoisePopup. The two clickable views are also kept in their own fields so
 * unbind can detach their listeners after clearing the fragment's references.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class DepositOrderFg_ViewBinding implements Unbinder {
  private DepositOrderFg target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View bankNumClickView;

  private View selectClickView;

  public DepositOrderFg_ViewBinding(final DepositOrderFg target, View source) {
    this.target = target;

    View view;
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.moneyTxt, "field 'moneyTxt'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.payway = Utils.findRequiredViewAsType(source, R.id.payway, "field 'payway'", EditText.class);
    // A single lookup serves both the field and the click target; castView then checks the type,
    // and the message names both the field and the method that rely on the view.
    view = Utils.findRequiredView(source, R.id.banknumview, "field 'banknumview' and method 'showBankChoisePopup'");
    target.banknumview = Utils.castView(view, R.id.banknumview, "field 'banknumview'", RelativeLayout.class);
    bankNumClickView = view;
    // Butter Knife's DebouncingOnClickListener suppresses repeated clicks in quick succession, so
    // a fast double tap opens the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBankChoisePopup(p0);
      }
    });
    target.acount_view = Utils.findRequiredViewAsType(source, R.id.acount_view, "field 'acount_view'", RelativeLayout.class);
    target.acount_yue = Utils.findRequiredViewAsType(source, R.id.acount_yue, "field 'acount_yue'", TextView.class);
    target.banknum = Utils.findRequiredViewAsType(source, R.id.banknum, "field 'banknum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'showChoisePopup'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", RelativeLayout.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoisePopup(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositOrderFg target = this.target;
    // Like the other bindings, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.titleText = null;
    target.copy = null;
    target.moneyTxt = null;
    target.btn_login = null;
    target.payway = null;
    target.banknumview = null;
    target.acount_view = null;
    target.acount_yue = null;
    target.banknum = null;
    target.select = null;

    // Removes the listeners, which refer to the fragment, so the views no longer hold on to it
    // once unbinding is done.
    bankNumClickView.setOnClickListener(null);
    bankNumClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
  }
}
