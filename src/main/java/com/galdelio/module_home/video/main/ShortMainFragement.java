/*
 * Runs a four-page video home screen whose tab bar and ViewPager are kept in step, with titles,
 * keys and child fragments filled in the same order. Page and tab changes talk to the child pages
 * only through EventBus: a release NameParam plus a StringWrapperTwo carrying the key of the new
 * page. A sticky StringWrapperTwo equal to eventTag restyles the status bar and posts the current
 * key again. Reselecting the "near" tab starts a chain: GPS check, permission check or
 * explanation, permission request, city picker, geocode of the picked city, and finally a KeyValue
 * with its coordinates. initViews must run first, because it creates the geocoder, the tabs and
 * the pager that the other methods use.
 */
package com.galdelio.module_home.video.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.library_video_citypicker.CityPicker;
import com.example.library_video_citypicker.listener.OnPickListener;
import com.example.library_video_citypicker.model.City;
import com.example.library_video_citypicker.model.HotCity;
import com.example.library_video_citypicker.model.LocatedCity;
import com.example.library_video_citypicker.model.ProjectTab;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_video.player.manager.VideoPlayerManager;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.StartLocationServiceSheet;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.event.KeyValue;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.search.SearchAc;
import com.galdelio.module_home.view.TabPagerAdapter;

import app.common.events.ChangeTabEvent;
import app.common.location.LocationCallback;
import app.common.location.LocationManager2;
import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the geocoder listener so that forward-geocode results started from the city picker
 * come back to onGetGeoCodeResult.
 */
public class ShortMainFragement extends BaseFragment implements OnGetGeoCoderResultListener {
    @BindView(R2.id.tabLayout)
    HomeTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.tabview)
    LinearLayout tabview;//tablayout顶部背景

    @BindView(R2.id.search)
    ImageView search;


    @BindView(R2.id.topbar)
    LinearLayout topbar;
    /**
     * Index i in tabTitles, fragments and tabKeys refers to the same page, so a pager position, a
     * tab position and a tabKeys index can be used interchangeably.
     */
    private List<String> tabTitles = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * A sticky StringWrapperTwo whose value equals this tag makes onGetMessage restyle the bars
     * and post the current page key again.
     */
    private String eventTag = "ShortVideo";

    /**
     * Hot-city list handed to the city picker in requestLocationPermission.
     */
    private List<HotCity> cities;

    /**
     * Page shown at start (2, key "Videofg"); it is updated on every page or tab selection and
     * read by initData.
     */
    private int currentIndex = 2;
    /**
     * Created in initViews and destroyed in onDestroyView, so it is null before initViews runs.
     */
    private GeoCoder geoCoder = null;
    /**
     * Coordinates of the last successful geocode, kept as decimal strings.
     */
    private String latitude, longitude;

    //0附近1关注2推荐3直播
    private String[] tabKeys = new String[]{"near", "zixunfg", "Videofg", "live"};

    private void initPlaceholder() {
    }
    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok_video_main;
    }

    public void initData() {
        // Posted sticky so that a subscriber registering later still learns the active page. None
        // of the tabKeys equals eventTag, "transparent" or "black", so this fragment's own sticky
        // handler ignores the event and no loop occurs.
        EventBus.getDefault().postSticky(new StringWrapperTwo(tabKeys[currentIndex]));
    }

    @Override
    public void initViews() {
        super.initViews();
        // The sticky StringWrapperTwo handler gets any stored event as soon as it registers, so it
        // can run before the rest of this method has finished.
        EventBus.getDefault().register(this);

        geoCoder = GeoCoder.newInstance();
        // Results of geocode calls arrive asynchronously in onGetGeoCodeResult.
        geoCoder.setOnGetGeoCodeResultListener(this);
        tabTitles.add("附近");
        tabTitles.add("关注");
        tabTitles.add("推荐");
        tabTitles.add("直播");
        // Both lists must exist before the city picker is opened in requestLocationPermission.
        initCities();
        loadProjectTabs();

        // Tabs have to exist before setupViewPager, which selects tab currentIndex through
        // getTabAt and would get null otherwise.
        setupTabs();

        // bundle1 is shared by pages 1 and 3, bundle2 by pages 0 and 2; each pair receives the
        // same Bundle instance.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isInit", true);
        bundle1.putString("text", "咨询");

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isInit", true);
        bundle2.putBoolean("auto", false);

        // The add order has to match tabTitles and tabKeys (near, follow, recommend, live).
        fragments.add(new NearbyFragement(bundle2));
        fragments.add(new RecommVideoListFragementNew(bundle1));
        fragments.add(new TiktokVideoFragement(bundle2));
        fragments.add(new LiveVideoFragement(bundle1));


        setupViewPager();
        initPlaceholder();


        search.setOnClickListener(doubleClickListener);
    }

    /**
     * Opening search requires a login: when checkLoginOrRedirect returns false the click stops
     * there.
     */
    private OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.search) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                SearchAc.start(getActivity());
            }

        }
    };

    /**
     * The player and the geocoder made in initViews are released after the superclass has torn
     * down the view.
     */
    @Override
    public void onDestroyView() {
        // The unregister pairs with the register in initViews. geoCoder.destroy relies on
        // initViews having created the geocoder.
        super.onDestroyView();
        VideoPlayerManager.release(getContext());
        EventBus.getDefault().unregister(this);
        geoCoder.destroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A missing or failed result posts nothing, so subscribers keep whatever coordinates they
        // had before.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        // Concatenating with "" turns the double into its decimal string, for example 39.9 becomes
        // "39.9".
        latitude = result.getLocation().latitude + "";
        longitude = result.getLocation().longitude + "";

        EventBus.getDefault().post(new KeyValue(latitude, longitude));
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }


    /**
     * Being sticky, this handler also receives the last StringWrapperTwo posted before
     * registration. The value eventTag restyles the bars, "transparent" and "black" set the tab
     * background, and any other value, such as a page key, is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo eventData) {
        if (eventData.value.equals(eventTag)) {
            try {
                // Drops the stored sticky CodeParam so that subscribers registering later do not
                // receive a stale code.
                EventBus.getDefault().removeStickyEvent(CodeParam.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LoggerUtil.i("ShortMainFragement==>" + eventData.value);
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(statusBarDarkFont());
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();
            // Posts the current page key again as a sticky event so the child pages learn which
            // page is active.
            initData();
        } else if (eventData.value.equals("transparent")) {
            //背景透明
            tabview.setBackgroundColor(getResources().getColor(R.color.transparent));

        } else if (eventData.value.equals("black")) {
            tabview.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment fragment视频界面隐藏或者暂停时发送此事件
        if (viewpager != null) {
            // Sent only while the view is bound, that is, while viewpager is non-null.
            EventBus.getDefault().post(new NameParam("pause"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (viewpager != null) {
            // Current items 0, 1 and 2 map to the resume names posted below; item 3 posts no
            // resume event.
            if (viewpager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new NameParam("zixun_resume"));
            } else if (viewpager.getCurrentItem() == 1) {
                EventBus.getDefault().post(new NameParam("recom_resume"));
            } else if (viewpager.getCurrentItem() == 2) {
                EventBus.getDefault().post(new NameParam("live_resume"));
            }
        }

        LoggerUtil.i(viewpager.getCurrentItem() + "live_resume");
    }

    /**
     * Switches pages on request from elsewhere when the type is "video". The position must be
     * between 0 and 3 because it indexes tabKeys. Example: position 1 shows page 1, posts
     * "recom_resume", then posts StringWrapperTwo("zixunfg").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ChangeTabEvent eventData) {
        if (eventData.type.equals("video")) {
            // If the page actually changes, onPageSelected also fires and posts release and the
            // key on its own.
            viewpager.setCurrentItem(eventData.position);
            tabLayout.getTabAt(eventData.position).select();
            if (eventData.position == 1) {
                EventBus.getDefault().post(new NameParam("recom_resume"));
            } else if (eventData.position == 2) {
                EventBus.getDefault().post(new NameParam("live_resume"));
            }

            EventBus.getDefault().post(new StringWrapperTwo(tabKeys[eventData.position]));
        }


    }


    /**
     * Any code other than "video" asks the child pages to release playback. Tab reselect posts
     * "home", which triggers a release; the city picker posts "video", which does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam eventData) {
        if (!eventData.code.equals("video")) {

            EventBus.getDefault().post(new NameParam("release"));

        }

    }

    /**
     * Builds one custom tab per title and tags tab i with tabKeys[i], so tabTitles may hold at
     * most four entries.
     */
    private void setupTabs() {
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tab_item);
            tab.setTag(tabKeys[i]);
            // The tab_item layout must contain tv_top_item, otherwise setTextColor throws on null.
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setText(tabTitles.get(i));


            tabLayout.addTab(tab);
        }
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
        tabLayout.setDefault("#ffffff");
        tabLayout.setSelectColor("#ffffff");

    }


    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(fragments, tabTitles);
        // With 4 pages, a limit of 4 keeps every other page alive, so switching tabs does not
        // recreate the fragments.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        // This selection happens before the page and tab listeners are attached, so it posts no
        // events; initData covers the starting key instead.
        tabLayout.getTabAt(currentIndex).select();

        viewpager.setCurrentItem(currentIndex);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int index) {
                currentIndex = index;
                // Selecting the tab here also fires onTabSelected below, which calls
                // setCurrentItem on the page already shown and posts release and the key.
                tabLayout.getTabAt(index).select();
                EventBus.getDefault().post(new NameParam("release"));
                EventBus.getDefault().post(new StringWrapperTwo(tabKeys[index]));
                updateTopBarStyle(index);
            }
        });


        // The reselect path runs when the user taps the tab that is already active.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {


                LoggerUtil.i("tabLayout release");
                // CodeParam("home") reaches this fragment's CodeParam handler, which posts
                // NameParam("release").
                EventBus.getDefault().post(new CodeParam("home"));
                EventBus.getDefault().post(new StringWrapperTwo(tabKeys[tab.getPosition()]));
                //0附近1关注2推荐3直播

                if ("near".equals(tabKeys[tab.getPosition()]))
                    if (isGpsEnabled(AppManager.getAppManager().currentActivity())) {
                        // Even when both permissions are already granted, the request is still
                        // made, because its onGranted callback is what opens the city picker.
                        // Without them, an explanation dialog comes first and the request follows
                        // on confirm.
                        if (checkPermission()) {

                            requestLocationPermission();


                        } else {

                            SheetUtils.permissionContentDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "为了正常使用附近功能，我们需要申请您设备的定位权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect() {
                                    SheetUtils.hidden();
                                    requestLocationPermission();

                                }
                            });

                        }
                    } else {
                        //没打开定位
                        SheetUtils.startLocationServiceDialog(getActivity(), Gravity.CENTER, new StartLocationServiceSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                Intent settingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                AppManager.getAppManager().currentActivity().startActivity(settingIntent);
                                SheetUtils.hidden();
                            }
                        });
                    }


                updateTopBarStyle(tab.getPosition());

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager; if the page changes, onPageSelected fires as well.
                currentIndex = tab.getPosition();
                viewpager.setCurrentItem(tab.getPosition());

                LoggerUtil.i("tabLayout release");
                EventBus.getDefault().post(new NameParam("release"));
                EventBus.getDefault().post(new StringWrapperTwo(tabKeys[tab.getPosition()]));

                updateTopBarStyle(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

    }


    private List<ProjectTab> projectTabs;

    /**
     * Fixed hot-city entries of name, province and code, shown as is in the picker.
     */
    private void initCities() {
        cities = new ArrayList<>();
        cities.add(new HotCity("北京", "北京", "101010100"));
        cities.add(new HotCity("上海", "上海", "101020100"));
        cities.add(new HotCity("深圳", "广东", "101280601"));
        cities.add(new HotCity("成都", "四川", "101280601"));
        cities.add(new HotCity("广州", "广东", "101280101"));
        cities.add(new HotCity("重庆", "重庆", "101280101"));
        cities.add(new HotCity("西安", "陕西", "101280101"));
        cities.add(new HotCity("苏州", "江苏", "101280101"));
        cities.add(new HotCity("武汉", "湖北", "101280101"));
        cities.add(new HotCity("杭州", "浙江", "101210101"));
        cities.add(new HotCity("郑州", "河南", "101210101"));
        cities.add(new HotCity("南京", "江苏", "101210101"));
        cities.add(new HotCity("合肥", "安徽", "101210101"));
        cities.add(new HotCity("长沙", "湖南", "101210101"));
        cities.add(new HotCity("福州", "福建", "101210101"));
    }

    /**
     * @param colorId 字体颜色
     */
    private void setTabTextColor(HomeTabLayout tabLayout, int colorId) {

        // Visits every tab and skips any whose custom view lacks tv_top_item. It relies on each
        // tab having a custom view, which is true for the tabs built in setupTabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {//遍历tab
            TextView tv = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);//自定义tab_item.xml布局中的id
            if (tv != null)
                tv.setTextColor(colorId);

        }
    }

    /**
     * Uses the list stored in MMkvHelper when there is one; otherwise a single placeholder tab
     * with empty fields gives the picker a non-empty list.
     */
    private void loadProjectTabs() {
        projectTabs = new ArrayList<ProjectTab>();

        if (MMkvHelper.getInstance().getProjectTabs(ProjectTab.class) != null) {
            projectTabs = MMkvHelper.getInstance().getProjectTabs(ProjectTab.class);
        } else {
            projectTabs.add(new ProjectTab("", "", ""));
        }
    }

    /**
     * Any position other than 2 gets a black bar, a white search icon and white tab text and
     * indicator; position 2 keeps its current style. Example: position 0 turns black, while
     * position 2 changes nothing here. getActivity must be non-null when this is called.
     */
    private void updateTopBarStyle(int position) {
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (position != 2) {
                    topbar.setBackgroundColor(getResources().getColor(R.color.black));
                    tabview.setBackgroundColor(getResources().getColor(R.color.black));
                    search.setImageDrawable(getResources().getDrawable(R.mipmap.icon_search_white));
                    setTabTextColor(tabLayout, Color.parseColor("#ffffff"));

                    tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
                    tabLayout.setDefault("#ffffff");
                    tabLayout.setSelectColor("#ffffff");

                }
            }
        });
    }


    /**
     * Fine and coarse location are requested together.
     */
    public static String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private void requestLocationPermission() {
        // The request is tied to the activity AppManager reports as current, not necessarily this
        // fragment's host.
        PermissionRequest permissionRequest = PermissionRequest.with(AppManager.getAppManager().currentActivity());
        permissionRequest.permission(locationPermissions);

        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> necessaryDenyList, boolean userChooseNoMore) {
                if (userChooseNoMore != true)
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), necessaryDenyList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            if (position == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                else
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), necessaryDenyList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            if (position == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
            }

            @Override
            public void onGranted(List<String> allGrantedList, boolean isAllGranted) {
                // The picker opens only when every permission was granted; a partial grant does
                // nothing.
                if (isAllGranted) {

                    CityPicker cityPicker = CityPicker.from(getActivity());
                    cityPicker.enableAnimation(false);
                    // Starts with no located city; onLocate fills it in later through
                    // locateComplete.
                    cityPicker.setLocatedCity(null);
                    cityPicker.setHotCities(cities);
                    cityPicker.setProjectTabs(projectTabs);
                    cityPicker.setOnPickListener(new OnPickListener() {

                        @Override
                        public void onPick(int projectPosition, City data) {

                            EventBus.getDefault().post(new CodeParam("video"));

                            // Forward-geocodes the picked city's name and address; the coordinates
                            // arrive later in onGetGeoCodeResult.
                            geoCoder.geocode(new GeoCodeOption().city(data.getName()).address(data.getAddress()));

                        }

                        @Override
                        public void onLocate() {
                            // The location callback may arrive off the main thread, so
                            // locateComplete is posted to the UI thread. A null location is
                            // ignored and the picker is left unchanged.
                            LocationManager2.getInstance().requestLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                @Override
                                public void onReceiveLocation(BDLocation bdLocation) {
                                    if (bdLocation != null) {

                                        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                CityPicker.from(getActivity()).locateComplete(new LocatedCity(bdLocation.getCity(), bdLocation.getProvince(), bdLocation.getCityCode()), 132);
                                            }
                                        });
                                    }

                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                            // Cancelling posts "video" just like a pick, so the CodeParam handler
                            // does not release playback.
                            EventBus.getDefault().post(new CodeParam("video"));
                        }
                    });

                    /**
                     * 显示定位模式的控件
                     */
                    cityPicker.show();
                }
            }

        });

    }

    /**
     * True only when both fine and coarse location are granted to the current activity.
     */
    private boolean checkPermission() {
        int permission1 = androidx.core.content.ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int permission2 = androidx.core.content.ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

        return permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Checks the GPS provider alone; network-based location being on does not count as enabled.
     */
    public boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
