/*
 * Builds the app's main screen: a five-tab bottom bar tied to a pager of five fragments, then asks
 * for location permission and prefetches two upload tokens. Titles, tags, both icon arrays and the
 * fragment list share one index order, so tab position i selects fragment i, its icons and its
 * tag. Selecting a tab restyles the tab views and posts a CodeParam carrying that tab's tag on the
 * default EventBus. The first tab's selected styling and its event are done by hand during setup.
 * On destroy the location manager and the video player manager are released.
 */
package com.galdelio.module_home.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.upload.TokenResp;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.homepage.HomeFragment;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.resp.bean.TokenTmpResp;
import com.galdelio.module_home.learn.LearnFragment;
import com.galdelio.module_home.mine.MineFragment;
import com.galdelio.module_home.repair.RepairFragment;
import com.galdelio.module_home.video.ShortVideoFragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.galdelio.library_video.player.manager.VideoPlayerManager;

import xyz.doikki.videoplayer.player.VideoViewManager;

public class BottomNavActivity extends BaseActivity {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Icon resources indexed by tab position in title order; both arrays need one entry per title,
     * or the setup loop and listener index past their end.
     */
    private int[] defaultIcons = {R.mipmap.home_default, R.mipmap.learn_default,R.mipmap.video_default, R.mipmap.service_default, R.mipmap.mine_default};
    private int[] selectedIcons = {R.mipmap.home_selected, R.mipmap.learn_selected, R.mipmap.video_selected, R.mipmap.service_selected, R.mipmap.mine_selected};
    /**
     * One tag per tab position, set on each tab and sent in CodeParam when that tab becomes
     * selected.
     */
    private String[] tags = new String[]{"home", "learn", "video", "repair", "mine"};
    @Override
    protected int getLayoutId() {
        // Layout expected to hold the tabLayout and viewpager views looked up in initViews.
        return R.layout.home_bottom;
    }
    @Override
    public void initViews() {
        super.initViews();

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewPager.setNoScroll(true);
        titles.add("首页");
        titles.add("学习");
        titles.add("直播视频");
        titles.add("同城维修");
        titles.add("我的");
        // Each fragment gets a Bundle whose "text" is its tab title; fragments are appended in
        // title order so list index equals tab position.
        Bundle bundle1 = new Bundle();
        bundle1.putString("text", titles.get(0));
        HomeFragment firstFragment = new HomeFragment(bundle1);
        fragments.add(firstFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putString("text", titles.get(1));
        LearnFragment secondFragment = new LearnFragment(bundle2);
        fragments.add(secondFragment);

        Bundle bundle5 = new Bundle();
        bundle5.putString("text", titles.get(2));
        ShortVideoFragment shortVideoFragment = new ShortVideoFragment(bundle5);
        fragments.add(shortVideoFragment);

        Bundle bundle3 = new Bundle();
        bundle3.putString("text", titles.get(3));
        RepairFragment repairFragment = new RepairFragment(bundle3);
        fragments.add(repairFragment);

        Bundle bundle4 = new Bundle();
        bundle4.putString("text", titles.get(4));
        MineFragment mineFragment = new MineFragment(bundle4);
        fragments.add(mineFragment);
        // One custom tab per title; tags, defaultIcons and selectedIcons are read with the same
        // index i.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item_img);
            tab.setTag(tags[i]);
            // Text and image views come from the tab_item_img custom view set just above, so
            // setCustomView must come first.
            TextView tvTopItem = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            ImageView iv_top_img = (ImageView) tab.getCustomView().findViewById(R.id.tv_top_img);
            tvTopItem.setTextColor(Color.parseColor("#888888"));
            tvTopItem.setText(titles.get(i));
            iv_top_img.setImageDrawable(getResources().getDrawable(defaultIcons[i]));
            // Tab 0 is styled as selected here because TabLayout selects the first added tab
            // before the listener below is registered, so onTabSelected never runs for it.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                tvTopItem.setTextColor(Color.parseColor("#FF4347"));
                iv_top_img.setImageDrawable(getResources().getDrawable(selectedIcons[i]));
            }
            tabLayout.addTab(tab);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // With five pages a limit of 5 keeps every fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(5);
        adapter.setItems(fragments, titles);
        viewPager.setAdapter(adapter);
        // Registered after all tabs are added, so the automatic selection of tab 0 does not reach
        // it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position doubles as page index because tabs and fragments were built in the
                // same order.
                viewPager.setCurrentItem(tab.getPosition());
                TextView tvTopItem = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                ImageView iv_top_img = (ImageView) tab.getCustomView().findViewById(R.id.tv_top_img);
                tvTopItem.setTextColor(Color.parseColor("#FF4347"));
                iv_top_img.setImageDrawable(getResources().getDrawable(selectedIcons[tab.getPosition()]));
                // Other components learn the active tab from this tag; selecting position 2, for
                // example, posts "video".
                EventBus.getDefault().post(new CodeParam(tags[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTopItem = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                ImageView iv_top_img = (ImageView) tab.getCustomView().findViewById(R.id.tv_top_img);
                tvTopItem.setTextColor(Color.parseColor("#888888"));
                // Restores the grey text and default icon on the tab being left.
                iv_top_img.setImageDrawable(getResources().getDrawable(defaultIcons[tab.getPosition()]));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sent by hand for the initially selected tab, which gets no onTabSelected call.
        EventBus.getDefault().post(new CodeParam(tags[0]));
        requestLocationPermission();
        fetchTokens();
    }
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The same settings dialog is shown whether the denial can still be asked again or not.
        rxPermissions
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {

                    @Override
                    public void accept(Permission permissionResult) throws Exception {
                        // One Permission answers for all three; a granted one needs no
                        // action.
                        if (permissionResult.granted) {
                            //permission granted by user
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            //permission denied by user, and shouldShowRequestPermissionRationale is true
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    // which 1 opens the settings page, any other choice only hides the dialog
                                    if (which==1){
                                        NotificationUtil.toAppSetting();
                                    }
                                    // Hidden after either choice, so the dialog closes even when
                                    // the settings page is opened.
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            // permission denied by user, and shouldShowRequestPermissionRationale is fasle, and you must go to the system settings for granting the permission again !
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    // which 1 opens the settings page, any other choice only hides the dialog
                                    if (which==1){
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                });

    }
    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void initEvents() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoggerUtil.i("dsadsadsadsa");
        // Releases the location manager singleton and the video player manager for this activity
        // as the screen goes away.
        LocationManager2.getInstance().release();
        VideoPlayerManager.release(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Requests upload tokens for "pictur" and "video" as two separate calls with no order between
     * them; a failure only logs its message and writes nothing to the cache.
     */
    public void fetchTokens() {
        HomeApi2.requestUploadFile("pictur").subscribe(new com.galdelio.library_network.observer.ISubscriber<TokenTmpResp>(TokenTmpResp.class){

            @Override
            protected void onSuccess(TokenTmpResp resp) {

                // Stored under the TokenResp class name plus "_pictur"; the lifetime
                // 7*24*60*60*1000 = 604,800,000 ms is seven days and still fits in an int.
                RxCacheNetWork.getInstance().put(TokenResp.class.getName()+"_pictur", resp.getData(),7*24*60*60*1000);

            }
            @Override
            protected void onError(ApiException t) {
                LoggerUtil.i(t.getMessage());
            }

        });
        HomeApi2.requestUploadFile("video").subscribe(new com.galdelio.library_network.observer.ISubscriber<TokenTmpResp>(TokenTmpResp.class){

            @Override
            protected void onSuccess(TokenTmpResp resp) {

                // Same scheme as the picture token, with the "_video" suffix and the same
                // seven-day lifetime.
                RxCacheNetWork.getInstance().put(TokenResp.class.getName()+"_video", resp.getData(),7*24*60*60*1000);

            }
            @Override
            protected void onError(ApiException t) {
                LoggerUtil.i(t.getMessage());
            }

        });
    }
}
