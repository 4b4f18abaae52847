/*
 * Builds a dialog for entering a code in a split edit field, pre-filled from a value stored in
 * SPUtils, and reports taps on three targets to one listener. The Builder inflates the layout,
 * picks a background, wires the taps and sizes the window. The dialog then slides its content up
 * when shown. Each tap only passes a position (0 close, 1 confirm row, 2 cancel row) plus the edit
 * field; the dialog never dismisses itself, and back presses and outside touches are turned off,
 * so closing it is left to the listener. Placement comes from a static gravity shared by every
 * Builder of this class.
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

import androidx.appcompat.widget.AppCompatEditText;

import com.al.open.SplitEditTextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_widget.R;

public class AnchorPwdSheet extends Dialog {
    /**
     * The inflated layout that show() animates; create() sets it, and it must be set before show()
     * because translateUp reads its measured height.
     */
    private View mContentView;

    public AnchorPwdSheet(Context context) {
        super(context);
    }

    public AnchorPwdSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AnchorPwdSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
     * Shows the window, then slides the content from an offset equal to its measured height up to
     * 0 over 300 ms.
     */
    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        private OnActionSheetselectListener listener;

        private String[] titleItems;
        private boolean isShowTitle = true;
        private String comfirmTitle;
        private String cancelTitle;
        private String contentStr;
        private boolean cancel = true;
        /**
         * Static, so a gravity set through any Builder stays in effect for every later Builder and
         * create() of this class until changed; it starts as BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;
        private boolean misShowCancle = false;
        /**
         * When true, tapping close first navigates through ARouter to /module_live/LiveMore and
         * then reports position 0.
         */
        private boolean misGoToLiveMall = false;

        public Builder setIsGoToLiveMall(boolean misGoToLiveMall) {
            this.misGoToLiveMall = misGoToLiveMall;
            return this;
        }

        public Builder setShowCancle(boolean misShowCancle) {
            this.misShowCancle = misShowCancle;
            return this;
        }

        public Builder setContent(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        /**
         * Keeps only TOP, RIGHT, BOTTOM, START or CENTER; anything else, such as Gravity.LEFT or
         * CENTER_HORIZONTAL | BOTTOM, falls back to BOTTOM.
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

        public Builder setShowTitle(boolean isShowTitle) {
            this.isShowTitle = isShowTitle;
            return this;
        }

        public Builder setItems(String[] titleItems) {
            this.titleItems = titleItems;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        // 点击item回掉接口
        public interface OnActionSheetselectListener {
            /**
             * position is 0 for close, 1 for the confirm row and 2 for the cancel row; the edit
             * field is passed so the listener can read what was typed.
             */
            void itemSelect(Dialog dialog, int position, AppCompatEditText splitEditTextView);
        }

        public Builder setOkString(String string) {
            this.comfirmTitle = string;
            return this;
        }

        public Builder setcancelString(String string) {
            this.cancelTitle = string;
            return this;
        }

        public AnchorPwdSheet create() {
            View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheet_anchor_pwd, null);

            // One drawable per gravity; RIGHT and START match no branch and keep the layout's own
            // background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }


            AnchorPwdSheet dialog = new AnchorPwdSheet(context, R.style.Dialog);
            LinearLayout close = layout.findViewById(R.id.close);
            SplitEditTextView splitEditTextView = layout.findViewById(R.id.splitEdit);
            LinearLayout anchorProtocol = layout.findViewById(R.id.actionok);
            LinearLayout actioncancelLayout = layout.findViewById(R.id.actioncancel);

            // Fills the field with the value stored under Constants.LIVEROOMPWD unless it is the
            // empty string, so the stored value reappears each time a sheet is built.
            if (!"".equals(SPUtils.get().getString(Constants.LIVEROOMPWD))){
                splitEditTextView.setText(SPUtils.get().getString(Constants.LIVEROOMPWD));
            }
            // The cancel row is gone unless setShowCancle(true) was called, so position 2 can only
            // be reported when it is visible.
            if (misShowCancle) {
                actioncancelLayout.setVisibility(View.VISIBLE);
            } else {
                actioncancelLayout.setVisibility(View.GONE);
            }
            close.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // With no listener set, the tap does nothing at all, not even the navigation.
                    if (listener != null) {
                        if (misGoToLiveMall) {
                            ARouter.getInstance().build("/module_live/LiveMore").navigation();
                        }

                        listener.itemSelect(dialog, 0, splitEditTextView);
                    }
                }
            });

            anchorProtocol.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 1, splitEditTextView);
                    }
                }
            });
            actioncancelLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (listener != null) {

                        listener.itemSelect(dialog, 2, splitEditTextView);
                    }
                }
            });
            // The gravity set two lines below replaces this BOTTOM, so the static field decides
            // the final placement.
            dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            Window window = dialog.getWindow();
            window.setGravity(Builder.gravity);  //此处设置dialog显示的位置
            window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
            // 设置窗口大小
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full-width, content-height window; with the decor padding cleared, the sheet reaches
            // the screen edges.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Centered sheets are narrowed by 50 dp with a 25 dp left margin, leaving equal gaps;
            // e.g. if dip2px(50) gives 150 on a 1080 px wide screen, the width is 930 with 75 px
            // on each side.
            if (Builder.gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                dialog.addContentView(layout, layoutParams);
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Neither the back key nor outside taps close this sheet; it stays until the listener
            // dismisses the dialog it receives.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setmContentView(layout);
            return dialog;
        }
    }
}
