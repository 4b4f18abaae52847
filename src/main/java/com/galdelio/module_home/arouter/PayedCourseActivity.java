/*
 * Hosts a single MyCourseTabFragment in the framelayout container, under a titled screen.
 * initViews sets the title and lets ARouter inject the activity. It then reuses a fragment the
 * FragmentManager already holds under this class's simple name, or creates one, and adds it only
 * when it is not yet attached.
 */
package com.galdelio.module_home.arouter;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.learn.mycourse.MyCourseTabFragment;

@Route(path = "/module_home/homeCourse")
public class PayedCourseActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView titleText;
    private MyCourseTabFragment myCourseFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_payed;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText.setText("已购课程");
        ARouter.getInstance().inject(this);
        FragmentManager fm = getSupportFragmentManager();
        // Looking up by tag first lets a recreated activity reuse the fragment the manager
        // restored, instead of stacking a second copy on top.
        if (myCourseFragment == null) {
            myCourseFragment = (MyCourseTabFragment) fm.findFragmentByTag(PayedCourseActivity.class.getSimpleName());
        }
        if (myCourseFragment == null) {
            myCourseFragment = new MyCourseTabFragment();
        }
        if (!myCourseFragment.isAdded()) {
            FragmentTransaction mTransaction = fm.beginTransaction();
            // The tag matches the lookup above, which is what lets that lookup find this fragment
            // later.
            mTransaction.add(R.id.framelayout, myCourseFragment, PayedCourseActivity.class.getSimpleName());
            mTransaction.commit();
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
