/*
 * Builds a two-button dialog whose title, content and confirm-button text all come from the
 * caller. Builder gathers the strings, the listener and a gravity. create() inflates
 * person_service_dialog, sets the three texts, routes both buttons to the listener, sizes and
 * places the window, and attaches the layout. It also stores the layout for show(), which animates
 * it after super.show(). The dialog is made non-cancelable and neither button dismisses it, so
 * closing it is left to whoever holds the Dialog.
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

public class PersonServiceActionSheet extends Dialog {
    /**
     * Set only through setmContentView, which create() calls. show() passes it to
     * AnimationHelper.translateUp.
     */
    private View mContentView;

    public PersonServiceActionSheet(Context context) {
        super(context);
    }

    public PersonServiceActionSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PersonServiceActionSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {

        private Context context;
        private String mContent; //提示内容
        private String mTitle; //标题
        private String mSure; //确定按钮
        /**
         * This field is static, so a gravity set on any Builder carries over to every later
         * Builder of this class.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private boolean cancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentString(String content) {
            this.mContent = content;
            return this;
        }

        public Builder settitleString(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setSureString(String sure) {
            this.mSure = sure;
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
         * Only TOP, RIGHT, BOTTOM, START or CENTER are kept. Any other value, Gravity.LEFT
         * included, becomes BOTTOM.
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

        public PersonServiceActionSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.person_service_dialog,
                    null);
            // CENTER maps to corn_bg, BOTTOM to corn_top and TOP to corn_bottom. RIGHT and START
            // leave the layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final PersonServiceActionSheet actionSheet = new PersonServiceActionSheet(context,
                    R.style.Dialog);

            LinearLayout mCanCle = layout.findViewById(R.id.actioncancel);
            LinearLayout mSure = layout.findViewById(R.id.actionok);
            TextView mTitleView = layout.findViewById(R.id.title);
            TextView mContentView = layout.findViewById(R.id.content);
            TextView mSureView = layout.findViewById(R.id.confirmView);
            // Each string goes to setText unchanged, including null when its setter was never
            // called.
            mTitleView.setText(mTitle);
            mContentView.setText(mContent);
            mSureView.setText(this.mSure);
            // Cancel reports position 0 and confirm reports position 1. Neither dismisses the
            // dialog, and with no listener set both clicks do nothing.
            mCanCle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            final Window window = actionSheet.getWindow();
            // This call overrides the BOTTOM set just above. The window spans the full width,
            // drops its decor padding and wraps its height.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // For CENTER the view is the device width minus dip2px(50) wide, with a left margin of
            // dip2px(25). If the width is 1080, dip2px(50) is 150 and dip2px(25) is 75, the view
            // is 930 wide with 75 left on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, layoutParams);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Non-cancelable, so the back key does not close it. It stays up until dismiss() is
            // called, for example on the Dialog passed to itemSelect.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
