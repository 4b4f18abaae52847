/*
 * Builds a bottom-anchored dialog for renaming a group, with a title, a clearable text field
 * prefilled with current text, a cancel button and a confirm button. Builder setters store strings
 * and a listener. create() inflates the layout, fills the views from those strings and wires the
 * buttons. show() animates the kept content view up after showing.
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

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.R;

public class ImMessageChangeGroupNameSheet extends Dialog {
    /**
     * Set by create(); show() animates it, so a sheet built without create() has nothing to
     * animate.
     */
    private View mContentView;

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public ImMessageChangeGroupNameSheet(Context context) {
        super(context);
    }

    public ImMessageChangeGroupNameSheet(Context context, int theme) {
        super(context, theme);
    }

    protected ImMessageChangeGroupNameSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        /**
         * With this default, create() gives the view the corn_top drawable.
         */
        private int gravity = Gravity.BOTTOM;
        private String titleStr;
        private String confirmStr;
        private String comfirmTitle;
        private Context context;

        private OnActionSheetselectListener listener;

        private boolean isShowClose = true;

        private boolean cancel = true;

        private boolean isShowDis;


        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Any gravity other than TOP, RIGHT, BOTTOM, START or CENTER is replaced by BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        /**
         * Sets the text prefilled into the edit field, while setConfirmStr sets the title label.
         */
        public Builder setQuiteContent(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;
        }


        public Builder setListner(OnActionSheetselectListener itemBack) {
            this.listener = itemBack;
            return this;
        }


        public Builder setConfirmStr(String confirmStr) {
            this.confirmStr = confirmStr;
            return this;
        }


        public ImMessageChangeGroupNameSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.actionsheet_im_message_change_group_name, null);
            if (gravity == Gravity.CENTER) {
                // set the dialog background color
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getResources().getDrawable(
                        R.drawable.corn_top));/*将xml设为dialog的背景*/
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getResources().getDrawable(
                        R.drawable.corn_bottom));/*将xml设为dialog的背景*/
            }
            // instantiate the dialog with the custom Theme
            final ImMessageChangeGroupNameSheet actionSheet = new ImMessageChangeGroupNameSheet(context, R.style.Dialog);
            TextView cancel_action = view.findViewById(R.id.cancel_action);
            TextView title = view.findViewById(R.id.title);
            TextView sure_action = view.findViewById(R.id.sure_action);
            ClearEditText etSearch = view.findViewById(R.id.etSearch);

            title.setText(confirmStr);
            etSearch.setText(comfirmTitle);
            cancel_action.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel only dismisses and does not notify the listener.
                    actionSheet.dismiss();
                }
            });
            sure_action.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Confirm passes the trimmed field text with which fixed at 0 and leaves the
                    // dialog open; an empty field still calls the listener, with an empty string.
                    if (listener != null) {
                        listener.itemSelect(etSearch.getText().toString().trim(), 0);
                    }
                }
            });
            // The BOTTOM set here is overwritten two lines later by the builder's gravity, so the
            // builder value is what takes effect.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if (gravity == Gravity.CENTER) {
                // For CENTER the content width is the device width minus dip2px(50), and the left
                // margin is dip2px(25); e.g. if dip2px(50) returns 150 on a 1080px screen, the
                // view is 930px wide with a 75px left margin, leaving equal space on both sides.
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                llp.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, llp);
            } else {
                // Other gravities use full width and content height, matching the window
                // attributes set above.
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }


        public interface OnActionSheetselectListener {
            /**
             * str is the trimmed field text, and which is 0 from this sheet's confirm button.
             */
            void itemSelect(String str, int which);
        }
    }
}
