/*
 * Shows a small prompt about the user's access to a service, with a message and two buttons whose
 * labels depend on a type code. The Builder collects the type, the remaining count num, a date and
 * a listener. create() picks the message and labels for types 1 to 4 and passes the same type back
 * through itemSelectOne or itemSelectTwo, so the caller decides what each button does. show(int)
 * plays an entry animation on the content view that create() stored.
 */
package com.galdelio.library_widget.actionsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;

public class AiChangeSheet extends Dialog {
    private View mContentView;


    public AiChangeSheet(Context context) {
        super(context);
    }

    public AiChangeSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AiChangeSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
     * type 0 slides the content up; any other value slides it in from the left.
     */
    public void show(int type) {

        super.show();
        if (type == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }


    }


    public static class Builder {
        private OnActionSheetselectListener listener;
        private int gravity = Gravity.BOTTOM;
        /**
         * Defaults to -1, which matches none of the cases in create(), so the layout's own text
         * and labels stay.
         */
        private int type = -1;
        private Context context;
        /**
         * Count shown in the type 3 and type 2 messages; it stays -1 until setNum() is called.
         */
        private int num = -1;
        /**
         * Must hold a decimal number for types 4 and 3, because create() passes it through
         * Long.parseLong. That call throws NumberFormatException for null or non-numeric text.
         */
        private String date;


        public Builder(Context context) {
            this.context = context;
        }

        public AiChangeSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View
                    layout = inflater.inflate(R.layout.actionsheet_ai_change, null);
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }


            final AiChangeSheet actionSheet = new AiChangeSheet(context, R.style.Dialog);

            TextView buttonOne = (TextView) layout.findViewById(R.id.buttonOne);
            TextView buttonTwo = (TextView) layout.findViewById(R.id.buttonTwo);
            TextView use_times = (TextView) layout.findViewById(R.id.use_times);

            // type 4 shows an unlimited-use message with the formatted end date, and type 3 shows
            // num and the end date. type 2 shows num alone, and type 1 shows a message with no
            // values. The date pattern prints year, month and day.
            if (type == 4) {
                use_times.setText("年度会员您好,尊享无限次使用,有效期至" + TimeUitls.dateFormat(Long.parseLong(date),
                        "yyyy年MM月dd日"));
                buttonOne.setText("取消");
                buttonTwo.setText("立即使用");
            } else if (type == 3) {
                use_times.setText("您购买的服务包,剩余次数" + num + ",有效期至" + TimeUitls.dateFormat(Long.parseLong(date),
                        "yyyy年MM月dd日"));
                buttonOne.setText("继续购买");
                buttonTwo.setText("立即使用");
            } else if (type == 2) {
                use_times.setText("当前为免费试用,试用次数剩" + num + ",可购买服务享受更多权益");
                buttonOne.setText("立即购买");
                buttonTwo.setText("立即试用");
            } else if (type == 1) {
                use_times.setText("您还未开通台词助手服务，需购买服务继续使用！");
                buttonOne.setText("残忍拒绝");
                buttonTwo.setText("立即购买");
            }

            // Neither button dismisses the sheet; both only forward the type, and with a null
            // listener a tap does nothing.
            buttonOne.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null){
                        listener.itemSelectOne(type);
                    }

                }
            });

            buttonTwo.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null){
                        listener.itemSelectTwo(type);
                    }

                }
            });


            // Unlike the full-width sheets, this window wraps its content in both directions.
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Back presses and outside taps close this prompt.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;

        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Only TOP, RIGHT, BOTTOM, START or CENTER are kept; anything else becomes BOTTOM.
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

        public Builder setNum(int num) {
            this.num = num;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }


        public interface OnActionSheetselectListener {
            void itemSelectOne(int type);

            void itemSelectTwo(int type);

        }
    }
}
