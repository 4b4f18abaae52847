/*
 * Shows live-streaming statistics for one of three periods above two tabbed fragment pages. The
 * dataMode counter picks which of three MineApi requests initData sends, and updateLabels sets the
 * captions for that mode first. Each request's success path hands the response to applyStatistics,
 * which fills the four value views on the UI thread. Pressing the cutover view advances the mode
 * and reloads. initViews builds the tabs and pager, keeps them in step both ways, and posts a
 * RefreshEvent with the page's tag whenever either one changes.
 */
package com.galdelio.module_mine.livepreview;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.TotalLiveStatisticsEntry;
import com.galdelio.module_mine.http.resp.bean.TotalLiveStatisticsTmpResp;
import com.galdelio.module_mine.livepreview.fragment.LivePlaybackFragment;
import com.galdelio.module_mine.livepreview.fragment.LivePreviewFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/module_mine/livePreview")
public class LivePreviewActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    /**
     * Each value view pairs with the caption view after it: updateLabels fills the *Str captions
     * and applyStatistics fills the values.
     */
    @BindView(R2.id.liveDuration)
    TextView liveDuration;
    @BindView(R2.id.liveDurationStr)
    TextView liveDurationStr;
    @BindView(R2.id.liveLike)
    TextView liveLike;
    @BindView(R2.id.liveLikeStr)
    TextView liveLikeStr;
    @BindView(R2.id.orderCount)
    TextView orderCount;
    @BindView(R2.id.orderCountStr)
    TextView orderCountStr;
    @BindView(R2.id.moneyCount)
    TextView moneyCount;
    @BindView(R2.id.moneyCountStr)
    TextView moneyCountStr;


    /**
     * The tab strip and the pager are kept in step by the two listeners added in initViews.
     */
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    /**
     * Clicking this view cycles dataMode, and updateLabels sets its text on each reload.
     */
    @BindView(R2.id.cutover)
    TextView cutover;

    /**
     * tabTitles, tabTags and fragments are index-aligned. Tag i goes into fragment i's bundle,
     * onto tab i, and into the RefreshEvent posted when page i is shown, so all three must keep
     * the same length and order.
     */
    private String[] tabTitles = new String[]{"直播预告", "历史直播"};
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTags = new String[]{"LivePreview", "LivePlayback"};

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    @Override
    protected void initData(boolean isRefresh) {
        // The loading state shown here is cleared by showSuccess in both the success and error
        // callbacks of whichever request follows. Captions are updated before the request so they
        // match the mode before the numbers arrive.
        showLoading();
        updateLabels();
        if (dataMode == DATA_MODE_WEEK) {
            loadWeekStatistics();
        } else if (dataMode == DATA_MODE_LAST_WEEK) {
            loadLastWeekStatistics();
        } else if (dataMode == DATA_MODE_TOTAL) {
            loadTotalStatistics();
        }
    }

    @Override
    public void initEvents() {
        super.initEvents();
        cutover.setOnClickListener(cutoverClickListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("直播数据");
        // Both pages get isInit and their own tag; only the first page's bundle also carries
        // auto=true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tabTags[0]);
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putString("tag", tabTags[1]);
        fragments.add(new LivePreviewFragment(bundle));
        fragments.add(new LivePlaybackFragment(bundle1));
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");

        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            tabItem.setCustomView(R.layout.tab_item);
            tabItem.setTag(tabTags[i]);
            TextView title = (TextView) tabItem.getCustomView().findViewById(R.id.tv_top_item);
            title.setTextColor(Color.parseColor("#666666"));
            title.setText(tabTitles[i]);
            // Tab 0 is styled as selected by hand, because the later select() call runs before the
            // selection listener is attached.
            if (i == 0) {
                tabItem.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                title.setTextColor(Color.parseColor("#282828"));
                title.setTextSize(16);
            }
            tabLayout.addTab(tabItem);
        }
        // A limit of 2 keeps both pages' fragments alive while the other page is shown.
        viewpager.setOffscreenPageLimit(2);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab and posts a RefreshEvent carrying that page's
                // tag. Any exception is printed and swallowed, so a bad position never crashes the
                // pager.
                try {
                    if (position >= 0 && position <= fragments.size()) {
                        tabLayout.getTabAt(position).select();
                        EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager to the same index and posts that tab's RefreshEvent,
                // mirroring the swipe path.
                try {
                    viewpager.setCurrentItem(tab.getPosition());
                    EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more and pull-to-refresh both reload the statistics for the current mode.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics are re-requested on every resume, so returning to the screen always triggers
        // a fresh load.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry shows the loading state again and repeats the request for the current mode.
        showLoading();
        initData(true);
    }

    /**
     * The modes are consecutive integers 1 to 3; switchDataMode relies on this when it steps by
     * adding 1.
     */
    private static final int DATA_MODE_WEEK = 1;
    private static final int DATA_MODE_LAST_WEEK = 2;
    private static final int DATA_MODE_TOTAL = 3;
    private int dataMode = DATA_MODE_WEEK;

    /**
     * The id check limits the mode switch to clicks that come from the cutover view.
     */
    OnClickDoubeListener cutoverClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.cutover) {
                switchDataMode();
            }
        }
    };

    // Cycles through the three statistics modes and reloads.
    private void switchDataMode() {
        // The modes step in order and wrap around: 1 becomes 2, 2 becomes 3, and 3 wraps back to
        // 1. Each step reloads with the new mode.
        if (dataMode == DATA_MODE_TOTAL) {
            dataMode = DATA_MODE_WEEK;
        } else {
            dataMode += 1;
        }
        initData(true);
    }

    private void updateLabels() {
        // Sets the switch text and the four captions for the current mode. A dataMode outside 1 to
        // 3 leaves the existing text untouched.
        if (dataMode == DATA_MODE_WEEK) {
            cutover.setText("上周数据");
            liveDurationStr.setText("直播总时长");
            liveLikeStr.setText("直播获赞");
            orderCountStr.setText("累计观众");
            moneyCountStr.setText("评论人数");
        } else if (dataMode == DATA_MODE_LAST_WEEK) {
            cutover.setText("昨日数据");
            liveDurationStr.setText("上周直播总时长");
            liveLikeStr.setText("上周直播获赞");
            orderCountStr.setText("上周观众");
            moneyCountStr.setText("上周评论人数");
        } else if (dataMode == DATA_MODE_TOTAL) {
            cutover.setText("累计数据");
            liveDurationStr.setText("昨日直播总时长");
            liveLikeStr.setText("昨日直播获赞");
            orderCountStr.setText("昨日观众");
            moneyCountStr.setText("昨日评论人数");
        }
    }

    private void loadWeekStatistics() {
        // On success the loading state is cleared and the response is applied. On error the
        // loading state is also cleared, the server's display message is toasted, and the old
        // values stay on screen.
        MineApi.getTotalLiveStatistics().subscribe(new ISubscriber<TotalLiveStatisticsTmpResp>(TotalLiveStatisticsTmpResp.class) {
            @Override
            protected void onSuccess(TotalLiveStatisticsTmpResp response) {
                LivePreviewActivity.this.showSuccess();
                // The mode check drops stale replies. If the user switches from week to last-week
                // mode before this response arrives, dataMode is 2, so the week numbers are
                // ignored.
                if (response != null && dataMode == DATA_MODE_WEEK) {
                    applyStatistics(response);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                LivePreviewActivity.this.showSuccess();
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    private void loadLastWeekStatistics() {
        // Same flow as the week loader; a reply is applied only while dataMode is still
        // DATA_MODE_LAST_WEEK.
        MineApi.getTotalLiveStatisticsLastWeek().subscribe(new ISubscriber<TotalLiveStatisticsTmpResp>(TotalLiveStatisticsTmpResp.class) {
            @Override
            protected void onSuccess(TotalLiveStatisticsTmpResp response) {
                LivePreviewActivity.this.showSuccess();
                if (response != null && dataMode == DATA_MODE_LAST_WEEK) {
                    applyStatistics(response);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                LivePreviewActivity.this.showSuccess();
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    private void loadTotalStatistics() {
        // Same flow again; a reply is applied only while dataMode is still DATA_MODE_TOTAL.
        MineApi.getTotalLiveStatisticsYesterday().subscribe(new ISubscriber<TotalLiveStatisticsTmpResp>(TotalLiveStatisticsTmpResp.class) {
            @Override
            protected void onSuccess(TotalLiveStatisticsTmpResp response) {
                LivePreviewActivity.this.showSuccess();
                if (response != null && dataMode == DATA_MODE_TOTAL) {
                    applyStatistics(response);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                LivePreviewActivity.this.showSuccess();
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    private void applyStatistics(TotalLiveStatisticsTmpResp resp) {
        // The views are updated through runOnUiThread, so they are set on the main thread whatever
        // thread the subscriber calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TotalLiveStatisticsEntry data = resp.getData();
                long roomPeopleCount = 0;
                try {
                    // An empty value becomes "0". Text that Long.valueOf rejects,
                    // such as "12.5" or a number beyond the long range, is caught and also leaves
                    // 0.
                    roomPeopleCount = Long.valueOf(TextUtils.isEmpty(data.getRoomPeopleNum()) ? "0" : data.getRoomPeopleNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                long newVoiceCount = 0;
                try {
                    // The comment-count text gets the same empty-to-"0" and parse-failure-to-0
                    // handling as the audience count.
                    newVoiceCount = Long.valueOf(TextUtils.isEmpty(data.getNewVoiceNum()) ? "0" : data.getNewVoiceNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The duration uses long division by 1000 before TimeUitls.dealTime formats it;
                // for example, 90500 becomes 90.
                liveDuration.setText(TimeUitls.dealTime(data.getLastDuration() / 1000L));
                liveLike.setText(NumberFormatUtils.formatNum(data.getLikeNum()));
                // The two parsed counts go through formatNum as longs, while the like count is
                // passed to it as the entry returns it.
                orderCount.setText(NumberFormatUtils.formatNum(roomPeopleCount).toString());
                moneyCount.setText(NumberFormatUtils.formatNum(newVoiceCount).toString());
            }
        });

    }

}
