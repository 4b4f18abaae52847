/*
 * Builds a horizontal stepper of a minus image, a numeric EditText and a plus image, and keeps an
 * integer count between minValue and maxValue. Clicks go through onClick to increaseValue or
 * decreaseValue, which change count and write it back with setText. The text watcher added in
 * initViews then reports each in-range value to numberClickListener and copies it into count, so
 * typed and clicked changes reach the listener by the same path. Out-of-range typing is rolled
 * back to the last count, and the button images are swapped at the limits to show whether a
 * further step is possible.
 */
package com.galdelio.library_widget.numbercount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;

import java.lang.reflect.Field;

public class CustomPlusMinusCountComponentView extends LinearLayout implements View.OnClickListener {
    /**
     * Current value, kept in line with the field by the watcher, getText and setText; it starts at
     * 1 to match the field's initial text "1".
     */
    private int count = 1;
    private int minValue = 1;
    /**
     * Upper bound for clicks and setText. Typing is further held to four characters by the length
     * filter, so typing alone tops out at 9999 while the plus button can go past it.
     */
    private int maxValue = 999999;
    private ImageView plusView;
    private ImageView minusView;
    private EditText countEdit;

    /**
     * Steps count up unless it already equals maxValue, and returns whether it moved. setText
     * writes the new text, which fires the watcher and so notifies the listener. Example with min
     * 1: going from 1 to 2 switches the minus image to its active form; reaching maxValue switches
     * the plus image to its limit form instead.
     */
    private boolean increaseValue() {
        if (count < maxValue) {
            count++;
            setText(count);
            if (count == maxValue) {
                plusView.setImageResource(R.mipmap.icon_right_add_max);
            } else if (count == minValue + 1) {
                minusView.setImageResource(R.mipmap.icon_left_plus_mall);
            }
            return true;
        }
        return false;
    }

    /**
     * Creates the children in the order minus, field, plus, each with zero width and weights 1, 2,
     * 1, so the field takes half the width and each button a quarter. The ids 101 and 102 are what
     * onClick switches on.
     */
    @SuppressLint("ResourceType")
    private void initViews() {
        LinearLayout.LayoutParams layoutParams;
        setOrientation(LinearLayout.HORIZONTAL);
        minusView = new ImageView(getContext());
        minusView.setImageResource(R.mipmap.icon_left_plus_min_mall);
        layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        minusView.setLayoutParams(layoutParams);
        minusView.setId(101);
        addView(minusView);
        countEdit = new EditText(getContext());
        // The initial text is written before the watcher is attached further down, so it reaches
        // no listener.
        countEdit.setText("1");
        // Limits typing to four characters; setText sets this filter aside while it writes.
        countEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        setCursorColor(countEdit,Color.parseColor("#f0008DCF"));
        countEdit.setBackgroundColor(Color.parseColor("#ffffffff"));
        countEdit.setTextColor(Color.parseColor("#000000"));
        layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 2;
        layoutParams.gravity = Gravity.CENTER;
        countEdit.setGravity(Gravity.CENTER);
        countEdit.setMaxLines(1);
        countEdit.setTextSize(14.0f);
        countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        countEdit.setLayoutParams(layoutParams);
        addView(countEdit);
        plusView = new ImageView(getContext());
        plusView.setImageResource(R.mipmap.icon_right_add);
        layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        plusView.setLayoutParams(layoutParams);
        plusView.setId(102);
        addView(plusView);
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
        // Reads the initial "1" back into count.
        getText();
        countEdit.setFocusableInTouchMode(true);
        countEdit.requestFocus();
        // Every change to the text, whether typed or written by setText, passes through here.
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is replaced with 1 through setText. That write fires this watcher
                // again, now with non-empty text, so the listener hears 1 whenever 1 lies in
                // range.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // A value inside [minValue, maxValue] goes to the listener, with a null
                        // view, before it is copied into count.
                        if (Integer.valueOf(s.toString()) <= maxValue && Integer.valueOf(s.toString()) >= minValue) {
                            if (numberClickListener != null) {
                                numberClickListener.onButtonPlus(null, Integer.valueOf(s.toString()));
                            }
                            count = Integer.valueOf(s.toString().trim());
                            // Only the minus image follows the new count on this path; the plus
                            // image is left as it was.
                            minusView.setImageResource(count > minValue ? R.mipmap.icon_left_plus_mall : R.mipmap.icon_left_plus_min_mall);

                        } else {
                            // Out of range: restore the last valid value without re-triggering this watcher
                            countEdit.removeTextChangedListener(this);
                            setText(count);
                            countEdit.addTextChangedListener(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    setText(1);
                }

            }
        });
    }

    /**
     * Mirror of increaseValue: steps down unless count already equals minValue. Reaching minValue
     * greys the minus image, and leaving maxValue (count becomes maxValue - 1) restores the plus
     * image.
     */
    private boolean decreaseValue() {
        if (count > minValue) {
            count--;
            setText(count);
            if (count == minValue) {
                minusView.setImageResource(R.mipmap.icon_left_plus_min_mall);
            }
            if (count == maxValue - 1) {
                plusView.setImageResource(R.mipmap.icon_right_add);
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
     * Parses the trimmed field into count and returns it. Empty text leaves count unchanged and
     * returns the previous value.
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
        switch (view.getId()) {
            case 101:
                decreaseValue();
                break;
            case 102:
                increaseValue();
                break;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        minusView.setEnabled(enabled);
        plusView.setEnabled(enabled);
        countEdit.setEnabled(enabled);
    }

    /**
     * Only stores the bound; the current count and the button images are not re-checked until the
     * next change.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Values outside [minValue, maxValue] are dropped with no effect. An accepted value is written
     * as text, which fires the watcher and so the listener. Example: with max 999999 and count
     * 9999, the plus button calls this with 10000, and all five digits are written.
     */
    public void setText(int count) {
        if (count <= maxValue && count >= minValue) {
            this.count = count;
            // The typing length limit is lifted while the value is written, so larger values fit.
            InputFilter[] filters = countEdit.getFilters();
            countEdit.setFilters(new InputFilter[0]);
            countEdit.setText(count + "");
            countEdit.setFilters(filters);
        }
    }

    public CustomPlusMinusCountComponentView(Context context) {
        super(context);
        this.initViews();
    }

    public CustomPlusMinusCountComponentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews();
    }

    public CustomPlusMinusCountComponentView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.initViews();
    }

    /**
     * Receives each in-range value the watcher sees; it may stay null.
     */
    public OnCountButtonListener numberClickListener;

    public void setOnNumberClickListener(OnCountButtonListener listener) {
        this.numberClickListener = listener;
    }

    public interface OnCountButtonListener {
        void onButtonPlus(View v, int number);
    }

    /**
     * Tints the text cursor by reflection on private TextView and Editor fields. It fills the
     * Editor's cursor drawable array with two copies of the current cursor drawable, each colored
     * with SRC_IN so the shape stays and only the color changes. Any failure, such as a field not
     * being found, is swallowed and the cursor keeps its default look.
     */
    public  static void setCursorColor(EditText editText, int colorValue) {
        try {
            //光标图片的资源ID字段: mCursorDrawableRes
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editText);
            //Editor类对象: mEditor
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object obj_editor = fEditor.get(editText);
            //Editor类 光标Drawable对象字段:mCursorDrawable
            Field fCursorDrawable = obj_editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            //获取光标图片资源
            Drawable[] cursorDrawable = new Drawable[2];
            cursorDrawable[0] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            cursorDrawable[1] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            cursorDrawable[0].setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
            cursorDrawable[1].setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
            //设置到Editor类对象中
            fCursorDrawable.set(obj_editor, cursorDrawable);
        } catch (Throwable ignored) {
        }
    }
}
