/*
 * Stepper shell that takes its minus image, count field and plus image from the
 * custom_plus_minus_count_component_view layout instead of building them in code. Each constructor
 * inflates that layout into this view, looks the three children up by id, registers this class as
 * the click listener of both buttons and reads the initial text into count. The min and max fields
 * are only stored and read back; no method here bounds count with them.
 */
package com.galdelio.library_widget.numbercount;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_widget.R;

public class CustomPlusMinusCountComponentViewTest extends LinearLayout implements View.OnClickListener {
    private int count = 1;
    private int minValue = 1;
    private int maxValue = 999999;
    private ImageView plusView;
    private ImageView minusView;
    private EditText countEdit;


    public CustomPlusMinusCountComponentViewTest(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why the findViewById calls after it can find them. The ids count, minus and plus must
        // exist in that layout with these view types, or the casts or later calls fail.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_plus_minus_count_component_view, CustomPlusMinusCountComponentViewTest.this, true);
        countEdit = (EditText) findViewById(R.id.count);
        minusView = (ImageView) findViewById(R.id.minus);
        plusView = (ImageView) findViewById(R.id.plus);
        findViewById(R.id.minus).setOnClickListener(this);
        findViewById(R.id.plus).setOnClickListener(this);
        getText();
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public int getMinValue() {
        return this.minValue;
    }

    /**
     * Parses the trimmed field text into count and returns it; empty text leaves count as it was.
     */
    public int getText() {
        String text = countEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            count = Integer.parseInt(text);
        }
        return count;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Writes the value as text with no range check.
     */
    public void setText(int count) {
        this.count = count;
        countEdit.setText(count + "");
    }

    /**
     * Same setup as the one-argument constructor, with the attributes passed to the superclass.
     */
    public CustomPlusMinusCountComponentViewTest(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.custom_plus_minus_count_component_view, CustomPlusMinusCountComponentViewTest.this, true);
        countEdit = (EditText) findViewById(R.id.count);
        minusView = (ImageView) findViewById(R.id.minus);
        plusView = (ImageView) findViewById(R.id.plus);
        findViewById(R.id.minus).setOnClickListener(this);
        findViewById(R.id.plus).setOnClickListener(this);
        getText();
    }

    /**
     * Same setup again, also passing the default style to the superclass.
     */
    public CustomPlusMinusCountComponentViewTest(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.custom_plus_minus_count_component_view, CustomPlusMinusCountComponentViewTest.this, true);
        countEdit = (EditText) findViewById(R.id.count);
        minusView = (ImageView) findViewById(R.id.minus);
        plusView = (ImageView) findViewById(R.id.plus);
        findViewById(R.id.minus).setOnClickListener(this);
        findViewById(R.id.plus).setOnClickListener(this);
        getText();
    }

    public void setOnNumberClickListener(OnCountTestListener listener) {

    }

    public interface OnCountTestListener {

    }
}
