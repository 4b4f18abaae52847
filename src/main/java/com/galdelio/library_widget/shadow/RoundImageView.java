/*
 * Clips the normal ImageView drawing to a path rebuilt in each onDraw. The path is a circle
 * inscribed in the view when circle is set, and otherwise a rounded rectangle from radii. Every
 * radius setter ends in setCornerRadius, which clears the circle flag, clamps negatives to zero
 * and invalidates.
 */
package com.galdelio.library_widget.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside rounded corners. A negative radius draws a circle; the corners are
 * top-left, top-right, bottom-right, bottom-left.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Holds eight values, an x and a y radius per corner, in the order Path.addRoundRect reads
     * them.
     */
    private final float[] radii = new float[8];
    private boolean circle;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        setCornerRadius(radius, radius, radius, radius);
        // This must be set after setCornerRadius, which clears it. The clamped corner radii of a
        // negative value are zero, but they go unused while circle holds.
        circle = radius < 0;
    }

    /** Top corners get the first radius, bottom corners the second. */
    public void setRadius(int top, int bottom) {
        setCornerRadius(top, top, bottom, bottom);
    }

    public void setCornerRadius(int topLeft, int topRight) {
        setCornerRadius(topLeft, topRight, 0, 0);
    }

    public void setCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        circle = false;
        int[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // x and y radii are equal, so each corner is a circular arc; a negative value such as
            // -5 becomes 0.
            radii[i * 2] = radii[i * 2 + 1] = Math.max(0, r[i]);
        }
        invalidate();
    }

    public void setCornerRadii(int topLeft, int topRight) {
        setCornerRadius(topLeft, topRight, 0, 0);
    }

    public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (circle) {
            // The diameter is the smaller side and the circle is centred; a 200x100 view gives
            // radius 50 at (100, 50).
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip from affecting anything drawn after this view's
        // content.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
