package com.galdelio.module_home.home.teleprompter.util;

/**
 * Style of a teleprompter: text size (sp), scroll speed level, background alpha, and the text and
 * background colours by name ("白色", "黑色", ...). Unset values read 0/null, which the scroll views
 * replace with their defaults.
 */
public class TelConfiguration {
    private int textSize;
    private int speed;
    private float bgAlpha;
    private String textColor;
    private String bgColor;

    public TelConfiguration() {
    }

    public TelConfiguration(int textSize, int speed, float bgAlpha, String textColor, String bgColor) {
        this.textSize = textSize;
        this.speed = speed;
        this.bgAlpha = bgAlpha;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public int getTextSize() { return textSize; }
    public void setFontSize(int textSize) { this.textSize = textSize; }
    public int getSpeed() { return speed; }
    /** The camera settings sheet hands its speed level here. */
    public void setLineSpace(int speed) { this.speed = speed; }
    public float getBgAlpha() { return bgAlpha; }
    public void setAlpha(float bgAlpha) { this.bgAlpha = bgAlpha; }
    public String getTextColor() { return textColor; }
    public void setTextColor(String textColor) { this.textColor = textColor; }
    public String getBgColor() { return bgColor; }
    public void setBgColor(String bgColor) { this.bgColor = bgColor; }
}
