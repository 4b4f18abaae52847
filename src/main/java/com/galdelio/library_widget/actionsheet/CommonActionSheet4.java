/*
 * Builds a bottom sheet dialog with a title, a content text and a cancel and an ok row, and
 * reports which row was tapped. Builder keeps the settings, and create() inflates the layout,
 * picks a rounded background and window gravity from the gravity setting, and wires both rows to
 * the listener. The returned dialog holds the inflated view so that show() can slide it up once
 * the window is visible. The dialog cannot be cancelled by the system, so the listener is what
 * closes it.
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

/**
 * Dialog whose show() animates the view stored through setmContentView; Builder.create() always
 * stores that view before returning.
 */
public class CommonActionSheet4 extends Dialog {
    /**
     * Root of the inflated sheet layout, the view that show() animates.
     */
    private View mContentView;

    public CommonActionSheet4(Context context) {
        super(context);
    }

    public CommonActionSheet4(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonActionSheet4(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        // super.show() runs first so the window is attached and laid out before the content view
        // is animated.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    /**
     * Holds the settings until create() is called; the same Builder can call create() more than
     * once, and each call inflates a new view and dialog.
     */
    public static class Builder {
        private String contentStr;

        /**
         * item 数组
         **/
        private String[] titleItems;

        /**
         * 是否显示取消栏目
         **/
        private String cancelTitle;

        /**
         * 是否显示确定栏目
         **/
        private String comfirmTitle;
        /**
         * 是否显示标题
         **/

        private boolean isShowTitle = true;

        private boolean cancel = true;

        /**
         * 显示方向  **/
        private int gravity = Gravity.BOTTOM;

        /**
         * listener
         **/
        private OnActionSheetselectListener listener;
        /**
         * Context
         **/
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Inflates the layout, applies the settings, attaches click handlers and sizes the window,
         * then returns the dialog unshown.
         */
        @SuppressWarnings("deprecation")
        public CommonActionSheet4 create() {

            // initialize view
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.actionsheet_text4, null);
            // Only CENTER, BOTTOM and TOP get a background here; RIGHT and START, which setGravity
            // also accepts, keep whatever background the layout gives.
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            // The dialog is created before the click handlers so both handlers can pass it to the
            // listener.
            CommonActionSheet4 actionSheet = new CommonActionSheet4(context, R.style.Dialog);

            LinearLayout cancelLayout = view
                    .findViewById(R.id.close);

            LinearLayout okLayout = view
                    .findViewById(R.id.actionok);
            TextView comfirmView = view
                    .findViewById(R.id.confirmView);
            TextView titleView = view.findViewById(R.id.title);
            // Title is shown by default, because isShowTitle starts as true.
            titleView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
            TextView contentView = view.findViewById(R.id.content);
            // A null or empty content leaves the layout's own text in place.
            if (!TextUtils.isEmpty(contentStr)) {
                contentView.setText(contentStr);
            }

            // A null ok string hides only the confirm text view; okLayout keeps its click handler.
            if (comfirmTitle == null) {
                comfirmView.setVisibility(View.GONE);
            } else {
                comfirmView.setText(comfirmTitle);
                comfirmView.setVisibility(View.VISIBLE);
            }

            // Cancel reports which = 0. The handler does not dismiss the dialog, so the listener
            // must call dismiss() on the dialog it receives. The listener field is read at click
            // time, so setListner after create() still takes effect.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.itemSelect(actionSheet, 0);
                }
            });
            // Ok reports which = 1, with the same dismiss rule as cancel.
            okLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.itemSelect(actionSheet, 1);
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM); // 此处可
            // ActionSheet的显示位置
            Window window = actionSheet.getWindow();

            // This gravity replaces the BOTTOM set just above and decides where the window sits.
            window.setGravity(gravity);

            // Removing the decor padding and using MATCH_PARENT width lets the sheet reach both
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // CENTER narrows the sheet by 50 dp and shifts it 25 dp right, leaving equal gaps. For
            // example, if dip2px(50) is 150 px and dip2px(25) is 75 px, a 1080 px screen gives a
            // 930 px sheet with a 75 px gap on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, params);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Back presses and outside touches do not close the dialog; only the listener can.
            actionSheet.setCancelable(false);
            // Stored last so that show() has a view to animate.
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        public Builder setListner(
                OnActionSheetselectListener OnActionSheetselectListener) {
            this.listener = OnActionSheetselectListener;
            return this;
        }

        public Builder setContent(String value) {
            this.contentStr = value;
            return this;
        }

        public Builder setcancelString(String string) {
            this.cancelTitle = string;
            return this;
        }

        /**
         * Passing null here hides the confirm text in create().
         */
        public Builder setOkString(String string) {
            this.comfirmTitle = string;
            return this;
        }

        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        /**
         * gravity belongs to this Builder, so the value stays for all later create() calls on
         * it. Values other than the five listed reset it to BOTTOM.
         */
        public Builder setGravity(int grav) {
            if (grav == Gravity.TOP
                    || grav == Gravity.RIGHT
                    || grav == Gravity.BOTTOM
                    || grav == (Gravity.START)
                    || grav == Gravity.CENTER) {
                gravity = grav;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        /**
         * Hides the title view when false.
         */
        public Builder setShowTitle(boolean isShowTitle) {
            this.isShowTitle = isShowTitle;
            return this;
        }

        /**
         * which is 0 for cancel and 1 for ok.
         */
        public interface OnActionSheetselectListener {
            public void itemSelect(Dialog actionSheet, int which);
        }
    }
}
