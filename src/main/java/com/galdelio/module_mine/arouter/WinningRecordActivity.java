/*
 * Shows the lucky bag records as two swipeable pages under a custom tab bar. initViews builds the
 * two fragments with argument bundles, creates one styled tab per title, attaches a
 * TabPagerAdapter and then links the tabs and the pages. A swipe selects the matching tab, a tab
 * tap moves the pager, and each of these posts a RefreshEvent carrying that page's tag over
 * EventBus. The refresh and load-more callbacks only forward to the base initData.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.luckybag.fragment.GetGiftFragment;
import com.galdelio.module_mine.luckybag.fragment.GiveGiftFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/luckyBagRecord")
// 福袋记录
public class WinningRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv; //标题名

    /**
     * tabTitles, tabTags and fragments are parallel by index: entry i of each belongs to page i,
     * so all three must keep the same length and order.
     */
    private String[] tabTitles = {"我抽中的", "我发出的"};
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTags = {"givegift", "getgift"};
    @BindView(R2.id.tab_layout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
    }

    @Override
    public void initEvents() {
        super.initEvents();
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("福袋记录");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        // The first fragment gets tabTags[0] plus the extra auto flag; the second gets tabTags[1]
        // without it.
        bundle.putString("tag", tabTags[0]);
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);

        bundle1.putString("tag", tabTags[1]);
        fragments.add(new GetGiftFragment(bundle));
        fragments.add(new GiveGiftFragment(bundle1));
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // Tab 0 is given the selected look by hand (darker color, size 16) because no selection
        // listener exists yet. The colors match those passed to setDefault and setSelectColor.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabTags[i]);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setTextSize(16);
            }
            tabLayout.addTab(tab);
        }
        // A limit of 2 covers both pages, so neither page is torn down when it goes offscreen.
        viewpager.setOffscreenPageLimit(2);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(tabPagerAdapter);
        // Page 0 is selected before the listeners below are attached, so this initial selection
        // posts no RefreshEvent.
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // On a page change, the tab for the new page is selected and the page's tag is
                    // broadcast. Any exception, such as a missing tab or an index past tabTags, is
                    // printed and otherwise ignored.
                    if (position >= 0 && position <= fragments.size()) {
                        tabLayout.getTabAt(position).select();
                        EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // When the position actually changes, moving the pager here also triggers
                    // onPageSelected above.
                    viewpager.setCurrentItem(tab.getPosition());
                    EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_winning_record;
    }

    /**
     * Both refresh callbacks go to initData, which only calls the base implementation; isRefresh
     * is false for load-more and true for pull-to-refresh.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }


}
