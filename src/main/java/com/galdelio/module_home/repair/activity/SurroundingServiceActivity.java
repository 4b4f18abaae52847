/*
 * Shows nearby-service categories as tabs, with one ElectricCarFragment page per category. The
 * location and a preselected category id come from the Intent, and one request (type 2) loads the
 * categories. If that request fails, a cached copy of the last response goes through the same
 * build path, and if the cache also fails a single empty page is shown. Page and tab listeners
 * keep the two widgets in step, and each change posts the category name on EventBus.
 */
package com.galdelio.module_home.repair.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.PeripheralTypeReq;
import com.galdelio.module_home.http.resp.PeripheralTypeResp;
import com.galdelio.module_home.repair.electriccar.EmptyElectricCarFragment;
import com.galdelio.module_home.repair.electriccar.ElectricCarFragment;
import com.galdelio.module_home.view.TabPagerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SurroundingServiceActivity extends BaseActivity {
    @BindView(R2.id.back)
    LinearLayout back;
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    /**
     * Categories from the latest answer, cleared before each refill.
     */
    private List<PeripheralTypeResp> types = new ArrayList<>();
    /**
     * Passed as "latLng" in every page's bundle, and null when the Intent has no such extra.
     */
    private LatLng location = null;
    /**
     * Kept parallel to fragments, so index i names page i. It stays empty when the empty-state
     * page is shown.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means no category was requested, so the first category is preselected.
     */
    private int selectedId = -1;
    /**
     * Page index handed to setCurrentItem. It stays 0 when no category id matches.
     */
    private int selectedIndex = 0;

    /**
     * Runs once from initViews. fragments and tabNames are appended to here and are never cleared.
     */
    private void initData() {
        PeripheralTypeReq req = new PeripheralTypeReq();
        req.setType(2);
        HomeApi2.getStoreTypes(req).subscribe(new ISubscriber<PeripheralTypeResp>(PeripheralTypeResp.class) {
            @Override
            protected void onSuccess(PeripheralTypeResp t) {
                // A null response or a null or empty list gives one empty-state page, and tabNames
                // stays empty.
                if (t == null || t.getData() == null || t.getData().size() == 0) {
                    fragments.add(new EmptyElectricCarFragment());
                } else {
                    types.clear();
                    types.addAll(t.getData());
                    // Index of the category that gets the "auto" flag and the selected look. For
                    // example, selectedId 7 with category ids [3, 7, 9] gives tempInt 1, so tab 1
                    // and page 1 start selected.
                    int tempInt = 0;
                    //初始化tabLayout选中时背景颜色
                    tabLayout.setDefault("#FFE8E4");
                    tabLayout.setSelectColor("#FFFFFF");
                    for (int i = 0; i < types.size(); i++) {
                        PeripheralTypeResp data = types.get(i);
                        tabNames.add(data.getName());
                        // With a requested id, only the matching category gets "auto", and the
                        // others get only "isInit".
                        if (selectedId != -1) {
                            if (selectedId != data.getId()) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isInit", true);
                                bundle.putParcelable("latLng", location);
                                bundle.putInt("id", data.getId());
                                bundle.putString("tag", data.getName());
                                fragments.add(new ElectricCarFragment(bundle));
                            } else {
                                //已选中某项分类，并初始化定位该项分类下内容
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isInit", true);
                                bundle.putBoolean("auto", true);
                                bundle.putParcelable("latLng", location);
                                bundle.putString("tag", data.getName());
                                bundle.putInt("id", data.getId());
                                fragments.add(new ElectricCarFragment(bundle));
                                tempInt = i;
                            }
                        } else {
                            // Without a requested id, the first category takes the role of the
                            // selected one.
                            if (i == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("tag", data.getName());
                                bundle.putInt("id", data.getId());
                                bundle.putBoolean("isInit", true);
                                bundle.putBoolean("auto", true);
                                bundle.putParcelable("latLng", location);
                                fragments.add(new ElectricCarFragment(bundle));
                                tempInt = i;
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isInit", true);
                                bundle.putParcelable("latLng", location);
                                bundle.putInt("id", data.getId());
                                bundle.putString("tag", data.getName());
                                fragments.add(new ElectricCarFragment(bundle));
                            }
                        }
                        // This is written on every pass, but after the loop it holds the final
                        // tempInt.
                        selectedIndex = tempInt;
                        TabLayout.Tab tab = tabLayout.newTab();
                        //设置每一项tab的布局
                        tab.setCustomView(R.layout.tab_item);
                        //设置文本
                        tab.setText(data.getName());
                        // Each tab draws its own text view in the pale colour, and only the
                        // selected category is switched to white.
                        TextView tv_top_item = tab.getCustomView().findViewById(R.id.tv_top_item);
                        tv_top_item.setTextColor(Color.parseColor("#FFE8E4"));
                        tv_top_item.setTextSize(16);
                        tv_top_item.setText(tabNames.get(i));
                        // This selection styling follows the same rule as the "auto" flag above.
                        if (selectedId != -1) {
                            if (selectedId == data.getId()) {
                                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                                tv_top_item.setTextColor(Color.parseColor("#FFFFFF"));
                                tv_top_item.setTextSize(16);
                            }
                        } else if (i == 0) {
                            //设置文本为选中状态
                            tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                            tv_top_item.setTextColor(Color.parseColor("#FFFFFF"));
                            tv_top_item.setTextSize(16);
                        }
                        tabLayout.addTab(tab);
                    }
                    // The offscreen limit equals the category count, so every page stays alive
                    // while swiping.
                    viewpager.setOffscreenPageLimit(types.size());
                    tabLayout.getTabAt(tempInt).select();
                }

                // Both branches end here. The empty case gives one page and no titles.
                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                tabPagerAdapter.setItems(fragments, tabNames);
                viewpager.setAdapter(tabPagerAdapter);
                viewpager.setCurrentItem(selectedIndex);
            }

            @Override
            protected void onError(ApiException apiException) {
                // Reads categories cached under the response class name. They build the tabs and
                // pages as a fresh answer does.
                RxCacheNetWork.getInstance().get(PeripheralTypeResp.class.getName(), false, PeripheralTypeResp.class).subscribe(new Observer<CacheResponse<PeripheralTypeResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CacheResponse<PeripheralTypeResp> response) {
                        // Cached data is passed to onSuccess, so it builds tabs and pages exactly
                        // as a fresh answer would, empty case included.
                        onSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the cache read also fails, one empty page is shown and the original
                        // API error is logged.
                        fragments.add(new EmptyElectricCarFragment());
                        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                        tabPagerAdapter.setItems(fragments, tabNames);
                        viewpager.setAdapter(tabPagerAdapter);
                        viewpager.setCurrentItem(0);
                        LoggerUtil.e(apiException.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_surrounding_service;
    }

    @Override
    public void initViews() {
        super.initViews();
        back.setOnClickListener(backClickListener);
        location = getIntent().getParcelableExtra("latLng");
        // The requested category id comes from "serviceOneId", which defaults to -1.
        selectedId = getIntent().getIntExtra("serviceOneId", -1);
        // initData runs before the page and tab listeners below are registered.
        initData();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping a page selects the matching tab and posts that page's category name.
                tabLayout.getTabAt(position).select();
                EventBus.getDefault().post(new StringWrapperTwo(tabNames.get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new HomeTabLayout.TabSelectionListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index and posts the tab's category
                // name.
                viewpager.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new StringWrapperTwo(tabNames.get(tab.getPosition())));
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
    public boolean statusBarDarkFont() {
        return false;
    }

    OnClickDoubeListener backClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Only the back view uses this listener, and it closes the screen.
            if (view.getId() == R.id.back) {
                finish();
            }
        }
    };
}
