/*
 * Shows a two-button confirmation sheet: the sure button reports to the caller's listener, and the
 * cancle button closes the sheet. Builder.create() inflates the layout, picks a rounded background
 * from the gravity, wires both buttons and sizes the window. show() then slides the stored content
 * view up.
 */
package com.galdelio.library_widget.actionsheet;

import android.annotation.SuppressLint;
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

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class AiReturnDialogSheet extends Dialog {
    private View mContentView;

    public AiReturnDialogSheet(Context context) {
        super(context);
    }

    public AiReturnDialogSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AiReturnDialogSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
     * This plain show() takes no type and always uses the upward animation.
     */
    @Override
    public void show() {

        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);

    }

    public static class Builder {
        private OnActionSheetselectListener listener;
        private Context context;
        private String title;
        /**
         * Gravity of this Builder's sheet; defaults to bottom.
         */
        private int gravity = Gravity.BOTTOM;


        public Builder(Context context) {
            this.context = context;
        }

        public AiReturnDialogSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.ai_return_dialog_sheet, null);
            // BOTTOM gets corn_top, CENTER gets corn_bg and TOP gets corn_bottom; RIGHT and START
            // keep the layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final AiReturnDialogSheet actionSheet = new AiReturnDialogSheet(context, R.style.Dialog);
            LinearLayout sure = (LinearLayout) layout.findViewById(R.id.sure);
            LinearLayout cancle = (LinearLayout) layout.findViewById(R.id.cancle);

            // sure uses a plain View.OnClickListener and does not dismiss the sheet, so closing
            // after confirmation is left to the listener or caller. setListner() must be called
            // before the first tap.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.itemSelect();
                }
            });
            cancle.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });
            // The builder's gravity replaces this BOTTOM setting two lines later, and that gravity
            // is the one that applies.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // For CENTER the content is made narrower than the screen by dip2px(50) and shifted
            // right by dip2px(25), half that amount, so equal gaps remain on both sides. Every
            // other gravity fills the width.
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            if (gravity == Gravity.CENTER) {
                width = AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        width, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, linearParams);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Back presses and outside taps close this sheet, as does cancle.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;

        }

        /**
         * Values other than TOP, RIGHT, BOTTOM, START and CENTER fall back to BOTTOM.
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


        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public interface OnActionSheetselectListener {

            void itemSelect();
        }
    }
}
