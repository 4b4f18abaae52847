/*
 * Screen reached through the route path, which hosts a LocalActFragment inside its frame container
 * under a fixed title. initViews sets the title, builds the fragment with two true flags in a
 * Bundle, and commits a replace transaction. initImmersionBar sets the status bar view, non-dark
 * status bar font, and navigation bar colour.
 */
package com.galdelio.module_home.home.local;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

@Route(path = "/module_home/oldHomeLocalGroup")
public class LocalGroupHomeActivity extends BaseActivity {

    /**
     * Bound through an R2 id, so the view must exist in the layout returned by getLayoutId.
     */
    @BindView(R2.id.home_title_tv) TextView title;
    private LocalActFragment localFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_group_home;
    }

    @Override
    protected void initData(boolean isInit) {
        super.initData(isInit);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();

    }


    @Override
    public void initViews() {
        super.initViews();
        title.setText("蓝V认证");
        Bundle bundle = new Bundle();
        // Both flags are passed to the fragment's constructor as true.
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto",true);
        // The fragment is built only once per activity instance; later initViews calls reuse it.
        if (localFragment == null) {
            localFragment = new LocalActFragment(bundle);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // replace removes whatever fragment sits in the container, and the class simple name is
        // the tag for finding this one again.
        fragmentTransaction.replace(R.id.framelayout,
                localFragment, LocalActFragment.class.getSimpleName())
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
