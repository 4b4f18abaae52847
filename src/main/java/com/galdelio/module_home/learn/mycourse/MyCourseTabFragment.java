/*
 * Hosts a ViewPager of course pages under a tab layout and broadcasts the selected tab's key over
 * EventBus. initViews registers this fragment with EventBus and builds the page list and pager
 * adapter. onDestroyView unregisters it, so the two calls must stay paired across view recreation.
 * Only one MyCourseFragment page is added, built with a Bundle whose isInit and auto flags are set
 * to true.
 */
package com.galdelio.module_home.learn.mycourse;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.view.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 ：我的课程
 */
public class MyCourseTabFragment extends BaseFragment {

    /**
     * Passed to the pager adapter empty; no titles are added in this fragment.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private HomeTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Indexed by page position in onPageSelected, so there must be at least as many keys as pages.
     */
    private String[] tabKeys = new String[]{"learning", "completed"};

    @Override
    protected int getLayoutId() {
        return R.layout.fg_course_payed;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroyView, so each view creation registers
        // exactly once.
        EventBus.getDefault().register(this);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);

        Bundle shouldReloadBundle = new Bundle();
        shouldReloadBundle.putBoolean("isInit", true);
        shouldReloadBundle.putBoolean("auto", true);
        MyCourseFragment form1 = new MyCourseFragment(shouldReloadBundle);
        // Cleared before adding, so a recreated view does not stack duplicate pages.
        fragments.clear();
        fragments.add(form1);

        viewPager.setOffscreenPageLimit(2);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Posts the new page's key as a StringWrapperTwo; subscribers compare that value
                // to decide whether to reload.
                EventBus.getDefault().post(new StringWrapperTwo(tabKeys[position]));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam param) {
        if (param.code.equals(currentTab)) {

        }
    }

    private String currentTab = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
