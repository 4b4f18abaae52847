/*
 * Builds a sheet with a text field, a cancel view and a confirm view. The confirm view hands the
 * dialog and the entered text, minus every 天 character, to a listener. create() chooses a
 * background and content width from a gravity. Unlike the other Builders, that gravity is static
 * and so shared by every Builder instance. show() is overridden to always slide the stored content
 * view up after showing.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.R;

public class VipContinueBuySheet extends Dialog {

    public VipContinueBuySheet(Context context) {
        super(context);
    }

    public VipContinueBuySheet(Context context, int theme) {
        super(context, theme);
    }

    protected VipContinueBuySheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private View mContentView;

    public void setmContentView(View view) {
        this.mContentView = view;
    }

    /**
     * Always uses translateUp, whatever the gravity; mContentView comes from create().
     */
    @Override
    public void show() {
        super.show();
            AnimationHelper.translateUp(getContext(), mContentView);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private boolean flag = false;
        /**
         * Static, so setGravity on one Builder also changes what later create() calls on any
         * Builder use, until it is set again.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;

        /**
         * Passed as the listener's type argument on every confirm; no other value is ever sent.
         */
        private static final int REQUEST_CODE_CHOOSE = 1;


        /**
         * constructor
         *
         * @param context
         */
        public Builder(Context context) {
            this.context = context;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int type, String path);
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setGravity(int gravity) {
            if (gravity == Gravity.BOTTOM || gravity == Gravity.TOP || gravity == Gravity.RIGHT
                    || gravity == Gravity.START || gravity == Gravity.CENTER) {
                Builder.gravity = gravity;
            } else {
                Builder.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        /**
         * Create the custom dialog
         */
        public VipContinueBuySheet create() {
            // instantiate the dialog with the custom Theme
            View layout = null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.vip_continue_buy_sheet, null);
            // Unlike the other sheets, BOTTOM gets its own corn_top background. RIGHT and START
            // keep the layout's background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            }
            final VipContinueBuySheet geDialog = new VipContinueBuySheet(context, R.style.Dialog);
            ClearEditText edit_text = (ClearEditText) layout.findViewById(R.id.edit_text);
            LinearLayout cancle = (LinearLayout) layout.findViewById(R.id.cancle);
            LinearLayout sure = (LinearLayout) layout.findViewById(R.id.sure);
            // Cancel closes the dialog directly and never calls the listener.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    geDialog.dismiss();
                }
            });

            // Text is trimmed and every 天 is removed, so " 30天 " arrives as "30". The dialog is
            // passed along so the listener can dismiss it, since confirm does not close it itself.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.itemSelect(geDialog, REQUEST_CODE_CHOOSE, edit_text.getText().toString().trim().replace("天", ""));
                }
            });

            // The window gravity is first set to BOTTOM, then overwritten by the Builder's gravity
            // below, so the later call is the one that holds.
            geDialog.getWindow().setGravity(Gravity.BOTTOM);
            Window dialogWindow = geDialog.getWindow();
            //设置dialog的位置
            dialogWindow.setGravity(gravity);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置窗口宽度为充满父布局
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
            // For CENTER the content is the device width minus 50dp with a 25dp left margin,
            // leaving the 50dp as 25dp on each side. Every other gravity gets full width and
            // content height.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f), WindowManager.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25f);
                geDialog.addContentView(layout, layoutParams);
            } else {
                geDialog.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT));
            }

            geDialog.setCancelable(true);
            geDialog.setmContentView(layout);
            return geDialog;
        }
    }
}
