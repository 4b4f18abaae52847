/*
 * An ImageView with a fixed elevation of 4 dp, converted to pixels with the screen density; at
 * density 3 that is 12 px.
 */
package com.galdelio.library_widget.shadow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView that lifts its picture with a small elevation shadow. */
public class ShadowImageView extends AppCompatImageView {
    public ShadowImageView(Context context) {
        this(context, null);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
