/*
 * Hosts RepairFragment2 under the route "/module_home/HomeCityService". It sets a title and a
 * status-bar style, then places the fragment into R.id.framelayout with arguments that request an
 * immediate load.
 */
package com.galdelio.module_home.home.repair;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

/**
 * ARouter path by which other modules open this screen.
 */
@Route(path = "/module_home/HomeCityService")
public class RepairHomeActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title;

    private RepairFragment2 repairFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_home;
    }
    @Override
    protected void initData(boolean isLoadMore) {
        super.initData(isLoadMore);
    }
    @Override
    public void initImmersionBar() {
        // The status bar uses light font, and ImmersionBar's keyboard handling is turned off. The
        // settings take effect only when init() is called at the end.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();
    }
    @Override
    public void initViews() {
        super.initViews();

        title.setText("同城维修");

        // "auto" set to true makes the fragment call initData from its init, and "isInit" is
        // passed along in the same Bundle.
        Bundle args = new Bundle();
        args.putBoolean("isInit", true);
        args.putBoolean("auto", true);
        // The existing instance is reused if initViews runs again on the same activity object.
        if (repairFragment == null) {
            repairFragment = new RepairFragment2(args);
        }

        //将fragment add进acticity
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one, tagged
        // with the class's simple name.
        ft.replace(R.id.framelayout,
                repairFragment,
                RepairFragment2.class.getSimpleName());
        ft.commit();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
