/*
 * Activity on route /module_pay_order/teamMoney that only supplies
 * activity_team_welfare_withdrawal and keeps everything else from BaseActivity.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_pay_order.R;

@Route(path = "/module_pay_order/teamMoney")
public class TeamWelfareWithdrawalActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_welfare_withdrawal;
    }
}
