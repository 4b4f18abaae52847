/*
 * Screen for viewing an avatar from a URL and, when it belongs to the user, replacing it. A new
 * image reaches the upload pipeline in one of two ways: the gallery picker opened by
 * requestMediaPermission, or a MessageEvent carrying a Matisse result in onGetMessage. Either way
 * the image is compressed with Luban and uploaded through TransferUploadObject on a background
 * thread. The returned URL is then sent to MineApi.updatePersonalImage, and on success avatarUrl
 * is replaced, the image is reloaded and an UpdateEvent is posted. bitmapBeans, avatarUrl and
 * uploadObject are shared by both paths, and uploadObject must be created in initView before
 * either path runs.
 */
package com.galdelio.module_mine.arouter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.ui.ImageSaver;
import com.galdelio.module_mine.ui.g.g.ProgressDialogHelper;
import com.galdelio.module_mine.ui.wallet.MyGroupBillActivity;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.matisse.Matisse;
import com.tencent.tuicore.util.ImageUtil;
import com.tencent.tuicore.util.ToastUtil;

import common.event.bus.MessageEvent;
import common.event.appEvents.UpdateEvent;
import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Reached through this route path. Callers pass the "isMyAvatar" and "avatarURl" extras, and
 * ARouter.inject copies them into myAvatar and avatarUrl during initView.
 */
@Route(path = "/module_mine/avatarSetUp")
public class AvatarSetUpActivity extends BaseActivity {
    /**
     * Created in initView and handed to the picker as its UI style, so it is null until initView
     * has run.
     */
    private com.luck.picture.lib.style.PictureSelectorStyle pictureStyle;

    @BindView(R2.id.close)
    ImageView close;

    @BindView(R2.id.avatar)
    ImageView avatar;

    @BindView(R2.id.changeAvatar)
    TextView changeAvatar;

    @BindView(R2.id.saveAvatar)
    TextView saveAvatar;

    @BindView(R2.id.myCode)
    TextView myCode;

    /**
     * Stays false unless the extra says otherwise, and it alone decides whether the change-avatar
     * and code controls are shown.
     */
    @Autowired(name = "isMyAvatar")
    boolean myAvatar = false;
    @BindView(R2.id.myCodeView)
    View myCodeView;

    @BindView(R2.id.changeAvatarView)
    View changeAvatarView;
    /**
     * Assigned in initView; both upload paths call transferUploadFile on it from a worker thread.
     */
    private TransferUploadObject uploadObject;
    /**
     * New paths are inserted at index 0, so get(0) is always the most recently added one. This
     * class only adds to the list and never removes from it.
     */
    private ArrayList<BitmapBean> bitmapBeans = new ArrayList<>();
    /**
     * Passed to setMaxSelectNum. With a value of 1 the picker returns at most one item, so
     * onResult's loop normally runs once per pick.
     */
    private int maxSelectCount = 1;
    /**
     * Starts as the injected URL and is overwritten by the uploaded URL once the server accepts
     * it; onResume and the save button read it.
     */
    @Autowired(name = "avatarURl")
    String avatarUrl;

    /**
     * Requests camera and both storage permissions together. On denial, a sheet is shown whose
     * item at index 1 calls NotificationUtil.toAppSetting.
     */
    private void requestMediaPermission() {
        PermissionRequest permissionRequest = PermissionRequest.with(this);
        // Requests all three entries of the static permissions array at once; the outcome arrives
        // asynchronously in one of the two callbacks.
        permissionRequest.permission(AvatarSetUpActivity.permissions);
        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean isAll) {
                // Both branches show the same sheet, so a full denial and a partial one look
                // identical to the user.
                if (isAll) {
                    // The sheet is attached to whatever activity AppManager reports as current and
                    // lists the denied permissions converted to display names.
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int index) {
                            if (index == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            // The sheet is hidden whatever index was chosen, including after
                            // jumping to settings.
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int index) {
                            if (index == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                // The gallery opens only when every requested permission was granted; a partial
                // grant falls through and nothing happens.
                if (isAll) {
                    // 配置相册选择器并打开
                    PictureSelectionModel builder = PictureSelector.create(AvatarSetUpActivity.this).openGallery(SelectMimeType.ofImage());
                    builder.setSelectorUIStyle(pictureStyle);
                    builder.setImageEngine(GlideImageEngine.createGlideEngine());
                    builder.isOriginalControl(true);
                    builder.isOpenClickSound(true);
                    builder.isDisplayTimeAxis(true);
                    builder.isOnlyObtainSandboxDir(false);
                    builder.isFastSlidingSelect(true);
                    builder.isPreviewZoomEffect(false);
                    builder.isPreviewAudio(true);
                    builder.isPreviewVideo(false);
                    builder.isPreviewFullScreenMode(true);
                    builder.isPreviewImage(true);
                    builder.isPageStrategy(true);
                    builder.isMaxSelectEnabledMask(true);
                    builder.isDisplayCamera(false);
                    // Limits the selection to maxSelectCount images, which is 1 here.
                    builder.setMaxSelectNum(maxSelectCount);
                    builder.setSelectedData(null);
                    builder.isGif(false);
                    // The selection arrives in onResult; cancelling the picker leaves the avatar
                    // and all state unchanged.
                    builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 结果回调
                            for (LocalMedia index : result) {
                                String path;
                                // The real path, not the content path, is what gets compressed and
                                // uploaded.
                                path = index.getRealPath();
                                // The upload is queued before the size fix-up below runs, so that
                                // fix-up only changes the LocalMedia object, not the file being
                                // sent.
                                compressAndUpload(path);
                                // A width or height of 0 means the picker recorded no dimensions.
                                // They are then read from the file, using the image or video probe
                                // depending on the MIME type.
                                if (index.getWidth() == 0 || index.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(index.getMimeType())) {
                                        com.luck.picture.lib.entity.MediaExtraInfo mediaInfo = MediaUtils.getImageSize(index.getPath());
                                        index.setWidth(mediaInfo.getWidth());
                                        index.setHeight(mediaInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(index.getMimeType())) {
                                        com.luck.picture.lib.entity.MediaExtraInfo mediaInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), index.getPath());
                                        index.setWidth(mediaInfo.getWidth());
                                        index.setHeight(mediaInfo.getHeight());
                                    }
                                }


                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                        }
                    });
                }
            }
        });
    }


    /**
     * 检测权限
     */
    public static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 判断是否已经获得权限
     *
     * @return 是否已经获得权限
     */
    private boolean hasPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int writeExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // One missing permission is enough to return false. For example, camera granted but write
        // storage denied gives false.
        return cameraPermission == PackageManager.PERMISSION_GRANTED && writeExternalPermission == PackageManager.PERMISSION_GRANTED && readExternalPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Called from onResume and after each successful server update, so the view follows avatarUrl.
     * A mipmap resource is supplied alongside the URL.
     */
    private void loadAvatar(String url) {
        GlideUtil.getInstance().loadImage(avatar,
                url,
                R.mipmap.ic_moren_head);
    }

    /**
     * Pushes path to the front of bitmapBeans and shows a progress dialog. It then compresses the
     * file, uploads the compressed copy on a single worker thread and submits the returned URL to
     * the server. The error, failure and completion callbacks below dismiss the dialog.
     */
    private void compressAndUpload(String path) {
        try {
            BitmapBean bitmapBean = new BitmapBean();
            bitmapBean.setPath(path);
            bitmapBeans.add(0, bitmapBean);
            // Reads back the entry just inserted at index 0, so this file is the one for path.
            final File file = new File(bitmapBeans.get(0).getPath());
            ProgressDialogHelper.showWithOptions(AvatarSetUpActivity.this, "正在上传...", true, null);
            Luban.Builder builder = Luban.with(this);
            builder.load(file);
            // Luban skips compression for files smaller than 100 KB. An 80 KB photo is passed
            // through unchanged, while a 2 MB one is compressed first.
            builder.ignoreBy(100);
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onError(int code, Throwable e) {
                    Log.e("qqq", "111");
                    ProgressDialogHelper.dismiss();
                    ToastUtil.toastShortMessage("图片压缩失败");
                }

                @Override
                public void onSuccess(int code, File file) {
                    // Runs on ThreadUtils' single-thread executor so the blocking wait below stays
                    // off the main thread.
                    ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                        @Override
                        public String doInBackground() throws Throwable {
                            // The count is 1, so whichever of call or callfailed fires first
                            // releases the await.
                            final CountDownLatch latch = new CountDownLatch(1);
                            uploadObject.transferUploadFile(file.getPath(), new TransferUploadObject.UploadCall() {
                                @Override
                                public void call(String result) {
                                    // The latch is released before the server request, so the
                                    // worker task ends as soon as the upload reports back. The
                                    // updatePersonalImage result arrives later, on its own
                                    // callback.
                                    latch.countDown();
                                    LoggerUtil.i("上传的头像地址" + result);
                                    // A null result counts as a failed upload. A non-null result
                                    // is taken as the stored image URL and sent to the server.
                                    if (result != null) {
                                        AvatarReq avatarReq = new AvatarReq();
                                        avatarReq.setAvatar(result);
                                        final String finalFilePath = result;
                                        MineApi.updatePersonalImage(avatarReq).
                                                subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                                    @Override
                                                    protected void onSuccess(StringTmpResp stringTmpResp) {
                                                        LoggerUtil.i("更新成功：" + finalFilePath);
                                                        // avatarUrl changes only once the server has
                                                        // accepted the new URL. From then on, saveAvatar and
                                                        // onResume use the uploaded image.
                                                        avatarUrl = finalFilePath;
                                                        loadAvatar(avatarUrl);
                                                        // Posted on the default bus so that subscribers to
                                                        // UpdateEvent can react to the changed profile.
                                                        EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                                        ProgressDialogHelper.dismiss();
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtil.toastShortMessage(e.getDisplayMessage());
                                                        LoggerUtil.i("更新失败：");
                                                        ProgressDialogHelper.dismiss();
                                                    }
                                                });
                                    } else {
                                        LoggerUtil.i("更换失败");
                                        ProgressDialogHelper.dismiss();
                                    }
                                }

                                @Override
                                public void callfailed(String result) {
                                    latch.countDown();
                                    ProgressDialogHelper.dismiss();
                                }

                                @Override
                                public void nitifyProgress(long finish, long total) {
                                }
                            });
                            try {
                                // This blocks the worker thread, not the UI, until one of the
                                // upload callbacks counts down.
                                latch.await();
                            } catch (InterruptedException e) {
                                // An interrupt is only logged, and the task still returns null.
                                e.printStackTrace();
                            }
                            // The return value is not read; the task's onSuccess only dismisses
                            // the dialog.
                            return null;
                        }

                        @Override
                        public void onSuccess(String result) {
                            ProgressDialogHelper.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            ProgressDialogHelper.dismiss();
                        }

                        @Override
                        public void onFail(Throwable t) {
                            ProgressDialogHelper.dismiss();
                        }
                    });

                }
            });
            builder.launch();

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order matters. inject must run before initView() so that myAvatar already holds the
        // extra when visibility is set. uploadObject must exist before any click can start an
        // upload. Registering on EventBus here pairs with unregistering in onDestroy.
        super.initView(savedInstanceState);
        pictureStyle = new com.luck.picture.lib.style.PictureSelectorStyle();
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        uploadObject = new TransferUploadObject(this, "pictur");
        initView();
        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar_set_up;
    }

    /**
     * A single listener serves the four buttons and dispatches on the clicked view's id.
     */
    OnClickDoubeListener noDoubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            // Every action, including close, requires a logged-in user. When checkLoginOrRedirect
            // returns false, the click is dropped.
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }
            if (id == R.id.close) {
                finish();
            } else if (id == R.id.changeAvatar) {
                // If all three permissions are already held, the request starts immediately.
                // Otherwise an explanation sheet comes first, and its confirm action starts the
                // request.
                if (hasPermissions()) {
                    requestMediaPermission();
                } else {
                    SheetUtils.permissionContentDialog(AvatarSetUpActivity.this,Gravity.CENTER,"为了正常使用更换头像功能，我们需要申请您设备的相机、存储权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            SheetUtils.hidden();
                            requestMediaPermission();
                        }
                    });
                }
            } else if (id == R.id.saveAvatar) {
                // Saves whatever avatarUrl holds at that moment, which may be an image uploaded in
                // this session.
                ImageSaver.save(AvatarSetUpActivity.this, avatarUrl);
            } else if (id == R.id.myCode) {
                MyGroupBillActivity.start(AvatarSetUpActivity.this);
            }
        }
    };

    /**
     * changeAvatar and myCode are wired even when initView hides them. A GONE view receives no
     * clicks, so their handlers never run for other users' avatars.
     */
    private void initEvent() {
        close.setOnClickListener(noDoubleClickListener);
        changeAvatar.setOnClickListener(noDoubleClickListener);
        saveAvatar.setOnClickListener(noDoubleClickListener);
        myCode.setOnClickListener(noDoubleClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the activity stops receiving MessageEvents
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Second entry into the upload pipeline, handling MessageEvents whose message is "data". It
     * pushes the captured video, the captured image and then each selected path to index 0, so the
     * last one added is uploaded. For example, with selected [a, b] and captured image p, the list
     * front becomes b, a, p and b is uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent msg) {
        try {
            LoggerUtil.i(msg.message);
            // A null message throws here, and the catch at the end logs it.
            if (msg.message.equals("data")) {
                Intent data = msg.data;
                List<String> selected = Matisse.obtainSelectPathResult(data);
                String uri = Matisse.obtainCaptureVideoResult(data);
                String path = Matisse.obtainCaptureImageResult(data);
                Log.e("ipath", "" + ImageUtil.getImageSize(path));
                if (uri != null) {
                    BitmapBean bitmapBean = new BitmapBean();
                    bitmapBean.setPath(uri);
                    bitmapBeans.add(0, bitmapBean);
                }
                if (path != null) {
                    BitmapBean bitmapBean = new BitmapBean();
                    bitmapBean.setPath(path);
                    bitmapBeans.add(0, bitmapBean);
                }
                if (selected != null) {
                    for (String index : selected) {
                        LoggerUtil.i(index);
                        BitmapBean bitmapBean = new BitmapBean();
                        bitmapBean.setPath(index);
                        bitmapBeans.add(0, bitmapBean);
                    }
                }
                // If this event added nothing, get(0) is the previous pick. If the list is still
                // empty, get(0) throws and the exception is logged below.
                final String filePath = bitmapBeans.get(0).getPath();
                final File file = new File(filePath);
                ProgressDialogHelper.showWithOptions(AvatarSetUpActivity.this, "正在上传...", true, null);
                Luban.Builder builder = Luban.with(this);
                builder.load(file);
                // Uses the same 100 KB skip threshold as compressAndUpload.
                builder.ignoreBy(100);
                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        Log.e("qqq", "111");
                        ProgressDialogHelper.dismiss();
                        ToastUtil.toastShortMessage("图片压缩失败");
                    }

                    @Override
                    public void onSuccess(int code, File file) {
                        // From here on the steps match compressAndUpload: upload on a single
                        // worker thread, wait on the latch, then submit the URL to the server.
                        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                            @Override
                            public String doInBackground() throws Throwable {
                                final CountDownLatch latch = new CountDownLatch(1);
                                String path = bitmapBeans.get(0).getPath();
                                Log.e("path", "" + ImageUtil.getImageSize(file.getPath()));
                                uploadObject.transferUploadFile(file.getPath(), new TransferUploadObject.UploadCall() {
                                    @Override
                                    public void call(String result) {
                                        latch.countDown();
                                        // The latch was released on the line above, so the worker
                                        // task can finish before the server update below
                                        // completes.
                                        LoggerUtil.i("上传的头像地址" + result);
                                        if (result != null) {
                                            AvatarReq avatarReq = new AvatarReq();
                                            avatarReq.setAvatar(result);
                                            final String finalFilePath = result;
                                            MineApi.updatePersonalImage(avatarReq).
                                                    subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(StringTmpResp stringTmpResp) {
                                                            LoggerUtil.i("更新成功：" + finalFilePath);
                                                            // avatarUrl is replaced only after the server
                                                            // accepts the new URL, as in the gallery path.
                                                            avatarUrl = finalFilePath;
                                                            loadAvatar(avatarUrl);
                                                            EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                                            ProgressDialogHelper.dismiss();
                                                        }

                                                        @Override
                                                        protected void onError(ApiException e) {
                                                            ToastUtil.toastShortMessage(e.getDisplayMessage());
                                                            LoggerUtil.i("更新失败：");
                                                            ProgressDialogHelper.dismiss();
                                                        }
                                                    });
                                        } else {
                                            LoggerUtil.i("更换失败");
                                            ProgressDialogHelper.dismiss();
                                        }
                                    }

                                    @Override
                                    public void callfailed(String result) {
                                        latch.countDown();
                                        ProgressDialogHelper.dismiss();
                                    }

                                    @Override
                                    public void nitifyProgress(long finish, long total) {
                                    }
                                });
                                try {
                                    latch.await();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            public void onSuccess(String result) {
                                ProgressDialogHelper.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                ProgressDialogHelper.dismiss();
                            }

                            @Override
                            public void onFail(Throwable t) {
                                ProgressDialogHelper.dismiss();
                            }
                        });

                    }
                });
                builder.launch();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows the current value of
        // avatarUrl.
        loadAvatar(avatarUrl);
    }

    private void initView() {
        // All four controls depend only on myAvatar: true shows them and false hides them, which
        // leaves other users' avatars view-and-save only.
        changeAvatarView.setVisibility(myAvatar ? View.VISIBLE : View.GONE);
        changeAvatar.setVisibility(myAvatar ? View.VISIBLE : View.GONE);
        myCodeView.setVisibility(myAvatar ? View.VISIBLE : View.GONE);
        // The inverted condition here gives the same result as the three lines above.
        myCode.setVisibility(!myAvatar ? View.GONE : View.VISIBLE);

    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }
}
