/*
 * Builds a sheet that explains a permission, filled from the name and description set on the
 * Builder, with agree and disagree buttons. Builder.create inflates the layout, picks a background
 * from the gravity and fills the texts. It wires the buttons, sizes the window, and attaches the
 * content view either inset in the center or at full width. It then hands the view to the sheet so
 * that show can animate it upward. Gravity is a static Builder field and is shared by every
 * Builder.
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

public class PermissionContentDialogSheet extends Dialog {

    private View mContentView;

    public PermissionContentDialogSheet(Context context) {
        super(context);
    }

    public PermissionContentDialogSheet(Context context, int theme) {
        super(context, theme);
    }

    protected PermissionContentDialogSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    public void setmContentView(View mContentView)
    {
        this.mContentView = mContentView;
    }


    @Override
    public void show() {
        super.show();
        // The view to animate comes from setmContentView, which create calls; a sheet built with a
        // bare constructor has none.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public  static class Builder {
        private Context context;
        /**
         * Static, so a gravity set through one Builder stays in effect for every later Builder
         * until it is changed.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private String mPermissionName;
        private String permissionContent;
        public Builder(Context context) {
            this.context = context;
        }

        public PermissionContentDialogSheet create() {
            View mContentview;

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContentview = inflater.inflate(R.layout.permission_content_dialog_sheet, null);

            // The background drawable depends on the gravity: CENTER, BOTTOM and TOP each have
            // their own, and any other gravity keeps the layout's background.
            if (gravity == Gravity.CENTER) {
                mContentview.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                mContentview.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if(gravity == Gravity.TOP) {
                mContentview.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }

            final PermissionContentDialogSheet actionSheet = new PermissionContentDialogSheet(context, R.style.Dialog);

            LinearLayout disagree = (LinearLayout) mContentview.findViewById(R.id.disagree);
            LinearLayout agree = (LinearLayout) mContentview.findViewById(R.id.agree);
            TextView permissionName = (TextView) mContentview.findViewById(R.id.name);
            TextView permission_content = (TextView) mContentview.findViewById(R.id.permission_content);
            //权限
            permissionName.setText(mPermissionName);
            // The texts are copied when create runs. Setting the name or content on the Builder
            // afterwards does not change a sheet that has already been built.
            permission_content.setText(permissionContent);


            // Disagree closes the sheet itself and does not notify the listener.
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   actionSheet.dismiss();
                }
            });
            // Agree only notifies the listener, if one is set, and leaves the sheet open, so the
            // listener has to dismiss it when that is wanted.
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect();
                    }
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            final Window window = actionSheet.getWindow();
            // This replaces the BOTTOM set just above with the builder's gravity.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // A centered sheet gets a margin of 25dp on each side. For example, on a 1080px-wide
            // screen where 1dp is 3px, the content is 930px wide with a 75px left margin. Every
            // other gravity gets the full width.
            if(gravity == Gravity.CENTER){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth()-AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin=AndroidUtil.dip2px(25);
                actionSheet.addContentView(mContentview, layoutParams);
            }else{
                actionSheet.addContentView(mContentview, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            actionSheet.setCancelable(true);
            actionSheet.setmContentView(mContentview);

            return actionSheet;
        }
        /**
         * Only these five single values are kept; anything else, including combined flags, becomes
         * BOTTOM for all Builders, since the field is static.
         */
        public Builder setGravity(int gravity){
            if(gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER){
                this.gravity = gravity;
            }else{
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setPermissionName(String permissionName){
            this.mPermissionName=permissionName;
            return this;
        }
        public Builder setPermissionContent(String permissionContent){
            this.permissionContent=permissionContent;
            return this;
        }

        public interface OnActionSheetselectListener {

            void itemSelect();
        }

    }

}
