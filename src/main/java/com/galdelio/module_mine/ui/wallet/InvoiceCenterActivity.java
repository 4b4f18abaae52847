/*
 * Shows a four-page invoice screen built the same way as FrozenFundsActivity. Each page is a
 * fragment given a Bundle with isInit and its tag, and the tabs and ViewPager are kept in step.
 * Every page change posts a RefreshEvent carrying that page's tag. A back control in the title bar
 * finishes the activity through an OnClickDoubeListener held in a field.
 */
package com.galdelio.module_mine.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.ui.wallet.fragment.AllOrdersFragment;
import com.galdelio.module_mine.ui.wallet.fragment.ApplicationRecordFragment;
import com.galdelio.module_mine.ui.wallet.fragment.HeadUpManagementFragment;
import com.galdelio.module_mine.ui.wallet.fragment.PersonalInvoiceFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/invoice")
public class InvoiceCenterActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * titles, tags and fragments are matched by index, so their order and their count of four must
     * agree.
     */
    private String[] titles = {"全部订单","个人发票","申请记录","抬头管理"};
    private String[] tags = {"allOrders","myInvoice","applyReissue","headUpManagement"};
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_center;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("发票中心");
        // The listener is a field initialised with the instance, so it already exists when
        // initViews runs.
        back.setOnClickListener(doubleClickListener);
        // Only the first page's Bundle sets auto; the others carry just isInit and their tag.
        Bundle allOrdersBundle = new Bundle();
        allOrdersBundle.putBoolean("isInit",true);
        allOrdersBundle.putBoolean("auto",true);
        allOrdersBundle.putString("tag",tags[0]);
        Bundle myInvoiceBundle = new Bundle();
        myInvoiceBundle.putBoolean("isInit",true);
        myInvoiceBundle.putString("tag",tags[1]);
        Bundle applyReissueBundle = new Bundle();
        applyReissueBundle.putBoolean("isInit",true);
        applyReissueBundle.putString("tag",tags[2]);
        Bundle headUpManagementBundle = new Bundle();
        headUpManagementBundle.putBoolean("isInit",true);
        headUpManagementBundle.putString("tag",tags[3]);
        fragments.add(new AllOrdersFragment(allOrdersBundle));
        fragments.add(new PersonalInvoiceFragment(myInvoiceBundle));
        fragments.add(new ApplicationRecordFragment(applyReissueBundle));
        fragments.add(new HeadUpManagementFragment(headUpManagementBundle));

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

        // A limit of 3 with four pages means that from page 0 every page is within reach. All four
        // fragments are therefore created up front and stay alive.
        viewpager.setOffscreenPageLimit(3);
        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        fragmentPagerAdapter.setItems(fragments, titles);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setCurrentItem(0);
        // Listeners are registered after this selection, so opening the screen posts no
        // RefreshEvent.
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the tab. Its onTabSelected calls setCurrentItem for the page already
                // showing, which ViewPager ignores, so no loop forms.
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
                // Posts the tag for the tapped page. When the tap changes the page, onPageSelected
                // posts the same tag as well.
                EventBus.getDefault().post(new RefreshEvent(tags[tab.getPosition()]));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Only the ll_back id finishes the screen. Clicks reaching this listener from any
            // other view do nothing, so a new view needs its own branch here.
            int id = view.getId();
            if(id==R.id.ll_back){
                finish();
            }
        }
    };

}
