/*
 * Draws a horizontal gradient through the eight COLORS stops and turns touches into colour picks.
 * onSizeChanged builds the shader for the current width and onDraw fills the view with it.
 * onTouchEvent maps the touch x through colorAt, which blends between the same stops, and reports
 * the result to the listener.
 */
package com.galdelio.library_widget.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip of colours (red to violet, then black and white ends); touching it picks the colour
 * under the finger and tells the OnColorPickerChangeListener.
 */
public class ColorPickerView extends View {
    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTrackingTouch(ColorPickerView picker);

        void onStopTrackingTouch(ColorPickerView picker);
    }

    /**
     * These are the gradient stops. The shader gets null positions, so they are spaced evenly, and
     * colorAt assumes the same even spacing; adding a stop changes both.
     */
    static final int[] COLORS = {0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorPickerChangeListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The shader is rebuilt on each size change so the gradient spans exactly 0..w. Until the
        // first call the paint has no shader.
        paint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /** The colour at x along the strip. */
    int colorAt(float x) {
        // p is the position along the stops, from 0 to 7, and Math.max(1, width) avoids dividing
        // by zero before layout. With width 700 and x 350, p is 3.5, so i is 3 and f is 0.5;
        // blending 0xFF00FF00 with 0xFF00FFFF gives 0xFF00FF80.
        float p = Math.max(0, Math.min(1, x / Math.max(1, getWidth()))) * (COLORS.length - 1);
        // At the right edge p is 7. Capping i at 6, which makes f 1, returns the last stop instead
        // of reading past the array.
        int i = Math.min((int) p, COLORS.length - 2);
        float f = p - i;
        int a = COLORS[i], b = COLORS[i + 1], c = 0xFF000000;
        // Blends blue, green and red (shifts 0, 8 and 16) one byte at a time. Alpha stays 0xFF
        // from c.
        for (int s = 0; s < 24; s += 8) c |= Math.round(((a >> s) & 0xFF) * (1 - f) + ((b >> s) & 0xFF) * f) << s;
        return c;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (listener == null) return true;
        if (e.getAction() == MotionEvent.ACTION_DOWN) listener.onStartTrackingTouch(this);
        // This runs on every action, moves included, so the listener follows the finger.
        listener.onColorChanged(this, colorAt(e.getX()));
        if (e.getAction() == MotionEvent.ACTION_UP) listener.onStopTrackingTouch(this);
        return true;
    }
}
