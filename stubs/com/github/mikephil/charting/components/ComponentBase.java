// A stand-in for MPAndroidChart's ComponentBase, because MPAndroidChart is not served by the
// registry: the enabled flag, text colour/size and x offset that LineChart reads when it draws.
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = 0xFF000000;
    protected float textSize = 10f, xOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
    public void setTextSize(float size) { textSize = size; }
    public float getTextSize() { return textSize; }
    public void setXOffset(float offset) { xOffset = offset; }
}
