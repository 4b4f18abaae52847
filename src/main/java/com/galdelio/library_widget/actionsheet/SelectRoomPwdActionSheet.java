/*
 * Shows a non-cancelable sheet with a close icon and four text views, each holding one of the
 * first four characters of a string. The nested Builder collects a gravity, the string and a
 * listener. create() inflates select_pwd_dialog, picks the background and window placement from
 * the gravity, wires the close icon to the listener, and records the content view on the dialog
 * before returning it. show() then displays the dialog and runs AnimationHelper.translateUp on
 * that recorded view, so a sheet built without create() needs setmContentView before show().
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

/**
 * 自定义actionsheet
 *
 */
public class SelectRoomPwdActionSheet extends Dialog {
    /**
     * The view that show() animates; create() sets it to the inflated layout before returning the
     * dialog.
     */
    private View mContentView;

    public SelectRoomPwdActionSheet(Context context) {
        super(context);
    }

    public SelectRoomPwdActionSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SelectRoomPwdActionSheet(Context context, boolean cancelable,
                                       DialogInterface.OnCancelListener cancelListener) {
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
        super.show();
        // Called after super.show(), so the window holding mContentView is already showing when
        // the animation starts.
        AnimationHelper.translateUp(this.getContext(), mContentView);
    }

    /**
     * Builder类
     */
    public static class Builder {
        private Context context;
        private String[] titleItems;
        private boolean cancel = true;
        private String comfirmTitle, cancelTitle, mPwdString;
        private OnActionSheetselectListener listener;
        /**
         * Static, so one value is shared by every Builder of this class. A setGravity call on one
         * builder also decides the gravity that later builders use, until it is changed again. It
         * starts as BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;


        public Builder(Context context) {
            this.context = context;
        }

        public SelectRoomPwdActionSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            View contentView = inflater.inflate(R.layout.select_pwd_dialog, null);
            // The layout is inflated with a null root, so its root layout params are dropped;
            // addContentView below supplies them. The background follows gravity: CENTER gets
            // corn_bg, BOTTOM gets corn_top and TOP gets corn_bottom, while RIGHT and START keep
            // the layout's own background.
            if (gravity == Gravity.CENTER) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            // The dialog is created before the click handlers so they can pass this same instance
            // to the listener.
            final SelectRoomPwdActionSheet actionSheet = new SelectRoomPwdActionSheet(context, R.style.Dialog);
            final ImageView closeIv = (ImageView) contentView.findViewById(R.id.cancle);
            final TextView textOne = (TextView) contentView.findViewById(R.id.text_one);
            final TextView textTwo = (TextView) contentView.findViewById(R.id.text_two);
            final TextView textThree = (TextView) contentView.findViewById(R.id.text_three);
            final TextView textFour = (TextView) contentView.findViewById(R.id.text_four);

            // The sheet never dismisses itself here. Tapping close only reports index 1 to the
            // listener, which receives the dialog and has to dismiss it. With no listener the tap
            // does nothing, and since the sheet is not cancelable it then stays up.
            closeIv.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });

            // Needs at least four characters, and each of the first four goes to its own view. For
            // example, "12345" shows 1, 2, 3 and 4 and drops the 5. A null, empty or shorter
            // string leaves all four views as the layout set them.
            if(!TextUtils.isEmpty(mPwdString) && mPwdString.length() >= 4){
                textOne.setText(mPwdString.substring(0,1));
                textTwo.setText(mPwdString.substring(1,2));
                textThree.setText(mPwdString.substring(2,3));
                textFour.setText(mPwdString.substring(3,4));
            }


            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            // The builder's gravity replaces the BOTTOM set on the line above.
            Window win = actionSheet.getWindow();
            win.setGravity(gravity);
            // Zero decor padding plus the MATCH_PARENT width below lets the window span the screen
            // width, while its height wraps the content.
            win.getDecorView().setPadding(0, 0, 0, 0);
            //设置对话框的大小
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // Only CENTER narrows the content. Its width is the device width minus dip2px(100f),
            // and it is shifted right by a left margin of dip2px(50f). For example, if these
            // return 1080, 300 and 150, the view is 780 wide starting at 150. Every other gravity
            // fills the width.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(100f), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(50f);
                actionSheet.addContentView(contentView, params);
            } else {
                actionSheet.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Back presses do not cancel the sheet, so closing it is left to the listener.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(contentView);
            return actionSheet;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        public Builder setOkString(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;
        }

        /**
         * Read only inside create(), so it must be set before create() is called.
         */
        public Builder setPwdString(String pwdString) {
            this.mPwdString = pwdString;
            return this;
        }

        public Builder setItems(String[] itemStrs) {
            this.titleItems = itemStrs;
            return this;
        }

        /**
         * Accepts TOP, RIGHT, BOTTOM, START or CENTER. Any other value becomes BOTTOM, for example
         * LEFT, or BOTTOM|CENTER_HORIZONTAL (81). The single | joins two boolean tests without
         * short-circuiting, which gives the same result as || here. Because the field is static,
         * the result also holds for later builders.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM
                    || gravity == Gravity.START | gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        /**
         * 选择监听
         */
        public static interface OnActionSheetselectListener {
            /**
             * Receives the dialog itself and the index of the tapped control; in this sheet only
             * the close icon calls it, with 1.
             */
            void itemSelect(Dialog shet, int indexitem);
        }
    }
}
