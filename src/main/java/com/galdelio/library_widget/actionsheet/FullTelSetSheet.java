/*
 * Builds a full-screen dialog offering two choices, horizontal and vertical, which it forwards to
 * a listener interface. The builder inflates the layout, gives it a background chosen by gravity,
 * wires a tap on the outer layout to dismiss the dialog, and stretches the window to MATCH_PARENT
 * in both directions. create stores the layout root on the dialog, and show(int) then runs either
 * a slide-up or a slide-left animation on it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class FullTelSetSheet extends Dialog {

    private View mContentView;

    public FullTelSetSheet(@NonNull Context context) {
        super(context);
    }

    public FullTelSetSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FullTelSetSheet(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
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
     * Type 0 slides the content up; every other value slides it in from the left. create must have
     * set the content view first, and super.show() runs before the animation so the view is
     * attached.
     */
    public void show(int type) {
        super.show();
        if (type == 0){
            AnimationHelper.translateUp(getContext(),mContentView);
        }else {
            AnimationHelper.translateLeft(getContext(),mContentView);
        }
    }

    /**
     * Holds gravity, listener and the other settings; create reads gravity and listener when
     * building, so set them before calling it.
     */
    public static class Builder {
        private Context context;
        private String[] titleItems;
        private String cancelTitle;
        private int gravity = Gravity.BOTTOM;
        private int tv_text_size_int = 30;
        private int tv_speed_int = 30;
        private float tv_bg_alpha_int = 100;
        private String textColor = "";
        private String bgColor = "";
        private String mStudioId;

        public interface OnActionSheetselectListener {
            void horizontalClick();
            void verticalClick();
        }

        private OnActionSheetselectListener listener;

        public Builder(Context mcontext) {
            this.context = mcontext;
        }

        public FullTelSetSheet create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_full_tel_setting, null);

            // CENTER uses the corn_bg drawable and TOP uses corn_bottom; BOTTOM and every other
            // accepted gravity keep the background defined in the layout.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final FullTelSetSheet actionSheet = new FullTelSetSheet(context, R.style.Dialog);
            LinearLayout center = layout.findViewById(R.id.layout);
            LinearLayout horizontal = layout.findViewById(R.id.horizontal);
            LinearLayout vertical = layout.findViewById(R.id.vertical);

            // Tapping the outer layout closes the dialog, which acts as the way out because the
            // window fills the screen.
            center.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });

            // The horizontal and vertical buttons only notify the listener and do not dismiss, so
            // closing after a choice is up to the listener; setListner must run before either is
            // tapped.
            horizontal.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.horizontalClick();
                }
            });

            vertical.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.verticalClick();
                }
            });


            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();

            // set the layout of the dialog
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Both dimensions MATCH_PARENT make the window cover the whole screen, so the gravity
            // set above does not change its size.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Back key cancels; canceling on outside touch is left at the theme default.
            actionSheet.setCancelable(true);

            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Unrecognised values fall back to BOTTOM; for example Gravity.LEFT is not accepted and
         * becomes BOTTOM.
         */
        public Builder setGravity(int gray) {
            if (gray != Gravity.TOP && gray != Gravity.RIGHT && gray != Gravity.BOTTOM && gray != Gravity.START && gray != Gravity.CENTER) {
                gray = Gravity.BOTTOM;
            }
            this.gravity = gray;
            return this;
        }

        public Builder setItems(String[] mTitleItems) {
            this.titleItems = mTitleItems;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }


        public Builder setcancelString(String mString) {
            this.cancelTitle = mString;
            return this;
        }

        public Builder setStudioId(String studioId) {
            this.mStudioId = studioId;
            return this;
        }

    }

}
