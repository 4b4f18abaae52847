/*
 * Builds a confirmation sheet from the close_linkmic_dialog layout. Its close image dismisses the
 * sheet, and its confirm view passes the dialog and which = 1 to the listener. Builder.create()
 * chooses a background for the gravity and sizes the window full-width. For CENTER, it narrows the
 * layout to leave side margins. It then stores the layout so the overridden show() can animate it
 * upward. Gravity is static and shared by all Builders of this class.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

/**
 * 描述：底部的actionSheet
 */
public class CloseLinkMicSheet extends Dialog {
    /**
     * Set by create() and read by show(); it must be assigned before show() runs.
     */
    private View mContentView;

    public CloseLinkMicSheet(Context context) {
        super(context);
    }

    public CloseLinkMicSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CloseLinkMicSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * Shows the window, then runs translateUp on the stored layout.
     */
    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        /**
         * Static, so it is shared by every Builder of this class. A setGravity call persists into
         * later Builders.
         */
        private static int gravity = Gravity.BOTTOM;
        private boolean cancel = true;
        private Context context;
        private OnActionSheetselectListener listener;
        private String mContent;
        private String mTitle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String Content) {
            this.mContent = Content;
            return this;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        /**
         * Although written through this, the assignment goes to the static field. Values outside
         * the five listed gravities, such as 0, become BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM ||
                    gravity == Gravity.START || gravity == Gravity.CENTER) {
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

        public CloseLinkMicSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.close_linkmic_dialog, null);
            // CENTER uses corn_bg, BOTTOM corn_top and TOP corn_bottom. RIGHT and START keep the
            // layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final CloseLinkMicSheet actionSheet = new CloseLinkMicSheet(context, R.style.Dialog);
            TextView sureView = layout.findViewById(R.id.sure);
            ImageView closeLinkMic = layout.findViewById(R.id.cancelLinkMic);
            // The close image dismisses directly and does not notify the listener.
            closeLinkMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });
            // With no listener, a tap does nothing. Otherwise the dialog itself and 1 are passed,
            // and the sheet stays open unless the listener or caller dismisses it.
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            // Immediately overwritten by setGravity(gravity) below, so the builder's gravity
            // decides the position.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Full width and wrap-content height. Zeroing the decor padding above lets the layout
            // reach the window edges.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // For CENTER, the layout is the device width minus 50dp and sits 25dp from the left,
            // leaving 25dp on each side. For example, with a width of 1080 and dip2px(50)
            // returning 150, it is 930 wide. Other gravities use the full width.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Back key and outside taps can also close this sheet.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int which);
        }
    }
}
