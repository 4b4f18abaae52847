/*
 * Shows after-sale orders in four tabs, each backed by its own fragment. initEvents builds one
 * Bundle per tab, carrying a type code ("0", "10", "20", "30") and a tag key, then creates the
 * fragments, the custom tab views and the pager adapter. It then links the pager and the tab
 * layout in both directions. tagKeys, tabTitles and fragments are parallel by index, so position i
 * means the same page in all three. Every page change posts a RefreshEvent on the default EventBus
 * carrying the tag key of the selected page.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.order.fragment.AfterSaleOrdersFragment;
import com.galdelio.module_mine.ui.order.fragment.AfterSaleOrdersFragmentApply;
import com.galdelio.module_mine.ui.order.fragment.AfterSaleOrdersFragmentOver;
import com.galdelio.module_mine.ui.order.fragment.AfterSaleOrdersFragmentSH;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/afterSaleOrderList")
public class AfterSaleOrderActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Index i here must match tabTitles[i] and fragments.get(i), because both listeners look up
     * tagKeys[position] with pager and tab positions.
     */
    private String[] tagKeys = {"all", "applying", "afterSale", "finished"};
    private String[] tabTitles = {"全部", "申请中", "售后中", "已完结"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_order;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
    /**
     * Filled once in initEvents; the add order defines page positions and must follow tagKeys.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initEvents() {
        super.initEvents();
        viewpager.setNoScroll(false);
        title_tv.setText("售后订单");
        // Only the first tab's bundle also sets "auto" to true; all four set "isInit" to true.
        Bundle bundleType = new Bundle();
        bundleType.putBoolean("isInit", true);
        bundleType.putBoolean("auto", true);
        bundleType.putString("type", "0");
        bundleType.putString("tag", tagKeys[0]);


        Bundle bundleType1 = new Bundle();
        bundleType1.putBoolean("isInit", true);
        bundleType1.putString("type", "10");
        bundleType1.putString("tag", tagKeys[1]);

        Bundle bundleType2 = new Bundle();
        bundleType2.putBoolean("isInit", true);
        bundleType2.putString("type", "20");
        bundleType2.putString("tag", tagKeys[2]);

        Bundle bundleType3 = new Bundle();
        bundleType3.putBoolean("isInit", true);
        bundleType3.putString("type", "30");
        bundleType3.putString("tag", tagKeys[3]);
        fragments.add(new AfterSaleOrdersFragment(bundleType));
        fragments.add(new AfterSaleOrdersFragmentApply(bundleType1));
        fragments.add(new AfterSaleOrdersFragmentSH(bundleType2));
        fragments.add(new AfterSaleOrdersFragmentOver(bundleType3));

        // The tab listener is only attached further down, so styling the first tab as selected
        // must be done by hand here. TabLayout selects the first added tab without firing any
        // callback here.
        for (int index = 0; index < tabTitles.length; index++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            // The tag on each tab holds the same key that RefreshEvent carries for that page.
            tab.setTag(tagKeys[index]);
            TextView tabText = tab.getCustomView().findViewById(R.id.tv_top_item);
            tabText.setTextColor(Color.parseColor("#888888"));
            tabText.setText(tabTitles[index]);
            if (index == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tabText.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 5 is above the four pages, so every fragment stays attached once it has been
        // created instead of being torn down when it scrolls out of range.
        viewpager.setOffscreenPageLimit(5);
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab also fires onTabSelected below when the tab changes, which
                // sets the already current item and posts its own RefreshEvent.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tagKeys[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tap moves the pager through setCurrentItem, which calls onPageSelected above; its
        // select() on the already selected tab reaches only the empty onTabReselected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabText = tab.getCustomView().findViewById(R.id.tv_top_item);
                tabText.setSelected(true);
                tabText.setTextColor(Color.parseColor("#FF4347"));
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tagKeys[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the grey unselected colour and clears the selected state set in
                // onTabSelected, so only one tab looks active.
                TextView tabText = tab.getCustomView().findViewById(R.id.tv_top_item);
                tabText.setSelected(false);
                tabText.setTextColor(Color.parseColor("#888888"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
