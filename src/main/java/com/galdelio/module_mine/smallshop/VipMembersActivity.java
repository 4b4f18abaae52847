/*
 * Shows a titled screen with two tabs, shop members and expired members, each backed by a fragment
 * in a view pager. initView does the setup in order: it injects userId from the route, registers
 * with EventBus, builds one argument bundle per fragment carrying that id, creates the tab views
 * and wires the tab strip and pager to follow each other. tabTags, tabTitles and fragments are
 * parallel by index, so tab i, page i and title i describe the same list. The EventBus
 * registration made in initView is released in onDestroy.
 */
package com.galdelio.module_mine.smallshop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galdelio.module_mine.smallshop.fragment.VipExpireMembersFragment;
import com.galdelio.module_mine.smallshop.fragment.VipShopMembersFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/vipMembers")
public class VipMembersActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Parallel to tabTitles and fragments: entry i is the tag stored on tab i.
     */
    private String[] tabTags;
    private String[] tabTitles;
    private List<Fragment> fragments;
    @Autowired(name = "userId")
    String userId;

    /**
     * The order of these arrays fixes the tab order: index 0 is shop members, index 1 is expired
     * members.
     */
    public VipMembersActivity() {
        tabTags = new String[]{"shopMembers", "expireMembers"};
        tabTitles = new String[]{"店铺会员", "过期会员"};
        fragments = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_members;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before the bundles below read userId; otherwise each fragment would receive
        // null.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        viewpager.setNoScroll(false);

        title_tv.setText("客户关系");
        // Each fragment gets its own Bundle, both with isInit true and the same userId.
        Bundle shopBundle = new Bundle();
        shopBundle.putBoolean("isInit", true);
        shopBundle.putString("userId", userId);
        Bundle vipBundle = new Bundle();
        vipBundle.putBoolean("isInit", true);
        vipBundle.putString("userId", userId);

        fragments.add(new VipShopMembersFragment(shopBundle));
        fragments.add(new VipExpireMembersFragment(vipBundle));

        // Loops over tabTitles.length and indexes tabTags with the same i, so tabTags must be at
        // least as long; two titles give tabs 0 and 1.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabTags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setText(tabTitles[i]);
            // Tab 0 is styled as selected by hand: TabLayout selects the first tab when it is
            // added, but the selection listener is registered only further down, so its
            // onTabSelected styling never runs for that tab.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 5 is more than the two pages, so neither page is torn down while the user
        // switches between them.
        viewpager.setOffscreenPageLimit(5);
        // setItems receives fragments and tabTitles in the same order, which is how page i gets
        // title i.
        tabPagerAdapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(tabPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the tab strip to a swiped page. Selecting a tab that is already selected
                // reports onTabReselected, which does nothing here, so this cannot trigger a
                // second page change.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab; when the pager is already on that page no new
                // onPageSelected follows, so the two listeners do not loop. onTabUnselected below
                // reverts the previous tab's text to the unselected colour.
                viewpager.setCurrentItem(tab.getPosition());
                TextView selectedTv = tab.getCustomView().findViewById(R.id.tv_top_item);
                selectedTv.setSelected(true);
                selectedTv.setTextColor(Color.parseColor("#FF4347"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView unselectedTv = tab.getCustomView().findViewById(R.id.tv_top_item);
                unselectedTv.setSelected(false);
                unselectedTv.setTextColor(Color.parseColor("#888888"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
