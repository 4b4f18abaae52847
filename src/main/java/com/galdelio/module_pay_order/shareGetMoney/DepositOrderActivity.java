/*
 * Hosts DepositOrderFg in the R.id.frame container and passes it the "money" extra that
 * CrashDepositFg put on the launching intent. initViews runs ARouter injection, copies the extra
 * into a Bundle, creates the fragment once and swaps it in through showFragment.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_pay_order.R;

public class DepositOrderActivity extends BaseActivity {

    private DepositOrderFg orderFragment;
    @BindView(6579)
    FrameLayout mFrameLayout;

    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.replace(R.id.frame, fragment);

        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost that this change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_deposit_order_layout;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);

        Bundle bundle = new Bundle();
        bundle.putString("money", getIntent().getStringExtra("money"));
        // Creates the fragment only once per activity instance; a repeated initViews call reuses
        // the same fragment.
        if (orderFragment == null) {
            orderFragment = new DepositOrderFg(bundle);
        }
        showFragment(orderFragment);
    }

}
