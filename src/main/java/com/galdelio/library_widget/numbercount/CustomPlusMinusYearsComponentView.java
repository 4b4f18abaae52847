/*
 * Shows a value as a number with a unit suffix between minus and plus images; the stored value
 * counts steps, and the shown number is value × step. Clicks pass through an enabled flag to
 * increaseValue or decreaseValue, which keep value within [minValue, maxValue], redraw the text
 * through setValue, swap button images at the limits and then notify OnYearsCountListener.
 * getValue reverses the display, so text, step and value must agree; setShowValue changes step and
 * redraws to keep them in line.
 */
package com.galdelio.library_widget.numbercount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class CustomPlusMinusYearsComponentView extends LinearLayout implements View.OnClickListener {
    /**
     * Suffix appended to every shown number and stripped again by getValue.
     */
    private String unit = "天";
    /**
     * Multiplier from the stored value to the shown number; it is 1 unless setShowValue changes
     * it.
     */
    private int step = 1;
    private int value = 1;
    private int minValue = 1;
    private int maxValue = 10;
    private ImageView plusView;
    private ImageView minusView;
    private TextView valueView;

    /**
     * Steps value up unless it already equals maxValue, then calls onValueIncreased with the new
     * step count, not the shown number. Example with step 12: value 2 becomes 3, the text shows 36
     * followed by the unit, and the listener receives 3.
     */
    private boolean increaseValue() {
        if (value < maxValue) {
            value++;
            setValue(value);
            if (value == maxValue) {
                plusView.setImageResource(R.mipmap.icon_year_grey_increase);
            }
            if (value == minValue + 1) {
                minusView.setImageResource(R.mipmap.icon_year_reduce);
            }
            if (numberClickListener != null) {
                numberClickListener.onValueIncreased(null,value);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the minus image, value text and plus image. The text's weight of 1 lets it take the
     * space left beside the wrap-content buttons. Button padding is 12 raw pixels, while margins
     * and text padding go through AndroidUtil.dip2px.
     */
    @SuppressLint("ResourceType")
    private void initViews() {
        LinearLayout.LayoutParams layoutParams;
        setOrientation(LinearLayout.HORIZONTAL);
        minusView = new ImageView(getContext());
        minusView.setImageResource(R.mipmap.icon_year_grey_reduce);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(AndroidUtil.dip2px(4),
                AndroidUtil.dip2px(4),
                AndroidUtil.dip2px(8),
                AndroidUtil.dip2px(4));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        minusView.setPadding(12,0,12,0);
        minusView.setLayoutParams(layoutParams);
        minusView.setId(101);
        addView(minusView);


        valueView = new TextView(getContext());
        // The first text is minValue with the unit and no step factor. step is still 1 at this
        // point, so getValue at the end reads it back as minValue.
        valueView.setText(minValue+unit);
        valueView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        valueView.setTextColor(Color.parseColor("#222222"));
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        valueView.setGravity(Gravity.CENTER);
        valueView.setMaxLines(1);
        valueView.setLines(1);
        valueView.setTextSize(12.0f);
        valueView.setPadding(AndroidUtil.dip2px(4),
                AndroidUtil.dip2px(3),
                AndroidUtil.dip2px(4),
                AndroidUtil.dip2px(3));
        valueView.setLayoutParams(layoutParams);
        addView(valueView);
        plusView = new ImageView(getContext());
        plusView.setImageResource(R.mipmap.icon_year_increase);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(AndroidUtil.dip2px(8),
                AndroidUtil.dip2px(4),
                AndroidUtil.dip2px(4),
                AndroidUtil.dip2px(4));
        plusView.setPadding(12,0,12,0);
        plusView.setLayoutParams(layoutParams);
        plusView.setId(102);
        addView(plusView);
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
        getValue();
    }

    /**
     * Steps value down unless it already equals minValue, then calls onButtonPlus with the new
     * step count. Leaving maxValue (value becomes maxValue - 1) restores the plus image.
     */
    private boolean decreaseValue() {
        if (value > minValue) {
            value--;
            setValue(value);
            if (value == minValue) {
                minusView.setImageResource(R.mipmap.icon_year_grey_reduce);
            }
            if (value == maxValue - 1) {
                plusView.setImageResource(R.mipmap.icon_year_increase);
            }
            if (numberClickListener != null) {
                numberClickListener.onButtonPlus(null, value);
            }
            return true;
        }
        return false;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public int getMinValue() {
        return this.minValue;
    }

    /**
     * Returns the shown text including the unit, for example 36 followed by the unit for value 3
     * and step 12.
     */
    public String getText() {
        return valueView.getText().toString().trim();
    }

    /**
     * Strips the unit, parses the number and divides it by step with integer division, storing the
     * result in value. Example: a shown 36 with step 12 gives 3, and a shown number that step does
     * not divide is rounded toward zero.
     */
    public int getValue() {
        String text = valueView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            value = Integer.parseInt(text.replace(unit,"")) / step;
        }
        return value;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 101:
                if(enabled) {
                    decreaseValue();
                }
                break;
            case 102:
                if(enabled) {
                    increaseValue();
                }
                break;
        }
    }

    boolean enabled = true;


    @Override
    public void setEnabled(boolean enabled) {
        valueView.setEnabled(enabled);
        this.enabled = enabled;
    }

    /**
     * Only stores the bound; the images and value are not re-checked until the next click.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    @SuppressLint("SetTextI18n")
    private void setValue(int count) {
        value = count;
        valueView.setText((value*step) + unit);
    }

    public CustomPlusMinusYearsComponentView(Context context) {
        super(context);
        this.initViews();
    }

    public CustomPlusMinusYearsComponentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews();
    }

    public CustomPlusMinusYearsComponentView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.initViews();
    }

    public OnYearsCountListener numberClickListener;

    public void setOnNumberClickListener(OnYearsCountListener listener) {
        this.numberClickListener = listener;
    }

    /**
     * Replaces step and redraws using the current value, which itself stays unchanged. Example:
     * value 3 with a new step of 12 shows 36.
     */
    public void setShowValue(int step){
        this.step = step;
        valueView.setText((value*step) + unit);
    }

    /**
     * onValueIncreased is called after a step up and onButtonPlus after a step down, both with a
     * null view.
     */
    public interface OnYearsCountListener {
        void onValueIncreased(View v, int value);

        void onButtonPlus(View v, int value);
    }
}
