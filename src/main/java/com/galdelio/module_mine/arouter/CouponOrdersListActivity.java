/*
 * Shows group-buy coupon orders as five tab pages (all, waiting payment, waiting use, used,
 * after-sales), each backed by its own list fragment inside a pager. The tab strip and the pager
 * drive each other through two listeners, and every selection also posts a RefreshEvent carrying
 * that page's tag over EventBus so the matching fragment can reload. While the activity is
 * registered with EventBus (from initViews until onDestroy) it also receives PayResultEvent: a
 * success posts a RefreshEvent with the tag "update_init", and a failure toasts the returned
 * message.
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
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.order.fragment.CouponAfterSalesOrderListFragment;
import com.galdelio.module_mine.ui.order.fragment.CouponAllOrderListFragment;
import com.galdelio.module_mine.ui.order.fragment.CouponHasBeenUsedOrderListFragment;
import com.galdelio.module_mine.ui.order.fragment.CouponWaitingPayOrderListFragment;
import com.galdelio.module_mine.ui.order.fragment.CouponWaitingUseOrderListFragment;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName CouponOrdersListActivity
 * @Description 团购券订单
 */
@Route(path = "/module_mine/CouponOrdersList")
public class CouponOrdersListActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Index i of tabTags, tabTitles and fragments must describe the same page, because the
     * listeners below turn a position straight into tabTags[position] for the RefreshEvent.
     */
    private String[] tabTags = {"allOrder", "waitingPay", "waitingUse", "hasBeenUsed", "afterSales"};
    private String[] tabTitles = {"全部", "待支付", "待使用", "已使用", "售后"};
    /**
     * Filled once in initViews; the add order fixes each fragment's pager position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_orders_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        // Must be paired with the unregister in onDestroy; without it onGetMessage never receives
        // payment results.
        EventBus.getDefault().register(this);
        viewpager.setNoScroll(false);
        title_tv.setText("团购券订单");
        // Every page gets isInit=true and its own tag; only the first page's bundle also gets
        // auto=true, matching tab 0 being the one highlighted at start.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putBoolean("auto", true);
        bundle1.putString("tag", tabTags[0]);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tabTags[1]);
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isInit", true);
        bundle3.putString("tag", tabTags[2]);
        Bundle bundle4 = new Bundle();
        bundle4.putBoolean("isInit", true);
        bundle4.putString("tag", tabTags[3]);
        Bundle bundle5 = new Bundle();
        bundle5.putBoolean("isInit", true);
        bundle5.putString("tag", tabTags[4]);
        // Order must follow tabTags: position 0 is all orders, 4 is after-sales.
        fragments.add(new CouponAllOrderListFragment(bundle1));
        fragments.add(new CouponWaitingPayOrderListFragment(bundle2));
        fragments.add(new CouponWaitingUseOrderListFragment(bundle3));
        fragments.add(new CouponHasBeenUsedOrderListFragment(bundle4));
        fragments.add(new CouponAfterSalesOrderListFragment(bundle5));
        // Builds one custom tab per title, grey by default, with the tab tag set to the same
        // string later sent in RefreshEvent.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabTags[i]);
            TextView tv_item = tab.getCustomView().findViewById(R.id.tv_top_item);
            tv_item.setTextColor(Color.parseColor("#888888"));
            tv_item.setText(tabTitles[i]);
            // Tab 0 is styled as selected up front; the tab listener is only attached further
            // down, so building and adding the tabs posts no RefreshEvent.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tv_item.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // With five pages, a limit of 5 keeps every fragment alive once created, so switching tabs
        // does not recreate them and reloading is left to the RefreshEvent posts.
        viewpager.setOffscreenPageLimit(5);
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which calls setCurrentItem on the page
                // already shown and posts a RefreshEvent, then the next line posts another, so
                // subscribers can see the same tag twice for one swipe.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager fires onPageSelected, which posts a RefreshEvent for this
                // position as well as the post on the next line; its select() call hits an already
                // selected tab, which counts as a reselect and does nothing.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));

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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops payment events reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //接受EventBus返回的支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent payResultsEvent) {
        // Calls equals on status, so a null status throws NullPointerException; any value other
        // than "success" takes the failure branch, which reads detail.message and so also needs
        // detail to be non-null.
        if (payResultsEvent.status.equals("success")) {//支付成功刷新界面
            ToastUtils.showToastCenter("支付成功");
            // "update_init" is none of the tab tags, so it is a distinct signal telling
            // subscribers to reload after payment.
            EventBus.getDefault().post(new RefreshEvent("update_init"));
        } else {//显示失败结果
            ToastUtils.showToastCenter(payResultsEvent.detail.message);
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
