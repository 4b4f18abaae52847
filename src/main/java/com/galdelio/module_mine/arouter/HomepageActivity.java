/*
 * Opens a user homepage as a single fragment inside the frame container, using the author id and
 * position delivered through ARouter. initViews injects those values first, copies them into a
 * Bundle, and passes it to one MyHomepageFragement that is then placed into R.id.frame.
 */
package com.galdelio.module_mine.arouter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.homepage.MyHomepageFragement;

@Route(path = "/module_mine/homepage")
public class HomepageActivity extends BaseActivity {
    @Autowired(name = "authorId")
    String authorId;
    @Autowired(name = "position")
    int position;
    private MyHomepageFragement homepageFragment;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage_my;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the Bundle is filled; otherwise authorId and position would still hold
        // their defaults of null and 0.
        ARouter.getInstance().inject(this);
        Bundle bundle = new Bundle();
        bundle.putString("authorId", authorId);
        bundle.putInt("position", position);
        // The fragment is created only once, so a repeat call to initViews reuses it with its
        // first Bundle.
        if (homepageFragment == null) {
            homepageFragment = new MyHomepageFragement(bundle);
        }
        showFragment(homepageFragment);
    }
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the frame, so only this one is shown.
        transaction.replace(R.id.frame, fragment);
        // Commits even after the activity's state has been saved; the cost is that this change can
        // be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
