/*
 * Screen that inflates activity_small_shop and places a HappySmallShopFragment into
 * R.id.container. The fragment receives "auto" = true and the "userId" extra, which is null when
 * the intent lacks it.
 */
package com.galdelio.module_home.happysmall;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;

/** My small shop (乐小店) on its own screen: hosts HappySmallShopFragment; extra "userId". */
@Route(path = "/module_home/smallShop")
public class SmallShopActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_shop;
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle bundle = new Bundle();
        bundle.putBoolean("auto", true);
        bundle.putString("userId", getIntent().getStringExtra("userId"));
        // The transaction uses replace and commit, so the fragment is attached asynchronously
        // after initViews returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new HappySmallShopFragment(bundle)).commit();
    }
}
