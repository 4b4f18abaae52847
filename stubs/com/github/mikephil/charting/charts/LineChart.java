// A stand-in for MPAndroidChart's LineChart, because MPAndroidChart is not served by the registry:
// a view that draws the data sets it is given as lines (with circles and fill as each set asks)
// over its x and y axes, labels the axes through their formatters, and on a touch highlights the
// nearest value, tells the listener and shows the marker there. No zoom, drag or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends ViewGroup {
    /**
     * Description and legend are held only for their settings and are never drawn, whereas the
     * library draws both when they are enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    /**
     * The right axis is never drawn here; the library draws it whenever it is enabled, as it is by
     * default.
     */
    private final YAxis left = new YAxis(), right = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private float extraBottom, l, t, r, b, xMin, xMax, yMin, yMax;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return left; }
    public YAxis getAxisRight() { return right; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
    /**
     * Grid background, drag, scale and pinch settings are ignored, while the library applies each
     * of them.
     */
    public void setDrawGridBackground(boolean draw) { }
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void animateXY(int durationX, int durationY) { invalidate(); }
    public void setExtraBottomOffset(float dp) { extraBottom = dp * getResources().getDisplayMetrics().density; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public LineData getData() { return data; }
    public Highlight getHighlighted() { return highlight; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { }

    private float px(float v) { return l + (xMax == xMin ? 0 : (v - xMin) / (xMax - xMin) * (r - l)); }
    private float py(float v) { return b - (yMax == yMin ? 0 : (v - yMin) / (yMax - yMin) * (b - t)); }

    private static float pick(float set, float found) { return Float.isNaN(set) ? found : set; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float lo = Float.MAX_VALUE, hi = -Float.MAX_VALUE, xlo = Float.MAX_VALUE, xhi = -Float.MAX_VALUE;
        for (LineDataSet s : data.getDataSets())
            for (Entry e : s.getEntries()) {
                lo = Math.min(lo, e.getY()); hi = Math.max(hi, e.getY());
                xlo = Math.min(xlo, e.getX()); xhi = Math.max(xhi, e.getX());
            }
        if (xlo > xhi) { xlo = 0; xhi = 1; lo = 0; hi = 1; }
        // An axis without a set minimum or maximum spans the exact data extremes, without the top
        // and bottom spacing the library adds.
        yMin = pick(left.getAxisMinimum(), lo); yMax = pick(left.getAxisMaximum(), hi);
        xMin = pick(xAxis.getAxisMinimum(), xlo); xMax = pick(xAxis.getAxisMaximum(), xhi);
        float yText = left.getTextSize() * getResources().getDisplayMetrics().density, xText = xAxis.getTextSize() * getResources().getDisplayMetrics().density;
        paint.setTextSize(yText);
        l = getPaddingLeft() + (left.isEnabled() ? paint.measureText(left.getFormattedLabel(yMax)) + 10 : 10);
        r = getWidth() - getPaddingRight() - 10;
        t = getPaddingTop() + yText;
        b = getHeight() - getPaddingBottom() - extraBottom - (xAxis.isEnabled() ? xText * 2 : 0);
        if (r <= l || b <= t) return;
        drawAxis(canvas, left, true, yText);
        // The x axis is always drawn along the bottom, ignoring XAxis.getPosition, which the
        // library honours.
        drawAxis(canvas, xAxis, false, xText);
        for (LineDataSet s : data.getDataSets()) drawSet(canvas, s);
        if (highlight != null) {
            paint.setColor(0xFF000000 | highlightColor());
            paint.setStrokeWidth(2);
            // Only a vertical highlight line is drawn; the library draws a horizontal one too by
            // default.
            canvas.drawLine(px(highlight.getX()), t, px(highlight.getX()), b, paint);
            if (marker != null) marker.draw(canvas, px(highlight.getX()), py(highlight.getY()));
        }
    }

    private int highlightColor() { return data.getDataSets().get(highlight.getDataSetIndex()).highlightColor; }

    private void drawAxis(Canvas c, AxisBase axis, boolean vertical, float textSize) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(axis.getTextColor());
        paint.setStrokeWidth(1);
        if (axis.isDrawAxisLineEnabled())
            if (vertical) c.drawLine(l, t, l, b, paint); else c.drawLine(l, b, r, b, paint);
        int n = Math.max(2, axis.getLabelCount());
        for (int i = 0; i < n; i++) {
            // Labels are spaced evenly by label count, and x labels are rounded to whole numbers,
            // where the library picks rounded intervals using granularity.
            float v = vertical ? yMin + (yMax - yMin) * i / (n - 1) : Math.round(xMin + (xMax - xMin) * i / (n - 1));
            String label = axis.getFormattedLabel(v);
            if (vertical) {
                paint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, l - 6, py(v) + textSize / 3, paint);
                if (axis.isDrawGridLinesEnabled()) c.drawLine(l, py(v), r, py(v), paint);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                int save = c.save();
                c.rotate(axis.getLabelRotationAngle(), px(v), b + textSize * 1.2f);
                c.drawText(label, px(v), b + textSize * 1.2f, paint);
                c.restoreToCount(save);
                if (axis.isDrawGridLinesEnabled()) c.drawLine(px(v), t, px(v), b, paint);
            }
        }
    }

    private void drawSet(Canvas c, LineDataSet s) {
        if (s.getEntries().isEmpty()) return;
        Path line = new Path();
        for (int i = 0; i < s.getEntries().size(); i++) {
            Entry e = s.getEntries().get(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY())); else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (s.drawFilled && s.fillDrawable != null) {
            Path fill = new Path(line);
            fill.lineTo(px(s.getEntries().get(s.getEntries().size() - 1).getX()), b);
            fill.lineTo(px(s.getEntries().get(0).getX()), b);
            fill.close();
            int save = c.save();
            c.clipPath(fill);
            s.fillDrawable.setBounds((int) l, (int) t, (int) r, (int) b);
            s.fillDrawable.draw(c);
            c.restoreToCount(save);
        }
        paint.setColor(s.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(s.lineWidth * getResources().getDisplayMetrics().density);
        c.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : s.getEntries()) {
            if (s.drawCircles) c.drawCircle(px(e.getX()), py(e.getY()), s.circleRadius * getResources().getDisplayMetrics().density, paint);
            if (s.drawValues) c.drawText(Utils.formatNumber(e.getY(), 0, false), px(e.getX()), py(e.getY()) - 12, paint);
        }
    }

    /** Highlights the value of the first data set nearest to x (as a touch does). */
    public void highlightValue(float x) {
        if (data == null || data.getDataSets().isEmpty()) return;
        Entry best = null;
        for (Entry e : data.getDataSets().get(0).getEntries())
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        if (best == null) return;
        highlight = new Highlight(best.getX(), best.getY(), 0);
        if (marker != null) marker.refreshContent(best, highlight);
        if (listener != null) listener.onValueSelected(best, highlight);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || data == null || r <= l) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE)
            highlightValue(xMin + (ev.getX() - l) / (r - l) * (xMax - xMin));
        return true;
    }
}
