/*
 * Shows the user's coupons in four tabs (pending, to be used, used and expired), each a fragment
 * in a NoScrollViewPager. initViews injects couponType, builds one argument Bundle per fragment
 * and creates matching custom tabs. It then links tab and pager so that selecting either one moves
 * the other. Each later selection posts a RefreshEvent carrying the page's tag on EventBus. The
 * activity registers on the bus in initViews and unregisters in onDestroy.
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
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.coupon.fragment.CouponExpiredFragment;
import com.galdelio.module_mine.ui.coupon.fragment.CouponPendingFragment;
import com.galdelio.module_mine.ui.coupon.fragment.CouponToUsedFragment;
import com.galdelio.module_mine.ui.coupon.fragment.CouponUsedFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_mine/coupon")
public class CouponActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;
    @Autowired(name = "couponType")
    String couponType;

    /**
     * Index i in tags, titles and fragments describes the same page, so the arrays must keep the
     * same order; the tag goes into the fragment's Bundle, the tab and each RefreshEvent.
     */
    private String[] tags = new String[]{"pending", "tobeused", "Used", "expired"};
    private String[] titles = {"待领取", "待使用", "已使用", "已失效"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData(boolean loadAll) {
        super.initData(loadAll);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the pending Bundle is built, since that Bundle reads couponType.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        viewpager.setNoScroll(false);
        title_tv.setText("我的优惠券");
        // Only the pending page receives couponType and auto=true; all four pages get isInit=true
        // and their own tag.
        Bundle pendingBundle = new Bundle();
        pendingBundle.putBoolean("isInit", true);
        pendingBundle.putString("couponType", couponType);
        pendingBundle.putBoolean("auto", true);
        pendingBundle.putString("tag", tags[0]);
        Bundle toBeUsedBundle = new Bundle();
        toBeUsedBundle.putBoolean("isInit", true);
        toBeUsedBundle.putString("tag", tags[1]);
        Bundle usedBundle = new Bundle();
        usedBundle.putBoolean("isInit", true);
        usedBundle.putString("tag", tags[2]);
        Bundle expiredBundle = new Bundle();
        expiredBundle.putBoolean("isInit", true);
        expiredBundle.putString("tag", tags[3]);

        fragments.add(new CouponPendingFragment(pendingBundle));
        fragments.add(new CouponToUsedFragment(toBeUsedBundle));
        fragments.add(new CouponUsedFragment(usedBundle));
        fragments.add(new CouponExpiredFragment(expiredBundle));
        // The loop runs over titles.length, so tags needs at least as many entries; the first tab
        // starts selected in red and the rest are grey.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tags[i]);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setText(titles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 4 covers the 3 other pages, so the pager keeps every fragment alive instead
        // of rebuilding it on a switch.
        viewpager.setOffscreenPageLimit(4);
        adapter.setItems(fragments, titles);
        viewpager.setAdapter(adapter);
        // This selection happens before the listeners below are added, so no RefreshEvent is
        // posted at startup.
        tabLayout.getTabAt(0).select();
        viewpager.setCurrentItem(0);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes; tab.select() also triggers
                // onTabSelected below when that tab was not already selected.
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
                // Tab taps move the pager to the tab's position and post that page's RefreshEvent.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }
}
