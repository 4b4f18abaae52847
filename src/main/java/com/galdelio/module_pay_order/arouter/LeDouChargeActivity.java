/*
 * Route /module_pay_order/buyLeDou opens this screen, which gives BaseActivity only its layout and
 * asks for dark status-bar text, with no logic of its own.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_pay_order.R;

/**
 * 乐豆充值界面
 */
@Route(path = "/module_pay_order/buyLeDou")
public class LeDouChargeActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_legou_layout;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
