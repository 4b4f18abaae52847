/*
 * The digits are kept in the password builder, not in typed text. addPassword and deletePassword
 * change it, copy it into the field's text and redraw. onDraw then paints six boxes across the
 * width with a dot for each stored digit. The listener is called from addPassword at the moment
 * the sixth digit goes in.
 */
package com.galdelio.module_home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit pay password field: digits come from the on-screen keyboard (addPassword /
 * deletePassword), each shown as a dot in its box; the listener gets the password once six are in.
 */
public class PasswordEditText extends AppCompatEditText {
    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder password = new StringBuilder();
    private PasswordFullListener listener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no input type and no cursor the soft keyboard does not type here; the digits arrive
        // through addPassword.
        setInputType(InputType.TYPE_NULL);
        setCursorVisible(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.LTGRAY);
        boxPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    public void addPassword(String digit) {
        // Ignores a seventh digit, null, and any string that is not exactly one character, such as
        // "" or "12". The character itself is not checked to be a digit.
        if (password.length() >= LENGTH || digit == null || digit.length() != 1) {
            return;
        }
        password.append(digit);
        // Keeps getText() equal to the stored digits.
        setText(password);
        invalidate();
        // Fires once, on the add that reaches six. Later adds return early, so it fires again only
        // after a delete and a new digit.
        if (password.length() == LENGTH && listener != null) {
            listener.passwordFull(password.toString());
        }
    }

    public void deletePassword() {
        // Does nothing when the field is empty.
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            setText(password);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw does not call super, so the text is never painted: only boxes and dots. With a
        // width of 600px each box is 100px, the dots are centred at 50, 150 and so on, and each
        // has a radius of 12.5px.
        float box = getWidth() / (float) LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1, boxPaint);
            if (i < password.length()) {
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, box / 8, dotPaint);
            }
        }
    }
}
