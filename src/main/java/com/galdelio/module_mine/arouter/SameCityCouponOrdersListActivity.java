/*
 * Hosts three coupon-order list fragments in a ViewPager with matching custom tabs, routed at
 * /module_mine/SameCouponOrdersList. initViews builds one Bundle per fragment carrying its tag and
 * an isInit flag, and adds a custom-view tab for each title. It then links pager and tabs both
 * ways: a page change selects its tab, and a tab selection moves the pager and recolours the tab
 * labels. The activity registers on EventBus in initViews and unregisters in onDestroy.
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
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.ui.order.fragment.SameCityCouponFinishedListFragment;
import com.galdelio.module_mine.ui.order.fragment.SameCityCouponUsedListFragment;
import com.galdelio.module_mine.ui.order.fragment.SameCityCouponWaitUseListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/SameCouponOrdersList")
public class SameCityCouponOrdersListActivity extends BaseActivity {


    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;

    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * tags, titles and fragments are index-aligned, so position i of the pager, the tabs and the
     * fragment list all refer to the same entry. The tab loop indexes tags by titles.length, so
     * tags must be at least as long as titles.
     */
    private String[] tags = new String[]{"waitingUse", "hasBeenUsed", "alreadyFinish"};
    private String[] titles = {"待使用", "已使用", "已失效"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_orders_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection and EventBus registration happen before any views are configured. The
        // registration is undone by the unregister call in onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        viewpager.setNoScroll(false);
        title_tv.setText("同城券订单");

        Bundle waitUsedBundle = new Bundle();
        waitUsedBundle.putBoolean("isInit", true);
        // Only the first fragment's bundle carries auto=true; the other two get just isInit and
        // their tag.
        waitUsedBundle.putBoolean("auto", true);
        waitUsedBundle.putString("tag", tags[0]);


        Bundle alreadyUsedBundle = new Bundle();
        alreadyUsedBundle.putBoolean("isInit", true);
        alreadyUsedBundle.putString("tag", tags[1]);

        Bundle alreadyFinishBundle = new Bundle();
        alreadyFinishBundle.putBoolean("isInit", true);
        alreadyFinishBundle.putString("tag", tags[2]);

        fragments.add(new SameCityCouponWaitUseListFragment(waitUsedBundle));
        fragments.add(new SameCityCouponUsedListFragment(alreadyUsedBundle));
        fragments.add(new SameCityCouponFinishedListFragment(alreadyFinishBundle));
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            // tab.setText stores the tag string, for example "waitingUse" for i = 0, while the
            // custom view's tv_top_item label shows the matching title.
            tab.setText(tags[i]);
            TextView tex_top = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            tex_top.setTextColor(Color.parseColor("#888888"));
            tex_top.setText(titles[i]);
            // The first tab is drawn selected by hand, with red text; the others start grey.
            // The tab listener below recolours the tabs when selection changes later.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tex_top.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit of 5 keeps every page retained, whichever one is current.
        viewpager.setOffscreenPageLimit(5);
        tabPagerAdapter.setItems(fragments, titles);
        viewpager.setAdapter(tabPagerAdapter);

        // Syncs the pager to the tabs: a swipe to page N selects tab N, which fires onTabSelected
        // below. That handler calls setCurrentItem(N) on the page already showing, so the two
        // listeners do not bounce back and forth.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //点击某个页面  TAB 选中
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Syncs the tabs to the pager and colours them: selecting tab i shows page i and paints
        // its label #FF4347, and unselecting paints it back to #888888. Reselecting a tab does
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                ((TextView) tab.getCustomView().findViewById(R.id.tv_top_item)).setTextColor(Color.parseColor("#FF4347"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_top_item)).setTextColor(Color.parseColor("#888888"));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the EventBus subscription made in initViews, so the bus no longer holds this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


}
