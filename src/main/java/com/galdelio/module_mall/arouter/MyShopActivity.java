/*
 * Hosts the user's shop screen: three tabs over a ViewPager, a share button and a title that
 * follows the loaded shop name. initViews registers with EventBus, builds the fragments and tabs,
 * links tab selection and paging, and then loads the shop through ShopGoodsPresenter. shopEntry,
 * set by that load, is used by both the share button and the title. Incoming ShopEvents either
 * rename the title or trigger a reload. Each tab or page change posts a RefreshEvent carrying that
 * position's key from tabKeys. Registration in initViews is paired with unregistration in
 * onDestroy.
 */
package com.galdelio.module_mall.arouter;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.ProductPagerAdapter;
import com.galdelio.module_mall.data.ListCallback;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.event.RefreshEvent;
import com.galdelio.module_mall.event.ShopEvent;
import com.galdelio.module_mall.fragment.CommodityManageFragment;
import com.galdelio.module_mall.fragment.MyCommodityOrderListFragment;
import com.galdelio.module_mall.fragment.MyStoreManagementFragment;
import com.galdelio.module_mall.http.entries.MyShopEntry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_mall/shop")
public class MyShopActivity extends BaseActivity {


    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @BindView(R2.id.tab_layout)
    HomeTabLayout tabLayout;
    /**
     * Created in initViews before initData runs, since initData calls it.
     */
    private ShopGoodsPresenter presenter;
    /**
     * Null until loadMyShop succeeds; while it is null the share button only shows a toast.
     */
    private MyShopEntry shopEntry;
    @BindView(R2.id.share_btn)
    ImageView share_btn;

    /**
     * tabTitles, tabKeys and the fragments list are parallel by index, so a new tab must be added
     * to all three at the same position.
     */
    private String[] tabTitles = {"商品管理", "商品订单", "店铺管理"};
    private String[] tabKeys = {"commodityManagement", "commodityOrder","storeManagement"};


    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop;
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.share_btn) {
                if (shopEntry!=null){
                    // The share payload is the shop id, then &title=, then the shop name, appended
                    // to Constants.shop. For example, id 12 and name Foo give Constants.shop +
                    // "12&title=Foo".
                    String shop = shopEntry.getId() + "&title=" + shopEntry.getShopName();
                    // The launcher icon is loaded first so its bitmap can go into the share call;
                    // the loaded drawable is cast to BitmapDrawable to get that Bitmap.
                    Glide.with(AppManager.getAppManager().currentActivity()).load(R.mipmap.ic_launcher).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            // The user type comes from a fresh getUserInfo call. If the response
                            // or its data is null, or the call fails, the type cached by
                            // MMkvHelper is used instead.
                            MallApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp t) {
                                    if (t != null && t.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shop + shop, MiniUtils.Type.shop, shopEntry.getShopName(), drawable.getBitmap(), t.getData().getUserType());
                                    }else {
                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shop + shop, MiniUtils.Type.shop, shopEntry.getShopName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException error) {
                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shop + shop, MiniUtils.Type.shop, shopEntry.getShopName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
                }else {
                    ToastUtils.showToastCenter("店铺不存在");
                }

            }
        }
    };

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    @Override
    public void initViews() {
        super.initViews();
        // Needed for onGetMessage to receive ShopEvent posts on the main thread; matched by
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        title_tv.setText("我的店铺");
        presenter = new ShopGoodsPresenter();
        share_btn.setVisibility(View.VISIBLE);
        share_btn.setOnClickListener(clickListener);
        // bundle goes to the order and store fragments; bundle2, which also sets auto, goes only
        // to the commodity fragment.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putString("text", "测试");
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putBoolean("auto", true);
        // The add order must match tabTitles and tabKeys, because pager positions index all three.
        fragments.add(new CommodityManageFragment(bundle2));
        fragments.add(new MyCommodityOrderListFragment(bundle));
        fragments.add(new MyStoreManagementFragment(bundle));
        tabLayout.setDefault("#666666");
        tabLayout.setSelectColor("#282828");
        // Each tab gets a custom view and its key as a tag. Tab 0 starts selected, in #282828 at
        // size 16; the others use #666666.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_mark_item);
            tab.setTag(tabKeys[i]); // 可以通过get 判断当前 tab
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

        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        viewpager.setOffscreenPageLimit(3);
        ProductPagerAdapter adapter = new ProductPagerAdapter(getSupportFragmentManager());
        adapter.setItems(fragments, tabTitles);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Tab 0 is selected before either listener is attached, so this first selection posts no
        // RefreshEvent.
        tabLayout.getTabAt(0).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For a tab that is not yet selected, this runs onTabSelected, which posts a
                // RefreshEvent with the same key as the next line.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new RefreshEvent(tabKeys[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changing the page here runs onPageSelected, which posts its own RefreshEvent for
                // the same position.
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
        initData();
    }

    private void initData() {
        presenter.loadMyShop(new ListCallback() {
            @Override
            public void onSuccess(List list, boolean haveMore) {
                // Reads element 0, so the callback expects a non-empty list. A found shop renames
                // the title and is broadcast as a SHOP_INFO ShopEvent, which this activity also
                // receives in onGetMessage.
                shopEntry = (MyShopEntry) list.get(0);
                if (shopEntry!=null){
                    title_tv.setText(shopEntry.getShopName());
                    EventBus.getDefault().post(new ShopEvent(shopEntry, ShopEvent.SHOP_INFO));
                }
            }

            @Override
            public void onEmpty(String errMsg, boolean more) {
                // Only shows the message; shopEntry keeps its previous value.
                ToastUtils.showToastCenter(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ShopEvent event) {
        // SHOP_INFO sets the title from the event's entry, REFRESH reloads the shop through
        // initData, and any other message is ignored.
        if (ShopEvent.SHOP_INFO.equals(event.msg)) {
            title_tv.setText(event.entry.getShopName());
        }  else if (ShopEvent.REFRESH.equals(event.msg)) {
            initData();
        }
    }
}
