/*
 * Builds the home screen: a one-page pager holding the recommend feed, a row of icon tabs built
 * from a server menu list, and header buttons for signing in, sharing, scanning and a script
 * assistant. Tab taps and EventBus events lead to other screens through ARouter routes or explicit
 * intents, and one shared timestamp throttles tab taps. A scan result arrives as a "SCAN"
 * MessageEvent, and handleScanResult sorts it by substring into live rooms, referral binding,
 * coupon verification or custom-scheme routes. A red-packet flow chains HomeApi2 calls into
 * dialogs and can end in a poster that is captured, saved to a file path and shared through
 * WeChat. Registration on EventBus in initViews is paired with unregistration in onDestroyView.
 */
package com.galdelio.module_home.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ViewShotUtils;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.AssistDialog;
import com.galdelio.library_widget.dialog.AssistDialog.AssistListener;
import com.galdelio.library_widget.dialog.HelperDialog;
import com.galdelio.library_widget.dialog.HelperDialog.HelperListener;
import com.galdelio.library_widget.dialog.HelperDialogHelper;
import com.galdelio.library_widget.dialog.PosterShareDialog.PosterSelectListener;
import com.galdelio.library_widget.dialog.PosterShareDialog;
import com.galdelio.library_widget.dialog.ToastDialogHelper;
import com.galdelio.library_widget.dialog.ToastDialogHelper.ToastListener;
import com.galdelio.library_widget.http.entries.MenuListEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.library_widget.http.resp.MenuListTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.home.focus.FocusActivity;
import com.galdelio.module_home.home.local.LocalGroupHomeActivity;
import com.galdelio.module_home.home.repair.RepairHomeActivity;
import com.galdelio.module_home.home.teleprompter.HomeMoreDataDialog;
import com.galdelio.module_home.homefeed.RecommanderFragment;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.HomeSetReferrerReq;
import com.galdelio.module_home.http.entries.ZQBEntry;
import com.galdelio.module_home.http.req.UserIdReq;
import com.galdelio.module_home.http.req.ZQBReq;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.http.resp.bean.ZQBTmpResp;
import com.galdelio.module_home.scanqr.CameraScanActivity;
import com.galdelio.module_home.search.SearchAc;
import com.galdelio.module_home.sign.SignActiveActivity;
import com.galdelio.module_home.view.TabPagerAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.events.ChangeTabEvent;
import app.common.events.LoginDoneEvent;
import common.event.appEvents.TabIndexEvent;
import common.event.bus.MessageEvent;
import common.event.appEvents.UpdateEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All the EventBus handlers below run on the main thread and receive events only while the
 * registration made in initViews is active.
 */
public class HomeFragment extends BaseFragment {

    private ViewPager viewPager;
    private HomeTabLayout tabLayout;
    private TabPagerAdapter pagerAdapter;

    private LinearLayout titleLayout;//搜索
    private ImageView signButton;//签到
    private ImageView shareButton, scanButton;//分享 //扫码按钮
    private ImageView yinliuButton;//引流宝

    /**
     * The last menu list applied to the tabs. The "更多" handling removes entries from this same
     * list before handing it to the more dialog.
     */
    private List<MenuListEntry> menuList;


    /**
     * Backing lists for the pager adapter. initViews clears and refills them with one recommend
     * page and one empty title.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab keys posted as StringWrapperTwo, looked up by a tab index. For example, index 2 posts
     * "localact". Senders must use an index from 0 to 4.
     */
    private String[] tabKeys = new String[]{"focus", "recomm", "localact", "repair", "coupon"};
    /**
     * A CodeParam must carry this code for the status bar styling to be reapplied.
     */
    private String homeTag = "home";
    /**
     * Created with the fragment and bound to the looper of the thread that builds it. init uses it
     * to delay the status bar setup.
     */
    private Handler handler = new Handler();

    public HomeFragment() {
    }

    /**
     * Stores the bundle as the fragment arguments; init later reads its "auto" flag.
     */
    public HomeFragment(Bundle args) {
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home;
    }

    /**
     * Waits 500 ms, then styles the status bar of the currently active activity, but only when the
     * arguments set "auto" to true. Any exception from the styling call is swallowed.
     */
    public void init() {
        Bundle args = getArguments();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (args.getBoolean("auto")) {
                    try {
                        ImmersionBar.with(AppManager.getAppManager().currentActivity()).statusBarView(R.id.statusBarView).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.main).navigationBarDarkIcon(true).keyboardEnable(false).init();
                    } catch (Exception e) {
                    }
                }
            }
        }, 500L);
    }

    /**
     * The empty override means status bar styling here comes only from init and from the CodeParam
     * handler.
     */
    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        titleLayout = view.findViewById(R.id.tvTitle2);
        signButton = view.findViewById(R.id.ivSign);
        shareButton = view.findViewById(R.id.ivShare);
        scanButton = view.findViewById(R.id.scan);
        yinliuButton = view.findViewById(R.id.home_yinliu_bao);
        tabLayout = view.findViewById(R.id.tabLayout);

        // Arguments for the single feed page; isInit and auto are both set to true.
        Bundle args = new Bundle();
        args.putBoolean("isInit", true);
        args.putBoolean("auto", true);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        fragments.clear();
        titles.clear();
        // The pager holds only this one fragment, with an empty tab title. The icon tabs are
        // separate and are filled later by setupTabs.
        fragments.add(new RecommanderFragment(args));
        titles.add("");

        pagerAdapter.setItems(fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(1);

        // Listeners are bound before the asynchronous menu request, which fills tabLayout through
        // setupTabs when it answers.
        bindClickListeners();
        init();
        loadMenuList();
        setLoadingState(true);
    }

    /**
     * 处理点击事件
     */
    public void bindClickListeners() {
        // 点击后签到
        signButton.setOnClickListener(new OnClickDoubeListener() {
            // A cached user record counts as logged in. Without one, the tap goes to the login
            // route instead of the sign page.
            @Override
            public void onNoDoubleClick(View view) {
                // 打开签到页面
                if (MMkvHelper.getInstance().getUserInfo() != null) {
                    Intent intent = new Intent(getActivity(), SignActiveActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                }
            }
        });

        // 点击后分享
        shareButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // 分享
                Glide.with(getActivity()).load(R.mipmap.ic_launcher).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        HomeApi2.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                // If the reply has no user data, the user type comes from the
                                // cached user record; otherwise the fresh server value is used.
                                if (userInfoTmpResp == null || userInfoTmpResp.getData() == null) {
                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.home, MiniUtils.Type.home, null,
                                            drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                } else {
                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.home, MiniUtils.Type.home, null,
                                            drawable.getBitmap(), userInfoTmpResp.getData().getUserType());
                                }
                            }
                        });
                    }
                });
            }
        });

        // 点击后搜索
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap stops whenever LoginHelper.checkLoginOrRedirect returns false.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                SearchAc.start(getActivity());
            }
        });

        // 点击后扫码
        scanButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // If the camera and both storage permissions are already held, the scanner opens
                // at once. Otherwise an explanation dialog is shown first, and its confirm button
                // calls startScanner, which makes the real system request.
                if (checkPermission()) {
                    startScanner();
                } else {
                    // 提示用户进行授权
                    SheetUtils.permissionContentDialog(getActivity(), Gravity.CENTER, "为了正常使用扫码功能，我们需要申请您设备的相机、存储权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            SheetUtils.hidden();
                            startScanner();
                        }
                    });
                }
            }
        });

        yinliuButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // Opens the script assistant list route with a fixed title.
                ARouter.getInstance().build("/module_home/aICopyWritingAssistantLis").withString("title", "台词助手").navigation();
            }
        });
    }


    /**
     * 检查权限
     */
    private boolean checkPermission() {
        // Every one of the three permissions must be granted. A single missing one, for example
        // storage read, makes the result false and sends the scan tap through the explanation
        // dialog.
        boolean cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean writePermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean readPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return cameraPermission && writePermission && readPermission;
    }

    /**
     * Requests the menu list of type home-jgq for android. It rebuilds the tabs only when no list
     * is cached or the new list has a different size. Errors are only logged.
     */
    private void loadMenuList() {
        CartReq cartReq = new CartReq();
        cartReq.setMenuType("home-jgq");
        cartReq.setDevice("android");
        HomeApi2.getMenuList(cartReq).subscribe(new ISubscriber<MenuListTmpResp>(MenuListTmpResp.class) {
            @Override
            protected void onSuccess(MenuListTmpResp menuListTmpResp) {
                if (menuListTmpResp != null && menuListTmpResp.getData() != null) {
                    // For example, 6 cached entries and 6 returned means no rebuild, while 6 and 7
                    // means a rebuild. A reply with the same count but different contents leaves
                    // the old tabs.
                    if (menuList == null || menuList != null && menuList.size() != menuListTmpResp.getData().size()) {
                        menuList = menuListTmpResp.getData();
                        setupTabs(menuList);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getMenuList", e.getDisplayMessage());
            }
        });
    }


    /**
     * Clears tabLayout, adds one custom icon tab for each shown menu, then attaches the selection
     * listener. Null input leaves the tabs untouched.
     */
    private void setupTabs(List<MenuListEntry> menus) {
        if (menus == null) {
            return;
        }
        try {
            tabLayout.removeAllTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 修改tab默认颜色

        tabLayout.setDefault("#00031D");

        // 修改默认选中颜色
        tabLayout.setSelectColor("#00031D");
        tabLayout.setDefaultSize(14);
        tabLayout.setSelectSize(14);
        tabLayout.setSelectBOLD(false);
        // 修改下划线颜色
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);

        // 最多显示前5个菜单
        for (int i = 0; i < 5 && i < menus.size(); i++) {
            MenuListEntry bean = menus.get(i);
            if (bean != null && bean.getIsShow() == 1) {
                TabLayout.Tab tabAt = tabLayout.newTab();
                tabAt.setCustomView(R.layout.tab_img_item);
                // The tag holds the menu URL, later used as the ARouter path; a null URL becomes
                // the text "null".
                tabAt.setTag(bean.getMenuUrl() + "");
                ImageView imageView = tabAt.getCustomView().findViewById(R.id.tv_top_icon);
                GlideUtil.getInstance().loadImageURL(imageView, bean.getMenuImg());
                TextView tab_item = (TextView) tabAt.getCustomView().findViewById(R.id.tv_top_item);
                tab_item.setTextColor(Color.parseColor("#00031D"));
                tab_item.setText(bean.getMenuName() + "");
                tabLayout.addTab(tabAt);
            }
        }
        // TabLayout reports a tap on the already selected tab only through onTabReselected. Both
        // callbacks therefore run the same routing so that a repeat tap still navigates. Unselect
        // does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("onTabSelected", "2");
                StringUtils.getCopyContent(getActivity());
                if (LoginHelper.checkLoginOrRedirect()) {
                    // currentTime and lastTabClickTime are shared with onTabSelected, so a tap on
                    // any tab within 1200 ms of the last accepted one is ignored. An accepted tap
                    // at 5000 ms blocks one at 6000 ms and allows one at 6300 ms.
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastTabClickTime > 1200) {
                        lastTabClickTime = currentTime;
                        String text = ((TextView) tab.getCustomView().findViewById(R.id.tv_top_item)).getText().toString();

                        // The "更多" tab opens a dialog with menuList instead of routing. Entries
                        // named "更多" are removed from menuList before the dialog receives it.
                        if ("更多".equals(text)) {
                            for (int i = 0; menuList != null && menuList.size() > 0 && i < menuList.size(); i++) {
                                if ("更多".equals(menuList.get(i).getMenuName())) {
                                    menuList.remove(i);
                                }
                            }
                            HomeMoreDataDialog dialog = new HomeMoreDataDialog(menuList);
                            // The dialog is added through a transaction on the activity's fragment
                            // manager under the tag HomeMoreDataDialog.
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(dialog, "HomeMoreDataDialog");
                            fragmentTransaction.commit();
                        } else {
                            // Any other tab routes to its stored menu URL and passes the tab text
                            // as the title.
                            ARouter.getInstance().build(tab.getTag().toString()).withString("title", text).navigation();
                        }
                    }
                }
            }

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                Log.e("onTabSelected", "1");
                // Same routing as the reselect path, except that any exception is caught and
                // printed here.
                try {
                    StringUtils.getCopyContent(getActivity());
                    if (LoginHelper.checkLoginOrRedirect()) {
                        currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastTabClickTime > 1200) {
                            lastTabClickTime = currentTime;
                            String text = ((TextView) tab.getCustomView().findViewById(R.id.tv_top_item)).getText().toString();

                            if ("更多".equals(text)) {
                                for (int i = 0; menuList != null && menuList.size() > 0 && i < menuList.size(); i++) {
                                    if ("更多".equals(menuList.get(i).getMenuName())) {
                                        menuList.remove(i);
                                    }
                                }
                                HomeMoreDataDialog dialog = new HomeMoreDataDialog(menuList);
                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.add(dialog, "HomeMoreDataDialog");
                                fragmentTransaction.commit();
                                dialog.setOnClickListener(new HomeMoreDataDialog.ClickCallback() {
                                });
                            } else {
                                ARouter.getInstance().build(tab.getTag().toString()).withString("title", text).navigation();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reapplies the status bar styling to this fragment only when the CodeParam's code equals
     * homeTag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam messageParam) {
        if (messageParam.code.equals(homeTag)) {
            ImmersionBar.with(this).statusBarView(R.id.statusBarView).fitsSystemWindows(false).statusBarDarkFont(true).navigationBarColor(R.color.main).navigationBarDarkIcon(true).keyboardEnable(false).init();
        }
    }

    /**
     * Subscribed with an empty body, so a login-done event triggers no work here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent messageParam) {
    }

    //获取扫码结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent messageParam) {
        // Only events tagged "SCAN" carry a scan, and the scanned text comes from the intent's
        // result_string extra.
        if (messageParam.tag.equals("SCAN")) {
            String resultString = messageParam.intent.getStringExtra("result_string");
            handleScanResult(resultString);
        }
    }

    /**
     * Throttle state shared by the two tab listeners in setupTabs. lastTabClickTime starts at 0,
     * so the first tap always passes the 1200 ms check.
     */
    long currentTime;
    private long lastTabClickTime = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ChangeTabEvent messageParam) {
        // The "shop" tag opens the repair home. The "home" tag maps index 0 to focus, 2 to local
        // group and 3 to repair; indexes 1 and 4 start no activity.
        if (messageParam.tabTag.equals("shop")) {
            startActivity(new Intent(getActivity(), RepairHomeActivity.class));
        } else if (messageParam.tabTag.equals("home")) {
            if (messageParam.tabIndex == 0) {
                startActivity(new Intent(getActivity(), FocusActivity.class));
            } else if (2 == messageParam.tabIndex) {
                startActivity(new Intent(getActivity(), LocalGroupHomeActivity.class));
            } else if (3 == messageParam.tabIndex) {
                Intent intent = new Intent(getActivity(), RepairHomeActivity.class);
                startActivity(intent);
            }
            // For every "home" index, these two events are posted after any activity start, with
            // the key read from tabKeys. For example, index 4 only posts "coupon". tabIndex must
            // be 0 to 4.
            EventBus.getDefault().post(new NameParam("focus_pause"));
            EventBus.getDefault().post(new StringWrapperTwo(tabKeys[messageParam.tabIndex]));
        }
    }

    /**
     * Reloads the red-packet state only for type update_userInfo2 and only when a cached user
     * exists. Any exception thrown while starting the request is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UpdateEvent updateEvent) {
        LoggerUtil.i2("update_userInfo2: " + updateEvent.type);
        if (updateEvent.type.equals("update_userInfo2")) {
            if (MMkvHelper.getInstance().getUserInfo() != null) {
                try {
                    // 请求页面数据
                    loadRedPacketInfo();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Uses the same index mapping as the "home" branch of the ChangeTabEvent handler, with no tag
     * check. A null event or an index of -1 is skipped entirely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final TabIndexEvent messageParam) {
        if (messageParam != null) {
            if (messageParam.tabIndex != -1) {
                if (messageParam.tabIndex == 0) {
                    startActivity(new Intent(getActivity(), FocusActivity.class));
                } else if (2 == messageParam.tabIndex) {
                    startActivity(new Intent(getActivity(), LocalGroupHomeActivity.class));
                } else if (3 == messageParam.tabIndex) {
                    startActivity(new Intent(getActivity(), RepairHomeActivity.class));
                }
                EventBus.getDefault().post(new NameParam("focus_pause"));
                EventBus.getDefault().post(new StringWrapperTwo(tabKeys[messageParam.tabIndex]));
            }
        }
    }

    /**
     * Path of the last saved poster. The poster thread writes it and the share callbacks read it,
     * and those callbacks return early while it is null.
     */
    private String posterPath;

    /**
     * Asks for both storage permissions as one combined result and builds the poster only when all
     * are granted. A denial that may still be asked again and a permanent one both show the same
     * dialog, whose position 1 opens the app settings.
     */
    public void requestPermissionAndSave(String code, String money) {
        new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permissionResult) throws Exception {
                if (permissionResult.granted) {
                    generatePoster(code, money);
                } else if (permissionResult.shouldShowRequestPermissionRationale) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            if (position == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            if (position == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the poster view on the UI thread, captures and saves it on a worker thread, then goes
     * back to the UI thread to show the share dialog.
     */
    public void generatePoster(String code, String money) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The blocking loading dialog stays up until the worker thread has saved the
                // poster.
                LoadingDialog.showDialog(getActivity(), "请稍候...", false, null);
                // Appends code, username and userid to Constants.MINI_URL as query parameters. For
                // example, code 42 and user u1 with id 7 gives
                // MINI_URL?code=42&username=u1&userid=7. A cached user record must exist.
                String shareUrl = Constants.MINI_URL + "?code=" + code + "&username=" + MMkvHelper.getInstance().getUserInfo().getUsername() + "&userid=" + MMkvHelper.getInstance().getUserInfo().getUserId();

                View view = LayoutInflater.from(getActivity()).inflate(R.layout.poster_view, null);
                RelativeLayout contentView = (RelativeLayout) view.findViewById(R.id.main);
                TextView name = (TextView) view.findViewById(R.id.name);
                ImageView avatar = (ImageView) view.findViewById(R.id.img);
                TextView title = (TextView) view.findViewById(R.id.title);
                ImageView qrCode = (ImageView) view.findViewById(R.id.qr);

                title.setText("领取" + money + "元限时福利");
                name.setText(MMkvHelper.getInstance().getUserInfo().getUsername());
                GlideUtil.getInstance().loadRoundImage(avatar, MMkvHelper.getInstance().getUserInfo().getAvatar(), AndroidUtil.dip2px(21.0f));

                // The QR code and avatar load asynchronously, which is why the capture below waits
                // first.
                QrCodeHelper.setQrCodeAsync(qrCode, shareUrl, AndroidUtil.dip2px(110.0f));

                //创建新线程，不阻塞主线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The one-second pause gives those asynchronous loads time to finish
                            // before capture. An interruption only prints the trace, and the
                            // capture goes ahead.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        //耗时操作
                        Bitmap bmpView = ViewShotUtils.captureView(contentView, AndroidUtil.dip2px(338.0f), AndroidUtil.dip2px(580.0f));

                        posterPath = ViewShotUtils.saveBitmap(bmpView, getActivity());
                        LoadingDialog.dismiss();
                        // Dialogs must be shown on the UI thread, so the share dialog is posted
                        // back there after the save.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PosterShareDialog.instance.showPosterShareDialog(getActivity(), "领取" + money + "元限时福利", MMkvHelper.getInstance().getUserInfo().getUsername(), MMkvHelper.getInstance().getUserInfo().getAvatar(), shareUrl, new PosterSelectListener() {
                                    @Override
                                    public void onSelect(String position) {
                                        // "close" hides the sheet and dismisses the dialog. The
                                        // two share choices decode the saved file and send it to a
                                        // chat session or to the timeline.
                                        if (position.equals("close")) {
                                            SheetUtils.hidden();
                                            PosterShareDialog.instance.dismissDialog();
                                        } else if (position.equals("微信")) {
                                            if (posterPath == null) {
                                                return;
                                            }

                                            Bitmap image = BitmapFactory.decodeFile(posterPath);

                                            shareImageToWeixin(image, "WXSceneSession");
                                        } else if (position.equals("朋友圈")) {
                                            if (posterPath == null) {
                                                return;
                                            }

                                            Bitmap image = BitmapFactory.decodeFile(posterPath);

                                            shareImageToWeixin(image, "WXSceneTimeline");
                                        }
                                    }
                                });
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Requests the camera and both storage permissions as one combined result. Only when all are
     * granted does it start CameraScanActivity with a ZXing config, using request code 1000 on the
     * activity. Denials show the permission dialog, whose position 1 opens the app settings.
     */
    private void startScanner() {
        new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permissionResult) throws Exception {
                        if (permissionResult.granted) {
                            Intent intent = new Intent(getActivity(), CameraScanActivity.class);
                            com.uuzuche.lib_zxing.bean.ZxingConfig config = new com.uuzuche.lib_zxing.bean.ZxingConfig();
                            config.setPlayBeep(true);//是否播放扫描声音
                            config.setShake(true);//是否震动
                            config.setReactColor(R.color.corner_color);//设置扫描框四个角的颜色
                            config.setScanLineColor(R.color.corner_color);//设置扫描线的颜色
                            config.setFullScreenScan(false);//是否全屏扫描
                            intent.putExtra("zxingConfig", config);
                            getActivity().startActivityForResult(intent, 1000);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int position) {
                                    if (position == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int position) {
                                    if (position == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Makes a WeChat transaction id by appending the current time in milliseconds. For example,
     * "img" at 1234 ms gives "img1234", and null gives the time alone.
     */
    private String getTransactionString(String type) {
        if (type == null)
            type = String.valueOf(System.currentTimeMillis());
        else
            type += System.currentTimeMillis();

        return type;
    }

    /**
     * Compresses the bitmap, wraps it as an image message and sends it with the app key from
     * ConfigInit. Type "WXSceneSession" targets a chat, and any other value targets the timeline.
     * Any exception is printed and the share is dropped.
     */
    private void shareImageToWeixin(Bitmap bitmap, String type) {
        try {
            bitmap = FileUtils.compressImage200(bitmap);
            final WXImageObject imgObj = new WXImageObject(bitmap);

            final WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            bitmap.recycle();
            final String APP_ID = ConfigInit.weixinKey;
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), APP_ID);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = getTransactionString("img");
            req.message = msg;
            if (type.equals("WXSceneSession")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理扫码结果
     */
    private void handleScanResult(String text) {
        // For a live share link, the userids query value is the studio code given to the live-lock
        // check.
        if (text.contains(Constants.live_share_for_circle)) {
            Map<String, String> map = GsonUtils.queryToMap(text);
            String studioCode = map.get("userids");
            checkReserveAndOpenLive(studioCode);
        } else if (text.contains("rtmp:") || text.contains(".m3u8") || text.contains(".flv")) {
            Bundle bundle = new Bundle();
            int n = text.lastIndexOf("/");
            String no = text.substring(n + 1, text.length());
            LoggerUtil.i(no);
            bundle.putString("intent_url2", no);
            ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
        } else if (text.contains("wap//pages/home_page/index")) {
            LoggerUtil.i(text);
            try {
                Map<String, String> map = GsonUtils.queryToMap(text);
                // A team link sends the phone as referrer and opens the homepage of userid at
                // once, without waiting for the reply. Other home-page links go to the verify
                // dialog. Exceptions in this branch are ignored.
                if (text.contains("type=team")) {
                    HomeSetReferrerReq homeSetReferrerReq = new HomeSetReferrerReq();
                    homeSetReferrerReq.setRefereePhone(map.get("phone"));
                    HomeApi2.setReferrer(homeSetReferrerReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp stringTmpResp) {
                        }
                    });
                    ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", map.get("userid")).navigation();
                } else {
                    showVerifyDialog(map);
                }
            } catch (Exception e) {
            }
        } else if (text.contains("code") && text.contains("imageUrl") && text.contains("username")) {
            LoggerUtil.i(text);
            try {
                Map<String, String> map = GsonUtils.queryToMap(text);

                showVerifyDialog(map);
            } catch (Exception e) {
            }
        } else if (text.contains(Constants.live_notice)) {
            // Live notice links are recognised but only answered with the unrecognised toast.
            ToastUtils.showToastCenter("无法识别！");
        } else if (text.contains(Constants.FANS_GROUP_URL)) {
            //扫码加群
            Map<String, String> map = GsonUtils.queryToMap(text);
            // The fan group id is passed as text, so a missing id becomes "null".
            ARouter.getInstance().build("/module_home/inviteJoinFansGroup").withString("groupId", map.get("id") + "").navigation();
        } else if (text.contains(Constants.CANCEL_AFTER_VERIFCATION)) {
            Map<String, String> map = GsonUtils.queryToMap(text);
            String couponCode = "";
            String couponName = "";
            if (map.get("code") != null) {
                couponCode = GsonUtils.queryToMap(text).get("code").toString();
            }
            if (map.get("name") != null) {
                couponName = GsonUtils.queryToMap(text).get("name").toString();
            }
            // A final copy is needed because the anonymous listener can only capture effectively
            // final locals.
            String finalCouponCode = couponCode;
            SheetUtils.commonActionSheet(getActivity(), Gravity.CENTER, "核销确认",
                    new String[]{"是否核销【" + couponName + "】", "卡券编号：" + couponCode},
                    "取消", "确认",
                    new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int position) {
                            switch (position) {
                                case 0:
                                    break;
                                case 1:
                                    UserIdReq userIdReq = new UserIdReq();
                                    userIdReq.setCode(finalCouponCode);
                                    HomeApi2.verifyGroupCoupon(userIdReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                        @Override
                                        protected void onSuccess(StringTmpResp stringTmpResp) {
                                            ToastUtils.showToastCenter("核销成功");
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }
                                    });
                                    break;
                            }
                            // Only position 1 calls verifyGroupCoupon, but the dialog is dismissed
                            // for every position.
                            dialog.dismiss();
                        }
                    });
        } else if (text.contains(Constants.SHARE_LOCAL_URL)) {
            //同城分享
            ToastUtils.showToastCenter("1111111");
        } else {
            //自定义协议跳转
            try {
                if (text.contains("lckj://")) {
                    String url = text.split("//&")[1].replace("url=", "");

                    LoggerUtil.i(url);
                    String ar[] = url.split("\\?");

                    Map<String, String> map = GsonUtils.queryToMap(url);
                    Set<String> keys = map.keySet();
                    Bundle bundle = new Bundle();
                    for (String key : keys) {
                        bundle.putString(key, map.get(key));
                    }
                    ARouter.getInstance().build(ar[0]).with(bundle).navigation();
                }
            } catch (Exception e) {
                ToastUtils.showToastCenter("无法识别！");
            }
            LoggerUtil.i(text);
        }
    }

    /**
     * Shows the assist dialog with the scanned username and image. Both buttons dismiss it and,
     * for a logged-in user, overwrite the clipboard with empty text; only confirm goes on to
     * verifyZqbCode.
     */
    private void showVerifyDialog(Map<String, String> map) {
        AssistDialog.instance.showAssistDialog(getActivity(), map.get("username"), map.get("imageUrl"), new AssistListener() {
            @Override
            public void cancel() {
                copyToClipboard("");
                AssistDialog.instance.dismissDialog();
            }

            @Override
            public void confirm() {
                AssistDialog.instance.dismissDialog();
                copyToClipboard("");
                verifyZqbCode(map);
            }
        });
    }

    /**
     * Fetches the help text for the scanned code and shows it in HelperDialog with the scanned
     * name and image. Both buttons only dismiss.
     */
    private void showRedPacketDialog(Map<String, String> map) {
        ZQBReq param = new ZQBReq();
        param.setCode(map.get("code"));
        HomeApi2.getMakeMoneyHelp(param).subscribe(new ISubscriber<StringResp>(StringResp.class) {
            @Override
            protected void onSuccess(StringResp stringResp) {
                HelperDialog.instance.showHelperDialog(getActivity(), map.get("username"), map.get("imageUrl"), stringResp.getData(), new HelperListener() {
                    @Override
                    public void cancel() {
                        HelperDialog.instance.dismissDialog();
                    }

                    @Override
                    public void confirm() {
                        HelperDialog.instance.dismissDialog();
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * Binds the scanned code through bindMakeMoney and, only on success, fetches and shows the
     * help dialog. The reply body is not read.
     */
    private void verifyZqbCode(Map<String, String> map) {
        ZQBReq param = new ZQBReq();
        param.setCode(map.get("code"));
        HomeApi2.bindMakeMoney(param).subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {
            @Override
            protected void onSuccess(ZQBTmpResp responseBean) {
                showRedPacketDialog(map);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 签到校验
     */
    private void checkPunchClock() {
        HomeApi2.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                    // Posts the visibility change to the UI thread and skips setVisibility when
                    // the button is already in the wanted state.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ("1".equals(userInfoTmpResp.getData().getPunchClock())) {
                                if (signButton != null && signButton.getVisibility() != View.VISIBLE) {
                                    signButton.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (signButton != null && signButton.getVisibility() != View.GONE) {
                                    signButton.setVisibility(View.GONE);
                                }
                            }
                        }
                    });


                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Reads the red-packet home state for a logged-in user. A missing redpacketMoney ends the
     * flow. A missing taskStatus shows the greeting dialog, whose confirm starts the task. Any
     * other state goes to handleRedPacketEntry. Errors are only logged.
     */
    private void loadRedPacketInfo() {
        if (MMkvHelper.getInstance().getUserInfo() == null) {
            return;
        }

        HomeApi2.getMakeMoneyHomePage().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {
            @Override
            protected void onSuccess(ZQBTmpResp zqbResp) {
                // The reply's data must be present, since both fields are read from it without a
                // check.
                if (zqbResp.getData().getRedpacketMoney() == null) {
                    setLoadingState(false);
                    return;
                }
                if (zqbResp.getData().getTaskStatus() == null) {
                    ToastDialogHelper.instance.showToastDialog(getActivity(), "恭喜发财 大吉大利", "您的专属红包", new ToastListener() {
                        @Override
                        public void cancel() {
                            ToastDialogHelper.instance.dismiss();
                        }

                        @Override
                        public void confirm() {
                            ToastDialogHelper.instance.dismiss();
                            refreshRedPacketTask();
                        }
                    }, true);
                    return;
                }
                handleRedPacketEntry(zqbResp.getData());
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
    }

    /**
     * Starts the task and, on success, reloads the home state, so the new taskStatus passes
     * through the same checks in loadRedPacketInfo.
     */
    private void refreshRedPacketTask() {
        HomeApi2.getMakeMoneyTask().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {
            @Override
            protected void onSuccess(ZQBTmpResp zqbTmpResp) {
                loadRedPacketInfo();
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    public void setLoadingState(boolean isLoading) {
        synchronized (this) {
            synchronized (this) {
            }
        }
    }

    /**
     * Asks whether the studio, sent as "10" followed by the scanned code, is locked. A locked
     * studio opens the password sheet; any other opens the live room with the bare code. For
     * example, code 55 is checked as 1055 and opened as 55.
     */
    private void checkReserveAndOpenLive(String studioCode) {
        MakeReserveReq param = new MakeReserveReq();
        param.setStudioId("10" + studioCode);
        HomeApi2.hasLiveLock(param).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp boolResp) {
                if (boolResp.getData()) {
                    showPasswordSheet(studioCode);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url2", studioCode + "");
                    ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
                }
            }
        });
    }

    private void showPasswordSheet(String studioCode) {
        // The listener keeps the studio code so that its password check can open the same room.
        SheetUtils.anchorPassword(getActivity(), false, true, Gravity.CENTER, new AnchorPasswordListener(this, studioCode));
    }

    /**
     * Writes the text as a plain-text clip only when logged in. Any exception is swallowed.
     */
    private void copyToClipboard(String text) {
        try {
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }

            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, text);
            cmb.setPrimaryClip(clipData);
        } catch (Exception e) {
        }
    }

    /**
     * Only taskStatus "1" does anything: it shows the helper progress dialog, whose confirm
     * requests storage permission and then builds the poster for the entry's code and money. "2",
     * "4" and other values show nothing. taskStatus must be non-null, which loadRedPacketInfo
     * checks before calling.
     */
    public void handleRedPacketEntry(final ZQBEntry entry) {
        if (entry.getTaskStatus().equals("1")) {
            // The last dialog argument is true only when acquiredHelpNum is present and not "0".
            // For example, "3" gives true, while null or "0" gives false.
            if (entry.getAcquiredHelpNum() != null && !entry.getAcquiredHelpNum().equals("0")) {
                HelperDialogHelper.instance.showHelperDialog(getActivity(), entry.getRedpacketMoney(), entry.getAcquiredHelpMoney(), entry.getRemainingTime(), entry.getAcquiredHelpNum(), new HelperDialogHelper.HelperListener() {
                    @Override
                    public void cancel() {
                        HelperDialogHelper.instance.dismiss();
                    }

                    @Override
                    public void confirm() {
                        requestPermissionAndSave(entry.getCode(), entry.getRedpacketMoney());
                        HelperDialogHelper.instance.dismiss();
                    }
                }, true);
            } else {
                HelperDialogHelper.instance.showHelperDialog(getActivity(), entry.getRedpacketMoney(), entry.getAcquiredHelpMoney(), entry.getRemainingTime(), entry.getAcquiredHelpNum(), new HelperDialogHelper.HelperListener() {
                    @Override
                    public void cancel() {
                        HelperDialogHelper.instance.dismiss();
                    }

                    @Override
                    public void confirm() {
                        requestPermissionAndSave(entry.getCode(), entry.getRedpacketMoney());
                        HelperDialogHelper.instance.dismiss();
                    }
                }, false);
            }
        } else if (entry.getTaskStatus().equals("2")) {

        } else if (entry.getTaskStatus().equals("4")) {

        }
    }

    @Override
    public void onResume() {
        // Rechecks the sign button visibility each time the fragment resumes.
        super.onResume();
        checkPunchClock();
    }
}
