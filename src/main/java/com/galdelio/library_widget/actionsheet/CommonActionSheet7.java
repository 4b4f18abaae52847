/*
 * Builds sheet-style dialogs in three layouts: a message card with avatar, name and title
 * (create), a single tappable row (create2), and an avatar-and-name tappable row (create3). The
 * Builder collects the text, avatar URL, tap callback and gravity. Each create method then
 * inflates its layout, fills it, sizes the dialog window and attaches the view as content. The
 * built dialog keeps that view so show() can slide it in after the window appears. Gravity is a
 * static field, so a value set on any Builder is shared by every Builder of this class until it is
 * changed.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * Dialog whose show() animates the view handed to setmContentView; the Builder's create methods
 * set it, so a dialog made directly through a constructor still has a null view when shown.
 */
public class CommonActionSheet7 extends Dialog {
    private View mContentView;

    public CommonActionSheet7(Context context) {
        super(context);

    }

    public CommonActionSheet7(Context context, int theme) {
        super(context, theme);
    }

    protected CommonActionSheet7(Context context, boolean cancelable,
                                 OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Must be called before show(), since show() passes this view to the translate-up animation.
     */
    public void setmContentView(View contentView) {
        mContentView = contentView;
    }

    @Override
    public void show() {
        // The window is shown first so the content view is attached before the animation starts on
        // it.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public static class Builder {
        private Context context;
        /**
         * Static, so it is shared by all Builder instances and kept between builds: setGravity on
         * one builder changes the gravity used by every later create call. Defaults to BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;
        private String titleStr;//标题
        private String nameStr;//用户名字
        private String avatarUrl;//用户头像

        //按钮选择接口
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int index);
        }

        private boolean cancel = true;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Only the exact values BOTTOM, TOP, START, RIGHT or CENTER are kept; anything else,
         * including combined flags such as BOTTOM|CENTER_HORIZONTAL, resets to BOTTOM. START and
         * RIGHT pass, but the create methods give them no corner background.
         */
        public CommonActionSheet7.Builder setGravity(int sheetGravity) {
            if (sheetGravity == Gravity.BOTTOM || sheetGravity == Gravity.TOP
                    || sheetGravity == Gravity.START || sheetGravity == Gravity.RIGHT
                    || sheetGravity == Gravity.CENTER) {
                this.gravity = sheetGravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }


        /**
         * The callback field is read when the row is tapped, not when the dialog is built, so
         * setting it after create2 or create3 still takes effect on that dialog.
         */
        public CommonActionSheet7.Builder setOnClickEvents(OnClickEvents mOnClickEvents) {

            this.mOnClickEvents = mOnClickEvents;
            return this;
        }

        public CommonActionSheet7.Builder setAvatar(String avatar) {
            this.avatarUrl = avatar;
            return this;
        }

        public CommonActionSheet7.Builder setName(String name) {
            this.nameStr = name;
            return this;
        }


        public CommonActionSheet7.Builder setTitle(String title) {
            this.titleStr = title;
            return this;
        }

        private OnClickEvents mOnClickEvents;


        /**
         * Builds the message card: it picks a corner background from gravity, loads the avatar
         * asynchronously, fills in name and title, and sizes the window. It marks the dialog
         * non-cancelable, so back presses and outside taps do not close it and the caller has to
         * dismiss it.
         */
        public CommonActionSheet7 create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_top_message, null);
            // CENTER gets the all-round background, BOTTOM the top-corner one and TOP the
            // bottom-corner one; any other gravity keeps the layout's own background.
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }

            final CommonActionSheet7 actionSheet = new CommonActionSheet7(context,
                    R.style.Dialog);
            RoundImageView headImageView = view.findViewById(R.id.avatar);
            // Glide shows the launcher icon while loading and on failure, and the red fallback
            // when avatarUrl is null; override requests a 76×76 pixel image.
            RequestOptions options = RequestOptions
                    .placeholderOf(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(76, 76);
            final RoundImageView finalHeadImageView = headImageView;
            // The image arrives after create has returned; the target writes it straight into the
            // view, and the radius of 38 is half of the 76-pixel override size.
            Glide.with(context)
                    .load(avatarUrl)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            finalHeadImageView.setImageDrawable(resource);
                            finalHeadImageView.setRadius(38);
                        }
                    });
            TextView mName = view.findViewById(R.id.name);
            TextView mTitle = view.findViewById(R.id.title);
            // Appending an empty string turns a null name or title into the literal text "null".
            mName.setText(nameStr + "");
            mTitle.setText(titleStr + "");
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Zero decor padding together with a MATCH_PARENT width lets the sheet reach both
            // screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            // For CENTER the content is inset: its width is the device width minus dip2px(50),
            // with a left margin of dip2px(25). For example, if dip2px(50) is 150 and dip2px(25)
            // is 75 on a 1080-pixel-wide screen, the view is 930 wide and starts at 75, which
            // leaves 75 on the right.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, layoutParams);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(false);
            // Stores the view so show() can animate it.
            actionSheet.setmContentView(view);
            return actionSheet;


        }

        /**
         * Builds a single tappable row. Unlike create, it sets no background, keeps the dialog
         * cancelable and adds dip2px(12) of bottom padding to the decor view, which leaves a gap
         * below the row.
         */
        public CommonActionSheet7 create2() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_click_window, null);

            final CommonActionSheet7 actionSheet = new CommonActionSheet7(context,
                    R.style.Dialog);
            RelativeLayout mItem = view.findViewById(R.id.item);
            // A tap calls the Builder's OnClickEvents if one is set; the dialog is not dismissed
            // here.
            mItem.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mOnClickEvents != null) {
                        mOnClickEvents.onClick();
                    }
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.getDecorView().setPadding(0, 0, 0, AndroidUtil.dip2px(12));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, layoutParams);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;


        }


        /**
         * Like create2, but with an avatar and name above the tappable row; the same Glide options
         * apply, and the radius is 100 instead of 38 once the image arrives.
         */
        public CommonActionSheet7 create3() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_click_window2, null);

            final CommonActionSheet7 actionSheet = new CommonActionSheet7(context,
                    R.style.Dialog);

            RoundImageView headImageView = view.findViewById(R.id.avatar);
            RequestOptions options = RequestOptions
                    .placeholderOf(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(76, 76);
            final RoundImageView finalHeadImageView = headImageView;
            Glide.with(context)
                    .load(avatarUrl)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            finalHeadImageView.setImageDrawable(resource);
                            finalHeadImageView.setRadius(100);
                        }
                    });
            TextView mName = view.findViewById(R.id.name);
            mName.setText(nameStr + "");

            RelativeLayout mItem = view.findViewById(R.id.item);
            mItem.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mOnClickEvents != null) {
                        mOnClickEvents.onClick();
                    }
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.getDecorView().setPadding(0, 0, 0, AndroidUtil.dip2px(12));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, layoutParams);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;


        }

    }


    /**
     * Zero-argument tap callback used by create2 and create3; it receives neither the dialog nor
     * the view.
     */
    public interface OnClickEvents {
        public void onClick();
    }
}
