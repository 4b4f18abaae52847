/*
 * Shows the user's bean bill screen. It has a header with the total, today's income and today's
 * outlay fetched for the stored user id, and three tabbed pages for spending, income and purchase
 * records in a ViewPager. Two listeners keep the tab strip and the pager in step, and each posts a
 * RefreshEvent with the tag of the selected page. When the statistics request fails, the header is
 * filled from the cached response instead. Clicking the balance view navigates to the bean
 * purchase route.
 */
package com.galdelio.module_mine.ui.wallet;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.NowBalanceEntry;
import com.galdelio.module_mine.http.req.MineUseridReq;
import com.galdelio.module_mine.http.resp.bean.NowBalanceTmpResp;
import com.galdelio.module_mine.ui.wallet.fragment.BuyRecordFragment;
import com.galdelio.module_mine.ui.wallet.fragment.IncomeBillFragment;
import com.galdelio.module_mine.ui.wallet.fragment.LedouSpendingBillFragment;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/leDou")
public class MyLeDouBillActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.balance)
    TextView balance;//余额

    @BindView(R2.id.todayIncome)
    TextView todayIncome; //收入

    @BindView(R2.id.todayOutlay)
    TextView todayOutlay; //支出

    @BindView(R2.id.withdraw)
    TextView withdraw; //提现

    @BindView(10446)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * titleLabels, tags and the fragments list are parallel: index i in each refers to the same
     * page, and all three must keep the same order and length.
     */
    private String[] titleLabels = new String[]{"支出账单", "收入账单", "购买记录"};
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tags = new String[]{"expenses", "income", "buyRecord"};
    /**
     * -1 marks that no user id has been loaded; initData refuses to run with it.
     */
    private int userId = -1;

    /**
     * Leaves userId at -1 when no user info is stored.
     */
    private void loadUserId() {
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (userInfoDB != null) {
            userId = userInfoDB.getUserId();
        }
    }

    /**
     * Must run after loadUserId. A user id of 42 is sent as the string "42". The total is written
     * into the withdraw view; in the shown code the balance view only takes clicks.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        if (userId == -1) {
            ToastUtils.showToastCenter("用户未登录");
            return;
        }
        MineUseridReq req = new MineUseridReq();
        req.setUserId(userId + "");

        MineApi.getNowBeansStatistics(req).subscribe(new ISubscriber<NowBalanceTmpResp>(NowBalanceTmpResp.class) {

            @Override
            protected void onSuccess(NowBalanceTmpResp data) {
                // A null response or null payload leaves the header texts as they are.
                if (data == null || data.getData() == null) {
                    return;
                }
                NowBalanceEntry nowBalanceEntry = data.getData();
                withdraw.setText(nowBalanceEntry.getTotal() + "");
                todayIncome.setText(nowBalanceEntry.getIncome() + "");
                todayOutlay.setText(nowBalanceEntry.getDisburse() + "");

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                // The fallback reads the cache entry keyed by NowBalanceTmpResp's class name. It
                // checks twice for null: once on the cache wrapper and once on the response it
                // holds.
                RxCacheNetWork.getInstance()
                        .get(NowBalanceTmpResp.class.getName(), false, NowBalanceTmpResp.class)
                        .subscribe(new Consumer<CacheResponse<NowBalanceTmpResp>>() {
                            @Override
                            public void accept(CacheResponse<NowBalanceTmpResp> data) throws Exception {
                                if (data == null || data.getData() == null) {
                                    return;
                                }
                                NowBalanceTmpResp response = data.getData();
                                if (response == null || response.getData() == null) {
                                    return;
                                }
                                NowBalanceEntry nowBalanceEntry = response.getData();
                                withdraw.setText(nowBalanceEntry.getTotal() + "");
                                todayIncome.setText(nowBalanceEntry.getIncome() + "");
                                todayOutlay.setText(nowBalanceEntry.getDisburse() + "");
                            }
                        });
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ledou_bill;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    OnClickDoubeListener balanceClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {

            // The id check means this listener acts only for the balance view, even if it is
            // attached elsewhere.
            if (view.getId() == R.id.balance) {
                ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
            }
        }
    };


    @Override
    public void initViews() {
        super.initViews();
        balance.setOnClickListener(balanceClickListener);
        title_tv.setText("乐米账单");


        // All three pages get isInit and their tag, but only the spending page also gets auto set
        // to true.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putBoolean("auto", true);
        bundle1.putString("tag", tags[0]);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putString("tag", tags[1]);
        Bundle bundle5 = new Bundle();
        bundle5.putBoolean("isInit", true);
        bundle5.putString("tag", tags[2]);

        fragments.add(new LedouSpendingBillFragment(bundle1));
        fragments.add(new IncomeBillFragment(bundle2));
        fragments.add(new BuyRecordFragment(bundle5));

        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // Each tab gets the custom tab_item view and carries the page tag. Tab 0 starts selected,
        // with the dark colour and a 16 text size; the others stay grey.
        for (int i = 0; i < titleLabels.length; ++i) {
            @SuppressLint("WrongConstant")
            TabLayout.Tab tabAt = tabLayout.newTab();
            tabAt.setCustomView(R.layout.tab_item);
            tabAt.setTag(tags[i]);

            TextView tabTv = tabAt.getCustomView().findViewById(R.id.tv_top_item);
            tabTv.setTextColor(Color.parseColor("#666666"));
            tabTv.setText(titleLabels[i]);

            if (i == 0) {
                tabAt.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tabTv.setTextColor(Color.parseColor("#282828"));
                tabTv.setTextSize(16);
            }
            tabLayout.addTab(tabAt);
        }
        //设置预加载数量
        viewpager.setOffscreenPageLimit(2);
        TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mAdapter.setItems(fragments, titleLabels);
        viewpager.setAdapter(mAdapter);
        viewpager.setCurrentItem(0);
        // The initial selection happens before either listener is added, so no RefreshEvent is
        // posted for the first page.
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab here also fires onTabSelected, which posts its own
                // RefreshEvent. A swipe therefore posts the event for the new tag twice.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tags[position]));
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
                // On a tab tap, setCurrentItem triggers onPageSelected, which also posts, so a tap
                // likewise reaches subscribers twice.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // The order matters: initData depends on the userId that loadUserId sets.
        loadUserId();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
