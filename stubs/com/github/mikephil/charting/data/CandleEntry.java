// A stand-in for MPAndroidChart's CandleEntry (not served by the registry): an entry with its high value.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high) { super(x, high); this.high = high; }
    public float getHigh() { return high; }
}
