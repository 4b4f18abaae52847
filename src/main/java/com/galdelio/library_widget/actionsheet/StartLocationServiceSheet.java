/*
 * Shows a cancelable sheet from start_location_service_sheet with a cancel area and a sure area.
 * Builder.create() inflates the layout and sets the background and window placement from a gravity
 * shared statically by all builders of this class. It records the content view on the dialog.
 * Cancel closes the sheet itself, while sure reports index 1 to the listener. show() displays the
 * dialog and animates that view up with AnimationHelper.translateUp.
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

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

/**
 * 自定义actionsheet
 * <p> 需要修改布局样式可以自行修改 先初始化自己的控件然后操作
 */
public class StartLocationServiceSheet extends Dialog {
    /**
     * Set by create() and animated by show(); a sheet built directly needs setmContentView before
     * show().
     */
    private View mContentView;

    public StartLocationServiceSheet(Context context) {
        super(context);
    }

    public StartLocationServiceSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected StartLocationServiceSheet(Context context, boolean cancelable,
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
        /**
         * Static, so a gravity set on one builder is the one every later builder of this class
         * uses until changed.
         */
        private static int gravity = Gravity.BOTTOM;
        private static final int REQUEST_CODE_CHOOSE = 1;
        private OnActionSheetselectListener listener;


        public Builder(Context context) {
            this.context = context;
        }

        public StartLocationServiceSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            View contentView = inflater.inflate(R.layout.start_location_service_sheet, null);
            // Null-root inflate, so addContentView later supplies the layout params. CENTER uses
            // corn_bg, BOTTOM uses corn_top and TOP uses corn_bottom; RIGHT and START keep the
            // layout's own background.
            if (gravity == Gravity.CENTER) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final StartLocationServiceSheet actionSheet = new StartLocationServiceSheet(context, R.style.Dialog);
            LinearLayout cancel = contentView.findViewById(R.id.cancle);
            LinearLayout sure = contentView.findViewById(R.id.sure);
            // Cancel dismisses directly without calling the listener, so the listener only ever
            // hears about sure.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });
            // Sure leaves dismissing to the listener, which receives the dialog; with no listener
            // the tap does nothing.
            sure.setOnClickListener(new View.OnClickListener() {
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
            // Zero decor padding and a MATCH_PARENT width let the window span the screen; the
            // height wraps the content.
            win.getDecorView().setPadding(0, 0, 0, 0);
            //设置对话框的大小
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // For CENTER the width is the device width minus dip2px(50f), with a left margin of
            // dip2px(25f). For example, 1080, 150 and 75 give a 930-wide view starting at 75.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25f);
                actionSheet.addContentView(contentView, params);
            } else {
                actionSheet.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Cancelable, so the back key also closes the sheet, again without any listener call.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(contentView);
            return actionSheet;
        }

        /**
         * TOP, RIGHT, BOTTOM, START and CENTER are kept, and any other value, such as LEFT,
         * becomes BOTTOM. The static field carries the result to later builders.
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
             * indexitem is 1 in every call here, since only the sure area invokes it.
             */
            void itemSelect(Dialog shet, int indexitem);
        }
    }
}
