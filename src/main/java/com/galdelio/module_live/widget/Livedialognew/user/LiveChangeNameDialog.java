/*
 * Bottom-anchored, full-screen dialog fragment that edits either the user's nickname or an Alipay
 * account, chosen by the "type" argument, and lets the user replace the avatar. Confirm checks the
 * text and sends it with LiveApi.setUsername. On success it saves the edited UserInfoDB through
 * MMkvHelper, updates the MLVBLiveRoom profile, runs the optional DismissCallback and closes. An
 * avatar pick goes through RxPermissions and Matisse, returns as an EventBus MessageEvent of type
 * "data", is uploaded on a worker thread and then posted with updatePersonalImage. After that,
 * refreshUserInfo reloads the user from the server and redraws the avatar.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_live.http.req.UpdatePersonalReq;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;

import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveChangeNameDialog extends DialogFragment {
    /**
     * Shared live-room instance, fetched again in initData on every resume and used after a
     * successful confirm to push the new name and avatar.
     */
    private MLVBLiveRoom liveRoom;
    /**
     * Mode string, "name" by default, which initView replaces with the "type" argument when that
     * is non-null. Only "name" and "alipay" change the title and the request field; any other
     * value leaves both untouched.
     */
    String changeType = "name";


    /**
     * These views are filled by ButterKnife.bind in onCreateView, before initView reads them.
     */
    @BindView(R.id.title)
    TextView title_tv;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.avatar)
    RoundImageView avatar;


    /**
     * Created in onCreateView; it uploads the chosen image file and reports back through
     * UploadCall.
     */
    private TransferUploadObject uploadObject;
    /**
     * Picked image paths. New entries are inserted at index 0, so the upload takes the one added
     * last. Nothing in this class clears the list, so it keeps growing across picks.
     */
    private ArrayList<BitmapBean> bitmapBeans =new ArrayList<>();


    private View rootView;

    //可触摸外部区域
    private RelativeLayout outsideView;
    /**
     * Raw "type" argument; null keeps changeType at its default.
     */
    private String type;

    /**
     * Stored user loaded on confirm and edited in place, but saved only after the server reports
     * success.
     */
    private UserInfoDB userInfo;
    /**
     * Optional; runs after a successful save, just before dismiss.
     */
    DismissCallback dismissCallback;

    //绑定点击监听
    private void bindClickListeners(View view) {
        // outsideView must already be set by initView; a tap on it goes to the shared listener,
        // which dismisses.
        outsideView.setOnClickListener(clickListener);
    }


    /**
     * Called from onResume, so in "name" mode the name field is refilled from stored user info
     * every time the dialog resumes, replacing any text typed before.
     */
    private void initData() {
        liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        if (changeType.equals("name")) {
            name.setText(MMkvHelper.getInstance().getUserInfo().getUsername());
        }
    }

    //初始化控件
    private void initView(final View view) {
        outsideView = view.findViewById(R.id.rl_outside_view);
        // getArguments() must be non-null here, so the dialog has to be created with an arguments
        // Bundle or this line throws.
        type=getArguments().getString("type");
        changeType=type==null?changeType:type;
        if (changeType.equals("name")){
            title_tv.setText("修改个人资料");
        }else if (changeType.equals("alipay")){
            title_tv.setText("绑定支付宝");
            name.setHint("请输入支付宝账号");
            confirm.setText("绑定");
        }
        // Confirm and close share clickListener, which branches on the view id.
        confirm.setOnClickListener(clickListener);
        close.setOnClickListener(clickListener);

        // A tap asks for camera and storage permissions, then opens the picker. The picked image
        // does not come back here; it arrives later in onGetMessage.
        avatar.setOnClickListener(new OnClickDoubeListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onNoDoubleClick(View view) {
                try {
                    RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                    // requestEachCombined emits one Permission for all three. It is granted only
                    // when every one is granted, and it has shouldShowRequestPermissionRationale
                    // set when a denied one can still be asked again.
                    rxPermissions.requestEachCombined(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission result) throws Exception {
                            if (result.granted) { // 用户已经同意该权限
                                // Starts a one-image JPEG/PNG picker with camera capture from the
                                // current activity, not from this fragment. This dialog reads the
                                // picked paths only from the Intent carried by a "data"
                                // MessageEvent.
                                Matisse.from(AppManager.getAppManager().currentActivity())
                                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                        .showSingleMediaType(true)
                                        .countable(true)
                                        .capture(true)
                                        .captureStrategy(new com.lxj.matisse.internal.entity.CaptureStrategy(true, "com.galdelio.framework.fileprovider"))
                                        .maxSelectable(1)
                                        .gridExpectedSize(AppManager.getAppManager().currentActivity().getResources().getDimensionPixelSize(com.galdelio.library_video.R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new com.lxj.matisse.engine.impl.GlideEngine())
                                        .selectedItems(null)
                                        .forResult(1000);

                            } else if (result.shouldShowRequestPermissionRationale) { // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                                // Both denial branches show the same sheet: choice index 1 calls
                                // NotificationUtil.toAppSetting, and every choice hides the
                                // sheet.
                                SheetUtils.permissionDialog(
                                        AppManager.getAppManager().currentActivity(),
                                        Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int index) {
                                                if (index == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            } else { // 用户拒绝了该权限，并且选中『不再询问』
                                SheetUtils.permissionDialog(
                                        AppManager.getAppManager().currentActivity(),
                                        Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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
                    });
                } catch (Exception e) {
                    // Any failure while building the request is logged and the tap is otherwise
                    // ignored.
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }
        });
        // The first avatar is drawn only when stored user info exists; Glide is bound to the
        // application context rather than this fragment.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            Glide.with(BaseApplication.getApplication())
                    .load(MMkvHelper.getInstance().getUserInfo().getAvatar())
                    .override(AndroidUtil.dip2px(48))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                            // The corner radius equals the 48dp target size in pixels, which
                            // rounds the image.
                            avatar.setRadius(AndroidUtil.dip2px(48));
                        }
                    });
        }
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void dismiss() {
        // Removes the fragment with a plain commit rather than DialogFragment's own dismiss;
        // skipped when there is no fragment manager or the fragment is not added.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager()
                    .beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title style with the library's reddialog theme; the window size and position are set
        // later in onStart.
        setStyle(STYLE_NO_TITLE,com.galdelio.library_widget.R.style.reddialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; width, height and gravity come from onStart instead.
        rootView = inflater.inflate(R.layout.live_change_name, null);
        // Pairs with unregister in onDestroyView, so picker results are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        uploadObject = new TransferUploadObject(AppManager.getAppManager().currentActivity(), "pictur");
        // Must run before initView, which reads the bound views.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        // Must follow initView because it uses outsideView, which is set there.
        bindClickListeners(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent message) {
        try {
            LoggerUtil.i(message.type);
            // Only "data" messages carry picker results; other types are just logged.
            if (message.type.equals("data")) {
                //图片选取器返回的数据
                Intent data = message.intent;
                // Three result kinds are read from one Intent, and each non-null one is inserted
                // at index 0. Selected paths go in last, so with both a capture and one pick, the
                // pick ends at index 0 and is the one uploaded.
                List<String> mSelected = Matisse.obtainSelectPathResult(data);
                String takePath = Matisse.obtainCaptureVideoResult(data);
                String cropPath = Matisse.obtainCaptureImageResult(data);
                if (takePath != null) {
                    //有拍照返回的图片
                    BitmapBean bitmapBean = new BitmapBean();
                    bitmapBean.setPath(takePath);
                    bitmapBeans.add(0, bitmapBean);
                }
                if (cropPath != null) {
                    //有裁剪返回的图片
                    BitmapBean bitmapBean = new BitmapBean();
                    bitmapBean.setPath(cropPath);
                    bitmapBeans.add(0, bitmapBean);
                }
                if (mSelected != null) {
                    for (String item : mSelected) {
                        LoggerUtil.i(item);
                        BitmapBean bitmapBean = new BitmapBean();
                        bitmapBean.setPath(item);
                        bitmapBeans.add(0, bitmapBean);
                    }
                }
                // Shown before the worker starts; several later paths call LoadingDialog.dismiss,
                // so it may be dismissed more than once.
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "正在上传...", false, null);
                // Runs on ThreadUtils' single-thread executor, so the latch wait below does not
                // block the main thread.
                ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                    @Override
                    public void onCancel() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public String doInBackground() throws Throwable {
                        // The latch holds this worker thread until the upload's call() or
                        // callfailed() runs; it is released at the start of either, before the
                        // avatar update request is sent.
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        // Uploads the entry at index 0. This needs at least one path to have been
                        // added above.
                        String path = bitmapBeans.get(0).getPath();
                        uploadObject.transferUploadFile(path, new TransferUploadObject.UploadCall() {
                            @Override
                            public void call(String url) {
                                countDownLatch.countDown();
                                LoggerUtil.i("上传的头像地址" + url);
                                // A null url counts as failure: the loader is hidden and no
                                // request is sent.
                                if (url != null) {
                                    AvatarReq updateAvatarReq = new AvatarReq();
                                    updateAvatarReq.setAvatar(url);
                                    // Sends the uploaded URL as the new avatar. On success,
                                    // refreshUserInfo fetches the server's copy of the user so
                                    // that MMKV, the live room and the image view match it.
                                    LiveApi.updatePersonalImage(updateAvatarReq)
                                            .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                                @Override
                                                protected void onError(ApiException e) {
                                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    LoggerUtil.i("头像更新失败：");
                                                    LoadingDialog.dismiss();
                                                }

                                                @Override
                                                protected void onSuccess(StringTmpResp stringTmpRespApiResponse) {
                                                    LoggerUtil.i("头像更新成功：" + url);
                                                    LoadingDialog.dismiss();
                                                    refreshUserInfo();

                                                }
                                            });
                                } else {
                                    LoggerUtil.i("头像更换失败");
                                    LoadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void nitifyProgress(long uploadBytes, long totalBytes) {
                            }

                            // An upload failure only releases the latch and hides the loader; no
                            // toast is shown.
                            @Override
                            public void callfailed(String errmsg) {
                                countDownLatch.countDown();
                                LoadingDialog.dismiss();
                            }
                        });
                        try {
                            // Interruption is only logged; the task returns null either way and
                            // the result value is never used.
                            countDownLatch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Fires once doInBackground returns, which can happen before the avatar
                        // request answers, so the loader may close before the server confirms.
                        LoadingDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }



    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();
        try {
            // Window settings go here because the dialog window exists by onStart. Any exception,
            // such as a null dialog, is silently swallowed.
            Dialog dialog = getDialog();
            //解决点击空白处可以消失对话框的问题
            dialog.setCanceledOnTouchOutside(false);
            //解决点击返回键消失对话框的问题
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full-screen, bottom-anchored, undimmed and transparent, so rl_outside_view in the
            // layout covers the area around the panel and catches outside taps itself.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {

        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A fresh add happens only when this instance is not added and no fragment holds the
            // tag; otherwise the transaction just shows this instance.
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Runs the commit at once so the dialog is attached before show returns. If any step
            // throws, a second transaction removes and re-adds the fragment under the same tag,
            // and a failure there is only logged.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    //点击监听
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Outside and close taps only dismiss; confirm checks the text and saves.
            int id = view.getId();
            if (id == R.id.rl_outside_view) {
                dismiss();
            } else if (id == R.id.close) {
                dismiss();
            } else if (id == R.id.confirm) {
                String username = name.getText().toString();
                // Empty input shows the empty-name toast in both modes.
                if (!TextUtils.isEmpty(username)) {
                    UpdatePersonalReq updatePersonalReq = new UpdatePersonalReq();
                    userInfo = MMkvHelper.getInstance().getUserInfo();
                    if (changeType.equals("name")) {
                        // Length is counted in Java chars, so 2 to 8 pass: "ab" is accepted, while
                        // a 9-char name is rejected before any request.
                        if (username.length() > 8 || username.length() < 2) {
                            ToastUtils.showToastCenter("昵称限制2~8个字符！");
                            return;
                        }
                        // Display name and username are both set to the same text in the local
                        // copy.
                        userInfo.setDisplayname(username);
                        userInfo.setUsername(username);
                        updatePersonalReq.setUsername(username);
                    } else if (changeType.equals("alipay")) {
                        userInfo.setAlipay(username);
                        // Alipay mode has no length check; any non-empty text is sent.
                        updatePersonalReq.setAlipay(username);

                    }
                    // Same endpoint for both modes; the request carries only the field set above.
                    LiveApi.setUsername(updatePersonalReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(StringTmpResp stringTmpRespApiResponse) {
                            // The toast shows the server's own message.
                            ToastUtils.showToastCenter(stringTmpRespApiResponse.getMessage());
                            // Saving, the profile push and dismiss run on the current activity's
                            // UI thread, in that order.
                            AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MMkvHelper.getInstance().saveUserInfo(userInfo);
                                    // Reads back the info just saved, so the live room gets the
                                    // new name with the unchanged avatar. Because of the "" +, a
                                    // null name becomes the text null.
                                    liveRoom.setSelfProfile("" + MMkvHelper.getInstance().getUserInfo().getUsername(),
                                            MMkvHelper.getInstance().getUserInfo().getAvatar());
                                    if (dismissCallback != null) {
                                        dismissCallback.run();
                                    }
                                    dismiss();
                                }
                            });
                        }
                    });
                } else {
                    ToastUtils.showToastCenter("昵称不能为空！");
                }
            }
        }
    };




    //刷新用户信息
    private void refreshUserInfo() {
        // Skipped when no user is stored locally.
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                @Override
                protected void onSuccess(UserInfoTmpResp userInfoReqApiResponse) {
                    if (userInfoReqApiResponse != null && userInfoReqApiResponse.getData() != null) {
                        UserInfoDB userInfoDB = userInfoReqApiResponse.getData();
                        if (userInfoDB != null) {
                            LoggerUtil.i("登录成功 更新用户信息：" + userInfoDB.getUsername());
                            //保存数据到MMKV
                            MMKV mmkv = MMKV.defaultMMKV();
                            // Writes the fresh record directly to the default MMKV under
                            // USER_INFO. The avatar load below reads the avatar through
                            // MMkvHelper.getUserInfo, not from userInfoDB.
                            mmkv.encode("USER_INFO",userInfoDB);
                            LoggerUtil.i("用户信息：" + userInfoDB.getUsername());
                            // Pushes the server's name and avatar into the live room.
                            MLVBLiveRoom.sharedInstance(LiveChangeNameDialog.this.getActivity()).
                                    setSelfProfile(userInfoDB.getUsername(), userInfoDB.getAvatar());
                            Glide.with(BaseApplication.getApplication())
                                    .load(MMkvHelper.getInstance().getUserInfo().getAvatar())
                                    .override(AndroidUtil.dip2px(48))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            avatar.setImageDrawable(resource);
                                            // Same 48dp rounding as the first load in initView.
                                            avatar.setRadius(AndroidUtil.dip2px(48));
                                        }
                                    });
                        }
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e(e.getDisplayMessage());
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        }
    }


    /**
     * Run after a successful confirm, before the dialog removes itself.
     */
    public interface DismissCallback {
        public void run();
    }
}
