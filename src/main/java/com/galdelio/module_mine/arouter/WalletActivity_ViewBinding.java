/*
 * Connects WalletActivity's view fields to the inflated layout. The constructor looks up each view
 * by id in source and assigns it directly to the activity's package-visible field, and unbind
 * clears those fields again. A binding serves one activity, and after unbind the instance is
 * spent.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means this binding has already been
     * released.
     */
    private WalletActivity target;

    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        this.target = target;

        // The title view is looked up by the shared home_title_tv id while the field is named
        // title_tv; the error string names the field, not the id.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.invoiceManagement = Utils.findRequiredViewAsType(source, R.id.invoiceManagement, "field 'invoiceManagement'", LinearLayout.class);
        target.balanceBill = Utils.findRequiredViewAsType(source, R.id.balanceBill, "field 'balanceBill'", LinearLayout.class);
        target.ll_bankCard = Utils.findRequiredViewAsType(source, R.id.ll_bankCard, "field 'll_bankCard'", LinearLayout.class);
        target.cumulativeCommission = Utils.findRequiredViewAsType(source, R.id.cumulativeCommission, "field 'cumulativeCommission'", LinearLayout.class);
        target.ll_freezeMoney = Utils.findRequiredViewAsType(source, R.id.ll_freezeMoney, "field 'll_freezeMoney'", LinearLayout.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        target.ll_LeDou = Utils.findRequiredViewAsType(source, R.id.ll_LeDou, "field 'll_LeDou'", LinearLayout.class);
        target.ll_mrBean = Utils.findRequiredViewAsType(source, R.id.ll_mrBean, "field 'll_mrBean'", LinearLayout.class);
        target.ledouBill = Utils.findRequiredViewAsType(source, R.id.ledouBill, "field 'ledouBill'", LinearLayout.class);
        target.ll_energyPack = Utils.findRequiredViewAsType(source, R.id.ll_energyPack, "field 'll_energyPack'", LinearLayout.class);
        target.ll_incentiveStock = Utils.findRequiredViewAsType(source, R.id.ll_incentiveStock, "field 'll_incentiveStock'", LinearLayout.class);
        target.ll_periodYitongVoucher = Utils.findRequiredViewAsType(source, R.id.ll_periodYitongVoucher, "field 'll_periodYitongVoucher'", LinearLayout.class);
        target.ll_invited = Utils.findRequiredViewAsType(source, R.id.ll_invited, "field 'll_invited'", LinearLayout.class);
        target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", LinearLayout.class);
        target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        target.paymentPassword = Utils.findRequiredViewAsType(source, R.id.paymentPassword, "field 'paymentPassword'", LinearLayout.class);
        target.balanceWithdrawal = Utils.findRequiredViewAsType(source, R.id.balanceWithdrawal, "field 'balanceWithdrawal'", LinearLayout.class);
        target.myTickets = Utils.findRequiredViewAsType(source, R.id.myTickets, "field 'myTickets'", LinearLayout.class);
        // From here on, the value and label views are bound; WalletActivity writes their text and
        // masks it.
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.LeDou = Utils.findRequiredViewAsType(source, R.id.LeDou, "field 'LeDou'", TextView.class);
        target.mrBean = Utils.findRequiredViewAsType(source, R.id.mrBean, "field 'mrBean'", TextView.class);
        target.freezeMoney = Utils.findRequiredViewAsType(source, R.id.freezeMoney, "field 'freezeMoney'", TextView.class);
        target.energyPack = Utils.findRequiredViewAsType(source, R.id.energyPack, "field 'energyPack'", TextView.class);
        target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
        target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", TextView.class);
        target.incentiveStock = Utils.findRequiredViewAsType(source, R.id.incentiveStock, "field 'incentiveStock'", TextView.class);
        target.periodYitongVoucher = Utils.findRequiredViewAsType(source, R.id.periodYitongVoucher, "field 'periodYitongVoucher'", TextView.class);
        target.invited = Utils.findRequiredViewAsType(source, R.id.invited, "field 'invited'", TextView.class);
        target.myFunds = Utils.findRequiredViewAsType(source, R.id.myFunds, "field 'myFunds'", TextView.class);
    }

    /**
     * Copies target to a local first and clears this.target before nulling the fields, so the
     * guard below rejects any later call. Nulling the fields drops the activity's references to
     * the views.
     */
    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Calling unbind a second time is treated as a misuse and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.invoiceManagement = null;
        target.balanceBill = null;
        target.ll_bankCard = null;
        target.cumulativeCommission = null;
        target.ll_freezeMoney = null;
        target.ll_money = null;
        target.ll_LeDou = null;
        target.ll_mrBean = null;
        target.ledouBill = null;
        target.ll_energyPack = null;
        target.ll_incentiveStock = null;
        target.ll_periodYitongVoucher = null;
        target.ll_invited = null;
        target.team = null;
        target.ll_coupon = null;
        target.paymentPassword = null;
        target.balanceWithdrawal = null;
        target.myTickets = null;
        target.money = null;
        target.LeDou = null;
        target.mrBean = null;
        target.freezeMoney = null;
        target.energyPack = null;
        target.coupon = null;
        target.bankCard = null;
        target.incentiveStock = null;
        target.periodYitongVoucher = null;
        target.invited = null;
        target.myFunds = null;
    }
}
