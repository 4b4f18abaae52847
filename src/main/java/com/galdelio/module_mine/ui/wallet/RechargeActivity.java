/*
 * Screen that inflates activity_recharge and only sets its title text. It asks for a dark
 * status-bar font and adds no other behaviour.
 */
package com.galdelio.module_mine.ui.wallet;

import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

public class RechargeActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("充值到余额");

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
