/*
 * Makes an image view draw as an oval by supplying an outline sized to the view and clipping
 * drawing to it.
 */
package com.galdelio.module_live.animation;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** A round image (the rotating avatars of the live entry). */
public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context) { this(context, null); }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) { outline.setOval(0, 0, view.getWidth(), view.getHeight()); }
        });
        // Clipping turns the outline into a mask; a non-square 120×80 view shows a 120×80 ellipse,
        // not a circle.
        setClipToOutline(true);
    }
}
