/*
 * Shows a confirmation sheet for paying to join a group, as a Dialog. Builder collects the title
 * and group id. create inflates the layout, fills in the title, wires cancel and confirm, sizes
 * the window and stores the root view for show's slide-up animation. Confirming does not close the
 * sheet. It sends a ticket request for the group, then either passes the boolean result to the
 * listener on success or shows the error message as a centered toast on failure. The caller
 * decides what to do next from that boolean.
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

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;

/**
 * 从底部弹出的对话框
 *通过Builder设置相应的类容。
 *setGravity 设置菜单布局在底部还是中间显示
 *setListner 点击监听
 */
public class ImMessageJoinGroupPayLeDouSheet extends Dialog {

    /**
     * Root view supplied by create; show animates it once the dialog is visible.
     */
    private View mContentView;

    public ImMessageJoinGroupPayLeDouSheet(Context context) {
        super(context);
    }

    public ImMessageJoinGroupPayLeDouSheet(Context context, int theme) {
        super(context, theme);
    }

    protected ImMessageJoinGroupPayLeDouSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        // Called after super.show so the view is on screen when the animation begins.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        /**
         * The title fills the text view inside create, and the group id goes into the ticket
         * request when confirm is tapped.
         */
        private String mUserId, mTitle, mGroupId;
        private OnActionSheetselectListener listener;
        private String sortCode = "", sortValue = "";
        /**
         * Static, so it is shared by every Builder of this class: the last setGravity call from
         * any builder applies to each later create.
         */
        private static int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserId(String mUserId) {
            this.mUserId = mUserId;
            return this;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setGroupId(String mGroupId) {
            this.mGroupId = mGroupId;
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
            // Accepts TOP, RIGHT, BOTTOM, START or CENTER; any other value, such as LEFT or a
            // combination of flags, is replaced by BOTTOM.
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
        public ImMessageJoinGroupPayLeDouSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_im_message_join_group_pay_ledou,
                    null);
            // Only CENTER, BOTTOM and TOP swap in a rounded background; the other positions keep
            // the layout's own background.
            if(gravity == Gravity.CENTER){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            }else if(gravity == Gravity.TOP){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final ImMessageJoinGroupPayLeDouSheet actionSheet = new ImMessageJoinGroupPayLeDouSheet(context, R.style.Dialog);
            TextView cancelView =  (TextView)view.findViewById(R.id.cancle);
            TextView sureView =  (TextView)view.findViewById(R.id.sure);
            TextView text =  (TextView)view.findViewById(R.id.text);
            ClearEditText editText =  (ClearEditText)view.findViewById(R.id.etSearch);

            // The title is copied when the sheet is built, so changing it on the builder
            // afterwards does not update a sheet that already exists.
            text.setText(mTitle);

            cancelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Dismisses whether or not a listener is set.
                    actionSheet.dismiss();


                }

            });

            sureView.setOnClickListener(new OnClickDoubeListener() {

                @Override
                public void onNoDoubleClick(View view) {
                    // The group id is read when the button is tapped, not when create runs, so a
                    // later setGroupId on the same builder changes what this request sends.
                    FindProductReq findProductReq = new FindProductReq();
                    findProductReq.setGroupId(mGroupId);

                    // A request is sent on every tap that passes the double-click filter; the
                    // sheet stays open whatever the outcome.
                    WidgetApi.getGroupTickets(findProductReq).subscribe(new ISubscriber<BooleanTmpResp>
                    (BooleanTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(BooleanTmpResp res) {
                            // The listener receives the server's boolean; if no listener is set,
                            // the result is dropped.
                            if (listener != null) {
                                listener.itemSelect(res.getData());
                            }
                        }
                    });

                }

            });
            // Overridden a few lines below by window.setGravity(gravity).
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            //设置布局位置与宽高
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            // Removes the decor padding and stretches the window to full width, with its height
            // wrapping the content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp=window.getAttributes();
            lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if(gravity == Gravity.CENTER){
                // In the centered case the content is the screen width minus 50dp, with a 25dp
                // left margin, so it sits 25dp in from each side. For example, a 720px screen at
                // density 2 gives 620px wide with a 50px margin.
                LinearLayout.LayoutParams lp_=new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp_.leftMargin = AndroidUtil.dip2px(25f);

                actionSheet.addContentView(view, lp_);
            }else {
                actionSheet.addContentView(view,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
            }

            // The back key cancels the dialog, and the root view is stored so show can animate it.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * 点击事件监听
         */
        public interface OnActionSheetselectListener{
            /**
             *  @param isSuccess 接口返回的结果
             */
            public void itemSelect(boolean isSuccess);
        }
    }
}
