/*
 * Presents goods orders in five tabs (allOrder, pendingPayment, pendingSendGoods, pendingReceipt
 * and pendingComments), each backed by its own fragment in a ViewPager. initViews injects the
 * route arguments, registers with EventBus and requests per-status order counts for the tab
 * badges. It then builds the fragments and tabs and links the pager with the tabs. Switching tab
 * or page posts a RefreshEvent carrying that tab's tag, and a payment result posts one tagged
 * update_init. The right-hand header text opens the after-sale and refund route.
 */
package com.galdelio.module_mine.arouter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.QueryAppOrderNumberListEntry;
import com.galdelio.module_mine.http.resp.QueryAppOrderNumberTmpResp;
import com.galdelio.module_mine.ui.order.fragment.GoodsOrdersFragment;
import com.galdelio.module_mine.ui.order.fragment.PendingCommentsAllOrdersFragment;
import com.galdelio.module_mine.ui.order.fragment.PendingPaumentFragment;
import com.galdelio.module_mine.ui.order.fragment.PendingReceiptFragment;
import com.galdelio.module_mine.ui.order.fragment.PendingSendGoodsFragment;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品订单列表
 */
@Route(path = "/module_mine/goodsOrdersList")
public class MyGoodsOrderActivityActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.tagList)
    LinearLayout tagList;

    @BindView(R2.id.right_text)
    TextView right_text;

    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Index of the starting tab, taken from the id extra; 0 when the extra is absent.
     */
    @Autowired(name = "id")
    int initialTab;

    /**
     * tabTags, tabTitles and fragments share indexes: tag i names tab i and page i, and
     * RefreshEvent carries tabTags[position]. Reordering one of them without the others sends the
     * wrong tag for a page.
     */
    private String[] tabTags = {"allOrder", "pendingPayment", "pendingSendGoods", "pendingReceipt", "pendingComments"};
    private String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Kept in fields and created only when null, so a repeat of initViews reuses the same
     * instances.
     */
    private GoodsOrdersFragment allOrdersFragment;
    private PendingPaumentFragment pendingPaymentFragment;
    private PendingSendGoodsFragment pendingSendGoodsFragment;
    private PendingReceiptFragment pendingReceiptFragment;
    private PendingCommentsAllOrdersFragment pendingCommentsFragment;           //待评价

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_commodity_order_activity;
    }

    /**
     * Requests the order counts once and writes them into the quantity badges of the
     * pendingPayment, pendingSendGoods and pendingReceipt tabs. The allOrder and pendingComments
     * tabs get no badge.
     */
    private void loadOrderCounts() {
        MineApi.queryAppOrderNumber()
            .subscribe(
                new ISubscriber<QueryAppOrderNumberTmpResp>(QueryAppOrderNumberTmpResp.class) {
                    @Override
                    protected void onSuccess(QueryAppOrderNumberTmpResp data) {
                        // A null response or null payload returns here and leaves the badges
                        // unchanged.
                        if (data == null || data.getData() == null) return;
                        QueryAppOrderNumberListEntry e = data.getData();

                        // Badges go only on tabs already added when the result is handled, since
                        // the loop is bounded by getTabCount.
                        if (tabLayout == null) return;
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            TabLayout.Tab tab = tabLayout.getTabAt(i);
                            // The UI work is posted to the main thread. tab and e are effectively
                            // final locals captured by the Runnable.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TextView v = tab.getCustomView().findViewById(R.id.quantity);

                                    // Tabs are matched by tag, not by index. A count string of 3
                                    // sets the text to 3 and shows the badge. An unparsable string
                                    // leaves num at 0, so 0 is shown as text and visibility is
                                    // left as it was. This code only ever makes badges visible and
                                    // never hides them.
                                    if (tabTags[1].equals(tab.getTag())) { // 待付款
                                        if (!TextUtils.isEmpty(e.getObligationNumber())) {
                                            Integer num = 0;
                                            try {
                                                num = Integer.parseInt(e.getObligationNumber());
                                            } catch (NumberFormatException ex) {
                                                ex.printStackTrace();
                                            }
                                            v.setText(num.toString());
                                            if (num > 0) {
                                                v.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else if (tabTags[2].equals(tab.getTag())) { // 待发货
                                        if (!TextUtils.isEmpty(e.getToBeShippedNumber())) {
                                            Integer num = 0;
                                            try {
                                                num = Integer.parseInt(e.getToBeShippedNumber());
                                            } catch (NumberFormatException ex) {
                                                ex.printStackTrace();
                                            }
                                            v.setText(num.toString());
                                            if (num > 0) {
                                                v.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else if (tabTags[3].equals(tab.getTag())) { // 待收货
                                        if (!TextUtils.isEmpty(e.getDueInNumber())) {
                                            Integer num = 0;
                                            try {
                                                num = Integer.parseInt(e.getDueInNumber());
                                            } catch (NumberFormatException ex) {
                                                ex.printStackTrace();
                                            }
                                            v.setText(num.toString());
                                            if (num > 0) {
                                                v.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Concatenating with an empty string turns a null message into the text
                        // null instead of failing.
                        ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();

        // Injection comes first so that initialTab holds the extra before it is read further down.
        ARouter.getInstance().inject(this);

        EventBus.getDefault().register(this);

        viewpager.setNoScroll(false);

        // The request starts before the tabs exist; see the tab count check in the success
        // handler.
        loadOrderCounts();

        // title and right_text
        title_tv.setText("商品订单");
        right_text.setText("售后/退款");
        right_text.setTextColor(Color.parseColor("#E6000000"));
        right_text.setTextSize(14);
        right_text.setVisibility(View.VISIBLE);
        // The listener field is assigned at construction, so it is already set here even though it
        // is declared later in the class.
        right_text.setOnClickListener(rightTextClickListener);

        // tab
        Bundle allDatas = new Bundle();
        allDatas.putBoolean("isInit",true);

        Bundle pendingPaymentDatas = new Bundle();
        pendingPaymentDatas.putBoolean("isInit",true);

        Bundle shippedDatas = new Bundle();
        shippedDatas.putBoolean("isInit",true);

        Bundle dueInDatas = new Bundle();
        dueInDatas.putBoolean("isInit",true);

        Bundle completedDatas = new Bundle();
        completedDatas.putBoolean("isInit",true);

        allDatas.putBoolean("auto", true);
        pendingPaymentDatas.putBoolean("auto", true);
        shippedDatas.putBoolean("auto", true);
        dueInDatas.putBoolean("auto", true);
        completedDatas.putBoolean("auto", true);

        if (allOrdersFragment == null) {
            allOrdersFragment = new GoodsOrdersFragment(allDatas);
        }
        if (pendingPaymentFragment == null) {
            pendingPaymentFragment = new PendingPaumentFragment(pendingPaymentDatas);
        }
        if (pendingSendGoodsFragment == null) {
            pendingSendGoodsFragment = new PendingSendGoodsFragment(shippedDatas);
        }
        if (pendingReceiptFragment == null) {
            pendingReceiptFragment = new PendingReceiptFragment(dueInDatas);
        }
        if (pendingCommentsFragment == null) {
            pendingCommentsFragment = new PendingCommentsAllOrdersFragment(completedDatas);
        }
        // Clearing first keeps the list at exactly five entries if this runs again.
        fragments.clear();
        fragments.add(allOrdersFragment);
        fragments.add(pendingPaymentFragment);
        fragments.add(pendingSendGoodsFragment);
        fragments.add(pendingReceiptFragment);
        fragments.add(pendingCommentsFragment);

        // Styling is applied to the tab layout before any tab is added.
        tabLayout.setDefaultSize(14);
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#333333");
        tabLayout.setSelectSize(14);
        // Uses the tab_remind_item layout, which holds the quantity badge; the first tab starts
        // selected in the highlight color.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_remind_item);
            tab.setTag(tabTags[i]);
            TextView txt = tab.getCustomView().findViewById(R.id.tv_top_item);
            TextView txtnum = tab.getCustomView().findViewById(R.id.quantity);
            txt.setTextColor(Color.parseColor("#888888"));
            txt.setText(tabTitles[i]);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                txt.setTextColor(Color.parseColor("#FF4347"));
            }
            tabLayout.addTab(tab);
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // With five pages, no page is more than four away from the current one, so a limit of 5
        // keeps every fragment attached.
        viewpager.setOffscreenPageLimit(5);
        pagerAdapter.setItems(fragments, tabTitles);

        viewpager.setAdapter(pagerAdapter);

        // This runs before the listeners below are added, so the RefreshEvent is posted by hand
        // here. For id 2, the pendingSendGoods tab is selected, its tag is posted and the pager
        // moves to page 2. An id of 0, or of 5 or more, keeps the first tab.
        if (initialTab != 0) {
            if (initialTab < fragments.size()) {
                tabLayout.getTabAt(initialTab).select();
                EventBus.getDefault().post(new RefreshEvent(tabTags[initialTab]));
                viewpager.setCurrentItem(initialTab);
            }
        }

        // Each listener drives the other, so a single change can post the same RefreshEvent from
        // both listeners.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabTags[position]));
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
                EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent action) {
        if (action.status.equals("success")) {
            ToastUtils.showToastCenter("支付成功");
            EventBus.getDefault().post(new RefreshEvent("update_init"));
        } else {
            ToastUtils.showToastCenter(action.payResult.message);
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reacts only to clicks on right_text and opens the after-sale and refund route through
     * ARouter.
     */
    OnClickDoubeListener rightTextClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.right_text) {
                ARouter.getInstance().build("/module_mine/AfterSaleRefund").navigation();
            }
        }
    };

}
