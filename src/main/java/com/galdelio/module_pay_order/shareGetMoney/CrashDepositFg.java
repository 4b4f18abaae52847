/*
 * Lets the user pick a withdrawal amount from a fixed list, shows the current balance and fee rate
 * fetched from the withdraw endpoint, and hands the chosen amount to DepositOrderActivity.
 * initViews clears three static pending payment requests, fills the DepositSelectionLayout with
 * six DepositItem entries, and wires the selection listener, the submit button, the rule link and
 * the network call. The selection listener and the submit button share only selectedMoney. It
 * starts at 0, which the button treats as no choice made.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.resp.base.ZQBTmpResp;
import com.galdelio.module_pay_order.widget.DepositItem;
import com.galdelio.module_pay_order.widget.DepositSelectionLayout;

import java.util.ArrayList;
import java.util.List;

public class CrashDepositFg extends BaseFragment {

    @BindView(R2.id.home_title_tv)
    TextView titleText;
    @BindView(R2.id.items)
    DepositSelectionLayout actionMenuView;

    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.rule)
    LinearLayout rule;
    /**
     * Amount of the most recently tapped DepositItem; 0 means nothing chosen yet and makes the
     * submit button show a toast instead of moving on.
     */
    private int selectedMoney;
    /**
     * Created on the first tap on the rule link and reused on later taps, so the same dialog
     * instance is shown each time.
     */
    RuleCardFragment ruleFragment = null;

    @Override
    protected int getLayoutId() {
        return com.galdelio.module_pay_order.R.layout.deposit_layout;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(R.id.statusBarView);
        bar.fitsSystemWindows(true);
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();
    }


    @Override
    protected void initViews() {
        super.initViews();
        titleText.setText("分享金提现");
        // Clears pending payment requests held statically by the three helpers, so a request left
        // from an earlier payment flow does not carry into this withdrawal.
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;

        // The click listener indexes this same list with the id it receives, so the display order
        // here must match the order in which DepositSelectionLayout reports positions; id 2, for
        // example, picks the third entry.
        final List<DepositItem> amounts = new ArrayList<DepositItem>();
        amounts.add(new DepositItem(0, 3));
        amounts.add(new DepositItem(0, 5));
        amounts.add(new DepositItem(0, 10));
        amounts.add(new DepositItem(0, 20));
        amounts.add(new DepositItem(0, 50));
        amounts.add(new DepositItem(0, 100));
        actionMenuView.setData(amounts);
        actionMenuView.setListener(new DepositSelectionLayout.OnDepositClickListener() {
            @Override
            public void onClick(int id) {
                DepositItem item = amounts.get(id);
                selectedMoney = item.getMoney();
            }

        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks navigation until an amount has been tapped.
                if (selectedMoney == 0) {
                    ToastUtils.showToastCenter("请选择提现额度");
                    return;
                }
                Intent intent = new Intent(getActivity(), DepositOrderActivity.class);
                // The amount travels as a String extra under "money". DepositOrderActivity reads
                // it back and forwards it unchanged to DepositOrderFg.
                intent.putExtra("money", selectedMoney + "");
                startActivity(intent);
                // Finishes the host activity, so going back from the order screen does not return
                // to this picker.
                getActivity().finish();
            }
        });

        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ruleFragment == null)
                    ruleFragment = new RuleCardFragment();
                ruleFragment.show(getChildFragmentManager(), "RuleCardFragment");

            }
        });


        PayOrderApi.getWithdraw()
                .subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {
                    @Override
                    protected void onSuccess(ZQBTmpResp resp) {
                        // An empty yield string counts as 0. Otherwise it is parsed as a double,
                        // scaled by MoneyTrans.mul and formatted by changeF2Y for the balance
                        // label.
                        double zhuanqianbi = !TextUtils.isEmpty(resp.getData().getYield()) ? Double.parseDouble(resp.getData().getYield()) : 0;
                        money.setText(MoneyTrans.changeF2Y("" + MoneyTrans.mul(zhuanqianbi)));
                        // The fee is parsed as a double and truncated to int before being shown as
                        // a percent, so "0.6" displays as 0% and "5.9" as 5%.
                        int lilv = !TextUtils.isEmpty(resp.getData().getCharges()) ? (int) Double.parseDouble(resp.getData().getCharges()) : 0;
                        title.setText("当前提现手续费" + lilv + "%，查看《提现规则》");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failed request is only logged; both labels keep whatever text the
                        // layout gave them.
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });


    }

}
