/*
 * Shows a titled screen whose ViewPager holds live-playback fragments and keeps it in step with a
 * tab strip. Both page swipes and tab taps post a TabSwitchEvent carrying the tag at the same
 * index in tabTags, so the tag array must line up with the page order. The activity registers on
 * the default EventBus in initViews and unregisters in onDestroy. While registered, it restyles
 * the status and navigation bars when an event tagged with targetTag arrives.
 */
package com.galdelio.module_live.arouter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.TabPagerAdapter;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.fragment.LivePlaybackFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_live/LiveMore")
public class LiveMoreActivity extends BaseActivity {

    @BindView(7547)
    TextView home_title_tv;

    @BindView(9662)
    ViewPager viewpager;
    @BindView(9208)
    HomeTabLayout tabLayout;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tags indexed by page position; each posted event reads tabTags[position], so entries must
     * follow the fragment order.
     */
    private String[] tabTags = {"recom", "daihuo"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_live;
    }

    @Override
    public void initViews() {
        super.initViews();
        // This registration is paired with the unregister in onDestroy, and onGetMessage receives
        // events only between the two.
        EventBus.getDefault().register(this);
        home_title_tv.setText("更多直播间");

        // The titles and fragments lists are passed together to the adapter, so each title needs a
        // fragment at the same index.
        titles.add("带货");

        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putBoolean("auto", false);
        bundle1.putString("type", "10");
        bundle1.putString("tag", tabTags[0]);

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putBoolean("auto", true);
        bundle2.putString("tag", tabTags[1]);


        // The single page gets bundle2, so it starts with auto set to true and the tag daihuo.
        fragments.add(new LivePlaybackFragment(bundle2));

        // Keeps one page on each side of the current one alive instead of destroying it when it
        // goes off screen.
        viewpager.setOffscreenPageLimit(1);
        TabPagerAdapter myPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setItems(fragments, titles);
        viewpager.setAdapter(myPagerAdapter);
        viewpager.setCurrentItem(0);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a swipe onto the tab strip, then broadcasts the tag for the new
                // position; for example, position 1 posts daihuo.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new TabSwitchEvent(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps drive the pager the other way, and the posted tag uses the same index
                // lookup as onPageSelected.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new TabSwitchEvent(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The tag that onGetMessage answers to; it matches neither entry in tabTags, so this
     * activity's own tab posts leave the bars unchanged.
     */
    private String targetTag = "LiveMore";

    /**
     * Delivered on the main thread because ImmersionBar changes window views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if (event.tabTag.equals(targetTag)) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(true);
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            // The settings above take effect only once init() applies them.
            immersionBar.init();

            LoggerUtil.i("LiveReplay");
        }

    }
}
