/*
 * Shows three lists of MrBean entries as pages of a view pager under a custom tab strip. The
 * screen is reachable through the route /module_mine/MrBean. initViews builds one fragment per
 * tab, each with a Bundle holding its tag, then links the tabs and pages so each follows the
 * other. Whenever the page or tab changes, a RefreshEvent carrying that position's tag is posted
 * on the default EventBus. tabTags, tabTitles and the fragments list share one index order, which
 * the adapter and both listeners depend on.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_widget.R2;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.mrbean.ExpiredMrBeanFragment;
import com.galdelio.module_mine.ui.mrbean.UnusedMrBeanFragment;
import com.galdelio.module_mine.ui.mrbean.UsedMrBeanFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_mine/MrBean")
public class MrBeanActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Index i here matches tabTitles[i], fragments.get(i) and the tab and page at position i. Both
     * listeners look the tag up by position, so these arrays and the fragment list must keep the
     * same length and order.
     */
    private String[] tabTags = {"unused","Used","expired"};
    private String[] tabTitles = {"未使用","已使用","已失效"};
    private List<Fragment> fragments = new ArrayList<>();




    @Override
    protected int getLayoutId() {
        return R.layout.activity_mr_bean;
    }

    @Override
    protected void initData(boolean isInit) {
        super.initData(isInit);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Lets ARouter inject route parameters into this activity before the views are configured.
        ARouter.getInstance().inject(this);
        viewpager.setNoScroll(false);
        title_tv.setText("福豆");
        // Only the first fragment's bundle carries auto=true. All three carry isInit=true and
        // their own tag.
        Bundle unUseBundle = new Bundle();
        unUseBundle.putBoolean("isInit", true);
        unUseBundle.putBoolean("auto",true);
        unUseBundle.putString("tag",tabTags[0]);
        Bundle useBundle = new Bundle();
        useBundle.putBoolean("isInit", true);
        useBundle.putString("tag",tabTags[1]);
        Bundle expiredBundle = new Bundle();
        expiredBundle.putBoolean("isInit", true);
        expiredBundle.putString("tag",tabTags[2]);
        UnusedMrBeanFragment unusedMrBeanFragment = new UnusedMrBeanFragment(unUseBundle);
        UsedMrBeanFragment useMrBeanFragment = new UsedMrBeanFragment(useBundle);
        ExpiredMrBeanFragment expiredMrBeanFragment = new ExpiredMrBeanFragment(expiredBundle);
        fragments.add(unusedMrBeanFragment);
        fragments.add(useMrBeanFragment);
        fragments.add(expiredMrBeanFragment);
        // Every tab uses the tab_item layout with grey text (#888888). Tab 0 is also marked
        // selected and coloured #FF4347, so the strip shows it as active before any selection
        // callback has run.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.tab_item);
            tab.setTag(tabTags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 4 is more than the three pages need, so once created, every fragment stays
        // alive instead of being destroyed when off-screen.
        viewpager.setOffscreenPageLimit(4);
        tabPagerAdapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(tabPagerAdapter);
        // Tab and page are both set to 0 before the listeners below are attached, so this initial
        // selection posts no RefreshEvent.
        tabLayout.getTabAt(0).select();
        viewpager.setCurrentItem(0);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab here fires onTabSelected below, which posts a RefreshEvent as
                // well. Its setCurrentItem asks for the page already shown, which does not fire
                // onPageSelected again, so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager, and that in turn runs onPageSelected above for
                // the new position.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

}
