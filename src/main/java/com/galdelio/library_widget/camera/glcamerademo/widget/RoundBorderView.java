/*
 * Paints a 6-pixel white stroked rounded rectangle along the view's edges. The radius is read only
 * inside onDraw, so setRadius alone changes nothing on screen until turnRound, or any other
 * redraw, runs onDraw again.
 */
package com.galdelio.library_widget.camera.glcamerademo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a white rounded-rectangle border of the radius given over the preview; turnRound redraws.
 */
public class RoundBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;

    public RoundBorderView(Context context) {
        this(context, null);
    }

    public RoundBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(0xFFFFFFFF);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void turnRound() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so the rectangle is inset by half its width to keep
        // the whole line inside the view; for example, at 200x100 it runs from 3,3 to 197,97.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, radius, radius, paint);
    }
}
