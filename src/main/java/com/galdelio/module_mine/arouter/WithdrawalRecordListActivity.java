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

    private String[] tags = {"allOrder", "review", "HasComeTo", "WithdrawalFailure"};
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
        com.alibaba.android.arouter.d.a.c().e(this);
        EventBus.d().r(this);

        viewpager.setNoScroll(false);
        title_tv.setText("提现记录");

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
        fragments.add(new WithdrawalAllOrderListFragment(bundle));
        fragments.add(new WithdrawalWaitingPayOrderListFragment(bundle2));
        fragments.add(new WithdrawalWaitingUseOrderListFragment(bundle3));
        fragments.add(new WithdrawalHasBeenUsedOrderListFragment(bundle4));
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.A();
            tab.o(R.layout.tab_item);
            tab.s(tags[i]);
            TextView textView = tab.e().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setText(titles[i]);
            if (i == 0) {
                tab.e().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.f(tab);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setOffscreenPageLimit(5);
        adapter.setItems(fragments, titles);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.j_2() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                tabLayout.y(index).m();
                EventBus.d().m(new RefreshEvent(tags[index]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void b(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.g());
                EventBus.d().m(new RefreshEvent(tags[tab.g()]));

            }

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.d().u(this);
    }
}
