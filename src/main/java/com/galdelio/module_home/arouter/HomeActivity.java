/*
 * A home screen that works as a launcher for test features, all chosen in onClick by the id of the
 * clicked view: router navigation, explicit intents, a combined permission request, video
 * playback, an image upload and bottom-sheet pickers. The video player is built only when the
 * player button is pressed, and stateListener then logs the video size once playback begins. The
 * coupon and address pickers share one flow: an empty adapter is filled by RecommendPresenter, and
 * the same adapter is shown in a sheet when loading succeeds. onDestroy releases the player and
 * stops location updates.
 */
package com.galdelio.module_home.arouter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.FileUploadObserver;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.widget.DebugInfoView;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.RecommendCouponEntry;
import com.galdelio.library_widget.actionsheet.ActionSheetLive;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.camera.glcamerademo.CoverByParentCameraActivity;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.ScrollingActivity;
import com.galdelio.module_home.arouter.presenter.RecommendPresenter;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.resp.ImgRes;
import com.galdelio.module_home.view.BottomNavActivityNew;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.ShareTitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

import app.common.location.LocationManager2;

public class HomeActivity extends BaseActivity {

    /**
     * Assigned by HomeActivity_ViewBinding from R.id.video_view and R.id.img; both fields are null
     * before binding and after unbind.
     */
    @BindView(R2.id.video_view)
    VideoView mVideoView;
    @BindView(R2.id.img)
    ImageView img;

    /**
     * Builds a new controller on every call and sets it on mVideoView, replacing the previous one,
     * and calls addOnStateChangeListener again each time.
     */
    private void initVideoPlayer() {
        //创建控制器
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        // The cover image is looked up inside prepareView, so it belongs to the component shown
        // before playback starts.
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        //网络图片示例
        Glide.with(this).load("https://cms-bucket.nosdn.127.net/eb411c2810f04ffa8aaafc42052b233820180418095416.jpeg").into(thumb);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this));//自动完成播放界面
        controller.addControlComponent(new ErrorView(this));//错误界面
        final ShareTitleView titleView = new ShareTitleView(this);//标题栏
        controller.addControlComponent(titleView);
        // The title view's buttons are told apart by view tag: the tag "share" opens the share
        // sheet, and any other tag opens the default sheet.
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View v) {
                if (v.getTag().equals("share")) {
                    showShareActionSheet();
                } else {
                    showDefaultActionSheet();
                }
            }
        });


        controller.addControlComponent(new VodControlView(this));//点播控制条
        controller.addControlComponent(new GestureView(this));//滑动控制视图
        controller.setCanChangePosition(true);//根据偏移量来确定是否快进或者快退
        titleView.setTitle("示例测试");
        controller.addControlComponent(new DebugInfoView(this));
        // All components are added before the controller is attached. The listener is registered
        // before start(), so the change to the playing state reaches stateListener.
        mVideoView.setVideoController(controller); //设置控制器
        mVideoView.setUrl("http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4");
        mVideoView.addOnStateChangeListener(stateListener);
        mVideoView.start();
    }

    /**
     * ---------------------------- 分享
     **/
    public void showShareActionSheet() {
        // Index 0 and index 1 only show a toast. Index 2 also passes this activity, 200 and 5 to
        // Album.startAlbum.
        SheetUtils.showActionSheetLive(HomeActivity.this, null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int which) {
                // The dialog is dismissed before the switch, so it closes for every index,
                // including indexes that no case matches.
                dialog.dismiss();
                switch (which) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(HomeActivity.this, 200, 5);
                        break;
                }
            }
        });
    }
    /**
     * Handles selections the same way as showShareActionSheet, but shows the sheet through
     * showActionSheetLive2.
     */
    public void showDefaultActionSheet() {
        SheetUtils.showActionSheetLive2(HomeActivity.this, null, "取消", new ActionSheetLive.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        ToastUtils.showToastCenter("取消");
                        break;
                    case 1:
                        ToastUtils.showToastCenter("拍照");
                        break;
                    case 2:
                        ToastUtils.showToastCenter("相册");
                        com.yanzhenjie.album.Album.startAlbum(HomeActivity.this, 200, 5);

                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_main;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Pauses the current thread for 500 ms before the alias is registered. An interrupt is
        // only printed, and registration still goes ahead.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Adding "" turns the IMEI result into a String, so a null result becomes the text "null"
        // rather than a null argument. The callback only logs the returned alias; the result code
        // is ignored.
        JPushInterface.setAlias(this, AndroidUtil.getIMEI() + "", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String alias, Set<String> set) {
                LoggerUtil.i("deviceId:" + alias);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // release() is called even if initVideoPlayer never ran. Location updates are stopped on
        // the shared LocationManager2 instance after super.onDestroy.
        mVideoView.release();
        super.onDestroy();
        LocationManager2.getInstance().stopLocation();
    }

    /**
     * Branches on the clicked view's id; an id not listed here does nothing. Each ARouter branch
     * finds its target screen by the path string passed to build().
     */
    public void onClick(View view) {
        if (view.getId() == R.id.live) {//测试直播界面
            ARouter.getInstance().build("/module_live/LiveShow").navigation();

        } else if (view.getId() == R.id.mine) {//我的界面
            ARouter.getInstance().build("/module_mine/mineac").navigation();

        } else if (view.getId() == R.id.login) {//登录界面
            ARouter.getInstance().build("/function_login/login2").navigation();

        } else if (view.getId() == R.id.home) {//首页
            startActivity(new Intent(this, BottomNavActivityNew.class));
        } else if (view.getId() == R.id.location) {//申请相机与存储权限
            // requestEachCombined emits one Permission for all three permissions. It counts as
            // granted only when all three are granted. shouldShowRequestPermissionRationale is set
            // when a denied permission can still be asked for again.
            new RxPermissions(this)
                    .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permissionResult) throws Exception {
                    if (permissionResult.granted) {
                        //这里进行权限申请成功之后的逻辑代码
                        startActivity(new Intent(HomeActivity.this, CoverByParentCameraActivity.class));

                    } else if (permissionResult.shouldShowRequestPermissionRationale) {
                        //用户拒绝了该权限，但未选中“不再提示”
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int which) {
                                // Choice 1 opens the app's settings page, where a denied
                                // permission can be turned on; every choice then hides the dialog.
                                if (which == 1) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });

                    } else {
                        //用户拒绝权限，并选中“不再提示”
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int which) {
                                // Handled the same way as the rationale branch: choice 1 opens app
                                // settings and every choice hides the dialog.
                                if (which == 1) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    }
                }
            });


        } else if (view.getId() == R.id.mall) {//商城
            ARouter.getInstance().build("/module_mall/main").navigation();
        } else if (view.getId() == R.id.sheet) { // 弹框
            // The two strings make up the message, and the two labels are the buttons; any choice
            // only dismisses the dialog.
            SheetUtils.commonActionSheet(this, Gravity.CENTER, new String[]{"确认要删除", "全部搜索历史吗？"}, "留下了", "继续创作", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (view.getId() == R.id.detail) {
            startActivity(new Intent(this, ScrollingActivity.class));
        } else if (view.getId() == R.id.player) { // 播放
            // Each press builds the controller again and restarts playback; see initVideoPlayer.
            initVideoPlayer();
        } else if (view.getId() == R.id.upload) { // 上传图片
            // The upload observer reports progress, which is logged as a percentage, and failures,
            // which are logged. onUpLoadSuccess does nothing; the parsed ImgRes is handled by the
            // ISubscriber below instead.
            BaseApi.getUplaod(new File("/storage/emulated/0/matisse/picture_1622819145439.jpg"), new FileUploadObserver<ResponseBody>() {
                @Override
                public void onProgress(int progress) {
                    LoggerUtil.i(progress + "%");

                }

                @Override
                public void onUpLoadSuccess(ResponseBody responseBody) throws IOException {


                }

                @Override
                public void onUpLoadFail(Throwable throwable) {
                    LoggerUtil.e(throwable.getMessage());

                }
            }).subscribe(new ISubscriber<ImgRes>(ImgRes.class) {
                @Override
                protected void onSuccess(ImgRes entry) {

                    LoggerUtil.i(entry.getData());
                    // Whatever string getData() returns is loaded by Glide into the bound img
                    // view.
                    Glide.with(HomeActivity.this).load(entry.getData()).into(img);
                }

                @Override
                protected void onError(ApiException e) {
                    // Shows the exception's display message as the only feedback for a failed
                    // upload.
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } else if (view.getId() == R.id.pay_order) {
            ARouter.getInstance().build("/module_pay_order/payOrderMain").navigation();
        } else if (view.getId() == R.id.coupon) {// 选择优惠券
            // The adapter starts empty with position 0 selected. The presenter fills this same
            // adapter, and the sheet is given the same instance, so the sheet shows the loaded
            // coupons.
            MultiTypeAdapter adapter = new MultiTypeAdapter<RecommendCouponEntry>(this, new ArrayList<>());
            adapter.setSelectedPosition(0);
            RecommendPresenter presenter = new RecommendPresenter(this);
            GoodsIdReq req = new GoodsIdReq();
            req.setGoodsId("76");
            presenter.loadRecommendCoupons(req,adapter, new ListCallback() {
                @Override
                public void onEmpty(String message, boolean isRefresh) {
                    ToastUtils.showToastCenter(message);
                }

                @Override
                public void onSuccess(List items, boolean isRefresh) {

                    SheetUtils.showSelectCoupon(HomeActivity.this, "选择优惠券", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                        }

                        // Only the String variant closes the sheet; the Dialog and index variant
                        // above does nothing.
                        @Override
                        public void itemSelect(String item) {
                            SheetUtils.hidden();
                        }
                    });
                }
            });
            // Attached right after the load is started. Clicks look up the entry in the adapter's
            // data by position, so the position must be inside the loaded list.
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // Shows the clicked coupon's toString() and then closes the sheet through
                    // SheetUtils.hidden().
                    ToastUtils.showToastCenter(((RecommendCouponEntry) adapter.getDataArrayList().get(position)).toString());
                    SheetUtils.hidden();
                    SheetUtils.hidden();
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else if (view.getId() == R.id.address) {
            // Uses the same flow as the coupon picker, but loadItems takes no request object.
            MultiTypeAdapter adapter = new MultiTypeAdapter<AddressItem>(this, new ArrayList<>());
            adapter.setSelectedPosition(0);
            RecommendPresenter presenter = new RecommendPresenter(this);
            presenter.loadItems(adapter, new ListCallback() {
                @Override
                public void onEmpty(String message, boolean isRefresh) {
                    ToastUtils.showToastCenter(message);
                }

                @Override
                public void onSuccess(List items, boolean isRefresh) {

                    SheetUtils.showSelectAddress(HomeActivity.this, "选择地址", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                        }

                        @Override
                        public void itemSelect(String item) {
                            SheetUtils.hidden();
                        }
                    });
                }
            });
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    AddressItem entry = (AddressItem) adapter.getDataArrayList().get(position);
                    // Joins the fields with no separator, in the order province, area, city,
                    // street, address.
                    ToastUtils.showToastCenter(entry.getProvince() + entry.getArea() + entry.getCity() + entry.getStreet() + entry.getAddress());
                    SheetUtils.hidden();
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    // 双击退出
    @Override
    public boolean isDoubleClickExit() {
        return true;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    //播放状态监听
    private VideoView.OnStateChangeListener stateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            // Only STATE_PLAYING is handled; every other play state is ignored.
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    // Element 0 is logged as the width and element 1 as the height. This runs each
                    // time the state changes to playing, so playing again after a pause logs
                    // again.
                    int[] ints = mVideoView.getVideoSize();
                    LoggerUtil.i("视频宽：" + ints[0]);
                    LoggerUtil.i("视频高：" + ints[1]);
                    break;
            }
        }

        // Player-level state changes are ignored.
        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };
}
