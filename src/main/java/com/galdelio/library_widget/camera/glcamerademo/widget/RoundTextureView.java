/*
 * Clips whatever is drawn into this TextureView to a rounded rectangle. The outline provider reads
 * the radius field when the outline is computed, and clipping to the outline applies the shape.
 * setRadius only stores the value; turnRound invalidates the outline so the new radius takes
 * effect.
 */
package com.galdelio.library_widget.camera.glcamerademo.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A TextureView clipped to a rounded rectangle of the radius given; turnRound applies it.
 */
public class RoundTextureView extends TextureView {
    private int radius;

    public RoundTextureView(Context context) {
        this(context, null);
    }

    public RoundTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's size at the time the outline is computed; with radius 0 the clip
                // is a plain rectangle.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void turnRound() {
        invalidateOutline();
    }
}
