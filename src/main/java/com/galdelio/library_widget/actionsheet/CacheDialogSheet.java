/*
 * Builds a two-button dialog that is centered by default and only as wide as its content. The
 * nested Builder holds the gravity and a listener with one method per button. create() inflates
 * the layout, sets a background for the gravity, wires each button to its listener method, sizes
 * the window and attaches the layout to a new sheet. show(int) picks an upward or a leftward slide
 * for the stored layout after the dialog appears. Calling the inherited show() with no argument
 * shows the sheet without either animation.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class CacheDialogSheet extends Dialog {

    /**
     * The layout attached by create(), which show(int) animates.
     */
    private View mContentView;

    public CacheDialogSheet(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * A leftOrUp of 0 gives the upward slide, and any other value, for example 1 or -1, gives the
     * leftward slide.
     */
    public void show(int leftOrUp) {
        super.show();
        if (leftOrUp == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }

    }

    public static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private int vipType;
        private String mContent;
        private int useTimes;
        private int useFreeTimes;
        /**
         * Defaults to CENTER, but setGravity maps unsupported values to BOTTOM, not back to this
         * default.
         */
        private int gravity = Gravity.CENTER;

        /**
         * Each call inflates a new layout and builds a new sheet from the Builder's current
         * fields.
         */
        public CacheDialogSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_cache_dialog, null);

            // CENTER gets corn_bg and TOP gets corn_bottom. BOTTOM, RIGHT and START keep the
            // layout's declared background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                // bottom gravity keeps the layout's own background
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }

            final CacheDialogSheet actionSheet = new CacheDialogSheet(context, R.style.Dialog);

            TextView tvButtonOne = layout.findViewById(R.id.buttonOne);
            TextView tvButtonTwo = layout.findViewById(R.id.buttonTwo);


            // Both buttons call the listener without a null check, so setListner must be called
            // before the user taps either one. Neither button dismisses the sheet.
            tvButtonOne.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    listener.itemSelectOne();
                }
            });

            tvButtonTwo.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    listener.itemSelectTwo();
                }
            });


            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            // The Builder's gravity is applied to the window. With the default CENTER, the sheet
            // sits in the middle of the screen.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Unlike the full-width sheets, the window wraps its content in both directions, so
            // the layout's own size sets the dialog size.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are kept. Anything else, such as Gravity.LEFT,
         * becomes BOTTOM.
         */
        public Builder setGravity(int gra) {
            switch (gra) {
                case Gravity.TOP:
                case Gravity.RIGHT:
                case Gravity.BOTTOM:
                case Gravity.START:
                case Gravity.CENTER:
                    gravity = gra;
                    break;
                default:
                    gravity = Gravity.BOTTOM;
            }
            return this;
        }


        public Builder setContent(String mContent) {
            this.mContent = mContent;
            return this;
        }

        public Builder setVipType(int vipType) {
            this.vipType = vipType;
            return this;
        }

        public Builder setUseTimes(int useTimes) {
            this.useTimes = useTimes;
            return this;
        }

        public Builder setUseFreeTimes(int useFreeTimes) {
            this.useFreeTimes = useFreeTimes;
            return this;
        }

        private OnActionSheetselectListener listener;

        /**
         * The button handlers read this field when they are clicked, so setting or replacing the
         * listener after create() still takes effect.
         */
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * itemSelectOne is called by buttonOne and itemSelectTwo by buttonTwo.
         */
        public interface OnActionSheetselectListener {
            void itemSelectOne();

            void itemSelectTwo();
        }

    }

    public CacheDialogSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CacheDialogSheet(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
