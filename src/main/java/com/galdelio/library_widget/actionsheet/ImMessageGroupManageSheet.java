/*
 * Builds a group-member management action sheet as a Dialog. Builder.create inflates the layout,
 * wires the rows and sizes the window, then stores the root view so show can run the slide-up
 * animation after the dialog appears. Tapping the set-manager or remove row only records the
 * choice in the builder's type field and swaps the two row highlights. Nothing is reported until
 * the quit row is tapped; that row passes its own text and the recorded choice to the listener.
 * The option rows never close the sheet: only the cancel row or the back key does.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

/**
 * 从底部弹出的对话框
 *通过Builder设置相应的类容。
 *setGravity 设置菜单布局在底部还是中间显示
 *setListner 点击监听
 */
public class ImMessageGroupManageSheet extends Dialog {

    /**
     * Root of the inflated layout, which show animates; create sets it with setmContentView before
     * returning the sheet.
     */
    private View mContentView;

    public ImMessageGroupManageSheet(Context context) {
        super(context);
    }

    public ImMessageGroupManageSheet(Context context, int theme) {
        super(context, theme);
    }

    protected ImMessageGroupManageSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void dismiss(){
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public void show() {
        super.show();
        // Runs after super.show so the content view is already attached to the visible window when
        // the slide-up starts.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        private String titleStr;
        private OnActionSheetselectListener listener;
        private String confirmStr;
        private boolean isShowDis;
        /**
         * Static, so one value is shared by every Builder of this class: a setGravity call on any
         * builder changes the position used by every later create, and it is never reset between
         * sheets.
         */
        private static int gravity = Gravity.BOTTOM;
        private String comfirmTitle;
        /**
         * Controls whether the set-manager row is visible; defaults to visible.
         */
        private boolean isShowClose = true;
        /**
         * Recorded action: -1 until an option row is tapped, then 0 for set manager or 1 for
         * remove. It lives on the builder, so every sheet created from the same builder shares it
         * and it keeps the last choice.
         */
        int type = -1;

        private boolean cancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setQuiteContent(String comfirmTitle){
            this.comfirmTitle = comfirmTitle;
            return this;
        }

        public Builder setConfirmStr(String confirmStr){
            this.confirmStr = confirmStr;
            return this;
        }

        public Builder setIsShow(boolean isShowClose){
            this.isShowClose = isShowClose;
            return this;
        }

        /**
         * 设置点击监听
         */
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return  this;
        }

        /**
         * 设置弹出方向
         */
        public Builder setGravity(int gravity) {
            // Only TOP, RIGHT, BOTTOM, START and CENTER are kept as given. Anything else falls
            // back to BOTTOM, including LEFT (its value differs from START) and combined flags
            // such as BOTTOM | CENTER_HORIZONTAL.
            if(gravity == Gravity.TOP
                    || gravity == Gravity.RIGHT
                    || gravity == Gravity.BOTTOM
                    || gravity == Gravity.START
                    || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }

            return this;
        }

        /**
         * 创建一个Action
         */
        public ImMessageGroupManageSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_im_message_group_manage, null);
            // Picks a rounded background by position; RIGHT and START keep whatever background the
            // layout defines.
            if(gravity == Gravity.CENTER){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            }else if(gravity == Gravity.TOP){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            final ImMessageGroupManageSheet actionSheet = new ImMessageGroupManageSheet(context, R.style.Dialog);
            TextView set_manager =  (TextView)view.findViewById(R.id.set_manager);
            TextView remove =  (TextView)view.findViewById(R.id.remove);
            TextView cancelView =  (TextView)view.findViewById(R.id.cancle);
            TextView quite =  (TextView)view.findViewById(R.id.quite);
            set_manager.setVisibility(isShowClose?View.VISIBLE:View.GONE);
            // The row's label comes from setConfirmStr, and its visibility from setIsShow.
            set_manager.setText(confirmStr);
            cancelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                        // Dismisses whether or not a listener is set.
                        actionSheet.dismiss();


                }

            });
            set_manager.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Highlights this row and clears the other, so only the current choice looks
                    // selected; type is overwritten on each tap.
                    remove.setBackgroundColor(Color.parseColor("#ffffff"));
                    set_manager.setBackgroundColor(Color.parseColor("#cccccc"));
                    type = 0;
                }
            });

            remove.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    remove.setBackgroundColor(Color.parseColor("#cccccc"));
                    set_manager.setBackgroundColor(Color.parseColor("#ffffff"));
                    type = 1;
                }
            });

            quite.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Reports the quit row's trimmed text plus the recorded type, which is still
                    // -1 if neither option was tapped; the sheet stays open afterwards.
                    if (listener != null) {
                        listener.itemSelect(quite.getText().toString().trim(), type);
                    }
                }
            });

            // Replaced a few lines below by window.setGravity(gravity), so the builder's value is
            // what takes effect.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            //设置布局位置与宽高
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp=window.getAttributes();
            // Full-width window with height wrapping the content and no decor padding, so the
            // sheet spans the screen from edge to edge.
            lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if(gravity == Gravity.CENTER){
                // The centered content is 50dp narrower than the screen with a 25dp left margin,
                // which leaves 25dp on each side. For example, a 1080px screen at density 3 gives
                // 1080 - 150 = 930px wide with a 75px margin.
                LinearLayout.LayoutParams lp_=new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px( 50f), LinearLayout.LayoutParams
                    .WRAP_CONTENT);
                lp_.leftMargin = AndroidUtil.dip2px(25f);
                actionSheet.addContentView(view, lp_);
            }else {
                actionSheet.addContentView(view,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
            }


            // The back key cancels the dialog, and the root view is handed over so show can
            // animate it.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * 点击事件监听
         */
        public interface OnActionSheetselectListener{
            /**
             *  @param which 选中的操作，0 为设置管理员，1 为移除，未选择时为 -1
             */
            public void itemSelect(String selectItem, int which);
        }
    }
}
