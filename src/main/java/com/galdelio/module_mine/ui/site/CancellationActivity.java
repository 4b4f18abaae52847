package com.galdelio.module_mine.ui.site;

import android.content.Intent;
import android.widget.TextView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_mine.R;

/**
 * The account cancellation notice: what cancelling an account means; "申请注销" goes on to the SMS
 * check (ValidationBankActivity), which files the request.
 */
public class CancellationActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.home_title_tv)).setText("注销账号");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            startActivity(new Intent(this, ValidationBankActivity.class));
            finish();
        });
    }
}
