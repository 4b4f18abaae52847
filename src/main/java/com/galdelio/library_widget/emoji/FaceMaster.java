package com.galdelio.library_widget.emoji;

import android.text.SpannableString;

/**
 * Turns message text into displayable text. The emoji panel inserts plain Unicode emoji, which
 * a TextView draws itself, so the text stays as it is (null becomes empty).
 */
public class FaceMaster {
    public static SpannableString matchFaceToMessage(String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
