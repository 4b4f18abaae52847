/*
 * Shows a team red-packet withdrawal screen where the user picks one of six fixed amounts and then
 * goes on to the order screen. initViews sets the title and clears pending payment requests held
 * in static fields of three payment helpers. It then fills the selection layout and wires three
 * taps: picking an amount stores it, the submit button checks the stored amount and starts
 * DepositOrderActivity, and the team image routes to the group page. selectedAmount is the only
 * state these handlers share.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.widget.DepositItem;
import com.galdelio.module_pay_order.widget.DepositSelectionLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamWelfareDepositFg extends BaseFragment {

    @BindView(R2.id.items)
    DepositSelectionLayout actionMenuView;

    @BindView(R2.id.home_title_tv)
    TextView titleText;
    @BindView(R2.id.btn_login)
    TextView btn_login;

    @BindView(R2.id.money)
    TextView money;

    @BindView(R2.id.team)
    ImageView team;

    @Override
    protected int getLayoutId() {
        return com.galdelio.module_pay_order.R.layout.team_deposit_layout;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    @Override
    protected void initViews() {
        super.initViews();

        titleText.setText("团队红包提现");
        // 清空之前流程留下的静态数据
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;

        // The selection listener captures this list, so a position reported by the layout indexes
        // into this same list.
        List<DepositItem> amounts = new ArrayList<>();
        amounts.add(new DepositItem(0, 3));
        amounts.add(new DepositItem(0, 5));
        amounts.add(new DepositItem(0, 10));
        amounts.add(new DepositItem(0, 20));
        amounts.add(new DepositItem(0, 50));
        amounts.add(new DepositItem(0, 100));

        actionMenuView.setData(amounts);

        actionMenuView.setListener(new DepositSelectionLayout.OnDepositClickListener() {
            @Override
            public void onClick(int position) {
                // Overwrites any earlier choice; tapping position 2, for example, stores
                // getAmount() of the third item built above.
                selectedAmount = amounts.get(position).getAmount();
            }
        });

        btn_login.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // selectedAmount starts at 0 and stays 0 until an item is tapped, so 0 means
                // nothing has been chosen.
                if (selectedAmount == 0) {
                    ToastUtils.showToastCenter("请选择提现额度");
                } else {
                    Intent intent = new Intent(getActivity(), DepositOrderActivity.class);
                    // The amount is sent as a string under the key "money", so an amount of 10
                    // arrives as "10".
                    intent.putExtra("money", "" + selectedAmount);
                    startActivity(intent);
                    // Finishing the host activity takes this screen off the back stack once the
                    // order screen opens.
                    getActivity().finish();
                }

            }
        });

        team.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/module_mine/MyGroup").navigation();
            }
        });
    }

    /**
     * Written only by the selection listener and read only by the submit button.
     */
    private int selectedAmount;

}
