/*
 * Shows a non-cancelable two-button sheet from skip_dialog and reports which button was tapped.
 * Builder.create() inflates the layout and sets the background and window placement from a gravity
 * shared by all builders of this class. It wires cancel to index 0 and skip to index 1 on the
 * listener, and records the content view on the dialog. show() displays the dialog and then slides
 * that recorded view up with AnimationHelper.translateUp.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class SkipSheet extends Dialog {
    /**
     * Set by create(); show() hands it to the animation, so a sheet made through a constructor
     * needs setmContentView first.
     */
    private View mContentView;

    public SkipSheet(Context context) {
        super(context);
    }

    public SkipSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SkipSheet(Context context, boolean cancelable,
                        DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(this.getContext(), mContentView);
    }

    /**
     * Builder类
     */
    public static class Builder {
        private Context context;
        private String[] titleItems;
        private boolean cancel = true;
        private String comfirmTitle, cancelTitle;
        private OnActionSheetselectListener listener;
        /**
         * Static, so every SkipSheet.Builder reads and writes the same gravity. A CENTER set for
         * one sheet stays in effect for the next create() until setGravity is called again.
         */
        private static int gravity = Gravity.BOTTOM;


        public Builder(Context context) {
            this.context = context;
        }

        public SkipSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            View contentView = inflater.inflate(R.layout.skip_dialog, null);
            // Inflated with a null root, so the view has no parent and addContentView later gives
            // it its layout params. The background is corn_bg for CENTER, corn_top for BOTTOM and
            // corn_bottom for TOP; RIGHT and START keep the layout's own.
            if (gravity == Gravity.CENTER) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final SkipSheet actionSheet = new SkipSheet(context, R.style.Dialog);
            final TextView cancleView = (TextView) contentView.findViewById(R.id.dialog_cancle);
            final TextView skipView = (TextView) contentView.findViewById(R.id.dialog_skip);
            // Neither button dismisses the sheet. Cancel reports 0 and skip reports 1, and the
            // listener gets the dialog so it can dismiss it. Without a listener both taps are
            // ignored, and since the sheet is not cancelable it stays up.
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                       listener.itemSelect(actionSheet, 0);
                    }

                }
            });
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });


            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            // The builder's gravity replaces the BOTTOM set on the line above.
            Window win = actionSheet.getWindow();
            win.setGravity(gravity);
            // Zero decor padding plus a MATCH_PARENT width lets the content span the full screen
            // width; the height follows the content.
            win.getDecorView().setPadding(0, 0, 0, 0);
            //设置对话框的大小
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // For CENTER the content is narrower than the device by dip2px(50f) and pushed right
            // by dip2px(25f). For example, with 1080, 150 and 75 returned, it is 930 wide starting
            // at 75. Other gravities get full width and wrapped height.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25f);
                actionSheet.addContentView(contentView, params);
            } else {
                actionSheet.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Back presses are ignored, so closing the sheet depends on the listener.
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

        public Builder setItems(String[] itemStrs) {
            this.titleItems = itemStrs;
            return this;
        }

        /**
         * Valid values are TOP, RIGHT, BOTTOM, START and CENTER, and anything else, such as LEFT,
         * becomes BOTTOM. Because gravity is static, the result applies to later builders as well.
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
             * indexitem is 0 for the cancel button and 1 for the skip button.
             */
            void itemSelect(Dialog shet, int indexitem);
        }
    }
}
