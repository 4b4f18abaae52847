/*
 * Shows a five-page commission screen. initViews builds one fragment per page with an argument
 * Bundle and creates matching custom tabs. It then wires a ViewPager and the HomeTabLayout so that
 * selecting either moves the other and posts a RefreshEvent naming the page's tag on the default
 * EventBus. The tags array is the shared key: index i links a tab, a page and the tag in that
 * fragment's Bundle. Separately, WalletRecordsModel loads a frozen-amount statistic whose balance
 * is rounded to two decimals and shown in the withdraw view.
 */
package com.galdelio.module_mine.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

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
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.FrozenAmountStatisticsEntry;
import com.galdelio.module_mine.ui.wallet.fragment.AnchorSingleFragment;
import com.galdelio.module_mine.ui.wallet.fragment.GroupRebateFragment;
import com.galdelio.module_mine.ui.wallet.fragment.RegionalAgentFragment;
import com.galdelio.module_mine.ui.wallet.fragment.ShareRebateFragment;
import com.galdelio.module_mine.ui.wallet.fragment.TeamRebateFragment;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/frozenFunds")
public class FrozenFundsActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.withdraw)
    TextView withdraw;
    /**
     * titles, tags and fragments are paired only by position. All three must keep five entries in
     * the same order, because tab i, page i and tags[i] belong together.
     */
    private String[] titles = {"直播佣金","拼团佣金","团队佣金","分享佣金","区域代理"};
    private List<Fragment> fragments = new ArrayList<>();
    private WalletRecordsModel model;
    private String[] tags = {"groupRebate","intoSingle","teamRebate","shareRebate","regionalAgent"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_frozen_funds;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("我的佣金");
        model = new WalletRecordsModel();
        // Every page Bundle carries isInit and the tag for its index. Only this first one also
        // sets auto, and the first page is the one shown at start.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tags[0]);
        Bundle groupRebateBundle = new Bundle();
        groupRebateBundle.putBoolean("isInit", true);
        groupRebateBundle.putString("tag", tags[1]);
        Bundle teamRebateBundle = new Bundle();
        teamRebateBundle.putBoolean("isInit",true);
        teamRebateBundle.putString("tag",tags[2]);
        Bundle shareRebate = new Bundle();
        shareRebate.putBoolean("isInit",true);
        shareRebate.putString("tag",tags[3]);
        Bundle regionalAgent = new Bundle();
        regionalAgent.putBoolean("isInit",true);
        regionalAgent.putString("tag",tags[4]);
        fragments.add(new AnchorSingleFragment(bundle));
        fragments.add(new GroupRebateFragment(groupRebateBundle));
        fragments.add(new TeamRebateFragment(teamRebateBundle));
        fragments.add(new ShareRebateFragment(shareRebate));
        fragments.add(new RegionalAgentFragment(regionalAgent));

        // Each tab's text starts in the default grey. Tab 0 alone is marked selected, darkened and
        // enlarged to 16sp, so the first frame already shows page 0 as active.
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(titles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(16f);
            }
            tabLayout.addTab(tab);
        }

        // With a limit of 2, up to two pages on each side of the current one are kept alive. From
        // page 0, pages 0 to 2 exist, and page 4 is created only once the user reaches page 2 or
        // beyond.
        viewpager.setOffscreenPageLimit(2);
        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        fragmentPagerAdapter.setItems(fragments, titles);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setCurrentItem(0);
        // Both listeners are added after this initial selection, so opening the screen posts no
        // RefreshEvent.
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, whose setCurrentItem targets the page
                // already showing. ViewPager does not call back here for an unchanged item, so the
                // two listeners do not loop.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                // Posts the tag for the chosen page. A tap that changes the page also reaches
                // onPageSelected, which posts for the same tag.
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The balance request runs independently of the tabs. onEmpty leaves the withdraw text
        // unchanged.
        model.loadFrozenAmount(new SaleListCallback() {
            @Override
            public void onSuccess(List list, boolean hasEmpty) {
                if (list != null) {
                    // Only the first element is read, and it is cast to
                    // FrozenAmountStatisticsEntry, so the callback must deliver that type at index
                    // 0.
                    FrozenAmountStatisticsEntry entity = (FrozenAmountStatisticsEntry) list.get(0);
                    // The balance is rounded half-up to two places and written back as plain text
                    // before the currency suffix is appended. For example, 12.345 becomes 12.35
                    // and 3 becomes 3.00.
                    entity.setBalance(new BigDecimal(entity.getBalance()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                    withdraw.setText(entity.getBalance() + "元");
                }
            }

            @Override
            public void onEmpty(String error,boolean refresh) {

            }
        });

    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
