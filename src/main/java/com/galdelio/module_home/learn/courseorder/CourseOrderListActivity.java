/*
 * Screen that hosts CourseOrderFragment under a fixed title. initViews builds the arguments bundle
 * with the "isInit" and "auto" flags set to true, creates the fragment if there is none yet, and
 * places it in the framelayout container with a replace transaction.
 */
package com.galdelio.module_home.learn.courseorder;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.group.GroupFragment2;

@Route(path = "/module_home/courseOrderList")
public class CourseOrderListActivity extends BaseActivity {

    /**
     * Filled in by the generated binding class before initViews uses it.
     */
    @BindView(R2.id.home_title_tv)
    TextView title;

    private CourseOrderFragment courseOrderFragment;

    /*****************************    生命周期开始   *******************************************/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order_lsit;
    }

    @Override
    protected void initData( boolean isRefresh) {
        super.initData(isRefresh);
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("课程订单");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        // The fragment is created only once per activity instance and reused on later calls.
        if(courseOrderFragment == null) {
            courseOrderFragment =  new CourseOrderFragment(bundle);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever is in the container first. The tag is GroupFragment2's simple
        // name, not this fragment's class name.
        transaction.replace(R.id.framelayout, courseOrderFragment, GroupFragment2.class.getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /*****************************    生命周期结束   *******************************************/

}
