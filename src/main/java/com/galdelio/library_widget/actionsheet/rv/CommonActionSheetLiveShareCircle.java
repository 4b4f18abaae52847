/*
 * Builds a full-screen share-poster dialog showing a cover image, a head image, a name, a text and
 * a QR code of the share URL. It has controls to close, save the poster, share it to WeChat
 * Moments and, for an anchor, pick a new cover from the gallery. The Builder holds the data, and
 * create binds it into a freshly inflated layout. The Builder also keeps the poster's cover view,
 * so the click handlers can still reach it later. Sharing renders save_bg to a bitmap and passes
 * it through shareWEI_XIN to the WeChat SDK. Picking a cover opens PictureSelector for one image,
 * then loads the result into that same cover view.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.CircleImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * 分享朋友圈
 */
public class CommonActionSheetLiveShareCircle extends Dialog {


    public CommonActionSheetLiveShareCircle(Context context) {
        super(context);
    }

    public CommonActionSheetLiveShareCircle(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonActionSheetLiveShareCircle(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The view animated by show; create sets it to the inflated poster layout.
     */
    private View mContentView;

    /**
     * 设置需要执行动画的子view
     *
     * @param view
     */
    public void setmContentView(View view) {
        mContentView = view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void show() {
        super.show();
        // The slide-up runs after super.show() has displayed the dialog.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    /**
     * The Builder stays referenced by the click handlers after create, so fields such as
     * roundImageView and bitmap are still used by later taps.
     */
    public static class Builder {
        private Context context;
        private boolean cancel = true;
        private OnActionSheetselectListener listener;
        /**
         * gravity belongs to this Builder; a value set on one Builder does not carry over to
         * later ones.
         */
        private int gravity = Gravity.BOTTOM;
        private String mHeadUrl;
        private String mLiveCoverImg;
        private String mLiveText;
        private String mName;
        private String mLiveShareUrl;
        /**
         * Recreated on every create call and passed to the gallery picker as its UI style.
         */
        private PictureSelectorStyle selectorStyle;
        /**
         * Holds the poster captured by the most recent share tap.
         */
        private Bitmap bitmap;
        /**
         * Set during create to the poster's cover view; analyticalSelectResults loads the newly
         * picked cover into it, so picking only works after create.
         */
        private RoundImageView roundImageView;

        /**
         * When true, the cover-change controls are shown. When false they are INVISIBLE, so they
         * keep their space in the layout.
         */
        private boolean isAnchor;

        public Builder(Context context) {
            this.context = context;

        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setIsAnchor(boolean isAnchor) {
            this.isAnchor = isAnchor;
            return this;
        }
        public Builder setHeadUrlString(String headUrlString) {
            this.mHeadUrl = headUrlString;
            return this;
        }

        public Builder setNameString(String nameString) {
            this.mName = nameString;
            return this;
        }

        public Builder setLiveCoverImgString(String liveCoverImgString) {
            this.mLiveCoverImg = liveCoverImgString;
            return this;
        }

        public Builder setShareUrlString(String liveShareUrlString) {
            this.mLiveShareUrl = liveShareUrlString;
            Log.e("mLiveShareUrl", mLiveShareUrl);
            return this;
        }

        public Builder setMyLiveTextString(String liveText) {
            this.mLiveText = liveText;
            return this;
        }

        /**
         * 设置对象滑动方向
         * 48：上
         * 80：下（默认）
         * 8388611：左
         * 5：右
         * 17：中间
         *
         * @param gravity
         * @return
         */
        public Builder setGravity(int gravity) {

            // Values other than the five listed fall back to BOTTOM; for example, 3 (LEFT) becomes
            // 80.
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER)
                this.gravity = gravity;
            else
                this.gravity = Gravity.BOTTOM;
            return this;
        }

        /**
         * All setters except the head URL must be called before this, because their values are
         * bound into the views right away. The head image is read 100 ms later by a posted
         * Runnable.
         */
        public CommonActionSheetLiveShareCircle create() {
            selectorStyle = new PictureSelectorStyle();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载自定义布局
            View relativeLayout = inflater.inflate(R.layout.actionsheet_live_share_circle, null);
            // 创建自定义样式dialog
            final CommonActionSheetLiveShareCircle actionSheet = new CommonActionSheetLiveShareCircle(context, R.style.Dialog);
            // Kept in a field rather than a local, so that a later gallery pick can replace the
            // cover shown here.
            roundImageView = relativeLayout.findViewById(R.id.share_pic);
            ImageView qr_code = relativeLayout.findViewById(R.id.qr_code);
            TextView name = relativeLayout.findViewById(R.id.name);
            TextView live_text = relativeLayout.findViewById(R.id.live_text);
            TextView share = relativeLayout.findViewById(R.id.share);
            ImageView save = relativeLayout.findViewById(R.id.save);
            LinearLayout changeCoverLayout = relativeLayout.findViewById(R.id.changeCoverLayout);
            RelativeLayout save_bg = relativeLayout.findViewById(R.id.save_bg);
            RelativeLayout click_close = relativeLayout.findViewById(R.id.click_close);
            ImageView refresh = relativeLayout.findViewById(R.id.refresh);
            CircleImageView circleImage = relativeLayout.findViewById(R.id.circleImage);
            if (isAnchor){
                changeCoverLayout.setVisibility(View.VISIBLE);
            }else {
                changeCoverLayout.setVisibility(View.INVISIBLE);
            }
            // The cover is loaded through GlideUtil with dip2px(6) as the rounding argument. A
            // later gallery pick uses the same call on the same view.
            GlideUtil.getInstance().loadRoundImage(roundImageView,mLiveCoverImg, AndroidUtil.dip2px(6));
            name.setText(mName);
            live_text.setText(mLiveText);

            // A Handler created with no Looper posts to the thread calling create. The head image
            // is loaded 100 ms later using whatever mHeadUrl holds at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Glide.with(context).load(mHeadUrl).into(circleImage);
                }
            }, 100);

            // Generates the QR code for mLiveShareUrl off the calling path and sizes it at 80 dp.
            QrCodeHelper.setQrCodeAsync(qr_code,mLiveShareUrl,AndroidUtil.dip2px(80));

            click_close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The poster is captured on every tap, so it includes the current cover and QR
                    // code. If the capture returns null, nothing is shared.
                    bitmap = StringUtils.loadBitmapFromView(save_bg);
                    if (bitmap != null) {
                        // Passing "WXSceneTimeline" selects the Moments scene in shareWEI_XIN.
                        shareWEI_XIN(bitmap, "WXSceneTimeline");
                    }
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the same save_bg area that share captures.
                    StringUtils.viewSaveToImage(save_bg);
                }
            });
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picSelector();
                }
            });


            // Overridden by the Builder's gravity on the next lines.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window actionSheetwindow = actionSheet.getWindow();
            actionSheetwindow.setGravity(gravity);
            actionSheetwindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = actionSheetwindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window fills the screen in both directions, so the content layout params below
            // decide the sheet's size.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            actionSheetwindow.setAttributes(lp);
            // 创建对话框，调用
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                actionSheet.addContentView(relativeLayout, layoutParams);
            } else {
                actionSheet.addContentView(relativeLayout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setCanceledOnTouchOutside(true);
            actionSheet.setmContentView(relativeLayout);
            return actionSheet;
        }

        /**
         * Compresses the captured bitmap with a limit of 512, wraps it in a WeChat image message
         * and sends it through an API created with the app id from ConfigInit. "WXSceneSession"
         * sends to a chat, and any other string sends to Moments. Any exception is printed and the
         * share is dropped; for example, a null mType throws at equals and nothing is sent.
         */
        public void shareWEI_XIN(Bitmap bitmap, String mType) {
            try {
                Bitmap bmp1 = FileUtils.compressImageSize(bitmap, 512);
                WXImageObject imageObject = new WXImageObject(bmp1);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                bmp1.recycle();
                String APP_ID = ConfigInit.weixinKey;
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, APP_ID);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is "img" followed by the current time in milliseconds, so
                // consecutive shares get different ids.
                req.transaction = buildTransaction("img");
                req.message = msg;
                if (mType.equals("WXSceneSession")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                wxapi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A null type yields only the millisecond timestamp as the transaction id.
         */
        private String buildTransaction(String type) {
            return (type != null) ? type + System.currentTimeMillis() : String.valueOf(System.currentTimeMillis());
        }

        // 打开图片选择器，选中后替换封面
        private void picSelector() {
            // Opens the gallery for images only. With one selection at most, no camera entry and
            // no GIFs, each pick yields at most one cover.
            PictureSelectionModel build = PictureSelector.create(context).openGallery(SelectMimeType.ofImage());
            build.setSelectorUIStyle(selectorStyle);
            build.setImageEngine(GlideImageEngine.getInstance());
            build.isOriginalControl(true);
            build.isOpenClickSound(true);
            build.isDisplayTimeAxis(true);
            build.isOnlyObtainSandboxDir(false);
            build.isFastSlidingSelect(true);
            build.isPreviewZoomEffect(false);
            build.isPreviewAudio(true);
            build.isPreviewVideo(false);
            build.isPreviewFullScreenMode(true);
            build.isPreviewImage(true);
            build.isPageStrategy(true);
            build.isMaxSelectEnabledMask(true);

            build.isDisplayCamera(false);

            build.setMaxSelectNum(1);
            build.isGif(false);

            // A pick is passed on to analyticalSelectResults; cancelling leaves the current cover
            // as it is.
            build.forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    analyticalSelectResults(result);
                }

                @Override
                public void onCancel() {
                }
            });
        }

        /**
         * Each picked item is loaded into this Builder's roundImageView in turn, so with several
         * results the last one stays as the cover.
         */
        private void analyticalSelectResults(ArrayList<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Items reported with a zero width or height get their size read from the file, by
                // image or by video, before the path is loaded.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
                GlideUtil.getInstance().loadRoundImage(roundImageView,media.getPath(),AndroidUtil.dip2px(6));

            }
        }

        /**
         * 点击确定响应
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int which);
        }

        public interface OnCallBackActionSheetselectListener {
             void itemSelect(String imagePhto, String senderAvstar,String senderName);
        }
    }

}
