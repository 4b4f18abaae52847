/*
 * Builds a side-anchored settings dialog with three sliders and two radio groups. The controls
 * record text size, speed, background alpha, text color and background color in Builder fields as
 * the user changes them. Builder.create() inflates the layout, wires each control to write its
 * field, and hooks the open button to pass all five current values to the listener in one call.
 * The created dialog keeps the inflated view so show(int) can animate it in from either side.
 * Calling show(int) on a sheet not made by create() leaves that view null.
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
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.R;

public class HorTelSetSheet extends Dialog {

    /**
     * Root of the inflated layout, set by create(); show(int) passes it to the animation, so it
     * must be set before showing.
     */
    private View mContentView;

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * Shows the dialog first, then animates the content: 0 calls translateRight, and any other
     * value, e.g. 1 or -1, calls translateLeft.
     */
    public void show(int whichSide) {
        super.show();
        if (whichSide == 0) {
            AnimationHelper.translateRight(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }

    public HorTelSetSheet(Context context) {
        super(context);
    }

    public HorTelSetSheet(Context context, int theme) {
        super(context, theme);
    }

    protected HorTelSetSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private Context context;

        /**
         * The default is RIGHT, while setGravity turns an unaccepted value into BOTTOM; with
         * RIGHT, create() applies no background drawable.
         */
        private int gravity = Gravity.RIGHT;

        /**
         * These defaults reach the listener unchanged if the user never moves the matching
         * control: size 40, speed 1, alpha 1f, and empty color strings.
         */
        private int tv_text_size_int = 40;

        private int tv_speed_int = 1;

        /**
         * Unlike size and speed, this holds not the raw slider position but the result of
         * NumberScale.divide(progress, 100.0, 2) cast to float.
         */
        private float tv_bg_alpha_int = 1;

        /**
         * Filled with the checked radio button's displayed text, trimmed, so the listener gets
         * that label string; it stays empty until a button in the group is clicked.
         */
        private String textColor = "";

        private String bgColor = "";

        private OnActionSheetselectListener listener;

        private String cancelTitle;

        private String mStudioId;
        private String[] titleItems;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStudioId(String StudioId) {
            this.mStudioId = StudioId;
            return this;
        }

        public Builder setGravity(int gravity) {
            // Only TOP, RIGHT, BOTTOM, START and CENTER are kept; anything else becomes BOTTOM,
            // e.g. Gravity.LEFT (3) is not START (8388611) and so falls to BOTTOM.
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setItems(String[] titleItems) {
            this.titleItems = titleItems;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener itemBack) {
            this.listener = itemBack;
            return this;
        }

        public HorTelSetSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.actionsheet_hor_tel_setting, null);
            // Only CENTER and TOP get a drawable here; BOTTOM, RIGHT and START keep the layout's
            // own background.
            if (gravity == Gravity.CENTER) {
                // set the dialog background color
                view.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                // bottom keeps the layout's own background
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            // instantiate the dialog with the custom Theme
            final HorTelSetSheet dialog = new HorTelSetSheet(context, R.style.Dialog);
            TextView open = view.findViewById(R.id.open);
            SeekBar tv_size = view.findViewById(R.id.seekbar_tv_size);
            TextView tv_text_size = view.findViewById(R.id.tv_text_size);
            SeekBar speed = view.findViewById(R.id.seekbar_speed);
            TextView tv_speed = view.findViewById(R.id.tv_speed);

            GridRadioGroup gridRadioGroup = view.findViewById(R.id.gridRadioGroup);
            GridRadioGroup gridRadioGroup_bg = view.findViewById(R.id.gridRadioGroup_bg);

            RadioButton white_check = view.findViewById(R.id.white_check);
            RadioButton gray_check = view.findViewById(R.id.gray_check);
            RadioButton orange_check = view.findViewById(R.id.orange_check);
            RadioButton red_check = view.findViewById(R.id.red_check);
            RadioButton blue_check = view.findViewById(R.id.blue_check);
            RadioButton green_check = view.findViewById(R.id.green_check);
            RadioButton black_check = view.findViewById(R.id.black_check);


            RadioButton bg_black_check = view.findViewById(R.id.bg_black_check);
            RadioButton bg_white_check = view.findViewById(R.id.bg_white_check);

            SeekBar alpha_seekbar = view.findViewById(R.id.seekbar_bg_alpha);
            TextView alpha_seekbar_text = view.findViewById(R.id.tv_bg_alpha);

            // Both radio groups write into Builder fields that the open click reads later, so the
            // chosen values live on the Builder rather than on the dialog.
            gridRadioGroup.setOnClickListener(new GridRadioGroup.OnClickListener() {
                @Override
                public void onClick(CompoundButton checkedRadioButton) {
                    textColor = checkedRadioButton.getText().toString().trim();
                }
            });

            gridRadioGroup_bg.setOnClickListener(new GridRadioGroup.OnClickListener() {
                @Override
                public void onClick(CompoundButton checkedRadioButton) {
                    bgColor = checkedRadioButton.getText().toString().trim();
                }
            });

            tv_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // For size, the label and the stored value are the same raw progress.
                    tv_text_size.setText(progress + "");
                    tv_text_size_int = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label shows progress passed through NumberScale.divide with 10.0, but
                    // the field keeps raw progress, so the listener receives the unscaled number.
                    tv_speed.setText(NumberScale.divide(progress, 10.0, 1) + "");
                    tv_speed_int = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            alpha_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Here the reverse applies: the label shows raw progress while the field holds
                    // the divided value.
                    alpha_seekbar_text.setText(progress + "");
                    tv_bg_alpha_int = (float) NumberScale.divide(progress, 100.0, 2);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            open.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Sends the five current values in one call; the dialog is not dismissed here,
                    // so the listener decides whether to close it.
                    if (listener != null) {
                        listener.itemSelect(tv_text_size_int, tv_speed_int, tv_bg_alpha_int, textColor, bgColor);
                    }
                }
            });

            dialog.getWindow().setGravity(gravity);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            // Zero decor padding lets the content reach the window's edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Fixed width of 1200 pixels and full height; the same size is passed to
            // addContentView so the view and the window agree.
            lp.width = 1200;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            dialog.addContentView(view, new ViewGroup.LayoutParams(lp.width, lp.height));
            dialog.setCancelable(true);
            // Stores the view so show(int) has something to animate.
            dialog.setmContentView(view);
            return dialog;
        }

        public interface OnActionSheetselectListener {
            /**
             * Argument order matches the open click: size, speed, alpha, text color, background
             * color.
             */
            void itemSelect(int text_size, int text_speed, float text_alpha, String textColor, String bgColor);
        }

    }

}
