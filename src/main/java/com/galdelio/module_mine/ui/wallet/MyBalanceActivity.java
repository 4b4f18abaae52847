/*
 * Shows the user's wallet balance screen. initViews builds two bill tabs over a ViewPager, wires
 * the header buttons, then calls initData to load balance statistics and guild membership. A
 * recharge tap goes through startAuth, whose auth() callback runs checkPayPassword. That chain
 * ends at the pay-password screen, at the shareCrash route (finishing this activity), or in
 * checkAlipayBinding. Network results arrive in ISubscriber callbacks that write straight into the
 * views that the binding class fills, and tabTitles, tabTags and fragments are parallel by tab
 * position.
 */
package com.galdelio.module_mine.ui.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.TabPagerAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;
import com.galdelio.module_mine.http.entries.NowBalanceEntry;
import com.galdelio.module_mine.http.resp.bean.GuildByUserIdTmpResp;
import com.galdelio.module_mine.http.resp.bean.NowBalanceTmpResp;
import com.galdelio.module_mine.http.resp.bean.VerificationCodeTmpResp;
import com.galdelio.module_mine.ui.g.g.ProgressDialogHelper;
import com.galdelio.module_mine.ui.wallet.fragment.ExpensesBillFragment;
import com.galdelio.module_mine.ui.wallet.fragment.IncomeBillBalanceFragment;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的余额
 */
@Route(path = "/module_mine/balance")
public class MyBalanceActivity extends BaseActivity implements CheckAuthInterface {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.right_text)
    TextView right_text;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.SetPayPwd)
    TextView SetPayPwd;                 //设置支付密码
    @BindView(R2.id.recharge)
    TextView recharge;                  //充值
    @BindView(R2.id.withdraw)
    TextView withdraw;                  //提现
    @BindView(R2.id.todayIncome)
    TextView todayIncome;               //今日收益
    @BindView(R2.id.todayOutlay)
    TextView todayOutlay;               //今日支出
    @BindView(R2.id.union_money_tag)
    TextView union_money_tag;           //公会余额文案
    /**
     * Wraps union_money_tag. initData shows it only for member type "2" and hides it otherwise.
     * After a failed guild request it keeps whatever visibility it already had.
     */
    @BindView(R2.id.ll_union_money_tag)
    LinearLayout ll_union_money_tag;                 //是否含公会余额
    /**
     * Parallel with tabTags and the fragments list: position 0 is the expenses bill and position 1
     * the income bill. initViews loops over tabTitles.length, so all three must change together.
     */
    private String[] tabTitles = {"支出账单", "收入账单"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Each string is set as its tab's tag, passed to the matching fragment under "tag", and posted
     * in a RefreshEvent when that page or tab is selected.
     */
    private String[] tabTags = {"expenses", "income"};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance;
    }

    /**
     * Only recharge, SetPayPwd and right_text get the shared listener. It runs at the end of
     * initViews, after the views are configured.
     */
    public void initEvent() {
        recharge.setOnClickListener(clickListener);
        SetPayPwd.setOnClickListener(clickListener);
        right_text.setOnClickListener(clickListener);
    }
    /**
     * Dispatches by view id. The recharge branch does not navigate itself; it starts the auth
     * chain that ends in checkPayPassword.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
             if (id == R.id.balance) {
            } else if (id == R.id.recharge) {
                startAuth();
            } else if (id == R.id.SetPayPwd) {  //修改支付密码
                 Intent it = new Intent(MyBalanceActivity.this, ChangePayPwdActivity.class);
                 startActivity(it);
            } else if (id == R.id.right_text) {  //提现记录
                 ARouter.getInstance().build("/module_mine/withdrawalRecordList").navigation();
            }
        }
    };

    /**
     * Decides where a recharge tap leads, based on getElectSeal's boolean. When true, a stored pay
     * password in MMkvHelper's user info sends the user to the shareCrash route and closes this
     * screen, while a missing user or empty password opens ChangePayPwdActivity instead. When
     * false, a progress dialog is shown and openAlipayAccount is called. Both of its outcomes
     * continue into checkAlipayBinding, which is where that dialog gets dismissed.
     */
    private void checkPayPassword() {
        MineApi.getElectSeal()
        .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        // No dialog has been shown yet on this path, so a toast is all that is
                        // needed.
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BoolResp t) {
                        if (t.getData()) {
                            UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                            if (userInfo == null || TextUtils.isEmpty(userInfo.getPaypassword())) {
                                Intent intent = new Intent(MyBalanceActivity.this, ChangePayPwdActivity.class);
                                startActivity(intent);
                            } else {
                                ARouter.getInstance().build("/module_pay_order/shareCrash").navigation();
                                MyBalanceActivity.this.finish();
                            }
                        } else {
                            // Shown before the request and dismissed only inside
                            // checkAlipayBinding's callbacks, so both branches below must reach
                            // that method.
                            ProgressDialogHelper.showWithOptions(MyBalanceActivity.this, "请稍后...", false, null);
                            MineApi
                                    .openAlipayAccount()
                                    .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                               @Override
                                               protected void onError(ApiException exception) {
                                                   ToastUtils.showToastCenter(exception.getDisplayMessage());
                                                   // Continues after a failed open so the binding check
                                                   // still runs and the progress dialog is closed.
                                                   checkAlipayBinding();
                                               }

                                               @Override
                                               protected void onSuccess(BoolResp t) {
                                                   checkAlipayBinding();
                                               }
                                           });
                        }
                    }
                });
    }

    /**
     * Clears CommonUtils.zhubo, then calls auth() through the object LogProxy returns for this
     * activity. This class's own auth() runs checkPayPassword. Any exception from the cast or the
     * call is caught and ignored.
     */
    private void startAuth() {
        try {
            CommonUtils.zhubo = false;
            ((CheckAuthInterface) LogProxy.getInstance(this)).auth();
        } catch (Exception e) {
        }
    }

    /**
     * Sets up the header, builds the two bill fragments and their tabs, and links tab and pager
     * selection. It then calls initEvent and initData, so click handling and loading start only
     * after the views are configured.
     */
    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("我的余额");
        right_text.setText("提现记录");
        right_text.setTextColor(Color.parseColor("#E6FFFFFF"));
        right_text.setVisibility(View.VISIBLE);
        // Arguments for the expenses fragment. Only it gets "auto" = true; both fragments get
        // "isInit" and their own tag from tabTags.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putString("tag", tabTags[0]);
        Bundle fragmentBundle1 = new Bundle();
        fragmentBundle1.putBoolean("isInit", true);
        fragmentBundle1.putString("tag", tabTags[1]);
        fragments.add(new ExpensesBillFragment(bundle));
        fragments.add(new IncomeBillBalanceFragment(fragmentBundle1));
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // Creates one custom tab per title. Tab 0 is given the selected look by hand (dark color,
        // 16sp, selected state), since these tabs are built before any listener below exists.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tabLayout.newTab();
            tabAt.setCustomView(R.layout.tab_item);
            tabAt.setTag(tabTags[i]);
            TextView textView = tabAt.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setText(tabTitles[i]);
            if (i == 0) {
             tabAt.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                textView.setTextColor(Color.parseColor("#282828"));
                textView.setTextSize(16F);
            }
            tabLayout.addTab(tabAt);
        }
        // A limit of 2 covers both pages, so neither page's fragment is torn down when the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(2);
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(pagerAdapter);
        // Item 0 and tab 0 are selected before the listeners are attached, so the initial state
        // posts no RefreshEvent.
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. Selecting a different tab also fires
                // onTabSelected below, which posts a RefreshEvent with the same tag, so one swipe
                // can yield two events.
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
              // For a tab tap, moving the pager also fires onPageSelected above, which posts its
              // own RefreshEvent for the same position.
              viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshEvent(tabTags[tab.getPosition()]));
            }
            //重复点击
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        initEvent();
        initData();
    }
    /**
     * Starts two independent requests, balance statistics and guild membership, whose callbacks
     * may finish in either order.
     */
    private void initData() {
        MineApi
                .getNowBalanceStatistics()
                .subscribe(new ISubscriber<NowBalanceTmpResp>(NowBalanceTmpResp.class) {
                               @Override
                               protected void onSuccess(NowBalanceTmpResp resp) {
                                   if(resp != null && resp.getData() != null){
                                       NowBalanceEntry data = resp.getData();
                                       // Rounds the total to two decimals with HALF_UP before
                                       // display, e.g. "12.345" becomes "12.35" and "7" becomes
                                       // "7.00". toPlainString avoids exponent notation. Income
                                       // and disburse are shown as received.
                                       data.setTotal(new BigDecimal(data.getTotal()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                                       withdraw.setText(data.getTotal()+"");
                                       todayIncome.setText(data.getIncome()+"");
                                       todayOutlay.setText(data.getDisburse()+"");
                                   }
                               }

                               @Override
                               protected void onError(ApiException exception) {
                                   LoggerUtil.e(exception.getDisplayMessage());
                                   // Falls back to a cached NowBalanceTmpResp looked up under the
                                   // response class name and fills the same three views with the
                                   // same rounding. If nothing usable is cached, the views keep
                                   // their current text.
                                   RxCacheNetWork.getInstance().get(NowBalanceTmpResp.class.getName(),false,NowBalanceTmpResp.class)
                                   .subscribe(new Consumer<CacheResponse<NowBalanceTmpResp>>() {
                                       @Override
                                       public void accept(CacheResponse<NowBalanceTmpResp> cacheResponse) throws Exception {
                                           if(cacheResponse != null && cacheResponse.getData() != null ){
                                               NowBalanceTmpResp tmpData = cacheResponse.getData();
                                               if(tmpData!= null && tmpData.getData() != null){
                                                   NowBalanceEntry data = tmpData.getData();
                                                   data.setTotal(new BigDecimal(data.getTotal()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                                                   data.setTotal(new BigDecimal(data.getTotal()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                                                   withdraw.setText(data.getTotal()+"");
                                                   todayIncome.setText(data.getIncome()+"");
                                                   todayOutlay.setText(data.getDisburse()+"");
                                               }

                                           }
                                       }
                                   });
                               }
                           }
                );


        //添加公会余额提示 member_type 为 2 时为公会主播
        MineApi
                .getGuildByUserId()
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class){
                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp t) {
                        // Only member type "2" shows the notice, with the guild name spliced into
                        // the message. Any other type, or a missing payload, hides it.
                        if(t!= null && t.getData() != null && "2".equals(t.getData().getMemberType())){
                            GuildByUserIdEntry data = t.getData();
                            ll_union_money_tag.setVisibility(View.VISIBLE);
                            union_money_tag.setText("由于您是"+data.getGuildName()+"星辰铺子的带货主播，直播所获佣金收益将进入店长帐户，收益详情请您与店长协商结算。");
                        }else{
                            ll_union_money_tag.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // A failed guild request only toasts, leaving the notice's visibility
                        // unchanged.
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });

    }
    @Override
    public boolean statusBarDarkFont() {
        return false;
    }


    //检查支付宝绑定
    public void checkAlipayBinding(){
        // Runs only after openAlipayAccount finishes. It dismisses the progress dialog first and
        // does not read the response body; the decision uses the stored user info. With no user or
        // no alipay value, an action sheet offers exit (index 0) or binding (index 1). Otherwise
        // the user goes to the shareCrash route and this screen finishes.
        MineApi.createAlipay()
                .subscribe(new ISubscriber<VerificationCodeTmpResp>(VerificationCodeTmpResp.class) {
                    @Override
                    protected void onSuccess(VerificationCodeTmpResp t) {
                        ProgressDialogHelper.dismiss();
                        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                        /*支付宝账号没有绑定*/
                        if(userInfo == null || userInfo.getAlipay() == null){
                            SheetUtils.commonActionSheet(MyBalanceActivity.this,Gravity.CENTER,new String[]{"抱歉","您没绑定支付宝"},"退出","去绑定",new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    dialog.dismiss();
                                    // Index 1 is the "去绑定" button, which opens the update-info
                                    // route with type "alipay". Any other index only closes the
                                    // sheet.
                                    if(index == 1){
                                        ARouter.getInstance().build("/module_mine/updateinfo").withString("type", "alipay").navigation();
                                    }
                                }
                            });
                        }else{
                            ARouter.getInstance().build("/module_pay_order/shareCrash").navigation();
                            MyBalanceActivity.this.finish();
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                        // Dismissing on error as well keeps the progress dialog from staying on
                        // screen.
                        ProgressDialogHelper.dismiss();
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Callback of CheckAuthInterface, reached through startAuth. It continues into
     * checkPayPassword.
     */
    @Override
    public void auth() {
        checkPayPassword();
    }
}
