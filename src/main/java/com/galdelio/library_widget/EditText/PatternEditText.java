package com.galdelio.library_widget.EditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** EditText for card numbers: shows the digits in groups of four. */
public class PatternEditText extends AppCompatEditText {
    private boolean formatting;

    public PatternEditText(Context context) {
        this(context, null);
    }

    public PatternEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replace(" ", "");
                StringBuilder out = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        out.append(' ');
                    }
                    out.append(digits.charAt(i));
                }
                if (!out.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), out);
                    formatting = false;
                }
            }
        });
    }
}
