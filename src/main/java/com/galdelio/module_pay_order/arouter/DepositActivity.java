/*
 * Screen reachable by ARouter at /module_pay_order/shareCrash that only gives BaseActivity its
 * layout and asks for dark status-bar text.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_pay_order.R;

@Route(path = "/module_pay_order/shareCrash")
public class DepositActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_deposit_layout;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
