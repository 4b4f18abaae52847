/*
 * Builds a two-button dialog. Builder collects a gravity and a listener. create() inflates the
 * layout, picks a background for that gravity, wires each button to one listener method and sizes
 * the window to wrap its content. The layout is kept in mContentView so that show(int) can animate
 * it after the window appears. Obtain instances through create(), since only create() attaches the
 * layout and sets mContentView.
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
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class CancellationOrderDialogSheet extends Dialog {
    /**
     * Root of the inflated layout, stored by create(). show(int) animates this view, so it must be
     * set before show(int) is called.
     */
    private View mContentView;

    public CancellationOrderDialogSheet(Context context) {
        super(context);
    }

    public CancellationOrderDialogSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CancellationOrderDialogSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
     * Shows the window, then animates the stored view. An argument of exactly 0 runs translateUp;
     * any other value, including Gravity constants such as CENTER, runs translateLeft. Calling the
     * inherited show() skips the animation entirely.
     */
    public void show(int gravity) {
        super.show();
        if (gravity == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }

    public static class Builder {
        private Context context;
        /**
         * Starts at CENTER, unlike the other sheets' builders, which start at BOTTOM. It is an
         * instance field here, so each Builder keeps its own value.
         */
        private int gravity = Gravity.CENTER;
        private OnActionSheetselectListener listener;
        private String mContent;
        private int vipType;
        private int useFreeTimes;
        private int useTimes;

       public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }
        public  Builder setVipType(int vipType) {
            this.vipType = vipType;
            return this;
        }
        public  Builder setUseFreeTimes(int useFreeTimes) {
            this.useFreeTimes = useFreeTimes;
            return this;
        }
        public  Builder setUseTimes(int useTimes) {
            this.useTimes = useTimes;
            return this;
        }
        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are stored as given. Any other value, such as
         * 0 or a combined flag like TOP | LEFT, becomes BOTTOM.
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

        public CancellationOrderDialogSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_cancellation_order_dialog, null);
            // CENTER gets corn_bg and TOP gets corn_bottom. BOTTOM, RIGHT and START keep whatever
            // background the layout file defines.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final CancellationOrderDialogSheet actionSheet = new CancellationOrderDialogSheet(context,
                    R.style.Dialog);
            TextView buttonOne = layout.findViewById(R.id.buttonOne);
            TextView buttonTwo = layout.findViewById(R.id.buttonTwo);
            // Neither button dismisses the dialog. Each calls its listener method directly, so
            // setListner must have been called before a button is tapped. The listener gets no
            // dialog reference, so closing is left to whoever holds the returned dialog.
            buttonOne.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.itemSelectOne();
                }
            });
            buttonTwo.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.itemSelectTwo();
                }
            });
            // This call and the next set the same window gravity.
            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            // Zero decor padding lets the layout sit against the window edges instead of inside
            // the theme's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Wrap content in both directions, so the window is only as large as the layout.
            // addContentView below uses the same wrap sizing for the layout inside it.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            actionSheet.addContentView(layout,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            // Back key and outside taps can close this dialog, unlike CommonActionSheet, which
            // turns this off.
            actionSheet.setCancelable(true);
            // Stores the layout so show(int) has a view to animate.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        public interface OnActionSheetselectListener {
            void itemSelectOne();

            void itemSelectTwo();
        }
    }
}
