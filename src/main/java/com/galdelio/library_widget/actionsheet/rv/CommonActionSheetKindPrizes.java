/*
 * Builds two reward dialogs from one Builder. kindPrizes() shows a won prize with its image and a
 * QR code, plus buttons to save the card or share it to a WeChat chat or to Moments.
 * luckySpinEntrance() announces extra spins with a highlighted count and a button that reports to
 * the listener. Both methods fill their views from the builder's fields, size the window to the
 * full area and record the root view for the slide-up animation in show(). Each returns the dialog
 * without showing it. Sharing captures the save_bg view as a bitmap when the button is tapped and
 * sends it through the WeChat Open SDK.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CommonActionSheetKindPrizes extends Dialog {

    public CommonActionSheetKindPrizes(Context context) {
        super(context);
    }

    public CommonActionSheetKindPrizes(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Recorded by either builder method; show() animates it after the dialog appears.
     */
    private View mContentView;

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    protected CommonActionSheetKindPrizes(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private final Context context;

        /**
         * Static, so one setGravity call affects every later Builder of this class and both kinds
         * of dialog.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private String prizesUrl;
        private String nameStr;
        /**
         * These default to empty strings, so luckySpinEntrance builds its texts with no null
         * checks. With no count set, the highlight covers only the 次 character.
         */
        private String addNumber = "";
        private String totalNumber = "";

        /**
         * luckySpinEntrance passes 1 when its entry button is tapped; kindPrizes never calls the
         * listener.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int position);
        }

        public interface OnCallBackActionSheetselectListener {
            void itemSelect(String text, String startDate, String endDate);
        }

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Anything but TOP, RIGHT, BOTTOM, START or CENTER falls back to BOTTOM; for example,
         * BOTTOM | CENTER_HORIZONTAL becomes plain BOTTOM.
         */
        public Builder setGravity(int requestedGravity) {
            if (requestedGravity == Gravity.TOP || requestedGravity == Gravity.RIGHT || requestedGravity == Gravity.BOTTOM || requestedGravity == Gravity.START || requestedGravity == Gravity.CENTER) {
                gravity = requestedGravity;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }


        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPrizesUrltString(String prizesUrl) {
            this.prizesUrl = prizesUrl;
            return this;
        }

        public Builder setNameString(String nameStr) {
            this.nameStr = nameStr;
            return this;
        }

        public Builder setAddNumber(String addNumber) {
            this.addNumber = addNumber;
            return this;
        }

        public Builder setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
            return this;
        }

        /**
         * Fills the prize card from prizesUrl and nameStr and wires save, share and close. Both
         * fields are used as they are, with no required order among the setters.
         */
        public CommonActionSheetKindPrizes kindPrizes() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_kind_prizes, null);
            final CommonActionSheetKindPrizes actionSheet = new CommonActionSheetKindPrizes(context, R.style.Dialog);
            RoundImageView roundImageView = layout.findViewById(R.id.share_prizes);

            ImageView qrCode = layout.findViewById(R.id.qr_code);
            TextView name = layout.findViewById(R.id.name);
            ImageView save = layout.findViewById(R.id.save);
            ImageView weixin = layout.findViewById(R.id.weixin);
            ImageView pyq = layout.findViewById(R.id.pyq);
            RelativeLayout save_bg = layout.findViewById(R.id.save_bg);
            ImageView close = layout.findViewById(R.id.close);
            // TextUtils.isEmpty treats both null and "" as empty, so either one gets the default
            // title.
            if (!TextUtils.isEmpty(nameStr)) {
                name.setText("恭喜获得【" + nameStr + "】");
            } else {
                name.setText("恭喜获得【礼物】");
            }
            GlideUtil.getInstance().loadImage(roundImageView, prizesUrl);
            // The QR code encodes ApiUrl.H5_URL joined with Constants.uploading, at 80dp converted
            // to pixels. It is set through the asynchronous helper rather than inline.
            QrCodeHelper.setQrCodeAsync(qrCode, ApiUrl.H5_URL + Constants.uploading, AndroidUtil.dip2px(80));


            // The bitmap is captured at tap time, so it shows whatever save_bg holds at that
            // moment. A null capture skips the share.
            weixin.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Bitmap bitmap = StringUtils.loadBitmapFromView(save_bg);
                    if (bitmap != null) {
                        shareWEI_XIN(bitmap, "WXSceneSession");
                    }
                }
            });
            // Same capture as the chat button, but this scene string selects the timeline instead
            // of a chat.
            pyq.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Bitmap bitmap = StringUtils.loadBitmapFromView(save_bg);
                    if (bitmap != null) {
                        shareWEI_XIN(bitmap, "WXSceneTimeline");
                    }
                }
            });

            // Saves an image of the same save_bg view that the share buttons capture.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringUtils.viewSaveToImage(save_bg);
                }
            });
            // Close is the explicit exit; the back key and outside taps also cancel, as set below.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    actionSheet.dismiss();
                }
            });

            // Replaced by the builder's gravity a few lines below.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            final Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            // CENTER fills both directions. Other gravities wrap the height at full width, leaving
            // the window gravity to place the card.
            if (gravity == Gravity.CENTER) {
                actionSheet.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            actionSheet.setCancelable(true);
            actionSheet.setCanceledOnTouchOutside(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Uses the same window setup as kindPrizes but inflates the spin layout, and it reports
         * the entry tap to the listener instead of sharing.
         */
        public CommonActionSheetKindPrizes luckySpinEntrance() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_lucky_spin, null);
            final CommonActionSheetKindPrizes actionSheet = new CommonActionSheetKindPrizes(context, R.style.Dialog);
            TextView content = layout.findViewById(R.id.content);
            TextView numberofDraws = layout.findViewById(R.id.numberofDraws);

            ImageView close = layout.findViewById(R.id.close);
            LinearLayout inBigTurntable = layout.findViewById(R.id.inBigTurntable);
            String sss = addNumber + "次";
            // The text is a fixed four-character prefix, then the count followed by 次, then a
            // fixed suffix.
            SpannableString spannableString = new SpannableString("恭喜获得" + sss + "转盘机会！快来转动好运吧!");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4A50"));
            // The span starts at 4, the length of the prefix, and ends right after sss. With
            // addNumber "3", sss is "3次" (length 2), so characters 4 up to 6 are colored.
            // INCLUSIVE_INCLUSIVE only matters if text is later inserted at the span's edges.
            spannableString.setSpan(colorSpan, 4, sss.length() + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            content.setText(spannableString);
            // totalNumber is shown as given; with the default "" no number appears between the two
            // characters.
            numberofDraws.setText("剩余" + totalNumber + "次");


            // The dialog stays open after this tap; dismissing it is up to the listener, which
            // receives the dialog.
            inBigTurntable.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });

            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    actionSheet.dismiss();
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            final Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            if (gravity == Gravity.CENTER) {
                actionSheet.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            actionSheet.setCancelable(true);
            actionSheet.setCanceledOnTouchOutside(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }


        /**
         * Makes the transaction id from the current time in milliseconds. "img" gives "img"
         * followed by that count, and null gives the count alone.
         */
        private String buildTransaction(final String type) {
            return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
        }

        /**
         * Any exception is caught and printed, so a failed share returns normally with nothing
         * reported to the caller.
         */
        public void shareWEI_XIN(Bitmap bitmap, String scene) {
            try {
                // The captured bitmap goes through FileUtils.compressImageSize with a limit of 512
                // before it becomes the message image.
                Bitmap thumb = FileUtils.compressImageSize(bitmap, 512);
                WXImageObject imgObj = new WXImageObject(thumb);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The thumbnail is recycled right after WXImageObject is built from it, so nothing
                // below may use it.
                thumb.recycle();
                // A new IWXAPI handle is created on every share, using the key from ConfigInit.
                IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigInit.weixinKey);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // Only the exact string "WXSceneSession" selects a chat, and any other value sends
                // to the timeline. A null scene throws here and is caught by the catch below.
                if (scene.equals("WXSceneSession")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
