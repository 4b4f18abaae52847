/*
 * An AppCompatTextView subclass that adds nothing; both constructors pass straight through, so
 * text and styling come from its attributes.
 */
package com.galdelio.library_widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view for the popularity / wish count-down line. */
public class PopAndWishimeTextView extends AppCompatTextView {
    public PopAndWishimeTextView(Context context) {
        super(context);
    }

    public PopAndWishimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
