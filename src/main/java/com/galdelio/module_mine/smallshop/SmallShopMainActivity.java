/*
 * Hosts a five-tab small-shop screen: a pager that cannot be swiped holds the home, classify, live
 * video, message and profile fragments, and a bottom navigation bar drives it. initView first
 * injects the routed userId and fromWhere, then builds one argument bundle per fragment, so
 * injection must come before the bundles are filled. Tab changes, whether from taps or from
 * NameParam events on the bus, keep currentIndex, the pager page and the selected or unselected
 * icon in step, and taps also broadcast the new tab's tag. onDestroy releases the video player and
 * the location manager, then unregisters from the bus.
 */
package com.galdelio.module_mine.smallshop;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.mine.Mine2Fragment;
import com.galdelio.module_home.view.TabPagerAdapter;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.smallshop.fragment.C2CChatFragment;
import com.galdelio.module_mine.smallshop.fragment.SmallShopClassifyFragment;
import com.galdelio.module_mine.smallshop.fragment.SmallShopHomeFragment;
import com.galdelio.module_mine.smallshop.fragment.SmallShopOpenLiveFragment;

import common.event.appEvents.UpdateEvent;

import app.common.location.LocationManager2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galdelio.library_video.player.manager.VideoPlayerManager;

import xyz.doikki.videoplayer.player.VideoViewManager;

@Route(path = "/module_mine/smallShopHome")
public class SmallShopMainActivity extends BaseActivity {

    @Autowired(name = "userId")
    String userId;

    @Autowired(name = "fromWhere")
    String fromWhere;

    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R2.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    private List<String> titles = new ArrayList();
    private List<Fragment> fragments = new ArrayList();

    /**
     * These three arrays are indexed by tab position 0 to 4, the same order in which titles and
     * fragments are added and in which the listener maps menu items. Changing one tab means
     * changing all of them together.
     */
    private int[] unselectedIcons = {R.mipmap.small_shop_home_unselected, R.mipmap.small_shop_classify_unselected, R.mipmap.small_shop_video_unselected, R.mipmap.small_shop_message_unselected, R.mipmap.small_shop_mine_unselected};
    private int[] selectedIcons = {R.mipmap.small_shop_home_selected, R.mipmap.small_shop_classify_selected, R.mipmap.small_shop_video_selected, R.mipmap.small_shop_message_selected, R.mipmap.small_shop_mine_selected};
    private String[] tags = {"smallShophHome", "smallShopClassify", "smallShopvideo", "smallShopmessage", "smallShopmine"};

    /**
     * Index of the tab whose icon is currently shown as selected. Every switch first resets the
     * icon at this index to unselected and only then overwrites the index.
     */
    int currentIndex=0;

    /*去掉底部导航栏动画*/
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        // The cast assumes the bar's first child is its menu view; any other child throws here,
        // outside both try blocks.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                // Re-applies each item's checked state. Items whose menu data has an empty string
                // form get a 40dp icon.
                item.setChecked(item.getItemData().isChecked());
                if ("".equals(item.getItemData().toString())) {
                    item.setIconSize(AndroidUtil.dip2px(40.0F));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Turns off the private mShiftingMode flag by reflection. If the field does not exist, the
        // exception is swallowed and shifting is left as it was.
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
        } catch (NoSuchFieldException e) {
            // 忽略
        } catch (IllegalAccessException e) {
            // 忽略
        }

    }

    @Override
    protected int getLayoutId() {
        return com.galdelio.module_mine.R.layout.activity_small_shop_home;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);

        // Registration pairs with the unregister call in onDestroy; onGetMessage is the
        // subscriber.
        EventBus.getDefault().register(this);
        // Must run before the bundles below read userId and fromWhere, or those bundles would
        // carry nulls.
        ARouter.getInstance().inject(this);

        // Pages change only through setCurrentItem, called from the nav listener or from bus
        // events. Swiping and the slide animation are both off.
        viewpager.setNoScroll(true);
        viewpager.setSmoothScroll(false);

        // Titles share the tag indexing, so titles.get(i) and tags[i] always describe the same
        // tab.
        titles.add("首页");
        titles.add("宝贝分类");
        titles.add("直播视频");
        titles.add("店铺消息");
        titles.add("个人主页");


        // 首页
        Bundle b1 = new Bundle();
        // Each fragment gets its title, tag and the shop userId. Only the home tab also receives
        // fromWhere and auto.
        b1.putString("text", titles.get(0));
        b1.putString("tag", tags[0]);
        b1.putString("userId", userId);
        b1.putString("fromWhere", fromWhere);
        b1.putBoolean("isInit", true);
        b1.putBoolean("auto", true);
        fragments.add(new SmallShopHomeFragment(b1));

        //购物分类
        Bundle b2 = new Bundle();
        b2.putString("text", titles.get(1));
        b2.putString("tag", tags[1]);
        b2.putString("userId", userId);
        b2.putBoolean("isInit", true);
        fragments.add(new SmallShopClassifyFragment(b2));

        //直播
        Bundle b3 = new Bundle();
        b3.putString("text", titles.get(2));
        b3.putString("tag", tags[2]);
        b3.putString("userId", userId);
        b3.putBoolean("isInit", true);
        fragments.add(new SmallShopOpenLiveFragment(b3));

        //消息
        Bundle b4 = new Bundle();
        b4.putString("text", titles.get(3));
        b4.putString("tag", tags[3]);
        b4.putString("userId", userId);
        b4.putBoolean("isInit", true);
        // The message tab opens a chat with a fixed ChatInfo, passed as its Gson string under the
        // chatInfo key rather than as the object.
        ChatInfo info=new ChatInfo();
        info.setId("4");
        info.setChatName("示例客服");
        b4.putSerializable("chatInfo", GsonUtils.objectToString(info));
        fragments.add(new C2CChatFragment(b4));

        //我的
        Bundle b5 = new Bundle();
        b5.putString("text", titles.get(4));
        b5.putString("tag", tags[4]);
        // The profile tab receives the shop user under authorId instead of userId and is told to
        // hide its shop entrance.
        b5.putString("authorId", userId);
        b5.putBoolean("isHideShopEntrance", true);
        b5.putBoolean("isInit", true);
        fragments.add(new Mine2Fragment(b5));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // With a limit of 5 and five pages, every page stays within range of the current one, so
        // no fragment is torn down when switching tabs.
        viewpager.setOffscreenPageLimit(5);
        adapter.setItems(fragments, titles);
        viewpager.setAdapter(adapter);

        // A null tint shows the selected and unselected mipmaps in their own colours instead of
        // tinting them.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        disableShiftMode(bottomNavigationView);

        // Starts on the home tab; the selected icon here matches currentIndex's initial value of
        // 0.
        viewpager.setCurrentItem(0);
        bottomNavigationView.getMenu().getItem(0).setIcon(selectedIcons[0]);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Resets the previous tab's icon before branching. An id that matches no branch
                // leaves currentIndex unchanged, so that tab stays unselected-looking while the
                // events below still post its tag.
                bottomNavigationView.getMenu().getItem(currentIndex).setIcon(unselectedIcons[currentIndex]);
                // Example: coming from tab 3 and tapping item_bottom_2 resets item 3 to
                // unselectedIcons[3], then shows page 1 with selectedIcons[1].
                if (item.getItemId() == R.id.item_bottom_1) {
                    viewpager.setCurrentItem(0);
                    currentIndex = 0;
                    bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));
                } else if (item.getItemId() == R.id.item_bottom_2) {
                    viewpager.setCurrentItem(1);
                    currentIndex = 1;
                    bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));
                } else if (item.getItemId() == R.id.item_bottom_3) {
                    viewpager.setCurrentItem(2);
                    currentIndex = 2;
                    bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));

                } else if (item.getItemId() == R.id.item_bottom_4) {
                    viewpager.setCurrentItem(3);
                    currentIndex = 3;
                    bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));

                } else if (item.getItemId() == R.id.item_bottom_5) {
                    viewpager.setCurrentItem(4);
                    currentIndex = 4;
                    bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
                    bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                // Posts the current tab's tag, for example smallShopClassify after tapping the
                // second item, once as a CodeParam and once as an UpdateEvent.
                EventBus.getDefault().post(new CodeParam(tags[currentIndex]));
                EventBus.getDefault().post(new UpdateEvent(tags[currentIndex]));
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Errors from the player release are swallowed so that the location release and the bus
        // unregistration below still run.
        try {
            VideoPlayerManager.release(this);
        } catch (Exception e) {
            // 忽略
        }
        LocationManager2.getInstance().release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it may touch views directly. Only toBabyClassify (tab 1)
     * and toMessage (tab 3) switch tabs, and other names are ignored. Unlike a tap, this path
     * posts no tab events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam event) {
        if ("toBabyClassify".equals(event.name)) {
            viewpager.setCurrentItem(1);
            // The old icon must be reset before currentIndex is overwritten; otherwise the
            // previous tab would keep its selected icon.
            bottomNavigationView.getMenu().getItem(currentIndex).setIcon(unselectedIcons[currentIndex]);
            currentIndex = 1;
            bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
            bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if ("toMessage".equals(event.name)) {
            viewpager.setCurrentItem(3);
            bottomNavigationView.getMenu().getItem(currentIndex).setIcon(unselectedIcons[currentIndex]);
            currentIndex = 3;
            bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
            bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        // Defers to the base class's choice unchanged.
        return super.statusBarDarkFont();
    }
}
