/*
 * Shows the user's creation statistics (recent and total reads, likes, live duration and fans)
 * above three tab pages: short videos, live playback and the LeXiaodian shop. The statistics come
 * from a centerEntry passed through the route, or from MineApi when none was passed, and
 * showCenterData writes them into the bound text views. The route argument "tab" picks the
 * starting page; after that the tab strip and pager keep each other in step and each selection
 * posts a RefreshEvent with that page's tag. initEvents needs ARouter injection done before it
 * checks centerEntry or uses tabIndex.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.mine.homepage.fragment.MineVideoFragment;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.CreationCenterEntry;
import com.galdelio.module_mine.http.req.CreationCenterReq;
import com.galdelio.module_mine.http.resp.bean.CreationCenterTmpResp;
import com.galdelio.module_mine.ui.homepage.LeXiaoDianFragment;
import com.galdelio.module_mine.ui.homepage.MineLivePlaybackFragment;

import shared.common.appEvents.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_mine/creativity")
public class CreationCenterActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R2.id.newReadingCount)
    TextView newReadingCount;
    @BindView(R2.id.readingCount)
    TextView readingCount;
    @BindView(R2.id.newLikeCount)
    TextView newLikeCount;
    @BindView(R2.id.likeCount)
    TextView likeCount;
    @BindView(R2.id.newLiveTime)
    TextView newLiveTime;
    @BindView(R2.id.liveTime)
    TextView liveTime;
    @BindView(R2.id.newFans)
    TextView newFans;
    @BindView(R2.id.fans)
    TextView fans;

    /**
     * Index i of tags, tabTitles and fragments must describe the same page, since listeners index
     * tags by pager position.
     */
    private String[] tags = {"article", "advisory", "LeXiaodian"};
    private String[] tabTitles = new String[]{"短视频", "直播回放", "乐小店"};

    /**
     * Used directly as the pager item and tab index, so it must be 0 to 2; for any other value
     * getTabAt returns null and the select() call in initEvents throws.
     */
    @Autowired(name = "tab")
    int tabIndex;

    /**
     * Passed through the route as a Parcelable; when it is null the statistics are loaded from the
     * network instead.
     */
    @Autowired(name = "centerEntry")
    CreationCenterEntry centerEntry;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Last position reported by the pager listener; selectedTab holds the last one reported by the
     * tab listener.
     */
    int currentPage;
    int selectedTab;

    OnClickDoubeListener onClickDoubeListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {

            }
        }
    };

    /**
     * Fetches statistics; a null response or null payload leaves the views unchanged, a good one
     * replaces centerEntry and renders it, and an error only shows its display message.
     */
    private void loadCenterData() {
        MineApi.getCreationCenterStatistics().subscribe(new ISubscriber<CreationCenterTmpResp>(CreationCenterTmpResp.class) {

            @Override
            protected void onSuccess(CreationCenterTmpResp data) {
                if (data != null && data.getData() != null) {
                    centerEntry = data.getData();
                    showCenterData();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Posts to the UI thread because it can be reached from the network callback; runOnUiThread
     * runs the block at once when already on the UI thread. A null centerEntry shows nothing.
     */
    private void showCenterData() {
        if (centerEntry != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    long count1 = 0;
                    // Each stat arrives as a string and falls back to 0 when it does not parse,
                    // including null: "1234" becomes 1234, while "" or "12.5" becomes 0.
                    try {
                        count1 = Long.valueOf(centerEntry.getRecentReadTotal());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }

                    long count2 = 0;
                    try {
                        count2 = Long.valueOf(centerEntry.getReadTotal());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }

                    long count3 = 0;
                    try {
                        count3 = Long.valueOf(centerEntry.getRecentLikesTotal());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }
                    long count4 = 0;
                    try {
                        count4 = Long.valueOf(centerEntry.getLikesTotal());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }

                    long count5 = 0;
                    try {
                        count5 = Long.valueOf(centerEntry.getRecentfansTotal());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }
                    long count6 = 0;
                    try {
                        count6 = Long.valueOf(centerEntry.getFansTotal());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }

                    newReadingCount.setText((NumberFormatUtils.formatNum(count1)).toString());
                    readingCount.setText((NumberFormatUtils.formatNum(count2)).toString());
                    newLikeCount.setText((NumberFormatUtils.formatNum(count3)).toString());
                    likeCount.setText((NumberFormatUtils.formatNum(count4)).toString());
                    long count7 = 0;
                    try {
                        count7 = Long.parseLong(centerEntry.getRecentLiveDuration());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }
                    long count8 = 0;
                    try {
                        count8 = Long.parseLong(centerEntry.getLiveDuration());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }
                    // Durations are taken as milliseconds and cut to whole seconds before
                    // formatting: 90500 becomes 90, and anything under 1000 becomes 0.
                    newLiveTime.setText(TimeUitls.formatSeconds(count7 / 1000));
                    liveTime.setText(TimeUitls.formatSeconds(count8 / 1000));
                    newFans.setText((NumberFormatUtils.formatNum(count5)).toString());
                    fans.setText((NumberFormatUtils.formatNum(count6)).toString());

                }
            });
        }
    }

    /**
     * Reads the cached user and puts its id into a CreationCenterReq; with no cached user nothing
     * happens.
     */
    private void initData() {
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            CreationCenterReq req = new CreationCenterReq();
            req.setUserId(userInfo.getUserId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creation_center;
    }
    @Override
    public void initEvents() {
        super.initEvents();
        EventBus.getDefault().register(this);
        title_tv.setText("我的作品");
        // Injection has to come before the centerEntry null check below and before tabIndex picks
        // the auto flag and start page; otherwise the route arguments are ignored.
        ARouter.getInstance().inject(this);
        viewpager.setNoScroll(false);
        //初始化数据
        if (null == centerEntry) {
            loadCenterData();
        } else {
            showCenterData();
        }
        // Stays null when no user is cached, and that null is what all three pages receive as
        // authorId.
        String authorId = null;
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            authorId = userInfo.getUserId().toString();
        }
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putString("tag", tags[0]);
        bundle1.putString("authorId", authorId);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tags[1]);
        bundle2.putString("authorId", authorId);
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isInit", true);
        bundle3.putString("tag", tags[2]);
        bundle3.putString("authorId", authorId);
        // Only the page matching tabIndex gets auto=true, and only for 0 and 2; for tab 1 or any
        // other value no bundle gets it.
        switch (tabIndex) {
            case 0:
                bundle1.putBoolean("auto", true);
                break;
            case 2:
                bundle3.putBoolean("auto", true);
                break;
            default:
                break;
        }

        fragments.add(new MineVideoFragment(bundle1, 1));
        fragments.add(new MineLivePlaybackFragment(bundle2, 1));
        fragments.add(new LeXiaoDianFragment(bundle3));

        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tags[i]);
            TextView tv_item = tab.getCustomView().findViewById(R.id.tv_top_item);
            tv_item.setTextColor(Color.parseColor("#888888"));
            tv_item.setText(tabTitles[i]);
            // Tab 0 is always styled as selected here, even when tabIndex later selects a
            // different tab.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tv_item.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 4 exceeds the three pages, so every fragment stays alive once created.
        viewpager.setOffscreenPageLimit(4);
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // Jumping to the start page and selecting its tab happen before either listener is
        // attached, so this initial choice posts no RefreshEvent.
        viewpager.setCurrentItem(tabIndex);

        tabLayout.getTabAt(tabIndex).select();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which posts its own RefreshEvent and sets
                // selectedTab, so one swipe can post the same tag twice.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tags[position]));
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changing the pager item fires onPageSelected, which posts another RefreshEvent
                // and updates currentPage.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        // Runs last, after the pages and listeners are in place.
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEvents.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ActivityEvent activityEvent) {
        String message = activityEvent.message;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
