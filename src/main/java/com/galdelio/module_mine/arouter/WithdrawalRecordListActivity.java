/*
 * Shows the withdrawal records screen, reached through its ARouter path, as four tabs over a pager
 * of list fragments. initViews builds a fragment, a Bundle and a custom tab for each entry of tags
 * and titles, matched by index. It then links the tab layout and the pager so that choosing either
 * one moves the other, and each change posts a RefreshEvent carrying the chosen tag on the default
 * EventBus. The activity registers with EventBus in initViews and unregisters in onDestroy, so
 * those two calls must stay paired.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.order.fragment.WithdrawalAllOrderListFragment;
import com.galdelio.module_mine.ui.order.fragment.WithdrawalHasBeenUsedOrderListFragment;
import com.galdelio.module_mine.ui.order.fragment.WithdrawalWaitingPayOrderListFragment;
import com.galdelio.module_mine.ui.order.fragment.WithdrawalWaitingUseOrderListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/withdrawalRecordList")
public class WithdrawalRecordListActivity extends BaseActivity {
    @BindView(R.id.home_title_tv)
    TextView title_tv;
    @BindView(R.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * tags and titles are parallel arrays: index i gives a tab's tag, its label and its fragment's
     * position. Both must keep four entries in the same order.
     */
    private String[] tags = {"allOrder", "review", "HasComeTo", "WithdrawalFailure"};
    /**
     * The labels read all, under review, received, and withdrawal failed.
     */
    private String[] titles = {"全部", "审核中", "已到账", "提现失败"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record_list;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        viewpager.setNoScroll(false);
        title_tv.setText("提现记录");

        // Every page gets isInit and its tag, and only the first page also gets auto set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tags[0]);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tags[1]);
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isInit", true);
        bundle3.putString("tag", tags[2]);
        Bundle bundle4 = new Bundle();
        bundle4.putBoolean("isInit", true);
        bundle4.putString("tag", tags[3]);
        // The order of these calls sets each fragment's pager position, so it must follow tags:
        // the first fragment gets bundle with tags[0], and so on.
        fragments.add(new WithdrawalAllOrderListFragment(bundle));
        fragments.add(new WithdrawalWaitingPayOrderListFragment(bundle2));
        fragments.add(new WithdrawalWaitingUseOrderListFragment(bundle3));
        fragments.add(new WithdrawalHasBeenUsedOrderListFragment(bundle4));
        // Tabs are counted from titles.length, and tags[i] is read at the same index.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setText(titles[i]);
            // Only the first tab starts selected and in the highlight colour; the others keep the
            // grey text set just above.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 5 is above the four pages, so the pager keeps every page created while moving
        // between tabs.
        viewpager.setOffscreenPageLimit(5);
        adapter.setItems(fragments, titles);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // A swipe selects the matching tab, which keeps the tab strip in step with the
                // pager.
                tabLayout.getTabAt(index).select();
                EventBus.getDefault().post(new RefreshEvent(tags[index]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager. tab.getPosition is used as an index into tags, so
                // this relies on the tabs having been added in tags order.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));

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
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }
}
