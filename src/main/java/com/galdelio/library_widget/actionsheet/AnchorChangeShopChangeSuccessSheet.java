/*
 * Shows a one-button confirmation sheet that is built through the nested Builder. create inflates
 * the success layout, picks a rounded background from the builder's gravity, fills in optional
 * content text, and sizes the dialog window before attaching the layout. The inflated layout is
 * passed back to the dialog through setmContentView, so that show can run
 * AnimationHelper.translateUp on it after the window appears. Tapping the sure row dismisses the
 * sheet.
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
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

import org.greenrobot.eventbus.EventBus;

public class AnchorChangeShopChangeSuccessSheet extends Dialog {

    /**
     * Holds the layout that create attaches. It stays null until setmContentView runs, which
     * create does just before it returns the dialog.
     */
    private View mContentView;

    public AnchorChangeShopChangeSuccessSheet(Context context) {
        super(context);
    }

    public AnchorChangeShopChangeSuccessSheet(Context context, int theme) {
        super(context, theme);
    }

    protected AnchorChangeShopChangeSuccessSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        // super.show puts the window on screen first, and only then is the content view moved
        // upward by the animation helper.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        /**
         * Because this field is static, it is shared by every Builder instance. A gravity set
         * through one builder stays in effect for builders created later, and it starts as BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;
        private String mTitle;
        private String mContent;
        private Context context;
        private OnActionSheetselectListener listener;
        private final static int REQUEST_CODE_CHOOSE = 1;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call inflates a new layout and builds a new dialog, so one builder can produce
         * several independent sheets.
         */
        public AnchorChangeShopChangeSuccessSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_anchor_change_shop_success,
                    null);
            // CENTER, BOTTOM and TOP each pick their own drawable. RIGHT and START are also
            // accepted by setGravity, but they match no branch and keep whatever background the
            // layout file defines.
            if (gravity == Gravity.CENTER){
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            }else if(gravity == Gravity.TOP){
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            // The dialog is created with the R.style.Dialog theme. It is final so that the click
            // listener below can dismiss this exact instance.
            final AnchorChangeShopChangeSuccessSheet actionSheet = new AnchorChangeShopChangeSuccessSheet(
                    context, R.style.Dialog);
            LinearLayout sure = (LinearLayout) layout.findViewById(R.id.sure);
            TextView content =  (TextView) layout.findViewById(R.id.content);
            // If the content is null, the text from the layout file is kept. An empty string still
            // replaces it.
            if (mContent != null) {
                content.setText(mContent);
            }
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            // The window ends up with the builder's gravity, which replaces the BOTTOM set on the
            // line above.
            window.setGravity(gravity);
            // Padding is cleared so that the MATCH_PARENT width below is not reduced by the decor
            // view's padding.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 填充整个屏幕宽
            // The height wraps the content under every gravity. Only the width of the attached
            // layout depends on CENTER.
            if(gravity == Gravity.CENTER){
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(lp);
            if (gravity == Gravity.CENTER){
                // For a centred sheet, the layout is narrowed and shifted right. For example, if
                // getDeviceWidth returns 1080 and dip2px returns 150 for 50 and 75 for 25, the
                // view is 930 wide with 75 free on each side.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        WindowManager.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            }else {
                // For every gravity other than CENTER, the layout spans the full width of the
                // window.
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }


        /**
         * The content is read only inside create, so it must be set before create is called.
         */
        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 显示位置，默认底部
         *
         * @param gravity
         * @return
         */
        public Builder setGravity(int gravity) {
            // Only these five constants are kept. Any other value, for example Gravity.LEFT or a
            // combination such as BOTTOM | CENTER_HORIZONTAL, falls back to BOTTOM. The result is
            // written to the static field, so it applies to every builder.
            if (gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT
                    || gravity == Gravity.START || gravity == Gravity.TOP
                    || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int witch);
        }
    }
}
