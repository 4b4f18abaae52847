/*
 * Builds a dialog panel that sits at an edge or the centre of the screen and shows it with an
 * upward slide. Builder collects texts, a listener, a gravity and a quantity, then create or
 * createTurntable inflates a layout, sizes the dialog's window and hands the layout back to the
 * dialog. show() depends on that handoff, because the animation runs on the view stored through
 * setmContentView.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * Dialog subclass whose show() animates the view stored by setmContentView. Both builder methods
 * set that view before returning the dialog.
 */
public class CommonActionSheet3 extends Dialog {
    private View mContentView;

    public CommonActionSheet3(Context context) {
        super(context);
    }

    public CommonActionSheet3(Context context, int theme) {
        super(context, theme);
    }

    protected CommonActionSheet3(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * The window must be shown first so that the content view is attached when translateUp
     * animates it.
     */
    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    /**
     * Fluent configurator whose setters return this so calls can be chained. create or
     * createTurntable must come last, since they read the fields when they build the dialog.
     */
    public static class Builder {

        private Context context;
        private OnActionSheetselectListener listener;
        private String[] titleItems;
        private String contentStr, cancelTitle, comfirmTitle;
        /**
         * Static, so every Builder shares one value: a gravity set through one builder stays in
         * force for builders made later in the process until setGravity is called again.
         */
        private static int gravity = Gravity.BOTTOM;
        private boolean cancel = true;
        /**
         * -1 means no quantity was given; createTurntable then leaves the layout's default texts
         * in place.
         */
        private int quantity = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int position);
        }

        /**
         * Takes only TOP, RIGHT, BOTTOM, START or CENTER and compares them exactly. Any other
         * value, including combined flags such as BOTTOM|CENTER_HORIZONTAL, resets the shared
         * gravity to BOTTOM.
         */
        public Builder setGravity(int allgravity) {
            if (allgravity == Gravity.TOP
                    || allgravity == Gravity.RIGHT
                    || allgravity == Gravity.BOTTOM
                    || allgravity == Gravity.START
                    || allgravity == Gravity.CENTER) {
                gravity = allgravity;
            } else {
                gravity = Gravity.BOTTOM;

            }
            return this;
        }

        public Builder setContent(String str) {
            contentStr = str;
            return this;
        }

        public Builder setcancelString(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder setOkString(String title) {
            comfirmTitle = title;
            return this;
        }

        public Builder setItems(String[] items) {
            titleItems = items;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listen) {
            listener = listen;
            return this;
        }

        public Builder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @SuppressLint({"InflateParams", "ResourceAsColor"})
        public CommonActionSheet3 create(MultiTypeAdapter multiTypeAdapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
           final CommonActionSheet3 actionSheet = new CommonActionSheet3(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.actionsheet_text3, null);
            // The background drawable follows the gravity. RIGHT and START match no branch, so the
            // layout keeps whatever background it declares.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(multiTypeAdapter);

            LinearLayout actionOkLayout = layout.findViewById(R.id.actionok);
            TextView cancelViewTextView = layout.findViewById(R.id.cancelView);
            TextView confirmViewTextView = layout.findViewById(R.id.confirmView);
            RoundImageView img = layout.findViewById(R.id.img);
            // Rounds the image's corners with a 12dp radius, converted to pixels for this device.
            img.setCornerRadius(AndroidUtil.dip2px(12),AndroidUtil.dip2px(12));

            // A null title keeps the text defined in the layout, so the setters are optional.
            if (cancelTitle != null) {
                cancelViewTextView.setText(cancelTitle);
            }
            if (comfirmTitle != null) {
                confirmViewTextView.setText(comfirmTitle);
            }

            actionOkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Always reports position 1, whichever row of the adapter is involved; the
                        // list rows do not feed this callback.
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            // The later setGravity(gravity) replaces the BOTTOM set just above. Together with zero
            // decor padding and a MATCH_PARENT width, this lets the panel reach the screen edges.
            Window window = actionSheet.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // In the centre the content is narrower: on a device 1080px wide at 3x density, the
            // width is 1080 - 150 = 930px with a 75px left margin, so 25dp is left on each side.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(false);
            // Stores the layout so that show() has a view to slide up.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * 创建转盘
         * @return CommonActionSheet3
         */
        public CommonActionSheet3 createTurntable() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CommonActionSheet3 actionSheet = new CommonActionSheet3(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.actionsheet_turntable, null);

            TextView contentTextView = layout.findViewById(R.id.content);
            LinearLayout actionOkLayout = layout.findViewById(R.id.actionok);
            TextView tvFrequency = layout.findViewById(R.id.frequency);

            // With quantity 3 the text starts with the four-character prefix followed by "3". The
            // span runs from index 4 to the length of prefix plus number, here 5, so only the
            // digits are coloured; with 12 it covers indices 4 to 6.
            if (quantity != -1) {
                String text = "恭喜获得" + quantity + "次转盘机会！快来转动好运吧!";
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF764D")), 4, ("恭喜获得" + quantity).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                contentTextView.setText(spannableString);
                tvFrequency.setText("剩余" + quantity + "次");
            }

            actionOkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                    // Dismissing after the callback means the listener runs while the dialog is
                    // still showing.
                    actionSheet.dismiss();
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            Window window = actionSheet.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Unlike create, the user can close this dialog by going back or tapping outside.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }

}
