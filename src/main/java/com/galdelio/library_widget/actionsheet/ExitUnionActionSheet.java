/*
 * Builds a non-cancelable two-button confirmation dialog whose buttons report index 0 (cancel) or
 * 1 (ok) to a listener, together with the dialog itself. The Builder stores the listener and a
 * static gravity that is shared with every Builder of this class. create inflates the layout,
 * wires both buttons, sizes the window and hands the view to the dialog, and show() then slides
 * that view in.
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

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class ExitUnionActionSheet extends Dialog {
    private View mContentView;

    public ExitUnionActionSheet(Context context) {
        super(context);

    }

    public ExitUnionActionSheet(Context context, int theme) {
        super(context, theme);
    }

    protected ExitUnionActionSheet(Context context, boolean cancelable,
                                   OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * create sets this before returning; show() passes it to the animation.
     */
    public void setmContentView(View contentView) {
        mContentView = contentView;
    }

    @Override
    public void show() {
        // Shows the window first so the view is attached before it is animated.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private Context context;
        /**
         * Static, so the last setGravity call on any builder applies to every later create;
         * defaults to BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;
        private String cancelTitle;//取消内容
        private String comfirmTitle;//确认内容

        //点击条目的监听接口
        private OnActionSheetselectListener listener;

        //按钮选择接口
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int index);
        }

        private boolean cancel = true;
        private String[] titleItems;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setOkString(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        /**
         * Only the exact values BOTTOM, TOP, START, RIGHT or CENTER are kept; any other value
         * falls back to BOTTOM.
         */
        public Builder setGravity(int sheetGravity) {
            if (sheetGravity == Gravity.BOTTOM || sheetGravity == Gravity.TOP
                    || sheetGravity == Gravity.START || sheetGravity == Gravity.RIGHT
                    || sheetGravity == Gravity.CENTER) {
                this.gravity = sheetGravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setItems(String[] items) {

            this.titleItems = items;
            return this;
        }

        /**
         * The listener is read at tap time, so it can still be set after create. It receives the
         * dialog so that it can dismiss it.
         */
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public ExitUnionActionSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.exit_union_dialog, null);
            // CENTER uses the all-round background, BOTTOM the top-corner one and TOP the
            // bottom-corner one; other gravities keep the layout's background.
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final ExitUnionActionSheet actionSheet = new ExitUnionActionSheet(context,
                    R.style.Dialog);
            LinearLayout actioncancel = view.findViewById(R.id.actioncancel);
            LinearLayout actionok = view.findViewById(R.id.actionok);

            // Cancel reports index 0. With no listener the tap does nothing, and because the
            // dialog is not cancelable, nothing then closes it.
            actioncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }

                }
            });

            // Ok reports index 1 to the same listener, with the same null check.
            actionok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });


            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Zero padding plus a MATCH_PARENT width lets the sheet span the full screen width.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            // For CENTER the width is the device width minus dip2px(50), with a dip2px(25) left
            // margin. For example, at 150 and 75 on a 1080-pixel-wide screen, this gives 930 wide
            // starting at 75.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                ll.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, ll);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Back presses and outside taps do not close it; only a dismiss call from the
            // listener, through the dialog it is handed, does.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(view);
            return actionSheet;
        }
    }
}
