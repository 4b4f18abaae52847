/*
 * Builds a dialog that shows a city coupon code with a confirm button and a close icon. Builder
 * holds the code, a listener and a static gravity. create() inflates select_city_coupon_dialog,
 * writes the code after a label, and lets confirm call the listener while close dismisses the
 * dialog. It then sizes and places the window, attaches the layout, and stores the layout for
 * show(), which animates it after super.show().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class SelectCityCouponSheet extends Dialog {
    /**
     * Assigned by create() through setmContentView and animated by show().
     */
    private View mContentView;

    public SelectCityCouponSheet(Context context) {
        super(context);
    }

    public SelectCityCouponSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SelectCityCouponSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {

        private Context context;
        /**
         * This field is static, so a gravity chosen on one Builder carries over to all later
         * Builders of this class.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private boolean cancel = true;
        private String cityCouponCode;//城市优惠券code码

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setCityCouponCode(String cityCouponCode){
            this.cityCouponCode = cityCouponCode;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet);
        }

        /**
         * Only TOP, RIGHT, BOTTOM, START or CENTER are kept. Any other value, Gravity.LEFT
         * included, resets to BOTTOM.
         */
        public Builder setGravity(int left) {
            if (left == Gravity.TOP
                    || left == Gravity.RIGHT
                    || left == Gravity.BOTTOM
                    || left == Gravity.START
                    || left == Gravity.CENTER) {
                gravity = left;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public SelectCityCouponSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.select_city_coupon_dialog,
                    null);
            // CENTER uses corn_bg, BOTTOM uses corn_top and TOP uses corn_bottom. RIGHT and START
            // keep the layout's background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final SelectCityCouponSheet actionSheet = new SelectCityCouponSheet(context,
                    R.style.Dialog);

            TextView mContent = layout.findViewById(R.id.content);
            ImageView mClose = layout.findViewById(R.id.close);
            TextView mConfirm = layout.findViewById(R.id.confirmView);

            // String concatenation turns an unset code into the text null after the label.
            mContent.setText("券码："+cityCouponCode);

            // Confirm hands the dialog to the listener and leaves it open, so the listener decides
            // whether to dismiss. With no listener set, the click does nothing.
            mConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {//去领取
                        listener.itemSelect(actionSheet);
                    }
                }
            });

            // The close icon dismisses the dialog directly, with no listener call.
            mClose.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });
            actionSheet.getWindow().setGravity(Gravity.CENTER);
            final Window window = actionSheet.getWindow();
            // This call replaces the CENTER set just above with the builder's gravity. The window
            // then spans the full width with a wrapped height and no decor padding.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // For CENTER the view is the device width minus dip2px(50) wide, with a left margin of
            // dip2px(25). With 1080, 150 and 75, that leaves 930 for the view and 75 on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, layoutParams);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // There is no setCancelable call here, so the Dialog default of cancelable applies and
            // the back key closes it.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
