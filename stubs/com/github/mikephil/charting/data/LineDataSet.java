// A stand-in for MPAndroidChart's LineDataSet, because MPAndroidChart is not served by the
// registry: the entries of one line and how the app asks it to be drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }
    final List<Entry> entries;
    final String label;
    public int color = 0xFF8CEAFF, highlightColor = 0xFFBB73;
    public float lineWidth = 1f, circleRadius = 4f, cubicIntensity = 0.2f;
    public boolean drawValues = true, drawCircles = true, drawFilled, horizontalHighlight = true;
    public Drawable fillDrawable;
    public Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) { this.entries = entries; this.label = label; }
    public List<Entry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public void setColor(int color) { this.color = color; }
    public void setHighLightColor(int color) { highlightColor = color; }
    /**
     * Stored as given. MPAndroidChart's own LineDataSet converts the line width from dp to pixels
     * and clamps it, and clamps the cubic intensity set below to 0.05–1.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }
    public void setDrawValues(boolean draw) { drawValues = draw; }
    public void setDrawCircles(boolean draw) { drawCircles = draw; }
    public void setDrawFilled(boolean draw) { drawFilled = draw; }
    public void setDrawHorizontalHighlightIndicator(boolean draw) { horizontalHighlight = draw; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    public void setMode(Mode mode) { this.mode = mode; }
}
