/*
 * Builds a confirm/cancel sheet around a caller-supplied RecyclerView adapter. Builder collects
 * optional button labels, a gravity and a listener. create(adapter) inflates
 * actionsheet_second_confirmation, attaches the adapter to a vertical list and sizes the window,
 * then stores the layout so show() can animate it upward. Cancel reports which = 0 and OK reports
 * which = 1, passing the dialog itself. Because the sheet is not cancelable, it closes only when
 * code calls dismiss. Gravity is static and shared by all Builders of this class.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public class CommonActionSheet extends Dialog {
    private View mContentView;

    public CommonActionSheet(Context context) {
        super(context);
    }

    public CommonActionSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonActionSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the layout from create(); show() animates it, so it must be set before showing.
     */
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
         * Static, so a gravity set through one Builder stays in effect for every later Builder of
         * this class.
         */
        private static int gravity = Gravity.BOTTOM;
        private String cancelTitle;
        private String comfirmTitle;
        private boolean cancel = true;
        private Context context;
        private OnActionSheetselectListener listener;
        private String[] titleItems;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Stored as given. A null label leaves the text from the layout file in place.
         */
        public Builder setcancelString(String title) {
            this.cancelTitle = title;
            return this;
        }

        public Builder setOkString(String title) {
            this.comfirmTitle = title;
            return this;
        }

        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are stored as given; any other value, such as
         * 0 or TOP | LEFT, becomes BOTTOM in the shared static field.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM ||
                    gravity == Gravity.START || gravity == Gravity.CENTER) {
                Builder.gravity = gravity;
            } else {
                Builder.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        /**
         * The adapter is attached as passed, so its items and any click handling inside it come
         * from the caller. The builder's string array is not consulted here.
         */
        public CommonActionSheet create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_second_confirmation, null);
            // CENTER uses corn_bg, BOTTOM corn_top and TOP corn_bottom. RIGHT and START keep the
            // layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final CommonActionSheet actionSheet = new CommonActionSheet(context, R.style.Dialog);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            // A LinearLayoutManager built from just a context lays items out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            LinearLayout canelLinearLayout = layout.findViewById(R.id.actioncancel);
            LinearLayout okLinearLayout = layout.findViewById(R.id.actionok);
            TextView cancleView = layout.findViewById(R.id.cancelView);
            TextView okView = layout.findViewById(R.id.confirmView);
            // Labels are applied only when set, so calling neither setter keeps the layout's
            // default texts.
            if (cancelTitle != null) {
                cancleView.setText(cancelTitle);
            }
            if (comfirmTitle != null) {
                okView.setText(comfirmTitle);
            }
            // Cancel reports which = 0 and does not dismiss. With no listener, the tap does
            // nothing.
            canelLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            // OK reports which = 1 and does not dismiss. The listener receives the dialog and
            // decides whether to close it.
            okLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            // Overwritten by the next setGravity(gravity), so the builder's gravity is the one
            // applied.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Full-width window with wrap-content height. The decor padding was zeroed above so
            // the layout reaches the edges.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // For CENTER, the layout is the device width minus 50dp with a 25dp left margin,
            // leaving 25dp on each side. For example, with a width of 1080 and dip2px(50)
            // returning 150, the list area is 930 wide. Other gravities use the full width.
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

            // Back key and outside taps do not close this sheet, so it stays up until code calls
            // dismiss. With no listener set, neither button can close it.
            actionSheet.setCancelable(false);
            // Stores the layout so show() has a view to animate.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int which);
        }
    }
}
