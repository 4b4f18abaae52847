package com.galdelio.comment.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A clickable span drawn without the link underline, in the text's own colour. */
public abstract class TextClickSpans extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
