/*
 * Shows the learning screen, which the router opens by its path. It sets the title, then places a
 * LearnFragment into the layout's frame container.
 */
package com.galdelio.module_home.learn.activites;

import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.learn.LearnFragment;

@Route(path = "/module_home/Learn")
public class LearnActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView titleText;

    private LearnFragment learnFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_learn;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText.setText("学习");
        ARouter.getInstance().inject(this);

        // The fragment is created only on the first call and reused after that. Replacing by the
        // class's simple name as tag means repeated calls swap out whatever the container held,
        // rather than stacking fragments.
        if (learnFragment == null) {
            learnFragment = new LearnFragment();
        }
        FragmentTransaction mFg = getSupportFragmentManager().beginTransaction();
        mFg.replace(R.id.framelayout, learnFragment, LearnActivity.class.getSimpleName());
        // commit() schedules the transaction, so the fragment is attached after this method
        // returns, not during it.
        mFg.commit();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
