package com.galdelio.library_widget;

import android.content.Context;
import android.util.AttributeSet;

/** The count-down text of the right-hand task card. */
public class MinuteTimeTextViewForRight extends MinuteTimeTextView {
    public MinuteTimeTextViewForRight(Context context) {
        super(context);
    }

    public MinuteTimeTextViewForRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
