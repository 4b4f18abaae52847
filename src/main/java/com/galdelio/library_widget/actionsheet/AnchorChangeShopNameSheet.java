/*
 * Shows a slide-up sheet with a text field for a new shop name and reports the trimmed text
 * through a listener. Builder.create() inflates the layout, sets the field's hint from the title,
 * wires cancel and confirm, sizes the window by the chosen gravity and returns the dialog, which
 * animates its content up in show().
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

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.R;

public class AnchorChangeShopNameSheet extends Dialog {
    /**
     * Must be set before show(), which hands it to AnimationHelper.translateUp; create() sets it
     * just before returning.
     */
    private View mContentView;

    public AnchorChangeShopNameSheet(Context context) {
        super(context);
    }

    public AnchorChangeShopNameSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AnchorChangeShopNameSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);


    }


    public static class Builder {
        private boolean cancel = true;
        /**
         * Each Builder keeps its own gravity, and this.gravity in setGravity writes that
         * Builder's value.
         */
        private int gravity = Gravity.BOTTOM;
        private String mTitle;
        private String mContent;
        private Context context;
        private OnActionSheetselectListener listener;
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        /**
         * Accepted values are TOP, RIGHT, BOTTOM, START and CENTER; anything else, such as
         * Gravity.LEFT or Gravity.CENTER_HORIZONTAL, becomes BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP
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

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public AnchorChangeShopNameSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_anchor_change_shop_name, null);
            // Only CENTER, BOTTOM and TOP switch the background; RIGHT and START keep the one from
            // the layout file.
            switch (gravity) {
                case Gravity.CENTER:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bg));
                    break;
                case Gravity.BOTTOM:
                    layout.setBackground(context.getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.TOP:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
                    break;
            }

            final AnchorChangeShopNameSheet actionSheet = new AnchorChangeShopNameSheet(context,
                    R.style.Dialog);
            LinearLayout sure = (LinearLayout) layout.findViewById(R.id.sure);
            LinearLayout cancle = (LinearLayout) layout.findViewById(R.id.cancle);
            ClearEditText etSearch = (ClearEditText) layout.findViewById(R.id.etSearch);
            // The hint is the title followed by a fixed suffix; with no setTitle() call, Java
            // string concatenation makes it begin with the text "null".
            etSearch.setHint(mTitle+"的店铺");

            // Both buttons pass the field text with leading and trailing spaces trimmed, so a
            // blank field gives an empty string; neither closes the sheet, which is left to the
            // listener.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1,etSearch.getText().toString().trim());
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 2,etSearch.getText().toString().trim());
                    }
                }
            });

            // The BOTTOM set here is replaced by the Builder's gravity two lines below; clearing
            // the decor padding and a MATCH_PARENT width let the window span the screen.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window win = actionSheet.getWindow();
            win.setGravity(gravity);
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            // A centered sheet is screen width minus 50 dp with a 25 dp left margin, so it keeps a
            // 25 dp gap on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth()-AndroidUtil.dip2px(50), WindowManager.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin=AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, layoutParams);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Back press can close the sheet without any listener call.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            // create a Dialog according to the Builder parameters
            return actionSheet;
        }
        /**
         * content is the trimmed field text at click time; index 1 is cancel and 2 is confirm.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int index,String content);
        }
    }
}
