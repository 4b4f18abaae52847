/*
 * Hosts two child pages in a ViewPager under a custom tab strip and keeps tab and page selection
 * in step. Index i ties tabNames[i], tabKeys[i] and fragments.get(i) together, so the three must
 * stay in the same order. Each selection posts a RefreshEvent carrying that page's key, which the
 * matching child uses to start its first load. The fragment registers with EventBus in initViews
 * and unregisters in onDestroy, and it restyles the system bars when a StatusBarEvent with its own
 * tag arrives.
 */
package com.galdelio.module_mall.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.arouter.ShopGoodsPresenter;
import com.galdelio.module_mall.event.RefreshEvent;
import com.galdelio.module_mall.event.StatusBarEvent;
import com.galdelio.module_mall.adapter2.ProductPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品管理
 */
public class CommodityManageFragment extends BaseFragment {
    private CommodityOnSaleFragment commodityOnSaleFragment;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    private String[] tabNames = {"在售商品", "领取商品"};
    /**
     * These keys are posted in each RefreshEvent, and the on-sale page only reacts to
     * "commodityOnSale", so changing a key here needs the same change in the page that receives
     * it.
     */
    private String[] tabKeys = {"commodityOnSale", "receiveCommodity"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Only a StatusBarEvent whose tag equals this value restyles the bars in onGetMessage.
     */
    private String statusBarTag = "commodityManagement";

    public CommodityManageFragment(Bundle args) {
        new ArrayList<>();
        setArguments(args);
    }

    /**
     * The no-argument constructor lets the system recreate the fragment; it sets no arguments.
     */
    public CommodityManageFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_manage;
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        ShopGoodsPresenter repository = new ShopGoodsPresenter();
        Bundle data2 = new Bundle();
        // isInit lets each child load once on the first matching RefreshEvent. auto also makes the
        // on-sale page load as soon as its views exist, so for that page the first tab selection
        // adds a second load, after which its isInit flag is cleared.
        data2.putBoolean("isInit", true);
        data2.putString("text", "测试");
        Bundle data1 = new Bundle();
        data1.putBoolean("isInit", true);
        data1.putBoolean("auto", true);
        commodityOnSaleFragment = new CommodityOnSaleFragment(data1);
        fragments.add(commodityOnSaleFragment);
        fragments.add(new ReceiveCommodityFragment(data2));

        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#666666");
        TabLayout.Tab tab;
        for (int i = 0; i < tabNames.length; i++) {
            tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_commodity_management);
            tab.setTag(tabKeys[i]);
            ((TextView) tab.getCustomView().findViewById(R.id.tabName)).setText(tabNames[i]);
            // Tab 0 is the page shown first, so its label view starts in the selected state.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tabName).setSelected(true);
            }
            tabLayout.addTab(tab);
        }
        // A limit of 3 is more than the two pages, so neither child is destroyed when it scrolls
        // off screen.
        viewpager.setOffscreenPageLimit(3);
        ProductPagerAdapter adapter = new ProductPagerAdapter(getChildFragmentManager());
        adapter.setItems(fragments, tabNames);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the tab keeps the strip in step with a swipe. The tab listener below
                // does the reverse, so either route ends with both showing the same position.
                tabLayout.getTabAt(position).select();
                // The on-sale page guards its first load with its own flag, so a repeated event
                // for its key does not repeat that load.
                EventBus.getDefault().post(new RefreshEvent(tabKeys[position]));
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        tabLayout.addOnTabSelectedListener(new HomeTabLayout.TabSelectionListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabKeys[tab.getPosition()]));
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件响应
    public void onGetMessage(StatusBarEvent event) {
        // equals is called on the event's tag, so the event must carry a non-null tag.
        if (event.tag.equals(statusBarTag)) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(false);
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            // The builder settings above only take effect when init is called, so this call must
            // stay last.
            immersionBar.init();
        }
    }
}
