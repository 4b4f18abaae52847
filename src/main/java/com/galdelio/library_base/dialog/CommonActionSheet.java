/*
 * Bottom-sheet style dialog built by its nested Builder, whose content view slides up each time
 * show is called. The Builder collects texts, ids, gravity and listeners. One of two factory
 * methods then inflates a layout, wires clicks to the listeners, sizes the window to full width
 * and content height, and stores the layout for the animation. create makes a confirm/cancel sheet
 * that reports taps as indexes 0, 1 and 2, while dynamicallyPushClickPopoverWindow makes a user
 * card whose name and avatar load asynchronously from userId. No click handler dismisses the
 * dialog itself.
 */
package com.galdelio.library_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AnimationHelper;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_base.widget.slideback.AnimationImageView;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

public class CommonActionSheet extends Dialog {
    /**
     * Set by both Builder factories; show passes it to AnimationHelper.translateUp, so with the
     * public constructors alone it stays null unless setmContentView is called.
     */
    private View mContentView;

    public CommonActionSheet(Context context) {
        super(context);
    }

    public CommonActionSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonActionSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        // The dialog is shown first so the content view is attached to its window when the
        // slide-up starts.
        super.show();
        AnimationHelper.translateUp(getContext(),mContentView);
    }

    public static class Builder {
        private Context context;
        /**
         * Receives create's taps, with the dialog and a button index.
         */
        private OnActionSheetselectListener listener;
        /**
         * Receives item taps from dynamicallyPushClickPopoverWindow only.
         */
        private OnClickEvents mClickEvents;
        private String contentStr;
        private String avatarUrl;
        private String nameStr;
        /**
         * The confirm and cancel titles replace the layout's texts only when not null; an empty
         * string is applied.
         */
        private String comfirmTitle;
        private String cancelTitle;
        /**
         * Per Builder, so a gravity set on one Builder does not affect any other Builder.
         */
        private int gravity = Gravity.BOTTOM;
        private boolean cancel = true;
        private String newsId;
        /**
         * Author id for the profile request in dynamicallyPushClickPopoverWindow; passed as is,
         * even if it was never set.
         */
        private String userId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserId(String userId){
            this.userId = userId;
            return this;
        }

        public Builder setNewsId(String newsId) {
            this.newsId = newsId;
            return this;
        }

        public Builder setClickEvent(OnClickEvents mClickEvents) {
            this.mClickEvents = mClickEvents;
            return this;
        }

        public interface OnClickEvents {
            void onClick();
        }

        /**
         * Any value other than TOP, RIGHT, BOTTOM, START or CENTER falls back to BOTTOM.
         * Gravity.LEFT is not START, and Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL is not BOTTOM,
         * so both become BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity != Gravity.TOP
                    && gravity != Gravity.RIGHT
                    && gravity != Gravity.BOTTOM
                    && gravity != Gravity.START
                    && gravity != Gravity.CENTER) {// 居中
                this.gravity = Gravity.BOTTOM;
            } else {
                this.gravity = gravity;
            }
            return this;
        }

        public Builder setContent(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public Builder setAvatarUrl(String url) {
            this.avatarUrl = url;
            return this;
        }

        public Builder setNameStr(String name) {
            this.nameStr = name;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        public Builder setOkString(String okTitle) {
            this.comfirmTitle = okTitle;
            return this;
        }


        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int whichbutton);
        }

        /**
         * Taps report index 2 for the main container, 0 for the StartNew view with the cancel
         * title and 1 for the Recover view with the confirm title; nothing is reported while no
         * listener is set.
         */
        public CommonActionSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 这里使用我们自己定义的样式
            final View layout = inflater.inflate(R.layout.actionsheet_dialog, null);

            final CommonActionSheet actionSheet = new CommonActionSheet(context, R.style.Dialog);
            LinearLayout main = layout.findViewById(R.id.main);
            TextView content = layout.findViewById(R.id.content);
            TextView Recover = layout.findViewById(R.id.recover);
            TextView StartNew = layout.findViewById(R.id.StartNew);
            ImageView img = layout.findViewById(R.id.img);
            // Empty or null content keeps the layout's own text, unlike the titles, where only
            // null does.
            if (!TextUtils.isEmpty(contentStr)) {
                content.setText(contentStr);
            }
            if (cancelTitle != null) {
                StartNew.setText(cancelTitle);
            }
            if (comfirmTitle != null) {
                Recover.setText(comfirmTitle);
            }

            main.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 2);
                    }
                }
            });
            StartNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            Recover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dailogWindow = actionSheet.getWindow();
            // The window uses the Builder's gravity, which is BOTTOM unless setGravity chose
            // another.
            dailogWindow.setGravity(gravity);
            // Zero decor padding lets the MATCH_PARENT width below reach the screen edges instead
            // of stopping at the theme's insets.
            dailogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParamss = dailogWindow.getAttributes();
            layoutParamss.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamss.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dailogWindow.setAttributes(layoutParamss);
            // For CENTER the panel is narrowed by 50 and shifted by 25, so equal gaps remain: on a
            // 1080-pixel screen where 50 converts to 150 pixels and 25 to 75, the panel is 930
            // wide with 75 on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Back and a touch outside both cancel this sheet.
            actionSheet.setCancelable(true);
            actionSheet.setCanceledOnTouchOutside(true);
            // Stored so show can animate it.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * The request below is asynchronous, so the dialog is returned, and may be shown, before
         * the name and avatar are filled in; a failed request only shows a toast.
         */
        public CommonActionSheet dynamicallyPushClickPopoverWindow() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 这里使用我们自己定义的样式
            final View layout = inflater.inflate(R.layout.actionsheet_click_window3, null);

            final CommonActionSheet actionSheet = new CommonActionSheet(context, R.style.Dialog);
            AnimationImageView img = layout.findViewById(R.id.avatar);
            TextView name = layout.findViewById(R.id.name);
            LinkeReq req = new LinkeReq();
            req.setAuthorId(userId);
            HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
                @Override
                protected void onSuccess(LineResp resp) {
                    // String concatenation shows the text null when the user name is null.
                    name.setText("" + resp.getData().getUserName());
                    RoundedCorners roundedCorners = new RoundedCorners(AndroidUtil.dip2px(500));
                    // The avatar is loaded twice: GlideUtil fills the image first, and the Glide
                    // request below then replaces it with its own result and adjusts scaling.
                    GlideUtil.getInstance().loadImage(img.getImageView(), resp.getData().getAvatar());
                    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                            .placeholder(R.mipmap.head)
                            .error(R.mipmap.head)
                            .fallback(new ColorDrawable(Color.RED))
                            .circleCrop()
                            .override(AndroidUtil.dip2px(50));

                    // The request is tied to the activity that AppManager reports as current, not
                    // to the Builder's context.
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .load(resp.getData().getAvatar())
                            .apply(options).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    img.getImageView().setImageDrawable(resource);
                                    img.getImageView().setAdjustViewBounds(true);
                                    img.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    // Runs only when the Glide resource is ready, so the width and
                                    // play settings are not applied if the load fails.
                                    img.setWidth(65);
                                    img.setEnablePlay(true);
                                }
                            });



                }
            });

            RelativeLayout item = layout.findViewById(R.id.item);
            // Item taps go to mClickEvents, which gets no reference to the dialog, so closing it
            // needs the returned CommonActionSheet.
            item.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (mClickEvents != null) {
                        mClickEvents.onClick();
                    }
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dailogWindow = actionSheet.getWindow();
            dailogWindow.setGravity(gravity);
            // Unlike create, this leaves 12 of bottom padding, so a bottom-aligned card sits that
            // far above the screen edge.
            dailogWindow.getDecorView().setPadding(0, 0, 0, AndroidUtil.dip2px(12));
            WindowManager.LayoutParams layoutParamss = dailogWindow.getAttributes();
            layoutParamss.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamss.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dailogWindow.setAttributes(layoutParamss);
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Unlike create, setCanceledOnTouchOutside is not called, so outside taps follow the
            // dialog's default for its theme.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }

}
