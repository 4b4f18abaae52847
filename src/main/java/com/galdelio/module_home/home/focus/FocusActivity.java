/*
 * Hosts FocusFragment under the router path "/module_home/HomeAttention". initViews() sets the
 * header title, builds arguments with isInit and auto set to true, and places the fragment in the
 * framelayout container. initImmersionBar() styles the status and navigation bars and takes dark
 * status bar text from statusBarDarkFont().
 */
package com.galdelio.module_home.home.focus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

@Route(path = "/module_home/HomeAttention")
public class FocusActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title;
    private FocusFragment focusFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_focus;
    }

    @Override
    protected void initData(boolean isCancelRequest) {
        super.initData(isCancelRequest);
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("关注");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        // The fragment is created once per activity instance; replace() swaps out whatever the
        // container holds and tags the fragment with its class name so it can be found by that
        // name.
        if (focusFragment == null) {
            focusFragment = new FocusFragment(bundle);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.framelayout, focusFragment, FocusFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(statusBarDarkFont());
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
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
