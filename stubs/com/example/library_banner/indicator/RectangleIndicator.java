// Stand-in for the app's local library_banner module (youth-banner 2.x-like; its sources are not in the
// tree): a row of small rectangles, the current page's one highlighted.
package com.example.library_banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RectangleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float unit = getResources().getDisplayMetrics().density;
    private int count, current;

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bar size and gap are fixed here at 10 dp wide, 5 dp apart and 3 dp high, while
        // youth-banner takes them from an IndicatorConfig that the app can change.
        int w = count <= 1 ? 0 : (int) (count * 10 * unit + (count - 1) * 5 * unit);
        setMeasuredDimension(w, count <= 1 ? 0 : (int) (3 * unit));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count && count > 1; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            float left = i * 15 * unit;
            canvas.drawRect(left, 0, left + 10 * unit, getHeight(), paint);
        }
    }
}
