/*
 * Builds a two-button prompt whose message falls back to a referrer question when no content is
 * given. create() inflates actionsheet_recommend, chooses the texts and routes each button to its
 * own listener method. It then wraps the window to its content at the chosen gravity and stores
 * the layout for show(int). Gravity here is a per-Builder field that defaults to CENTER, and both
 * the window and the content wrap in width and height.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class RecommendSheet extends Dialog {
    /**
     * Set by create(). show(int) passes it to AnimationHelper, so a dialog not made by create()
     * animates a null view.
     */
    private View mContentView;

    public RecommendSheet(Context context) {
        super(context);
    }

    public RecommendSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RecommendSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    // type 0 slides the content up, any other value slides it in from the side
    public void show(int type) {
        // The inherited no-argument show() does not animate. Only this overload runs
        // AnimationHelper.
        super.show();
        if (type == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }

    public static class Builder {

        private Context context;
        private String mContent; //提示内容
        /**
         * This field is an instance field, so each Builder starts at CENTER whatever earlier
         * builders chose.
         */
        private int gravity = Gravity.CENTER;
        private OnActionSheetselectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String mContent) {
            this.mContent = mContent;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        /**
         * One callback per button: itemSelectOne for buttonOne and itemSelectTwo for buttonTwo.
         * Neither receives the dialog.
         */
        public interface OnActionSheetselectListener {
            void itemSelectOne();

            void itemSelectTwo();
        }

        /**
         * TOP, RIGHT, BOTTOM, START and CENTER are kept. Anything else, Gravity.LEFT for example,
         * becomes BOTTOM.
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

        public RecommendSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_recommend,
                    null);
            // CENTER gets corn_bg and TOP gets corn_bottom. BOTTOM, RIGHT and START leave the
            // layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {

            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final RecommendSheet actionSheet = new RecommendSheet(context,
                    R.style.Dialog);

            TextView content = layout.findViewById(R.id.content);

            TextView tv_buttonOne = layout.findViewById(R.id.buttonOne);
            TextView bt_buttonTwo = layout.findViewById(R.id.buttonTwo);

            // With null or empty content, the default referrer question is shown and buttonOne
            // keeps its layout text. With content, that text is shown and buttonOne's label
            // changes to the re-enter wording.
            if (TextUtils.isEmpty(mContent)) {
                content.setText("您还未填写推荐人，是否继续购买？");
            } else {
                content.setText(mContent);
                tv_buttonOne.setText("重新填写");
            }
            // The listener is called without a null check, so setListner must be called before
            // either button is clicked. Neither button dismisses the dialog.
            tv_buttonOne.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.itemSelectOne();
                }
            });
            bt_buttonTwo.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.itemSelectTwo();
                }
            });
            actionSheet.getWindow().setGravity(gravity);
            final Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions wrap, so the sheet is only as wide as its content rather than
            // spanning the screen.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Cancelable, so the back key closes it.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
