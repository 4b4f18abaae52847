/*
 * Builds a compact order-confirmation dialog, centered by default, whose confirm button reports
 * whether its checkbox is ticked. Builder.create inflates the layout, picks a background from the
 * gravity and wires the button. It then sizes the window to wrap its content and hands the content
 * view to the dialog for the entry animation in show(int).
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

/**
 *订单确认弹窗
 */
public class OrderSureDialogSheet extends Dialog {

    private View mContentView;

    public OrderSureDialogSheet(Context context) {
        super(context);
    }

    public OrderSureDialogSheet(Context context, int theme) {
        super(context, theme);
    }

    protected OrderSureDialogSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView)
    {
        this.mContentView = mContentView;
    }

    /**
     * Compared with 0 rather than with Gravity constants: 0 slides the view up, and any other
     * value slides it in from the left.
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
         * The default is CENTER, but setGravity turns an unsupported value into BOTTOM, not into
         * this default.
         */
        private int gravity = Gravity.CENTER;
        private OnActionSheetselectListener listener;
        private String mContent;
        private int useTimes;
        private int useFreeTimes;
        private int vipType;
        public Builder(Context context) {
            this.context = context;
        }

        public OrderSureDialogSheet create() {
            View mContentview;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContentview = inflater.inflate(R.layout.actionsheet_order_sure_dialog, null);
            // CENTER and TOP get their own background drawables; any other gravity keeps the
            // layout's background.
            if (gravity == Gravity.CENTER) {
                mContentview.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if(gravity == Gravity.TOP) {
                mContentview.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final OrderSureDialogSheet orderSureDialogSheet = new OrderSureDialogSheet(context, R.style.Dialog);

            TextView buttonTwo = (TextView) mContentview.findViewById(R.id.buttonTwo);
            CheckBox check_box = (CheckBox) mContentview.findViewById(R.id.checkBox);
            // The checkbox state is read at the moment of the tap. The listener is called without
            // a null check, so setListner must come before the button is tapped. The dialog is not
            // dismissed here.
            buttonTwo.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.itemSelectTwo(check_box.isChecked());
                }
            });

            orderSureDialogSheet.getWindow().setGravity(gravity);
            final Window window = orderSureDialogSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Unlike the sheets that span the full width, both the window and the content wrap
            // their content, so the dialog is as wide as its layout.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT ;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            orderSureDialogSheet.addContentView(mContentview, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            orderSureDialogSheet.setCancelable(true);
            orderSureDialogSheet.setmContentView(mContentview);

            return orderSureDialogSheet;
        }

        public Builder setContent(String content){
            this.mContent=content;
            return this;
        }


        /**
         * Only TOP, RIGHT, BOTTOM, START or CENTER are kept; any other value, including combined
         * flags, becomes BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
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
        public Builder setVipType(int vipType) {
            this.vipType = vipType;
            return this;
        }
        public interface OnActionSheetselectListener {
            void itemSelectTwo(boolean isChecked);
        }
    }
}
