/*
 * Shows a non-cancelable confirm sheet from small_shop_dialog, with a cancel area and an ok area
 * that each report to a listener. Builder.create() inflates the layout, then styles and places the
 * window by a gravity that is stored statically and so shared by all builders of this class. It
 * wires cancel to index 0 and ok to index 1, and stores the content view on the dialog. show()
 * displays the dialog and slides that stored view up with AnimationHelper.translateUp.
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

/**
 * 自定义actionsheet
 * <p> 需要修改布局样式可以自行修改 先初始化自己的控件然后操作
 */
public class SmallShopSheet extends Dialog {
    /**
     * Kept for the entry animation. create() fills it, and a sheet made directly through a
     * constructor needs setmContentView before show().
     */
    private View mContentView;

    public SmallShopSheet(Context context) {
        super(context);
    }

    public SmallShopSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SmallShopSheet(Context context, boolean cancelable,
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
         * Static: one gravity serves all SmallShopSheet builders, so a value set for one sheet
         * carries into the next create() until it is reset.
         */
        private static int gravity = Gravity.BOTTOM;


        public Builder(Context context) {
            this.context = context;
        }

        public SmallShopSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            View contentView = inflater.inflate(R.layout.small_shop_dialog, null);
            // With a null inflate root the layout's root params are not applied; addContentView
            // sets them later. CENTER gets corn_bg, BOTTOM gets corn_top and TOP gets corn_bottom,
            // while RIGHT and START keep the layout's background.
            if (gravity == Gravity.CENTER) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            // Created before the click handlers so both handlers hand this same dialog to the
            // listener.
            final SmallShopSheet actionSheet = new SmallShopSheet(context, R.style.Dialog);
            final LinearLayout cancelLayout = (LinearLayout) contentView.findViewById(R.id.actioncancel);
            final LinearLayout okLayout = (LinearLayout) contentView.findViewById(R.id.actionok);
            TextView textMessage = (TextView) contentView.findViewById(R.id.content);
            // Neither tap dismisses the sheet. The listener gets the dialog with 0 for cancel or 1
            // for ok and must close it itself. Without a listener both taps do nothing.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });

            okLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }

                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            // The builder's gravity overrides the BOTTOM set just above.
            Window win = actionSheet.getWindow();
            win.setGravity(gravity);
            // Removing decor padding lets the MATCH_PARENT window width reach the screen edges,
            // and the height wraps the content.
            win.getDecorView().setPadding(0, 0, 0, 0);
            //设置对话框的大小
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // CENTER content is narrower than the device by dip2px(50f), with a left margin of
            // dip2px(25f). For example, if these return 1080, 150 and 75, it is 930 wide starting
            // at 75. Every other gravity fills the width.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25f);
                actionSheet.addContentView(contentView, params);
            } else {
                actionSheet.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Not cancelable, so back presses leave the sheet open until the listener dismisses
            // it.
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
         * Keeps TOP, RIGHT, BOTTOM, START or CENTER and turns any other value, such as LEFT, into
         * BOTTOM. The value is written to the static field, so later builders see it too.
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
             * indexitem is 0 for the cancel area and 1 for the ok area.
             */
            void itemSelect(Dialog shet, int indexitem);
        }
    }
}
