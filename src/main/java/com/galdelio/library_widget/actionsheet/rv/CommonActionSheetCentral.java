/*
 * Builds a confirm/cancel dialog whose body is a RecyclerView filled by an adapter the caller
 * supplies. The Builder collects gravity, button labels and a selection listener. create() then
 * inflates the layout, picks a background drawable to match the gravity and binds the adapter. It
 * routes the two buttons to the listener with positions 1 and 0. The back key and outside taps do
 * not close the dialog, so closing it is left to the listener, which receives the dialog. show()
 * animates the root view that create() records.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.shadow.RoundImageView;

public class CommonActionSheetCentral extends Dialog {

    public CommonActionSheetCentral(Context context) {
        super(context);
    }

    public CommonActionSheetCentral(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Set by create(); show() passes it to the slide-up animation, so a dialog built some other
     * way needs it set before it is shown.
     */
    private View mContentView;

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    protected CommonActionSheetCentral(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private final Context context;
        private boolean cancel = true;


        /**
         * Static and shared by every Builder of this class: a gravity set once stays in effect for
         * later dialogs until setGravity is called again.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private String cancelTitle;
        private String comfirmTitle;
        private String[] titleItems;

        /**
         * Receives the dialog itself, with 1 for the confirm button or 0 for the cancel button.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int position);
        }

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Values other than TOP, RIGHT, BOTTOM, START or CENTER fall back to BOTTOM. For example,
         * Gravity.LEFT is a different constant from START and so becomes BOTTOM.
         */
        public Builder setGravity(int requestedGravity) {
            if (requestedGravity == Gravity.TOP || requestedGravity == Gravity.RIGHT || requestedGravity == Gravity.BOTTOM || requestedGravity == Gravity.START || requestedGravity == Gravity.CENTER) {
                gravity = requestedGravity;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOkString(String okTitle) {
            this.comfirmTitle = okTitle;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }


        /**
         * The adapter is attached as given, with a vertical LinearLayoutManager. The returned
         * dialog is not yet shown.
         */
        public CommonActionSheetCentral create(MultiTypeAdapter adapter) {
            // instantiate the dialog with the custom Theme

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_textcentrel, null);

            // CENTER, BOTTOM and TOP each get their own drawable. RIGHT and START keep whatever
            // background the layout declares.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final CommonActionSheetCentral actionSheet = new CommonActionSheetCentral(context, R.style.Dialog);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            LinearLayout okLayout = layout.findViewById(R.id.actionok);
            RelativeLayout cancelLayout = layout.findViewById(R.id.cancel);
            TextView cancelTV = layout.findViewById(R.id.cancelView);
            TextView okTV = layout.findViewById(R.id.confirmView);

            RoundImageView roundImageView = layout.findViewById(R.id.img);
            // Both corner radii are 12dp, converted to pixels for the current screen density.
            roundImageView.setCornerRadius(AndroidUtil.dip2px(12), AndroidUtil.dip2px(12));

            // A null label leaves the layout's text in place, while an empty string would blank
            // it.
            if (cancelTitle != null) {
                cancelTV.setText(cancelTitle);
            }
            if (comfirmTitle != null) {
                okTV.setText(comfirmTitle);
            }

            // Neither button dismisses the dialog here, and with no listener set a tap changes
            // nothing.
            okLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });

            cancelLayout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });


            // window.setGravity(gravity) just below overwrites this, so the builder's gravity is
            // what applies.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            final Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // WRAP_CONTENT lets the window take the size of its content rather than the full
            // screen.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Both branches give full width and wrapped height; they differ only in the
            // LayoutParams class used.
            if (gravity == Gravity.CENTER) {
                actionSheet.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Because the dialog is not cancelable, neither the back key nor a touch outside
            // cancels it; in this class the only way to close it is through the listener.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }


}
