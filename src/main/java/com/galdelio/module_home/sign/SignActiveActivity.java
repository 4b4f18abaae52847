/*
 * Activity reached through the "/module_home/SignActive" route that only shows the sign layout.
 * Its initImmersionBar has an empty body and does not call the BaseActivity version.
 */
package com.galdelio.module_home.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;

@Route(path = "/module_home/SignActive")
public class SignActiveActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_sign_layout;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initViews() {
        super.initViews();
    }
}
