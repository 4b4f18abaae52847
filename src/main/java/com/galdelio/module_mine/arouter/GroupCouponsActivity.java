/*
 * Shows the user's group-buying coupons in three tabs (unused, used, expired), each backed by its
 * own fragment in a view pager. Every fragment gets a Bundle with isInit and its tag, and only the
 * unused one also gets auto=true. Two listeners keep the tab strip and the pager in step:
 * selecting a tab moves the pager, and changing the page selects the tab. Both listeners post a
 * RefreshEvent carrying that page's tag on EventBus. Tab text turns red when selected and grey
 * otherwise.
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
import com.galdelio.module_mine.ui.groupcoupons.fragment.ExpiredGroupCouponsFragment;
import com.galdelio.module_mine.ui.groupcoupons.fragment.UnusedGroupCouponsFragment;
import com.galdelio.module_mine.ui.groupcoupons.fragment.UsedGroupCouponsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_mine/groupCoupons")
public class GroupCouponsActivity extends BaseActivity {

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;

    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    /**
     * Index-aligned with tabTitles and fragments. Position i uses tags[i] for its Bundle, its tab
     * tag and its RefreshEvent, so all three must keep the same order and length.
     */
    private String[] tags = {"unused", "Used", "expired"};
    private String[] tabTitles = new String[]{"未使用", "已使用", "已过期"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_coupons;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        viewpager.setNoScroll(false);
        title_tv.setText("我的团购券");
        Bundle bundlenouse = new Bundle();
        bundlenouse.putBoolean("isInit", true);
        bundlenouse.putBoolean("auto", true);
        bundlenouse.putString("tag", tags[0]);


        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putString("tag", tags[1]);


        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tags[2]);


        fragments.add(new UnusedGroupCouponsFragment(bundlenouse));
        fragments.add(new UsedGroupCouponsFragment(bundle));
        fragments.add(new ExpiredGroupCouponsFragment(bundle2));

        // Builds one custom tab view per title, grey by default. Tab 0 starts out marked selected
        // and red.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tags[i]);
            TextView tvTop = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            tvTop.setTextColor(Color.parseColor("#888888"));
            tvTop.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tvTop.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }

        TabPagerAdapter homeMainPager = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 4 is more than the three pages, so every fragment stays alive once it has
        // been created.
        viewpager.setOffscreenPageLimit(4);
        homeMainPager.setItems(fragments, tabTitles);

        viewpager.setAdapter(homeMainPager);
        // This selection runs before the listeners below are added, so no RefreshEvent is posted
        // for the first page at startup.
        tabLayout.getTabAt(0).select();
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab here also fires onTabSelected, which posts the same tag, so
                // one swipe produces two RefreshEvents.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTop = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                tvTop.setSelected(true);
                tvTop.setTextColor(Color.parseColor("#FF4347"));
                viewpager.setCurrentItem(tab.getPosition());
                // Changing the current item also fires onPageSelected, which posts this tag again,
                // so one tab tap produces two events.
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTop = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                tvTop.setSelected(false);
                tvTop.setTextColor(Color.parseColor("#888888"));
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
}
