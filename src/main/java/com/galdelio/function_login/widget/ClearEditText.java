/*
 * An editable text field that shows a tinted clear icon in the right compound-drawable slot while
 * it is focused and holds text, and empties itself when that icon is tapped. The view registers
 * itself as its own touch, focus and text listener, so focus changes and edits keep the icon in
 * step with the content. Listeners set from outside are stored and called after the view's own
 * handling rather than replacing it.
 */
package com.galdelio.function_login.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;

import com.galdelio.function_login.R;

/**
 * 带清除按钮
 */
public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;
    private boolean showIcon = true;
    /**
     * Outside listeners live here because the overridden setters store them instead of handing
     * them to the base view.
     */
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        Drawable tmp = getResources().getDrawable(R.mipmap.icon_delete_32);
        tmp = DrawableCompat.wrap(tmp);
        DrawableCompat.setTint(tmp, getCurrentHintTextColor());
        clearIcon = tmp;
        // Width is also taken from the intrinsic height, giving a square such as 32 by 32 for a
        // 32-pixel-high icon.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);

        // Registered through super because this class's own overrides would only store the
        // listener.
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
            if (hasFocus) {
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (showIcon && isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        // The hit zone is the strip right of width minus right padding minus icon width: width
        // 600, padding 20 and icon 32 give x above 548. Every event there is consumed, but only
        // ACTION_UP clears; clearing the text triggers onTextChanged, which hides the icon while
        // focused.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            return true;
        }
        return touchListener != null && touchListener.onTouch(v, event);
    }

    public void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null, compoundDrawables[3]);
    }

    /**
     * Only gates later focus and text updates; an icon already shown stays until
     * setClearIconVisible is called.
     */
    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }
}
