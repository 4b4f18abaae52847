/*
 * Builds a confirmation dialog showing a caller-supplied title and message, with close, cancel and
 * confirm targets that each report a position to one listener. Inflating the layout, choosing the
 * background, sizing the window and sliding up on show follow the same steps as the password
 * sheet. It uses a static gravity shared by every Builder of this class. The back key can cancel
 * it, but the taps do not dismiss it; the listener receives the dialog to do so.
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

public class AnchorPwdSureSheet extends Dialog {
    /**
     * Set by create(); must be set before show(), which animates it using its measured height.
     */
    private View mContentView;

    public AnchorPwdSureSheet(Context context) {
        super(context);
    }

    public AnchorPwdSureSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AnchorPwdSureSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
     * Shows the window, then slides the content up from its measured height to 0 over 300 ms.
     */
    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        private OnActionSheetselectListener listener;
        private boolean cancel = true;
        /**
         * Static: a gravity chosen through one Builder applies to every later create() of this
         * class; it starts as BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;
        private String mTitle;
        private String mContent;


        public Builder setContent(String mContent) {
            this.mContent = mContent;
            return this;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        /**
         * Accepts TOP, RIGHT, BOTTOM, START or CENTER exactly; any other value, including combined
         * flags, becomes BOTTOM.
         */
        public Builder setGravity(int requestedGravity) {
            if (requestedGravity == Gravity.TOP || requestedGravity == Gravity.RIGHT || requestedGravity == Gravity.BOTTOM || requestedGravity == Gravity.START || requestedGravity == Gravity.CENTER) {
                gravity = requestedGravity;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        // 点击item回掉接口
        public interface OnActionSheetselectListener {
            /**
             * position is 0 for close, 1 for the cancel row and 2 for the confirm row, the reverse
             * of the password sheet's 1 and 2.
             */
            void itemSelect(Dialog dialog, int position);
        }

        public AnchorPwdSureSheet create() {
            View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheet_anchor_pwd_sure, null);

            // RIGHT and START match no branch and keep the layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }

            AnchorPwdSureSheet dialog = new AnchorPwdSureSheet(context, R.style.Dialog);
            LinearLayout close = layout.findViewById(R.id.close);
            LinearLayout sure = layout.findViewById(R.id.sure);
            LinearLayout actioncancelLayout = layout.findViewById(R.id.cancle);
            TextView success = layout.findViewById(R.id.title);
            TextView content = layout.findViewById(R.id.content);
            // A title or content never set reaches setText as null, which TextView shows as empty
            // text.
            success.setText(mTitle);
            content.setText(mContent);

            close.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 0);
                    }
                }
            });

            actioncancelLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 1);
                    }
                }
            });

            sure.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 2);
                    }
                }
            });

            // Overridden by the gravity set two lines below from the static field.
            dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            Window window = dialog.getWindow();
            window.setGravity(Builder.gravity);  //此处设置dialog显示的位置
            window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
            // 设置窗口大小
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Centered: width is the screen width minus 50 dp with a 25 dp left margin, e.g. 1080
            // px minus 150 leaves 930 px and a 75 px gap on each side.
            if (Builder.gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                dialog.addContentView(layout, layoutParams);
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Back key cancels; the three taps only notify the listener.
            dialog.setCancelable(true);
            dialog.setmContentView(layout);
            return dialog;
        }
    }
}
