/*
 * Hosts a course part screen: it inflates activity_course_part and, when views are initialised,
 * places one CoursePartFragment into the R.id.framelayout container with a single replace
 * transaction.
 */
package com.galdelio.module_home.learn.mycourse.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.learn.mycourse.CoursePartFragment;

/**
 * 课程分段
 */
public class CoursePartActivity extends BaseActivity {

    private CoursePartFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_part;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The fragment is created only while the field is empty, so a repeated initViews on the
        // same instance reuses it; replace then swaps out whatever sits in R.id.framelayout and
        // tags the fragment with this class's simple name.
        if (fragment == null) {
            fragment = new CoursePartFragment();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction localFragmentTransaction = fm.beginTransaction();
        localFragmentTransaction.replace(R.id.framelayout, fragment, CoursePartActivity.class.getSimpleName());
        localFragmentTransaction.commit();

    }

    @Override
    public void initImmersionBar() {

    }

}
