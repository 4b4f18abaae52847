/*
 * An EditText that shows a clear icon at its right end while it has focus and non-empty text, and
 * empties the field when that icon is tapped. The constructor registers the view as its own touch,
 * focus and text listener. The public touch and focus setters are overridden to only record the
 * caller's listener, which the view calls after its own handling. Focus changes and text edits
 * drive the icon, and setShowIcon(false) keeps it hidden.
 */
package com.galdelio.library_widget.EditText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** EditText with a clear button at its right end while it has focus and text. */
public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;
    private boolean showIcon = true;
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Converts 16 dp to pixels; at a density of 3.0 the icon is 48 px square.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        clearIcon.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // Calls super because this class's own setOnTouchListener only stores the caller's
        // listener and would never register this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener f) {
        focusChangeListener = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (showIcon) {
            // Focus alone is not enough: focusing an empty field keeps the icon hidden.
            setClearIconVisible(hasFocus && getText().length() > 0);
        }
        if (focusChangeListener != null) {
            // The caller's focus listener runs whether or not the icon is enabled.
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (showIcon && isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch hits the icon when it lands within one icon width of the right padding edge.
        // With width 400, paddingRight 20 and a 48 px icon, that is any x above 332.
        if (clearIcon.isVisible() && event.getX() > getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            // Every event inside that strip is consumed, so the caller's touch listener never sees
            // it. Only ACTION_UP clears the text and the error.
            return true;
        }
        return touchListener != null && touchListener.onTouch(v, event);
    }

    protected void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom compound drawables and swaps only the right one.
        setCompoundDrawables(d[0], d[1], visible ? clearIcon : null, d[3]);
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        if (!showIcon) {
            setClearIconVisible(false);
        }
    }
}
