/*
 * Image view built on RoundImageView that calls setRadius(-1) in its attribute constructor, which
 * the one-argument constructor also reaches by passing null attributes.
 */
package com.galdelio.library_widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galdelio.library_widget.shadow.RoundImageView;

/** Image view clipped to a circle. */
public class CircleImageView extends RoundImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(-1);
    }
}
