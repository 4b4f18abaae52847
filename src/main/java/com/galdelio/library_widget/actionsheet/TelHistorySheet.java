/*
 * Shows a cancelable sheet from actionsheet_tel_history holding a scrollable block of text, a
 * close control and a copy control. Builder.create() inflates the layout and puts the builder's
 * text into the scrolling view. It wires close to dismiss the sheet and copy to the listener's
 * argument-less itemSelect(), then sizes the window to full width at the builder's gravity. The
 * caller shows it with show(int): 0 slides the view up and any other value slides it in from the
 * left. Dialog's plain show() is not overridden here and runs neither animation.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class TelHistorySheet extends Dialog {
    /**
     * Set by create() and animated by show(int).
     */
    private View mContentView;

    public TelHistorySheet(Context context) {
        super(context);
    }

    public TelHistorySheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TelHistorySheet(Context context, boolean cancelable,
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

    /**
     * Direction 0 uses translateUp; any other value, for example 1 or -1, uses translateLeft.
     */
    public void show(int direction) {
        super.show();
        if (direction == 0) {
            AnimationHelper.translateUp(this.getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(this.getContext(), mContentView);
        }
    }


    /**
     * Builder类
     */
    public static class Builder {
        private Context context;
        private String content;
        /**
         * An instance field, so each builder keeps its own gravity, starting at BOTTOM.
         */
        private int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;


        public Builder(Context context) {
            this.context = context;
        }

        public TelHistorySheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.actionsheet_tel_history, null);
            // Inflated with a null root, so addContentView below provides the layout params.
            // CENTER gets corn_bg and TOP gets corn_bottom, while RIGHT and START, like BOTTOM,
            // keep the layout's own background.
            if (gravity == Gravity.CENTER) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                // bottom gravity keeps the layout's own background
            } else if (gravity == Gravity.TOP) {
                contentView.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final TelHistorySheet actionSheet = new TelHistorySheet(context, R.style.Dialog);
            final TextView contentEdit = (TextView) contentView
                    .findViewById(R.id.content_edit);
            final TextView copyContent = (TextView) contentView
                    .findViewById(R.id.copy_content);
            final TextView close = contentView.findViewById(R.id.close);
            // The scrolling movement method lets the text scroll inside the view when it is taller
            // than the view.
            contentEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
            contentEdit.setText(content);
            // Close dismisses the sheet itself and never calls the listener.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });
            // The listener is called without a null check, so setListner must be called before the
            // copy control is tapped. The sheet stays open after the call.
            copyContent.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.itemSelect();
                }
            });

            actionSheet.getWindow().setGravity(gravity);
            Window win = actionSheet.getWindow();
            win.setGravity(gravity);
            // Zero decor padding and the MATCH_PARENT width below let the window span the screen
            // width; the height wraps the content.
            win.getDecorView().setPadding(0, 0, 0, 0);
            //设置对话框的大小
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // Every gravity, CENTER included, gets full-width content, with no side inset.
            actionSheet.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Cancelable, so the back key closes the sheet without a listener call.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(contentView);
            return actionSheet;
        }


        public Builder setTextString(String content) {
            this.content = content;
            return this;
        }

        /**
         * Keeps TOP, RIGHT, BOTTOM, START or CENTER and maps anything else, such as LEFT, to
         * BOTTOM. It affects only this builder.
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
             * Takes no arguments, so the listener learns only that copy was tapped, not which
             * dialog or what text.
             */
            public abstract void itemSelect();
        }
    }
}
