/*
 * Collects photos of both sides of an ID card, uploads them and submits them with the stored
 * user's details for verification. Tapping a side sets side and opens the ID card camera, whose
 * result returns through onActivityResult; picker results can also arrive as a MessageEvent.
 * Either path reaches showPreview, which loads the image with Glide. compressAndUpload then
 * compresses and saves it on a worker task, and uploadImage sends it through TransferUploadObject.
 * The upload callback stores the URL in frontImageUrl or backImageUrl according to side at that
 * moment, and confirm submits only when both are non-empty, reporting the result to
 * AttestResultListener.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.loading.LoadingDialogUtil;

import java.util.List;

import common.event.bus.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证dialog
 */

public class IdentificationDialogFragment extends DialogFragment {


    private ImageView idCardFrontView;
    private ImageView idCardBackView;
    private ImageView idCardFrontDeleteButton;
    private ImageView idCardBackDeleteButton;
    private TextView cancelButton;
    private TextView confirmButton;
    private boolean uploading;
    private String currentImagePath;
    /**
     * Remote URLs of the uploaded images. An empty or null value means that side has no photo,
     * which hides its delete button and blocks confirm.
     */
    private String frontImageUrl;
    private String backImageUrl;
    private TransferUploadObject uploader;
    // 1：正面，2：反面
    private int side = 0;

    private AttestResultListener attestResultListener;

    /**
     * 加载所选图片并压缩上传
     */
    private void showPreview(String url) {
        try {
            // Opens the loading dialog that the later load, compress and upload steps close when
            // they finish or fail.
            LoadingDialogUtil.show(getActivity(), "上传中...", false, null);
            // Loads through the current activity, scaled to the device width less 96 pixels by 120
            // dp. The ready drawable goes to compressAndUpload along with the original path, which
            // is kept as a fallback. On load failure the loading dialog closes with no message.
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(url)
                    .override(AndroidUtil.getDeviceWidth() - 96, AndroidUtil.dip2px(120f))
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            compressAndUpload(url, resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            uploading = false;
                            LoadingDialogUtil.dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while starting the load resets the upload flag, shows an error toast
            // and closes the loading dialog.
            uploading = false;
            ToastUtils.showToastCenter("401行报错");
            LoadingDialogUtil.dismiss();
        }
    }

    /**
     * Checks the front before the back, so when both are missing only the front is reported in a
     * toast.
     */
    private boolean hasBothImages() {
        if (TextUtils.isEmpty(frontImageUrl)) {
            ToastUtils.showToastCenter("请上传身份证正面照");
            return false;
        }
        if (TextUtils.isEmpty(backImageUrl)) {
            ToastUtils.showToastCenter("请上传身份证反面照");
            return false;
        }
        return true;
    }

    /**
     * Each delete button is visible exactly when its side has an uploaded URL.
     */
    private void refreshDeleteButtons() {
        setFrontDeleteVisible(!TextUtils.isEmpty(frontImageUrl));
        setBackDeleteVisible(!TextUtils.isEmpty(backImageUrl));
    }

    /**
     * Opens the camera with this fragment as the caller, so the picture comes back to this
     * fragment's onActivityResult. A failure to open is only printed.
     */
    private void takeBackPhoto() {
        try {
            // TYPE_IDCARD_BACK comes back as the request code in onActivityResult, which marks the
            // result as the back side; the front uses TYPE_IDCARD_FRONT.
            com.wildma.idcardcamera.camera.IDCardCamera.create(IdentificationDialogFragment.this).openCamera(com.wildma.idcardcamera.camera.IDCardCamera.TYPE_IDCARD_BACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照前置
     */
    private void takeFrontPhoto() {
        try {
            // Unlike the back side, the front camera is opened from a runnable on the UI thread. A
            // null activity throws inside the try and is only printed.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.wildma.idcardcamera.camera.IDCardCamera.create(IdentificationDialogFragment.this).openCamera(com.wildma.idcardcamera.camera.IDCardCamera.TYPE_IDCARD_FRONT);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by all six buttons and dispatched on view id. side is set before the camera opens,
     * and onActivityResult sets it again from the request code.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.idCardFront) {
                side = 1;
                takeFrontPhoto();
            } else if (v.getId() == R.id.idCardBack) {
                side = 2;
                takeBackPhoto();
            } else if (v.getId() == R.id.cancel) {
                dismiss();
            } else if (v.getId() == R.id.confirm) {
                // Submits only when hasBothImages passes; otherwise the toast from that check is
                // the only feedback.
                if (hasBothImages()) {
                    //提交
                    submitAttest();
                }
            } else if (v.getId() == R.id.idCardFrontDelete) {
                // Delete only restores the placeholder image and clears this side's URL; no
                // request is sent. The buttons are then refreshed from the URLs.
                if (!TextUtils.isEmpty(frontImageUrl)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            idCardFrontView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_idcard_front));
                        }
                    });
                    frontImageUrl = "";
                }
                refreshDeleteButtons();
            } else if (v.getId() == R.id.idCardBackDelete) {
                if (!TextUtils.isEmpty(backImageUrl)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            idCardBackView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_idcard_back));
                        }
                    });
                    backImageUrl = "";
                }
                refreshDeleteButtons();
            }
        }
    };

    /**
     * Reads the stored user. With no stored user it routes to the login screen and sends nothing.
     * Otherwise the request carries the stored card number, real name and mobile plus both image
     * URLs. The same user object gets the URLs before it is passed to onAttestSuccess.
     */
    private void submitAttest() {
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            CartReq cartReq = new CartReq();
            cartReq.setCardNo(userInfo.getIdCard());
            cartReq.setRealName(userInfo.getRealName());
            cartReq.setMobile(userInfo.getMobile());
            cartReq.setIdCardBackPicUrl(backImageUrl);
            cartReq.setIdCardFrontPicUrl(frontImageUrl);
            userInfo.setImageFront(frontImageUrl);
            userInfo.setImageBack(backImageUrl);
            // On failure the listener is told first, the API's display message is toasted, and the
            // dialog stays open for another try. On success the listener gets the user and the
            // dialog is dismissed.
            WidgetApi.verifyCert(cartReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    if (attestResultListener != null) {
                        attestResultListener.onAttestFailed();
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }

                @Override
                protected void onSuccess(StringTmpResp resp) {
                    if (attestResultListener != null) {
                        attestResultListener.onAttestSuccess(userInfo);
                    }
                    dismiss();
                }
            });
        } else {
            ARouter.getInstance().build("/function_login/login2").navigation();
        }
    }

    /**
     * 是否显示背面删除
     */
    private void setBackDeleteVisible(boolean visible) {
        // Returns early before the view exists. Otherwise the change is posted to the UI thread so
        // callers on any thread can use it, and visibility is touched only when it differs.
        if (idCardBackDeleteButton == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    if (idCardBackDeleteButton.getVisibility() != View.VISIBLE) {
                        idCardBackDeleteButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (idCardBackDeleteButton.getVisibility() != View.GONE) {
                        idCardBackDeleteButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Same rules as setBackDeleteVisible, applied to the front delete button.
     */
    private void setFrontDeleteVisible(boolean visible) {
        if (idCardFrontDeleteButton == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    if (idCardFrontDeleteButton.getVisibility() != View.VISIBLE) {
                        idCardFrontDeleteButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (idCardFrontDeleteButton.getVisibility() != View.GONE) {
                        idCardFrontDeleteButton.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Every view looked up here must exist in the layout, because each one is given clickListener
     * right away.
     */
    private void initView(final View view) {
        idCardFrontView = view.findViewById(R.id.idCardFront);
        idCardBackView = view.findViewById(R.id.idCardBack);
        idCardFrontDeleteButton = view.findViewById(R.id.idCardFrontDelete);
        idCardBackDeleteButton = view.findViewById(R.id.idCardBackDelete);
        cancelButton = view.findViewById(R.id.cancel);
        confirmButton = view.findViewById(R.id.confirm);

        idCardFrontView.setOnClickListener(clickListener);
        idCardBackView.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        idCardFrontDeleteButton.setOnClickListener(clickListener);
        idCardBackDeleteButton.setOnClickListener(clickListener);

        onShowView();
    }

    private void onShowView() {
    }

    /**
     * Runs on ThreadUtils' single executor. The drawable is expected to be a BitmapDrawable; its
     * bitmap is compressed with FileUtils, saved, and the saved file is uploaded. Any exception in
     * those steps, including a drawable of another type, falls back to uploading the original
     * path. onSuccess does nothing because uploadImage's callback updates the views.
     */
    public void compressAndUpload(String findPath, Drawable resource) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
            @Override
            public void onCancel() {
                // A cancelled or failed task resets the upload flag, refreshes the delete buttons
                // from the existing URLs and closes the loading dialog.
                uploading = false;
                refreshDeleteButtons();
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                uploading = false;
                refreshDeleteButtons();
                ToastUtils.showToastCenter("519行报错" + t.getMessage());
                LoadingDialogUtil.dismiss();
            }

            @Override
            public String doInBackground() throws Throwable {
                try {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    bitmap = FileUtils.compressImageSize(bitmap, 100);
                    String savedPath = FileUtils.saveToSDCard(bitmap);
                    uploadImage(savedPath);
                } catch (Exception e) {
                    // This fallback also covers an exception thrown by the first uploadImage call,
                    // in which case the original file is sent instead. An exception here ends in
                    // onFail.
                    uploadImage(findPath);
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Requires uploader, which onCreateView creates. The success callback routes by side as it
     * stands when the upload finishes: 2 fills backImageUrl, 1 fills frontImageUrl, and any other
     * value only closes the loader, shows an error toast and drops the URL. Trace: tapping the
     * back card sets side to 2, the camera returns TYPE_IDCARD_BACK, and the URL lands in
     * backImageUrl and the back preview.
     */
    public void uploadImage(String findPath) {
        uploader.transferUploadFile(findPath, new TransferUploadObject.UploadCall() {
            @Override
            public void call(String studioImage) {
                if (side == 2) {
                    backImageUrl = studioImage;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GlideUtil.getInstance().loadImage(idCardBackView, backImageUrl);
                            LoadingDialogUtil.dismiss();
                            uploading = false;
                        }
                    });
                    // The delete-button setter posts its own UI work, so it is called outside the
                    // runnable.
                    setBackDeleteVisible(true);
                } else if (side == 1) {
                    frontImageUrl = studioImage;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GlideUtil.getInstance().loadImage(idCardFrontView, frontImageUrl);
                            LoadingDialogUtil.dismiss();
                            uploading = false;
                        }
                    });
                    setFrontDeleteVisible(true);
                } else {
                    LoadingDialogUtil.dismiss();
                    ToastUtils.showToastCenter("466行报错");
                    uploading = false;
                }
                LoggerUtil.i("studioImage:" + studioImage);
            }

            @Override
            public void callfailed(String studioImage) {
                // A failed upload keeps this side's earlier URL, so refreshing the buttons
                // restores their previous state.
                uploading = false;
                refreshDeleteButtons();
                ToastUtils.showToastCenter("484行报错" + studioImage);
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void nitifyProgress(long fine, long sum) {

            }
        });
    }

    /**
     * Removes the fragment through its own transaction instead of calling super.dismiss(). It does
     * nothing when there is no fragment manager or the fragment is not added.
     * commitAllowingStateLoss lets it run after the activity has saved its state.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            if (isAdded()) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE with a non-empty path is handled. A request code other than
        // TYPE_IDCARD_FRONT or TYPE_IDCARD_BACK just records the path.
        if (resultCode == com.wildma.idcardcamera.camera.IDCardCamera.RESULT_CODE) {
            String path = com.wildma.idcardcamera.camera.IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                currentImagePath = path;
                if (requestCode == com.wildma.idcardcamera.camera.IDCardCamera.TYPE_IDCARD_FRONT) {
                    // side is reset from the request code, so the upload goes to the side the
                    // camera was opened for.
                    side = 1;
                    showPreview(path);
                } else if (requestCode == com.wildma.idcardcamera.camera.IDCardCamera.TYPE_IDCARD_BACK) {
                    side = 2;
                    showPreview(path);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopDialogTheme3);
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.identification_fragment, container, false);
        // Pairs with the unregister in onDestroy, and lets onGetMessage receive events while the
        // fragment exists.
        EventBus.getDefault().register(this);
        // The uploader is built on the current activity from AppManager, and it must exist before
        // any uploadImage call.
        uploader = new TransferUploadObject(AppManager.getAppManager().currentActivity(), "pictur");
        initView(mainView);
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Also closes the loading dialog in case an upload is still in progress. Exceptions
            // here are only printed.
            EventBus.getDefault().unregister(this);
            LoadingDialogUtil.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Delivered on the main thread, and only events of type data are read. The intent is parsed as
     * a Matisse result: a captured image, a captured video and each selected path are passed to
     * showPreview, in that order. Each one starts its own upload into the current side, so with
     * several paths the URL from the last upload to finish is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent messageEvent) {
        LoggerUtil.i(messageEvent.type);
        uploading = true;
        // 选择照片后返回的图片路径
        if (messageEvent.type.equals("data")) {
            if (!uploading) {
                return;
            }
            Intent data = messageEvent.data;
            List<String> paths = com.lxj.matisse.Matisse.obtainSelectPathResult(data);
            String singlePath = com.lxj.matisse.Matisse.obtainCaptureVideoResult(data);
            String cropPath = com.lxj.matisse.Matisse.obtainCaptureImageResult(data);
            if (cropPath != null) {
                currentImagePath = cropPath;
                showPreview(cropPath);
            }
            if (singlePath != null) {
                currentImagePath = singlePath;
                showPreview(singlePath);
            }
            if (paths != null) {
                for (String path : paths) {
                    currentImagePath = path;
                    showPreview(currentImagePath);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the dialog pauses.
        com.wildma.idcardcamera.utils.KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the delete buttons with the URLs when the dialog returns to the foreground,
        // such as after the camera closes.
        refreshDeleteButtons();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        //点击外部以及返回键时取消
        dialog.setCanceledOnTouchOutside(true);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The dialog is centred with wrap-content height, and its width is the screen width less
        // 64 dp. With a 1080-pixel screen and dip2px(64f) returning 192, the dialog is 888 pixels
        // wide.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams window_params = window.getAttributes();
        window_params.gravity = Gravity.CENTER;
        window_params.width = width - AndroidUtil.dip2px(64f);
        window_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(window_params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnAttestResultListener(IdentificationDialogFragment.AttestResultListener attestResultListener) {
        this.attestResultListener = attestResultListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment only when it is not added and no fragment holds the tag; otherwise it
        // shows the existing one. executePendingTransactions runs the commit at once. If any step
        // throws, one remove-and-add transaction is tried, and its own failure is only printed.
        try {
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            } else {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(this);
                transaction.commitAllowingStateLoss();
            }
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(this);
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Results of submitAttest: failure after the API reports an error, and success with the user
     * whose image URLs were just set.
     */
    public interface AttestResultListener {
        void onAttestFailed();

        void onAttestSuccess(UserInfoDB userInfo);
    }
}
