/*
 * Builds the five tab pages once in initViews, each with a Bundle of its title, tag and start
 * flag, and puts them in a pager that keeps all of them alive and cannot be swiped. The bottom
 * bar's listener, the first call in initViews and the ChangeTabEvent and TabIndexEvent handlers
 * all switch pages through selectTab, which keeps the icons, the bar's checked item and the pager
 * in step and posts the tab's tag as a CodeParam. After the pages exist, checkPrivacy starts push,
 * analytics, the update check and the teen-mode offer only once privacy has been accepted, and
 * otherwise shows the privacy dialog. The activity listens on EventBus from initViews until
 * onDestroy.
 */
package com.galdelio.module_home.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.CallUtils;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.homepage.HomeFragment;
import com.galdelio.module_home.learn.LearnFragment;
import com.galdelio.module_home.mine.MineFragment;
import com.galdelio.module_home.repair.RepairFragment;
import com.galdelio.module_home.video.ShortVideoFragment;
import com.umeng.commonsdk.UMConfigure;

import app.common.events.ChangeTabEvent;
import app.common.location.LocationManager2;
import common.event.appEvents.TabIndexEvent;
import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import com.galdelio.library_video.player.manager.VideoPlayerManager;

import static com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED;

/**
 * The app's home: five tab pages (首页, 学习, 直播视频, 同城维修, 我的) in a pager that is not swiped,
 * switched by the bottom navigation. Tags, icons and menu items are parallel by index, as in
 * BottomNavActivity; the young-mode home (BottomNavActivityYoung) holds two of the same pages.
 */
@Route(path = "/module_home/Home")
public class BottomNavActivityNew extends BaseActivity {
    @BindView(R2.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Filled in initViews in tab order, so titles.get(i) belongs with tags[i] and the i-th entry
     * of every icon array.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Each of these arrays needs exactly one entry per tab, indexes 0 to 4. A new tab needs an
     * entry in each array, a title and a branch in the fragment chain, or selectTab reads past an
     * array's end.
     */
    private final int[] itemIds = {R.id.item_bottom_1, R.id.item_bottom_2, R.id.item_bottom_3, R.id.item_bottom_4, R.id.item_bottom_5};
    private final int[] defaultIcons = {R.mipmap.home_default, R.mipmap.learn_default, R.mipmap.video_default, R.mipmap.service_default, R.mipmap.mine_default};
    private final int[] selectedIcons = {R.mipmap.home_selected, R.mipmap.learn_selected, R.mipmap.video_selected, R.mipmap.service_selected, R.mipmap.mine_selected};
    private final String[] tags = {"home", "learn", "video", "repair", "mine"};
    /**
     * The tab whose menu item shows its selected icon. selectTab reads it before overwriting it,
     * to give that item back its default icon.
     */
    int currentIndex = 0;
    private PrivacyFragment privacyFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.home_bottom_new;
    }

    @Override
    public void initViews() {
        super.initViews();
        AppManager.getAppManager().finishAllOtherActivity(BottomNavActivityNew.class);
        // Paired with the unregister in onDestroy; from here on the three onGetMessage handlers
        // can switch tabs.
        EventBus.getDefault().register(this);
        // With no stored user, CommonUtils.userId keeps whatever value it already had.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
        }
        // Without swiping, the page changes only through setCurrentItem in selectTab. Without
        // smooth scroll, a jump such as from tab 0 to tab 4 shows no slide past the pages in
        // between.
        viewpager.setNoScroll(true);
        viewpager.setSmoothScroll(false);
        titles.add("首页");
        titles.add("学习");
        titles.add("直播视频");
        titles.add("同城维修");
        titles.add("我的");
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("text", titles.get(i));
            bundle.putString("tag", tags[i]);
            bundle.putBoolean(InitConfig.initFlag, true);
            // Only the first page loads at once; the others load on the CodeParam of their tag.
            bundle.putBoolean("auto", i == 0);
            // The nested conditional picks the class by index in the same order as titles: 0 home,
            // 1 learn, 2 video, 3 repair, 4 mine.
            fragments.add(i == 0 ? new HomeFragment(bundle) : i == 1 ? new LearnFragment(bundle)
                    : i == 2 ? new ShortVideoFragment(bundle) : i == 3 ? new RepairFragment(bundle) : new MineFragment(bundle));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps all five fragments created while another tab is
        // shown, so switching back does not rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size());
        adapter.setItems(fragments, titles);
        viewpager.setAdapter(adapter);
        // With no tint the mipmap icons keep their own colours; this is why selectTab swaps the
        // icons itself.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        BottomNavActivityYoung.disableShiftingMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Maps the tapped menu id to its tab index. The ids are distinct, so at most one
                // index matches.
                for (int i = 0; i < itemIds.length; i++) {
                    if (itemIds[i] == item.getItemId()) {
                        selectTab(i);
                    }
                }
                return true;
            }
        });
        // currentIndex is already 0, so this resets item 0 to its default icon, sets its selected
        // icon and posts CodeParam("home").
        selectTab(0);
        // Runs after the pages and the adapter exist, so the dialogs it may show open over a built
        // home screen.
        checkPrivacy();
    }

    /** Shows page index, swaps the icons and tells the pages which one is in front. */
    public void selectTab(int index) {
        // Must run before currentIndex changes. Going from tab 2 to tab 4, item 2 gets
        // video_default, currentIndex becomes 4, the pager moves to page 4 and item 4 gets
        // mine_selected.
        bottomNavigationView.getMenu().getItem(currentIndex).setIcon(defaultIcons[currentIndex]);
        currentIndex = index;
        viewpager.setCurrentItem(index);
        bottomNavigationView.getMenu().getItem(index).setIcon(selectedIcons[index]);
        // Checks the item only when the bar's selected item differs from the tab, so a switch made
        // by an event or the first call also moves the bar's highlight.
        if (bottomNavigationView.getSelectedItemId() != itemIds[index]) {
            bottomNavigationView.getMenu().getItem(index).setChecked(true);
        }
        // The tag follows the index: selectTab(2) posts CodeParam("video"). Pages started with
        // auto false wait for the CodeParam carrying their own tag before they load.
        EventBus.getDefault().post(new CodeParam(tags[index]));
    }

    /**
     * Reads the stored privacy flag on each call. If it is false, only the privacy dialog shows,
     * and push, analytics and the update check are not started.
     */
    public void checkPrivacy() {
        if (MMkvHelper.getInstance().getPrivacy()) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            UMConfigure.init(BaseApplication.instance(), ConfigInit.umengKey, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            AppUpdater.getInstance().checkUpdate(new CallUtils.Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
            // the teen-mode offer, while teen mode is off
            if (MMkvHelper.getInstance().getYoungModeDB() == null || !MMkvHelper.getInstance().getYoungModeDB().isYoung()) {
                new YoungModeFragment().show(getSupportFragmentManager(), "youngModeFragment");
            }
        } else {
            // The dialog is created once and reused; later calls show the same instance again
            // under the same tag.
            if (privacyFragment == null) {
                privacyFragment = new PrivacyFragment();
                privacyFragment.setArguments(new Bundle());
            }
            privacyFragment.show(getSupportFragmentManager(), "privacyFragment");
        }
    }

    @Override
    public boolean isDoubleClickExit() {
        return true;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initEvents() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ChangeTabEvent event) {
        // "video" opens tab 2; "home" and "shop" both open tab 0. Any other type leaves the
        // current tab.
        if ("video".equals(event.type)) {
            selectTab(2);
        } else if ("home".equals(event.type) || "shop".equals(event.type)) {
            selectTab(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabIndexEvent event) {
        // The event's content is not read; any TabIndexEvent returns to tab 0.
        selectTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent message) {
        // Only the data "update_no" opens the login route; any other value is ignored.
        if ("update_no".equals(message.data)) {
            ARouter.getInstance().build("/function_login/login2").navigation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted on every pause of the home screen, whatever tab is shown.
        EventBus.getDefault().post(new NameParam("pause"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location, releases the video player bound to this activity, then stops receiving
        // events.
        LocationManager2.getInstance().stopLocation();
        VideoPlayerManager.release(this);
        EventBus.getDefault().unregister(this);
    }
}
