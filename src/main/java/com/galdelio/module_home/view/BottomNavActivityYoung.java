/*
 * Runs a two-page bottom-navigation screen. initViews calls AppManager.finishAllOtherActivity,
 * registers for EventBus events, runs the privacy gate, signs a stored user into the live room and
 * builds a non-swipeable pager whose pages follow the navigation menu. A menu tap, or a
 * ChangeTabEvent with data "shop", moves the pager, swaps tab icons through currentIndex and posts
 * a CodeParam with that tab's tag. Permission results lead into requestLocation, which saves the
 * first location fix and sends it to the server. uploadTokens caches upload tokens when a user is
 * stored, and onDestroy undoes the handler, location, player and EventBus hooks set up here.
 */
package com.galdelio.module_home.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdelio.framework.CommonUtils;
import com.galdelio.function_login.request.LoginApi;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.CallUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.upload.TokenResp;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.Counter;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.UpdatePersonalReq;
import com.galdelio.module_home.http.resp.SigResp;
import com.galdelio.module_home.http.resp.bean.TokenTmpResp;
import com.galdelio.module_home.learn.LearnFragment;
import com.galdelio.module_home.mine.MineFragment;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.umeng.commonsdk.UMConfigure;

import app.common.events.ChangeTabEvent;
import common.event.appEvents.UpdateEvent;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.location.LocationManager2;
import app.common.location.LocationCallback;

import com.galdelio.library_video.player.manager.VideoPlayerManager;

import xyz.doikki.videoplayer.player.VideoViewManager;

import static com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED;

/**
 * ARouter opens this screen by this path, so callers need no compile-time reference to the class.
 */
@Route(path = "/module_home/HomeYoung")
public class BottomNavActivityYoung extends BaseActivity implements CheckAuthInterface {
    /**
     * Filled by BottomNavActivityYoung_ViewBinding from R.id.bottomNavigationView and set back to
     * null by its unbind.
     */
    @BindView(R2.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * titles, fragments, tags, defaultIcons and selectedIcons are parallel by index: 0 is the
     * learn page and 1 the mine page.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Icons are applied with getMenu().getItem(currentIndex), so their order must match the order
     * of the menu items in the layout.
     */
    private int[] defaultIcons = {R.mipmap.learn_default, R.mipmap.mine_default};
    private int[] selectedIcons = {R.mipmap.learn_selected, R.mipmap.mine_selected};
    private String[] tags = {"learn", "mine"};
    /**
     * Index of the shown page. Every array lookup and menu lookup uses it, so it must stay 0 or 1.
     */
    int currentIndex = 0;

    /**
     * Created while the activity is constructed, so its posts run on the main thread. onDestroy
     * clears it, so the delayed privacy dialog cannot appear after destroy.
     */
    private Handler handler = new Handler();

    /**
     * requestEachCombined emits one combined Permission. granted is true only if every listed
     * permission was granted. shouldShowRequestPermissionRationale is true if a denied one can
     * still be asked for again.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permissionResult) throws Exception {
                // Only full success goes on to requestLocation, which asks for fine location again
                // on its own.
                if (permissionResult.granted){
                    //成功
                    requestLocation();
                } else if (permissionResult.shouldShowRequestPermissionRationale){
                    // The dialog attaches to whichever activity AppManager reports as current,
                    // which may not be this one.
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {

                        @Override
                        public void itemSelect(Dialog actionSheet, int which) {
                            // Choice 1 calls NotificationUtil.toAppSetting. Every choice then
                            // hides the sheet.
                            if (which == 1){
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    //未成功
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {

                        @Override
                        public void itemSelect(Dialog actionSheet, int which) {
                            if (which == 1){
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
     * Reads the first child as a BottomNavigationMenuView and clears its private mShiftingMode
     * flag by reflection. If no field has that name, both reflection exceptions are swallowed and
     * the view keeps its current mode.
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftingMode(BottomNavigationView navigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            // Setting each item's checked state again makes the item views refresh after the flag
            // change.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Sends two independent requests, one for "pictur" and one for "video". Each success stores
     * the response data in RxCacheNetWork under TokenResp's full class name plus the suffix, for
     * example "com.galdelio.library_network.upload.TokenResp_video", with 604800000 as the third
     * argument. A failure is only logged and writes nothing to the cache.
     */
    public void uploadTokens(){
        HomeApi2.requestUploadFile("pictur").subscribe(new ISubscriber<TokenTmpResp>(TokenTmpResp.class) {
            @Override
            protected void onSuccess(TokenTmpResp tokenTmpResp) {
                RxCacheNetWork.getInstance().put(TokenResp.class.getName() + "_pictur", tokenTmpResp.getData(), 604800000);
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
        HomeApi2.requestUploadFile("video").subscribe(new ISubscriber<TokenTmpResp>(TokenTmpResp.class) {
            @Override
            protected void onSuccess(TokenTmpResp tokenTmpResp) {
                RxCacheNetWork.getInstance().put(TokenResp.class.getName() + "_video", tokenTmpResp.getData(), 604800000);
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getMessage());
            }
        });
    }

    /**
     * Does anything only while MMkvHelper has no saved LatLng, so once a fix is stored, later
     * calls return at once. The permission request goes through the activity AppManager reports as
     * current.
     */
    public void requestLocation(){
        if (MMkvHelper.getInstance().getLatLng() == null){
            try {
                    RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                    rxPermissions.requestEachCombined(
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permissionResult) throws Exception {
                            if (permissionResult.granted){
                                //成功
                                LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                    @Override
                                    public void onReceiveLocation(BDLocation bdLocation) {
                                        LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                        MMkvHelper.getInstance().saveLatLng(latLng, bdLocation.getCity());
                                        UpdatePersonalReq req = new UpdatePersonalReq();
                                        // Coordinates go out as strings built by concatenation;
                                        // for example, 31.2 becomes "31.2".
                                        req.setLatitude(latLng.latitude + "");
                                        req.setLongitude(latLng.longitude + "");
                                        // The server's reply is ignored either way. The local save
                                        // above has already happened.
                                        HomeApi2
                                                .updatePersonal(req)
                                                .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                    @Override
                                                    protected void onError(ApiException e) {

                                                    }

                                                    @Override
                                                    protected void onSuccess(BooleanTmpResp booleanTmpResp) {

                                                    }
                                                });
                                    }
                                });
                            } else if (permissionResult.shouldShowRequestPermissionRationale){
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {

                                    @Override
                                    public void itemSelect(Dialog actionSheet, int which) {
                                        if (which == 1){
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                //未成功
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {

                                    @Override
                                    public void itemSelect(Dialog actionSheet, int which) {
                                        if (which == 1){
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    });

            } catch (Exception e) {
                // Exceptions raised while building the request are printed and dropped. Later
                // results arrive through the Consumer instead.
                e.printStackTrace();
            }
        }
    }

    /**
     * Built once and reused, so later delayed runs show the same dialog instance.
     */
    private PrivacyFragment privacyFragment;
    /**
     * Branches on the stored privacy flag. When the flag is set, it starts the push and analytics
     * SDKs and checks for an app update. Only after a successful check, and with a stored user,
     * does it refresh upload tokens and request permissions. When the flag is not set, it only
     * schedules PrivacyFragment 1500 ms later and does no SDK setup in this call.
     */
    public void checkPrivacy() {
        if (MMkvHelper.getInstance().getPrivacy()) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);     		// 初始化 JPush
            UMConfigure.init(BaseApplication.instance(), ConfigInit.umengKey, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            AppUpdater.getInstance().checkUpdate(new CallUtils.Callback() {
                @Override
                public void onSuccess() {
                    if(MMkvHelper.getInstance().getUserInfo()!=null) {
                        uploadTokens();
                        requestPermissions();
                    }
                }

                @Override
                public void onError(int code, String msg) {


                }
            });

        } else {
            // Posting through handler means a destroy within the 1500 ms delay cancels the dialog,
            // because onDestroy clears the handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (privacyFragment == null){
                            privacyFragment = new PrivacyFragment();
                            Bundle bundle = new Bundle();
                            privacyFragment.setArguments(bundle);
                        }
                        // executePendingTransactions commits the show right away. Any exception
                        // here, such as showing after state was saved, is printed instead of
                        // crashing the screen.
                        privacyFragment.show(getSupportFragmentManager(), "privacyFragment");
                        LoggerUtil.i2("弹隐私");
                        getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 1500);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_bottom_young;
    }

    /**
     * The order matters: the fragments and adapter must exist before the navigation listener is
     * attached, and the first icon and CodeParam are set by hand at the end. User info read here
     * drives both CommonUtils.userId and the live-room sign-in.
     */
    @Override
    public void initViews() {
        super.initViews();
        AppManager.getAppManager().finishAllOtherActivity(BottomNavActivityYoung.class);
        EventBus.getDefault().register(this);
        checkPrivacy();

        if(MMkvHelper.getInstance().getUserInfo()!=null) {

            LoggerUtil.i(MMkvHelper.getInstance().getUserInfo().toString());
            // A shared static string copy of the stored user's id; for example, id 42 becomes
            // "42".
            CommonUtils.userId =MMkvHelper.getInstance().getUserInfo().getUserId()+"";


        }



        // The profile is set and the IM login tried only when sharedInstance returned a room and a
        // user is stored.
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        if (liveRoom != null) {

            if(MMkvHelper.getInstance().getUserInfo()!=null) {
                liveRoom.setSelfProfile( MMkvHelper.getInstance().getUserInfo().getUsername() + "", MMkvHelper.getInstance().getUserInfo().getAvatar());

                // Gets a signature from the server before unloginInitIM. A null response or null
                // data returns without logging in.
                LoginApi.getUniversalSig().subscribe(new ISubscriber<SigResp>(SigResp.class) {
                    @Override protected void onSuccess(SigResp sigData) {
                        if (sigData == null || sigData.getData() == null) {
                            return;
                        }
                        String  userSig = sigData.getData().getSig();
                        // User info is read again from MMkvHelper when the response arrives, not
                        // captured beforehand.
                        liveRoom.unloginInitIM(MMkvHelper.getInstance().getUserInfo().getUserId() + "", MMkvHelper.getInstance().getUserInfo().getUsername() + "", userSig  + "", MMkvHelper.getInstance().getUserInfo().getAvatar(), new IMLVBLiveRoomListener.LoginCallback() {
                            @Override
                            public void onError(int i, String errInfo) {

                                LoggerUtil.i(errInfo);
                            }

                            @Override
                            public void onSuccess(String s, String s1) {
                                LoggerUtil.i("初始化成功"+s);
                            }
                        });
                    }
                    @Override protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });

            }


        }






        // With swiping and smooth scrolling off, pages change only through the setCurrentItem
        // calls in this class.
        viewpager.setNoScroll(true);
        viewpager.setSmoothScroll(false);
        titles.add("学习");
        titles.add("我的");
        // Both pages get text, tag and isInit. Only the learn page also gets auto.
        Bundle bundle0 = new Bundle();
        bundle0.putString("text", titles.get(0));
        bundle0.putString("tag", tags[0].toString());
        bundle0.putBoolean("isInit", true);
        bundle0.putBoolean("auto", true);
        fragments.add(new LearnFragment(bundle0));

        Bundle bundle3 = new Bundle();
        bundle3.putString("text", titles.get(1));
        bundle3.putString("tag", tags[1].toString());
        bundle3.putBoolean("isInit", true);
        fragments.add(new MineFragment(bundle3));

        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // With two pages, a limit of 2 keeps both pages attached once they have been created.
        viewpager.setOffscreenPageLimit(2);
        //核心代码，fragment和标题内容逗需要初始化
        fragmentPagerAdapter.setItems(fragments, titles);
        viewpager.setAdapter(fragmentPagerAdapter);
        // A null tint list draws the icon drawables in their own colors, so the swap between
        // default and selected icons stays visible.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        disableShiftingMode(bottomNavigationView);
        // Resets the old tab's icon, shows the new page, sets its selected icon and posts its tag.
        // For example, going from learn to mine: icon 0 becomes learn_default, page 1 is shown,
        // icon 1 becomes mine_selected and CodeParam("mine") is posted. Returning true lets the
        // view mark the item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                bottomNavigationView.getMenu().getItem(currentIndex).setIcon(defaultIcons[currentIndex]);

                int itemId = item.getItemId();
                // item_bottom_2 maps to page 0 and item_bottom_5 to page 1. Any other id leaves
                // currentIndex as it was, so that icon stays reset and the same tag is posted
                // again.
                if (itemId == R.id.item_bottom_2) {


                        viewpager.setCurrentItem(0);
                        currentIndex = 0;
                        bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);

                } else if (itemId == R.id.item_bottom_5) {


                        viewpager.setCurrentItem(1);
                        currentIndex = 1;
                        bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
                }
                EventBus.getDefault().post(new CodeParam(tags[currentIndex]));
                return true;
            }
        });
        // Setting the listener does not fire it, so the first tab's icon and tag are applied here
        // directly.
        bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
        EventBus.getDefault().post(new CodeParam(tags[currentIndex]));
        requestPermissions();
    }

    @Override
    public boolean isDoubleClickExit() {
        return true;
    }

    @Override
    public void auth() {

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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is logged before the check below.
        LoggerUtil.i("dyh", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // 0 is Activity.RESULT_CANCELED. Only that result for request code 99 shows the long
        // toast.
        if (resultCode == 0 && requestCode == 99) {
            Toast.makeText(this, "用户取消了安装包的更新", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoggerUtil.i("dsadsadsadsa");
        // Removes the pending privacy Runnable so it never runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        LocationManager2.getInstance().stopLocation();
        VideoPlayerManager.release(this);
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onGetMessage(Counter counter) {


    }




    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onGetMessage(ChangeTabEvent changeTabEvent) {


        // Only data "shop" is handled. It switches to page 0, posts that tab's tag, and then
        // setSelectedItemId brings the navigation view's checked item in line with the page.
        if (changeTabEvent.data.equals("shop")){
            viewpager.setCurrentItem(0);
            currentIndex = 0;
            bottomNavigationView.getMenu().getItem(currentIndex).setIcon(selectedIcons[currentIndex]);
            EventBus.getDefault().post(new CodeParam(tags[currentIndex]));
            bottomNavigationView.setSelectedItemId(R.id.item_bottom_2);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause tells EventBus subscribers through NameParam("pause").
        EventBus.getDefault().post(new NameParam("pause"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first start, so tokens are fetched at launch and
        // again on every return to this screen while a user is stored.
        if(MMkvHelper.getInstance().getUserInfo()!=null) {


            uploadTokens();

        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onGetMessage(UpdateEvent message) {
        LoggerUtil.i("message: " + message.data);
        // Only "update_no" acts: it logs out of the live room if one was obtained, then opens the
        // login route. Other values are only logged.
        if (message.data.equals("update_no")) {

            if(liveRoom!=null)
            {
                liveRoom.logout();
            }
            ARouter.getInstance().build("/function_login/login2").navigation();

        }

    }

    /**
     * Assigned in initViews. It stays null if sharedInstance returned null, which is why the
     * UpdateEvent handler checks it.
     */
    private MLVBLiveRoom liveRoom;
}
