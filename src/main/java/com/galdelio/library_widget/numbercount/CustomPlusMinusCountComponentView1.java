/*
 * Builds the same minus, numeric field and plus stepper as the class without the suffix, but with
 * different rules for state and notification. Clicks pass through an enabled flag before reaching
 * increaseValue or decreaseValue, which move count within [minValue, maxValue] and write it with
 * setText. setText itself checks no range and refreshes the minus image on every call. The text
 * watcher only reports non-empty text to numberClickListener and does not update count, so count
 * follows typing only when getText re-reads the field.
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

public class CustomPlusMinusCountComponentView1 extends LinearLayout implements View.OnClickListener {
    private int count = 1;
    private int minValue = 1;
    private int maxValue = 999999;
    private ImageView plusView;
    private ImageView minusView;
    private EditText countEdit;
    /**
     * Gates clicks on the two buttons and is set by setEnabled. While it is false the buttons stay
     * clickable but do nothing.
     */
    boolean enabled = true;
    /**
     * Steps count up unless it already equals maxValue. setText writes the text and resets the
     * minus image, and its write fires the watcher, so the listener hears the new value. Example
     * with max 5: count 4 becomes 5 and the plus image switches to its limit form.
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
     * Lays out minus, field and plus with weights 1, 2, 1 over zero widths, tags the buttons 101
     * and 102 for onClick, and limits typing to four characters. The field's initial "1" is
     * written before the watcher is attached, so it is not reported.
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
        countEdit.setText("1");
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
        // Loads the initial "1" into count.
        getText();
        countEdit.setFocusableInTouchMode(true);
        countEdit.requestFocus();
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, in range or not, is parsed and handed to the listener with a
                // null view; nothing here bounds or stores it. Empty text is replaced with 1 by
                // setText, whose write re-enters this method with "1".
                if (!TextUtils.isEmpty(s.toString())) {
                     if (numberClickListener != null) {
                        numberClickListener.onButtonPlus(null, Integer.valueOf(s.toString()));
                    }

                } else {
                    setText(1);
                }

            }
        });
    }

    /**
     * Steps count down unless it already equals minValue. Reaching minValue greys the minus image,
     * and leaving maxValue restores the plus image.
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
     * Parses the trimmed field into count and returns it; this is how typed values reach count.
     * Empty text keeps the previous count.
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

    @Override
    public void setEnabled(boolean enabled) {
        countEdit.setEnabled(enabled);
        this.enabled = enabled;
    }

    /**
     * Only stores the bound; count and the images are not re-checked.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Writes count without any bound check, so callers decide the range. Because the length filter
     * is restored only after the write, a value such as 12345 is shown in full even though typing
     * stops at four digits. Every call fires the watcher and so notifies the listener, and then
     * the minus image is set from count > minValue.
     */
    public void setText(int count) {
            this.count = count;
            // The typing length limit is lifted while the value is written, so larger values fit.
            InputFilter[] filters = countEdit.getFilters();
            countEdit.setFilters(new InputFilter[0]);
            countEdit.setText(count + "");
            countEdit.setFilters(filters);
            minusView.setImageResource(count > minValue ? R.mipmap.icon_left_plus_mall : R.mipmap.icon_left_plus_min_mall);
    }

    public CustomPlusMinusCountComponentView1(Context context) {
        super(context);
        this.initViews();
    }

    public CustomPlusMinusCountComponentView1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews();
    }

    public CustomPlusMinusCountComponentView1(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.initViews();
    }

    /**
     * Told of each non-empty text change; it may stay null.
     */
    public OnCountButtonV1Listener numberClickListener;

    public void setOnNumberClickListener(OnCountButtonV1Listener listener) {
        this.numberClickListener = listener;
    }

    public interface OnCountButtonV1Listener {
        void onButtonPlus(View v, int number);
    }

    /**
     * Same reflective cursor tinting as in the other stepper: two SRC_IN-tinted copies of the
     * current cursor drawable go into the Editor's cursor array, and any failure leaves the
     * default cursor.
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
