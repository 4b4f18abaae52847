/*
 * Draws six boxes and fills one dot per entered digit, while holding the digits in its own buffer
 * rather than in the EditText's text. Digits arrive only through addPassword and leave through
 * deletePassword, and each change redraws the view. When the sixth digit is added, the listener
 * receives the full string.
 */
package com.galdelio.module_mine.ui.order.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit pay password field of PayPasswordView: digits come from the view's keyboard
 * (addPassword / deletePassword), each shown as a dot in its box; the sixth digit hands the
 * password to the listener.
 */
public class PasswordEditText extends AppCompatEditText {
    public interface PasswordFullListener {
        void onPasswordFull(String password);
    }

    /**
     * Both the box count drawn in onDraw and the cap checked in addPassword come from this one
     * value.
     */
    private static final int LENGTH = 6;
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG), dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The real password store; getText() of the EditText never holds these digits.
     */
    private final StringBuilder password = new StringBuilder();
    private PasswordFullListener listener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With TYPE_NULL the view takes no typed text, so the buffer fills only through
        // addPassword.
        setInputType(InputType.TYPE_NULL);
        setCursorVisible(false);
        box.setStyle(Paint.Style.STROKE);
        box.setColor(Color.LTGRAY);
        box.setStrokeWidth(2);
        dot.setColor(Color.BLACK);
    }

    public void setPasswordFullListener(PasswordFullListener listener) { this.listener = listener; }

    public void addPassword(String digit) {
        // Rejects a seventh digit and any null or multi-character string, so the buffer never
        // holds more than six characters.
        if (password.length() >= LENGTH || digit == null || digit.length() != 1) return;
        password.append(digit);
        invalidate();
        // Fires each time the length reaches six. After a delete and a new digit it fires again,
        // so the listener may be called more than once.
        if (password.length() == LENGTH && listener != null) listener.onPasswordFull(password.toString());
    }

    public void deletePassword() {
        // Deleting from an empty buffer is a no-op rather than an index error.
        if (password.length() == 0) return;
        password.deleteCharAt(password.length() - 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split evenly: a 300 px view gives w = 50, so box 2 spans 101 to 149 with a
        // 1 px inset on each side.
        float w = getWidth() / (float) LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * w + 1, 1, (i + 1) * w - 1, getHeight() - 1, box);
            // Dots fill from the left, one per stored digit. For box 2 with w = 50, the dot is
            // centred at x = 125 with radius 6.25.
            if (i < password.length()) canvas.drawCircle(i * w + w / 2, getHeight() / 2f, w / 8, dot);
        }
    }
}
