/*
 * Hosts five collection pages in a ViewPager under a custom tab layout, with titles, tags and
 * child fragments matched by index. Each child gets a Bundle with "isInit" true and its tag; only
 * the first also gets "auto", so it loads at once. Selecting a page or a tab keeps the other
 * widget in step and posts a RefreshEvent with that page's tag. MineCourseFragment, for example,
 * waits for that event before its first load.
 */
package com.galdelio.module_mine.ui.features.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.mine.homepage.fragment.MineVideoFragment;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.features.rv.ShopSearchCollectFragment;
import com.galdelio.module_mine.ui.homepage.ArticleFragment;
import com.galdelio.module_mine.ui.homepage.LocalGroupCollectFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TreasureFragment extends BaseFragment {
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, matched by index with tags and with the order in which initViews adds fragments.
     */
    private String[] titles = new String[]{
            "视频",
            "文章",
            "店铺",
            "课程",
            "引流宝"
    };
    /**
     * Each tag goes into its child's "tag" argument, onto its tab, and into the RefreshEvent
     * posted on selection; index 3 is the tag MineCourseFragment receives.
     */
    private String tags[] = new String[]{
            "Video",
            "article",
            "shop",
            "LiveReplay",
            "localGroup"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasure;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only this first Bundle sets "auto", because page 0 is shown before any selection event
        // is posted.
        Bundle args = new Bundle();
        args.putBoolean("isInit", true);
        args.putBoolean("auto", true);
        args.putString("tag", tags[0]);
        Bundle args1 = new Bundle();
        args1.putBoolean("isInit", true);
        args1.putString("tag", tags[1]);
        Bundle args2 = new Bundle();
        args2.putBoolean("isInit", true);
        args2.putString("tag", tags[2]);
        Bundle args3 = new Bundle();
        args3.putBoolean("isInit", true);
        args3.putString("tag", tags[3]);
        Bundle args4 = new Bundle();
        args4.putBoolean("isInit", true);
        args4.putString("tag", tags[4]);
        fragments.add(new MineVideoFragment(args,0));
        fragments.add(new ArticleFragment(args1,0));
        fragments.add(new ShopSearchCollectFragment(args2));
        fragments.add(new MineCourseFragment(args3));
        fragments.add(new LocalGroupCollectFragment(args4,0));
        // Every tab gets grey text; the first is then styled as selected, with darker text at
        // 18sp.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(titles[i]);
            if (i==0){
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(18f);
            }
            tabLayout.addTab(tab);
        }
        // Five fragments give a limit of 4, so every page stays alive and each child's loaded list
        // and cleared one-shot flag survive swipes.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabPagerAdapter.setItems(fragments, titles);
        viewpager.setAdapter(tabPagerAdapter);
        // Set before the listeners are attached below, so no RefreshEvent is posted for page 0.
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab tap sets the current item, which lands here and selects the
                // already-selected tab; that only reaches the empty onTabReselected, so the loop
                // stops, but both listeners post an event for the same switch.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
