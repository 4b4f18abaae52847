package com.galdelio.library_widget.EditText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * ClearEditText that can be marked wrong: setErrorIcon(drawable) swaps its background for the
 * error drawable, setErrorIcon(null) puts the normal background back.
 */
public class ClearAndErrorEditText extends ClearEditText {
    private Drawable normalBackground;
    private boolean marked;

    public ClearAndErrorEditText(Context context) {
        super(context);
    }

    public ClearAndErrorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorIcon(Drawable errorIcon) {
        if (!marked) {
            normalBackground = getBackground();
        }
        marked = errorIcon != null;
        setBackground(marked ? errorIcon : normalBackground);
    }
}
