/*
 * Shows the user's MrBean balance, the exchange-rate text and two paged record lists, and is
 * reachable through the route /module_mine/MrBeanRecord. initViews registers this activity on
 * EventBus, builds the two fragments and links the tabs with the pages. Every tab or page change
 * posts a RefreshEvent with that position's tag. initData sends two independent MineApi requests
 * whose results update the balance and rate text on the UI thread. onResume calls initData, so
 * both figures are fetched again each time the screen comes to the front.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.resp.BrokrageTmpResp;
import com.galdelio.module_mine.http.resp.NowBalanceStatistics2TmpResp;
import com.galdelio.module_mine.ui.wallet.fragment.BeanIncomeFragment;
import com.galdelio.module_mine.ui.wallet.fragment.BeanSpendingFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/module_mine/MrBeanRecord")
public class MrBeanRecordActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.mrBeanBalance)
    TextView mrBeanBalance;
    @BindView(R2.id.proportion)
    TextView proportion;


    private String[] tabTitles = {"福豆收入明细","福豆支出记录"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The listeners look a tag up by page position, so this array must match tabTitles and
     * fragments in length and order. These strings are what the posted RefreshEvents carry.
     */
    private String[] tabTags = {"mrBeanExpenses","mrBeanIncome"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mr_bean_record;
    }

    /**
     * This runs on every onResume as well as at start, so each resume sends both requests again.
     */
    @Override
    protected void initData(boolean isInit) {
        super.initData(isInit);

        MineApi.getNowFudouBalanceStatistics().subscribe(new ISubscriber<NowBalanceStatistics2TmpResp>(NowBalanceStatistics2TmpResp.class) {
            @Override
            protected void onSuccess(NowBalanceStatistics2TmpResp vs) {
                // When the response or its data is null, nothing is written and the previous
                // balance text stays.
                if (vs != null&&vs.getData()!=null) {
                    // runOnUiThread queues the update on the main thread, or runs it at once if
                    // the callback already arrived there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mrBeanBalance.setText(vs.getData().getTotal()+"");

                        }
                    });
                }
            }
            @Override
            protected void onError(ApiException apiException) {
                // Appending "" turns a null display message into the text "null" instead of
                // passing null to the toast.
                ToastUtils.showToastCenter(apiException.getDisplayMessage()+"");
            }
        });

        MineApi.getBrokerage().subscribe(new ISubscriber<BrokrageTmpResp>(BrokrageTmpResp.class) {
            @Override
            protected void onSuccess(BrokrageTmpResp vs) {
                // Unlike the balance callback, this also checks that the view is still bound,
                // because unbind sets proportion to null.
                if (proportion!=null&&vs != null&&vs.getData()!=null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The proportion arrives as a string two data levels deep. It is
                                // parsed, then passed to MoneyTrans.div with 100.0 and 2 to build
                                // the rate text.
                                double brokerageProportion = Double.parseDouble(vs.getData().getData().getBrokerageProportion());
                                proportion.setText("1福豆="+ MoneyTrans.div(brokerageProportion,100.0,2)+"元");

                            } catch (NumberFormatException e) {
                                // A non-numeric proportion is caught here, and the rate text keeps
                                // whatever it showed before.
                                e.printStackTrace();
                            }
                        }
                    });

                }
            }
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });

    }

    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        title_tv.setText("我的福豆");
        // Only the first fragment's bundle has auto=true. Both bundles carry isInit=true and their
        // own tag.
        Bundle income = new Bundle();
        income.putBoolean("isInit", true);
        income.putBoolean("auto",true);
        income.putString("tag",tabTags[0]);
        Bundle spend = new Bundle();
        spend.putBoolean("isInit", true);
        spend.putString("tag",tabTags[1]);
        BeanIncomeFragment beanIncomeFragment = new BeanIncomeFragment(income);
        BeanSpendingFragment beanSpendingFragment = new BeanSpendingFragment(spend);
        fragments.add(beanIncomeFragment);
        fragments.add(beanSpendingFragment);

        // The strip's default and selected colours (#666666 and #282828) match the colours set by
        // hand on each tab's text below. The first tab is also enlarged to 16sp.
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.tab_item);
            tab.setTag(tabTags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(16);
            }
            tabLayout.addTab(tab);
        }
        // A limit of 2 covers both pages, so neither fragment is destroyed when off-screen.
        viewpager.setOffscreenPageLimit(2);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(tabPagerAdapter);
        // Page and tab are set to 0 before the listeners are attached, so the initial selection
        // posts no RefreshEvent.
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This selection fires onTabSelected below, which posts too. Its setCurrentItem
                // targets the page already shown, which does not fire onPageSelected again, so
                // there is no loop.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance and rate every time the activity resumes, including right after it
        // is first created.
        initData(true);
    }
}
