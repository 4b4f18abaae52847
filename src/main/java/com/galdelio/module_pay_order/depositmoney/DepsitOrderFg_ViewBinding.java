/*
 * Connects the views of a DepsitOrderFg to its fields and two click handlers, then undoes that on
 * unbind. The constructor looks up each view by resource id inside source, checks its type and
 * stores it on target. The banknumview and select views also get debounced listeners that forward
 * clicks to showBankChoisePopup and showChoisePopup. unbind clears all those fields and listeners
 * and may be called only once per instance.
 */
package com.galdelio.module_pay_order.depositmoney;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.module_pay_order.R;

public class DepsitOrderFg_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private DepsitOrderFg target;

  /**
   * Kept so unbind can remove the listener; that listener captures target, so leaving it in place
   * would keep the fragment reachable through the view.
   */
  private View banknumView;

  /**
   * Plays the same role as banknumView, for the select view.
   */
  private View selectView;

  /**
   * Every id looked up must exist under source with the stated type; a missing view or a wrong
   * type makes the Utils lookup throw, and the quoted text names the field in that error.
   */
  public DepsitOrderFg_ViewBinding(final DepsitOrderFg target, View source) {
    this.target = target;

    View view;
    // The id home_title_tv, not the field name, decides which view becomes titleText.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.rl_alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
    target.rl_bankCard = Utils.findRequiredViewAsType(source, R.id.rl_bankCard, "field 'rl_bankCard'", RelativeLayout.class);
    target.bankCardId = Utils.findRequiredViewAsType(source, R.id.bankCardId, "field 'bankCardId'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", InterceptRadioGroup.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", RadioButton.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", RadioButton.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.totalCost, "field 'totalCost'", TextView.class);
    // Fetched as a plain View first because the same instance is needed both for the typed field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.banknumview, "field 'banknumview' and method 'showBankChoisePopup'");
    target.banknumview = Utils.castView(view, R.id.banknumview, "field 'banknumview'", RelativeLayout.class);
    banknumView = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment's handler
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBankChoisePopup(p0);
      }
    });
    target.acount_view = Utils.findRequiredViewAsType(source, R.id.acount_view, "field 'acount_view'", RelativeLayout.class);
    target.acount_yue = Utils.findRequiredViewAsType(source, R.id.acount_yue, "field 'acount_yue'", TextView.class);
    target.banknum = Utils.findRequiredViewAsType(source, R.id.banknum, "field 'banknum'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", EditText.class);
    target.totalCostBtn = Utils.findRequiredViewAsType(source, R.id.totalCostBtn, "field 'totalCostBtn'", TextView.class);
    target.payway2 = Utils.findRequiredViewAsType(source, R.id.payway2, "field 'payway2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'showChoisePopup'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", RelativeLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoisePopup(p0);
      }
    });
    target.withdrawalServiceFee = Utils.findRequiredViewAsType(source, R.id.withdrawalServiceFee, "field 'withdrawalServiceFee'", TextView.class);
  }

  @Override
  public void unbind() {
    DepsitOrderFg target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call trips the check above.
    this.target = null;

    // Nulling every bound field lets the views be released while the fragment object lives on.
    target.titleText = null;
    target.btn_login = null;
    target.rl_alipay = null;
    target.rl_bankCard = null;
    target.bankCardId = null;
    target.radioGroup = null;
    target.alipay = null;
    target.bankCard = null;
    target.totalCost = null;
    target.banknumview = null;
    target.acount_view = null;
    target.acount_yue = null;
    target.banknum = null;
    target.quota = null;
    target.totalCostBtn = null;
    target.payway2 = null;
    target.recyclerView = null;
    target.select = null;
    target.withdrawalServiceFee = null;

    // Removing the listeners drops their captured reference to the fragment before the saved views
    // are released.
    banknumView.setOnClickListener(null);
    banknumView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
