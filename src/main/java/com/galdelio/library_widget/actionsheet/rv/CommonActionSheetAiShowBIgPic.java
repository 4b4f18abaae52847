/*
 * Builds a full-window dialog that shows one image loaded from a URL and closes when its content
 * is tapped. The nested Builder inflates the layout, starts the image load, makes a tap dismiss
 * the dialog, sizes the window and records the root view. The dialog's own show() then runs the
 * slide-up animation on that recorded view. Builder.show() returns the dialog without displaying
 * it, so callers must call show() on the result.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;

public class CommonActionSheetAiShowBIgPic extends Dialog {
    /**
     * Set by the Builder from the inflated layout; it is the view the image is loaded into.
     */
    private ImageView image;

    public CommonActionSheetAiShowBIgPic(Context context) {
        super(context);
    }

    public CommonActionSheetAiShowBIgPic(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Root view that the Builder inflates; show() animates it, so it must be set before the dialog
     * is shown.
     */
    private View mContentView;

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        // The slide-up animation starts only after the dialog itself has been shown.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    protected CommonActionSheetAiShowBIgPic(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private final Context context;

        /**
         * Static, so a gravity chosen through one Builder stays in effect for every later Builder
         * of this class until it is set again.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private String url;

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int position);
        }

        public interface OnCallBackActionSheetselectListener {
            void itemSelect(String text, String startDate, String endDate);
        }

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are kept. Anything else resets gravity to
         * BOTTOM, for example Gravity.LEFT or a combined value such as BOTTOM | CENTER_HORIZONTAL.
         */
        public Builder setGravity(int requestedGravity) {
            if (requestedGravity == Gravity.TOP || requestedGravity == Gravity.RIGHT || requestedGravity == Gravity.BOTTOM || requestedGravity == Gravity.START || requestedGravity == Gravity.CENTER) {
                gravity = requestedGravity;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * This only assembles the dialog; nothing here calls show(), so the caller decides when it
         * appears.
         */
        public CommonActionSheetAiShowBIgPic show() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_ai_show_big_pic, null);
            final CommonActionSheetAiShowBIgPic actionSheet = new CommonActionSheetAiShowBIgPic(context, R.style.Dialog);
            actionSheet.image = layout.findViewById(R.id.image);
            LinearLayout linearLayout = layout.findViewById(R.id.layout);
            // Tapping anywhere on the layout root closes the dialog.
            linearLayout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    actionSheet.dismiss();
                }
            });
            // The image request is issued while the dialog is still being built, using whatever
            // url was set before this call.
            GlideUtil.getInstance().loadImage(actionSheet.image, url);


            // The builder's gravity replaces this value a few lines below, and that later value is
            // the one that takes effect.
            actionSheet.getWindow().setGravity(Gravity.CENTER);

            final Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            // Clearing the decor padding and setting width and height to MATCH_PARENT lets the
            // window cover the full available area.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            // With CENTER the content fills the window in both directions. Any other gravity keeps
            // full width but wraps the height, so the window gravity decides where the content
            // sits.
            if (gravity == Gravity.CENTER) {
                actionSheet.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            actionSheet.setCancelable(true);
            actionSheet.setCanceledOnTouchOutside(true);
            // Stored so that the overridden show() has a view to animate.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
