/*
 * Shows a screen whose bound title view is set to a fixed string, runs ARouter injection and
 * places one CollectionFragment into R.id.framelayout. The title field is assigned by
 * ShouCangCourseActivity_ViewBinding, and statusBarDarkFont returns true to the base class.
 */
package com.galdelio.module_home.learn.mycourse.activity;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.learn.mycourse.CollectionFragment;

/**
 * 收藏课程
 */
public class ShouCangCourseActivity extends BaseActivity {

    private CollectionFragment fragment;
    @BindView(R2.id.home_title_tv)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_shoucang;
    }

    @Override
    public void initViews() {
        super.initViews();
        // titleText is assigned by ShouCangCourseActivity_ViewBinding, which must have bound it
        // before initViews reaches this line.
        titleText.setText("收藏课程");
        ARouter.getInstance().inject(this);

        // Created only if absent, then put into R.id.framelayout by replace, tagged with this
        // class's simple name.
        if (fragment == null) {
            fragment = new CollectionFragment();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction localFragmentTransaction = fm.beginTransaction();
        localFragmentTransaction.replace(R.id.framelayout, fragment, ShouCangCourseActivity.class.getSimpleName());
        localFragmentTransaction.commit();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

}
