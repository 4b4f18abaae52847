/*
 * Shows a slide-up confirmation sheet with a title, a message and three controls (close, cancel,
 * confirm) whose taps go to a listener as indices 0, 1 and 2. Builder.create() inflates the
 * layout, fills the two text views, wires the controls, sizes the window by gravity and returns
 * the dialog; show() then animates the content up. None of the three taps dismisses the sheet, so
 * the listener owns closing it.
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

public class AnchorPwdCancleSheet extends Dialog {
    /**
     * Must be set before show(), which hands it to AnimationHelper.translateUp; create() sets it
     * just before returning.
     */
    private View mContentView;

    public AnchorPwdCancleSheet(Context context) {
        super(context);
    }

    public AnchorPwdCancleSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AnchorPwdCancleSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        private boolean cancel = true;
        /**
         * Gravity of the sheet built by this Builder; each Builder starts at BOTTOM.
         */
        private int gravity = Gravity.BOTTOM;
        private String mTitle;
        private String mContent;
        private Context context;
        private OnActionSheetselectListener listener;
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        /**
         * Accepted values are TOP, RIGHT, BOTTOM, START and CENTER; anything else, for example
         * Gravity.LEFT, which is a different constant from START, falls back to BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP
                    || gravity == Gravity.RIGHT
                    || gravity == Gravity.BOTTOM
                    || gravity == Gravity.START
                    || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public AnchorPwdCancleSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_anchor_pwd_cancle, null);
            // CENTER, BOTTOM and TOP each pick their own background drawable; RIGHT and START
            // match no case and keep the layout file's background.
            switch (gravity) {
                case Gravity.CENTER:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bg));
                    break;
                case Gravity.BOTTOM:
                    layout.setBackground(context.getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.TOP:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
                    break;
            }

            final AnchorPwdCancleSheet actionSheet = new AnchorPwdCancleSheet(context,
                    R.style.Dialog);
            LinearLayout close = (LinearLayout) layout.findViewById(R.id.close);
            LinearLayout sure = (LinearLayout) layout.findViewById(R.id.sure);
            LinearLayout cancle = (LinearLayout) layout.findViewById(R.id.cancle);
            TextView title = (TextView) layout.findViewById(R.id.title);
            TextView content = (TextView) layout.findViewById(R.id.content);
            // The title and message are applied here, so setTitle() or setContent() after create()
            // does not change the built sheet; a null value shows as empty text.
            title.setText(mTitle);
            content.setText(mContent);
            // close reports index 0, apart from cancel's 1, so the listener can tell closing the
            // sheet from cancelling the action.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 2);
                    }
                }
            });
            // The BOTTOM set first is replaced by the Builder's gravity; clearing the decor
            // padding and a MATCH_PARENT width let the window reach both screen edges.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window win = actionSheet.getWindow();
            win.setGravity(gravity);
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // A centered sheet is screen width minus 50 dp with a 25 dp left margin, leaving 25 dp
            // each side: if dip2px(25) is 75 px, a 1080 px screen gives a sheet 930 px wide.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth()-AndroidUtil.dip2px(50), WindowManager.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin=AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, layoutParams);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Back press can close the sheet without any listener call, unlike the three controls.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            // create a Dialog according to the Builder parameters
            return actionSheet;
        }
        /**
         * index is 0 for close, 1 for cancel and 2 for confirm.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int index);
        }
    }
}
