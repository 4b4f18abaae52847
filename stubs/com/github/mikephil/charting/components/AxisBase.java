// A stand-in for MPAndroidChart's AxisBase, because MPAndroidChart is not served by the registry:
// the axis settings the app makes (range, label count, granularity, formatter, lines), which
// LineChart uses to place and label its values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    float min = Float.NaN, max = Float.NaN, granularity, rotation;
    int labelCount = 6;
    boolean forceLabels, drawGridLines = true, drawAxisLine = true;
    ValueFormatter formatter;

    public void setAxisMinimum(float min) { this.min = min; }
    public void setAxisMaximum(float max) { this.max = max; }
    public float getAxisMinimum() { return min; }
    public float getAxisMaximum() { return max; }
    public void setLabelCount(int count) { labelCount = count; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public int getLabelCount() { return labelCount; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean draw) { drawAxisLine = draw; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setLabelRotationAngle(float angle) { rotation = angle; }
    public float getLabelRotationAngle() { return rotation; }
    public void setValueFormatter(ValueFormatter f) { formatter = f; }

    /** The label of a value: the formatter's, else the value itself (no decimals when granular). */
    public String getFormattedLabel(float value) {
        if (formatter != null) return formatter.getFormattedValue(value);
        return granularity >= 1 || value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
