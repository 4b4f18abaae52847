/*
 * A counter widget with minus and plus buttons around an EditText; the value is held in the count
 * field and kept between minValue and maxValue by the buttons. Each tap moves the count one step,
 * writes it back to the text field, swaps the button icons at the limits, and reports the new
 * value to the listener. Text typed into the field reaches count only when getText is called,
 * which each constructor does once after inflating the layout.
 */
package com.galdelio.module_pay_order.customize;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.module_pay_order.R;

public class CustomPlusMinusCountComponentView extends LinearLayout implements View.OnClickListener {
    public NumberClickListener listener;
    /**
     * Replaced during construction when the inflated layout's text is not empty.
     */
    private int count = 1;
    private int minValue = 0;
    private int maxValue = 999999;
    private EditText countView;
    private ImageView minusView;
    private ImageView plusView;

    public CustomPlusMinusCountComponentView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.custom_plus_minus_count_component_view, this, true);
        countView = findViewById(R.id.count);
        minusView = findViewById(R.id.minus);
        plusView = findViewById(R.id.plus);
        findViewById(R.id.minus).setOnClickListener(this::onClick);
        findViewById(R.id.plus).setOnClickListener(this::onClick);
        // Syncs count with the layout's initial text; a non-numeric value makes Integer.parseInt
        // throw here.
        getText();
    }

    public CustomPlusMinusCountComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.custom_plus_minus_count_component_view, this, true);
        countView = findViewById(R.id.count);
        minusView = findViewById(R.id.minus);
        plusView = findViewById(R.id.plus);
        findViewById(R.id.minus).setOnClickListener(this::onClick);
        findViewById(R.id.plus).setOnClickListener(this::onClick);
        getText();
    }

    public CustomPlusMinusCountComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.custom_plus_minus_count_component_view, this, true);
        countView = findViewById(R.id.count);
        minusView = findViewById(R.id.minus);
        plusView = findViewById(R.id.plus);
        findViewById(R.id.minus).setOnClickListener(this::onClick);
        findViewById(R.id.plus).setOnClickListener(this::onClick);
        getText();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Empty text keeps the current count; non-numeric text throws NumberFormatException.
     */
    public int getText() {
        String text = countView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            count = Integer.parseInt(text);
        }
        return count;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // A minus tap reports the decreased count through onButtonPlus; a plus tap reports through
        // onAddClick. Neither is called when the count is already at its limit.
        if (viewId == R.id.minus) {
            if (decrease()) {
                if (listener != null) {
                    listener.onButtonPlus(view, count);
                }
            }
        } else if (viewId == R.id.plus) {
            if (increase()) {
                if (listener != null) {
                    listener.onAddClick(view, count);
                }
            }
        }
    }

    /**
     * The bound is stored without clamping the current count and without refreshing the icons.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setOnNumberClickListener(NumberClickListener listener) {
        this.listener = listener;
    }

    /**
     * No bounds check and no icon update; only the buttons enforce the limits.
     */
    public void setText(int count) {
        this.count = count;
        this.countView.setText(count + "");

    }

    /**
     * Example with min 0 and max 3: from 2 the count reaches 3, equals max, and the plus icon
     * becomes the maxed icon. From 0 the count reaches 1, equals min + 1, and the minus icon is
     * restored. Because this is an else-if, when max equals min + 1 only the plus icon changes.
     */
    private boolean increase() {
        if (count < maxValue) {
            ++count;
            setText(count);
            if (count == maxValue) {
                plusView.setBackground(getResources().getDrawable(R.mipmap.icon_right_add_max));
            } else if (count == minValue + 1) {
                minusView.setBackground(getResources().getDrawable(R.mipmap.icon_left_plus_mall));
            }
            return true;
        }
        return false;
    }

    /**
     * The mirror of increase: reaching minValue swaps in the minimum icon for minus, and leaving
     * maxValue by one step restores the plus icon.
     */
    private boolean decrease() {
        if (count > minValue) {
            --count;
            setText(count);
            if (count == minValue) {
                minusView.setBackground(getResources().getDrawable(R.mipmap.icon_left_plus_min_mall));
            } else if (count == maxValue - 1) {
                plusView.setBackground(getResources().getDrawable(R.mipmap.icon_right_add));
            }
            return true;
        }
        return false;
    }

    public interface NumberClickListener {
        void onAddClick(View addView, int number);

        void onButtonPlus(View plusView, int number);
    }
}
