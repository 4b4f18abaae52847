/*
 * Draws a square outline whose side is one third of the screen width, with a 4-pixel anti-aliased
 * stroke in a fixed colour, and ignores the parent's measure specs when sizing itself.
 */
package com.galdelio.module_home.home.telcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The square focus frame drawn where the user tapped the preview. */
public class FoucsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#EE16AE16"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height both come from the display width, whatever the measure specs allow: a
        // 1080 px wide screen gives a 360 × 360 view.
        int size = (int) (getResources().getDisplayMetrics().widthPixels / 3f);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is inset by 2 px, half the stroke width, because a stroke is centred on
        // its path and its outer half would otherwise be clipped at the view's edges.
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
