// A stand-in for MPAndroidChart's YAxis (not served by the registry): an AxisBase of the left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
