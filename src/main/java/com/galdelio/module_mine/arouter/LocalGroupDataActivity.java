/*
 * Shows a two-page screen of a SevenFragment and a FifteenFragment for one record. ARouter
 * injection fills recordId first, and both fragments then receive it in their Bundles. The tab
 * strip and ViewPager are kept in step, and selecting a page posts RefreshEvent with that page's
 * tag. The back button first leads to the home route, and PayResultEvent deliveries rebind it.
 * Refresh and load-more only call through to BaseActivity.initData.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.localgroup.fulifragment.FifteenFragment;
import com.galdelio.module_mine.ui.localgroup.fulifragment.SevenFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import appEvents.PayResultEvent;
import common.event.appEvents.TabIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_mine/localGroupData")
public class LocalGroupDataActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.back)
    LinearLayout back;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * titles, tags and fragments are parallel by index: entry i of each describes page i. A new
     * page must be added to all three in the same order.
     */
    private String[] titles = {"近7天", "近15天"};
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tags = {"seven", "fifteen"};
    /**
     * Filled by LocalGroupDataActivity$$ARouter$$Autowired from the "recordId" extra; it stays
     * null until inject runs, or if the extra is absent.
     */
    @Autowired(name = "recordId")
    String recordId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_group_data;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the Bundles below copy recordId; moving it later would hand both
        // fragments null.
        ARouter.getInstance().inject(this);
        title_tv.setText("查看数据");
        // Both pages get the same recordId and isInit=true, but only the first carries auto=true.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putBoolean("auto", true);
        bundle1.putString("tag", tags[0]);
        bundle1.putString("recordId", recordId);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tags[1]);
        bundle2.putString("recordId", recordId);

        fragments.add(new SevenFragment(bundle1));
        fragments.add(new FifteenFragment(bundle2));
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        //添加tab
        for (int i = 0; i < titles.length; i++) {
            // The tag goes into the tab's own text, while the visible label is the title written
            // into tv_top_item.
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setText(tags[i]);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(titles[i]);
            // Only the first tab starts with the selected look, which matches setCurrentItem(0)
            // below.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(16);
            }

            tabLayout.addTab(tab);
        }

        // With exactly two pages, a limit of 2 keeps both fragments alive while switching between
        // them.
        viewpager.setOffscreenPageLimit(2);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setItems(fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        // Selection is set before the listeners are attached, so opening the screen posts no
        // RefreshEvent.
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        // A swipe selects the matching tab and posts RefreshEvent with that page's tag; any
        // exception is printed rather than thrown.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    if (position >= 0 && position <= fragments.size()) {
                        tabLayout.getTabAt(position).select();

                        EventBus.getDefault().post(new RefreshEvent(tags[position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // 页面滑动前后的状态
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            //滑动状态改变后执行的方法
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // A tap here only moves the pager. The RefreshEvent still goes out because a change of
        // current item fires onPageSelected above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    viewpager.setCurrentItem(tab.getPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This is the back behaviour until a PayResultEvent says otherwise.
        bindBackHome();
    }

    /**
     * Delivered on the main thread. Text equal to "success" restores the go-home action, and any
     * other text makes back only close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        if (event.text.equals("success")) {
            bindBackHome();
        } else {
            bindBackFinish();
        }
    }

    private void bindBackFinish() {
        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
    }

    /**
     * Navigates to the home route, posts a TabIndexEvent, then finishes this activity.
     */
    private void bindBackHome() {
        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/module_home/Home").navigation();
                EventBus.getDefault().post(new TabIndexEvent("", 4, -1));
                finish();
            }
        });
    }

    @Override
    protected void initData(boolean isInit) {
        super.initData(isInit);
    }

    @Override
    public void initEvents() {
        super.initEvents();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Pull-to-refresh maps to initData(true) and load-more to initData(false), and both only reach
     * BaseActivity.initData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }
}
