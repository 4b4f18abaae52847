/*
 * Builds a dialog sheet that has a submit button, a close icon and an agreement text that opens a
 * web page. The nested Builder holds the gravity and a listener. create() inflates the layout,
 * picks a background for the gravity, wires the three controls, sizes the window and attaches the
 * layout to a new sheet. It also stores that layout so show() can slide it up after the dialog
 * appears. Submit calls the listener with no arguments and leaves the sheet open; only the close
 * icon dismisses it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class BeginCreateSheet extends Dialog {
    /**
     * Set by create(), and used by show() as the view to animate.
     */
    private View mContentView;

    public BeginCreateSheet(@NonNull Context context) {
        super(context);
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
        // The upward animation runs only after Dialog.show() has made the sheet visible.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }


    public static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private boolean cancel = true;
        private String confirmStr;
        private String comfirmTitle;
        private String titleStr;
        private boolean isShowClose = true;
        private boolean isShowDis;

        private int editTextValue = 1;
        private int whichGift = 0;
        /**
         * Gravity of the sheet built by this Builder. Defaults to BOTTOM.
         */
        private int gravity = Gravity.BOTTOM;

        /**
         * A fresh layout and a new sheet are made on each call. All sheets from one Builder share
         * that Builder's listener field, which is read at click time.
         */
        public BeginCreateSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_begin_create, null);
            // CENTER uses corn_bg, BOTTOM uses corn_top and TOP uses corn_bottom. RIGHT and START
            // leave the inflated layout's own background in place.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final BeginCreateSheet actionSheet = new BeginCreateSheet(context, R.style.Dialog);

            ImageView imgClose = layout.findViewById(R.id.close);

            TextView tvSure = layout.findViewById(R.id.submit);
            TextView tvAgreementText = layout.findViewById(R.id.agreement_text);
            // Tapping the agreement text routes through ARouter to the library's web activity and
            // passes a fixed document address as the "URL" extra. The sheet stays open behind it.
            tvAgreementText.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", "https://docs.example/document.html?id=53").navigation();
                }
            });


            // Close dismisses the sheet whether or not a listener has been set.
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });

            // Submit calls itemSelect() only when a listener is set. It does not dismiss, so
            // closing the sheet after a submit is up to the listener.
            tvSure.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.itemSelect();
                    }
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            // This replaces the BOTTOM applied just above, so the Builder's gravity is the one
            // that takes effect.
            window.setGravity(gravity);
            // Clearing the decor padding and setting a parent-matching width let the layout run
            // edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Centered sheets are dip2px(50f) narrower than the device and are offset by
            // dip2px(25f), so the gap is the same on the left and the right. Other gravities
            // attach at full width.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25f);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The back key can cancel the sheet as well as the close icon.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER pass through unchanged. Any other value, such
         * as Gravity.LEFT or BOTTOM | CENTER_HORIZONTAL, becomes BOTTOM.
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

        public Builder setConfirmStr(String str) {
            this.confirmStr = str;
            return this;
        }


        public Builder setOkString(String str) {
            this.comfirmTitle = str;
            return this;
        }

        public Builder setTitleStr(String str) {
            this.titleStr = str;
            return this;
        }

        public Builder setIsShowClose(boolean boo) {
            this.isShowClose = boo;
            return this;
        }

        public Builder setisShow(boolean boo) {
            this.isShowDis = boo;
            return this;
        }

        private OnActionSheetselectListener listener;

        /**
         * The listener is read when submit is tapped, so replacing it after create() changes what
         * sheets already built will call.
         */
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public interface OnActionSheetselectListener {
            void itemSelect();
        }

    }


    public BeginCreateSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BeginCreateSheet(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
