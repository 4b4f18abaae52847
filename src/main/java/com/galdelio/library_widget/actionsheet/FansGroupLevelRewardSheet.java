/*
 * Builds a non-cancelable reward confirmation dialog with close, cancel and submit controls. Close
 * and cancel dismiss the dialog directly, while submit only calls the Builder's listener and
 * leaves dismissal to it. The Builder holds a static gravity that is shared with every Builder of
 * this class. create inflates the layout, picks a background from that gravity, wires the three
 * controls, sizes the window and stores the view for the slide-in animation in show().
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

public class FansGroupLevelRewardSheet extends Dialog {
    private View mContentView;

    public FansGroupLevelRewardSheet(Context context) {
        super(context);

    }

    public FansGroupLevelRewardSheet(Context context, int theme) {
        super(context, theme);
    }

    protected FansGroupLevelRewardSheet(Context context, boolean cancelable,
                                        OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * create stores the inflated view here so show() can animate it.
     */
    public void setmContentView(View contentView) {
        mContentView = contentView;
    }

    @Override
    public void show() {
        // Shows the window first so the view is attached before the slide-in starts.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public static class Builder {
        private Context context;
        /**
         * Static: one gravity for all Builders of this class, kept between builds; defaults to
         * BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;
        private String titleStr;//标题
        private String confirmStr;//描述信息
        private boolean isShowClose = true;
        private String comfirmTitle;//确认文字
        private boolean isShowDis;

        //点击条目的监听接口
        private OnActionSheetselectListener listener;

        //按钮选择接口
        public interface OnActionSheetselectListener {
            void itemSelect();
        }

        private int editTextValue = 1;
        private int whichGift = 0;//选择哪个礼物

        private boolean cancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setisShow(boolean isShow) {
            isShowDis = isShow;
            return this;
        }

        public Builder setTitleStr(String title) {
            this.titleStr = title;
            return this;
        }


        public Builder setIsShowClose(boolean isShowClose) {
            this.isShowClose = isShowClose;

            return this;
        }

        public Builder setOkString(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;
        }

        public Builder setConfirmStr(String confirmStr) {
            this.confirmStr = confirmStr;
            return this;
        }


        /**
         * Keeps only the exact values BOTTOM, TOP, START, RIGHT or CENTER; any other value resets
         * to BOTTOM.
         */
        public Builder setGravity(int sheetGravity) {
            if (sheetGravity == Gravity.BOTTOM || sheetGravity == Gravity.TOP
                    || sheetGravity == Gravity.START || sheetGravity == Gravity.RIGHT
                    || sheetGravity == Gravity.CENTER) {
                this.gravity = sheetGravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * The dialog is built before the click listeners because they capture actionSheet, which
         * must therefore be final.
         */
        public FansGroupLevelRewardSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_fans_group_level_reward, null);
            // CENTER uses the all-round background, BOTTOM the top-corner one and TOP the
            // bottom-corner one; START and RIGHT keep the layout's own.
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            final FansGroupLevelRewardSheet actionSheet = new FansGroupLevelRewardSheet(context,
                    R.style.Dialog);

            ImageView closeBtn = view.findViewById(R.id.close);
            TextView submitBtn = view.findViewById(R.id.submit);
            TextView cancelBtn = view.findViewById(R.id.cancle);
            // Cancel and close both dismiss the dialog; cancel goes through onNoDoubleClick, while
            // close uses a plain OnClickListener.
            cancelBtn.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();

                }
            });

            // Submit calls the listener that is set at tap time and leaves the dialog open; with
            // no listener the tap does nothing.
            submitBtn.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {

                        listener.itemSelect();
                    }
                }
            });


            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window dialogWindow = actionSheet.getWindow();
            dialogWindow.setGravity(gravity);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Zero decor padding and a MATCH_PARENT width let the sheet span the screen width.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            // For CENTER the width is the device width minus dip2px(50), with a dip2px(25) left
            // margin. For example, at 150 and 75 on a 1080-pixel-wide screen, this gives 930 wide
            // starting at 75.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                        AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                ll.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, ll);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Non-cancelable: back presses and outside taps are ignored, so only close, cancel or
            // the listener can end it.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(view);
            return actionSheet;
        }

    }


}
