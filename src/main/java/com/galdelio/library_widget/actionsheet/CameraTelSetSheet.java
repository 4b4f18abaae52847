/*
 * Builds a settings sheet where the user picks a text size and a speed with two seekbars and a
 * text color from a radio group, then saves. The current choices live in fields of the nested
 * Builder. The seekbar and radio listeners created in create() overwrite those fields, and the
 * save button passes them all to the listener. Because that state belongs to the Builder, every
 * sheet it builds shares it, and values chosen in one sheet carry into the next create().
 * show(int) slides the stored layout up or left after the dialog appears.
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
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GridRadioGroup;
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.R;

public class CameraTelSetSheet extends Dialog {

    /**
     * The layout attached by create(), which show(int) animates.
     */
    private View mContentView;

    public CameraTelSetSheet(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * 0 selects the upward slide, and any other value selects the leftward slide. The inherited
     * show() gives no animation.
     */
    public void show(int leftOrUp) {
        super.show();
        if (leftOrUp == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }

    }

    public static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private String[] titleItems;
        private String cancelTitle;
        private String mStudioId;
        /**
         * The size that save reports until the size seekbar moves, starting at 40 unless
         * setTv_text_size_int changes it.
         */
        private int tv_text_size_int = 40;
        /**
         * The raw speed progress that save reports until the speed seekbar moves, starting at 1
         * unless setTv_speed_int changes it.
         */
        private int tv_speed_int = 1;
        /**
         * Passed to the listener as the alpha. Nothing in create() changes it, so it stays 100.
         */
        private float tv_bg_alpha_int = 100;
        /**
         * Empty until a radio button in the group is clicked or setTextColor supplies a value.
         */
        private String textColor = "";
        private String bgColor = "";
        private int gravity = Gravity.BOTTOM;

        public CameraTelSetSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_camera_tel_setting, null);

            // CENTER uses corn_bg and TOP uses corn_bottom. BOTTOM, the default, and also RIGHT
            // and START keep the layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                // bottom gravity keeps the layout's own background
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }

            final CameraTelSetSheet actionSheet = new CameraTelSetSheet(context, R.style.Dialog);

            SeekBar seekbarTvSize = layout.findViewById(R.id.seekbar_tv_size);
            TextView tvText_Size = layout.findViewById(R.id.tv_text_size);
            TextView tv_save = layout.findViewById(R.id.save);

            SeekBar seekBarSpeed = layout.findViewById(R.id.seekbar_speed);
            TextView tv_Speed = layout.findViewById(R.id.tv_speed);

            GridRadioGroup radioBg = layout.findViewById(R.id.gridRadioGroup_bg);
            RadioButton bgWhiteCheak = layout.findViewById(R.id.bg_white_check);
            RadioButton bgBlackCheak = layout.findViewById(R.id.bg_black_check);


            // A click in the group stores the clicked button's label, trimmed, as textColor. The
            // color is taken from the button text, not from an id.
            radioBg.setOnClickListener(new GridRadioGroup.OnClickListener() {
                @Override
                public void onClick(CompoundButton checkedView) {
                    textColor = checkedView.getText().toString().trim();
                }
            });

            seekbarTvSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    tvText_Size.setText(progress + "");
                    tv_text_size_int = progress;
                }
            });

            seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    double result;
                    result = NumberScale.divide(progress, 10.0, 1);
                    tv_Speed.setText(result + "");
                    tv_speed_int = progress;
                }
            });

            // Save sends the Builder's current size, speed, alpha, text color and background color
            // if a listener is set. It does not dismiss the sheet.
            tv_save.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(tv_text_size_int, tv_speed_int, tv_bg_alpha_int, textColor, bgColor);
                    }
                }
            });


            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            // The window takes the Builder's gravity, which is BOTTOM unless setGravity changed
            // it.
            window.setGravity(gravity);
            // Clearing the decor padding and setting a parent-matching width let the settings
            // panel span the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // The layout is attached at full width whatever the gravity. Unlike the other sheets,
            // there is no centered narrowing.
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * TOP, RIGHT, BOTTOM, START and CENTER are kept as given. Any other value, such as
         * Gravity.LEFT or a combined flag, becomes BOTTOM.
         */
        public Builder setGravity(int gra) {
            switch (gra) {
                case Gravity.TOP:
                case Gravity.RIGHT:
                case Gravity.BOTTOM:
                case Gravity.START:
                case Gravity.CENTER:
                    gravity = gra;
                    break;
                default:
                    gravity = Gravity.BOTTOM;
            }
            return this;
        }


        public Builder setStudioId(String mStudioId) {
            this.mStudioId = mStudioId;
            return this;
        }

        public Builder setTextColor(String textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setItems(String[] params) {
            this.titleItems = params;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        /**
         * Sets the size that save reports if the user never moves the size seekbar.
         */
        public Builder setTv_text_size_int(int tv_text_size_int) {
            this.tv_text_size_int = tv_text_size_int;
            return this;
        }

        /**
         * Sets the raw speed value that save reports if the speed seekbar is never moved.
         */
        public Builder setTv_speed_int(int tv_speed_int) {
            this.tv_speed_int = tv_speed_int;
            return this;
        }

        private OnActionSheetselectListener listener;

        /**
         * The save handler reads this field when it is clicked, so a listener set after create()
         * is still used.
         */
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public interface OnActionSheetselectListener {
            /**
             * The arguments arrive in the order size, raw speed progress, alpha, text color, then
             * background color.
             */
            void itemSelect(int textSize, int Speed, float alpha, String textcolor, String bgcolor);
        }

    }

    public CameraTelSetSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CameraTelSetSheet(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
