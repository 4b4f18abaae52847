/*
 * Builds a dialog telling the user a permission is not enabled, with a cancel button and a confirm
 * button. Builder collects the permission name, a listener and a gravity. create() inflates
 * permission_dialog_sheet, fills in the message and wires both buttons. It then sizes and places
 * the window, attaches the layout, and hands the layout to the dialog through setmContentView.
 * show() relies on that stored view, so dialogs meant to animate should come from create().
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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

public class PermissionDialogSheet extends Dialog {
    /**
     * Root of the inflated layout. create() sets it and show() passes it to
     * AnimationHelper.translateUp, so it stays null on a dialog built without create().
     */
    private View mContentView;

    public PermissionDialogSheet(Context context) {
        super(context);
    }

    public PermissionDialogSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PermissionDialogSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        // super.show() runs first so the window is attached before the content view is handed to
        // the animation helper.
        super.show();
        AnimationHelper.translateUp(getContext(),mContentView);
    }

    public static class Builder {

        private Context context;
        private String mPermissionName;//权限名称
        /**
         * This field is static, so a value set through setGravity on one Builder stays in effect
         * for every later Builder of this class until it is set again.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionName(String name){
            this.mPermissionName = name;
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
         * Only TOP, RIGHT, BOTTOM, START or CENTER are kept. Anything else resets to BOTTOM,
         * including Gravity.LEFT, whose value differs from START.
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

        public PermissionDialogSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.permission_dialog_sheet,
                    null);
            // CENTER uses corn_bg, BOTTOM uses corn_top and TOP uses corn_bottom. RIGHT and START
            // keep whatever background the layout file defines.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final PermissionDialogSheet actionSheet = new PermissionDialogSheet(context,
                    R.style.Dialog);

            LinearLayout mCanCle = layout.findViewById(R.id.cancle);
            LinearLayout mSure = layout.findViewById(R.id.sure);
            TextView mName = layout.findViewById(R.id.name);
            // A null or empty name gives the generic text. Otherwise the name is placed inside the
            // sentence that asks the user to open permission settings.
            if(!TextUtils.isEmpty(mPermissionName)){
                mName.setText("未开启"+mPermissionName+"，请前往权限设置并开启");
            }else {
                mName.setText("未开启权限，请前往权限设置并开启");
            }
            mCanCle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });
            // Confirm reports position 1 and leaves the dialog open, so the listener must dismiss
            // it. With no listener set, the click does nothing.
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            final Window window = actionSheet.getWindow();
            // This call with the builder's gravity is the one that takes effect. The window then
            // spans the full width with no decor padding and wraps its height.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // A centered sheet is the device width minus dip2px(50) wide, with a left margin of
            // dip2px(25). For example, with a width of 1080, dip2px(50) at 150 and dip2px(25) at
            // 75, the view is 930 wide with 75 on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth()-AndroidUtil.dip2px(50),ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin=AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, layoutParams);
            }else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The back key can cancel this dialog.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
