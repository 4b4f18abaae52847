/*
 * Builds a notice dialog whose message depends on whether the account is limited or still has
 * trial live sessions left. The Builder collects the gravity, the limit flag, the session count
 * and a selection listener. create() then inflates the layout, picks a background by gravity,
 * wires the two buttons to report positions 0 and 1, sizes the window and attaches the view. The
 * inflated view is handed to the dialog through setmContentView so that show() can animate it
 * upward, which means create() must run before show().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class LiveBlueVNoticeSheet extends Dialog {
    /**
     * Inflated root handed over by the Builder; show() passes it to the slide-up animation, so it
     * has to be set before the dialog is shown.
     */
    private View mContentView;


    protected LiveBlueVNoticeSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LiveBlueVNoticeSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveBlueVNoticeSheet(Context context) {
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
        // The animation runs after super.show(), so the content view is already attached to a
        // showing window when it is moved.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        private boolean cancel = true;
        private LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener listener;
        /**
         * Static and starting at CENTER, so a gravity set on one Builder stays in effect for every
         * later Builder of this class until it is changed again.
         */
        private static int gravity = Gravity.CENTER;
        private String liveNums;
        private boolean isLimit;

        public Builder(Context activity) {
            this.context = activity;
        }

        /**
         * @name setGravity
         * @function 弹出框位置:只接受TOP、RIGHT、BOTTOM、START、CENTER,其他值一律使用BOTTOM
         */
        public LiveBlueVNoticeSheet.Builder setGravity(int gravity) {
            // For example, setGravity(Gravity.LEFT) matches none of these five values and stores
            // BOTTOM. The assignment writes the shared static field, not a per-builder copy.
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public LiveBlueVNoticeSheet.Builder setIsLimit(boolean isLimit) {
            this.isLimit = isLimit;
            return this;
        }

        public LiveBlueVNoticeSheet.Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public LiveBlueVNoticeSheet.Builder setLiveNum(String liveNums) {
            this.liveNums = liveNums;
            return this;
        }

        public LiveBlueVNoticeSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog 将布局加载进来
            View view = inflater.inflate(R.layout.live_bluev_notice_dialog, null);
            // Only CENTER, BOTTOM and TOP pick a background drawable; RIGHT and START keep
            // whatever background the layout itself defines.
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            // Final so the click listeners below can hand this same dialog instance to the
            // caller's listener.
            final LiveBlueVNoticeSheet actionSheet = new LiveBlueVNoticeSheet(context,R.style.Dialog);
            LinearLayout cancel = (LinearLayout) view.findViewById(R.id.actioncancel);
            LinearLayout ok = (LinearLayout) view.findViewById(R.id.actionok);
            TextView content = (TextView) view.findViewById(R.id.content);
            // When isLimit is true, liveNums is ignored. Otherwise liveNums is concatenated as-is,
            // so a count that was never set prints as the text null.
            if(isLimit){
                content.setText("当前账户未开通蓝V认证，无法进行直播带货");
            }else {
                content.setText("当前账户剩余试用直播" + liveNums + "场，开通" + " \n蓝V认证享受直播特权");

            }

            // Cancel reports position 0 and ok reports position 1. Neither handler dismisses the
            // dialog, so closing it is left to the listener.
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });


            // 设置Content前设定
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);// 在底部
            Window dialogWindow = actionSheet.getWindow();
            // The builder's gravity replaces the BOTTOM set just above, the decor padding is
            // cleared, and the window spans the full width with a height that fits the content.
            dialogWindow.setGravity(gravity);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);       //消除边距

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度

            dialogWindow.setAttributes(lp);

            if (gravity == Gravity.CENTER) {
                // CENTER narrows the card to the device width minus dip2px(50) and offsets it by
                // dip2px(25), giving equal side gaps. For example, with a 1080-pixel width and
                // dip2px(50) returning 150, the view is 930 pixels wide with a 75-pixel left
                // margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, layoutParams);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            actionSheet.setmContentView(view);

            return actionSheet;
        }


        /**
         * Receives the dialog and the pressed button's position: 0 for cancel, 1 for ok.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int position);
        }
    }

}
