/*
 * Rewrites the whole text after each edit into groups of four characters separated by single
 * spaces. The formatting flag keeps the rewrite from re-entering the watcher. deletedSpaceAt
 * carries the position of a just-deleted single space from beforeTextChanged to afterTextChanged.
 */
package com.galdelio.library_widget.EditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** EditText for card numbers: shows the digits in groups of four. */
public class PatternEditText extends AppCompatEditText {
    private boolean formatting;
    private int deletedSpaceAt = -1;

    public PatternEditText(Context context) {
        this(context, null);
    }

    public PatternEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting) {
                    // Records start only when exactly one character, a space, is removed and
                    // nothing is inserted. Any other edit resets it to -1.
                    deletedSpaceAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String text = s.toString();
                int cursor = -1;
                // Deleting a separator also drops the character before it. For "1234 5678" with
                // the space at 4 deleted, the text "12345678" becomes "1235678". The cursor goes
                // to kept 3 + (3-1)/4 = 3.
                if (deletedSpaceAt > 0 && deletedSpaceAt <= text.length()) {
                    int kept = text.substring(0, deletedSpaceAt - 1).replace(" ", "").length();
                    cursor = kept + (kept - 1) / 4;
                    text = text.substring(0, deletedSpaceAt - 1) + text.substring(deletedSpaceAt);
                }
                deletedSpaceAt = -1;
                String digits = text.replace(" ", "");
                StringBuilder out = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Inserts a space before every fourth character after the first, so "12345678"
                    // becomes "1234 5678".
                    if (i > 0 && i % 4 == 0) {
                        out.append(' ');
                    }
                    out.append(digits.charAt(i));
                }
                // Replaces the text only when the result differs, so already formatted input
                // causes no further edit.
                if (!out.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), out);
                    formatting = false;
                }
                if (cursor >= 0) {
                    setSelection(cursor);
                }
            }
        });
    }
}
