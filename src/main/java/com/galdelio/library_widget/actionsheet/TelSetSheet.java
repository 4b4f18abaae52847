/*
 * Builds a settings dialog for text size, speed, background alpha, text color and background
 * color. It reports the chosen values through a listener when the confirm view is tapped. Seek
 * bars and two grid radio groups write straight into Builder fields as the user moves or taps
 * them, and some of those changes also update labels. The confirm handler reads those fields at
 * tap time, so anything left untouched is reported at its default. The window spans the full width
 * and is shown with show(int), which animates the content view stored by create().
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
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GridRadioGroup;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.NumberScale;

public class TelSetSheet extends Dialog {

    public TelSetSheet(Context context) {
        super(context);
    }

    public TelSetSheet(Context context, int theme) {
        super(context, theme);
    }

    protected TelSetSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Set by create() through setmContentView and read by show(int) for the entry animation.
     */
    private View mContentView;

    public void setmContentView(View view) {
        this.mContentView = view;
    }

    /**
     * Type 0 animates the content with translateUp; every other value uses translateLeft. The
     * dialog is shown before the animation starts.
     */
    public void show(int type) {
        super.show();
        if (type == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        /**
         * Defaults to BOTTOM, a full-width sheet that keeps the layout's own background.
         */
        private int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private String cancelTitle;
        private String[] titleItems;
        private String mStudioId;
        /**
         * Defaults reported when the user never moves the matching seek bar: size 40, speed 1 and
         * alpha 0.5.
         */
        private int tv_text_size_int = 40;
        private int tv_speed_int = 1;
        private float tv_bg_alpha_int = 0.5f;
        /**
         * Empty until a button in the matching radio group is tapped, so a confirm without a color
         * choice passes "".
         */
        private String textColor = "";
        private String bgColor = "";

        /**
         * constructor
         *
         * @param context
         */
        public Builder(Context context) {
            this.context = context;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(int tv_text_size_int,int tv_speed_int,float tv_bg_alpha_int,String textColor,String bgColor);
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only BOTTOM, TOP, RIGHT, START and CENTER are kept; anything else, such as Gravity.END,
         * falls back to BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.BOTTOM || gravity == Gravity.TOP || gravity == Gravity.RIGHT
                    || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        /**
         * Create the custom dialog
         */
        public TelSetSheet create() {
            // instantiate the dialog with the custom Theme
            View layout = null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so addContentView's MATCH_PARENT by WRAP_CONTENT params
            // set the size.
            layout = inflater.inflate(R.layout.actionsheet_tel_setting, null);
            // CENTER and TOP get rounded backgrounds. BOTTOM, and also RIGHT and START, keep the
            // layout's background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {

            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final TelSetSheet geDialog = new TelSetSheet(context, R.style.Dialog);
            TextView tv_open = (TextView) layout.findViewById(R.id.open);
            SeekBar seekBar_tv_size = (SeekBar) layout.findViewById(R.id.seekbar_tv_size);
            TextView tv_text_size = (TextView) layout.findViewById(R.id.tv_text_size);
            SeekBar seekBar_speed = (SeekBar) layout.findViewById(R.id.seekbar_speed);
            TextView tv_speed = (TextView) layout.findViewById(R.id.tv_speed);
            GridRadioGroup gridRadioGroup = (GridRadioGroup) layout.findViewById(R.id.gridRadioGroup);
            GridRadioGroup gridRadioGroup_bg = (GridRadioGroup) layout.findViewById(R.id.gridRadioGroup_bg);
            RadioButton white_check = (RadioButton) layout.findViewById(R.id.white_check);
            RadioButton gray_check = (RadioButton) layout.findViewById(R.id.gray_check);
            RadioButton orange_check = (RadioButton) layout.findViewById(R.id.orange_check);
            RadioButton red_check = (RadioButton) layout.findViewById(R.id.red_check);
            RadioButton blue_check = (RadioButton) layout.findViewById(R.id.blue_check);
            RadioButton green_check = (RadioButton) layout.findViewById(R.id.green_check);
            RadioButton black_check = (RadioButton) layout.findViewById(R.id.black_check);
            RadioButton bg_black_check = (RadioButton) layout.findViewById(R.id.bg_black_check);
            RadioButton bg_white_check = (RadioButton) layout.findViewById(R.id.bg_white_check);
            SeekBar seekBar_bg_alpha = (SeekBar) layout.findViewById(R.id.seekbar_bg_alpha);
            TextView tv_bg_alpha = (TextView) layout.findViewById(R.id.tv_bg_alpha);
            // The chosen color is the tapped button's visible text, trimmed, so the label text
            // itself is what the listener receives.
            gridRadioGroup.setOnClickListener(new GridRadioGroup.OnClickListener() {
                @Override
                public void onClick(CompoundButton button) {
                    textColor = button.getText().toString().trim();
                }
            });
            gridRadioGroup_bg.setOnClickListener(new GridRadioGroup.OnClickListener() {
                @Override
                public void onClick(CompoundButton button) {
                    bgColor = button.getText().toString().trim();
                }
            });
            // Keeps the label and the stored size equal to the raw progress, for example progress
            // 28 shows "28" and stores 28.
            seekBar_tv_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    tv_text_size.setText("" + progress);
                    tv_text_size_int = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // The label shows NumberScale.scale(progress, 10, 1) while tv_speed_int keeps the raw
            // progress. The label and the reported value therefore differ in form.
            seekBar_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    tv_speed.setText("" + NumberScale.scale(progress,10,1));
                    tv_speed_int = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // The reverse of the speed bar: the label shows raw progress, such as "50". The stored
            // float is NumberScale.scale(progress, 100, 2), cast from its return value.
            seekBar_bg_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    tv_bg_alpha.setText(""+progress);
                    tv_bg_alpha_int = (float) NumberScale.scale(progress,100,2);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Reports the current field values and leaves the dialog open. Nothing is sent when no
            // listener was set.
            tv_open.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if(listener!=null)
                        listener.itemSelect(tv_text_size_int,tv_speed_int,tv_bg_alpha_int,textColor,bgColor);
                }
            });
            // Gravity is applied twice with the same value. The padding reset and the attributes
            // below then follow it.
            geDialog.getWindow().setGravity(gravity);
            Window dialogWindow = geDialog.getWindow();
            //设置dialog的位置
            dialogWindow.setGravity(gravity);
            // Removes the decor padding so the sheet's width comes only from the window
            // attributes.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置窗口宽度为充满父布局
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
            // Content params match the window: full width, height from the layout.
            geDialog.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            geDialog.setCancelable(true);
            geDialog.setmContentView(layout);
            return geDialog;
        }

        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        public Builder setStudioId(String studioId) {
            this.mStudioId = studioId;
            return this;
        }

    }
}
