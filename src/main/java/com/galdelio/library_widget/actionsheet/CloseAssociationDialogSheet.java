/*
 * Builds a sheet whose confirm row reports to a listener and whose cancel row dismisses it.
 * Builder.create() inflates the layout, picks a rounded background for the gravity and sizes the
 * window to full width. It then stores the layout so the overridden show() can animate it upward
 * once the window is visible. Gravity is a static field, so a value set through any Builder
 * carries over to every later Builder of this class until changed again.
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

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class CloseAssociationDialogSheet extends Dialog {
    private View mContentView;

    public CloseAssociationDialogSheet(Context context) {
        super(context);
    }

    public CloseAssociationDialogSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CloseAssociationDialogSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Must receive the inflated layout before show() runs, because show() passes it to the
     * animation. create() does this as its last step.
     */
    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * Every show() also runs translateUp on the stored layout, after the window has been shown.
     */
    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        /**
         * Static, so setGravity on one Builder changes the gravity used by every Builder of this
         * class, including ones already constructed.
         */
        private static int gravity = Gravity.BOTTOM;
        private Context context;
        private OnActionSheetselectListener listener;
        private String title;


        public Builder(Context context) {
            this.context = context;
        }


        public Builder setTitle(String mTitle) {
            this.title = mTitle;
            return this;
        }

        /**
         * Only the five listed gravities are stored; anything else, such as 0 or TOP | LEFT,
         * becomes BOTTOM. Because the field is static, the result outlives this Builder.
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

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        public CloseAssociationDialogSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.close_association_dialog_sheet, null);
            // CENTER gets corn_bg, BOTTOM corn_top and TOP corn_bottom. RIGHT and START keep the
            // layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final CloseAssociationDialogSheet actionSheet = new CloseAssociationDialogSheet(context, R.style.Dialog);
            LinearLayout sure = layout.findViewById(R.id.sure);
            LinearLayout cancle = layout.findViewById(R.id.cancle);

            // The confirm row calls itemSelect without dismissing and without passing the dialog.
            // Closing after confirmation is left to the caller holding the returned dialog.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.itemSelect();
                }
            });
            // The cancel row only dismisses; the listener is not told.
            cancle.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    actionSheet.dismiss();
                }
            });

            // This BOTTOM setting is overwritten by the next setGravity(gravity), so the builder's
            // gravity is the one that takes effect.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window spans the full width with wrap-content height. For CENTER, the layout
            // inside it is narrowed below.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // For CENTER, the layout is made 50dp narrower than the device width and shifted right
            // by 25dp, leaving 25dp on each side. For example, with a width of 1080 and dip2px(50)
            // returning 150, the layout is 930 wide.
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

            // Back key and outside taps can close the sheet as well as the cancel row.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        public interface OnActionSheetselectListener {
            void itemSelect();
        }
    }
}
