/*
 * Builds a one-button notice dialog whose message is the caller's title. create() inflates
 * real_name_error_dialog_sheet, writes the title into the name view and makes the button dismiss
 * the dialog. It then sizes and places the window, attaches the layout, and stores the layout for
 * the animation that show() runs after super.show().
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
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class RealNameErrorDialogSheet extends Dialog {
    /**
     * Filled in by create() through setmContentView. It is what show() animates.
     */
    private View mContentView;

    public RealNameErrorDialogSheet(Context context) {
        super(context);
    }

    public RealNameErrorDialogSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RealNameErrorDialogSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        AnimationHelper.translateUp(getContext(),mContentView);
    }

    public static class Builder {

        private Context context;
        private String title; //提示内容
        /**
         * This field is static and shared by every Builder of this class, so an earlier setGravity
         * call carries over to later builders.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int position);
        }

        /**
         * TOP, RIGHT, BOTTOM, START and CENTER are kept. Other values, such as Gravity.LEFT, fall
         * back to BOTTOM.
         */
        public Builder setGravity(int left) {
            if (left == Gravity.TOP
                    || left == Gravity.RIGHT
                    || left == Gravity.BOTTOM
                    || left == Gravity.START
                    || left == Gravity.CENTER) {
                gravity = left;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public RealNameErrorDialogSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.real_name_error_dialog_sheet,
                    null);
            // The background follows the gravity: corn_bg for CENTER, corn_top for BOTTOM,
            // corn_bottom for TOP. RIGHT and START keep the layout's own.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final RealNameErrorDialogSheet actionSheet = new RealNameErrorDialogSheet(context,
                    R.style.Dialog);
            LinearLayout mSure = layout.findViewById(R.id.sure);
            TextView mName = layout.findViewById(R.id.name);
            // The title is shown as given. A title never set reaches setText as null.
            mName.setText(title);
            // The only button closes the dialog itself and no listener is involved.
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            final Window window = actionSheet.getWindow();
            // The builder's gravity replaces the BOTTOM set on the line before. The window is then
            // made full width with no decor padding and a wrapped height.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // Centered content is the device width minus dip2px(50) wide, shifted right by
            // dip2px(25). With 1080, 150 and 75, that is 930 wide with a 75 gap on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth()-AndroidUtil.dip2px(50),ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin=AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, layoutParams);
            }else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Cancelable, so the back key also closes it.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
