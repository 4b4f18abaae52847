/*
 * Collects a pay password through calls rather than the system keyboard; the field's own text is
 * the only state, grown by inputText up to six characters and trimmed by deleteLast.
 */
package com.galdelio.module_pay_order.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit pay password field of PayPasswordView: digits come from the view's own keyboard
 * (inputText / deleteLast), shown masked; the sixth digit hands the password to the listener.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private PasswordListener listener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setShowSoftInputOnFocus(false);
    }

    public void setPasswordFullListener(PasswordListener listener) {
        this.listener = listener;
    }

    public void inputText(String text) {
        String password = getText().toString();
        // A full field ignores further input, so a seventh tap changes nothing.
        if (password.length() >= LENGTH) {
            return;
        }
        password += text;
        setText(password);
        // Fires only on the call that reaches exactly six: "12345" plus "6" reports "123456";
        // deleting one digit and typing again fires once more.
        if (password.length() == LENGTH && listener != null) {
            listener.onPasswordComplete(password);
        }
    }

    public void deleteLast() {
        String password = getText().toString();
        // On an empty field deleting does nothing.
        if (password.length() > 0) {
            setText(password.substring(0, password.length() - 1));
        }
    }

    public interface PasswordListener {
        void onPasswordComplete(String password);
    }
}
