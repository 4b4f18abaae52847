/*
 * Activity on route /module_pay_order/shareMoney that only shows actitvity_crash_deposit_layout
 * and returns false from statusBarDarkFont, adding no further behaviour.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_pay_order.R;

@Route(path = "/module_pay_order/shareMoney")
public class ShareCrashActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_crash_deposit_layout;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

}
