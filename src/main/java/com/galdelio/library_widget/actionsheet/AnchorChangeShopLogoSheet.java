/*
 * Shows a bottom sheet where the user picks, crops and uploads a shop logo, then reports the
 * uploaded URL through a listener. Builder.create() inflates the layout, wires the click handlers,
 * sizes the window and returns the dialog with the Builder attached as its event subscriber.
 * show() registers that Builder and creates the static uploader. Tapping either logo area asks for
 * camera and storage permissions and opens the Matisse picker with cropping. The crop result
 * arrives as a MessageEvent tagged "data" in onGet2Message, which previews the image and calls
 * upload(), whose callback stores the URL that the cancel and confirm buttons later hand to the
 * listener.
 */
package com.galdelio.library_widget.actionsheet;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bottom sheet for picking and uploading a shop logo. The Builder is subscribed to EventBus in
 * show() to receive picker results, and this dialog unregisters it when dismissed or detached.
 */
public class AnchorChangeShopLogoSheet extends Dialog {
    /**
     * Root view of the inflated sheet; it must be set before show(), which hands it to
     * AnimationHelper.translateUp, and create() sets it just before returning.
     */
    private View mContentView;
    // the builder that show() registers for picker results
    private Object eventSubscriber;

    public AnchorChangeShopLogoSheet(Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with R.style.Dialog; a sheet made with any constructor
     * directly keeps eventSubscriber null, so show() registers nothing and no crop events reach a
     * Builder.
     */
    public AnchorChangeShopLogoSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AnchorChangeShopLogoSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Unregisters after super.dismiss(); because of the isRegistered check, dismiss() and
     * onDetachedFromWindow() can both run, and whichever comes second finds the Builder already
     * gone and skips the call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (eventSubscriber != null && EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }
    }

    /**
     * Covers a window that goes away without a dismiss() call, so the Builder does not stay
     * registered and keep receiving picker events for a sheet that is no longer shown.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventSubscriber != null && EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * super.show() runs first so the window and content exist before the slide-up animation; the
     * isRegistered check stops a repeated show() from registering the same Builder twice, which
     * EventBus rejects with an exception.
     */
    @Override
    public void show() {
        super.show();
        if (eventSubscriber != null && !EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().register(eventSubscriber);
        }
        AnimationHelper.translateUp(getContext(), mContentView);
        // Each show() replaces the static uploader, so upload() from any Builder uses the one made
        // by the most recent show(); upload() needs some sheet to have been shown first, because
        // the field starts null.
        transferUploadObject = new TransferUploadObject(getContext(), "pictur");

    }

    /**
     * Static, so one uploader is shared by every sheet and Builder; it is assigned only in show()
     * and read only in Builder.upload().
     */
    private static TransferUploadObject transferUploadObject;

    /**
     * Collects options, builds the dialog, and stays alive as the EventBus subscriber that gets
     * the crop result and runs the upload; its view fields point at the layout from its most
     * recent create() call.
     */
    public static class Builder {
        private static final int REQUEST_CODE_CHOOSE = 1;
        private boolean cancel = true;
        /**
         * Static, unlike the other fields: setGravity() on any Builder changes the gravity that
         * every later create() uses, until the next setGravity() call.
         */
        private static int gravity = Gravity.BOTTOM;
        private String mTitle;
        private String mContent;
        private Context context;
        private OnActionSheetselectListener listener;
        private RelativeLayout update_logo_layout;
        private RelativeLayout small_shop_logo_layout;
        private RoundImageView logo_img;
        private String logoUrl;
        private Bitmap bmpbg = null;
        private String finalIpath = null;
        /**
         * URL of the last successful upload; null until the uploader's call() fires, and it is
         * what the cancel and confirm buttons pass to the listener.
         */
        private String studioImage=null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        /**
         * Accepts TOP, RIGHT, BOTTOM, START and CENTER; any other value, for example Gravity.LEFT
         * (3, which is not the same constant as START), falls back to BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP
                    || gravity == Gravity.RIGHT
                    || gravity == Gravity.BOTTOM
                    || gravity == Gravity.START
                    || gravity == Gravity.CENTER) {
                Builder.gravity = gravity;
            } else {
                Builder.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLogoUrl(String url) {
            this.logoUrl = url;
            return this;
        }

        /**
         * Runs on the main thread because it changes views. Only events tagged "data" are handled,
         * and a null crop path leaves the sheet unchanged. The views touched are those from this
         * Builder's latest create(), which always precedes registration in show() for sheets built
         * here.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onGet2Message(MessageEvent messageEvent) {
            LoggerUtil.i(messageEvent.tag);
            if (messageEvent.tag.equals("data")) {
                String path = Matisse.obtainCropResult(messageEvent.data);

                // Switches from the upload prompt to the preview before the upload starts, so the
                // cropped image shows with 4 dp rounded corners while the loading dialog is up.
                if (path != null) {
                    update_logo_layout.setVisibility(View.GONE);
                    small_shop_logo_layout.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadRoundImage(logo_img,path, AndroidUtil.dip2px(4));
                    upload(path);
                }
            }
        }

        /**
         * 选择面板
         *
         */
        public AnchorChangeShopLogoSheet create() {
            // EventBus registration happens in show()
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root's layout params in the XML are not applied;
            // addContentView below supplies the size instead.
            View layout = inflater.inflate(
                    R.layout.actionsheet_anchor_change_shop_logo, null);
            // CENTER, BOTTOM and TOP each get their own drawable; RIGHT and START match no case
            // and keep the background from the layout file.
            switch (gravity) {
                case Gravity.CENTER:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bg));
                    break;
                case Gravity.BOTTOM:
                    layout.setBackground(context.getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.TOP:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
                    break;
            }

            final AnchorChangeShopLogoSheet actionSheet = new AnchorChangeShopLogoSheet(context,
                    R.style.Dialog);
            // Without this link the dialog has no subscriber to register in show(), and crop
            // events would never reach onGet2Message.
            actionSheet.eventSubscriber = this;
            LinearLayout sure = (LinearLayout) layout.findViewById(R.id.sure);
            LinearLayout cancle = (LinearLayout) layout.findViewById(R.id.cancle);
            ImageView close = (ImageView) layout.findViewById(R.id.close);
            // 上传logo
            update_logo_layout = (RelativeLayout) layout
                    .findViewById(R.id.update_logo_layout);
            //小logo展示布局
            small_shop_logo_layout = (RelativeLayout) layout
                    .findViewById(R.id.small_shop_logo_layout);
            //直播间logo
            logo_img = (RoundImageView) layout
                    .findViewById(R.id.logo_img);

            // With a logo URL the sheet opens on the preview instead of the upload prompt; a null
            // or empty URL keeps the visibility set in the layout file.
            if (!TextUtils.isEmpty(logoUrl)) {
                update_logo_layout.setVisibility(View.GONE);
                small_shop_logo_layout.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadRoundImage(logo_img,logoUrl, AndroidUtil.dip2px(4));
            }

            // Tapping the preview runs the same permission check and picker as the upload prompt,
            // letting the user replace the current logo.
            small_shop_logo_layout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Both RxPermissions and Matisse.from take an Activity, so the current
                    // activity from AppManager is used rather than the Builder's context, which
                    // need not be one.
                    RxPermissions rxPermissions=new RxPermissions(AppManager.getAppManager().currentActivity());
                    // requestEachCombined emits one Permission for all three: granted only if each
                    // is granted, shouldShowRequestPermissionRationale if some denied one can
                    // still be asked again, and otherwise at least one is denied with no further
                    // prompt.
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permissionResult) throws Exception {
                                    if (permissionResult.granted) {
                                        // JPEG and PNG only, camera capture allowed, and a crop
                                        // with aspect X:Y of 2:1, so a crop 1000 px wide comes out
                                        // 500 px tall.
                                        Matisse.from(AppManager.getAppManager().currentActivity())
                                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                                .showSingleMediaType(true)
                                                .capture(true)
                                                .captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"))
                                                .gridExpectedSize(AndroidUtil.dip2px(120))
                                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                .thumbnailScale(0.85f)
                                                .isCrop(true)
                                                .cropAspectY(1)
                                                .cropAspectX(2)
                                                .imageEngine(new com.lxj.matisse.engine.impl.GlideEngine())
                                                .selectedItems(null)
                                                .forResult(REQUEST_CODE_CHOOSE);
                                    } else if (permissionResult.shouldShowRequestPermissionRationale){
                                        // Both denial branches show the same dialog. Choice 1
                                        // opens app settings, and any choice closes the
                                        // dialog through SheetUtils.hidden().
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog actionSheet, int which) {
                                                if (which == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog actionSheet, int which) {
                                                if (which == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    }
                                }
                            });
                }

            });

            // Same flow as the preview handler above; the two handlers share no code, so a change
            // to the picker options or permission handling must be made in both.
            update_logo_layout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    RxPermissions rxPermissions=new RxPermissions(AppManager.getAppManager().currentActivity());
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permissionResult) throws Exception {
                                    if (permissionResult.granted) {
                                        Matisse.from(AppManager.getAppManager().currentActivity())
                                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                                .showSingleMediaType(true)
                                                .capture(true)
                                                .captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"))
                                                .gridExpectedSize(AndroidUtil.dip2px(120))
                                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                .thumbnailScale(0.85f)
                                                .isCrop(true)
                                                .cropAspectY(1)
                                                .cropAspectX(2)
                                                .imageEngine(new com.lxj.matisse.engine.impl.GlideEngine())
                                                .selectedItems(null)
                                                .forResult(REQUEST_CODE_CHOOSE);
                                    } else if (permissionResult.shouldShowRequestPermissionRationale){
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog actionSheet, int which) {
                                                if (which == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog actionSheet, int which) {
                                                if (which == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    }
                                }
                            });
                }

            });
            // Index 1 means cancel and 2 confirm; both pass studioImage, null if no upload has
            // finished, and neither closes the sheet, so the listener has to dismiss it.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1,studioImage);
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 2,studioImage);
                    }
                }
            });
            // Only swaps back to the upload prompt; studioImage keeps the last uploaded URL, so
            // confirm still reports it.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    update_logo_layout.setVisibility(View.VISIBLE);
                    small_shop_logo_layout.setVisibility(View.GONE);
                }
            });
            // This BOTTOM is replaced two lines below by the Builder's gravity, which is what the
            // window ends up with.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window win = actionSheet.getWindow();
            win.setGravity(gravity);
            // Clearing the decor padding and setting a MATCH_PARENT width let the sheet reach both
            // screen edges rather than sitting inside the dialog's default inset.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // A centered sheet is narrowed to screen width minus 50 dp with a 25 dp left margin,
            // leaving 25 dp on each side: if dip2px(25) is 75 px, a 1080 px screen gives a sheet
            // 930 px wide.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), WindowManager.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, layoutParams);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Back press can close the sheet without any listener call, and dismiss() then
            // unregisters the Builder.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            // create a Dialog according to the Builder parameters
            return actionSheet;
        }

        /**
         * Shows a loading dialog, then runs the transfer as a task on ThreadUtils' single-thread
         * executor. The listener gets no completion call; only studioImage changes when call()
         * delivers the URL. The cancel, failure, upload-failure, upload-success and task-success
         * paths all dismiss the loading dialog, so call() and onSuccess can both dismiss it for
         * one upload.
         */
        public void upload(String path) {
            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "上传中...", false, null);
            String finalIpath = path;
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
                    // Uses the static uploader from show(); call() stores the returned URL in
                    // studioImage, while callfailed leaves studioImage at its earlier value.
                    transferUploadObject.transferUploadFile(finalIpath, new TransferUploadObject.UploadCall() {
                        @Override
                        public void call(String url) {
                            studioImage=url;
                            LoadingDialog.dismiss();

                        }

                        @Override
                        public void nitifyProgress(long currentBytesWrite, long totalBytesToWrite) {

                        }

                        @Override
                        public void callfailed(String url) {
                            LoadingDialog.dismiss();
                        }
                    });
                    // The task result is not used: the uploaded URL comes through the UploadCall
                    // callback, not through this return value.
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    LoadingDialog.dismiss();
                }
            });
        }


        /**
         * index is 1 for cancel and 2 for confirm; imgUrl is studioImage at click time, null until
         * the first upload succeeds.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int index,String imgUrl);
        }
    }
}
