/*
 * Lets the user pick a shop logo image, crop it to a 3:2 ratio, upload it, and report the uploaded
 * URL through a listener. Builder.create inflates the sheet, registers the builder with EventBus,
 * and wires both logo areas to a permission request followed by a Matisse picker. The picked image
 * comes back as a MessageEvent to onGet2Message, which shows a preview of the crop and calls
 * upload. The dialog and its builder share state: show re-registers the builder and creates the
 * static TransferUploadObject that upload needs, and dismiss unregisters the builder. The cancel
 * and sure rows pass 1 or 2, together with the last uploaded URL, to the listener.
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
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.engine.impl.GlideEngine;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorChangeShopHeadImgSheet extends Dialog {

    private View mContentView;

    /**
     * Set at the end of create. The builder is registered in create, unregistered on dismiss, and
     * registered again on each later show, so a reopened sheet keeps receiving crop results.
     */
    private Builder mBuilder;

    public AnchorChangeShopHeadImgSheet(Context context) {
        super(context);
    }

    public AnchorChangeShopHeadImgSheet(Context context, int theme) {
        super(context, theme);
    }

    protected AnchorChangeShopHeadImgSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The isRegistered checks on dismiss and show keep the two calls in balance. EventBus
        // rejects registering the same subscriber twice, and create has already registered this
        // builder before the first show.
        if (mBuilder != null && EventBus.getDefault().isRegistered(mBuilder)) {
            EventBus.getDefault().unregister(mBuilder);
        }
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * Because this field is static, every sheet shares one upload object. It is null until the
     * first show, and upload reads it from its background task.
     */
    private static TransferUploadObject transferUploadObject;

    @Override
    public void show() {
        super.show();
        if (mBuilder != null && !EventBus.getDefault().isRegistered(mBuilder)) {
            EventBus.getDefault().register(mBuilder);
        }
        AnimationHelper.translateUp(getContext(), mContentView);
        // A new upload object is created on every show, and it replaces the one held by any other
        // sheet.
        transferUploadObject = new TransferUploadObject(getContext() ,"pictur");
    }

    public static class Builder {
        /**
         * Static and shared by every Builder, exactly like the other sheet's builder, so a gravity
         * chosen once persists for later builders.
         */
        private static int gravity = Gravity.BOTTOM;
        private String mTitle;
        private String mContent;
        private Context context;
        private String shopHeadFigure;
        private OnActionSheetselectListener listener;
        private final static int REQUEST_CODE_CHOOSE = 1;
        private boolean cancel = true;
        /**
         * These views are kept as fields because onGet2Message changes their visibility and image
         * after the picker returns, well after create has finished.
         */
        private RelativeLayout small_shop_logo_layout;
        private RelativeLayout update_logo_layout;
        private RoundImageView logo_img;

        public Builder(Context context) {
            this.context = context;
        }

        public AnchorChangeShopHeadImgSheet create() {
            // Registration happens before the dialog exists. This is why dismiss must unregister
            // the builder through mBuilder.
            EventBus.getDefault().register(this);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_anchor_change_shop_head_img,
                    null);
            // The background depends on gravity. RIGHT and START leave the layout's own
            // background.
            if (gravity == Gravity.CENTER){
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            }else if(gravity == Gravity.TOP){
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final AnchorChangeShopHeadImgSheet actionSheet = new AnchorChangeShopHeadImgSheet(
                    context, R.style.Dialog);
            LinearLayout cancle = (LinearLayout) layout.findViewById(R.id.cancle);
            LinearLayout sure = (LinearLayout) layout.findViewById(R.id.sure);
            ImageView close = layout.findViewById(R.id.close);
            update_logo_layout = layout.findViewById(R.id.update_logo_layout);
            small_shop_logo_layout = layout.findViewById(R.id.small_shop_logo_layout);
            logo_img = layout.findViewById(R.id.logo_img);
            // When a logo URL was given, the sheet opens in preview mode and shows the logo with
            // corners rounded by dip2px(4). A null or empty URL keeps the upload prompt from the
            // layout.
            if (!TextUtils.isEmpty(shopHeadFigure)){
                update_logo_layout.setVisibility(View.GONE);
                small_shop_logo_layout.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadRoundImage(logo_img,shopHeadFigure, AndroidUtil.dip2px(4));
            }
            // Tapping the preview picks a replacement image. The flow is the same as for the
            // upload prompt below.
            small_shop_logo_layout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // requestEachCombined emits a single Permission for all three. It is granted
                    // only when all three are granted. shouldShowRequestPermissionRationale is set
                    // when at least one denied permission can still be asked for. The last branch
                    // covers the remaining denials.
                    new RxPermissions(AppManager.getAppManager().currentActivity())
                            .requestEachCombined(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission result) throws Exception {
                                    if (result.granted) {
                                        //拍照与查看照片
                                        SelectionCreator sB =
                                                Matisse.from(AppManager.getAppManager().currentActivity())
                                                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));

                                        sB.showSingleMediaType(true);
                                        sB.capture(true);

                                        sB.captureStrategy(new CaptureStrategy(true,"com.galdelio.framework.fileprovider"));

                                        sB.gridExpectedSize(AndroidUtil.dip2px(120));

                                        sB.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                                        sB.thumbnailScale(0.85f);
                                        sB.isCrop(true);
                                        sB.cropAspectX(3);
                                        sB.cropAspectY(2);
                                        sB.imageEngine(new GlideEngine());

                                        sB.selectedItems(null);
                                        sB.forResult(REQUEST_CODE_CHOOSE);
                                    } else if (result.shouldShowRequestPermissionRationale) {
                                        // Both denial branches show the same permission dialog.
                                        // Choice 1 opens the app settings, and every choice then
                                        // hides the dialog through SheetUtils.hidden.
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int witch) {
                                                if (witch == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int witch) {
                                                if (witch == 1) {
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
             // The upload prompt starts the same permission and picker flow as the preview area.
             update_logo_layout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    new RxPermissions(AppManager.getAppManager().currentActivity())
                            .requestEachCombined(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission result) throws Exception {
                                    if (result.granted) {
                                        //拍照与查看照片
                                        SelectionCreator sB =
                                                Matisse.from(AppManager.getAppManager().currentActivity())
                                                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));

                                        sB.showSingleMediaType(true);
                                        sB.capture(true);

                                        sB.captureStrategy(new CaptureStrategy(true,"com.galdelio.framework.fileprovider"));

                                        sB.gridExpectedSize(AndroidUtil.dip2px(120));

                                        sB.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                                        sB.thumbnailScale(0.85f);
                                        sB.isCrop(true);
                                        sB.cropAspectX(3);
                                        sB.cropAspectY(2);
                                        sB.imageEngine(new GlideEngine());

                                        sB.selectedItems(null);
                                        sB.forResult(REQUEST_CODE_CHOOSE);
                                    } else if (result.shouldShowRequestPermissionRationale) {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int witch) {
                                                if (witch == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int witch) {
                                                if (witch == 1) {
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
            // The cancel row reports 1 and the sure row reports 2. Both pass studioImage, which
            // stays null until an upload callback has delivered a URL. Neither row dismisses the
            // sheet, so the listener has to do that.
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
            // Close only switches back to the upload prompt. studioImage keeps the last uploaded
            // URL, so a later sure still reports it.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    update_logo_layout.setVisibility(View.VISIBLE);
                    small_shop_logo_layout.setVisibility(View.GONE);
                }

            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            // The builder's gravity replaces the BOTTOM set just above. Decor padding is then
            // cleared so the full-width window is not inset.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 填充整个屏幕宽
            // Both branches wrap the height. Gravity affects only the width and margin of the
            // layout attached below.
            if(gravity == Gravity.CENTER){
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(lp);
            if (gravity == Gravity.CENTER){
                // Centred sheets are narrowed by dip2px(50) and offset by dip2px(25), which leaves
                // an equal gap on each side.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        WindowManager.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            }else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            // This links the builder to the dialog, so that show and dismiss can manage its
            // EventBus registration.
            actionSheet.mBuilder = this;
            return actionSheet;
        }

        private Bitmap bmpbg = null;
        private String finalIpath = null;

        /**
         * Written only by the upload success callback, and read by the cancel and sure clicks.
         */
        private String studioImage = null;


        /**
         * Delivered on the main thread, so the visibility and image changes below can touch the
         * views directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN )
        public void onGet2Message(MessageEvent event){
            LoggerUtil.i(event.key);
            // Only events whose key is "data" are handled. Their data is passed to
            // Matisse.obtainCropResult, and a null path leaves the sheet unchanged.
            if (event.key.equals("data")){
                String imagepath = Matisse.obtainCropResult(event.data);
                if (null != imagepath){
                    update_logo_layout.setVisibility(View.GONE);
                    small_shop_logo_layout.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadRoundImage(logo_img,imagepath,AndroidUtil.dip2px(4));
                    // The preview is shown before the upload starts. If the upload fails, the new
                    // picture is still displayed while studioImage keeps its earlier value.
                    upload(imagepath);
                }
            }
        }


        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }
        /**
         * Read only by create, so it must be set beforehand to open the sheet in preview mode.
         */
        public Builder setLogoUrl(String url) {
            this.shopHeadFigure = url;
            return this;
        }

        /**
         * 显示位置，默认底部
         *
         * @param gravity
         * @return
         */
        public Builder setGravity(int gravity) {
            // Values outside these five fall back to BOTTOM. The result lands in the static field
            // shared by all builders.
            if (gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT
                    || gravity == Gravity.START || gravity == Gravity.TOP
                    || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public interface OnActionSheetselectListener {
            /**
             * witch is 1 for the cancel row and 2 for the sure row. path is the last uploaded URL,
             * or null.
             */
            void itemSelect(Dialog dialog, int witch,String path);
        }

        /**
         * 上传文件
         *
         * @param finalIpath
         */
        public void upload(final String finalIpath) {
            // The loading dialog is shown on the current activity. It is closed by whichever of
            // onCancel, onFail, onSuccess, call or callfailed runs.
            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "上传中...", true, null);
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
                    // This method returns null once transferUploadFile returns, so onSuccess
                    // always receives null. The URL reaches the builder only through call.
                    transferUploadObject.transferUploadFile(finalIpath, new TransferUploadObject.UploadCall() {
                        @Override
                        public void call(String url) {
                            // Replaces any earlier URL. A later failed upload leaves the previous
                            // URL in place.
                            studioImage = url;
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void nitifyProgress(long progress, long max) {

                        }

                        @Override
                        public void callfailed(String value) {
                            LoadingDialog.dismiss();
                        }
                    });
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    LoadingDialog.dismiss();
                }
            });

        }
    }
}
