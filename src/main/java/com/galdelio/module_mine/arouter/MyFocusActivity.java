/*
 * Shows two tabbed pages, a followed list and a block list, each a fragment given the userId
 * received through ARouter. initViews injects the route arguments first, so userId is set before
 * the fragment bundles are built. It then adds the tabs, attaches the pager adapter and links the
 * pager and the tab layout so each follows the other. Tab i pairs with fragment i because both are
 * added in the same order.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.fragment.BlackListFragment;
import com.galdelio.module_mine.fragment.MyFocusFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/focus")
public class MyFocusActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @Autowired(name = "userId")
    String userId;

      @BindView(R2.id.tabLayout)
      HomeTabLayout tabLayout;
      @BindView(R2.id.viewpager)
      NoScrollViewPager viewpager;


    /**
     * Parallel to tabTitles: the tab loop indexes both with the same i, so the two arrays must be
     * the same length and match the order of the fragments.
     */
    private String[] tabTags = {"focus", "black"};
    private String[] tabTitles = {"关注", "拉黑"};
    private List<Fragment> fragments = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_focus;
    }


    @Override
    public void initEvents() {
        super.initEvents();

    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the bundles below, because userId stays null until injection.
        ARouter.getInstance().inject(this);
        title_tv.setText("我的关注");

        viewpager.setNoScroll(false);
        // Each fragment gets its own Bundle with isInit set to true and the same userId.
        Bundle focusBundle = new Bundle();
        focusBundle.putBoolean("isInit",true);
        focusBundle.putString("userId",userId);

        Bundle blackBundle = new Bundle();
        blackBundle.putBoolean("isInit",true);
        blackBundle.putString("userId",userId);

        fragments.add(new MyFocusFragment(focusBundle));
        fragments.add(new BlackListFragment(blackBundle));

        // Each tab gets a custom view. Only the first starts marked selected in the highlight
        // color; the rest are grey.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabTags[i]);
            TextView txt = tab.getCustomView().findViewById(R.id.tv_top_item);
            txt.setTextColor(Color.parseColor("#888888"));
            txt.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                txt.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 5 is more than the two pages, so both fragments stay attached while
        // switching.
        viewpager.setOffscreenPageLimit(5);
        pagerAdapter.setItems(fragments, tabTitles);


        viewpager.setAdapter(pagerAdapter);
        // Swiping selects the matching tab, and tapping a tab moves the pager, so both stay at the
        // same index.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        initData(false);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
