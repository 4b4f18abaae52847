/*
 * Builds a bottom-anchored group invite card with a QR code for the group link, the group name and
 * number, and the owner's avatar. It also has buttons to share the card image to WeChat or save
 * it. create() reads the group fields from the Builder, so they must be set first. Sharing
 * snapshots the card layout into a bitmap and opens a share chooser through SheetUtils. On a
 * WeChat choice, shareWEI_XIN compresses the bitmap and sends it through the WeChat SDK. Saving
 * hands the same layout to StringUtils.viewSaveToImage.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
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
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.view.CircleImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ImMessageGroupInviteSheet extends Dialog {
    /**
     * Set by create(); show() animates it up, so it must be set before showing.
     */
    private View mContentView;

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public ImMessageGroupInviteSheet(Context context) {
        super(context);
    }

    public ImMessageGroupInviteSheet(Context context, int theme) {
        super(context, theme);
    }

    protected ImMessageGroupInviteSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private int gravity = Gravity.BOTTOM;
        private String mUserId;

        /**
         * Returns void, unlike the other setters, so it cannot be chained and must be called as
         * its own statement before create().
         */
        public void setmGroupName(String mGroupName) {
            this.mGroupName = mGroupName;
        }

        public Builder setmGroupOwnerFaceUrl(String mGroupOwnerFaceUrl) {
            this.mGroupOwnerFaceUrl = mGroupOwnerFaceUrl;
            return this;
        }

        /**
         * Loaded by Glide into the round avatar view when create() runs.
         */
        private String mGroupOwnerFaceUrl;
        private String mGroupName;
        private String mGroupId;
        private Context context;

        private OnActionSheetselectListener listener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserId(String mUserId) {
            this.mUserId = mUserId;
            return this;
        }

        public Builder setGroupId(String mGroupId) {
            this.mGroupId = mGroupId;
            return this;
        }

        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener itemBack) {
            this.listener = itemBack;
            return this;
        }

        public ImMessageGroupInviteSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.actionsheet_im_message_group_invite, null);
            // instantiate the dialog with the custom Theme
            final ImMessageGroupInviteSheet actionSheet = new ImMessageGroupInviteSheet(context, R.style.Dialog);
            final RelativeLayout save_layout = view.findViewById(R.id.relativelayout);
            final ImageView qr_code = view.findViewById(R.id.qr_code);
            final CircleImageView circleImageView = view.findViewById(R.id.circleImage);
            TextView group_name = view.findViewById(R.id.group_name);
            TextView group_num = view.findViewById(R.id.group_num);
            TextView share_to_weixin = view.findViewById(R.id.share_to_weixin);
            TextView save = view.findViewById(R.id.save);

            // The QR payload is FANS_GROUP_URL followed by ?id= and the group id, e.g. id 1001
            // gives FANS_GROUP_URL?id=1001; a null id becomes the text null by string
            // concatenation, as in the labels below.
            QrCodeHelper.setQrCodeAsync(qr_code, Constants.FANS_GROUP_URL + "?id=" + mGroupId, AndroidUtil.dip2px(140));
            group_name.setText("群聊：" + mGroupName);
            group_num.setText("群号：" + mGroupId);
            Glide.with(context).load(mGroupOwnerFaceUrl).into(circleImageView);
            share_to_weixin.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    //分享到微信

                    final Bitmap bitmapBg = StringUtils.loadBitmapFromView(save_layout);
                    // The card bitmap is captured before posting, so the share chooser opens after
                    // the click handling returns but still shares the card as it looked at click
                    // time.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the String overload of the chooser listener acts: close hides
                            // the chooser, the two WeChat labels pick the session or timeline
                            // scene, and any other string does nothing.
                            SheetUtils.showActionSheetCoursePart2(context, true, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {

                                }

                                @Override
                                public void itemSelect(String str) {
                                    if (str.equals("close")) {
                                        SheetUtils.hidden();
                                    } else {
                                        if (str.equals("微信")) {
                                            shareWEI_XIN(bitmapBg, "WXSceneSession");
                                        } else if (str.equals("朋友圈")) {
                                            shareWEI_XIN(bitmapBg, "WXSceneTimeline");
                                        }
                                    }
                                }
                            });
                        }
                    });

                }
            });

            save.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Saving is also deferred with a post, and it receives the layout view itself
                    // rather than a bitmap taken at click time.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            StringUtils.viewSaveToImage(save_layout);
                        }
                    });
                }
            });


            // As in the other sheets, this BOTTOM is replaced by the builder gravity in the next
            // setGravity call.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // CENTER narrows the card by dip2px(50) with a dip2px(25) left margin; other gravities
            // use full width and content height.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                llp.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, llp);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * Any exception from compression or the SDK is printed and swallowed, so the caller gets
         * no signal that sharing failed.
         */
        private void shareWEI_XIN(Bitmap bitmapBg, String type) {

            try {
                // The copy returned by FileUtils.compressImageSize with 512, not the captured
                // bitmap, becomes the image object.
                Bitmap compressedBg = FileUtils.compressImageSize(bitmapBg, 512);

                WXImageObject imgObj = new WXImageObject(compressedBg);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The compressed bitmap is recycled right after the image object is built from it,
                // so nothing later in this method may use it.
                compressedBg.recycle();
                //获取一个IWXAPI实例
                IWXAPI msgApi = WXAPIFactory.createWXAPI(context, ConfigInit.weixinKey);
                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is img followed by the current millisecond clock value.
                req.transaction = buildTransaction("img");
                req.message = msg;
                //发送给好友或朋友圈
                if (type.equals("WXSceneSession")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    // Any type other than WXSceneSession lands here, not only WXSceneTimeline.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                //调用api接口发送数据到微信
                msgApi.sendReq(req);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Appends System.currentTimeMillis() to type, e.g. img plus the millisecond count; a null
         * type gives the bare count. Two calls in the same millisecond with the same type give the
         * same id.
         */
        private String buildTransaction(final String type) {
            return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
        }

        public interface OnActionSheetselectListener {
            void itemSelect(String type, String WHICH);
        }
    }
}
