/*
 * Builds an action sheet as a dialog that shows a caller-supplied RecyclerView adapter above two
 * text buttons, and slides its content view up each time it is shown. The Builder collects button
 * labels, a listener and a gravity. create then inflates the layout, picks a rounded background
 * from the gravity, and wires the two buttons to report index 0 or 1 to the listener. It also
 * sizes the window and hands the inflated root to the dialog, so show has a view to animate.
 * Dialogs built without create need setmContentView before show.
 */
package com.galdelio.library_widget.actionsheet.rv;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

/**
 * A Dialog whose only added behaviour is the slide-up animation of a chosen child view when it is
 * shown.
 */
public class CommonActionSheetLivePlan extends Dialog {

    public CommonActionSheetLivePlan(Context context) {
        super(context);
    }

    public CommonActionSheetLivePlan(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonActionSheetLivePlan(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * The view that show animates; create sets it to the inflated root layout.
     */
    private View mContentView;

    /**
     * 设置需要执行动画的子view
     *
     * @param view
     */
    public void setmContentView(View view) {
        mContentView = view;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void show() {
        super.show();
        // The animation starts only after super.show() has put the dialog on screen, and it runs
        // again on every show call.
        AnimationHelper.translateUp(getContext(), mContentView);
    }


    /**
     * Each setter stores a value and returns the same Builder, so calls can be chained before
     * create reads them.
     */
    public static class Builder {
        private String cancelTitle;
        private String comfirmTitle;
        private String[] titleItems;
        private Context context;
        private boolean cancel = true;
        private OnActionSheetselectListener listener;
        /**
         * gravity belongs to this Builder only and stays BOTTOM until setGravity is called on it.
         */
        private int gravity = Gravity.BOTTOM;


        public Builder(Context context) {
            this.context = context;

        }

        public Builder setItems(String[] titleItems) {
            this.titleItems = titleItems;
            return this;
        }
        public Builder setListner( OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置对象滑动方向
         * 48：上
         * 80：下（默认）
         * 8388611：左
         * 5：右
         * 17：中间
         *
         * @param gravity
         * @return
         */
        public Builder setGravity(int gravity) {

            // Only TOP, RIGHT, BOTTOM, START and CENTER are kept. Any other value falls back to
            // BOTTOM, so setGravity(Gravity.LEFT), which is 3, ends up as 80 (BOTTOM).
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER)
                this.gravity = gravity;
            else
                this.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }
        public Builder setOkString(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;
        }

        /**
         * Each call inflates a fresh layout and returns a new dialog, with the given adapter
         * attached to its list. Labels and gravity are read now, but the listener is read from
         * this Builder at click time.
         */
        public CommonActionSheetLivePlan create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载自定义布局
            View relativeLayout = inflater.inflate(R.layout.actionsheet_text7, null);
            // CENTER, BOTTOM and TOP each get their own rounded background. RIGHT and START keep
            // the background defined in the layout.
            if (gravity == Gravity.CENTER)
                relativeLayout.setBackground(context.getDrawable(R.drawable.corn_bg));
            else if (gravity == Gravity.BOTTOM)
                relativeLayout.setBackground(context.getDrawable(R.drawable.corn_top));
            else if (gravity == Gravity.TOP)
                relativeLayout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            // 创建自定义样式dialog
            final CommonActionSheetLivePlan actionSheet = new CommonActionSheetLivePlan(context,
                    R.style.Dialog);
            RecyclerView recyclerView = relativeLayout.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            TextView recover = relativeLayout.findViewById(R.id.recover);
            TextView StartNew = relativeLayout.findViewById(R.id.StartNew);
            ImageView img = relativeLayout.findViewById(R.id.img);
            // A null label leaves the text defined in the layout unchanged.
            if (cancelTitle != null)
                StartNew.setText(cancelTitle);
            if (comfirmTitle != null)
                recover.setText(comfirmTitle);

            // The StartNew button, which carries cancelTitle, reports 0, and recover, which
            // carries comfirmTitle, reports 1. Neither button dismisses the dialog; the listener
            // receives the dialog so it can.
            StartNew.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            if(listener!=null)
                                listener.itemSelect(actionSheet,0);
                        }
                    });
            recover.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            if(listener!=null)
                                listener.itemSelect(actionSheet,1);
                        }
                    });



            // This BOTTOM gravity is replaced two lines later by the Builder's gravity.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window actionSheetwindow = actionSheet.getWindow();
            actionSheetwindow.setGravity(gravity);
            // With the decor padding removed, the MATCH_PARENT width below reaches the screen
            // edges.
            actionSheetwindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = actionSheetwindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            actionSheetwindow.setAttributes(lp);
            // 创建对话框，调用
            if (gravity == Gravity.CENTER) {
                // 获取屏幕尺寸,单位像素
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                // A centered sheet is the device width minus 50 dp, shifted right by 25 dp to
                // leave equal margins. For example, on a 1080 px screen where dip2px(50) is 150,
                // the sheet is 930 px wide with 75 px on each side.
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(relativeLayout, layoutParams);
            } else {
                actionSheet.addContentView(relativeLayout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setCanceledOnTouchOutside(true);
            // Hands the root to the dialog so that show animates the whole sheet.
            actionSheet.setmContentView(relativeLayout);
            return actionSheet;
        }

        /**
         * 点击确定响应
         */
        public interface OnActionSheetselectListener {
            /**
             * which is 0 for the StartNew button and 1 for the recover button.
             */
            void itemSelect(Dialog actionSheet, int which);
        }

        public interface OnCallBackActionSheetselectListener {
             void itemSelect(String imagePhto, String senderAvstar,String senderName);
        }
    }
}
