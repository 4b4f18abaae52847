/*
 * Builds a centered promotional dialog with a tappable image area and a close icon. create()
 * inflates the layout, reports taps on the image area to the listener along with the dialog, and
 * lets the close icon dismiss the dialog directly. It then hands the view back so show() can run
 * the slide-up animation, which means create() must come before show().
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class LiveOpenBlueVSheet extends Dialog {
    private View mContentView;


    protected LiveOpenBlueVSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LiveOpenBlueVSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveOpenBlueVSheet(Context context) {
        super(context);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View view) {
        mContentView = view;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the view set by create() is already in the shown window when
        // it is animated.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        private boolean cancel = true;
        private LiveOpenBlueVSheet.Builder.OnActionSheetselectListener listener;
        /**
         * Static, so a value set through setGravity is shared by every Builder of this class.
         */
        private static int gravity = Gravity.BOTTOM;
        private String[] titleItems;
        private String comfirmTitle;
        private String cancelTitle;

        public Builder(Context activity) {
            this.context = activity;
        }

        /**
         * @name setGravity
         * @function 弹出框位置:只接受TOP、RIGHT、BOTTOM、START、CENTER,其他值一律使用BOTTOM
         */
        public LiveOpenBlueVSheet.Builder setGravity(int gravity) {
            // For example, setGravity(Gravity.END) is not among the five accepted values, so it
            // stores BOTTOM.
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public LiveOpenBlueVSheet.Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public LiveOpenBlueVSheet.Builder setItems(String[] titleItems) {
            this.titleItems = titleItems;
            return this;
        }

        public LiveOpenBlueVSheet.Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }


        public LiveOpenBlueVSheet.Builder setOkString(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;
        }

        public LiveOpenBlueVSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog 将布局加载进来
            View view = inflater.inflate(R.layout.live_open_bluev_dialog, null);

            final LiveOpenBlueVSheet actionSheet = new LiveOpenBlueVSheet(context,R.style.Dialog);
            LinearLayout imageLayout=view.findViewById(R.id.image);
            ImageView close=view.findViewById(R.id.close);

            // The image area passes the dialog to the listener without dismissing it, so the
            // listener decides whether to close it. With no listener set, a tap does nothing.
            imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.itemSelect(actionSheet);

                    }

                }
            });

            // The close icon dismisses the dialog directly and does not notify the listener.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    actionSheet.dismiss();

                }
            });

            // 设置Content前设定
            actionSheet.getWindow().setGravity(Gravity.CENTER);

            // The window is centered by the call above, and the content keeps its own wrapped
            // width and height instead of spanning the screen.
            actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Lets the back key cancel the dialog as well as the close icon.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }


        public interface OnActionSheetselectListener {
            /**
             * Called with the dialog when the image area is tapped.
             */
            void itemSelect(Dialog dialog);
        }
    }

}
