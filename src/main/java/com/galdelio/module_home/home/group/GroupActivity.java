/*
 * Screen reached at route /module_home/homeGroup that styles the system bars with ImmersionBar,
 * sets its title and places one GroupFragment in its frame layout. The fragment receives a bundle
 * with the "auto" flag set, which makes it start loading as soon as its views are built.
 */
package com.galdelio.module_home.home.group;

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

@Route(path = "/module_home/homeGroup")
public class GroupActivity extends BaseActivity {

    private GroupFragment groupFragment;

    @BindView(R2.id.home_title_tv)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void initData(boolean isNeedRefresh) {
        super.initData(isNeedRefresh);
    }

    @Override
    public void initImmersionBar() {
        // Ties the status bar to the base layout's statusBarView with dark icons, fits system
        // windows, uses the main color for the navigation bar, turns off keyboard handling, and
        // applies it all in init().
        ImmersionBar immersionBar = ImmersionBar.with(GroupActivity.this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("拼团");
        Bundle bundle = new Bundle();
        // GroupFragment.init reads "auto" and, when true, runs one refresh as soon as its views
        // exist.
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        // Reuses a fragment already created, so a repeated initViews call places the same
        // instance.
        if (groupFragment == null) {
            groupFragment = new GroupFragment(bundle);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace drops any fragment already in the frame layout and tags this one with its
        // class's simple name.
        ft.replace(R.id.framelayout, groupFragment, GroupFragment.class.getSimpleName());
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
