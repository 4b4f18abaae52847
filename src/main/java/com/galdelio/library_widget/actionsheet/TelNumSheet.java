/*
 * Builds and shows a dialog that states a remaining count and offers two buttons whose labels
 * depend on a membership level and on paid and free counts. The Builder gathers the settings and
 * the listener. create() inflates the layout, picks a background from the gravity, sets the
 * labels, wires both buttons to the listener and sizes the window to its content. The caller then
 * calls show(int), which shows the dialog and animates the content view that create() stored.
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

public class TelNumSheet extends Dialog {

    public TelNumSheet(Context context) {
        super(context);
    }

    public TelNumSheet(Context context, int theme) {
        super(context, theme);
    }

    protected TelNumSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * View animated by show(int). It stays null until setmContentView runs, and create() always
     * sets it before returning.
     */
    private View mContentView;

    public void setmContentView(View view) {
        this.mContentView = view;
    }

    /**
     * Type 0 slides the content up through AnimationHelper.translateUp; any other value, such as 1
     * or -1, uses translateLeft. super.show() runs first so the view is attached before it is
     * animated.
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
         * Defaults to CENTER, so a dialog built without setGravity floats mid-screen with the
         * corn_bg background.
         */
        private int gravity = Gravity.CENTER;
        private OnActionSheetselectListener listener;
        private int useTimes;
        private int vipType;
        private int useFreeTimes;

        /**
         * constructor
         * @param context

         */
        public Builder(Context context) {
            this.context = context;
        }

        public interface OnActionSheetselectListener {
            void itemSelectOne(int useFreeTimes,int useTimes,int vipType);

            void itemSelectTwo(int vipType,int useTimes);
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Accepts only BOTTOM, TOP, RIGHT, START or CENTER. Any other value, for example
         * Gravity.LEFT or Gravity.END, becomes BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if(gravity == Gravity.BOTTOM || gravity == Gravity.TOP || gravity == Gravity.RIGHT
                    || gravity == Gravity.START || gravity == Gravity.CENTER){
                this.gravity = gravity;
            }else{
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }
        public Builder setUseTimes(int useTimes){
            this.useTimes = useTimes;
            return this;
        }
        public Builder setVipType(int vipType){
            this.vipType = vipType;
            return this;
        }
        public Builder setUseFreeTimes(int useFreeTimes){
            this.useFreeTimes = useFreeTimes;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public TelNumSheet create() {
            // instantiate the dialog with the custom Theme
            View layout = null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's XML layout params are dropped and the params
            // passed to addContentView below decide its size.
            layout = inflater.inflate(R.layout.actionsheet_tel_num, null);
            // CENTER gets corn_bg and TOP gets corn_bottom. BOTTOM, RIGHT and START keep the
            // background the layout file defines.
            if(gravity == Gravity.CENTER){
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){

            }else if(gravity == Gravity.TOP){
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            // Built with R.style.Dialog rather than the default dialog theme.
            final TelNumSheet geDialog = new TelNumSheet(context, R.style.Dialog);

            TextView use_times = (TextView) layout.findViewById(R.id.use_times);
            TextView buttonOne = (TextView) layout.findViewById(R.id.buttonOne);
            TextView buttonTwo = (TextView) layout.findViewById(R.id.buttonTwo);

            // Shows the text from setContent. If setContent was never called, mContent is null and
            // the view is given no text.
            use_times.setText(mContent);
            // Picks the label pair. vipType 3 always gets the same pair. Types 2 and 1 branch on
            // useTimes and have identical branches. Any other type branches on useFreeTimes
            // instead. For example, vipType 2 with useTimes 0 takes the else branch, and vipType 0
            // with useFreeTimes 2 gets the trial label.
            if(vipType == 3){
                buttonOne.setText("取消");
                buttonTwo.setText("立即使用");
            }else if(vipType == 2){
                if(useTimes > 0){
                    buttonOne.setText("继续购买");
                    buttonTwo.setText("立即使用");
                }else{
                    buttonOne.setText("考虑一下");
                    buttonTwo.setText("立即购买");
                }
            }else if(vipType == 1){
                if(useTimes > 0){
                    buttonOne.setText("继续购买");
                    buttonTwo.setText("立即使用");
                }else{
                    buttonOne.setText("考虑一下");
                    buttonTwo.setText("立即购买");
                }
            }else{
                if(useFreeTimes > 0){
                    //可以允许试用
                    buttonOne.setText("立即试用");
                    buttonTwo.setText("立即购买");
                }else{
                    buttonOne.setText("考虑一下");
                    buttonTwo.setText("立即购买");
                }
            }



            // The listener and the three counts are Builder fields read when the button is tapped,
            // not when create() runs. setListner must therefore have been called before the tap,
            // and setters called after create() change the values passed. Neither button dismisses
            // the dialog, so the caller keeps the returned dialog to close it.
            buttonOne.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    listener.itemSelectOne(useFreeTimes,useTimes,vipType);
                }
            });
            buttonTwo.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    listener.itemSelectTwo(vipType,useTimes);
                }
            });

            geDialog.getWindow().setGravity(gravity);
            Window dialogWindow = geDialog.getWindow();
            dialogWindow.setGravity(gravity);
            // Clears the decor view's padding so the window's size comes only from the content.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置窗口宽度为包裹内容
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
            // Wraps both width and height, matching the window attributes set just above.
            geDialog.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            geDialog.setCancelable(true);
            // Stores the layout so show(int) has a view to animate.
            geDialog.setmContentView(layout);
            return geDialog;
        }


        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }
    }
}
