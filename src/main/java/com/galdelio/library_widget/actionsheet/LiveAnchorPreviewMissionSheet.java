/*
 * Builds a dialog sheet with a plus/minus counter, one of two panels, a close icon and a submit
 * label, and reports the chosen count to a listener on submit. The Builder keeps the initial
 * count, a panel selector and the listener; create() inflates the layout, seeds the counter, shows
 * one panel, wires the counter and the buttons, sizes the window and stores the layout. The count
 * travels from the counter callbacks into the builder field editTextValue, which the submit click
 * reads. Gravity is static and shared by every Builder of this class.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView;

public class LiveAnchorPreviewMissionSheet extends Dialog {

    /**
     * Layout set by create() and animated by show().
     */
    private View mContentView;

    public LiveAnchorPreviewMissionSheet(Context context) {
        super(context);
    }

    protected LiveAnchorPreviewMissionSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LiveAnchorPreviewMissionSheet(Context context, int themeResId) {
        super(context, themeResId);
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
        private Context context;
        private OnActionSheetselectListener listener;
        private static int gravity = Gravity.BOTTOM;

        /**
         * Initial count written into the counter by create().
         */
        private int value = 0;
        /**
         * Panel selector: 0 shows the pop panel and 1 shows the wish panel.
         */
        private int which = 0;
        /**
         * Passed unchanged to the listener on submit.
         */
        private int whichGift = -1;
        private boolean cancel = true;
        /**
         * Latest counter value, written by the counter callbacks and read when submit is clicked.
         */
        private int editTextValue;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @Description 设置对话框附加样式，居中，顶部，底部
         */
        public Builder setGravity(int gravity) {
            // Exact-match check: values other than these five, including combined flags, are
            // stored as BOTTOM.
            if (gravity != Gravity.TOP && gravity != Gravity.RIGHT && gravity != Gravity.BOTTOM && gravity != Gravity.START && gravity != Gravity.CENTER) {
                gravity = Gravity.BOTTOM;
            }
            Builder.gravity = gravity;
            return this;
        }

        /**
         * @Description 设置监听事件
         */
        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        public Builder setWhich(int value) {
            this.which = value;
            return this;
        }

        /**
         * @Description 创建对话框,默认白色背景，切顶部有圆角
         */
        public LiveAnchorPreviewMissionSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取LayoutInflater实例

            View layout = inflater.inflate(R.layout.actionsheet_live_anchor_preview_mission, null);
            // RIGHT and START get none of these drawables and keep the layout's background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final LiveAnchorPreviewMissionSheet actionSheet = new LiveAnchorPreviewMissionSheet(context, R.style.Dialog);
            ImageView close = (ImageView) layout.findViewById(R.id.close);
            TextView submit = (TextView) layout.findViewById(R.id.submit);
            LinearLayout popLayout = (LinearLayout) layout.findViewById(R.id.pop_layout);
            LinearLayout wishLayout = (LinearLayout) layout.findViewById(R.id.wish_layout);
            CustomPlusMinusCountComponentView commodityCount = layout.findViewById(R.id.commodityCount);
            commodityCount.setText(value);
            // The hidden panel is INVISIBLE, not GONE, so it keeps its space and the sheet has the
            // same height whichever panel shows; a which value other than 0 or 1 leaves both
            // panels as the layout defines them.
            if (which == 0) {
                popLayout.setVisibility(View.VISIBLE);
                wishLayout.setVisibility(View.INVISIBLE);
            } else if (which == 1) {
                popLayout.setVisibility(View.INVISIBLE);
                wishLayout.setVisibility(View.VISIBLE);
            }
            // Seeded from the counter so a submit with no button press still reports the starting
            // count.
            editTextValue = commodityCount.getText();
            // Both callbacks replace editTextValue with the value they receive, so submit sends
            // the last value reported by either button.
            commodityCount.setOnNumberClickListener(new CustomPlusMinusCountComponentView.OnCountButtonListener() {
                public void onButtonAdd(View view, int value) {
                    editTextValue = value;
                }

                @Override
                public void onButtonPlus(View view, int value) {
                    editTextValue = value;
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionSheet.dismiss();
                }
            });
            submit.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Reads editTextValue at click time; the dialog stays open after the listener
                    // runs.
                    if (listener != null) {
                        listener.itemSelect(editTextValue, whichGift);
                    }
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            // This gravity replaces the BOTTOM set just above.
            window.setGravity(gravity);
            // With the padding removed, the MATCH_PARENT width reaches the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // If the device width is 1080 and dip2px(50) is 150, a centered sheet is 930 wide and
            // offset by dip2px(25) on the left.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), LinearLayout.LayoutParams.WRAP_CONTENT);
                param.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, param);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(true);
            // The layout is stored so show() can run its entrance animation.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * @Description 回调事件
         */
        public interface OnActionSheetselectListener {
            void itemSelect(int content, int whichGift);
        }
    }
}
