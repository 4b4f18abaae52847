/*
 * Builds a dialog about a remaining trial count with two buttons whose text, message and
 * first-button style depend on whether the count is above zero. The Builder holds the count,
 * gravity and listener. create() inflates the layout, fills the message and buttons from the
 * count, wires both buttons to the listener and sizes the window to its content. show(int)
 * displays it and animates the content view stored by create().
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class YinLiuBaoNumSheet extends Dialog {

    public YinLiuBaoNumSheet(Context context) {
        super(context);
    }

    public YinLiuBaoNumSheet(Context context, int theme) {
        super(context, theme);
    }

    protected YinLiuBaoNumSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The view animated by show(int); create() always sets it.
     */
    private View mContentView;

    public void setmContentView(View view) {
        this.mContentView = view;
    }

    /**
     * Zero selects translateUp; any other type selects translateLeft. The dialog is shown before
     * the animation starts.
     */
    public void show(int type) {
        super.show();
        if (type == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        private String mContent;
        /**
         * Defaults to CENTER, giving the corn_bg background unless setGravity changes it.
         */
        private int gravity = Gravity.CENTER;
        private OnActionSheetselectListener listener;
        private int useTimes;

        /**
         * constructor
         *
         * @param context
         */
        public Builder(Context context) {
            this.context = context;
        }

        public interface OnActionSheetselectListener {
            void itemSelectOne(int useTimes);

            void itemSelectTwo(int useTimes);
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Keeps BOTTOM, TOP, RIGHT, START or CENTER; any other gravity becomes BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.BOTTOM || gravity == Gravity.TOP || gravity == Gravity.RIGHT
                    || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setUseTimes(int useTimes) {
            this.useTimes = useTimes;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public YinLiuBaoNumSheet create() {
            // instantiate the dialog with the custom Theme
            View layout = null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent so addContentView's WRAP_CONTENT params govern size.
            layout = inflater.inflate(R.layout.actionsheet_yin_liu_bao_num, null);
            // BOTTOM, RIGHT and START leave the layout's own background in place.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {

            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final YinLiuBaoNumSheet geDialog = new YinLiuBaoNumSheet(context, R.style.Dialog);

            TextView use_times = (TextView) layout.findViewById(R.id.use_times);
            TextView buttonOne = (TextView) layout.findViewById(R.id.buttonOne);
            TextView buttonTwo = (TextView) layout.findViewById(R.id.buttonTwo);
            // With a positive count the message includes it; for example, useTimes 3 puts 3 into
            // the sentence and keeps continuing as the second button. At 0 or below, the message
            // says the trials are used up and the first button gets another drawable and a grey
            // text color.
            if (useTimes > 0) {
                use_times.setText("您的引流宝试用次数还剩" + useTimes + "次，需要购买开通获得更多权益嘛?");
                buttonOne.setText("前去购买");
                buttonTwo.setText("继续发布");
                buttonOne.setBackgroundResource(R.drawable.ff764d_25_radius);
                buttonOne.setTextColor(Color.parseColor("#ff764d"));
            } else {
                use_times.setText("引流宝试用次数已用完，请去购买开通");
                buttonOne.setText("取消");
                buttonTwo.setText("前去购买");
                buttonOne.setBackgroundResource(R.drawable.f2f4f6_25_radius);
                buttonOne.setTextColor(Color.parseColor("#888888"));
            }

            // The listener and useTimes are read from the Builder when the button is tapped. A
            // listener must be set before the dialog is used. Neither button dismisses the dialog.
            buttonOne.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    listener.itemSelectOne(useTimes);
                }
            });
            buttonTwo.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    listener.itemSelectTwo(useTimes);
                }
            });

            // Gravity is applied twice with the same value before the window attributes are set.
            geDialog.getWindow().setGravity(gravity);
            Window dialogWindow = geDialog.getWindow();
            dialogWindow.setGravity(gravity);
            // Clearing the decor padding lets the wrapped content set the window size exactly.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置窗口宽度为包裹内容
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
            // Both window and content wrap their content, so the dialog is as large as the
            // inflated layout.
            geDialog.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            geDialog.setCancelable(true);
            // Without this, show(int) would animate a null view.
            geDialog.setmContentView(layout);
            return geDialog;
        }


        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }
    }
}
